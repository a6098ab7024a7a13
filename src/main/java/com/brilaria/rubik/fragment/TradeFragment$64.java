/*
 * Forwards a click to the captured ImageView through callOnClick, which runs that view's own
 * listener, and then reports the original click to analytics.
 */
package com.brilaria.rubik.fragment;

import android.view.View;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

class TradeFragment$64 implements View.OnClickListener {
    public final ImageView imageView;

    public TradeFragment$64(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View v) {
        imageView.callOnClick();
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
