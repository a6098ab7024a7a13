package com.brilaria.rubik.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogAccountDes;
import com.brilaria.rubik.util.event.EventMG;

class TradeFragment$17 implements View.OnClickListener {
    public final TradeFragment this$0;

    public TradeFragment$17(TradeFragment tradeFragment) {
        this.this$0 = tradeFragment;
    }

    @Override
    public final void onClick(View view) {
        // The click is still reported to ThinkingData when no dialog can be shown, so both paths
        // end in trackViewOnClick.
        if (this.this$0.isActivityGone() || this.this$0.getContext() == null) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        EventMG.getInstance().getClass();
        // The event is logged before the dialog with the localized title and message is shown.
        EventMG.trackEvent("real_account_note", "main", "click", "real account note", null);
        WidgetDialogAccountDes widgetDialogAccountDes = new WidgetDialogAccountDes(this.this$0.getContext());
        widgetDialogAccountDes.setContent(this.this$0.getLocalizedResources().getString(R.string.tv_what_real), this.this$0.getLocalizedResources().getString(R.string.tv_what_real_msg));
        widgetDialogAccountDes.showDialog();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
