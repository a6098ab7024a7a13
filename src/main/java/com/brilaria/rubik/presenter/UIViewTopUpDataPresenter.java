/*
 * Builds request parameter maps for deposit orders, order lookups, withdrawal cancellation, change
 * tickets, balances and payment-channel lists, and hands each map to TransactionService or to a
 * TransactionPresenter. The order-creation methods share one pattern: start from a map holding
 * amount and payType, add payVersion "3", add user fields only when they are non-empty, add a
 * channelCode and a per-region checkOutVersion constant, then submit. The transactionService field
 * is the only shared state; the callback constructor sets it, a few methods create it lazily from
 * their own callback, and many others dereference it directly, so those need it set beforehand.
 * Most query methods instead build a fresh TransactionPresenter per call and pass the caller's
 * callback straight through.
 */
package com.brilaria.rubik.presenter;

import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.RechargeCheckOrderBean;
import com.brilaria.common.common_presenter.TransactionPresenter;
import com.brilaria.common.common_service.TransactionService;
import com.brilaria.common.error.ErrorInformation;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.bean.ReqCreateOrderBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 充值接口，判断初次存款接口，生成订单接口
 */

public class UIViewTopUpDataPresenter {

    /**
     * Shared submitter for order creation and for calls that go through its transactionPresenter
     * member. It stays null after the no-arg constructor until a method that lazily assigns it
     * runs, so methods that use it without a null check need the callback constructor or an
     * earlier lazy assignment.
     */
    private TransactionService transactionService;

    /**
     * checkOutVersion values, one per region path; each order or channel-list request for a path
     * sends its constant, e.g. the India-style CreateOrder sends "12.0" and the inni methods send
     * "7.0". Several share a value, such as egp and ngn both at "2.0", but they are separate
     * constants and can be changed independently.
     */
    private static final String checkOutVersion_philippines = "1.0";
    private static final String checkOutVersion_tha = "1.0";
    public static final String checkOutVersion_egp = "2.0";
    private static final String checkOutVersion_ngn = "2.0";
    private static final String checkOutVersion_brazil = "5.0";
    private static final String checkOutVersion_inni = "7.0";
    private static final String checkOutVersion_pkr = "4.0";
    private static final String checkOutVersion_india = "12.0";
    private static final String checkOutVersion_mex = "1.0";

    /**
     * The callback goes into the TransactionService, so every submitTransaction call through the
     * field without its own callback reports to it.
     */
    public UIViewTopUpDataPresenter(CommonDataResultCallback callback) {
        transactionService = new TransactionService(callback);
    }

    /**
     * Leaves transactionService null; use this only with methods that build their own service or
     * presenter, or that assign the field lazily.
     */
    public UIViewTopUpDataPresenter() {
    }

    /**
     * 会员充值，传递用户输入的UPI ID
     *
     * @param amount         充值金额
     * @param usermobile     UPI ID (可为空)
     * @param payType        支付类型
     * @param channelCode    渠道代码
     * @param type           支付渠道
     */
    public void CreateOrderWithUpiId(String amount, String usermobile, String payType, String channelCode, String type) {
        // Differs from CreateOrder only in the key for the user value: a non-empty usermobile is
        // sent as "upiId" instead of "userMobile".
        HashMap<String, Object> map = RubikHelpers.newMapWithPairs(RubikApp.instance,
                "amount", amount,
                "payType", payType);
        map.put("payVersion","3");
        map.put("payChannel",type);
        // TextUtils.isEmpty is true for both null and "", so either one leaves "upiId" out of the
        // request rather than sending an empty value.
        if (!TextUtils.isEmpty(usermobile)) {
            map.put("upiId", usermobile);
        }

        map.put("checkOutVersion", checkOutVersion_india);
        map.put("channelCode", channelCode);
        // No callback is passed here, so the result goes to the callback given to the constructor;
        // the field must not be null.
        transactionService.submitTransaction(map);
    }

    /**
     * 会员充值，传递用户输入的手机号码
     *
     * @param amount         充值金额
     * @param usermobile     手机号 (可为空)
     * @param payType        支付类型
     * @param channelCode    渠道代码
     * @param type           支付渠道
     */
    public void CreateOrder(String amount, String usermobile, String payType, String channelCode, String type) {
        // Sends a non-empty usermobile under "userMobile" and pairs it with checkOutVersion_india;
        // payChannel is always put, even when type is null.
        HashMap<String, Object> map = RubikHelpers.newMapWithPairs(RubikApp.instance,
                "amount", amount,
                "payType", payType);
        map.put("payVersion","3");
        map.put("payChannel",type);
        if (!TextUtils.isEmpty(usermobile)) {
            map.put("userMobile", usermobile);
        }
        map.put("checkOutVersion", checkOutVersion_india);
        map.put("channelCode", channelCode);
        transactionService.submitTransaction(map);
    }
    /**
     * Builds the same map as the seven-argument CreateOrderInni but sends it to createOvoDeposit
     * on the service's presenter instead of submitTransaction.
     */
    public void CreateOrderInniOVO(String amount, String payType, String userMobile, String userName, String channelCode, String isSupplementary, String payChannel){
        HashMap<String, Object> map = RubikHelpers.newMapWithPairs(RubikApp.instance,
                "amount", amount,
                "payType", payType);
        map.put("payVersion","3");
        if (!TextUtils.isEmpty(userMobile)) {
            map.put("userMobile", userMobile);
        }
        if (!TextUtils.isEmpty(userName)) {
            map.put("userName", userName);
        }
        // An empty or null channelCode abandons the call after the user fields were added; nothing
        // is sent and no callback is invoked.
        if (TextUtils.isEmpty(channelCode)) {
            return;
        }
        if (!TextUtils.isEmpty(payChannel)) {
            map.put("payChannel", payChannel);
        }
        map.put("channelCode", channelCode);
        // isSupplementary is put even when null, because HashMap accepts null values; it is not
        // filtered like the user fields.
        map.put("isSupplementary", isSupplementary);
        map.put("checkOutVersion", checkOutVersion_inni);
        // Only the presenter is created on demand here; transactionService itself must already be
        // set.
        if (transactionService.transactionPresenter == null) {
            transactionService.transactionPresenter = new TransactionPresenter();
        }
        transactionService.transactionPresenter.createOvoDeposit(map);

    }

    /*
    * Inni 充值
    */
    public void CreateOrderInni(String amount, String payType, String userMobile, String userName, String channelCode, String isSupplementary,String payChannel) {
        // Inni order through the field: same fields and channelCode guard as the OVO variant, but
        // submitted with submitTransaction, so the result reaches the constructor's callback.
        HashMap<String, Object> map = RubikHelpers.newMapWithPairs(RubikApp.instance,
                "amount", amount,
                "payType", payType);
        map.put("payVersion","3");
        if (!TextUtils.isEmpty(userMobile)) {
            map.put("userMobile", userMobile);
        }
        if (!TextUtils.isEmpty(userName)) {
            map.put("userName", userName);
        }
        if (TextUtils.isEmpty(channelCode)) {
            return;
        }
        if (!TextUtils.isEmpty(payChannel)){
            map.put("payChannel",payChannel);
        }
        map.put("channelCode", channelCode);
        map.put("isSupplementary", isSupplementary);
        map.put("checkOutVersion", checkOutVersion_inni);
        transactionService.submitTransaction(map);
    }

    /*
    * Inni 充值
    */
    public void CreateOrderInni(String amount, String payType, String userMobile, String userName, String channelCode, String isSupplementary,String payChannel, CommonDataResultCallback callback) {
        // The callback is used only when the field is null, to create the service, which is then
        // kept for later calls; if the field already exists, this callback is ignored and results
        // go to the existing one.
        HashMap<String, Object> map = RubikHelpers.newMapWithPairs(RubikApp.instance,
                "amount", amount,
                "payType", payType);
        map.put("payVersion","3");
        if (!TextUtils.isEmpty(userMobile)) {
            map.put("userMobile", userMobile);
        }
        if (!TextUtils.isEmpty(userName)) {
            map.put("userName", userName);
        }
        // The channelCode guard runs before the lazy creation, so an empty channelCode leaves the
        // field untouched.
        if (TextUtils.isEmpty(channelCode)) {
            return;
        }
        if (!TextUtils.isEmpty(payChannel)){
            map.put("payChannel",payChannel);
        }
        map.put("channelCode", channelCode);
        map.put("isSupplementary", isSupplementary);
        map.put("checkOutVersion", checkOutVersion_inni);
        if (transactionService==null){
            transactionService = new TransactionService(callback);
        }
        transactionService.submitTransaction(map);
    }



    /**
     * Delegates with a null callback, which makes the full overload choose submitTransaction
     * rather than submitTransactionWithCallback.
     */
    public void CreateOrderBrazil(String amount, String payType, String channelCode, RechargeCheckOrderBean beanInfo) {
        CreateOrderBrazil(amount, payType, channelCode,beanInfo,null);
    }
    /**
     * 会员充值
     * @param amount 充值金额
     * @param payType 支付类型
     * @param channelCode 渠道代码
     * @param beanInfo 对应参数
     */
    public void CreateOrderBrazil(String amount, String payType, String channelCode, RechargeCheckOrderBean beanInfo, CommonDataResultCallback callback) {

        // The channelCode guard comes after the base map is built, so for an empty code that map
        // is simply discarded.
        HashMap<String, Object> map = RubikHelpers.newMapWithPairs(RubikApp.instance,
                "amount", amount,
                "payType", payType);
        map.put("payVersion","3");
        if (TextUtils.isEmpty(channelCode)){
            return;
        }
        map.put("channelCode", channelCode);
        // With a null beanInfo the request still goes out, carrying only amount, payType,
        // payVersion and channelCode, with no checkOutVersion, isSupplementary or user fields.
        if (beanInfo!=null){
            map.put("isSupplementary",beanInfo.getIsSupplementary());
            map.put("checkOutVersion", checkOutVersion_brazil);

            String usermobile = beanInfo.getUserMobile();
            String userName = beanInfo.getUserName();
            String userEmail = beanInfo.getUserEmail();
            String cpfNo = beanInfo.getCpfNo();
            // Each bean field is copied only when non-empty, so a bean with email "" and mobile
            // set yields "userMobile" but no "userEmail".
            if (!TextUtils.isEmpty(userEmail)){
                map.put("userEmail",userEmail);
            }
            if (!TextUtils.isEmpty(usermobile)) {
                map.put("userMobile", usermobile);
            }
            if (!TextUtils.isEmpty(userName)){
                map.put("userName",userName);
            }
            if (!TextUtils.isEmpty(cpfNo)){
                map.put("cpfNo",cpfNo);
            }
            // The whole bean is also sent under "pagsmilePayModel" next to the copied fields;
            // createMexicoOrder uses the same key for its supplementary bean.
            map.put("pagsmilePayModel", beanInfo);
        }
        GsonTools.toJson(map);
        // Four-way choice: a non-null callback selects submitTransactionWithCallback, otherwise
        // submitTransaction; a null field is replaced by a throwaway no-arg TransactionService
        // that is not stored, so a later call with a null field builds another one.
        if (callback!=null){
            if (transactionService==null){
                new TransactionService().submitTransactionWithCallback(map,callback);
            }else {
                transactionService.submitTransactionWithCallback(map,callback);
            }

        }else {
            if (transactionService==null){
                new TransactionService().submitTransaction(map);
            }else {
                transactionService.submitTransaction(map);
            }
        }
    }

    /**
     * 会员充值，传递用户输入的手机号码
     *
     * @param amount         充值金额
     * @param usermobile     手机号 (可为空)
     * @param payType        支付类型
     * @param channelCode    渠道代码
     * @param type           支付渠道
     */
    public void CreateEGPOrder(String amount, String usermobile, String payType, String channelCode, String type) {
        // Same shape as CreateOrder but tagged with checkOutVersion_egp; the result goes to the
        // constructor's callback through the field.
        HashMap<String, Object> map = RubikHelpers.newMapWithPairs(RubikApp.instance,
                "amount", amount,
                "payType", payType);
        map.put("payVersion","3");
        map.put("payChannel",type);
        if (!TextUtils.isEmpty(usermobile)) {
            map.put("userMobile", usermobile);
        }
        map.put("checkOutVersion", checkOutVersion_egp);
        map.put("channelCode", channelCode);
        transactionService.submitTransaction(map);
    }

    /**
     * 会员充值，传递用户输入的手机号码
     *
     * @param amount         充值金额
     * @param usermobile     手机号 (可为空)
     * @param payType        支付类型
     * @param channelCode    渠道代码
     * @param type           支付渠道
     */
    public void CreateNGNOrder(String amount, String usermobile, String payType, String channelCode, String type) {
        // Same as CreateEGPOrder except that checkOutVersion_ngn is sent; the two constants
        // currently hold the same value.
        HashMap<String, Object> map = RubikHelpers.newMapWithPairs(RubikApp.instance,
                "amount", amount,
                "payType", payType);
        map.put("payVersion","3");
        map.put("payChannel",type);
        if (!TextUtils.isEmpty(usermobile)) {
            map.put("userMobile", usermobile);
        }
        map.put("checkOutVersion", checkOutVersion_ngn);
        map.put("channelCode", channelCode);
        transactionService.submitTransaction(map);
    }

    /**
     * 会员充值，传递用户输入的手机号码
     *
     * @param amount         充值金额
     * @param usermobile     手机号 (可为空)
     * @param payType        支付类型
     * @param channelCode    渠道代码
     * @param type           支付渠道
     */
    public void CreatePKROrder(String amount, String usermobile, String payType, String channelCode, String type) {

        // Chains to the seven-argument overload with activityVersion "" and a null callback; the
        // empty string is then dropped by the isEmpty check, so no "activityVersion" key is sent.
        CreatePKROrder(amount,usermobile,payType,channelCode,type,"",null);
    }
    /**
     * 会员充值，传递用户输入的手机号码
     *
     * @param amount         充值金额
     * @param usermobile     手机号 (可为空)
     * @param payType        支付类型
     * @param channelCode    渠道代码
     * @param type           支付渠道
     */
    public void CreatePKROrder(String amount, String usermobile, String payType, String channelCode, String type,CommonDataResultCallback callback) {

        // Forwards the callback with activityVersion "", so only the callback differs from the
        // five-argument form.
        CreatePKROrder(amount,usermobile,payType,channelCode,type,"",callback);
    }
    /**
     * Full PKR order; activityVersion is optional and goes in only when non-empty.
     */
    public void CreatePKROrder(String amount, String usermobile, String payType, String channelCode, String type,String activityVersion,CommonDataResultCallback callback) {
        HashMap<String, Object> map = RubikHelpers.newMapWithPairs(RubikApp.instance,
                "amount", amount,
                "payType", payType);
        map.put("payVersion","3");
        if (!TextUtils.isEmpty(activityVersion)){
            map.put("activityVersion",activityVersion);
        }
        map.put("payChannel",type);
        if (!TextUtils.isEmpty(usermobile)) {
            map.put("userMobile", usermobile);
        }
        map.put("checkOutVersion", checkOutVersion_pkr);
        map.put("channelCode", channelCode);
        // A non-null callback receives this request's result and the early return skips the plain
        // submit; both branches need the field set, because it is not created here.
        if (callback!=null){
            transactionService.submitTransactionWithCallback(map,callback);
            return;
        }
        transactionService.submitTransaction(map);
    }

    /**
     * 墨西哥充值
     * @param beanInfo
     * @param supplementaryBeanInfo
     * @param callback
     */
    public void createMexicoOrder(ReqCreateOrderBean beanInfo, RechargeCheckOrderBean supplementaryBeanInfo,CommonDataResultCallback callback){
        // A null request bean ends the call without a request or callback.
        if (beanInfo==null){
            return;
        }
        // Unlike the other order builders, starts from buildDeviceParams and reads amount,
        // payType, mobile and channelCode from the bean; channelCode is not checked for emptiness
        // here.
        HashMap<String, Object> map = RubikApp.instance.buildDeviceParams();
        map.put("amount",beanInfo.getAmount());
        map.put("payType",beanInfo.getPayType());
        map.put("payVersion","3");
        String userMobile = beanInfo.getUserMobile();
        if(!TextUtils.isEmpty(userMobile)){
            map.put("userMobile",userMobile);
        }
        map.put("checkOutVersion",checkOutVersion_mex);
        map.put("channelCode",beanInfo.getChannelCode());
        // Supplementary data is optional; when null the "pagsmilePayModel" key is simply absent.
        if(supplementaryBeanInfo!=null){
            map.put("pagsmilePayModel",supplementaryBeanInfo);
        }
        // 判断回调是否为空
        if (callback!=null){
            // Same four-way dispatch as CreateOrderBrazil: the callback picks the submit method,
            // and a null field gets a throwaway no-arg service that is not stored.
            if (transactionService==null){
                new TransactionService().submitTransactionWithCallback(map,callback);
            }else {
                transactionService.submitTransactionWithCallback(map,callback);
            }

        }else {
            if (transactionService==null){
                new TransactionService().submitTransaction(map);
            }else {
                transactionService.submitTransaction(map);
            }
        }
    }
    // 菲律宾创建订单接口
    public void CreateOrderPhp(String amount, String payType, String usermobile, String userName, String channelCode, String type) {
        // No payChannel is sent; the last parameter, type, is put under "isSupplementary" after
        // the channelCode guard.
        HashMap<String, Object> map = RubikHelpers.newMapWithPairs(RubikApp.instance,
                "amount", amount,
                "payType", payType);
        map.put("payVersion","3");
        if (!TextUtils.isEmpty(usermobile)) {
            map.put("userMobile", usermobile);
        }
        if (!TextUtils.isEmpty(userName)) {
            map.put("userName", userName);
        }
        // Empty channelCode returns before anything is sent, discarding the user fields already
        // added.
        if (TextUtils.isEmpty(channelCode)) {
            return;
        }
        map.put("channelCode", channelCode);
        map.put("isSupplementary", type);
        map.put("checkOutVersion", checkOutVersion_philippines);
        transactionService.submitTransaction(map);

    }

    /**
     * 获取充值限制和充值金额列表
     */
    public void AmountLimitationAndTopUpAmountList() {
        // payType is the fixed literal "01", the same value getDepositMin and rechargeAmountList
        // send.
        HashMap<String, Object> map = RubikApp.instance.buildDeviceParams();
        String payType = "01";
        map.put("payType", payType);
        // One presenter call fetches both the pay config and the amount list; getDepositMin and
        // rechargeAmountList fetch each part separately with a callback.
        transactionService.transactionPresenter.getPayConfigAndDepositAmountList(map);
    }

    /**
     * 根据订单号获取订单内容
     * @param orderID 订单号
     */
    public void CheckOrderStatus(String orderID) {
        // The order number goes under lowercase "orderid", whereas checkFirstOrder and
        // cancelWithdrawal use "orderNo".
        HashMap<String, Object> map = RubikApp.instance.buildDeviceParams();
        map.put("orderid", orderID);
        transactionService.transactionPresenter.checkOrderStatus(map);
    }

    /**
     * 根据订单号获取订单内容
     * @param orderID 订单号
     */
    public void CheckOrderStatus(String orderID,CommonDataResultCallback callback) {
        // The callback creates the field only when it is null and is always passed on to
        // checkOrderStatus directly, so the result reaches it either way.
        HashMap<String, Object> map = RubikApp.instance.buildDeviceParams();
        map.put("orderid", orderID);
        if (transactionService==null){
            transactionService = new TransactionService(callback);
        }
        transactionService.transactionPresenter.checkOrderStatus(map,callback);
    }
    /**
     * Forwards the handler to the field's presenter; the field must already be set.
     */
    public void setExceptionInterface(ErrorInformation.ExceptionInformationInterface exceptionInterface) {
        transactionService.transactionPresenter.setBaseExceptionInterface(exceptionInterface);
    }
    /**
     * 提交订单哈希
     *
     * @param orderId 订单号
     * @param hashmap 哈希字符串
     */
    public void getDHash(String orderId, String hashmap, CommonDataResultCallback callback) {
        // The parameter named hashmap is a plain string, sent under "hashString" together with the
        // order id, through a fresh presenter.
        HashMap<String, Object> map = RubikHelpers.newMapWithPairs(RubikApp.instance,
                "orderid", orderId
                , "hashString", hashmap);
        new TransactionPresenter().getPayuHash(map,callback);
    }
    /**
     * 判断是否首次充值
     *
     * @param orderNumber 订单号
     */
    public void checkFirstOrder(String orderNumber) {
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        params.put("orderNo", orderNumber);
        // Result goes to the callback the field was created with; the field must be set.
        transactionService.transactionPresenter.checkFirstOrder(params);
    }
    /**
     * 判断是否首次充值
     *
     * @param orderNumber 订单号
     */
    public void checkFirstOrder(String orderNumber,CommonDataResultCallback callback) {
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        params.put("orderNo", orderNumber);
        if (transactionService==null){
            transactionService = new TransactionService(callback);
        }
        // Like CheckOrderStatus with a callback: lazily creates the field, then passes the
        // callback directly to the presenter call.
        transactionService.transactionPresenter.checkFirstOrder(params,callback);
    }
    /**
     * 取消相应的提现订单
     *
     * @param orderNumber 订单号
     */
    public void cancelWithdrawal(String orderNumber) {
        // Delegates with a null callback, which selects the single-argument cancelWithdraw.
        cancelWithdrawal(orderNumber,null);
    }
    /**
     * 取消相应的提现订单
     *
     * @param orderNumber 订单号
     */
    public void cancelWithdrawal(String orderNumber,CommonDataResultCallback callback) {
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        params.put("orderNo", orderNumber);
        // This local service shadows the field, so each cancellation builds its own service from
        // the given callback and leaves the field untouched.
        TransactionService transactionService = new TransactionService(callback);
        if (callback==null){
            transactionService.transactionPresenter.cancelWithdraw(params);
        }else {
            // 取消提现申请

            transactionService.transactionPresenter.cancelWithdraw(params,callback);
        }
    }
    /**
     *  根据orderType获取订单信息
     * @param orderType
     * @param pageNum
     * @param pageSize
     */
    public void reqOrderHistory(String orderType,int pageNum,int pageSize) {
        // A null orderType is left out, but an empty string is still sent, since the check is !=
        // null rather than isEmpty.
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        if (orderType!=null){
            params.put("orderType", orderType);
        }
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        transactionService.transactionPresenter.postTransactionUpdate(params);
    }
    /**
     * Example of the range rule: startTime 0 with any positive endTime sends neither key, so the
     * request matches the three-argument overload.
     */
    public void reqOrderHistory(String orderType,int pageNum,int pageSize,long startTime,long endTime) {
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        if (orderType!=null){
            params.put("orderType", orderType);
        }
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // 时间范围只在两端都有效时传递
        if (startTime>0&&endTime>0){
            params.put("startTime", startTime);
            params.put("endTime", endTime);
        }
        transactionService.transactionPresenter.postTransactionUpdate(params);
    }
    /*
    *  提交充值订单
     */
    public void CreateOrder(String amount, String usermobile, String payType, String channelCode, String payChannel, CommonDataResultCallback callback) {
        // Builds the same map as the five-argument CreateOrder but sends it to getCashierTips on a
        // fresh presenter with the given callback, not to submitTransaction.
        HashMap<String, Object> map = RubikHelpers.newMapWithPairs(RubikApp.instance,
                "amount", amount,
                "payType", payType);

        map.put("payVersion","3");
        map.put("payChannel",payChannel);
        if (!TextUtils.isEmpty(usermobile)) {
            map.put("userMobile", usermobile);
        }
        map.put("checkOutVersion", checkOutVersion_india);
        map.put("channelCode", channelCode);
        new TransactionService(callback);
        new TransactionPresenter().getCashierTips(map,callback);
    }
    /*
     *  提交NGN充值订单
     */
    public void CreateNGNOrder(String amount, String usermobile, String payType, String channelCode, String payChannel, CommonDataResultCallback callback) {
        HashMap<String, Object> map = RubikHelpers.newMapWithPairs(RubikApp.instance,
                "amount", amount,
                "payType", payType);

        map.put("payVersion","3");
        map.put("payChannel",payChannel);
        if (!TextUtils.isEmpty(usermobile)) {
            map.put("userMobile", usermobile);
        }
        map.put("checkOutVersion", checkOutVersion_ngn);
        map.put("channelCode", channelCode);
        // The field is created with this call's callback when missing and kept for later calls.
        if (transactionService==null){
            transactionService = new TransactionService(callback);
        }
        // Submitted without a callback argument, so when the field already existed the result goes
        // to its original callback rather than to this one.
        transactionService.submitTransaction(map);
    }
    /*
     *  提交EGP充值订单
     */
    public void CreateEGPOrder(String amount, String usermobile, String payType, String channelCode, String payChannel, CommonDataResultCallback callback) {
        // Unlike the NGN variant, a missing field is created with the no-arg constructor, and the
        // callback is passed per request, so this call's callback always gets the result.
        HashMap<String, Object> map = RubikHelpers.newMapWithPairs(RubikApp.instance,
                "amount", amount,
                "payType", payType);
        map.put("payVersion","3");
        map.put("payChannel",payChannel);
        if (!TextUtils.isEmpty(usermobile)) {
            map.put("userMobile", usermobile);
        }
        map.put("checkOutVersion", checkOutVersion_egp);
        map.put("channelCode", channelCode);
        if (transactionService==null){
            transactionService = new TransactionService();
        }
        transactionService.submitTransactionWithCallback(map,callback);
    }

    /**
     * 推送订单信息到服务器
     *
     * @param params 请求体参数
     */
    public void pushOrderMessageToServer(Map<String, Object> params, CommonDataResultCallback callback) {
        // A null map returns silently, so the callback is never invoked; callers waiting on it get
        // no response.
        if (params == null) {
            return;
        }
        new TransactionPresenter().reviewChangeOrder(params, callback);
    }
    /**
     * Passes the caller's map through unchanged; null gets the same silent return as
     * pushOrderMessageToServer.
     */
    public void reqCharOrderList(Map<String, Object> params,CommonDataResultCallback callback){
        if (params ==null){
            return;
        }
        new TransactionPresenter().getLiveChatOrderList(params,callback);
    }
    public void reqDepositTips(CommonDataResultCallback callback){
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        new TransactionService(callback);
        // The grade-config request is sent through a fresh presenter with the caller's callback.
        new TransactionPresenter().getGradeConfig(params,callback);
    }

    /**
     * Fetches only the pay config for payType "01" through a fresh presenter, so it works without
     * the field being set.
     */
    public void getDepositMin(CommonDataResultCallback callback) {
        HashMap<String, Object> map = RubikApp.instance.buildDeviceParams();
        String payType = "01";
        map.put("payType", payType);
        new TransactionPresenter().getPayConfig(map,callback);

    }

    /**
     * Sends only the device parameters, with no extra keys.
     */
    public void getChargeAccountInfo(CommonDataResultCallback callback) {
        HashMap<String, Object> map = RubikApp.instance.buildDeviceParams();
        new TransactionPresenter().getAuthDepositAccount(map,callback);
    }

    /**
     * Looks up a single change ticket by applyNo.
     */
    public void ticketDetail(String applyNo,CommonDataResultCallback callback) {
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        params.put("applyNo",applyNo);
        new TransactionPresenter().getChangeOrderInfo(params,callback);
    }
    /**
     * Every contact and payment field is put even when null; only applyNo is conditional.
     */
    public void ticketChange(String orderNo,long paymentTime,String contactEmail,String contactMobile,String remark,String payPic,String applyNo,CommonDataResultCallback callback) {
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        params.put("orderNo",orderNo);
        params.put("paymentTime",paymentTime);
        params.put("contactEmail",contactEmail);
        params.put("contactMobile",contactMobile);
        params.put("remark",remark);
        params.put("payPic",payPic);
        // A non-empty applyNo is sent along with the ticket; when empty the key is absent and the
        // presenter call receives no applyNo.
        if (!TextUtils.isEmpty(applyNo)){
            params.put("applyNo",applyNo);
        }

        new TransactionPresenter().submitChangeOrder(params,callback);
    }
    /**
     * applyNo is always sent; status and urgent are added only when non-empty, so omitting both
     * sends just the id.
     */
    public void updateTicketDetail(String applyNo,String status,String urgent,CommonDataResultCallback callback) {
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        params.put("applyNo",applyNo);
        if (!TextUtils.isEmpty(status)){
            params.put("status",status);
        }
        if (!TextUtils.isEmpty(urgent)){
            params.put("urgent",urgent);
        }
        new TransactionPresenter().changeOrder(params,callback);
    }
    public void reqCancellableWithdrawList(CommonDataResultCallback callback) {
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        new TransactionPresenter().getCancellableWithdrawList(params,callback);
    }
    /**
     * The order number list is put into the map as-is, null or empty included, for a single batch
     * cancellation request.
     */
    public void reqCancellableWithdrawResult(List<String> orderNos, CommonDataResultCallback callback) {
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        params.put("orderNos",orderNos);
        new TransactionPresenter().cancelWithdrawBatch(params,callback);
    }
    /**
     * Queries the change-order list with device parameters only; getTicketList does the same
     * through getChangeOrderList.
     */
    public void hasChangeTickets(CommonDataResultCallback callback) {
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        new TransactionPresenter().queryChangeOrderList(params,callback);
    }
    public void reqInUserMobile(Map<String, Object> params,CommonDataResultCallback callback) {
        if (params == null) {
            return;
        }
        new TransactionPresenter().getIndonesiaDepositAccount(params,callback);
    }
    public void getTicketList(CommonDataResultCallback callback) {
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        new TransactionPresenter().getChangeOrderList(params,callback);
    }
    /**
     * Fetches the boleto picture for one order under "orderNo".
     */
    public void getImageStream(String orderNo,CommonDataResultCallback callback) {
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        params.put("orderNo", orderNo);
        new TransactionPresenter().getBrazilBoletoPic(params,callback);
    }
    public void getTicketDropImgList(CommonDataResultCallback callback) {
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        new TransactionPresenter().queryAppNameImgList(params,callback);
    }
    /**
     * Writes checkOutVersion_india into the caller's own map, overwriting any existing value, so
     * that map must accept put and stays modified after the call.
     */
    public void updateOrderStatus(Map<String, Object> params,CommonDataResultCallback callback) {
        if (params == null) {
            return;
        }
        params.put("checkOutVersion", checkOutVersion_india);
       new TransactionPresenter().checkUnusedDepositOrder(params,callback);
    }
    /**
     * Seeded with payVersion "3" and the egp version; orderNo is optional, while submitOrderType
     * and userMobile are always put, even when null.
     */
    public void submitEgpMobile(String orderNo, String userMobile,String submitOrderType, CommonDataResultCallback callback) {
        HashMap<String, Object> params = RubikHelpers.newMapWithPairs(RubikApp.instance,
                "payVersion", "3"
                , "checkOutVersion", checkOutVersion_egp);
        if (!TextUtils.isEmpty(orderNo)){
            params.put("orderNo",orderNo);
        }
        params.put("submitOrderType",submitOrderType);
        params.put( "userMobile", userMobile);
        new TransactionPresenter().getEgyptChannel(params,callback);
    }
    /**
     * Channel lookup for one channelCode using the India version; reqPayChannelInni makes the same
     * presenter call with "7.0".
     */
    public void reqPayChannel(String channelCode, CommonDataResultCallback callback) {
        HashMap<String, Object> params = RubikHelpers.newMapWithPairs(RubikApp.instance,
                "payVersion", "3"
                , "checkOutVersion", checkOutVersion_india);
        params.put("channelCode",channelCode);
        new TransactionPresenter().getPayChannels(params,callback);
    }
    /**
     * Each channel-list method attaches its own region's checkOutVersion constant and calls a
     * region-specific presenter method with the caller's callback.
     */
    public void requestEGPChannelList(CommonDataResultCallback callback) {
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        params.put("checkOutVersion", checkOutVersion_egp);
        new TransactionPresenter().getEgyptChannels(params,callback);
    }

    /**
     * Uses getPayChannel (singular), a different presenter method from the getPayChannels used by
     * reqPayChannel.
     */
    public void requestNgnChannelList(CommonDataResultCallback callback) {
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        params.put("checkOutVersion", checkOutVersion_ngn);
        new TransactionPresenter().getPayChannel(params,callback);

    }

    /**
     * Sends checkOutVersion_brazil to getBrazilChannels through a fresh presenter.
     */
    public void brazilChannelList(CommonDataResultCallback callback) {
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        params.put("checkOutVersion", checkOutVersion_brazil);
        new TransactionPresenter().getBrazilChannels(params,callback);
    }

    /**
     * Device params are built before the guard; an empty channelCode returns without a request,
     * and the callback is never called.
     */
    public void brazilDepositCheck(String channelCode, CommonDataResultCallback callback) {
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        if (TextUtils.isEmpty(channelCode)){
            return;
        }
        params.put("channelCode", channelCode);
        // Goes through the field's presenter rather than a fresh one, so the field must be set.
        transactionService.transactionPresenter.checkBrazilDeposit(params,callback);
    }

    /**
     * No checkOutVersion is sent, unlike the region-specific channel lists.
     */
    public void allChannelList(CommonDataResultCallback callback) {
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        new TransactionPresenter().getAllPayChannels(params,callback);
    }

    /**
     * Same fixed payType "01" as the other amount and config requests.
     */
    public void rechargeAmountList(CommonDataResultCallback callback) {
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        String payType = "01";
        params.put("payType", payType);
        new TransactionPresenter().getDepositAmountList(params,callback);
    }
    /**
     * Pairs checkOutVersion_pkr with getPakistanChannels; the order itself is sent through
     * CreatePKROrder or sendPkrDepositInfo.
     */
    public void requestPkrChannelList(CommonDataResultCallback callback) {
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        params.put("checkOutVersion", checkOutVersion_pkr);
        new TransactionPresenter().getPakistanChannels(params,callback);
    }

    /**
     * Passes a caller-built map straight to submitOrder; null returns silently.
     */
    public void sendPkrDepositInfo(Map<String, Object> params, CommonDataResultCallback callback) {
        if (params == null) {
            return;
        }
        new TransactionPresenter().submitOrder(params,callback);
    }
    /**
     * Same pass-through and null guard, sent to queryTransactionDetail.
     */
    public void sendPkrTransactionId(Map<String, Object> params, CommonDataResultCallback callback) {
        if (params == null) {
            return;
        }
        new TransactionPresenter().queryTransactionDetail(params,callback);
    }

    /**
     * Pairs checkOutVersion_inni with getIndonesiaChannels.
     */
    public void qfChannelList(CommonDataResultCallback callback) {
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        params.put("checkOutVersion", checkOutVersion_inni);
        new TransactionPresenter().getIndonesiaChannels(params,callback);
    }

    /**
     * Pairs checkOutVersion_india with getDepositRuleList.
     */
    public void requestIndiaChannelList(CommonDataResultCallback callback) {
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        params.put("checkOutVersion", checkOutVersion_india);
        new TransactionPresenter().getDepositRuleList(params,callback);
    }

    /**
     * The literal "7.0" equals checkOutVersion_inni; changing that constant does not change this
     * request.
     */
    public void reqPayChannelInni(String channelCode, CommonDataResultCallback callback) {
        HashMap<String, Object> params = RubikHelpers.newMapWithPairs(RubikApp.instance,
                "payVersion", "3"
                , "checkOutVersion", "7.0");
        params.put("channelCode",channelCode);
        new TransactionPresenter().getPayChannels(params,callback);
    }

    /**
     * amount is sent as the caller's string, without parsing.
     */
    public void getInstallmentList(String amount, CommonDataResultCallback callback) {
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        params.put("amount",amount);
        new TransactionPresenter().getBrazilInstallments(params,callback);
    }
    /**
     * Sends checkOutVersion_tha to getThailandChannels.
     */
    public void reqThaChannelList(CommonDataResultCallback callback) {
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        params.put("checkOutVersion", checkOutVersion_tha);
        new TransactionPresenter().getThailandChannels(params,callback);

    }
    /**
     * Sends checkOutVersion_philippines to getPhilippinesChannels.
     */
    public void philippinesChannelList(CommonDataResultCallback callback) {
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        params.put("checkOutVersion", checkOutVersion_philippines);
        new TransactionPresenter().getPhilippinesChannels(params,callback);
    }
    /**
     * Fetches the frozen balance with device parameters only.
     */
    public void requestLockAmount(CommonDataResultCallback callback) {
        HashMap<String, Object> map = RubikApp.instance.buildDeviceParams();
        new  TransactionPresenter().getFrozenBalance(map,callback);
    }
    /**
     * The fixed "source" value "email" is the only extra key sent with the award query.
     */
    public void requestRealBalance(CommonDataResultCallback callback) {
        HashMap<String, Object> map = RubikApp.instance.buildDeviceParams();
        map.put("source","email");
        new TransactionPresenter().getOwnAward(map,callback);
    }
    public void reqTransactionDetail(String orderType, int noNumber, CommonDataResultCallback callback){
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        params.put("noNumber",orderType);
        params.put("orderType",noNumber);
        new TransactionPresenter().getOrderDetails(params,callback);
    }
    /**
     * Sends the order number under "noNumber" to updateOrderTimeStatus.
     */
    public void reqOrderTimeStatus(String noNumber, CommonDataResultCallback callback){
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        params.put("noNumber",noNumber);
        new TransactionPresenter().updateOrderTimeStatus(params,callback);
    }

    /**
     * Queries rule info with device parameters only.
     */
    public void reqRuleList(CommonDataResultCallback callback) {
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        new TransactionPresenter().queryTransactionInfo(params,callback);
        
    }

    /**
     * Pass-through of a caller-built map to saveDepositOperation; null returns without a request.
     */
    public void saveChooseApp(Map<String, Object> params, CommonDataResultCallback callback) {
        if (params == null) {
            return;
        }
        new TransactionPresenter().saveDepositOperation(params,callback);
    }

}
