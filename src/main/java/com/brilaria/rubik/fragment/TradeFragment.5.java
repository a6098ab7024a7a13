package com.brilaria.rubik.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a_2;
import com.fb.sdk.tools.GsonUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.common_product.LimitTradeTimeBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_bean.common_user.UserKycInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.AmountDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.adapter.ProductGroupAdapter;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.chart.KChartFrameLayout;
import com.brilaria.rubik.databinding.DownOrderInterceptLayoutBinding;
import com.brilaria.rubik.databinding.FragmentTradeBinding;
import com.brilaria.rubik.databinding.FragmentTradePercentStubBinding;
import com.brilaria.rubik.presenter.DepositPkrActivePresenter;
import com.brilaria.rubik.presenter.KycInfoDataPresenter;
import com.brilaria.rubik.util.CustomDialog.KycCompleteDialog;
import com.brilaria.rubik.util.CustomDialog.ProfitChangeDialog;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogDepositAlert;
import com.brilaria.rubik.util.DepositPkrActiveManager;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.util.ProductManager;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.widget_dialog.WidgetCommonPopupWindow;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.CommonTools;
import com.brilaria.widget.tools.FormatStringTools;
import com.view.lib.chart.KChartBaseView;

/**
 * Trade screen features layered on TradeFragmentController: the order confirm popup, default stake
 * filling, chart type switching, the KYC float and the deposit, profit-change and order-intercept
 * prompts.
 */
public class TradeFragment extends TradeFragmentController {

    public ImageView openCloseIcon;

    public KycCompleteDialog kycCompleteDialog;
    public ImageView arrowImage,arrowImage2, arrowIcon;
    public View contentView2;
    public TextView blinkingText;
    public TextView labelText;
    public RecyclerView productRecyclerView, bottomRecyclerView;
    public View bottomDividerView;
    public AlphaAnimation blinkAnimation;
    public ProductGroupAdapter productGroupAdapter;
    public Animation blinkAnimation2;

    public LinearLayoutManager linearLayoutManager;
    public QuickAdapter quickAdapter;

    public KChartFrameLayout chartLayout;
    public FragmentTradeBinding binding16;
    public FragmentTradePercentStubBinding percentStubBinding;
    public ProfitChangeDialog profitChangeDialog;
    public DepositPkrActiveManager depositPkrActiveManager;

    public DownOrderInterceptLayoutBinding downOrderInterceptBinding;

    public WidgetDialogDepositAlert depositAlertDialog = null;


    /**
     * Builds and shows the full-screen order confirm popup for secondaryProduct, reading duration
     * from textP and stake from textI.
     */
    public final void showConfirmPopup(){
        // The lock and dialog flags are cleared first so a lock left by an earlier popup cannot
        // block this popup's confirm button.
        isLocking = false;
        isKeyboardShown = false;
        isDialogShowing = false;
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View contentView = inflater.inflate(R.layout.view_pop_trade_detail_confirm, null);

        CommonTools.measureWidthAndHeight(contentView);

        View view_bg = contentView.findViewById(R.id.view_bg);
        TextView tv_type = contentView.findViewById(R.id.tv_type);
        TextView tv_add_amount = contentView.findViewById(R.id.tv_add_amount);
        TextView tv_product_value = contentView.findViewById(R.id.tv_product_value);
        TextView view_account_state = contentView.findViewById(R.id.view_account_state);
        TextView   view_product_duration = contentView.findViewById(R.id.view_product_duration);
        ImageView view_product_direction = contentView.findViewById(R.id.view_product_direction);
        // pendingRequestId of -1 selects the put styling in red; any other value selects the call
        // styling in green.
        if (pendingRequestId == -1) {
            tv_type.setText(getLocalizedResources().getString(R.string.tv_put));
            tv_type.setTextColor(getLocalizedResources().getColor(R.color.color_F56531));
            view_account_state.setBackgroundResource(R.drawable.button_click_red);
            view_product_direction.setImageResource(R.mipmap.icon_redup_new);
        } else {
            tv_type.setText(getLocalizedResources().getString(R.string.tv_call));
            tv_type.setTextColor(getLocalizedResources().getColor(R.color.color_1FB971));
            view_account_state.setBackgroundResource(R.drawable.button_click_green);
            view_product_direction.setImageResource(R.mipmap.icon_bluedown_new);
        }
        //设置产品时间信息
        String timeStr = binding16.textP.getText().toString();
        view_product_duration.setText(timeStr);

        View view_top = contentView.findViewById(R.id.view_top);
        ImageView view_product_icon = contentView.findViewById(R.id.view_product_icon);
        ProductManager.getInstance().loadProductIcon(getActivity(), secondaryProduct.getSymbol(),new ProductManager.ProductIconListener(){

            @Override
            public void loadAssetFileSucceed(Bitmap bitmapSucceed) {
                view_product_icon.setImageBitmap(bitmapSucceed);
            }

            @Override
            public void loadAssetFileFailed(Throwable error, Drawable errorDrawable) {

            }

            @Override
            public void loadNetIconSucceed(Bitmap bitmapSucceed) {
                view_product_icon.setImageBitmap(bitmapSucceed);
            }

            @Override
            public void loadNetIconFailed(Drawable errorDrawable) {

            }
        });
        TextView view_product_name = contentView.findViewById(R.id.view_product_name);
        view_product_name.setText(secondaryProduct.getShowName());
        TextView view_product_time = contentView.findViewById(R.id.view_product_time);
        TextView view_product_strike_price = contentView.findViewById(R.id.view_product_strike_price);
        TextView tv_prices_des = contentView.findViewById(R.id.tv_prices_des);
        TextView view_product_amount = contentView.findViewById(R.id.view_product_amount);



        String amount = binding16.textI.getText().toString();
        String productI = baseRate+"";
        // An empty stake field is filled with baseRate and checked against the limits, so the
        // popup and the field show the same amount.
        if (!TextUtils.isEmpty(amount)) {
            amount = amount.trim();
            amount = FormatStringTools.getParseNumberValue(amount);
            productI = amount;
        }else {
            LogUtil.log("showConfirmView_Port:"+productI);
            binding16.textI.setText(productI);
            checkAmountLimits(binding16.textI.getText().toString());
        }

        // If formatting fails, both labels fall back to baseRate and productI is reset, so the
        // parse below reads baseRate and not the text that failed.
        try {
            view_account_state.setText(getLocalString(R.string.tv_confirm_big) + " " + WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(productI));
            view_product_amount.setText(WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(productI));
        } catch (Exception e) {
            view_account_state.setText(getLocalString(R.string.tv_confirm_big) + " " + WidgetManage.getInstance().getCurrency() + baseRate);
            view_product_amount.setText(WidgetManage.getInstance().getCurrency() + " " + baseRate);
            productI = baseRate+"";
        }
        TextView view_product_Profit = contentView.findViewById(R.id.view_product_Profit);

        openCloseIcon = contentView.findViewById(R.id.view_open_close_icon);
        handleOneClickView(openCloseIcon);
        enableViews(openCloseIcon);
        openCloseIcon.setOnClickListener(v -> {
            isOneClick = !isOneClick;
            handleOneClickView(openCloseIcon);
        });

        enableViews(view_top);
        // Tapping the top area sets the lock once and disables itself. After that, confirm does
        // nothing and a background tap no longer dismisses.
        view_top.setOnClickListener(v -> {
            if (!isLocking) {
                isLocking = true;
                view_top.setClickable(false);
            }
        });

        enableViews(view_account_state);
        view_account_state.setOnClickListener(v -> {
            if (!isLocking) {
                hideChartLoading();
                confirmOrder();
                // The bottom list is refreshed 200 ms later, after confirmOrder has run.
                delayHandler.postDelayed(TradeFragment.this::handleBottomRecyclerViewDisplay, 200);
            }
        });

        // A background tap clears the min/max state and refreshes the bottom list even while
        // locked. Only the dismiss is skipped.
        view_bg.setOnClickListener(v -> {
            isDialogShowing = false;
            clearMaxMin();
            if (!isLocking) {
                commonPopupWindow.dismiss();
            }
            handleBottomRecyclerViewDisplay();
        });

        // Total payout is stake plus stake times profit. Stake 100 and profit 0.8 show +180, with
        // 80 as the profit part.
        double amountI = Double.parseDouble(productI);
        String proFit = secondaryProduct.getProfit();
        if(!TextUtils.isEmpty(proFit)){
            double v = Double.parseDouble(proFit) * amountI + amountI;
            tv_add_amount.setText("+" + WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(v + ""));
            view_product_Profit.setText(FormatStringTools.percentageFormat(Double.parseDouble(proFit))+"("+WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(amountI*Double.parseDouble(proFit)+"")+")");
        }else{
            tv_add_amount.setText("--");
            view_product_Profit.setText( "--" );
        }
        
        WidgetCommonPopupWindow.Builder builder = new WidgetCommonPopupWindow.Builder(getActivity());
        builder.setView(contentView);
        builder.setSize(-1, -1);
        commonPopupWindow = builder.build();
        View   rootView = this.view;
        // With no root view the popup is built but never shown, and the direction text and strike
        // price below are not set.
        if(rootView == null){
            return;
        }
        try{
            commonPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }catch (Exception e){

        }

        String down = String.format(getLocalizedResources().getString(R.string.tv_is_down), timeStr);
        String up = String.format(getLocalizedResources().getString(R.string.tv_is_up), timeStr);
        tv_prices_des.setText(pendingRequestId == -1 ? down : up);

        // Posted with no delay so it runs on the next main-loop pass, after the popup is shown,
        // using decimalValueResult as it stands then. An empty price leaves both price fields
        // unchanged.
        delayHandler.postDelayed(() -> {
            String price = decimalValueResult;
            if (!TextUtils.isEmpty(price)) {
                view_product_strike_price.setText(price);
                tv_product_value.setText(price);
            }
            handleOneClickView(openCloseIcon);
        }, 0);


    }

    /**
     * Writes a starting stake into textI from the product limits, the balance and the current
     * input.
     */
    public final void fillDefaultAmount(){
        AmountDefaultUtils.getInstance();
        String defaultMaxAmount = AmountDefaultUtils.getMaxWithdrawAmount();
        AmountDefaultUtils.getInstance();
        String defaultMinAmount = AmountDefaultUtils.getDefaultTransferAmount();
        AmountDefaultUtils.getInstance();
        String defaultCurrentAmount = AmountDefaultUtils.getDefaultRechargeAmount();
        String inputAmount = getInputAmount();
        // When isPaused is true the real-account limits and total balance are used. When it is
        // false the demo limits and simulation balance are used.
        if(secondaryProduct != null){
            if (isPaused) {
                defaultMaxAmount = secondaryProduct.getMax();
                defaultMinAmount = secondaryProduct.getMin();
                defaultCurrentAmount = secondaryProduct.getAmount();
            } else {
                defaultMaxAmount = secondaryProduct.getDemoMax();
                defaultMinAmount = secondaryProduct.getDemoMin();
                defaultCurrentAmount = secondaryProduct.getDemoAmount();
            }
        }
        String totalAmount = "0";
        if (balanceBean != null) {
            if (isPaused) {
                totalAmount = balanceBean.getTotalAmount();
            } else {
                totalAmount = balanceBean.getSimulation();
            }
        }
        // Each empty value falls back to an AmountDefaultUtils default and the balance falls back
        // to "0", so the parses below never see an empty string.
        if (TextUtils.isEmpty(defaultMinAmount)) {
            AmountDefaultUtils.getInstance();
            defaultMinAmount = AmountDefaultUtils.getDefaultTransferAmount();
        }
        if (TextUtils.isEmpty(defaultMaxAmount)) {
            AmountDefaultUtils.getInstance();
            defaultMaxAmount = AmountDefaultUtils.getMaxWithdrawAmount();
        }
        if (TextUtils.isEmpty(totalAmount)) {
            totalAmount = "0";
        }
        if (TextUtils.isEmpty(inputAmount)) {
            AmountDefaultUtils.getInstance();
            inputAmount = AmountDefaultUtils.getDefaultRechargeAmount();
        }
        if (TextUtils.isEmpty(defaultCurrentAmount)) {
            AmountDefaultUtils.getInstance();
            defaultCurrentAmount = AmountDefaultUtils.getDefaultRechargeAmount();
        }
        // Any value that is not a plain number makes Double.parseDouble throw here.
        double inputValue = Double.parseDouble(inputAmount);
        double currentValue = Double.parseDouble(defaultCurrentAmount);
        double minValue = Double.parseDouble(defaultMinAmount);
        double maxValue = Double.parseDouble(defaultMaxAmount);
        double totalValue = Double.parseDouble(totalAmount);
        // With min 10, default 100 and max 5000: a balance of 50 gives 50, and a balance of 5
        // gives 100. With a balance of 500, an input of 3 gives 10, 9000 gives 5000 and 200 stays
        // 200.
        if (totalValue >= minValue && totalValue <= currentValue) {
            inputAmount = totalValue + "";
        } else if (totalValue <= minValue && minValue <= currentValue) {
            inputAmount = currentValue + "";
        } else if (inputValue < minValue) {
            inputAmount = minValue + "";
        } else if (inputValue > maxValue) {
            inputAmount = maxValue + "";
        } else {
            inputAmount = inputValue + "";
        }
        if(!TextUtils.isEmpty(inputAmount)){
            binding16.textI.setText(FormatStringTools.decimalFormat3(inputAmount));
        }
    }

    /**
     * Shows the demo-account refill alert with the simulation balance and the maxAmount cap.
     */
    public final void showDemoDepositAlert() {
        if(getContext()==null){
            return;
        }

        // The dialog is reused while it exists. Its callback sets the field back to null, so the
        // next call builds a fresh one.
        if (depositAlertDialog == null) {
            depositAlertDialog = new WidgetDialogDepositAlert(getContext());
        }


        String balance = binding16.textBalance.getText().toString();
        // The simulation balance from balanceBean wins over the on-screen text. If both are empty,
        // currency plus "0.00" is shown.
        if (balanceBean != null) {
            balance = FormatStringTools.decimalFormat3(balanceBean.getSimulation()).toString();
        }
        String balanceValue = TextUtils.isEmpty(balance) ? WidgetManage.getInstance().getCurrency() + "0.00" : balance;
        String max = WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(String.valueOf(maxAmount));

        depositAlertDialog.setDialogState(WidgetDialogDepositAlert.DialogState.NORMAL);

        depositAlertDialog.initValues(getLocalString(R.string.tv_refill), getLocalString(R.string.tv_demo_account), balanceValue, String.format(getLocalString(R.string.tv_deposit_demo_alert_des), max), getLocalString(R.string.tv_refill), null, 1, isShowing -> {
            depositAlertDialog = null;
            //充值
            if (isShowing == 0) {
                jumpToAccountActivity();
            }
        });
        if (!depositAlertDialog.isShowing()) {
            depositAlertDialog.showDialog();
        }
    }

    /**
     * Only runs for users whose country matches CountryConstant.INDIA. Every other country returns
     * with no change.
     */
    public final void checkKycStatus(String from) {
        UserInfoBean userInfo = UserInfoManager.getInstance().getUserInfo();
        String country = userInfo.getCountry();
        if (!CountryConstant.INDIA.getCountry().equals(country)) {
            return;
        }

        try {
            RubikApp app = RubikApp.instance;
            UserKycInfoBean kycInfo = app.getKycInfo();

            // The stub is inflated before the float is shown or hidden, since both use
            // contentView2.
            inflateKycStub();

            if (UserInfoManager.getInstance().isLogin()) {
                showTradeFloat(kycInfo);
            } else {
                // A logged-out user gets the KYC info marked as not fetched, so it is requested
                // again later, and the float is hidden.
                kycInfo.setRequestSuccess(false);
                if (contentView2 != null) {
                    contentView2.setVisibility(View.GONE);
                }
            }
            EventMG.getInstance().logEvent("check_kyc", "main", "loadComplete", from + "," + GsonUtil.toJson(kycInfo), null);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.getLocalizedMessage();
        }
    }


    /**
     * Applies a new trade-time limit: buttons, chart line style from the limit type, the duration
     * text in textP, then the chart type.
     */
    public final void updateLimitTradeTime(LimitTradeTimeBean limitTradeTimeBean) {
        updateLimitButtons(limitTradeTimeBean);
        getTimeUnitText();
        if (chartLayout != null) {
            chartLayout.setLineStyle(limitTradeTimeBean.getLimitType());
        }
        String timeUnitText = getTimeUnitText();
        binding16.textP.setText(timeUnitText);
        toggleChartType();
    }

    /**
     * The float shows only when KYC info was fetched, it asks for the float, and isPaused is true.
     * Every other case hides it.
     */
    public final void showTradeFloat(UserKycInfoBean kycInfoBean) {
        if (!kycInfoBean.isRequestSuccess()) {
            // Info not fetched yet is requested first. The callback calls kycApi601 with the same
            // bean whatever the result, and nothing is shown on this call.
            KycInfoDataPresenter presenter = new KycInfoDataPresenter();
            presenter.requestKycInfo(RubikApp.instance.buildDeviceParams(), (dataResult, code, msg) -> kycApi601(kycInfoBean));
            return;
        }

        if (!kycInfoBean.isShowTradeFloat()) {
            if (contentView2 != null) {
                contentView2.setVisibility(View.GONE);
            }
            return;
        }
        if (!isPaused) {
            if (contentView2 != null) {
                contentView2.setVisibility(View.GONE);
            }
            return;
        }
        if (contentView2 != null && blinkingText != null) {
            contentView2.setVisibility(View.VISIBLE);
            // Built once and reused: alpha goes 0.6 to 1.0 and back, 1 s each way, with no end.
            // clearAnimation restarts it from the start.
            if (blinkAnimation == null) {
                blinkAnimation = new AlphaAnimation(0.6F, 1.0F);
                blinkAnimation.setDuration(1000);
                blinkAnimation.setRepeatCount(Animation.INFINITE);
                blinkAnimation.setRepeatMode(Animation.REVERSE);
            }
            blinkingText.clearAnimation();
            blinkingText.startAnimation(blinkAnimation);
        }
    }

    /**
     * Shows the scroll arrows only while the last fully visible product is neither the first nor
     * the last item.
     */
    public final void updateScrollArrows() {
        if (linearLayoutManager == null || productRecyclerView == null) {
            return;
        }
        RecyclerView.Adapter adapter = productRecyclerView.getAdapter();
        if (adapter == null) {
            return;
        }

        int lastCompletelyVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        // This holds the last index, not the count. With 10 items, arrows show when the last
        // visible position is 1 to 8. RecyclerView.NO_POSITION (-1) also shows them unless the
        // list is empty.
        int itemCount = adapter.getItemCount() - 1;
       if (lastCompletelyVisiblePosition != 0 && lastCompletelyVisiblePosition != itemCount) {
            arrowImage.setVisibility(View.VISIBLE);
           if(arrowImage2 != null){
               arrowImage2.setVisibility(View.VISIBLE);
           }
        } else {
            arrowImage.setVisibility(View.GONE);
           if(arrowImage2 != null){
               arrowImage2.setVisibility(View.GONE);
           }
        }
    }

    /**
     * 1 is the line chart and 2, 3 and 4 are the candle-style charts. The choice is saved only
     * when it differs from the current type.
     */
    public final void selectChartType(int chartType) {
        if (TradeFragment.this.chartType != chartType) {
            SharePTools.putInt(chartType, "user_select_chart_type");
        }
        // Switching to the line chart always resubscribes, clears, reschedules the kline task and
        // reloads trades.
        if (chartType == 1) {
            a_2.C("chart_line", "chart_select_dialog", "click", null, null);
            setChartTypeIcon(R.mipmap.icon_line_type_light, R.drawable.select_line_type_line);
            TradeFragment.this.chartType = chartType;
            if (isSocketConnected()) {
                subscribeSecondaryProduct();
            }
            clearChart();
            scheduleKlineTask();
            requestMarketQueryTradeList();
        } else {
            if (chartType == 2 || chartType == 3 || chartType == 4) {
                setChartTypeIcon(R.drawable.icon_candle_type_light, R.drawable.select_line_type_candle);

                // Moving from line to a candle-style type needs the same full reload. Moving
                // between candle-style types only re-renders the existing chart, and only when its
                // lineType differs.
                if (TradeFragment.this.chartType == 1) {
                    TradeFragment.this.chartType = chartType;
                    if (isSocketConnected()) {
                        subscribeSecondaryProduct();
                    }
                    clearChart();
                    scheduleKlineTask();
                    requestMarketQueryTradeList();
                } else {
                    TradeFragment.this.chartType = chartType;
                    KChartFrameLayout layout = chartLayout;
                    KChartBaseView chartView = layout.chartView;
                    if (chartView != null && layout.lineType != chartType) {
                        layout.lineType = chartType;
                        chartView.setLineType(layout.chartMode, chartType, layout.chartStyle);
                        layout.chartView.refresh();
                    }
                }
                if (chartType == 2) {
                    setChartTypeIcon(R.drawable.icon_candle_type_light, R.drawable.select_line_type_candle);
                    EventMG.getInstance().logEvent("chart_candle", "chart_select_dialog", "click", null, null);
                } else if (chartType == 3) {
                    setChartTypeIcon(R.drawable.icon_bars_type_light, R.drawable.select_line_type_bar);
                    EventMG.getInstance().logEvent("chart_bars", "chart_select_dialog", "click", null, null);
                } else {
                    setChartTypeIcon(R.drawable.icon_ha_type_light, R.drawable.select_line_type_ha);
                    EventMG.getInstance().logEvent("chart_HA", "chart_select_dialog", "click", null, null);
                }
            }
        }


    }

    /**
     * Builds the manager on the first call and reuses it afterwards. The context is taken from
     * that first call, and later calls only query.
     */
    public final void requestDepositPkrActive(boolean shouldShowDialog) {
        if (depositPkrActiveManager == null) {
            Context context = getContext();
            DepositPkrActiveManager manager = new DepositPkrActiveManager();
            manager.activeType = -1;
            manager.isRequesting = false;
            manager.isShown = false;
            manager.presenter = new DepositPkrActivePresenter(manager);
            manager.context = context;
            depositPkrActiveManager = manager;
            manager.notifyListener = new DepositPkrActiveManager.DepositActivateNotifyListener() {
                @Override
                public void dismiss() {
                }

                @Override
                public void onShow(double amount) {
                }

                @Override
                public void onInitSuccess(String minValue, String maxValue) {
                    // When the active range arrives, tagText gets wrap width, a 15 dp height, text
                    // size 12 and the min/max values.
                    if (binding16 != null && binding16.tagText != null) {
                        ViewGroup.LayoutParams layoutParams = binding16.tagText.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = CommonTools.dip2px(getContext(), 15);
                        binding16.tagText.setLayoutParams(layoutParams);
                        binding16.tagText.setWidgetTextSize(12);
                        binding16.tagText.setMinmax(minValue, maxValue);
                    }
                }
            };
        }
        depositPkrActiveManager.queryDepositActive(shouldShowDialog);
    }

    public final void setChartTypeIcon(int lightThemeIcon, int defaultIcon) {
        // Theme 2 picks the first icon and every other theme the second.
        int selectedIcon = ThemeManager.getTheme() == 2 ? lightThemeIcon : defaultIcon;
        binding16.iconFour.setImageResource(selectedIcon);
    }

    /**
     * Skipped when there is no product, the product is closed or in a limit period, or the
     * fragment is hidden. The dialog is created once and then only updated.
     */
    public final void showProfitChangeDialog(String productId, String profit, String currentAmount) {
        if (secondaryProduct == null || secondaryProduct.isClosed() || secondaryProduct.isLimitPeriod()) {
            return;
        }
        if (!isHidden()) {
            if (profitChangeDialog == null) {
                profitChangeDialog = new ProfitChangeDialog(getContext());
                profitChangeDialog.setOnProfitChangeListener(new ProfitChangeDialog.OnProfitChangeListener() {
                    @Override
                    public void onObtain() {

                    }

                    @Override
                    public void onDismiss() {

                    }
                });
            }
            profitChangeDialog.updateProductProfit(productId, secondaryProduct.getSymbol(), profit, currentAmount);
        }
    }

    public final void showOrderIntercept() {
        // ViewStub can be inflated only once, so the inflated binding is kept and the click
        // listeners are set on that first pass only.
        if (downOrderInterceptBinding == null) {
            downOrderInterceptBinding = DataBindingUtil.findBinding(binding16.stubTertiary.getViewStub().inflate());

            if (downOrderInterceptBinding == null) {
                return;
            }

            downOrderInterceptBinding.warnIcon.setOnClickListener(this);
            downOrderInterceptBinding.cancelWarnText.setOnClickListener(this);
            downOrderInterceptBinding.processedText.setOnClickListener(this);
            downOrderInterceptBinding.rootLayout.setOnClickListener(this);
            enableViews(downOrderInterceptBinding.warnIcon, downOrderInterceptBinding.cancelWarnText);
            enableViews(downOrderInterceptBinding.processedText, downOrderInterceptBinding.rootLayout);
        }

        // Each show starts with the warning icon unselected.
        downOrderInterceptBinding.warnIcon.setSelected(false);
        downOrderInterceptBinding.rootLayout.setVisibility(View.VISIBLE);
        EventMG.getInstance().logEvent("order_intercept_show", "main", "request", null, null);
    }


}
