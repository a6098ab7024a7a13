/*
 * Icon-loading callback bound to one ImageView and one product. A result may be a Bitmap, which is
 * shown directly, or an Integer, which is used as a drawable resource id; any other type leaves
 * the view unchanged. Only onSuccess with a Bitmap also converts it with CommonTools.bitMapToByte
 * and stores the string under the product's symbol through DatabaseManage; onIconLoaded only
 * displays. onError falls back to the launcher icon.
 */
package com.brilaria.rubik.fragment;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.trade_buried_point.util.DatabaseManage;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.rubik.IListener.IProductIconOnCallback;
import com.brilaria.rubik.R;
import com.brilaria.widget.tools.CommonTools;

class TradeFragment$84$1 implements IProductIconOnCallback {
    public final ImageView iconView;
    public final ProductBean productBean;

    TradeFragment$84$1(ImageView iconView, ProductBean productBean) {
        this.iconView = iconView;
        this.productBean = productBean;
    }

    @Override
    public void onSuccess(Object obj) {
        if (obj instanceof Bitmap) {
            this.iconView.setImageBitmap((Bitmap) obj);
            String iconData = "";
            // If the conversion throws, the exception goes to Crashlytics and iconData stays
            // empty.
            try {
                iconData = CommonTools.bitMapToByte((Bitmap) obj);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // An empty string is not stored, so a failed conversion displays the icon but saves
            // nothing for the symbol.
            if (!TextUtils.isEmpty(iconData)) {
                DatabaseManage.getInstance().insertProductSymbol(this.productBean.getSymbol(), iconData);
                return;
            }
            return;
        } else if (obj instanceof Integer) {
            this.iconView.setImageResource(((Integer) obj).intValue());
        }
    }

    @Override
    public void onIconLoaded(Object obj) {
        if (obj instanceof Bitmap) {
            this.iconView.setImageBitmap((Bitmap) obj);
        } else if (obj instanceof Integer) {
            this.iconView.setImageResource(((Integer) obj).intValue());
        }
    }

    @Override
    public void onError() {
        this.iconView.setImageResource(R.mipmap.ic_launcher);
    }
}
