package com.brilaria.rubik.fragment;
import android.animation.ValueAnimator;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a_2;

import com.airbnb.lottie.LottieAnimationView;
import com.fb.sdk.tools.GsonUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.common_order.CurrentProductBean;
import com.brilaria.common.common_bean.common_order.TimeLineBean;
import com.brilaria.common.common_bean.common_product.LimitTradeTimeBean;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.adapter.ProductGroupAdapter;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.chart.KChartFrameLayout;
import com.brilaria.rubik.databinding.DownOrderInterceptLayoutBinding;
import com.brilaria.rubik.databinding.FragmentTradeActiveButtonStubBinding;
import com.brilaria.rubik.databinding.FragmentTradeActiveFloatStubBinding;
import com.brilaria.rubik.databinding.FragmentTradeBinding;
import com.brilaria.rubik.databinding.FragmentTradePercentStubBinding;
import com.brilaria.rubik.databinding.FragmentTradeProductCloseStubBinding;
import com.brilaria.rubik.databinding.FragmentTradeReconnectStubBinding;
import com.brilaria.rubik.util.CustomDialog.FirstAutoBuyClickDialog;
import com.brilaria.rubik.util.CustomDialog.KycCompleteDialog;
import com.brilaria.rubik.util.CustomDialog.OneClickAutoBuyDialog;
import com.brilaria.rubik.util.CustomDialog.ProfitChangeDialog;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogAccountMainDes;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogDepositAlert;
import com.brilaria.rubik.util.DepositPkrActiveManager;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.util.ProductManager;
import com.brilaria.rubik.util.SeverTimeMG;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.util.multithread.MultiThread;
import com.brilaria.rubik.view.ClearSearchEditText;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.CountDownTimerUtils;
import com.brilaria.widget.tools.FormatStringTools;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class TradeFragment extends TradeFragmentController {

    public class NumberRunnalbe implements Runnable {
        public String amount;

        @Override
        public final void run() {
            // An empty amount is shown as "0.00", and this assignment persists in the shared
            // instance until amount is set again.
            if (TextUtils.isEmpty(amount)) {
                amount = "0.00";
            }
            TradeFragment.this.binding16.autofitText.setText(WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(amount));
        }
    }

    public RecyclerView productRecyclerView;
    public MultiThread multiThread;
    public RecyclerView bottomRecyclerView;
    public boolean isCountingDown;
    public ExpandableListView expandListView;
    public LinearLayout bottomLayout;
    public LinearLayout loadingErrorLayout;
    public CountDownTimerUtils countDownTimer;
    public ConstraintLayout constraintContainer;
    public boolean accountStateChecked;
    public LottieAnimationView loadingAnimation;
    public WidgetDialogAccountMainDes accountMainDialog;
    public ImageView openCloseIcon;
    public ValueAnimator priceAnimator;
    public TextView changeText;
    public TextView changeLabel;
    public TextView accountLabel;
    public DownOrderInterceptLayoutBinding downOrderInterceptBinding;
    public TextView balanceText;
    public DepositPkrActiveManager depositPkrActiveManager;
    public TextView amountText;
    public TextView cancelText;
    public TextView minAmountText;
    public TextView closeTimeText;
    public TextView accountText;
    public TextView fourthColumnView;
    public TextView fifthColumnView;
    public TextView blinkingText;
    public ImageView arrowIcon;
    public ImageView arrowIcon2;
    public ClearSearchEditText searchEditText;
    public HorizontalScrollView tabScrollView;
    public LinearLayoutManager linearLayoutManager;
    public View topLineView;
    public View bottomDividerView;
    public QuickAdapter quickAdapter;
    public ProductGroupAdapter productGroupAdapter;
    public AlphaAnimation blinkAnimation;
    public Animation blinkAnimation2;
    public KycCompleteDialog kycCompleteDialog;
    public ImageView arrowImage;
    public HomeActivity homeActivity;
    public boolean hidden;
    public boolean isInitialized;
    public boolean isPaused2;
    public KChartFrameLayout chartLayout;
    public View contentView2;
    public CountDownTimer countDownTimer2;
    public FragmentTradeBinding binding16;
    public FragmentTradeActiveFloatStubBinding activeFloatStubBinding;
    public String pendingSymbol;
    public FragmentTradeProductCloseStubBinding productCloseStubBinding;
    public String lastProductId;
    public FragmentTradeActiveButtonStubBinding activeButtonStubBinding;
    public ProfitChangeDialog profitChangeDialog;
    public FragmentTradePercentStubBinding percentStubBinding;
    public FragmentTradeReconnectStubBinding reconnectStubBinding;
    public boolean isFirstLoad2 = true;
    public boolean isLoading2 = false;
    public boolean amountEdited = false;
    public long lastUpdateTime = 0L;
    public ArrayList limitTimeList = new ArrayList<>();
    public boolean isInitializedFlag = false;
    public final StringBuilder logBuilder = new StringBuilder();
    public WidgetDialogDepositAlert depositAlertDialog = null;
    public boolean amountEditedFlag = false;
    public int retryCount2 = 0;
    public int cachedScreenHeight = 0;
    public boolean isSocketDelayed = false;
    public final HashMap localSortIds = new HashMap<>();
    public final Handler mainHandler2 = new Handler();
    public final NumberRunnalbe numberRunnable = new NumberRunnalbe();

    public static void setViewVisibility(int visibility, View target) {
        if (target != null) {
            target.setVisibility(visibility);
        }
    }

    /**
     * lastChartIndex 1 to 5 selects which list feeds the tabs. Any other value leaves the view
     * untouched.
     */
    public static void refreshListByMode(TradeFragment tradeFragment, View emptyLayout, View listContainer, boolean isListScrollEnabled) {
        switch (tradeFragment.lastChartIndex) {
            case 1 -> {
                tradeFragment.updateTradeTabs(tradeFragment.dealList, false, emptyLayout, listContainer, isListScrollEnabled);
            }
            case 2 -> {
                tradeFragment.updateTradeTabs(tradeFragment.productList, false, emptyLayout, listContainer, isListScrollEnabled);
            }
            case 3 -> {
                tradeFragment.updateTradeTabs(tradeFragment.positionList, false, emptyLayout, listContainer, isListScrollEnabled);
            }
            case 4 -> {
                tradeFragment.updateTradeTabs(tradeFragment.orderList, false, emptyLayout, listContainer, isListScrollEnabled);
            }
            case 5 -> {
                tradeFragment.updateTradeTabs(tradeFragment.historyList, false, emptyLayout, listContainer, isListScrollEnabled);
            }
        }
    }

    /**
     * An empty str means failure and errMsg is shown. A non-empty str is passed to the dialog as
     * extra content for the success text. If the dialog is missing or not showing, the result is
     * dropped without any toast.
     */
    public static void showRefillResult(TradeFragment tradeFragment, String str, String errMsg) {
        if (tradeFragment.depositAlertDialog == null
                || !tradeFragment.depositAlertDialog.isShowing()) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            tradeFragment.depositAlertDialog.failResult(errMsg);
            tradeFragment.depositAlertDialog.cancel();
            if (tradeFragment.isLandscape) {
                ToastUtils.getInstance().showAlert(errMsg);
            } else {
                a_2.B(errMsg);
            }
        } else {
            tradeFragment.depositAlertDialog.resetContent(null,
                    tradeFragment.getLocalizedResources().getString(R.string.refill_success)
                    , tradeFragment.getLocalizedResources().getString(R.string.refill_content_des)
                    , str);
            tradeFragment.depositAlertDialog.successResult();
            tradeFragment.depositAlertDialog.cancel();
            if (tradeFragment.isLandscape) {
                ToastUtils.getInstance().showAlert(
                        tradeFragment.getLocalizedResources().getString(R.string.refill_success));
            } else {
                ToastUtils.getInstance().showSuccess(tradeFragment.getLocalizedResources().getString(R.string.refill_success));
            }
        }
    }

    public static void showAccountTypeToast(TradeFragment tradeFragment, boolean isReal) {
        if (tradeFragment.getContext() == null || tradeFragment.isActivityGone()) return;
        String model = tradeFragment.getLocalizedResources().getString(R.string.tv_your_account_is);
        String accountType = isReal ?
                tradeFragment.getLocalizedResources().getString(R.string.tv_real_account) :
                tradeFragment.getLocalizedResources().getString(R.string.tv_demo_account);
        accountType = accountType.toUpperCase();

        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(model).append(" ").append(accountType);

        // The click handler does nothing. Its only visible effect is drawing the account type
        // without an underline.
        ClickableSpan click = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // The span starts at model.length() + 1 to skip the single space appended after model.
        // With a 15-character model it covers 16 through 16 + accountType.length().
        span.setSpan(click, model.length() + 1, model.length() + 1 + accountType.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        int ulColor;
        if (isReal) {
            ulColor = R.color.color_1FB971;
        } else {
            ulColor = R.color.color_008DCC;
        }
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(tradeFragment.getContext(), ulColor)), model.length() + 1, model.length() + 1 + accountType.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        if (tradeFragment.isLandscape) {
            ToastUtils.getInstance().showAlert(span);
        } else {
            ToastUtils.getInstance();
            // A failure while showing the toast is recorded to Crashlytics and not rethrown.
            try {
                int iconRes = ThemeManager.getTheme() == 2 ? R.mipmap.icon_toast_success_light : R.drawable.icon_toast_success;
                RubikApp.instance.showToast(null, iconRes, span);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * A oneClick of "0" only shows an informational dialog and leaves isAutoBuy unchanged.
     */
    public static void toggleAutoBuy(TradeFragment tradeFragment, ProductBean data, ImageView ivSession) {
        if (data != null && data.getOneClick() != null && data.getOneClick().equals("0")) {
            OneClickAutoBuyDialog autoBuyDeploymentDialog = new OneClickAutoBuyDialog(tradeFragment.getContext());
            autoBuyDeploymentDialog.init(tradeFragment.getString(R.string.auto_buy_dialog_title), tradeFragment.getString(R.string.auto_buy_dialog_content), null);
            autoBuyDeploymentDialog.setAutoBuyClickListener(new OneClickAutoBuyDialog.onAutoBuyClickListener() {
                @Override
                public void ok() {
                    autoBuyDeploymentDialog.cancel();
                }
            });
            autoBuyDeploymentDialog.showDialog();
        } else {
            Boolean isOpenedAutoBuy = (Boolean) SharePTools.get(false, "user_is_opened_auto_buy");
            // The explanation dialog replaces the toggle only when the stored flag is false and
            // auto-buy is currently off. A null flag falls through to the toggle, as does turning
            // auto-buy off.
            if (isOpenedAutoBuy != null && !isOpenedAutoBuy && !tradeFragment.isAutoBuy) {
                // auto buy was never opened before: explain it first
                if (!tradeFragment.isActivityGone()) {
                    FirstAutoBuyClickDialog firstAutoBuyClickDialog = new FirstAutoBuyClickDialog(tradeFragment.getActivity());
                    String mContent = tradeFragment.getResources().getString(R.string.first_auto_buy_content);
                    String mDes = tradeFragment.getResources().getString(R.string.first_auto_buy_content_des);
                    firstAutoBuyClickDialog.init(tradeFragment.getResources().getString(R.string.first_auto_buy_title), mContent, mDes);
                    firstAutoBuyClickDialog.setFirstAutoBuyClickListener(new FirstAutoBuyClickDialog.onFirstAutoBuyClickListener() {
                        @Override
                        public void ok() {
                            firstAutoBuyClickDialog.cancel();
                        }

                        @Override
                        public void cancel() {
                            firstAutoBuyClickDialog.cancel();
                        }
                    });
                    firstAutoBuyClickDialog.showDialog();
                }
            } else {
                // The new state is persisted under "is_auto_buy" before the view is refreshed.
                tradeFragment.isAutoBuy = !tradeFragment.isAutoBuy;
                SharePTools.put(tradeFragment.isAutoBuy, "is_auto_buy");
                tradeFragment.handleOneClickView(ivSession);
            }
        }
    }

    /**
     * The choice is persisted as JSON, then selection is rebuilt by limit type. Every entry
     * sharing the chosen type is marked selected and all others are cleared. Each element is cast
     * to LimitTradeTimeBean.
     */
    public static void onTimeLimitSelected(TradeFragment tradeFragment, LimitTradeTimeBean bean) {
        tradeFragment.limitTradeTime = bean;
        SharePTools.put(GsonUtil.toJson(bean), "time_limit_type_bean");
        tradeFragment.updateLimitTradeTime(bean);
        if (tradeFragment.limitTimeList != null) {
            for (int i = 0; i < tradeFragment.limitTimeList.size(); i++) {
                LimitTradeTimeBean limitBean = (LimitTradeTimeBean) tradeFragment.limitTimeList.get(i);
                if (limitBean.getLimitType() == tradeFragment.limitTradeTime.getLimitType()) {
                    limitBean.setSelect(true);
                } else {
                    limitBean.setSelect(false);
                }
            }
        }
        String time = tradeFragment.getTimeUnitText();
        EventMG.getInstance().reportEvent(time, "time_limit_dialog", "click", null, null);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_trade;
    }

    /**
     * isInflated guards the stub because a ViewStub can be inflated only once. Listeners are
     * attached only when a binding exists.
     */
    public final void inflateActiveFloatStub() {
        if (!binding16.stubQuaternary.isInflated()) {
            ViewStub viewStub = binding16.stubQuaternary.getViewStub();
            if (viewStub != null) {
                View inflated = viewStub.inflate();
                activeFloatStubBinding = DataBindingUtil.bind(inflated);
            }
            if (activeFloatStubBinding != null) {
                activeFloatStubBinding.container.setOnClickListener(this);
                enableViews(activeFloatStubBinding.container);
            }
        }
    }

    @Override
    public final String getInputAmount() {
        return FormatStringTools.getParseNumberValue(binding16.etAmount.getText().toString());
    }

    public final void inflateKycStub() {
        try {
            // The early return needs both the cached view and an inflated stub. Any exception
            // during inflation is swallowed and leaves contentView2 as it was.
            if (contentView2 != null && binding16.stubSecondary.isInflated()) {
                return;
            }
            ViewStub viewStub = binding16.stubSecondary.getViewStub();
            if (viewStub != null) {
                contentView2 = viewStub.inflate();
                blinkingText = contentView2.findViewById(R.id.tv_kyc_bg);
                TextView completeNow = contentView2.findViewById(R.id.tv_complete_now);
                completeNow.setOnClickListener(this);
                enableViews(completeNow);
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }

    /**
     * Elements are cast to ProductBean and nulls are skipped. For the currently shown product, the
     * whole bean is applied before ProductManager has loaded. After that only a non-empty profit
     * is copied over.
     */
    public final void updateProductList(ArrayList list) {
        for (ProductBean bean : (ArrayList<ProductBean>) list) {
            if (bean == null) {
                continue;
            }
            String symbol = bean.getSymbol();
            int accuracy = bean.getAccuracy();
            String productId = bean.getProductId();
            if (secondaryProduct != null) {
                String currentProductId = secondaryProduct.getProductId();
                if (!TextUtils.isEmpty(productId) && productId.equals(currentProductId)) {
                    if (!ProductManager.getInstance().isLoaded) {
                        onDataResultSuccess(bean);
                    } else {
                        String profit = bean.getProfit();
                        if (!TextUtils.isEmpty(profit)) {
                            secondaryProduct.setProfit(profit);
                            refreshProfitView();
                        }
                    }
                }
            }
            // remember the price accuracy of each symbol
            ProductManager manager = ProductManager.getInstance();
            // Accuracy is stored only for a non-empty symbol with accuracy above 0. The map is
            // (re)initialised whenever it is null or empty, before the put.
            if (!TextUtils.isEmpty(symbol) && accuracy > 0) {
                HashMap accuracyMap = manager.accuracyMap;
                if (accuracyMap == null || accuracyMap.isEmpty()) {
                    manager.initAccuracyMap();
                }
                manager.accuracyMap.put(symbol, accuracy);
            }
        }
    }

    public final void inflateProductCloseStub() {
        if (!binding16.stubProductClose.isInflated()) {
            ViewStub viewStub = binding16.stubProductClose.getViewStub();
            if (viewStub != null) {
                productCloseStubBinding = DataBindingUtil.bind(viewStub.inflate());
            }
        }
    }

    /**
     * Drains the points gathered since the last tick into historyBuffer, sorts them and hands them
     * to the chart. Every path ends by posting runnable again after 300 ms, so the caller's
     * runnable keeps the loop going.
     */
    @Override
    public final void scheduleTask(Runnable runnable) {
        List<TimeLineBean> list = lineDataList;
        ArrayList<TimeLineBean> lineDataListTmp = historyBuffer;
        long currentUnixTime = 0;
        // historyBuffer is reused on every tick, so it is cleared first. Only this batch of points
        // is passed on.
        lineDataListTmp.clear();
        if (list.size() > 0) {
            lineDataListTmp.addAll(list);
            // removeAll matches by equals, so the shared list loses every point just copied.
            // Points equal to a copied one are removed too. The next tick sees only newer
            // arrivals.
            list.removeAll(lineDataListTmp);
            // Sorted by ascending priceTime, so the last element is the newest point. For times
            // 1000, 3000, 2000 the current line is the one at 3000.
            Collections.sort(lineDataListTmp, new Comparator<TimeLineBean>() {
                @Override
                public int compare(TimeLineBean o1, TimeLineBean o2) {
                    return (int) (o1.getPriceTime() - o2.getPriceTime());
                }
            });
            TimeLineBean currentLine = lineDataListTmp.get(lineDataListTmp.size() - 1);
            if (currentLine != null) {

                if (currentProduct == null) {
                    currentProduct = new CurrentProductBean();
                }
                currentProduct.setCurrentPrice(currentLine.getCp());
                currentUnixTime = currentLine.getPriceTime();
                currentProduct.setCurrentUnixTime(currentUnixTime);
                final boolean socketConnected = isSocketConnected();
                if (socketConnected) {
                    SeverTimeMG severTimeMG = SeverTimeMG.getInstance();
                    if (!severTimeMG.isCheckDisabled) {
                        long currentServerTime = severTimeMG.getCurrentServerTime();
                        // subtractExact throws ArithmeticException on long overflow instead of
                        // wrapping. subTime is server time minus socket time. With server 10000
                        // and socket 11500 it is -1500, and 1000 + (-1500) < 0 triggers the resync
                        // below.
                        long subTime = Math.subtractExact(currentServerTime, currentUnixTime);
                        // the socket is more than a second ahead of the local server clock: resync
                        if (1000L + subTime < 0L) {
                            severTimeMG.serverTime = currentUnixTime;
                            severTimeMG.syncElapsedTime = SystemClock.elapsedRealtime();
                        }
                        // The flag only clears once the lag is back at 5000 ms or less. With
                        // subTime 6000 the event is sent once, then suppressed until a tick with
                        // subTime ≤ 5000 re-arms it.
                        if (subTime <= 5000L) {
                            severTimeMG.delayReported = false;
                        } else if (!severTimeMG.delayReported) {
                            // report a socket delay of more than five seconds once
                            SystemClock.elapsedRealtime();
                            long localTotalTime = SystemClock.elapsedRealtime() - severTimeMG.syncElapsedTime;
                            String message = "socket latest time:" + currentUnixTime + "currentServerTime:" + currentServerTime
                                    + ", serverTime:" + severTimeMG.serverTime + ", subTime(currentServerTime-sTime):" + subTime
                                    + ", localTotalTime:" + localTotalTime + ", localSystemClockRealTime:" + severTimeMG.syncElapsedTime;
                            EventMG.getInstance().reportEvent("time_max_five_second", "socket_delay", "response", message, null);
                            severTimeMG.delayReported = true;
                        }
                    }
                    // This runs on every tick while the socket is connected, even when the
                    // server-time check is disabled.
                    checkSocketDelay("checkSocketDelayLogic");
                }
            }
            // For 1, 3 and 5 minute timelines, points whose inf is 30 or 60 get ff set to "1".
            if (timeLineMinutes == 1 || timeLineMinutes == 3 || timeLineMinutes == 5) {
                for (int i = 0; i < lineDataListTmp.size(); i++) {
                    TimeLineBean bean = lineDataListTmp.get(i);
                    if (bean.getInf() == 30 || bean.getInf() == 60) {
                        lineDataListTmp.get(i).setFf("1");
                    }
                }
            }
            // For line charts (chartType 1), a point is kept only if its it value reaches the
            // timeline length. A 15-minute line keeps it ≥ 15, and a 30-minute line keeps it ≥ 30.
            // Any other timeLineMinutes value leaves the list empty.
            if (timeLineMinutes != 1 && timeLineMinutes != 3 && timeLineMinutes != 5 && chartType == 1) {
                ArrayList<TimeLineBean> lineDataListL = new ArrayList<>();
                for (int i = 0; i < lineDataListTmp.size(); i++) {
                    TimeLineBean bean = lineDataListTmp.get(i);
                    if (timeLineMinutes == 15) {
                        if (bean.getIt() >= 15) {
                            lineDataListL.add(bean);
                        }
                    } else if (timeLineMinutes == 30) {
                        if (bean.getIt() >= 30) {
                            lineDataListL.add(bean);
                        }
                    }

                }
                lineDataListTmp.clear();
                lineDataListTmp.addAll(lineDataListL);
                // When filtering keeps nothing, the chart only gets the last price. If the chart
                // also holds no orders, the tick returns early without runDataTask. Otherwise the
                // empty list still goes to runDataTask below.
                if (lineDataListTmp.size() <= 0) {
                    chartLayout.updateLastPrice(currentLine);
                    int size = chartLayout.getOrderListSize();
                    if (size == 0) {
                        delayHandler.postDelayed(runnable, 300);
                        return;
                    }
                }
            }
        }
        // The chart is fed only while secondaryProduct is set, but the runnable is reposted either
        // way.
        if (secondaryProduct != null) {
            chartLayout.runDataTask(lineDataListTmp);
        }
        delayHandler.postDelayed(runnable, 300);
    }

    /**
     * This runs once: isFirstLoad2 is cleared after the default amount is written, so later calls
     * keep what the user typed.
     */
    public final void initDefaultAmount() {
        if (!isFirstLoad2) {
            return;
        }
        String productDefaultAmount = getDefaultInitAmount();
        LogUtil.log("productDefaultAmount=" + productDefaultAmount);
        setAmountText(productDefaultAmount);
        isFirstLoad2 = false;
    }

    public final void initViewState() {
        LogUtil.log("initState");
        binding16.tvDepositLow.setText(getLocalizedResources().getString(R.string.tv_deposit_low));
        if (UserInfoManager.getInstance().isLogin()) {
            // Logged-in users from Brazil get 16sp for this text. Everyone else, including
            // logged-out users, gets 12sp.
            if (CountryConstant.BRAZIL.getCountry().equals(UserInfoManager.getInstance().getUserInfo().getCountry())) {
                binding16.tvDepositLow.setTextSize(16);
            } else {
                binding16.tvDepositLow.setTextSize(12);
            }

        } else {
            binding16.tvDepositLow.setTextSize(12);
        }
        updateAccountStateBackground();
        // balanceBean falls back to the cached balance and may still be null when passed on.
        if (balanceBean == null) {
            balanceBean = TmpCache.getInstance().balance;
        }
        updateAccountView(balanceBean);

    }

    @Override
    public final void hidePercentView() {
        if (percentStubBinding != null) {
            percentStubBinding.percentLayout.setVisibility(View.GONE);
        }
    }

    public final void initViewStatusByProduct(String amount) {
        LogUtil.log("initViewStatusByProduct");
        // An empty product default falls back to defaultTradeAmount.
        String defaultAmount = getDefaultInitAmount();
        if (TextUtils.isEmpty(defaultAmount)) {
            defaultAmount = String.valueOf(defaultTradeAmount);
        }
        // amount must be non-null and numeric once ".00" is removed, or BigDecimal throws
        // NumberFormatException. compareTo < 1 means the default is less than or equal to amount.
        // With default "10" and amount "10.00" they compare equal, and the field is cleared.
        if (new BigDecimal(defaultAmount).compareTo(new BigDecimal(amount.replace(".00", ""))) < 1) {
            clearAmountText();
            hideAmountTips();
        }
        // An empty field is refilled with the default, and its limits are checked right away.
        if (binding16.etAmount.length() == 0) {
            binding16.etAmount.setText(FormatStringTools.decimalFormat3(defaultAmount));
            checkAmountLimits(binding16.etAmount.getText().toString());
            LogUtil.log("initViewStatusByProduct:" + FormatStringTools.decimalFormat3(defaultAmount));
        }
        refreshTradeButtons();
    }

}
