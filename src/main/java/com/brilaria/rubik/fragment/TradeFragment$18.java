/*
 * Click listener for the demo-account note. It logs "demo_account_note" through EventMG and opens
 * a WidgetDialogAccountDes whose message includes the currency and the fragment's maxAmount.
 */
package com.brilaria.rubik.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.util.CustomDialog.WidgetDialogAccountDes;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.R;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.FormatStringTools;

class TradeFragment$18 implements View.OnClickListener {
    public final TradeFragment fragment;

    public TradeFragment$18(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.isActivityGone() || this.fragment.getContext() == null) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        EventMG.getInstance().getClass();
        EventMG.trackEvent("demo_account_note", "main", "click", "demo account note", null);
        WidgetDialogAccountDes widgetDialogAccountDes = new WidgetDialogAccountDes(this.fragment.getContext());
        // maxAmount is converted with String.valueOf before decimalFormat. The currency is joined
        // with no space, unlike the balance texts set in the account popup callback.
        String maxAmountText = WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(String.valueOf(this.fragment.maxAmount));
        // The unqualified R is the imported com.brilaria.widget.R, so tv_demo_account_des comes
        // from the widget module, while tv_what_demo is qualified to the app's R. The message
        // string's format placeholder receives maxAmountText.
        widgetDialogAccountDes.setContent(this.fragment.getLocalizedResources().getString(com.brilaria.rubik.R.string.tv_what_demo), String.format(this.fragment.getLocalizedResources().getString(R.string.tv_demo_account_des), maxAmountText));
        widgetDialogAccountDes.showDialog();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
