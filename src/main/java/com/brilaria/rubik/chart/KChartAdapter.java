/*
 * Feeds a K-line chart view from a raw list of KLineModel items. The view is bound once, then
 * reads the count, items, times, values and visibility by index. Each index accessor clamps
 * out-of-range indices to the nearest end instead of throwing, except isItemVisible, which returns
 * false past the end. notifyNewItems tells the bound view where new data starts by comparing
 * counts.
 */
package com.brilaria.rubik.chart;

import com.view.lib.chart.KChartBaseAdapter;
import com.view.lib.chart.KChartBaseView;

import java.util.ArrayList;

/**
 * k线图适配器
 */
public class KChartAdapter extends KChartBaseAdapter {
    /**
     * Every element must be a KLineModel, because the accessors cast without checking and any
     * other type throws ClassCastException.
     */
    public ArrayList klineList;
    public KChartBaseView chartView;

    @Override
    public final void bindChartView(KChartBaseView chartView) {
        this.chartView = chartView;
    }

    @Override
    public final long getTimeAt(int i) {
        // A null or empty list gives 0 instead of throwing.
        if (klineList == null || klineList.size() == 0) {
            return 0;
        }
        // Out-of-range indices are clamped. For example, with 5 items, i=-2 reads item 0 and i=9
        // reads item 4.
        if (i < 0) {
            i = 0;
        }
        if (i >= klineList.size()) {
            i = klineList.size() - 1;
        }
        return ((KLineModel) klineList.get(i)).rangeEnd;
    }

    @Override
    public final long getValueAt(int i, boolean z) {
        if (klineList == null || klineList.size() == 0) {
            return 0;
        }
        if (i < 0) {
            i = 0;
        }
        if (i >= klineList.size()) {
            i = klineList.size() - 1;
        }
        // When z is true this returns rangeStart; when false it returns rangeEnd.
        if (z) {
            return ((KLineModel) klineList.get(i)).rangeStart;
        }
        return ((KLineModel) klineList.get(i)).rangeEnd;
    }

    @Override
    public final boolean isItemVisible(int i) {
        if (klineList == null || klineList.size() == 0) {
            return false;
        }
        // A negative i is clamped to 0 and reports the first item's hasLine, but any index past
        // the end reports false.
        if (i < 0) {
            i = 0;
        }
        if (i >= klineList.size()) {
            return false;
        }
        return ((KLineModel) klineList.get(i)).hasLine;
    }

    public final long getFirstTime() {
        if (klineList == null || klineList.size() == 0) {
            return 0L;
        }
        // The list is non-empty at this point, so the condition always picks index 0 and this
        // returns the first item's time.
        return ((KLineModel) klineList.get(klineList.size() > 0 ? 0 : klineList.size() - 1)).time;
    }

    /**
     * 通知图表新增的数据条数
     */
    public final void notifyNewItems() {
        if (chartView != null) {
            // Both branches do the same work. start is the count of the view's adapter minus the
            // view's previous dataCount. For example, a count of 120 after a dataCount of 100
            // gives start 100, then dataCount becomes 120 before updateData(100) runs.
            if (getCount() > 0) {
                KChartBaseView chartView = this.chartView;
                int start = chartView.getAdapter().getCount() - chartView.dataCount;
                // Saving the new count means the next call only reports items added after this
                // one.
                chartView.dataCount = chartView.getAdapter().getCount();
                chartView.updateData(start);
            } else {
                KChartBaseView chartView = this.chartView;
                int start = chartView.getAdapter().getCount() - chartView.dataCount;
                chartView.dataCount = chartView.getAdapter().getCount();
                chartView.updateData(start);
            }
        }
    }

    @Override
    public final int getCount() {
        // A null list counts as 0 items, matching the empty checks in the accessors.
        if (this.klineList == null) {
            return 0;
        } else {
            return this.klineList.size();
        }
    }

    @Override
    public final Object getItem(int i) {
        // Returns null on an empty list. Otherwise it clamps i the same way getTimeAt does.
        if (klineList == null || klineList.size() == 0) {
            return null;
        }
        if (i < 0) {
            i = 0;
        }
        if (i >= klineList.size()) {
            i = klineList.size() - 1;
        }
        return klineList.get(i);
    }
}
