/*
 * Runnable that logs an event and then passes the trade's time unit and the stored price time to
 * the layout's removeOrdersByTimeUnit.
 */
package com.brilaria.rubik.chart;

import com.brilaria.common.common_bean.common_product.TradesBean;
import com.brilaria.rubik.util.AppHelper;

class RemoveLineTask implements Runnable {

	public final KChartFrameLayout layout;
	public final long priceTime;
	public final TradesBean trade;

	public RemoveLineTask(KChartFrameLayout layout, long priceTime, TradesBean trade) {
		this.layout = layout;
		this.priceTime = priceTime;
		this.trade = trade;
	}

	@Override
	public final void run() {
		AppHelper.logEvent("no_dismiss", "kchart", "response", "trade no result, start to remove line after 20s", null);
		// Read at run time, not at construction.
		int stMinLineDismiss = trade.getTimeUnit();
		layout.removeOrdersByTimeUnit(stMinLineDismiss, priceTime);
	}

}
