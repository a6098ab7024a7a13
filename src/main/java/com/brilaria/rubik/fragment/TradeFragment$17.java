/*
 * Click listener for the real-account note. It logs the "real_account_note" event through EventMG
 * and opens a WidgetDialogAccountDes with the localized tv_what_real title and tv_what_real_msg
 * message.
 */
package com.brilaria.rubik.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogAccountDes;
import com.brilaria.rubik.util.event.EventMG;

class TradeFragment$17 implements View.OnClickListener {
    public final TradeFragment fragment;

    public TradeFragment$17(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public final void onClick(View view) {
        // The dialog needs a context. The early exit still reports the click to ThinkingData, so
        // every click is tracked, even one that shows nothing.
        if (this.fragment.isActivityGone() || this.fragment.getContext() == null) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        EventMG.getInstance().getClass();
        EventMG.trackEvent("real_account_note", "main", "click", "real account note", null);
        WidgetDialogAccountDes widgetDialogAccountDes = new WidgetDialogAccountDes(this.fragment.getContext());
        widgetDialogAccountDes.setContent(this.fragment.getLocalizedResources().getString(R.string.tv_what_real), this.fragment.getLocalizedResources().getString(R.string.tv_what_real_msg));
        widgetDialogAccountDes.showDialog();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
