/*
 * Click listener for the no-deposit layout that only reports the click to ThinkingData. Setting it
 * makes the layout clickable, so taps on it are consumed and do not reach views beneath.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

class WithDrawPhpActivity$26$2 implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    public WithDrawPhpActivity$26$2() {
    }
}
