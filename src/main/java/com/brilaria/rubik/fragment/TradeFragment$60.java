/*
 * Profit-change dialog listener that loads a symbol's icon into the given ImageView through
 * ProductManager. onIconLoaded and onSuccess both accept either a Bitmap or an Integer drawable
 * resource id and apply it the same way. Any other type leaves the view unchanged.
 */
package com.brilaria.rubik.fragment;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.brilaria.rubik.IListener.IProductIconOnCallback;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.CustomDialog.ProfitChangeDialog;
import com.brilaria.rubik.util.ProductManager;

class TradeFragment$60 implements ProfitChangeDialog.OnProfitChangeListener {
    public final TradeFragment fragment;

    public TradeFragment$60(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void updateProductSymbol(String symbolName, ImageView view) {
        // The anonymous callback captures view, so a result that arrives later still goes to the
        // ImageView the dialog passed in.
        ProductManager.getInstance().loadProductIcon(fragment.getActivity(), symbolName, new IProductIconOnCallback() {
            @Override
            public final void onError() {
                // On failure the launcher icon is shown as a fallback image.
                view.setImageResource(R.mipmap.ic_launcher);
            }

            @Override
            public final void onIconLoaded(Object entity) {
                if (entity instanceof Bitmap) {
                    view.setImageBitmap((Bitmap) entity);
                } else if (entity instanceof Integer) {
                    view.setImageResource((Integer) entity);
                }
            }

            @Override
            public final void onSuccess(Object image) {
                if (image instanceof Bitmap) {
                    view.setImageBitmap((Bitmap) image);
                } else if (image instanceof Integer) {
                    view.setImageResource((Integer) image);
                }
            }
        });
    }
}
