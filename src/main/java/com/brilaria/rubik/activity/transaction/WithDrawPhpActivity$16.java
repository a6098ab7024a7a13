/*
 * Opens ChangeWDInfoActivity when clicked, passing an account type and a title string chosen from
 * the activity's accountType, then reports the click to ThinkingData auto-tracking.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.Intent;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;

class WithDrawPhpActivity$16 implements View.OnClickListener {
    public final WithDrawPhpActivity activity;

    public WithDrawPhpActivity$16(WithDrawPhpActivity withDrawPhpActivity) {
        this.activity = withDrawPhpActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, ChangeWDInfoActivity.class);
        // Only "02" selects the wallet title; any other value, null included, sends "01" with the
        // bank-card title.
        if ("02".equals(this.activity.accountType)) {
            intent.putExtra("accountType", "02");
            intent.putExtra("title", this.activity.getResources().getString(R.string.tv_change_wallet_title));
        } else {
            intent.putExtra("accountType", "01");
            intent.putExtra("title", this.activity.getResources().getString(R.string.tv_change_bank_card_title));
        }
        this.activity.startActivity(intent);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
