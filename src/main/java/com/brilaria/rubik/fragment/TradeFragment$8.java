/*
 * Listener for chart events from KChartFrameLayout that ties the chart to the fragment's loading
 * view and to the quote socket. Each callback checks isActivityGone before touching the fragment,
 * except that onDataLoaded sets isFirstLoad first. onRefreshRequest sets lastChartRequestTime to
 * 0, so the next history request with any non-zero start time passes the duplicate check in
 * onHistoryRequest. onReset rebuilds the trade views. onDataLoaded decides whether the loading
 * view can close, and onHistoryRequest sends a throttled history request for secondaryProduct over
 * the socket.
 */
package com.brilaria.rubik.fragment;

import android.view.View;

import com.brilaria.common.CommonSocket.SocketManage;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.rubik.base.BaseTradeSocketFragment;
import com.brilaria.rubik.chart.KChartFrameLayout;
import com.brilaria.rubik.presenter.UIViewHomeDataPresenter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.util.ProductManager;
import com.brilaria.rubik.util.event.EventMG;

import org.json.JSONObject;

class TradeFragment$8 implements KChartFrameLayout.ChartListener {
    public final TradeFragment fragment;

    TradeFragment$8(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public void onRefreshRequest() {
        if (!this.fragment.isActivityGone()) {
            this.fragment.lastChartRequestTime = 0;
        }
    }

    @Override
    public void onReset() {
        if (!this.fragment.isActivityGone()) {
            this.fragment.resetTradeViews();
        }
    }

    @Override
    public void onDataLoaded() {
        boolean loadingShown;
        TradeFragment tradeFragment = this.fragment;
        // The readiness flag is read into a local before isFirstLoad changes, and it alone decides
        // between the delayed close and showing the market at once.
        boolean isChartReady = tradeFragment.isChartReady;
        tradeFragment.isFirstLoad = true;
        if (!tradeFragment.isActivityGone()) {
            // A getVisibility() of 0 is View.VISIBLE. The trade layout has no separate empty view, so
            // only the chart loading view counts.
            if (tradeFragment.tradeBinding.loadingView.getVisibility() == View.VISIBLE) {
                loadingShown = true;
            } else {
                loadingShown = false;
            }
            boolean currentSet = ProductManager.getInstance().currentSet;
            // When the loading view is up and a current product is set, a chart that is not ready
            // gets a TradeFragment$9 task posted on the loading view 500 ms later and the method
            // returns; a ready chart shows the market view at once.
            if (loadingShown && currentSet) {
                if (!isChartReady) {
                    LogUtil.debug("loadingViewDelayClose");
                    tradeFragment.tradeBinding.loadingView.postDelayed(new TradeFragment$9(tradeFragment), 500);
                    return;
                }
                tradeFragment.showMarketView();
            } else if (loadingShown && (tradeFragment.lastUpdateTime == 0 || System.currentTimeMillis() - tradeFragment.lastUpdateTime > 10000)) {
                ProductBean productBean = tradeFragment.secondaryProduct;
                if (productBean != null) {
                    String productId = productBean.getProductId();
                    UIViewHomeDataPresenter uIViewHomeDataPresenter = tradeFragment.homeDataPresenter;
                    if (uIViewHomeDataPresenter != null) {
                        uIViewHomeDataPresenter.requestProductDetailById(productId);
                    }
                }
                // Stamped even when no product or presenter was available, so the next attempt
                // also waits 10 s.
                tradeFragment.lastUpdateTime = System.currentTimeMillis();
                AppHelper.logEvent("close_loading", "main", "loadComplete", "wait product detail", null);
            }
        }
    }

    @Override
    public void onHistoryRequest(long startTime) {
        if (!this.fragment.isActivityGone()) {
            TradeFragment tradeFragment = this.fragment;
            // A repeat of the last start time is dropped if reconnectTime is set and at most 10000
            // ms old. For example, reconnectTime 5000 with now 12000 gives 7000 and returns; at
            // 16000 it gives 11000 and sends again.
            if (tradeFragment.lastChartRequestTime == startTime) {
                // A reconnectTime of 0 yields -1, which never blocks, so a repeated start time
                // goes out again.
                long elapsed = tradeFragment.reconnectTime != 0 ? System.currentTimeMillis() - tradeFragment.reconnectTime : -1;
                // the same page was requested less than 10 seconds ago
                if (elapsed != -1 && elapsed <= 10000) {
                    return;
                }
            }
            if (tradeFragment.secondaryProduct != null) {
                // Both stamps are set before the connection check, so an attempt made while
                // disconnected still blocks the same start time for the next 10 s.
                tradeFragment.reconnectTime = System.currentTimeMillis();
                tradeFragment.lastChartRequestTime = startTime;
                String symbol = tradeFragment.secondaryProduct.getSymbol();
                int intervalSeconds = tradeFragment.getIntervalSeconds();
                String productId = tradeFragment.secondaryProduct.getProductId();
                // When the socket is not connected nothing is sent or queued.
                if (SocketManage.getInstance().isConnected()) {
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("symbol", symbol);
                        jSONObject.put("interval", intervalSeconds);
                        jSONObject.put("startTime", startTime);
                        jSONObject.put("productId", productId);
                        jSONObject.put("version", "4.0");
                        long requestTime = System.currentTimeMillis();
                        // A chartType of 1 requests QUOTATION_HIS, and any other type requests
                        // QUOTATION_K_HIS; the payload and the request time go to buildRequest
                        // either way.
                        if (tradeFragment.chartType != 1) {
                            jSONObject = BaseTradeSocketFragment.buildRequest("QUOTATION_K_HIS", jSONObject, requestTime);
                        } else {
                            jSONObject = BaseTradeSocketFragment.buildRequest("QUOTATION_HIS", jSONObject, requestTime);
                        }
                        jSONObject.toString();
                        SocketManage.getInstance().send(jSONObject);
                        // The event label is the symbol with the interval seconds appended
                        // directly, with no separator.
                        EventMG.getInstance().logEvent("chart_his", "main", "request", symbol + intervalSeconds, null);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }
}
