/*
 * Binds LimitTradeTimeBean entries to a time label made of the number followed by a seconds or
 * minutes suffix. The selected entry is shown bold and marked selected; the others are shown
 * normal.
 */
package com.brilaria.rubik.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.common_product.LimitTradeTimeBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.AppTypeFace;

import java.util.List;

public class LimitItemAdapter extends BaseQuickAdapter<LimitTradeTimeBean, BaseViewHolder> {
    public LimitItemAdapter(int layoutResId, @Nullable List<LimitTradeTimeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, LimitTradeTimeBean item) {
        TextView textView = helper.getView(R.id.tv_limit_time);
        int timeUnit = item.getTimeUnit();
        String timeUnitType = item.getTimeUnitType();
        // The suffix defaults to the minutes string, and only "s" switches it to seconds, so a
        // null or unknown unit type reads as minutes. For example, timeUnit 30 with "s" gives "30"
        // followed directly by the tv_sec text.
        String strTimeUnitType = RubikApp.instance.getResources().getString(R.string.tv_min);
        if ("s".equals(timeUnitType)) {
            strTimeUnitType = RubikApp.instance.getResources().getString(R.string.tv_sec);
        } else if ("m".equals(timeUnitType)) {
            strTimeUnitType = RubikApp.instance.getResources().getString(R.string.tv_min);
        }

        textView.setText(timeUnit + strTimeUnitType);
        if (item.isSelect()) {
            Typeface typeface = Typeface.DEFAULT_BOLD;
            // Falls back to the platform bold typeface if AppTypeFace throws, recording the
            // exception in Crashlytics instead of failing the bind.
            try {
                typeface = AppTypeFace.getTypeface(mContext , Typeface.BOLD);
            }catch (Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            textView.setTypeface(typeface);

            // The selected state lets any state_selected drawables or colours on the label apply.
            textView.setSelected(true);
        } else {
            Typeface typeface = Typeface.DEFAULT;
            try {
                // Falls back to the platform default typeface on failure, in the same way as the
                // selected branch.
                typeface = AppTypeFace.getTypeface(mContext , Typeface.NORMAL);
            }catch (Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            textView.setTypeface(typeface);
            textView.setSelected(false);
        }
    }
}
