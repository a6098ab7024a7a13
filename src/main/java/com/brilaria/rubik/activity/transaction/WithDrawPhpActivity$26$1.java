/*
 * Click handler that $26 puts on the go-deposit button in the no-deposit case. It opens the
 * deposit screen through CountryDefaultUtils, then finishes the withdrawal activity, which drops
 * it from the back stack. The click is reported to ThinkingData last.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.Constant.CountryDefaultUtils;

class WithDrawPhpActivity$26$1 implements View.OnClickListener {
    public final WithDrawPhpActivity$26 owner;

    public WithDrawPhpActivity$26$1(WithDrawPhpActivity$26 withDrawPhpActivity$26) {
        this.owner = withDrawPhpActivity$26;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CountryDefaultUtils.getInstance().getClass();
        WithDrawPhpActivity withDrawPhpActivity = this.owner.activity;
        CountryDefaultUtils.startDepositActivity(withDrawPhpActivity);
        withDrawPhpActivity.finish();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
