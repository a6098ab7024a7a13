/*
 * Receives a product icon for one ImageView and, for a loaded bitmap, also stores it in the local
 * product-symbol table. onSuccess and onIconLoaded both accept a Bitmap or an Integer resource id
 * and ignore any other type. Only onSuccess writes to the database, and onError falls back to the
 * launcher icon.
 */
package com.brilaria.rubik.fragment;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.trade_buried_point.util.DatabaseManage;
import com.brilaria.rubik.IListener.IProductIconOnCallback;
import com.brilaria.rubik.R;
import com.brilaria.widget.tools.CommonTools;

class TradeFragment$32 implements IProductIconOnCallback {
    public final TradeFragment fragment;
    public final ImageView iconView;

    public TradeFragment$32(TradeFragment tradeFragment, ImageView iconView) {
        this.fragment = tradeFragment;
        this.iconView = iconView;
    }

    @Override // com.brilaria.rubik.IListener.IProductIconOnCallback
    public void onSuccess(Object obj) {
        // Stays empty unless encoding succeeds, so only a non-empty encoding is ever stored.
        String bitByte = "";
        if (obj instanceof Bitmap) {
            Bitmap bitmap = (Bitmap) obj;
            this.iconView.setImageBitmap(bitmap);
            try {
                bitByte = CommonTools.bitMapToByte(bitmap);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                bitByte = "";
            }
            if (!TextUtils.isEmpty(bitByte)) {
                // The symbol is read from secondaryProduct when the callback fires, not when the
                // icon was requested, so the row is stored under whichever product is current at
                // that moment.
                DatabaseManage.getInstance().insertProductSymbol(this.fragment.secondaryProduct.getSymbol(), bitByte);
            }
        } else if (obj instanceof Integer) {
            this.iconView.setImageResource(((Integer) obj).intValue());
        }
    }

    @Override // com.brilaria.rubik.IListener.IProductIconOnCallback
    public void onError() {
        this.iconView.setImageResource(R.mipmap.ic_launcher);
    }

    @Override // com.brilaria.rubik.IListener.IProductIconOnCallback
    public void onIconLoaded(Object obj) {
        // Uses the same display rules as onSuccess, but nothing is written to the database.
        if (obj instanceof Bitmap) {
            this.iconView.setImageBitmap((Bitmap) obj);
        } else if (obj instanceof Integer) {
            this.iconView.setImageResource(((Integer) obj).intValue());
        }
    }
}
