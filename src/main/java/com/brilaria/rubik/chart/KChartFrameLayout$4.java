/*
 * A click listener that starts the layout's scroll animation with false only while arrowView is
 * visible; every click is then reported to the auto-track helper.
 */
package com.brilaria.rubik.chart;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

class KChartFrameLayout$4 implements View.OnClickListener {
    public final KChartFrameLayout chartLayout;

    public KChartFrameLayout$4(KChartFrameLayout layout) {
        this.chartLayout = layout;
    }

    @Override
    public final void onClick(View view) {
        if (this.chartLayout.arrowView.getVisibility() == View.VISIBLE) {
            this.chartLayout.startScrollAnimation(false);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
