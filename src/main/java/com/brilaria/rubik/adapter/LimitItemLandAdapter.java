/*
 * Binds LimitTradeTimeBean entries to a time label of the number plus a seconds or minutes suffix.
 * Typeface and selected state follow isSelect, and the text colour is set explicitly. Labels come
 * from the application resources, while colours are resolved through mContext.
 */
package com.brilaria.rubik.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.common_product.LimitTradeTimeBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.AppTypeFace;
import com.brilaria.rubik.util.ThemeManager;

import java.util.List;

public class LimitItemLandAdapter extends BaseQuickAdapter<LimitTradeTimeBean, BaseViewHolder> {
    public LimitItemLandAdapter(int layoutResId, @Nullable List<LimitTradeTimeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, LimitTradeTimeBean item) {
        TextView textView = helper.getView(R.id.tv_limit_time);
        int timeUnit = item.getTimeUnit();
        String timeUnitType = item.getTimeUnitType();
        // The minutes string is the default, and only "s" selects seconds. For example, timeUnit 5
        // with "m", null or any other type gives "5" followed by the tv_min text.
        String strTimeUnitType = RubikApp.instance.getResources().getString(R.string.tv_min);
        if ("s".equals(timeUnitType)) {
            strTimeUnitType = RubikApp.instance.getResources().getString(R.string.tv_sec);
        } else if ("m".equals(timeUnitType)) {
            strTimeUnitType = RubikApp.instance.getResources().getString(R.string.tv_min);
        }

        textView.setText(timeUnit + strTimeUnitType);
        if (item.isSelect()) {

            Typeface typeface = Typeface.DEFAULT_BOLD;
            try {
                // If AppTypeFace throws, the exception goes to Crashlytics and the platform bold
                // typeface stays in use.
                typeface = AppTypeFace.getTypeface(mContext , Typeface.BOLD);
            }catch (Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            textView.setTypeface(typeface);

            textView.setSelected(true);
            // Colour is set on both branches because a recycled label may come from the other
            // selection state.
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            Typeface typeface = Typeface.DEFAULT;
            try {
                // On failure the platform default typeface is kept, just as the selected branch
                // keeps its bold fallback.
                typeface = AppTypeFace.getTypeface(mContext , Typeface.NORMAL);
            }catch (Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            textView.setTypeface(typeface);
            textView.setSelected(false);

            // Theme 2 uses the color_FF111111 resource for unselected labels; any other theme
            // keeps them white, the same as selected ones.
            if (ThemeManager.getTheme() == 2) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF111111));
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }
        }
    }
}
