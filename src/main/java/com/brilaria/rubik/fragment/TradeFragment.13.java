package com.brilaria.rubik.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a_2;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.AmountDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.adapter.ProductGroupAdapter;
import com.brilaria.rubik.bean.BuriedTimeBean;
import com.brilaria.rubik.chart.KChartAdapter;
import com.brilaria.rubik.chart.KChartFrameLayout;
import com.brilaria.rubik.chart.KChartTransBean;
import com.brilaria.rubik.chart.KLineModel;
import com.brilaria.rubik.databinding.FragmentTradeActiveButtonStubBinding;
import com.brilaria.rubik.databinding.FragmentTradeActiveFloatStubBinding;
import com.brilaria.rubik.databinding.FragmentTradeBinding;
import com.brilaria.rubik.databinding.FragmentTradeProductCloseStubBinding;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.util.ProductManager;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.ClearSearchEditText;
import com.brilaria.widget.tools.CountDownTimerUtils;
import com.brilaria.widget.tools.FormatStringTools;
import com.view.lib.chart.KChartBaseView;
import com.view.lib.chart.base.IAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TradeFragment
        extends  TradeFragmentController  {

    public boolean amountEdited;
    public long lastUpdateTime2 = 0L;

    public String lastProductId;

    public TextView balanceText;
    public TextView amountText;
    public TextView changeText;
    public TextView balanceText2;
    public TextView accountLabel;
    public TextView changeLabel;
    public TextView fourthColumnView;
    public TextView fifthColumnView;
    public RecyclerView productRecyclerView;
    public ClearSearchEditText searchEditText;
    public ProductGroupAdapter productGroupAdapter;
    public TextView blinkingText;

    public boolean hidden = false;
    public FragmentTradeBinding binding16;
    public FragmentTradeActiveFloatStubBinding activeFloatStubBinding;
    public FragmentTradeProductCloseStubBinding productCloseStubBinding;
    public FragmentTradeActiveButtonStubBinding activeButtonStubBinding;
    public KChartFrameLayout chartLayout;
    /**
     * 倒计时
     */
    public CountDownTimerUtils countDownTimer;
    public String pendingSymbol;
    public final StringBuilder logBuilder = new StringBuilder();


    /**
     * Handles the first screen of chart data. A non-empty list replaces kLineList wholesale and
     * redraws the chart. An empty list schedules clearAndQueryTask after 1 second and clears time
     * lines from -1.
     */
    @Override
    public final void onChartShow(KChartTransBean chartDetailBean) {
        LogUtil.log("doFirstScreenData");
        int size =chartDetailBean.items.size();
        ArrayList<KLineModel> list = chartDetailBean.items;
        if (list != null && list.size() != 0) {
            // Accuracy falls back to 6 when no product is selected. The same value goes to
            // setChartAccuracy and setChartParams so axis and points agree.
            int accuracy = (this.secondaryProduct != null) ? this.secondaryProduct.getAccuracy() : 6;
            this.chartLayout.setChartAccuracy(accuracy);
            // On non-short periods isChartReady stays false until the runnable below sets it 1
            // second after the params are applied. Short-period charts leave the flag as it was.
            if (!this.chartLayout.isShortPeriod()) {
                this.isChartReady = false;
            }
            this.kLineList.clear();
            this.kLineList.addAll(chartDetailBean.items);

            // Drops time lines after the newest candle's lastTime. Reading the last element relies
            // on the non-empty check above.
            clearTimeLinesAfter(((KLineModel) this.kLineList.get(this.kLineList.size() - 1)).lastTime);
            this.chartLayout.setChartParams(this.kLineList, chartDetailBean.offsetX, chartDetailBean.offsetY, this.chartType, this.timeLineMinutes, accuracy, this.isLandscape, this.limitTradeTime.getLimitType());
            if (!this.chartLayout.isShortPeriod()){
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TradeFragment.this.isChartReady = true;
                    }
                }, 1000L);
            }
            updateLimitTradeTime(this.limitTradeTime);
            // Quotation restarts only while the fragment is neither hidden nor paused. Either way
            // the chart_data event carries the whole logBuilder text, which this method appends to
            // but never clears.
            if (!this.hidden && !this.paused) {
                this.logBuilder.append(",start quotation");
                restartTimeLine(1000L);
                EventMG.getInstance().logEvent("chart_data","main","response",this.logBuilder.toString(),null);
            } else {
                this.logBuilder.append(",isHidden,not start quotation");
                EventMG.getInstance().logEvent("chart_data","main","response",this.logBuilder.toString(),null);
            }
        } else {
            delayHandler.postDelayed(this.clearAndQueryTask, 1000L);
            clearTimeLinesAfter(-1L);
        }
    }

    /**
     * 下单
     */
    public final void placeOrder(final long order_request_time) {
        // When the socket is not connected nothing happens: no request, no loading state, no
        // event.
        if (isSocketConnected()) {
            amountEdited = false;
            // The formatted input is turned back into a plain number. If parsing fails, the
            // exception is recorded and the order still goes out with baseRate as the amount.
            String inputamount = FormatStringTools.getParseNumberValue(binding16.amountInput.getText().toString());
            double inputamount2 = baseRate;
            try {
                inputamount2 = Double.parseDouble(inputamount);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            final String chooreprofit = this.secondaryProduct != null ? this.secondaryProduct.getProfit() : null;
            HashMap<String, Object> param = RubikApp.instance.buildDeviceParams();
            param.put("amount", inputamount2);
            param.put("buySell", this.selectedTimePeriod);
            param.put("oneClick", this.tradeState);
            param.put("productId", this.secondaryProduct.getProductId());
            final String paramtime = this.limitTradeTime.getTimeUnitType();
            param.put("timeUnit", this.limitTradeTime.getTimeUnit());
            param.put("timeUnitType",paramtime);
            if (!TextUtils.isEmpty(chooreprofit)) {
                param.put("profit", chooreprofit);
            }
            // quotationTime is sent only for short-period charts, and only once a point has
            // arrived (timestamp above 0).
            if (this.chartLayout.isShortPeriod()) {
                long lastPacketTimestamp = this.chartLayout.getLastPointTime();
                if (lastPacketTimestamp > 0L) {
                    param.put("quotationTime", lastPacketTimestamp);
                }
            }

            // selectedTimePeriod 1 maps to "put" and any other value to "call". The same field is
            // sent as buySell.
            final String orderType = this.selectedTimePeriod == 1 ? "put" : "call";
            final BuriedTimeBean buryCallLog = new BuriedTimeBean();
            // tradeState 1 marks a one-click order in the timing record. The same value is sent as
            // oneClick.
            buryCallLog.setcT(order_request_time,this.tradeState == 1);
            buryCallLog.setBtEnd();
            this.trackDownOrder("request", "input amount:" + inputamount2 + "," + orderType);
            // Both trade buttons stay disabled with loading animations shown until the failure
            // callback or the 15000 ms timer restores them. The isAnimating checks keep a running
            // animation from being restarted.
            if (binding16.loadingAnimFirst.getVisibility() != View.VISIBLE) {
                binding16.loadingAnimFirst.setVisibility(View.VISIBLE);
            }
            if (!binding16.loadingAnimFirst.isAnimating()) {
                binding16.loadingAnimFirst.playAnimation();
            }
            if (binding16.loadingAnimSecond.getVisibility() != View.VISIBLE) {
                binding16.loadingAnimSecond.setVisibility(View.VISIBLE);
            }
            if (!binding16.loadingAnimSecond.isAnimating()) {
                binding16.loadingAnimSecond.playAnimation();
            }
            binding16.tradeButtonFirst.setEnabled(false);
            binding16.tradeButtonSecond.setEnabled(false);
            // The timer and its finish delegate are created once and reused. start() is called for
            // every order. The delegate checks binding16 because the view can be gone before the
            // timer ends.
            if (this.countDownTimer == null) {
                this.countDownTimer = new CountDownTimerUtils();
                this.countDownTimer.setMillisInFuture(15000L);
                this.countDownTimer.setFinishDelegate(() -> {
                    if (binding16 != null) {
                        if (binding16.loadingAnimFirst.getVisibility() != View.GONE) {
                            binding16.loadingAnimFirst.setVisibility(View.GONE);
                        }
                        if (binding16.loadingAnimSecond.getVisibility() != View.GONE) {
                            binding16.loadingAnimSecond.setVisibility(View.GONE);
                        }
                        binding16.tradeButtonFirst.setEnabled(true);
                        binding16.tradeButtonSecond.setEnabled(true);
                    }
                });
            }
            this.countDownTimer.start();
            // On failure the loading state is undone straight away instead of waiting for the
            // timer, and the error content is tracked.
            this.homeDataPresenter.getPlaceOrder(param, new TradeFragmentController.HomePresentImpl(){

                @Override
                public void onFailure(String content) {
                    super.onFailure(content);
                    if (binding16.loadingAnimFirst.getVisibility() != View.GONE) {
                        binding16.loadingAnimFirst.setVisibility(View.GONE);
                    }
                    if (binding16.loadingAnimSecond.getVisibility() != View.GONE) {
                        binding16.loadingAnimSecond.setVisibility(View.GONE);
                    }
                    binding16.tradeButtonFirst.setEnabled(true);
                    binding16.tradeButtonSecond.setEnabled(true);
                    trackDownOrder("response_error", "networkErrorPopup_show:" + content);
                }
            });
            // All three branches make the same call, so onPlaceOrder fires once per order whatever
            // the login or pause state.
            if (!UserInfoManager.getInstance().isLoggedIn()) {
                EventMG.getInstance().onPlaceOrder(getActivity());
            } else if (!isPaused) {
                EventMG.getInstance().onPlaceOrder(getActivity());
            } else {
                EventMG.getInstance().onPlaceOrder(getActivity());
            }
        }
    }


    /**
     * 更新产品名称、图标和默认金额
     */
    public final void refreshProductShow() {
        // Refreshes profit, icon, name and baseRate from secondaryProduct. The icon is set later,
        // when the load callback runs.
        LogUtil.log("updateProductShow");
        updateProfitDisplay();
        if (!TextUtils.isEmpty(this.secondaryProduct.getSymbol())) {
            ProductManager.getInstance().loadProductIcon(getActivity(), this.secondaryProduct.getSymbol(),
                    icon -> binding16.productIcon.setImageDrawable(icon));
        }
        String currencyName = this.secondaryProduct.getShowName();
        this.binding16.productName.setText(currencyName);
        this.binding16.productName.setTextSize(14);
        if (this.secondaryProduct == null) {
            this.baseRate = this.maxLeverage;
        } else {
            // An empty amount resets baseRate to maxLeverage, and so does an unparsable one.
            // Otherwise the amount is parsed and truncated, e.g. "25.7" gives 25.
            String defaultAmount = this.secondaryProduct.getAmount();
            if (TextUtils.isEmpty(defaultAmount)) {
                this.baseRate = this.maxLeverage;
            } else if (!defaultAmount.equals(String.valueOf(this.baseRate))) {
                try {
                    this.baseRate = Double.valueOf(defaultAmount).intValue();
                } catch (Exception e) {
                    this.baseRate = this.maxLeverage;
                }
            }
        }
    }


    /**
     * Handles a page of older history. When isVisible is set, only the load-more end flag is
     * cleared. Otherwise a non-empty page is prepended, and an empty page marks the end of
     * history.
     */
    @Override
    public final void onChartHide(KChartTransBean chartDataPacket) {
        if (chartDataPacket.isVisible) {
            this.chartLayout.setLoadMoreEnd(false);
        } else {
            ArrayList<KLineModel> newItems = chartDataPacket.items;
            if (newItems != null && newItems.size() != 0) {
                KChartFrameLayout layout = this.chartLayout;
                ArrayList<KLineModel> headItems = chartDataPacket.items;
                if (headItems != null && headItems.size() > 0) {
                    KChartAdapter adapter = layout.chartAdapter;
                    if (!headItems.isEmpty()) {
                        // 历史数据插入到头部，保持当前可见位置不变
                        adapter.data.addAll(0, headItems);
                        KChartBaseView chartView = adapter.chartView;
                        // itemCount is refreshed inside the condition. When the chart has no
                        // items, nothing is recomputed.
                        if (chartView != null && (chartView.itemCount = chartView.getAdapter().getCount()) != 0) {
                            long startTime;
                            long endTime;
                            // Display mode 1 measures the span by item times. Other modes use the
                            // bound times of the first and last items.
                            if (chartView.displayMode != 1) {
                                startTime = chartView.dataAdapter.getBoundTime(0, true);
                                IAdapter dataAdapter = chartView.dataAdapter;
                                endTime = dataAdapter.getBoundTime(dataAdapter.getCount() - 1, false);
                            } else {
                                startTime = chartView.dataAdapter.getItemTime(0);
                                IAdapter dataAdapter = chartView.dataAdapter;
                                endTime = dataAdapter.getItemTime(dataAdapter.getCount() - 1);
                            }
                            // Keeps the distance from the right edge so the visible candles stay
                            // put. Example: width 1000 and scroll 800 give offset 200. If the new
                            // width is 1500, scroll becomes 1300. The width is span seconds times
                            // scalePerSecond, e.g. 3600000 ms at 2 per second gives 7200.
                            float offset = chartView.contentWidth - chartView.scrollOffset;
                            chartView.contentWidth = (endTime - startTime) / 1000.0F * chartView.scalePerSecond;
                            chartView.scrollOffset = chartView.contentWidth - offset;
                            KChartBaseView.OnLoadMoreListener listener = chartView.loadMoreListener;
                            if (listener != null) {
                                listener.onLoadMore();
                            }
                            chartView.refreshView();
                            chartView.dataChanged = true;
                        }
                    } else {
                        KChartBaseView chartView = adapter.chartView;
                        if (chartView != null && (chartView.itemCount = chartView.getAdapter().getCount()) != 0) {
                            long startTime;
                            long endTime;
                            if (chartView.displayMode != 1) {
                                startTime = chartView.dataAdapter.getBoundTime(0, true);
                                IAdapter dataAdapter = chartView.dataAdapter;
                                endTime = dataAdapter.getBoundTime(dataAdapter.getCount() - 1, false);
                            } else {
                                startTime = chartView.dataAdapter.getItemTime(0);
                                IAdapter dataAdapter = chartView.dataAdapter;
                                endTime = dataAdapter.getItemTime(dataAdapter.getCount() - 1);
                            }
                            float offset = chartView.contentWidth - chartView.scrollOffset;
                            chartView.contentWidth = (endTime - startTime) / 1000.0F * chartView.scalePerSecond;
                            chartView.scrollOffset = chartView.contentWidth - offset;
                            KChartBaseView.OnLoadMoreListener listener = chartView.loadMoreListener;
                            if (listener != null && listener.onLoadMore()) {
                                chartView.overScroll = 0.0F;
                                if (chartView.scrollOffset < 0.0F) {
                                    chartView.scrollOffset = 0.0F;
                                }
                            }
                            chartView.refreshView();
                            chartView.dataChanged = true;
                        }
                    }
                    // The loading view is hidden only after a non-empty page has been merged.
                    layout.loadingView.setVisibility(View.GONE);
                }
            } else {
                // An empty page means there is no older data. Load-more stops and the request time
                // is logged.
                this.chartLayout.setLoadMoreEnd(true);
                EventMG.getInstance().logEvent("socHis","main","loadComplete","no more" + this.lastChartRequestTime,null);
            }
        }
        // Runs for every history response, whichever branch was taken.
        a_2.C("chart_his","main","response",null,null);
    }

    /**
     * Re-enabling and full opacity go together so the icon does not look disabled while it is
     * clickable.
     */
    public final void enableAdd() {
        LogUtil.log("enableAdd。。。");
        binding16.addProductIcon.setEnabled(true);
        binding16.addProductIcon.setAlpha(1.0F);
    }

    /**
     * 更新排序标签的样式，再过滤商品列表
     */
    public final void updateTradeTabs(List<ProductBean> productList, boolean refreshProduct, View cryptoSelectionArrow, View binaryOptionArrow, boolean refreshProductTips) {
        // Returns silently if a tab view is not bound yet or no product is selected. In that case
        // neither styling nor filtering happens.
        if(accountLabel == null || amountText == null || changeText == null || fourthColumnView == null || fifthColumnView == null|| balanceText2 == null|| productRecyclerView == null) {
            return;
        }
        if (this.secondaryProduct == null) {
            return;
        }

        // 设置默认颜色
        if (pageIndex == 0)pageIndex = getLocalizedResources().getColor(R.color.color_909CA5);
        if (chartHeight == 0)chartHeight = getLocalizedResources().getColor(R.color.color_7E95BA);
        if (candleSpacing == 0)candleSpacing = getLocalizedResources().getColor(R.color.color_001D21);
        if (maxVisibleCount == 0)maxVisibleCount = getLocalizedResources().getColor(R.color.colorTextWhite);
        if (selectedTabIndex == 0)selectedTabIndex = getLocalizedResources().getColor(R.color.color_CF25FF);

        // Theme 2 uses pageIndex for unselected tab text, other themes use chartHeight. All tabs
        // get this color first, and the branch below recolors the selected one.
        int grayColor =0;
        if (ThemeManager.getTheme() == 2){
            grayColor = pageIndex;
        }else {
            grayColor = chartHeight;
        }
        accountLabel.setTextColor(grayColor);
        amountText.setTextColor(grayColor);
        changeText.setTextColor(grayColor);
        fourthColumnView.setTextColor(grayColor);
        fifthColumnView.setTextColor(grayColor);
        balanceText2.setTextColor(grayColor);
        balanceText.setTextColor(selectedTabIndex);
        // The label shows the 5-minute change text unless tab 0 switches it to price.
        changeLabel.setText(getLocalizedResources().getString(R.string.tv_5_min_change));
        // mFoldRightIconClickTime selects the highlighted tab: 0 balanceText, 1 accountLabel, 2
        // amountText, 3 changeText, 4 fifthColumnView, 5 balanceText2, 6 fourthColumnView. The
        // selected tab gets solid_2 (solid_4 for tab 0 in theme 2) and the rest get solid_3. Any
        // other value leaves the backgrounds unchanged.
        if (mFoldRightIconClickTime == 0) {
            changeLabel.setText(getLocalizedResources().getString(R.string.tv_price));
            // 双主题处理
            if (ThemeManager.getTheme() == 2){
                balanceText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_4);
                balanceText.setTextColor(maxVisibleCount);
            }else {
                balanceText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_2);
                balanceText.setTextColor(selectedTabIndex);
            }
            accountLabel.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            amountText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            changeText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            fourthColumnView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            fifthColumnView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            balanceText2.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
        }
        if (mFoldRightIconClickTime == 1) {
            accountLabel.setBackgroundResource(R.drawable.view_light_gray_circle_solid_2);
            if (ThemeManager.getTheme() == 2){
                accountLabel.setTextColor(maxVisibleCount);
            }else {
                accountLabel.setTextColor(candleSpacing);
            }
            balanceText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            amountText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            changeText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            fourthColumnView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            fifthColumnView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            balanceText2.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
        }
        if (mFoldRightIconClickTime == 2) {
            accountLabel.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            amountText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_2);
            if (ThemeManager.getTheme() == 2){
                amountText.setTextColor(maxVisibleCount);
            }else {
                amountText.setTextColor(candleSpacing);
            }
            balanceText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            changeText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            fourthColumnView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            fifthColumnView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            balanceText2.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
        }
        if (mFoldRightIconClickTime == 3) {
            accountLabel.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            amountText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            changeText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_2);
            if (ThemeManager.getTheme() == 2){
                changeText.setTextColor(maxVisibleCount);
            }else {
                changeText.setTextColor(candleSpacing);
            }
            fifthColumnView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            fourthColumnView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            balanceText2.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
        }
        if (mFoldRightIconClickTime == 4) {
            accountLabel.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            balanceText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            amountText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            changeText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            fifthColumnView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_2);
            if (ThemeManager.getTheme() == 2){
                fifthColumnView.setTextColor(maxVisibleCount);
            }else {
                fifthColumnView.setTextColor(candleSpacing);
            }
            balanceText2.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            fourthColumnView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
        }
        if (mFoldRightIconClickTime == 5) {
            balanceText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            accountLabel.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            amountText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            changeText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            fifthColumnView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            fourthColumnView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            balanceText2.setBackgroundResource(R.drawable.view_light_gray_circle_solid_2);
            if (ThemeManager.getTheme() == 2){
                balanceText2.setTextColor(maxVisibleCount);
            }else {
                balanceText2.setTextColor(candleSpacing);
            }
        }
        if (mFoldRightIconClickTime == 6) {
            balanceText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            accountLabel.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            amountText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            changeText.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            fifthColumnView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            balanceText2.setBackgroundResource(R.drawable.view_light_gray_circle_solid_3);
            fourthColumnView.setBackgroundResource(R.drawable.view_light_gray_circle_solid_2);
            if (ThemeManager.getTheme() == 2){
                fourthColumnView.setTextColor(maxVisibleCount);
            }else {
                fourthColumnView.setTextColor(candleSpacing);
            }
        }
        // 筛选产品列表
        filterProductList(productList,refreshProduct,cryptoSelectionArrow, binaryOptionArrow, refreshProductTips);

    }

    // 获取默认的初始输入金额
    public final String getDefaultInitAmount(){

        // The amount the user last chose, stored under user_select_input_amount, takes priority
        // over the product default. The cast expects it to have been stored as a String.
        String lastInputAmount = (String) SharePTools.getParam("", "user_select_input_amount");
        LogUtil.log("getDefaultInitAmount lastInputAmount。。。。。。" + lastInputAmount);

        // Without a product no bounds or balance checks apply. The stored amount, or else the
        // global default, is returned unchanged.
        if (this.secondaryProduct == null){
            String defaultInputAmount = "";
            if(TextUtils.isEmpty(lastInputAmount)){
                //默认金额
                defaultInputAmount = AmountDefaultUtils.getInstance().getDefaultRechargeAmount();
            }else {
                defaultInputAmount = lastInputAmount;
            }

            LogUtil.log("getDefaultInitAmount1:" + defaultInputAmount);
            return defaultInputAmount;
        }
        // The same isPaused flag selects the product amounts here and the balance below.
        String defaultAmount = secondaryProduct.getDefaultAmount(isPaused);
        String minAmount =  secondaryProduct.getMinAmount(isPaused);
        String maxAmount = secondaryProduct.getMaxAmount(isPaused);
        //默认金额
        if(TextUtils.isEmpty(defaultAmount)){
            defaultAmount = AmountDefaultUtils.getInstance().getDefaultRechargeAmount();
        }
        //最小金额
        if(TextUtils.isEmpty(minAmount)){
            minAmount = AmountDefaultUtils.getInstance().getDefaultTransferAmount();
        }
        //最大金额
        if(TextUtils.isEmpty(maxAmount)){
            maxAmount = AmountDefaultUtils.getInstance().getMaxWithdrawAmount();
        }

        String defaultInputAmount = "";

        if(TextUtils.isEmpty(lastInputAmount)){
            //默认金额
            LogUtil.log("getDefaultInitAmount2:"+defaultAmount);
            defaultInputAmount = defaultAmount;
        }else {
            defaultInputAmount = lastInputAmount;
        }
        LogUtil.log("getDefaultInitAmount3:"+defaultInputAmount);
        // All four values must be numeric strings. parseDouble throws NumberFormatException
        // otherwise, and nothing here catches it.
        double double_lastInputAmount = Double.parseDouble(defaultInputAmount);
        double double_defaultAmount = Double.parseDouble(defaultAmount);
        double double_minAmount = Double.parseDouble(minAmount);
        double double_maxAmount = Double.parseDouble(maxAmount);

        // Within 10 s of lastUpdateTime2 the balance check runs once. Resetting the time to 0
        // sends the next call straight to clamping. Example with min 10 and default 100: balance 0
        // gives "100.0", 50 gives "50.0", and 5 gives "100.0". A balance of 500 falls through to
        // clamping.
        if(System.currentTimeMillis() - lastUpdateTime2 < 10000) { //10秒
            lastUpdateTime2 = 0;
            BalanceBean balanceBean = TmpCache.getInstance().balance;
            String currentBalance = balanceBean != null ? balanceBean.getCurrentBalance(isPaused) : "";
            double double_currentBalance = Double.parseDouble(TextUtils.isEmpty(currentBalance)?"0":currentBalance);
            if(double_currentBalance == 0) {
                return double_defaultAmount+ "";
            } else if (double_currentBalance>=double_minAmount && double_currentBalance<=double_defaultAmount) {
                return double_currentBalance+ "";
            } else if (double_currentBalance<=double_minAmount && double_minAmount <=double_defaultAmount) {
                return double_defaultAmount+ "";
            }
        }

        LogUtil.log("getDefaultInitAmount defaultAmount="+double_defaultAmount+"__minAmount="+double_minAmount
                +"__maxAmount="+double_maxAmount);
        //不能低于最小金额
        if(double_lastInputAmount < double_minAmount){
            double_lastInputAmount = double_minAmount;
        }
        //不能超过最大金额
        if(double_lastInputAmount > double_maxAmount){
            double_lastInputAmount = double_maxAmount;
        }

        // The value is built by double concatenation, so "100" comes back as "100.0".
        return double_lastInputAmount+ "";
    }

}
