/*
 * Connects the chart's load-more hook to the layout. More data counts as available only while the
 * loading view is visible. Each load-more call either requests history from the listener using the
 * adapter's first time, or, once the item cap or end flag is reached, sets the over-scroll limit
 * to zero and logs the reason once.
 */
package com.brilaria.rubik.chart;

import android.view.View;

import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.event.EventMG;
import com.view.lib.chart.KChartBaseView;

class KChartFrameLayout$3 implements KChartBaseView.OnLoadMoreListener {
    public final KChartFrameLayout chartLayout;

    public KChartFrameLayout$3(KChartFrameLayout layout) {
        this.chartLayout = layout;
    }

    @Override
    public final boolean hasMoreData() {
        View loadingView = this.chartLayout.loadingView;
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    @Override
    public final void onLoadMore() {
        KChartFrameLayout layout = this.chartLayout;
        // Nothing happens without a listener and an adapter holding at least one item.
        if (layout.chartListener != null && layout.chartAdapter != null && layout.chartAdapter.getCount() > 0) {
            int size = layout.chartAdapter.getCount();
            // Either 300000 items or the isLoadMoreEnd flag stops paging, and the over-scroll
            // limit is then set to 0.
            if (size >= 300000 || layout.isLoadMoreEnd) {
                layout.chartView.setOverScrollLimitX(0.0f);
                // isScaleAnimating acts as a once-only guard here: the first completion logs and
                // sets it, and later calls return before logging.
                if (layout.isScaleAnimating) {
                    return;
                }
                if (size >= 300000) {
                    long xTime = layout.chartAdapter.getFirstTime();
                    EventMG.getInstance().getClass();
                    EventMG.sendEvent("socHis", "main", "loadComplete", "sz" + size + "tm" + xTime, null);
                } else if (layout.isLoadMoreEnd) {
                    AppHelper.logEvent("socHis", "main", "loadComplete", "loadEnd", null);
                }
                layout.isScaleAnimating = true;
                return;
            }
            // Below the cap, the negated overScrollLimit is restored before the history request is
            // made.
            layout.chartView.setOverScrollLimitX(-layout.overScrollLimit);
            long xTime = layout.chartAdapter.getFirstTime();
            layout.chartListener.onHistoryRequest(xTime);
        }
    }
}
