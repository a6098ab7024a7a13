/*
 * Click listener that only reports the click to ThinkingData. Setting it makes the target view
 * clickable with no other effect.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

class WithDrawPhpActivity$30 implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    public WithDrawPhpActivity$30() {
    }
}
