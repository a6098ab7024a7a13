/*
 * Icon-load callback that fills iconEleven. An error shows the launcher icon, a Bitmap is shown
 * directly, and an Integer is used as a drawable resource id. A bitmap from onSuccess is also
 * turned into a string by CommonTools.bitMapToByte and stored through DatabaseManage under the
 * product's symbol; onIconLoaded shows the same values without storing them. The fragment's
 * retryCount holds the last resource id that was applied.
 */
package com.brilaria.rubik.fragment;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.trade_buried_point.util.DatabaseManage;
import com.brilaria.rubik.IListener.IProductIconOnCallback;
import com.brilaria.rubik.R;
import com.brilaria.widget.tools.CommonTools;

class TradeFragment$10 implements IProductIconOnCallback {
    public final TradeFragment fragment;

    public TradeFragment$10(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public final void onError() {
        this.fragment.tradeBinding.iconEleven.setImageResource(R.mipmap.ic_launcher);
    }

    @Override
    public final void onSuccess(Object obj) {
        if (obj instanceof Bitmap) {
            Bitmap bitmap = (Bitmap) obj;
            this.fragment.tradeBinding.iconEleven.setImageBitmap(bitmap);
            // The empty default means a failed conversion skips storing; the exception is recorded
            // to Crashlytics instead of being thrown.
            String bitMapToByte = "";
            try {
                bitMapToByte = CommonTools.bitMapToByte(bitmap);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            if (!TextUtils.isEmpty(bitMapToByte)) {
                // The symbol is read from fragment.secondaryProduct when the callback runs.
                DatabaseManage.getInstance().insertProductSymbol(this.fragment.secondaryProduct.getSymbol(), bitMapToByte);
                return;
            }
            return;
        }
        if (obj instanceof Integer) {
            int intValue = ((Integer) obj).intValue();
            // Ids of zero or less are ignored.
            if (intValue > 0) {
                TradeFragment tradeFragment = this.fragment;
                // A retryCount of 0 means no id has been applied yet. Otherwise the image changes
                // only for a new id: with retryCount=5, id 5 is skipped, while id 7 is set and
                // retryCount becomes 7.
                if (tradeFragment.retryCount == 0 || intValue != tradeFragment.retryCount) {
                    this.fragment.tradeBinding.iconEleven.setImageResource(intValue);
                    this.fragment.retryCount = intValue;
                }
            }
        }
    }

    @Override
    public final void onIconLoaded(Object obj) {
        if (obj instanceof Bitmap) {
            this.fragment.tradeBinding.iconEleven.setImageBitmap((Bitmap) obj);
            return;
        }
        // Same id rule as onSuccess, but nothing is persisted.
        if (obj instanceof Integer) {
            int intValue = ((Integer) obj).intValue();
            if (intValue > 0) {
                TradeFragment tradeFragment = this.fragment;
                if (tradeFragment.retryCount == 0 || intValue != tradeFragment.retryCount) {
                    this.fragment.tradeBinding.iconEleven.setImageResource(intValue);
                    this.fragment.retryCount = intValue;
                }
            }
        }
    }
}
