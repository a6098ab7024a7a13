package com.brilaria.rubik.fragment;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.common_bean.common_order.CurrentProductBean;
import com.brilaria.common.common_bean.common_order.CurrentTimeLineBean;
import com.brilaria.common.common_bean.common_order.TimeLineBean;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.common.common_bean.common_product.TradesBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.DataTimeFormat;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.chart.KChartFrameLayout;
import com.brilaria.rubik.chart.KChartTransBean;
import com.brilaria.rubik.chart.KLineModel;
import com.brilaria.rubik.databinding.FragmentTradeBinding;
import com.brilaria.rubik.databinding.FragmentTradePercentStubBinding;
import com.brilaria.rubik.databinding.FragmentTradeProductCloseStubBinding;
import com.brilaria.rubik.util.CustomDialog.KycCompleteDialog;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogDepositAlert;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.util.QtUtils;
import com.brilaria.rubik.util.SocketTimeUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.ChartLoadingView;
import com.brilaria.widget.tools.FormatStringTools;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class TradeFragment extends TradeFragmentController {
    public LinearLayout llContainer;
    public ValueAnimator priceAnimator;
    public TextView tvTitle;
    public TextView tvSubTitle;
    public TextView tvPrice;
    public TextView tvPercent;
    public TextView tvTime;
    public TextView tvAmount;
    public TextView tvTips;
    public TextView tvLabel;
    public ImageView ivIcon;
    public ImageView ivArrow;
    public KycCompleteDialog kycCompleteDialog;
    public KChartFrameLayout chartLayout;
    public FragmentTradeBinding binding;
    public FragmentTradeProductCloseStubBinding productCloseStubBinding;
    public FragmentTradePercentStubBinding percentStubBinding;
    public boolean isFirstLoad2 = true;
    public long lastUpdateTime2 = 0L;
    public final StringBuilder logBuilder = new StringBuilder();
    public WidgetDialogDepositAlert depositAlertDialog = null;
    public boolean hidden = false;

    public final void updateProductStatus(ProductBean selectProductData) {
        LogUtil.debug("productCloseLogic。。。");
        if (selectProductData == null) {
            return;
        }
        if (currentProductData == null) return;
        if (selectProductData.isClosed()) {
            LogUtil.debug("productCloseDoIt。。。");
            if (productCloseStubBinding == null) {
                inflateProductCloseStub();
            }
            // The close layout is already showing with a reason. Only the step is tracked, and the
            // hide-and-suggest sequence is not run again.
            if (productCloseStubBinding != null && productCloseStubBinding.productCloseLayout.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(productCloseStubBinding.tvProductCloseReason.getText().toString())) {
                trackCloseStep("productCloseDoIt");
            } else {
                // 隐藏走势图 停掉定时器
                binding.lookTimeLine.setVisibility(View.GONE);
                binding.lookTimeLine.stopLoading();
                if (productCloseStubBinding != null) {
                    productCloseStubBinding.productCloseLayout.setVisibility(View.VISIBLE);
                    binding.layoutTradeAction.setVisibility(View.GONE);
                    String name = currentProductData.getName();
                    String resultStr = getLocalString(R.string.tv_trade_on) + name + getLocalString(R.string.tv_trade_closed_asset);
                    productCloseStubBinding.tvCloseTips.setText(resultStr);

                    trackCloseStep("productCloseDoIt2");
                }
                LogUtil.debug("autoShowSuggestProduct。。。");
                // The callback clears currentProductData. Later calls then return at the null
                // check above until a product is selected again.
                findAvailableProduct(selectProductData, productBean -> currentProductData = null);
            }
        }else if (selectProductData.isLimitPeriod()) {
            LogUtil.debug("productLimitDoIt。。。");
            if (productCloseStubBinding == null) {
                inflateProductCloseStub();
            }
            if (productCloseStubBinding != null && productCloseStubBinding.productCloseLayout.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(productCloseStubBinding.tvProductCloseReason.getText().toString())) {
                trackCloseStep("productLimitDoIt");
            } else {
                // 隐藏走势图 停掉定时器
                binding.lookTimeLine.setVisibility(View.GONE);
                binding.lookTimeLine.stopLoading();
                if (productCloseStubBinding != null) {
                    productCloseStubBinding.productCloseLayout.setVisibility(View.VISIBLE);
                    binding.layoutTradeAction.setVisibility(View.GONE);
                    trackCloseStep("productLimitDoIt2");
                    String nextDay = selectProductData.getNextDay();
                    if (!TextUtils.isEmpty(nextDay)) {
                        // nextDay must be a numeric millisecond string, or parseLong throws
                        // NumberFormatException.
                        long nextDayTS = Long.parseLong(nextDay);
                        // Egypt has its own date format for the reopening time.
                        String openDayTime = RubikHelpers.isCurrentCountry(CountryConstant.EGYPT.getCountry()) ? DataTimeFormat.formatForEgypt(nextDayTS) : DataTimeFormat.formatDateTime(nextDayTS);
                        productCloseStubBinding.tvOpenDate.setText(getLocalString(R.string.tv_trade_open) + openDayTime);
                    }
                    String name = currentProductData.getName();
                    String resultStr = getLocalString(R.string.tv_trade_on) + name + getLocalString(R.string.tv_trade_closed_asset);
                    productCloseStubBinding.tvProductCloseReason.setText(resultStr);
                }
                LogUtil.debug("autoShowSuggestProduct。。。");
                findAvailableProduct(selectProductData, productBean -> currentProductData = null);
            }
        } else {
            if (productCloseStubBinding == null) {
                inflateProductCloseStub();
            }
            // Runs only when the close layout is not already gone, so an open product does not
            // toggle views on every call.
            if(productCloseStubBinding != null && productCloseStubBinding.productCloseLayout.getVisibility() != View.GONE) {
                productCloseStubBinding.productCloseLayout.setVisibility(View.GONE);
                binding.layoutTradeAction.setVisibility(View.VISIBLE);
                // With the socket down, the loading view is shown again but its animation stays
                // paused, since no data will arrive to stop it.
                if (!isSocketConnected() && binding.lookTimeLine.getVisibility() != View.VISIBLE) {
                    binding.lookTimeLine.setVisibility(View.VISIBLE);
                    // 重新显示时，关闭socket了，继续暂停动画
                    ChartLoadingView loadingView = binding.lookTimeLine;
                    ValueAnimator loadingAnimator = loadingView.animator;
                    if (loadingAnimator != null && loadingAnimator.isRunning()) {
                        loadingView.animator.pause();
                    }
                }
            }
        }
    }


    @Override
    public final KChartTransBean getKChartData(String data) {
        // Cleared on every call, so the trace only describes the latest message.
        logBuilder.setLength(0);
        KChartTransBean return_bean = new KChartTransBean();
        try {
            logBuilder.append("start,");
            if (TextUtils.isEmpty(data)) {
                logBuilder.append("empty,");
                return return_bean;
            }
            JSONObject jsCurrent = new JSONObject(data);
            // getString throws when "data" is missing. The catch below then returns the bean with
            // its defaults.
            String encodedMessage = jsCurrent.getString("data");
            String mark = jsCurrent.optString("mark");
            if (!TextUtils.isEmpty(encodedMessage)) {
                return_bean.isKLineData = true;
                String decodeData = QtUtils.decodeText(encodedMessage);
                // 按 2000 字符分段截取调试文本
                String logText = "decodeData:" + decodeData;
                while (logText.length() > 2000) {
                    logText = logText.replace(logText.substring(0, 2000), "");
                }
                CurrentTimeLineBean response = (CurrentTimeLineBean) GsonTools.fromJson(CurrentTimeLineBean.class, decodeData);
                List<TimeLineBean> quotationList = response.getQuotationList();
                int quotationLineType = chartType != 1 ? 1 : 0;
                int timeInterval = chartLayout.getTimeInterval(timeLineMinutes, chartType);

                // Any mark other than "-1" is treated as time-share data, and "-1" as candle data.
                if (!String.valueOf(-1L).equals(mark)) {
                    // 分时图
                    return_bean.isKLineData = false;
                    // In the time-share branch loadFinished is set before any filtering, so even
                    // dropped responses end the loading state.
                    return_bean.loadFinished = true;
                    if (quotationList != null && quotationList.size() > 0) {
                        // Responses for another interval or symbol are stale and are dropped.
                        // Without these checks, a late reply from a previous selection would
                        // overwrite the chart.
                        if (getIntervalSeconds() != response.getLineType()) {
                            return return_bean;
                        }
                        if (currentProductData == null) {
                            return return_bean;
                        }
                        if (!currentProductData.getSymbol().equals(response.getSymbol())) {
                            return return_bean;
                        }
                        return_bean.loadFinished = true;
                        Collections.sort(quotationList, (v1, v2) -> Long.compare(v2.getPriceTime(), v1.getPriceTime()));
                        for (int i = 0; i < quotationList.size(); i++) {
                            TimeLineBean bean = quotationList.get(i);
                            if ((timeLineMinutes == 1 || timeLineMinutes == 3 || timeLineMinutes == 5)) {
                                // In the 1/3/5-minute modes, points with inf 30 or 60 get ff "1".
                                // Here points already marked mf "1" are skipped. The candle branch
                                // below flags them regardless of mf.
                                if (!"1".equals(bean.getMf()) && (bean.getInf() == 30 || bean.getInf() == 60)) {
                                    bean.setFf("1");
                                }
                            }
                        }
                        ArrayList newList = chartLayout.convertTimeLines(quotationList);
                        // Conversion can drop every point, and emptyData lets the chart tell that
                        // apart from a load that is still running.
                        if (newList.size() == 0) {
                            return_bean.emptyData = true;
                        }
                        return_bean.dataList = newList;
                    }
                } else {
                    // k线图
                    if (timeLineMinutes == 1 && response.getLineType() == 3) {
                        // 点击秒点击的分 从秒直接切到分 不用处理
                        logBuilder.append("currentType:").append(getIntervalSeconds()).append("responseType:").append(response.getLineType());
                    } else if (getIntervalSeconds() != response.getLineType()) {
                        logBuilder.append("currentType:").append(getIntervalSeconds()).append("responseType:").append(response.getLineType());
                        return return_bean;
                    }
                    SocketTimeUtils.getInstance();
                    // An empty list still ends the loading state. An interval or symbol mismatch
                    // above does not.
                    if (quotationList == null || quotationList.size() <= 0) {
                        return_bean.loadFinished = true;//结束展示
                        logBuilder.append("quotationList.size()==0,");
                        return return_bean;
                    }
                    if (currentProductData == null) {
                        logBuilder.append("selectProductaDtaBean == null,");
                        return return_bean;
                    }
                    if (!currentProductData.getSymbol().equals(response.getSymbol())) {
                        logBuilder.append("symbol:").append(currentProductData.getSymbol()).append("resSymbol:").append(response.getProductId());

                        return return_bean;
                    }
                    return_bean.loadFinished = true;//结束展示
                    Collections.sort(quotationList, (v1, v2) -> Long.compare(v2.getPriceTime(), v1.getPriceTime()));
                    ArrayList<KLineModel> list = new ArrayList<>();
                    KLineModel last = null;
                    // Sentinels that the first parsed price always overwrites. Despite its name,
                    // calcLatestPrice2 tracks the highest price and ends up as maxPrice.
                    float calcLatestPrice2 = -2.1474836E9f;
                    float calcMinPrice2 = 2.1474836E9f;
                    for (int i = 0; i < quotationList.size(); i++) {
                        TimeLineBean bean = quotationList.get(i);
                        long time = bean.getPriceTime();
                        if ((timeLineMinutes == 1 || timeLineMinutes == 3 || timeLineMinutes == 5)) {
                            if (bean.getInf() == 30 || bean.getInf() == 60) {
                                bean.setFf("1");
                            }
                        }
                        if (!TextUtils.isEmpty(bean.getCp())) {
                            // Only the newest record, index 0, updates currentProduct. If its cp
                            // is empty, no price update happens on this pass.
                            if (i == 0) {
                                if (currentProduct == null) {
                                    currentProduct = new CurrentProductBean();
                                }
                                currentProduct.setCurrentPrice(bean.getCp());
                                currentProduct.setCurrentUnixTime(time);
                            }
                            float current = chartLayout.parseFloatSafe(bean.getCp());
                            if (last == null) {
                                last = new KLineModel();
                                long maxNowTime = time / 1000;
                                long headSecond = 0;
                                if (timeInterval < 10) {
                                    // 求余计算秒
                                    headSecond = maxNowTime % 100 % timeInterval;
                                } else {
                                    headSecond = maxNowTime % 60 % timeInterval;
                                }
                                if (headSecond == 0) {
                                    last.startTime = maxNowTime * 1000;
                                } else {
                                    last.startTime = (maxNowTime - headSecond) * 1000;
                                }
                                last.endTime = timeInterval * 1000L + last.startTime;
                                last.close = current;
                                last.open = current;
                                last.high = current;
                                last.low = current;
                                last.firstTime = time;
                                last.showTime = last.endTime - last.pauseOffset;
                                last.priceText = bean.getCp();
                                list.add(last);

                                calcLatestPrice2 = current;
                                calcMinPrice2 = current;
                            } else {
                                // A tick joins the current bucket only if its paused-shifted time
                                // lies in (startTime, endTime]. The start is exclusive, so a tick
                                // exactly on startTime opens the earlier bucket.
                                if (time + last.pauseOffset > last.startTime && time + last.pauseOffset <= last.endTime) {
                                    if (current > last.high) {
                                        last.high = current;
                                    } else {
                                        if (current < last.low) {
                                            last.low = current;
                                        }
                                    }
                                    // 更新最大值和最小值
                                    if (current > calcLatestPrice2) {
                                        calcLatestPrice2 = current;
                                    }
                                    if (current < calcMinPrice2) {
                                        calcMinPrice2 = current;
                                    }

                                    last.close = current;
                                } else {
                                    long lastStartTime = last.startTime;
                                    long lastOffset = last.pauseOffset;
                                    long offsetTime = time + lastOffset;
                                    last = new KLineModel();
                                    last.close = current;
                                    last.high = current;
                                    last.open = current;
                                    last.low = current;
                                    // The new bucket is always the single interval right before
                                    // the previous one, however old the tick is. A larger gap is
                                    // only absorbed below, through pauseOffset.
                                    last.startTime = lastStartTime - timeInterval * 1000L;
                                    last.endTime = lastStartTime;
                                    last.firstTime = time;
                                    last.priceText = bean.getCp();
                                    last.pauseOffset = lastOffset;
                                    // The tick falls before even the new bucket. If the newer
                                    // neighbour at i-1 carries mf "1", the gap is counted as
                                    // paused time. Example: lastStartTime 100000, offsetTime 88000
                                    // gives stampTime 12000, added to pauseOffset. i-1 is always
                                    // valid here, because last is only non-null once an earlier
                                    // index was handled.
                                    if (offsetTime <= last.startTime) {
                                        TimeLineBean bean1 = quotationList.get(i - 1);
                                        String bean1Mf = bean1.getMf();

                                        if ("1".equals(bean1Mf)) {
                                            long stampTime = lastStartTime - offsetTime;// 暂停时间
                                            if (stampTime > 0) {
                                                last.pauseOffset = stampTime + lastOffset;
                                            }
                                        }
                                    }
                                    last.showTime = last.endTime - last.pauseOffset;
                                    // 更新最大值和最小值
                                    if (current > calcLatestPrice2) {
                                        calcLatestPrice2 = current;
                                    }
                                    if (current < calcMinPrice2) {
                                        calcMinPrice2 = current;
                                    }
                                    list.add(last);
                                }
                            }

                            last.mf = bean.getMf();
                            // ff is copied only when set, so a flag already on the bucket is not
                            // cleared by a tick without one. mf is overwritten by every tick.
                            if (!TextUtils.isEmpty(bean.getFf())) {
                                last.ff = bean.getFf();
                            }
                            last.lastTime = time;// 最后数据时间
                        }
                    }
                    // The list was built newest-first. The chart receives it oldest-first.
                    Collections.reverse(list);
                    // Only for chart types other than 1. Each candle after the first is seeded
                    // with the previous candle's (candleOpen + candleClose) / 2, and the first
                    // with its own close.
                    if (quotationLineType == 1) {
                            float lastClose = -1f;
                            for (int i = 0; i < list.size(); i++) {
                                KLineModel klineBean = list.get(i);
                                if (i == 0) {
                                    chartLayout.calcCandleValues(klineBean.close, klineBean);
                                } else {
                                    chartLayout.calcCandleValues(lastClose, klineBean);
                                }
                                lastClose = (klineBean.candleOpen + klineBean.candleClose) / 2f;
                            }
                        }
                        return_bean.dataList = list;
                        return_bean.maxPrice = calcLatestPrice2;
                        return_bean.minPrice = calcMinPrice2;
                }
                return return_bean;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return return_bean;
    }

    public final void trackDownOrder(String eventKey, String suffix) {
        trackEvent("down_order", eventKey, "", suffix);
    }

    @Override
    public final int getChartType() {
        return chartType;
    }

    /**
     * The event key gets an "_real" or "_demo" suffix depending on the account. Example:
     * trackDownOrder("click", "x") on demo logs "down_order_demo" with key "click" and value "x".
     * A non-empty eventName is prepended to the value with the same suffix.
     */
    public final void trackEvent(String eventKey, String eventKey2, String eventName, String eventValue) {
        if (isRealAccount) {
            String eventValue2 = eventValue;
            if (!TextUtils.isEmpty(eventName)) {
                eventValue2 = eventName + "_real,"+eventValue;
            }
            EventMG.getInstance().logEvent(eventKey+"_real","main",eventKey2,eventValue2,null);
        } else {
            String eventValue2 = eventValue;
            if (!TextUtils.isEmpty(eventName)) {
                eventValue2 = eventName + "_demo,"+eventValue;
            }
            EventMG.getInstance().logEvent(eventKey+"_demo","main",eventKey2,eventValue2,null);
        }
    }

    public final void checkDensity() {
        if (getContext() instanceof HomeActivity) {
            // The cached scale is updated before checkAndChangeDensity, so the check only fires
            // when the density actually changed.
            if (getContext().getResources().getDisplayMetrics().density != RubikApp.instance.scale) {
                RubikApp.instance.scale = getContext().getResources().getDisplayMetrics().density;
                ((HomeActivity) getContext()).checkAndChangeDensity();
            }
        }
    }

    @Override
    public final String getProductId2() {
        // Returns "" rather than null when no product is selected.
        return currentProductData!=null?currentProductData.getProductId():"";
    }

    public final void scheduleRefresh() {
        Handler mHandler = delayHandler;
        // Does nothing without a handler. The close timer is stopped first so only one refresh
        // chain runs.
        if (mHandler == null) return;
        // 先停掉其他再启动
        stopCloseTimer();
        mHandler.post(periodicQueryTask);
    }

    @Override
    public final String getSymbol() {
        return currentProductData!=null?currentProductData.getSymbol():"";
    }

    public final void restartTimeLine(long time) {
        // No timeline task is scheduled while the fragment is hidden or no orders are buffered.
        if (hidden) {
            return;
        }
        if (orderBuffer!=null && orderBuffer.size()>0) {
            LogUtil.debug("restartTimeLineType。。。。。。"+time);
            // Only 1, 3, 5, 15 and 30 minute lines have a task. Any other value schedules nothing.
            switch (timeLineMinutes) {
                case 1:
                    delayHandler.postDelayed(oneMinuteTask, time);
                    break;
                case 3:
                    delayHandler.postDelayed(threeMinuteTask, time);
                    break;
                case 5:
                    delayHandler.postDelayed(fiveMinuteTask, time);
                    break;
                case 15:
                    delayHandler.postDelayed(fifteenMinuteTask, time);
                    break;
                case 30:
                    delayHandler.postDelayed(thirtyMinuteTask, time);
                    break;
            }
        }
    }

    public final void animatePrice(float startPrice, float endPrice,String volume) {
        // The previous animator is cancelled first, so two animators never write the price text at
        // once.
        if (priceAnimator != null) {
            priceAnimator.cancel();
            priceAnimator = null;
        }
        priceAnimator = ValueAnimator.ofFloat(startPrice, endPrice);
        long time = 1000;
        // A move larger than 50 after the modulo gets a 2 s animation. Example: 100 to 260 gives
        // 160 % 100 = 60. If the smaller price is 0, the float modulo yields NaN, the test fails,
        // and 1 s is used.
        if (Math.abs((startPrice-endPrice)) % Math.min(startPrice, endPrice) > 50) {
            time = 2000;
        }
        priceAnimator.setDuration(time);
        priceAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // volume is the decimal count and must parse as an int, or every frame throws.
            String formattedPrice = FormatStringTools.doubleToStringByCount(value+"", Integer.parseInt(volume));
            binding.tvCurrentPrice.setText(formattedPrice);
        });
        priceAnimator.start();
    }

    public final void saveLineConfig() {
        // These keys are read back to restore the user's last line, chart type and time limit.
        SharePTools.save(timeLineMinutes, "user_select_line_type_new");
        SharePTools.save(chartType, "user_select_chart_type");
        SharePTools.save(GsonUtil.toJson(limitTradeTime), "time_limit_type_bean");
        LogUtil.debug("initLineCommonConfig: save:"+timeLineMinutes+", mCurrentChartType:"+chartType+", mCurrentTimeLimitType:"+getTimeUnitText()+", inputAmount:"+ inputAmount);
        // 保存用户最后一次输入金额
        if (binding!=null) {
            // The amount is parsed from the displayed text, so it is saved only while the view
            // binding exists.
            String tv_current_input_amount = binding.onlyTvInputAmount.getText().toString();
            LogUtil.debug("inputAmount:"+tv_current_input_amount);
            SharePTools.save(FormatStringTools.getParseNumberValue(tv_current_input_amount), "user_select_input_amount");
        }
    }

    // 展示接单提示
    public final void addTradeMarker(TradesBean response) {
        if (currentProductData == null) return;
        // Trades for any other product are ignored.
        if (response != null && response.getProductId().equals(currentProductData.getProductId())) {
            String openPrice = response.getOpenPrice();
            int tickAccuracy = currentProductData.getAccuracy();
            // Accuracy is set before the order line is added.
            chartLayout.setChartAccuracy(tickAccuracy);
            KLineModel kBean = new KLineModel();
            long orderTimestamp = response.getOrderTimestamp();
            // All times equal the order time, so the marker is a single point. Its length is kept
            // separately in duration.
            kBean.showTime = orderTimestamp;
            kBean.startTime = orderTimestamp;
            kBean.endTime = orderTimestamp;
            kBean.lastTime = orderTimestamp;
            kBean.firstTime = orderTimestamp;
            kBean.isOrder = true;
            float value = chartLayout.parseFloatSafe(openPrice);
            kBean.close = value;
            kBean.open = value;
            kBean.high = value;
            kBean.low = value;
            kBean.priceText = openPrice;
            kBean.trade = response;
            kBean.duration = response.getSettleTimestamp() - response.getOrderTimestamp();
            // buySell 1 marks a buy, and any other value a sell.
            kBean.isBuy = (response.getBuySell() == 1) ? true : false;
            int currentType = timeLineMinutes;
            chartLayout.addOrderLine(kBean);
        }
    }

}
