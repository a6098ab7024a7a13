/*
 * Shows a product icon in an ImageView from either a Bitmap or a resource id, and uses the
 * launcher icon when loading fails. A Bitmap passed to onSuccess is also turned into a string by
 * CommonTools.bitMapToByte and inserted under productSymbol through DatabaseManage. onIconLoaded
 * displays the image without storing it. Any other type is ignored.
 */
package com.brilaria.rubik.util;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.trade_buried_point.util.DatabaseManage;
import com.brilaria.rubik.IListener.IProductIconOnCallback;
import com.brilaria.rubik.R;
import com.brilaria.widget.tools.CommonTools;

class PopupWindowUtil$4 implements IProductIconOnCallback {
    public final ImageView imageView;
    public final String productSymbol;

    public PopupWindowUtil$4(ImageView imageView, String productSymbol) {
        this.imageView = imageView;
        this.productSymbol = productSymbol;
    }

    @Override
    public void onSuccess(Object any) {
        if (any instanceof Bitmap) {
            imageView.setImageBitmap((Bitmap) any);
            // An empty default means a conversion failure leads to no database insert.
            String ss = "";
            try {
                ss = CommonTools.bitMapToByte((Bitmap) any);
            } catch (Exception e) {
                // Failures are recorded in Crashlytics instead of being thrown, so the displayed
                // bitmap is kept.
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.recordException(e);
            }
            if (!TextUtils.isEmpty(ss))
                DatabaseManage.getInstance().insertProductSymbol(productSymbol, ss);
        } else if (any instanceof Integer) {
            imageView.setImageResource((Integer) any);
        }
    }

    @Override
    public void onError() {
        imageView.setImageResource(R.mipmap.ic_launcher);
    }

    @Override
    public void onIconLoaded(Object t) {
        if (t instanceof Bitmap) {
            imageView.setImageBitmap((Bitmap) t);
        } else if (t instanceof Integer) {
            imageView.setImageResource((Integer) t);
        }

    }
}
