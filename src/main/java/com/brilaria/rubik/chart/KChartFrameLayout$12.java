/*
 * A click listener that only reports the clicked view to the analytics auto-track helper, with an
 * empty label.
 */
package com.brilaria.rubik.chart;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

class KChartFrameLayout$12 implements View.OnClickListener {
    public KChartFrameLayout$12() {
    }

    @Override
    public final void onClick(View view) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
