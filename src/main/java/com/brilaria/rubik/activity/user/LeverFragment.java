/*
 * One level page inside LeverCommonActivity's pager, inflated from layout_lever_item. initData
 * keeps the typed binding and the currency, which the activity reads to fill the page texts and
 * button states, hides layoutTime by country, and wires up the deposit button. A tap on that
 * button logs a deposit event with the button's current text and opens the deposit flow through
 * CountryDefaultUtils. A tap that follows the previous one too closely does neither.
 */
package com.brilaria.rubik.activity.user;

import android.view.View;

import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.base.BaseTradeFragment;
import com.brilaria.rubik.databinding.LayoutLeverItemBinding;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.ViewTouch;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.ButtonClickTools;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

public class LeverFragment extends BaseTradeFragment {
    public LayoutLeverItemBinding binding;
    public String currency;

    @Override
    public final int getLayoutId() {
        return R.layout.layout_lever_item;
    }

    @Override
    public final void initData() {
        binding = (LayoutLeverItemBinding) super.binding;
        currency = WidgetManage.getInstance().getCurrency();
        String code = AppHelper.getCountry();
        int kycVis = View.VISIBLE;

        // layoutTime is hidden when AppHelper.getCountry() matches India's country code; LeverCommonActivity
        // shortens the page for the same case.
        if (CountryConstant.INDIA.getCountry().equals(code)) {
            kycVis = View.GONE;
        }
        binding.layoutTime.setVisibility(kycVis);
        ViewTouch.getInstance().bindFadeTouch(binding.tvDeposit);
        binding.tvDeposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonClickTools.isFastDoubleClick()) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                EventMG.trackEvent("deposit", "statuses", "click", AppHelper.join("deposit:", binding.tvDeposit.getText().toString(), EventMG.getInstance()), null);
                // The host has to be LeverCommonActivity, or this cast throws a
                // ClassCastException.
                CountryDefaultUtils.getInstance().startDepositActivity((LeverCommonActivity) getActivity());
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
    }

    @Override
    public void onClick(View view) {

    }
}
