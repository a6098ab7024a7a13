/*
 * Retry handler for the error page. It hides the error layout, reloads both the channel list and
 * the account info, and then reports the click to analytics.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

// 错误页重试：隐藏错误页并重新加载
class DepositPKRActivity$19 implements View.OnClickListener {
    public final DepositPKRActivity activity;

    public DepositPKRActivity$19(DepositPKRActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.errorBinding.errorLayout.setVisibility(View.GONE);
        this.activity.loadChannelList();
        this.activity.loadAccountInfo();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
