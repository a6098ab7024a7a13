/*
 * Abstract base for the trade page that holds request, timer and amount-stepping logic, and leaves
 * all UI work to the abstract hooks that subclasses implement. Presenter callbacks feed results
 * back through those hooks. Shared fields such as secondaryProduct, homeDataPresenter,
 * delayHandler and isPaused tie the parts together. Several Runnables post themselves again on
 * delayHandler, so they keep running until they are removed from it. Product lists, balance,
 * recharge amounts and the difference-step ladder are read from and written to the ProductManager
 * and TmpCache singletons.
 */
package com.brilaria.rubik.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.PopupWindow;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.DAmountItemBean;
import com.brilaria.common.common_bean.common_product.ProductAllBean;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.common.common_bean.common_product.ProductProportionBean;
import com.brilaria.common.common_bean.common_product.ProductTotalBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_bean.common_user.MembershipGradeBean;
import com.brilaria.common.common_presenter.OtherPresenter;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.AmountDefaultUtils;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.chart.KChartTransBean;
import com.brilaria.rubik.firebase.GPManager;
import com.brilaria.rubik.presenter.UIViewHomeDataPresenter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.util.ProductManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.PlaceholderParameter;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交易页控制器：处理控制/业务逻辑。
 * 子类负责 UI 展示，并实现这里声明的 abstract 方法。
 */
public abstract class TradeFragmentController extends TradeFragmentConfig {

    /**
     * Shows a formatted amount; the press-and-hold step tasks call it on every tick that changes
     * the value.
     */
    public abstract void setAmountText(String text);

    /**
     * May return an empty string, which the step tasks replace with a default before parsing.
     */
    public abstract String getInputAmount();

    /**
     * Supplies chart data for a key; the observable source in TradeFragmentController$16 emits
     * whatever this returns.
     */
    public abstract KChartTransBean getKChartData(String symbol);

    public abstract void onPriceRefresh();

    public abstract void onChartShow(KChartTransBean b);

    public abstract void onChartHide(KChartTransBean b);

    /**
     * Each of scheduledTaskF to scheduledTaskJ passes itself here on every run, so the
     * implementation decides when, or whether, each one runs again.
     */
    public abstract void scheduleTask(Runnable runnable);

    public abstract void updateProportion(ProductProportionBean bean);

    public abstract void showProportionError();

    public abstract void setProportion(float value);

    /**
     * Set to this controller by checkCountryConfig when it is still null.
     */
    public TradeFragmentController fragmentRef;
    public abstract void applyTradeState(String str, boolean z);

    /**
     * Called after updateProportion, with the product id the request was made for.
     */
    public abstract void onProportionLoaded(String symbol);

    /**
     * Called only after a MembershipGradeBean has been cached in TmpCache.
     */
    public abstract void onDepositLevelLoaded();

    /** 待执行任务 */
    public Runnable mediaPendingTask;

    /**
     * Appends the product lists of every group whose type is "Popular" to fragment.dealList. It
     * then hands a copy of that list to the fragment and publishes dealList itself as
     * ProductManager's product list. dealList is appended to, never cleared, so calling this twice
     * with the same groups repeats the entries. A null or empty input returns before anything is
     * touched.
     */
    public static void fillPopularProducts(TradeFragment fragment, java.util.List list) {
        java.util.List<ProductAllBean> pAllList = list;
        if (pAllList == null || pAllList.size() <= 0) {
            return;
        }

        // 确保 dealList 已初始化
        if (fragment.dealList == null) {
            fragment.dealList = new ArrayList<>();
        }

        ArrayList<ProductBean> sortList = new ArrayList<>();
        for (ProductAllBean productAllBean : pAllList) {
            if ("Popular".equals(productAllBean.getProductType())) {
                fragment.dealList.addAll(productAllBean.getProductList());  // 填充完整列表
            }
        }
        // sortList is a separate ArrayList, so the fragment gets a snapshot while ProductManager
        // shares the live dealList.
        sortList.addAll(fragment.dealList);  // 使用填充后的完整列表
        fragment.updateProductList(sortList);
        ProductManager.getInstance().productList = fragment.dealList;
    }

    /**
     * Registers a skeleton placeholder that runs the given animation on the view and uses color as
     * its drawable resource. If broccoli, view or animation is null, nothing is registered.
     */
    public static void addPlaceholder(Broccoli broccoli, View view, AlphaAnimation animation, int color) {
        if (broccoli != null && view != null && animation != null) {
            PlaceholderParameter parameter = new PlaceholderParameter.Builder().build();
            parameter.view = view;
            parameter.animation = animation;
            parameter.drawableRes = color;
            broccoli.addPlaceholder(parameter);
        }
    }

    /**
     * Returns the same value as getIntervalSeconds; unlike that method it is not final, so
     * subclasses may override it.
     */
    public int getRequestInterval() {
        return getIntervalSeconds();
    }

    /**
     * Any exception thrown by dismiss is swallowed, so a failing dismiss never reaches the caller.
     */
    public static void dismissPopup(PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {

            try {

                popupWindow.dismiss();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Does nothing once the activity is gone. Otherwise it sends the current push token with
     * source "main" if a presenter exists.
     */
    public final void requestSimulationInfo() {
        if (isActivityGone()) {
            return;
        }
        String firebaseToken = GPManager.getInstance().getPushToken();
        if (homeDataPresenter != null) {
            homeDataPresenter.simulationInfo(firebaseToken, "main");
        }
    }

    /**
     * Maps timeLineMinutes to a polling interval in seconds. Values 1 and 3 give 3, while 5, 15
     * and 30 give the same number back. Any other value keeps the default of 3, so timeLineMinutes
     * 60 gives 3.
     */
    public final int getIntervalSeconds() {
        int intervalSeconds = 3;
        // 看 K 线图 任务;
        switch (this.timeLineMinutes) {
            case 1: {
                intervalSeconds = 3;
                break;
            }
            case 3: {
                intervalSeconds = 3;
                break;
            }
            case 5: {
                intervalSeconds = 5;
                break;
            }
            case 15: {
                intervalSeconds = 15;
                break;
            }
            case 30: {
                intervalSeconds = 30;
                break;
            }
        }
        return intervalSeconds;
    }

    /**
     * The request event is logged even when homeDataPresenter is null and no request is sent.
     */
    public final void requestTradeList() {

        if (homeDataPresenter != null) {
            // 传入 fragment 源标识
            homeDataPresenter.getUnCompleteOrderList("main");
        }
        // FB 用户行为埋点（请求阶段）
        AppHelper.logEvent("tradeList", "main", "request", null, null);


    }

    /**
     * 充值档位请求入口，包含档位数据刷新与风控状态请求
     */
    public final void requestDepositLevel(boolean forceRequest) {
        // 用户登录后触发充值档位请求
        // 请求充值档位
        if (UserInfoManager.getInstance().isLoggedIn()
                && (forceRequest || TmpCache.getInstance().rechargeAmount == null)) {
            // The deposit minimum is fetched only for a logged-in user, and only when forced or
            // when no recharge amount is cached yet. This controller receives the result.
            if (topUpDataPresenter != null) {

                topUpDataPresenter.getDepositMin(this);
            }
        }
        // 请求用户风控信息
        if (UserInfoManager.getInstance().isLoggedIn()) {
            // The risk-info request runs on every call for a logged-in user, whatever forceRequest
            // is. The request event at the end is logged even when the user is logged out.
            UserPresenter userPresenter = new UserPresenter(new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object o) {
                    if (o instanceof MembershipGradeBean) {
                        MembershipGradeBean membershipGradeBean = (MembershipGradeBean) o;
                        // 缓存风控信息
                        TmpCache.getInstance().membershipGrade = membershipGradeBean;

                        // 获取风控等级成功 - FB 用户行为埋点
                        AppHelper.logEvent("depositLevel", "main", "response", null, null);

                        // Only a MembershipGradeBean result is cached and reported. Any other
                        // success payload is dropped without logging.
                        onDepositLevelLoaded();
                    }
                }

                @Override
                public void onDataResultFailure(Object o) {

                    // 获取风控等级失败 - FB 用户行为埋点
                    AppHelper.logEvent("depositLevel", "main", "response", "error", null);
                }
            });
            // Sends the presenter's exception handling to this controller.
            userPresenter.setBaseExceptionInterface(this);
            userPresenter.getRiskInfo(RubikApp.instance.buildDeviceParams());
        }


        // 获取风控等级请求 - FB 用户行为埋点
        AppHelper.logEvent("depositLevel", "main", "request", null, null);
    }

    /**
     * 每30s获取当前默认 productid 详情
     */
    public final Runnable productRefreshTask = new Runnable() {
        // Once posted, it requests details of the selected product every 30 seconds. It reposts
        // itself even when no product is selected, so it runs until it is removed from
        // delayHandler.
        @Override
        public void run() {
            if (secondaryProduct != null) {
                homeDataPresenter.requestProductDetailById(secondaryProduct.getProductId());
            }
            delayHandler.postDelayed(this, 30 * 1000);
        }
    };

    /**
     * Each scheduled task is a distinct instance that hands itself to scheduleTask, so each can be
     * posted or removed on its own.
     */
    public final Runnable scheduledTaskF = new Runnable() {
        @Override
        public void run() {
            scheduleTask(this);
        }
    };
    public final Runnable scheduledTaskG = new Runnable() {
        @Override
        public void run() {
            scheduleTask(this);
        }
    };
    public final Runnable scheduledTaskH = new Runnable() {
        @Override
        public void run() {
            scheduleTask(this);
        }
    };
    public final Runnable scheduledTaskI = new Runnable() {
        @Override
        public void run() {
            scheduleTask(this);
        }
    };
    public final Runnable scheduledTaskJ = new Runnable() {
        @Override
        public void run() {
            scheduleTask(this);
        }
    };

    /**
     * Requests chart history for the selected product using the interval for the current
     * timeLineMinutes. It does not repost itself.
     */
    public final Runnable periodicQueryTask = new Runnable() {
        @Override
        public void run() {
            int intervalSeconds = getIntervalSeconds();
            if (secondaryProduct != null) {
                requestChartHistory(intervalSeconds, secondaryProduct.getSymbol(), secondaryProduct.getProductId());
            }
        }
    };

    /**
     * Clears the loaded chart points first, then requests history with a fixed interval of 3
     * whatever timeLineMinutes is. With no product selected, the points stay cleared and nothing
     * is requested.
     */
    public final Runnable clearAndQueryTask = new Runnable() {
        @Override
        public void run() {
            if (lineDataList != null) {
                lineDataList.clear();
            }
            if (secondaryProduct == null) {
                return;
            }
            requestChartHistory(3, secondaryProduct.getSymbol(), secondaryProduct.getProductId());
        }
    };



    /**
     * Step used when no product is selected: addClickTask adds it and deleteClickTask subtracts
     * it. deleteClickTask also uses it as the floor in that case.
     */
    public final int defaultStep = 1;
    /**
     * Counts the ticks of the step tasks. Below 10, the step is the product's flat differential;
     * from 10 on, it comes from the amount ladder.
     */
    public final java.util.concurrent.atomic.AtomicInteger clickCount = new java.util.concurrent.atomic.AtomicInteger(0);
    public final Handler handler = new Handler();

    /**
     * Runs every 200 ms while posted and raises the amount by one step per tick. For the first 10
     * ticks the step is the product's differential, or the min withdraw amount when that is empty.
     * After that, it is the ladder value for the entered amount.
     */
    public final Runnable addClickTask = new Runnable() {
        @Override
        public void run() {
            double differential;
            if (clickCount.get() < 10) {
                String differentialStr = secondaryProduct != null ? secondaryProduct.getDifferential() : "";
                if (TextUtils.isEmpty(differentialStr)) {
                    differentialStr = AmountDefaultUtils.getInstance().getMinWithdrawAmount();
                }
                differential = Double.parseDouble(differentialStr);
            } else {
                String amountStr = getInputAmount();
                if (TextUtils.isEmpty(amountStr)) {
                    String differentialStr = secondaryProduct != null ? secondaryProduct.getDifferential() : "";
                    if (TextUtils.isEmpty(differentialStr)) {
                        differentialStr = AmountDefaultUtils.getInstance().getMinWithdrawAmount();
                    }
                    differential = Double.parseDouble(differentialStr);
                } else {
                    double amount = Double.parseDouble(amountStr);
                    differential = getDifferentialForAmount(amount);
                }
            }

            // A step of zero or less falls back to the flat product differential.
            if (differential <= 0) {
                String differentialStr = secondaryProduct != null ? secondaryProduct.getDifferential() : "";
                if (TextUtils.isEmpty(differentialStr)) {
                    differentialStr = AmountDefaultUtils.getInstance().getMinWithdrawAmount();
                }
                differential = Double.parseDouble(differentialStr);
            }
            // Reads the counter twice. If another thread changes it in between, the swap fails and
            // this tick leaves the amount unchanged, but the task still reposts.
            if (clickCount.compareAndSet(clickCount.get(), clickCount.get() + 1)) {
                LogUtil.log("addClick。。。" + differential);
                String defaultText = "20";
                String amountText = getInputAmount();
                // An empty input starts from 20.
                double defaultValue = Double.parseDouble(TextUtils.isEmpty(amountText) ? defaultText : amountText);
                BalanceBean balanceBean = TmpCache.getInstance().balance;
                String balance = "0";
                if (balanceBean != null) {
                    String currentBalance = balanceBean.getCurrentBalance(isPaused);
                    if (!TextUtils.isEmpty(currentBalance)) {
                        balance = currentBalance;
                    }
                }
                double maxBalance = Double.parseDouble(balance);
                // With no cached balance, maxBalance is 0, so any non-negative amount stops here.
                // Once the amount reaches the balance, later ticks change nothing but keep
                // reposting.
                boolean needStop = defaultValue >= maxBalance;
                if (!needStop) {
                    if (secondaryProduct != null) {
                        double newValue = defaultValue + differential;
                        String maxAmountStr = secondaryProduct.getMaxAmount(isPaused);
                        if (TextUtils.isEmpty(maxAmountStr)) {
                            maxAmountStr = AmountDefaultUtils.getInstance().getMaxWithdrawAmount();
                        }
                        double maxAmount = Double.parseDouble(maxAmountStr);
                        // A max amount of zero or less means the product sets no cap.
                        if (maxAmount > 0 && newValue >= maxAmount) {
                            newValue = maxAmount;
                        }
                        defaultValue = newValue;
                    } else {
                        defaultValue += defaultStep;
                    }
                    // balance starts as "0" and is only replaced by a non-empty value, so this
                    // check caps every new amount at the balance. Example: input 95, step 10, max
                    // 1000 and balance 100 give 105, capped to 100.
                    if (!TextUtils.isEmpty(balance) && defaultValue > maxBalance) {
                        defaultValue = maxBalance;
                    }
                    setAmountText(FormatStringTools.decimalFormat3(defaultValue + "").toString());
                }
            }
            delayHandler.postDelayed(this, 200);
        }
    };

    /**
     * Mirrors addClickTask but lowers the amount every 200 ms while posted. It picks the step the
     * same way and does no balance check.
     */
    public final Runnable deleteClickTask = new Runnable() {
        @Override
        public void run() {
            double differential;
            if (clickCount.get() < 10) {
                String differentialStr = secondaryProduct != null ? secondaryProduct.getDifferential() : "";
                if (TextUtils.isEmpty(differentialStr)) {
                    differentialStr = AmountDefaultUtils.getInstance().getMinWithdrawAmount();
                }
                differential = Double.parseDouble(differentialStr);
            } else {
                String amountStr = getInputAmount();
                if (TextUtils.isEmpty(amountStr)) {
                    String differentialStr = secondaryProduct != null ? secondaryProduct.getDifferential() : "";
                    if (TextUtils.isEmpty(differentialStr)) {
                        differentialStr = AmountDefaultUtils.getInstance().getMinWithdrawAmount();
                    }
                    differential = Double.parseDouble(differentialStr);
                } else {
                    double amount = Double.parseDouble(amountStr);
                    differential = getDifferentialForAmount(amount);
                }
            }

            if (differential <= 0) {
                String differentialStr = secondaryProduct != null ? secondaryProduct.getDifferential() : "";
                if (TextUtils.isEmpty(differentialStr)) {
                     differentialStr = AmountDefaultUtils.getInstance().getMinWithdrawAmount();
                }
                differential = Double.parseDouble(differentialStr);
            }
            if (clickCount.compareAndSet(clickCount.get(), clickCount.get() + 1)) {
                LogUtil.log("deleteClick。。。" + differential);
                // With no product selected, defaultStep is both the amount subtracted and the
                // floor.
                double defaultValue = defaultStep;
                double minAmountValue = defaultStep;
                String amountText = getInputAmount();
                if (TextUtils.isEmpty(amountText)) {
                    // An empty input starts from the default recharge amount, not from 20 as in
                    // addClickTask.
                    amountText = AmountDefaultUtils.getInstance().getDefaultRechargeAmount();
                }
                double newValue = Double.parseDouble(amountText);
                if (secondaryProduct != null) {
                    newValue = newValue - differential;
                    String minString = secondaryProduct.getMinAmount(isPaused);
                    if (TextUtils.isEmpty(minString)) {
                        minString = AmountDefaultUtils.getInstance().getDefaultTransferAmount();
                    }
                    minAmountValue = Double.parseDouble(minString);
                } else {
                    newValue = newValue - defaultValue;
                }
                // The floor is the product's min amount, or the default transfer amount when that
                // is empty. Example: input 15, step 10 and min 10 give 5, which is raised to 10.
                if (newValue <= minAmountValue) {
                    newValue = minAmountValue;
                }
                setAmountText(FormatStringTools.decimalFormat3(newValue + "").toString());
            }
            delayHandler.postDelayed(this, 200);
        }
    };

    /**
     * 根据当前输入金额查阶梯，找到对应的 differential 即步长
     */
    public final double getDifferentialForAmount(double amount) {
        // The fallback step is 10. When a product is selected, it becomes the product's
        // differential, or the min withdraw amount if that is empty.
        List<DAmountItemBean> list = TmpCache.getInstance().itemList;
        double defaultDif = 10; // 兜底值
        if (secondaryProduct != null) {
            String difStr = secondaryProduct.getDifferential();
            if (TextUtils.isEmpty(difStr)) {
                difStr = AmountDefaultUtils.getInstance().getMinWithdrawAmount();
            }
            defaultDif = Double.parseDouble(difStr);
        }
        // An empty ladder starts one asynchronous fetch, guarded by diffAmountListRequested.
        // DiffAmountListCallback stores the result, so only later calls see it and this call
        // returns the fallback. The flag is only ever set to true here.
        if (list == null || list.size() == 0) {
            // 差额梯度列表为空：异步请求一次
            if (!diffAmountListRequested) {
                diffAmountListRequested = true;
                LogUtil.log("getDiffAmountList。。。。。。");
                OtherPresenter otherPresenter = new OtherPresenter();
                otherPresenter.getDifAmountList(RubikApp.instance.buildDeviceParams(), new DiffAmountListCallback());
            }
            return defaultDif;
        }
        // Ranges include their begin and exclude their end. If several match, the last one wins;
        // an amount outside every range keeps the fallback. Example: ranges [0,100) giving 1 and
        // [100,1000) giving 10 return 10 for amount 100.
        for (int i = 0; i < list.size(); i++) {
            if (amount >= list.get(i).getBeginAmount() && amount < list.get(i).getEndAmount()) {
                defaultDif = list.get(i).getDifferential();
            }
        }
        return defaultDif;
    }

    /**
     * 首页梯度配置是否已发起过请求标记，避免重复请求
     */
    public boolean diffAmountListRequested = false;

    /**
     * Acts only when the given product is closed or in a limit period and a product is selected;
     * otherwise it returns without calling the callback. It reports the first open product in
     * ProductManager's list whose id is non-empty and differs from the given one. If none
     * qualifies, it reports failure with an empty string.
     */
    public final void findAvailableProduct(ProductBean productBean, CommonDataResultCallback commonDataResultCallback) {
        if (productBean != null) {
            if (productBean.isClosed() || productBean.isLimitPeriod()) {
                if (secondaryProduct == null) {
                    return;
                }
                ProductManager productManager = ProductManager.getInstance();
                // Creating the list here means an absent list is treated as empty, which leads to
                // the presenter path below.
                if (productManager.productList == null) {
                    productManager.productList = new ArrayList<>();
                }
                List<ProductBean> productBeans = productManager.productList;
                String productId = productBean.getProductId();

                if (productBeans != null && productBeans.size() > 0) {
                    for (ProductBean data : productBeans) {
                        if (data == null) {
                            continue;
                        }
                        String candidateId = data.getProductId();
                        boolean isOpen = !data.isClosed() && !data.isLimitPeriod();
                        boolean notSame = !TextUtils.isEmpty(candidateId) && !candidateId.equals(productId);
                        if (isOpen && notSame) {
                            commonDataResultCallback.onDataResultSuccess(data);
                            return;
                        }
                    }
                    commonDataResultCallback.onDataResultFailure("");
                } else {
                    // With no cached products, the presenter's simulation product is offered
                    // instead. It is not checked against the given product's id or open state.
                    homeDataPresenter.simulationProductDetail(new CommonDataResultCallback() {
                        @Override
                        public void onDataResultSuccess(Object o) {
                            // A success payload that is not a ProductBean never reaches the
                            // caller's callback.
                            if (o instanceof ProductBean) {
                                ProductBean data = (ProductBean) o;
                                if (commonDataResultCallback != null) {
                                    commonDataResultCallback.onDataResultSuccess(data);
                                }
                            }

                        }

                        @Override
                        public void onDataResultFailure(Object o) {
                            if (commonDataResultCallback != null) {
                                commonDataResultCallback.onDataResultFailure("");
                            }
                        }
                    });
                }


            }
        }
    }

    /**
     * Publishes the flat product list to ProductManager, then fills each group's product list by
     * looking up its ids in an id-to-product map. When two products share an id, the later one
     * wins in the map.
     */
    public static List mergeProductData(ProductTotalBean productTotalBean) {
        List<ProductBean> productBeanList = productTotalBean.getProductInfoAll();
        ProductManager.getInstance().productList = productBeanList;
        List<ProductAllBean> productAllBeanList = productTotalBean.getProductData();
        // 商品id-商品详情 的 对应关系
        HashMap<String, ProductBean> mapFromId = new HashMap<>();

        for (ProductBean ar : productBeanList) {
            mapFromId.put(ar.getProductId(), ar);
        }

        for (int i = 0; i < productAllBeanList.size(); i++) {
            ProductAllBean productAllBean = productAllBeanList.get(i);
            List<String> productIdList = productAllBean.getProductIds();
            // Groups with a null or empty id list keep whatever product list they already had.
            if (productIdList != null && productIdList.size() > 0) {
                ArrayList<ProductBean> list = new ArrayList<>();
                for (String id : productIdList) {
                    if (TextUtils.isEmpty(id)) {
                        continue;
                    }
                    // Empty ids are skipped, but an id missing from the flat list adds a null
                    // entry.
                    list.add(mapFromId.get(id));
                }
                productAllBean.setProductList(list);
            }
        }
        return productAllBeanList;
    }

    /**
     * Makes item the selected product. If item is not already marked as liked, its like flag is
     * set from whether ProductManager's like list holds the same id. The selection is then posted
     * on the default EventBus. The passed bean itself is changed.
     */
    public final void selectProduct(ProductBean item) {
        secondaryProduct = item;
        // 根据喜欢列表来设置商品喜欢状态
        if (!item.isLike()) {
            ProductManager productManager = ProductManager.getInstance();
            ProductBean productBean = secondaryProduct;
            ArrayList<ProductBean> productBeanArrayList = productManager.likeList;
            boolean isLike = false;

            if (productBeanArrayList != null) {
                for (ProductBean data : productBeanArrayList) {
                    if (data.getProductId().equals(productBean.getProductId())) {
                        isLike = true;
                        break;
                    }
                }
            }
            secondaryProduct.setLike(isLike);

        }
        EventBus.getDefault().post(new EventControllerMessage<>(7000015, item));
    }

    /**
     * When it is still null, fragmentRef becomes this controller. If the host is not a
     * HomeActivity, or starting the deposit flow fails, the exception is caught and printed and
     * nothing else happens.
     */
    public final void checkCountryConfig() {
        if (this.fragmentRef == null) {
            this.fragmentRef = this;
        }
        try {
            CountryDefaultUtils.startDepositActivity((HomeActivity) fragmentRef.getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty id returns at once, and a missing presenter is created on demand. A success whose
     * payload is not a ProductProportionBean is handled like a failure. The productId captured
     * here is what onProportionLoaded receives.
     */
    public final void requestProportion(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        if (homeDataPresenter == null) {
            homeDataPresenter = new UIViewHomeDataPresenter();
        }
        homeDataPresenter.getProportion(productId, new CommonDataResultCallback() {
            @Override
            public void onDataResultFailure(Object o) {
                showProportionError();
            }

            @Override
            public void onDataResultSuccess(Object o) {
                if (o instanceof ProductProportionBean) {
                    updateProportion((ProductProportionBean) o);
                    onProportionLoaded(productId);
                } else {
                    showProportionError();
                }
            }
        });
    }

    /**
     * 解析申购比例推送，商品一致时更新比例
     */
    public final void parseProportionResponse(ProductBean productBean, String response) {
        // Reads the "data" field as a string and parses that again as JSON. The proportion is set
        // only when the pushed productId equals the given product's id and putProportion is
        // non-empty.
        if (!TextUtils.isEmpty(response) && productBean != null) {
            try {
                String productId = productBean.getProductId();
                String data = new JSONObject(response).optString("data");
                if (!TextUtils.isEmpty(data)) {
                    JSONObject dataObject = new JSONObject(data);
                    String responseProductId = dataObject.optString("productId");
                    String putProportion = dataObject.optString("putProportion");
                    if (!TextUtils.isEmpty(responseProductId) && responseProductId.equals(productId)
                            && !TextUtils.isEmpty(putProportion)) {
                        // A non-numeric putProportion throws NumberFormatException, which the
                        // JSONException handler below does not catch.
                        setProportion(Float.parseFloat(putProportion));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Malformed JSON is printed and reported to Crashlytics, and the proportion stays
                // unchanged.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * 差额梯度列表回调：成功时缓存到 TmpCache.itemList
     */
    public static class DiffAmountListCallback implements CommonDataResultCallback {
        @Override
        public void onDataResultSuccess(Object o) {
            // Any List is stored without checking its element types. Non-list payloads and
            // failures leave the cached ladder as it was.
            if (!(o instanceof java.util.List)) {
                return;
            }
            TmpCache.getInstance().itemList = (java.util.List<DAmountItemBean>) o;
        }

        @Override
        public void onDataResultFailure(Object o) {
        }
    }

    /**
     * 下单回调：结果交给页面自己的结果处理，失败时另走 onFailure，调用方可覆写
     */
    public class HomePresentImpl implements CommonDataResultCallback {
        @Override
        public void onDataResultSuccess(Object data) {
            TradeFragmentController.this.onDataResultSuccess(data);
        }

        @Override
        public void onDataResultFailure(Object data) {
            // A null failure payload becomes an empty string before reaching onFailure. A subclass
            // that overrides onFailure stops the forwarding to the controller.
            onFailure(data == null ? "" : data.toString());
        }

        public void onFailure(String content) {
            TradeFragmentController.this.onDataResultFailure(content);
        }
    }

    /**
     * 推送 token 变化后上传到服务器
     */
    public final void onPushTokenTaskDone(String token) {
        // A null or empty token is ignored. Otherwise the device params plus the token under
        // "googleToken" are sent for upload.
        if (!TextUtils.isEmpty(token)) {
            HashMap params = RubikApp.instance.buildDeviceParams();
            params.put("googleToken", token);
            new UserPresenter().updateGoogleToken(params);
        }
    }
}
