package com.brilaria.rubik.chart;

import com.brilaria.rubik.util.multithread.AsyncCallback;

import java.util.List;

/**
 * Hands the callable's result to appendCandles. Failures are ignored, so the chart keeps its
 * current data.
 */
class RefreshChartCallback implements AsyncCallback<List<KLineModel>> {
	public final KChartFrameLayout layout;

    public RefreshChartCallback(KChartFrameLayout layout) {
        this.layout = layout;
    }

    @Override
	public final void onSuccess(List<KLineModel> result) {
		KChartFrameLayout.appendCandles(layout, result);
    }

    @Override
    public final void onFailure(Throwable e) {
    }
}
