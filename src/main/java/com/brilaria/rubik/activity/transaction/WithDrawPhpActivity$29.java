/*
 * Click listener that switches from withdrawal to deposit. It opens the deposit screen through
 * CountryDefaultUtils, finishes this WithDrawPhpActivity so it leaves the back stack, and then
 * reports the click to ThinkingData.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.Constant.CountryDefaultUtils;

class WithDrawPhpActivity$29 implements View.OnClickListener {
    public final WithDrawPhpActivity activity;

    public WithDrawPhpActivity$29(WithDrawPhpActivity withDrawPhpActivity) {
        this.activity = withDrawPhpActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CountryDefaultUtils.getInstance().getClass();
        CountryDefaultUtils.startDepositActivity(this.activity);
        this.activity.finish();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
