/*
 * Builds request parameter maps for the home screen and hands each one to a service or presenter
 * from the common module, which reports results through a CommonDataResultCallback. Most requests
 * start from RubikApp.instance.buildDeviceParams() and add a few keys before being sent. Many
 * methods choose between a simulation request and a real-account request by the same rule. A
 * logged-out user gets the simulation call, and so does a logged-in user whose stored
 * switch_account_type is 0; only a logged-in user with another type gets the real one. Each
 * getService() call builds a fresh HomeService carrying the constructor's listeners and the
 * exception interface held at that moment, so setExceptionInterface must run before the requests
 * it should cover.
 */
package com.brilaria.rubik.presenter;

import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BasePresenter;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.common.common_presenter.CommonNormalPresenter;
import com.brilaria.common.common_presenter.OrderPresenter;
import com.brilaria.common.common_presenter.OtherPresenter;
import com.brilaria.common.common_presenter.ProductPresenter;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.common_service.HomeService;
import com.brilaria.common.error.ErrorInformation;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.StringInfoTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.ProductManager;
import com.brilaria.rubik.util.event.EventMG;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UIViewHomeDataPresenter extends BasePresenter {
    /**
     * Default callback given to every HomeService made by getService(), to the HomeService built
     * directly in updateAppIdInfo and requestUserKycInfo, and to the CommonNormalPresenter in the
     * two simulation user-info requests; it stays null when the no-argument constructor is used.
     */
    private CommonDataResultCallback listeners;

    /**
     * Exception handler attached to each HomeService from getService(), getService(callback) and
     * paytmInfo; it is set only through setExceptionInterface and is null until then.
     */
    private com.brilaria.common.error.ErrorInformation.ExceptionInformationInterface uiViewException;

    public UIViewHomeDataPresenter() {

    }

    public UIViewHomeDataPresenter(CommonDataResultCallback listeners) {
        this.listeners = listeners;
    }

    /**
     * Builds a new HomeService for every request, so no service instance is shared between calls;
     * results go to the listeners field.
     */
    private HomeService getService() {
        HomeService service = new HomeService(listeners);
        service.setBaseExceptionInterface(uiViewException);
        return service;
    }

    /**
     * Same as getService() but binds the new service to the given callback, so the request does
     * not depend on the listeners field.
     */
    private HomeService getService(CommonDataResultCallback listeners) {
        HomeService service = new HomeService(listeners);
        service.setBaseExceptionInterface(uiViewException);
        return service;
    }

    /**
     * 账户余额请求
     */
    public void accountUserInfoBalance() {
        // Routing example: logged out gives source simulation and getSimulationBalance. Logged in
        // with switch_account_type 0, which is also the default when the key is absent, gives the
        // same. Logged in with type 1 gives source email and getBalance.
        HashMap params = RubikApp.instance.buildDeviceParams();
        if (!UserInfoManager.getInstance().isLoggedIn()) {
            params.put("source", "simulation");
            getService().getSimulationBalance(params);
        } else if (SharePTools.getInt("switch_account_type", 0) == 0) {
            params.put("source", "simulation");
            getService().getSimulationBalance(params);
        } else {
            params.put("source", "email");
            getService().getBalance(params);
        }
    }

    /**
     * 账户余额请求
     *
     * @param resultCallback
     */
    public void accountUserInfoBalance(CommonDataResultCallback resultCallback) {
        // Unlike the no-argument version, this one never reads switch_account_type: any logged-in
        // user gets the email-source real balance request, with resultCallback passed along.
        HashMap params = RubikApp.instance.buildDeviceParams();
        if (!UserInfoManager.getInstance().isLoggedIn()) {
            params.put("source", "simulation");
            getService().getSimulationBalanceWithCallback(params, resultCallback);
        } else {
            params.put("source", "email");
            getService().getBalanceWithCallback(params, resultCallback);
        }
    }

    /**
     * 是否登陆
     */
    public boolean isLogin() {
        return UserInfoManager.getInstance().isLoggedIn();
    }

    /**
     * 下单
     *
     * @param params
     */
    public void getPlaceOrder(Map<String, Object> params) {
        // Decides by whether saved user_info_data exists in SharePTools rather than by
        // UserInfoManager's login state. Without it the order is always a simulation order, and
        // with it a switch_account_type of 0 still selects simulation.
        if (!SharePTools.hasKey("user_info_data")) {
            getService().submitSimulationOrder(params);
        } else if (SharePTools.getInt("switch_account_type", 0) == 0) {
            getService().submitSimulationOrder(params);
        } else {
            getService().submitOrder(params);
        }
    }

    /**
     * 下单(带回调)
     */
    public void getPlaceOrder(Map<String, Object> params, CommonDataResultCallback callBack) {
        // Simulation orders go through a new OrderPresenter built with callBack, while real orders
        // go through HomeService with callBack passed for that call; both branches are handed
        // callBack.
        if (!UserInfoManager.getInstance().isLoggedIn()) {
            new OrderPresenter(callBack).submitSimulationOrder(params);
        } else if (SharePTools.getInt("switch_account_type", 0) == 0) {
            new OrderPresenter(callBack).submitSimulationOrder(params);
        } else {
            getService().submitOrderWithCallback(params, callBack);
        }
    }

    /**
     * 交易记录 已收盘订单列表(未结算)
     */
    public void getUnCompleteOrderList(String params) {
        // The string argument is only the source tag the list methods log; it adds nothing to the
        // request parameters.
        if (!UserInfoManager.getInstance().isLoggedIn()) {
            simulationTransactionList(params);
        } else if (SharePTools.getInt("switch_account_type", 0) == 0) {
            simulationTransactionList(params);
        } else {
            realTransactionList(params);
        }
    }

    /**
     * 获取图片服务器host
     */
    public void getProductIconHost(CommonDataResultCallback callBack) {
        HashMap params = RubikApp.instance.buildDeviceParams();
        getService().getProductHost(params, callBack);
    }

    /**
     * 获取产品比例
     */
    public void getProportion(String countryCode, CommonDataResultCallback callBack) {
        HashMap params = RubikApp.instance.buildDeviceParams();
        params.put("productId", countryCode);
        // The country code is sent under the key productId; this OrderPresenter is built without a
        // callback and receives callBack for the single call.
        new OrderPresenter().fetchOrderProportion(params, callBack);
    }

    /**
     * 自动结算订单
     */
    public void settlement(long positionId) {
        HashMap params = RubikApp.instance.buildDeviceParams();
        // positionId goes in as a long; the detail fetch uses the same simulation-or-real routing,
        // and results go to the listeners field.
        params.put("positionId", positionId);
        HomeService service = getService();
        if (!UserInfoManager.getInstance().isLoggedIn()) {
            service.fetchSimulationDetail(params);
        } else if (SharePTools.getInt("switch_account_type", 0) == 0) {
            service.fetchSimulationDetail(params);
        } else {
            service.fetchTradeDetail(params);
        }
    }

    /**
     * 真实账户余额
     */
    public void realBalance(String source, CommonDataResultCallback callBack) {
        HashMap params = RubikApp.instance.buildDeviceParams();
        // Binds the service to callBack and also passes callBack to the request, so this call does
        // not depend on the listeners field.
        getService(callBack).getBalanceFromPresenterWithCallback(params, callBack);
    }

    /**
     * 模拟账户余额
     */
    public void simulationBalance(String source) {
        // Logs a balance request event tagged with the caller's source before sending; the request
        // itself carries only device params.
        EventMG.logEvent("balance", AppHelper.join("", source, EventMG.getInstance()), "request", null, null);

        HashMap params = RubikApp.instance.buildDeviceParams();
        getService().getSimulationBalanceResult(params);
    }

    /**
     * 真实账户下单列表
     */
    public void realTransactionList(String source) {
        // Logs under tradeList, the same event name the simulation list uses, so the two are told
        // apart only by the tagged source.
        EventMG.logEvent("tradeList", AppHelper.join("", source, EventMG.getInstance()), "request", null, null);

        HashMap params = RubikApp.instance.buildDeviceParams();
        getService().getUnliquidatedList(params);
    }

    /**
     * 模拟账户下单列表
     */
    public void simulationTransactionList(String source) {
        EventMG.logEvent("tradeList", AppHelper.join("", source, EventMG.getInstance()), "request", null, null);

        HashMap params = RubikApp.instance.buildDeviceParams();
        getService().getSimulationTransactionList(params);
    }

    /**
     * 获取 PaytmInfo 的请求
     */
    public void paytmInfo(CommonDataResultCallback listener) {
        // Builds its own HomeService with listener instead of using getService(), but still
        // attaches uiViewException.
        HashMap params = RubikApp.instance.buildDeviceParams();
        HomeService service = new HomeService(listener);
        service.setBaseExceptionInterface(this.uiViewException);
        service.loadPaytmAccount(params, listener);
    }

    /**
     * 模拟登录
     */
    public void simulationLogin(String product, CommonDataResultCallback callback) {
        HashMap params = RubikApp.instance.buildDeviceParams();
        // The product argument is sent as googleToken. gaid is added only when non-empty, and the
        // two ad entries only when a value is stored, so absent values leave those keys out of the
        // request.
        params.put("googleToken", product);
        // 手机信息,唯一标示
        String val = StringInfoTools.getGaid();
        if (!TextUtils.isEmpty(val)) {
            params.put("gaid", val);
        }
        params.put("source", "simulation");
        // Stored ad values are sent in their toString() form; userSource and userAdsChannel are
        // omitted when nothing is stored.
        Object ad_source = SharePTools.getObject(null, "ad_source");
        Object ad_link = SharePTools.getObject(null, "AD_Link");

        if (ad_source != null) {
            params.put("userSource", ad_source.toString());
        }
        if (ad_link != null) {
            params.put("userAdsChannel", ad_link.toString());
        }
        getService().userLoginWithCallback(params, callback);
    }

    /**
     * 用户信息获取(模拟登录)(未登录)
     */
    public void querySimulationInfo(String product, String assetType, CommonDataResultCallback listener) {
        HashMap params = RubikApp.instance.buildDeviceParams();
        // Here the assetType argument, not product, becomes googleToken; product is handed to
        // requestWithCallback as a separate argument.
        params.put("googleToken", assetType);
        // 手机信息,唯一标示
        String val = StringInfoTools.getGaid();
        if (!TextUtils.isEmpty(val)) {
            params.put("gaid", val);
        }
        params.put("source", "simulation");
        // 添加广告渠道
        Object ad_source = SharePTools.getObject(null, "ad_source");
        Object ad_link = SharePTools.getObject(null, "AD_Link");

        if (ad_source != null) {
            params.put("userSource", ad_source.toString());
        }
        if (ad_link != null) {
            params.put("userAdsChannel", ad_link.toString());
        }
        // aid is added only when non-empty; it is the one key this request adds beyond the
        // parameters simulationLogin builds.
        String aid = StringInfoTools.getAid();
        if (!TextUtils.isEmpty(aid)) {
            params.put("aid", aid);
        }

        // The presenter is built with the listeners field, while the request is given the listener
        // argument.
        CommonNormalPresenter commonNormalPresenter = new CommonNormalPresenter(listeners);
        commonNormalPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        commonNormalPresenter.requestWithCallback(product, params, listener);
    }

    /**
     * 用户信息获取建立(模拟登录)(未登录)
     */
    public void simulationSelectedCountry(String product, String assetType, String countryCode, String phoneCode, CommonDataResultCallback listener) {
        HashMap params = RubikApp.instance.buildDeviceParams();
        // As in querySimulationInfo, assetType becomes googleToken and product goes to
        // requestUserInfo separately.
        params.put("googleToken", assetType);
        // 手机信息,唯一标示
        String val = StringInfoTools.getGaid();
        if (!TextUtils.isEmpty(val)) {
            params.put("gaid", val);
        }
        params.put("source", "simulation");
        // 添加广告渠道
        Object ad_source = SharePTools.getObject(null, "ad_source");
        Object ad_link = SharePTools.getObject(null, "AD_Link");

        if (ad_source != null) {
            params.put("userSource", ad_source.toString());
        }
        if (ad_link != null) {
            params.put("userAdsChannel", ad_link.toString());
        }
        // Optional country and language entries: countryCode goes under country and phoneCode
        // under language, each only when non-empty.
        if (!TextUtils.isEmpty(countryCode)) {
            params.put("country", countryCode);
        }
        if (!TextUtils.isEmpty(phoneCode)) {
            params.put("language", phoneCode);
        }
        String aid = StringInfoTools.getAid();
        if (!TextUtils.isEmpty(aid)) {
            params.put("aid", aid);
        }

        CommonNormalPresenter commonNormalPresenter = new CommonNormalPresenter(listeners);
        commonNormalPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        commonNormalPresenter.requestUserInfo(product, params, listener);
    }

    /**
     * 获取产品详情(模拟账户)(未登录)
     */
    public void simulationProductDetail(CommonDataResultCallback callbackBackb) {
        HashMap params = RubikApp.instance.buildDeviceParams();
        // interfaceVersion 3.0 is fixed here, and no productId is added, unlike the source-tagged
        // overload.
        params.put("interfaceVersion", "3.0");
        getService(callbackBackb).getProductDetailWithCallback(params, callbackBackb);
    }

    /**
     * 获取产品详情(模拟)
     */
    public void simulationProductDetail(String source) {
        EventMG.logEvent("productDetail", AppHelper.join("", source, EventMG.getInstance()), "request", null, null);
        HashMap params = RubikApp.instance.buildDeviceParams();
        //规避为空的产品
        HomeService service = getService();
        // If no current product is set, or its id is null or empty, the request still goes out,
        // just without productId.
        ProductBean productBean = ProductManager.getInstance().getCurrentProduct();
        if (productBean != null) {
            String currentProductId = productBean.getProductId();
            if (!TextUtils.isEmpty(currentProductId)) {
                params.put("productId", currentProductId);
            }
        }
        service.getProductDetailDefault(params);
    }

    /**
     * 交易历史(模拟)
     */
    public void orderHistoryDemo(int page, int count, CommonDataResultCallback callback) {
        HashMap params = RubikApp.instance.buildDeviceParams();
        // page and count are sent unchanged as pageNum and pageSize; no range check happens here.
        params.put("pageNum", page);
        params.put("pageSize", count);
        getService().fetchSimulationTradeList(params, callback);
    }

    /**
     * 交易历史(真实)
     */
    public void orderHistoryReal(int page, int count, CommonDataResultCallback callback) {
        HashMap params = RubikApp.instance.buildDeviceParams();
        params.put("pageNum", page);
        params.put("pageSize", count);
        getService().fetchTradeList(params, callback);
    }

    /**
     * 数据ID设置
     */
    public void updateAppIdInfo(String appsflyerId, String appInstanceId) {
        HashMap params = RubikApp.instance.buildDeviceParams();
        // Each id is sent only when non-empty; with both empty the request still goes out with
        // device params alone.
        if (!TextUtils.isEmpty(appsflyerId)) {
            params.put("appsflyerId", appsflyerId);
        }
        if (!TextUtils.isEmpty(appInstanceId)) {
            params.put("appInstanceId", appInstanceId);
        }
        // Uses a HomeService with no exception interface attached, unlike getService().
        HomeService service = new HomeService(listeners);
        service.updateEventId(params);
    }

    /**
     * 版本更新修改
     */
    public void update(String packageName, CommonDataResultCallback callback) {
        HashMap params = RubikApp.instance.buildDeviceParams();
        // The callback goes to the presenter's constructor, not to requestVersion.
        CommonNormalPresenter presenter = new CommonNormalPresenter(callback);
        presenter.requestVersion(packageName, params);
    }

    /**
     * 获取产品详情
     */
    public void requestProductDetailById(String productId) {
        HashMap params = RubikApp.instance.buildDeviceParams();
        // productId is added as given, with no empty check.
        params.put("productId", productId);
        HomeService service = getService();
        service.getProductDetail(params);
    }

    /**
     * 获取余额--上下单
     */
    public void requestBalanceForResult() {
        HashMap params = RubikApp.instance.buildDeviceParams();
        getService().getBalanceFromPresenter(params);
    }

    /**
     * 风控校验
     */
    public void riskCheckIp(String ip, CommonDataResultCallback callback) {
        // The ip is passed as its own argument alongside the device params.
        CommonNormalPresenter baseDataPresenter = new CommonNormalPresenter(callback);
        baseDataPresenter.setBaseExceptionInterface(exceptionInformationInterface);
        baseDataPresenter.requestIpRisk(ip, RubikApp.instance.buildDeviceParams());
    }

    /**
     * 上传令牌token
     */
    public void uploadRealToken(CommonDataResultCallback callback) {
        HashMap params = RubikApp.instance.buildDeviceParams();
        // The service is built with the callback alone and no exception interface.
        HomeService service = new HomeService(callback);
        service.getUserToken(params);
    }

    /**
     * 获取模拟账户余额
     */
    public void getsimulationBalance(CommonDataResultCallback callback) {
        HashMap params = RubikApp.instance.buildDeviceParams();
        // Ignores login state and always asks for the simulation balance.
        new UserPresenter().getSimulationBalanceWithCallback(params, callback);
    }

    /**
     * 获取用户KYC信息
     */
    public void requestUserKycInfo() {
        HashMap params = RubikApp.instance.buildDeviceParams();
        HomeService service = new HomeService(listeners);
        service.queryKycInfo(params);
    }

    /**
     * 账户切换
     */
    public void switchAccount() {
        HashMap params = RubikApp.instance.buildDeviceParams();
        // Logged out with no stored simulation_user_info_data sends nothing, so no result follows.
        // The logged-in real branch calls updateBalanceAndUnfinished rather than a switch request.
        if (!UserInfoManager.getInstance().isLoggedIn()) {
            params.put("source", "simulation");
            if (SharePTools.hasKey("simulation_user_info_data")) {
                //模拟账户
                getService().switchSimulationExecute(params);
            }
        } else if (SharePTools.getInt("switch_account_type", 0) == 0) {
            params.put("source", "simulation");
            getService().switchSimulationExecute(params);
        } else {
            params.put("source", "email");
            getService().updateBalanceAndUnfinished(params);
        }
    }

    /**
     * 重设余额
     */
    public void resetBalance(CommonDataResultCallback callBack) {
        HashMap params = RubikApp.instance.buildDeviceParams();
        new UserPresenter().resetBalance(params, callBack);
    }

    /**
     * 查询可结算订单
     */
    public void transactionCount(CommonDataResultCallback callback) {
        // Same three-way routing as switchAccount, including the logged-out case with no stored
        // simulation user, where no request is made and callback is never invoked.
        ProductPresenter producePresenter = new ProductPresenter(callback);
        HashMap params = RubikApp.instance.buildDeviceParams();
        if (!UserInfoManager.getInstance().isLoggedIn()) {
            params.put("source", "simulation");
            if (SharePTools.hasKey("simulation_user_info_data")) {
                //模拟账户
                producePresenter.loadSimulationUnliquidatedTrades(params);
            }
        } else if (SharePTools.getInt("switch_account_type", 0) == 0) {
            params.put("source", "simulation");
            producePresenter.loadSimulationUnliquidatedTrades(params);
        } else {
            params.put("source", "email");
            producePresenter.loadUnliquidatedTrades(params);
        }
    }

    /**
     * 跟新余额或者未完成数据
     */
    public void updateBalanceOrUnfinishedOrder() {
        HashMap params = RubikApp.instance.buildDeviceParams();
        if (!UserInfoManager.getInstance().isLoggedIn()) {
            params.put("source", "simulation");
            // Passes -1 on both simulation branches and 1 on the real branch, alongside the
            // source.
            getService().updateBalanceOrUnfinishedOrder(params, -1);
        } else if (SharePTools.getInt("switch_account_type", 0) == 0) {
            params.put("source", "simulation");
            getService().updateBalanceOrUnfinishedOrder(params, -1);
        } else {
            params.put("source", "email");
            getService().updateBalanceOrUnfinishedOrder(params, 1);
        }
    }

    /**
     * 模拟综合信息
     */
    public void simulationInfo(String product, String source) {
        // googleToken, gaid and the current productId are collected first, but they reach the
        // server only on the demo branch and the two logged-in branches.
        HashMap params = RubikApp.instance.buildDeviceParams();
        params.put("googleToken", product);
        String val = StringInfoTools.getGaid();
        if (!TextUtils.isEmpty(val)) {
            params.put("gaid", val);
        }
        //规避为空的产品
        ProductBean productBean = ProductManager.getInstance().getCurrentProduct();
        if (productBean != null) {
            String currentProductId = productBean.getProductId();
            if (!TextUtils.isEmpty(currentProductId)) {
                params.put("productId", currentProductId);
            }
        }


        if (!UserInfoManager.getInstance().isLoggedIn()) {
            params.put("source", "simulation");
            // 添加广告渠道
            Object ad_source = SharePTools.getObject(null, "ad_source");
            Object ad_link = SharePTools.getObject(null, "AD_Link");

            if (ad_source != null) {
                params.put("userSource", ad_source.toString());
            }
            if (ad_link != null) {
                params.put("userAdsChannel", ad_link.toString());
            }
            // With a stored simulation user, login is skipped and two separate requests follow,
            // product detail and trade list. Each builds its own device params, so the map built
            // above is not sent.
            if (SharePTools.hasKey("simulation_user_info_data")) {
                //模拟
                simulationProductDetail(source);
                simulationTransactionList(source);
            } else {
                //demo
                EventMG.trackEvent(RubikApp.instance, "deal_demo_request");
                EventMG.logEvent("/ou/user/login", source, "request", "", "");
                // With no stored simulation user, logs the demo and login request events, then
                // runs simulationExecute with 0; the logged-in simulation branch passes 1 instead.
                getService().simulationExecute(params, 0);
            }
        } else if (SharePTools.getInt("switch_account_type", 0) == 0) {
            params.put("source", "simulation");
            getService().simulationExecute(params, 1);
        } else {
            params.put("source", "email");
            getService().queryProductAndTrades(params);
        }
    }

    /**
     * 模拟综合信息（不带接口请求）
     */
    public void simulationInfo2(String product) {
        HashMap params = RubikApp.instance.buildDeviceParams();
        params.put("googleToken", product);

        if (!UserInfoManager.getInstance().isLoggedIn()) {
            params.put("source", "simulation");
            // 添加广告渠道
            Object ad_source = SharePTools.getObject(null, "ad_source");
            Object ad_link = SharePTools.getObject(null, "AD_Link");

            if (ad_source != null) {
                params.put("userSource", ad_source.toString());
            }
            if (ad_link != null) {
                params.put("userAdsChannel", ad_link.toString());
            }
            // Records the demo-request event only when logged out and no simulation user is
            // stored.
            if (!SharePTools.hasKey("simulation_user_info_data")) {
                //demo
                EventMG.trackEvent(RubikApp.instance, "deal_demo_request");
            }
        } else if (SharePTools.getInt("switch_account_type", 0) == 0) {
            params.put("source", "simulation");
        } else {
            params.put("source", "email");
        }
    }

    /**
     * 获取订单结果时间线(模拟)
     */
    public void getDemoResultTimeLine(String position) {
        // positionId stays a string here, unlike settlement's long; interfaceVersion 2.0 is fixed.
        HashMap params = RubikHelpers.newMapWithPairs(RubikApp.instance, "positionId", position, "interfaceVersion", "2.0");
        getService().requestSimulationTimeLine(params);
    }

    /**
     * 获取订单结果时间线(真实)
     */
    public void getRealResultTimeLine(String position) {
        HashMap params = RubikHelpers.newMapWithPairs(RubikApp.instance, "positionId", position, "interfaceVersion", "2.0");
        getService().requestRealTimeLine(params);
    }

    /**
     * 获取订单结果时间线
     */
    public void getResultTimeLine(String position) {
        // Combines the two methods above with the usual routing: simulation when logged out or
        // when switch_account_type is 0, real otherwise.
        HashMap params = RubikHelpers.newMapWithPairs(RubikApp.instance, "positionId", position, "interfaceVersion", "2.0");


        HomeService service = getService();
        if (!UserInfoManager.getInstance().isLoggedIn()) {
            service.requestSimulationTimeLine(params);
        } else if (SharePTools.getInt("switch_account_type", 0) == 0) {
            service.requestSimulationTimeLine(params);
        } else {
            service.requestRealTimeLine(params);
        }
    }

    /**
     * 初始化行情时间线
     */
    public void initTimeLine(String symbol, int interval, String queryDate, CommonDataResultCallback callback) {
        HashMap params = RubikApp.instance.buildDeviceParams();
        // interval goes in as an int; queryDate is left out when null or empty.
        params.put("interval", interval);
        params.put("symbol", symbol);
        if (!TextUtils.isEmpty(queryDate)) {
            params.put("queryDate", queryDate);
        }
        new OrderPresenter().fetchQuotationList(params, callback);
    }

    /**
     * 产品列表
     */
    public void productList(Map<String, Object> map, CommonDataResultCallback callback) {
        // The callback goes both to the ProductPresenter constructor and to productList.
        new ProductPresenter(callback).productList(map, callback);
    }

    /**
     * 提示信息
     */
    public void resAlertInfo(CommonDataResultCallback callback) {
        HashMap params = RubikApp.instance.buildDeviceParams();
        // Built without a callback; the callback is passed only to the single request.
        OtherPresenter otherPresenter = new OtherPresenter();
        otherPresenter.getAlertList(params, callback);
    }


    /**
     * 提示信息列表
     */
    public void resAlertListInfo(CommonDataResultCallback callback) {
        HashMap params = RubikApp.instance.buildDeviceParams();
        OtherPresenter otherPresenter = new OtherPresenter();
        otherPresenter.getNewAlert(params, callback);
    }

    /**
     * 设置异常通知
     *
     * @param listener
     */
    public void setExceptionInterface(ErrorInformation.ExceptionInformationInterface listener) {
        // Affects only services created after this call; a HomeService built earlier keeps the
        // handler it was given.
        this.uiViewException = listener;
    }

    /**
     * 渠道用户GAID校验
     */
    public void checkGaidBlackList(Map<String, Object> map, CommonDataResultCallback callback) {
        // No null check on map here, unlike checkGaidCallBack below, which calls the same service
        // method.
        new HomeService(callback).checkGaidCallBack(map, callback);
    }

    /**
     * 获取事件开关集合
     */
    public void getEventConfigList(Map<String, Object> map, CommonDataResultCallback callback) {
        // A null map returns at once, and callback is never invoked.
        if (map == null) {
            return;
        }
        new HomeService(callback).getEventConfigList(map, callback);
    }

    /**
     * 校验用户是否是小组用户
     */
    public void checkUserGroup(Map<String, Object> map, CommonDataResultCallback callback) {
        if (map == null) {
            return;
        }
        // callback is given only to the constructor; getUserGroup receives just the map, unlike
        // queryUserGroup.
        new HomeService(callback).getUserGroup(map);
    }

    /**
     * 校验DEMO用户是否是小组用户
     */
    public void queryUserGroup(Map<String, Object> map, CommonDataResultCallback callback) {
        if (map == null) {
            return;
        }
        new HomeService(callback).checkUserGroup(map, callback);
    }

    /**
     * 更新广告事件ID
     */
    public void updateAboutId(Map<String, Object> map, CommonDataResultCallback callback) {
        if (map == null) {
            return;
        }
        new HomeService(callback).updateAboutId(map, callback);
    }

    /**
     * 校验渠道用户GAID是否首次打开APP
     */
    public void checkGaidCallBack(Map<String, Object> map, CommonDataResultCallback callback) {
        if (map == null) {
            return;
        }
        new HomeService(callback).checkGaidCallBack(map, callback);
    }

    /**
     * 上传充值id
     */
    public void updateDepositIds(CommonDataResultCallback callback) {
        EventMG eventMG = EventMG.getInstance();
        // Creates the shared idList on EventMG if it is missing, so later readers see an empty
        // list rather than null.
        if (eventMG.idList == null) {
            eventMG.idList = new ArrayList<>();
        }
        ArrayList idList = eventMG.idList;
        // An empty list sends nothing and callback is not invoked; otherwise the whole list is
        // sent under ids.
        if (idList != null && idList.size() != 0) {//过滤
            HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
            params.put("ids", idList);
            HomeService homeService = new HomeService(callback);
            homeService.updateFbPush(params);
        }
    }

    /**
     * The user's pay setting (the decimals amounts carry), handed to the callback as an Integer.
     */
    public void queryUserPaySetting(CommonDataResultCallback callback) {
        // Uses getBaseParams() rather than buildDeviceParams() for this request.
        new OtherPresenter().queryUserPaySetting(RubikApp.instance.getBaseParams(), callback);
    }
}
