/*
 * Declares the Retrofit endpoints for deposits, withdrawals, order tracking, change-order tickets,
 * KYC updates and per-country deposit channel lists. Each method takes its request fields as a
 * map, serialized as the body by the converter the Retrofit instance was built with. It returns an
 * RxJava Observable; with Retrofit's RxJava adapter nothing is sent until a caller subscribes, and
 * each subscription issues a fresh request. The type argument of OKHttpResult picks the payload
 * type the converter builds. Paths without a leading slash are appended to the base URL's path;
 * the Philippines channel path begins with a slash, so Retrofit resolves it from the host root
 * instead.
 */
package com.brilaria.common.common_api;

import com.brilaria.common.common_bean.common_order.CreditListBean;
import com.brilaria.common.common_bean.common_order.UpdateOrderDetails;
import com.brilaria.common.common_bean.common_transaction.BonusRuleBean;
import com.brilaria.common.common_bean.common_transaction.ChargeAccountBean;
import com.brilaria.common.common_bean.common_transaction.CheckFirstOrderBean;
import com.brilaria.common.common_bean.common_transaction.DepositChannelListBean;
import com.brilaria.common.common_bean.common_transaction.DepositPayTypeBean;
import com.brilaria.common.common_bean.common_transaction.DepositTipsBean;
import com.brilaria.common.common_bean.common_transaction.DropImgBean;
import com.brilaria.common.common_bean.common_transaction.OrderCancelBean;
import com.brilaria.common.common_bean.common_transaction.OrderCancelResultBean;
import com.brilaria.common.common_bean.common_transaction.OrderDetailBean;
import com.brilaria.common.common_bean.common_transaction.OrderTimeStatus;
import com.brilaria.common.common_bean.common_transaction.PayChannelBean;
import com.brilaria.common.common_bean.common_transaction.QFChannelBean;
import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCheckOrderBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_bean.common_transaction.TicketDetailBean;
import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBean;
import com.brilaria.common.common_bean.common_user.UserMobileBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Holds no state: each method maps to one POST, and nothing here enforces an order between them,
 * so any flow ordering lives in the callers.
 */
public interface CommonTransactionApi {
    /**
     * The payload is parsed into CheckFirstOrderBean; the server, not this signature, decides
     * which keys the map must carry.
     */
    @POST("py/paytm/isfirst")
    Observable<OKHttpResult<CheckFirstOrderBean>> checkFirstOrder(@Body Map<String, Object> map);

    @POST("ou/user/deposit/getAccount/auth")
    Observable<OKHttpResult<ChargeAccountBean>> getAuthDepositAccount(@Body Map<String, Object> map);

    /**
     * Returns a list of pay types for one request, while getPayChannel below returns a single
     * PayChannelBean from a separate path, so the two are not interchangeable.
     */
    @POST("py/paytm/getPayChannelList")
    Observable<OKHttpResult<List<DepositPayTypeBean>>> getPayChannels(@Body Map<String, Object> map);

    @POST("ou/fundtrade/deposit/amountList")
    Observable<OKHttpResult<RechargeAmountBean>> getDepositAmountList(@Body Map<String, Object> map);

    /**
     * The payload is a list of RechargeOrderDetailBean, the same element type that getCapitalList
     * and getLiveChatOrderList return, so the same list handling can serve all three.
     */
    @POST("py/paytm/checkOrderStatus")
    Observable<OKHttpResult<List<RechargeOrderDetailBean>>> checkOrderStatus(@Body Map<String, Object> map);

    /**
     * The result is a bare String, so any structure in the server's reply must be parsed by the
     * caller.
     */
    @POST("py/paytm/submitOrder")
    Observable<OKHttpResult<String>> submitOrder(@Body Map<String, Object> map);

    @POST("py/paytm/getPayChannel")
    Observable<OKHttpResult<PayChannelBean>> getPayChannel(@Body Map<String, Object> map);

    /**
     * CommonTransactionOVOApi posts to this same path with the same result type but adds explicit
     * JSON Content-Type and Accept headers.
     */
    @POST("py/paytm/deposit")
    Observable<OKHttpResult<RechargeCreateOrderBean>> depositPaytm(@Body Map<String, Object> map);

    @POST("ou/fundtrade/capital/v1/list")
    Observable<OKHttpResult<List<RechargeOrderDetailBean>>> getCapitalList(@Body Map<String, Object> map);

    /**
     * The frozen balance comes back as a String, not a number, so callers must convert it before
     * doing arithmetic.
     */
    @POST("ou/fundtrade/getFrozenBalance")
    Observable<OKHttpResult<String>> getFrozenBalance(@Body Map<String, Object> map);

    /**
     * cancelWithdraw handles one order and returns its updated detail, while cancelWithdrawBatch
     * returns an OrderCancelResultBean summary instead.
     */
    @POST("ou/fundtrade/getCancellableWithdrawList")
    Observable<OKHttpResult<List<OrderCancelBean>>> getCancellableWithdrawList(@Body Map<String, Object> map);

    @POST("ou/fundtrade/cancelWithdraw")
    Observable<OKHttpResult<RechargeOrderDetailBean>> cancelWithdraw(@Body Map<String, Object> map);

    @POST("ou/fundtrade/cancelWithdrawBatch")
    Observable<OKHttpResult<OrderCancelResultBean>> cancelWithdrawBatch(@Body Map<String, Object> map);

    /**
     * withdrawV3 and withdrawNew post to different paths but both yield a RechargeOrderDetailBean,
     * so their results can be handled alike.
     */
    @POST("ou/fundtrade/v3/withdraw")
    Observable<OKHttpResult<RechargeOrderDetailBean>> withdrawV3(@Body Map<String, Object> map);

    @POST("ou/user/apply/changeOrder")
    Observable<OKHttpResult<TicketDetailBean>> changeOrder(@Body Map<String, Object> map);

    /**
     * Returns a WithdrawalBean, a different type from the RechargeOrderDetailBean that the
     * withdraw calls produce.
     */
    @POST("ou/fundtrade/withdraw/trial")
    Observable<OKHttpResult<WithdrawalBean>> trialWithdraw(@Body Map<String, Object> map);

    @POST("ou/order/details")
    Observable<OKHttpResult<OrderDetailBean>> getOrderDetails(@Body Map<String, Object> map);

    @POST("ou/order/update/orderTimeStatus")
    Observable<OKHttpResult<OrderTimeStatus>> updateOrderTimeStatus(@Body Map<String, Object> map);

    /**
     * Declared with the raw OKHttpResult type, so the signature names no payload type;
     * updateKycPan, getBrazilBoletoPic and checkUnusedDepositOrder are declared the same way.
     */
    @POST("ou/kyc/updateKyc")
    Observable<OKHttpResult> updateKyc(@Body Map<String, Object> map);

    @POST("ou/kyc/updateKycPan")
    Observable<OKHttpResult> updateKycPan(@Body Map<String, Object> map);

    /**
     * The payload is a single Boolean, unlike getChangeOrderList, which returns the tickets
     * themselves.
     */
    @POST("ou/user/apply/queryChangeOrderList")
    Observable<OKHttpResult<Boolean>> queryChangeOrderList(@Body Map<String, Object> map);

    @POST("ou/user/apply/getChangeOrderList")
    Observable<OKHttpResult<List<TicketDetailBean>>> getChangeOrderList(@Body Map<String, Object> map);

    @POST("ou/user/apply/getChangeOrderDetails")
    Observable<OKHttpResult<TicketDetailBean>> getChangeOrderDetails(@Body Map<String, Object> map);

    @POST("ou/user/apply/updateChangeOrderDetails")
    Observable<OKHttpResult<TicketDetailBean>> updateChangeOrderDetails(@Body Map<String, Object> map);

    @POST("ou/livechat/orderList")
    Observable<OKHttpResult<List<RechargeOrderDetailBean>>> getLiveChatOrderList(@Body Map<String, Object> variables);

    @POST("ou/fundtrade/withdrawNew")
    Observable<OKHttpResult<RechargeOrderDetailBean>> withdrawNew(@Body Map<String, Object> map);
    
    @POST("py/paytm/getPayuHash")
    Observable<OKHttpResult<String>> getPayuHash(@Body Map<String, Object> map);

    /**
     * 获取代充值channel列表
     * @param map
     * @return
     */
    @POST("py/paytm/getAllPayChannelList")
    Observable<OKHttpResult<List<QFChannelBean>>> getAllPayChannels(@Body Map<String, Object> map);
    /**
     * 获取菲律宾代充值channel列表
     * @param map
     * @return
     */
    @POST("/ou/philippines/getChannelList")
    Observable<OKHttpResult<List<QFChannelBean>>> getPhilippinesChannels(@Body Map<String, Object> map);

    /**
     * 获取印尼代充值channel列表
     * @param map
     * @return
     */
    @POST("py/paytm/getIndonesiaChannelList")
    Observable<OKHttpResult<List<QFChannelBean>>> getIndonesiaChannels(@Body Map<String, Object> map);
    
    /**
     * 获取埃及代充值channel列表
     * @param map
     * @return
     */
    @POST("py/paytm/getEgyptChannelList")
    Observable<OKHttpResult<DepositChannelListBean>> getEgyptChannels(@Body Map<String, Object> map);

    /**
     * The general, Indonesia and Brazil channel calls yield QFChannelBean lists, while this one
     * returns DepositPayTypeBean items, as do the Pakistan and Nigeria lists; Egypt returns a
     * wrapping DepositChannelListBean instead.
     */
    @POST("py/paytm/getThailandChannelList")
    Observable<OKHttpResult<List<DepositPayTypeBean>>> getThailandChannels(@Body Map<String, Object> map);

    /**
     * 获取巴西代充值channel列表
     * @param map
     * @return
     */
    @POST("py/paytm/getBrazilChannelList")
    Observable<OKHttpResult<List<QFChannelBean>>> getBrazilChannels(@Body Map<String, Object> map);

    /**
     * 激活订单
     * @param map
     * @return
     */
    @POST("py/paytm/activateOrder")
    Observable<OKHttpResult<String>> activateOrder(@Body Map<String, Object> map);

    /**
     * 获取巴西分期信息
     * @param map
     * @return
     */
    @POST("py/paytm/brazilDeposit/getInstallments")
    Observable<OKHttpResult<CreditListBean>> getBrazilInstallments(@Body Map<String, Object> map);

    /**
     * 获取巴西保利条码
     * @param map
     * @return
     */
    @POST("py/paytm/brazilDeposit/getBoletoPic")
    Observable<OKHttpResult> getBrazilBoletoPic(@Body Map<String, Object> map);

    /**
     * 检测巴西充值状态
     * @param map
     * @return
     */
    @POST("py/paytm/brazilDeposit/check")
    Observable<OKHttpResult<RechargeCheckOrderBean>> checkBrazilDeposit(@Body Map<String, Object> map);

    /**
     * 提交埃及订单
     * @param map
     * @return
     */
    @POST("py/paytm/egypt/submitOrder")
    Observable<OKHttpResult<OrderDetailBean>> submitEgyptOrder(@Body Map<String, Object> map);

    /***获取印尼充值账户*/
    @POST("py/paytm/indonesia/getDepositAccount")
    Observable<OKHttpResult<UserMobileBean>> getIndonesiaDepositAccount(@Body Map<String, Object> map);

    @POST("ou/payInfo/getPayConf")
    Observable<OKHttpResult<TransactionRestrictionsBean>> getPayConfig(@Body Map<String, Object> map);

    @POST("py/paytm/getPakistanChannelList")
    Observable<OKHttpResult<List<DepositPayTypeBean>>> getPakistanChannels(@Body Map<String, Object> map);

    @POST("py/paytm/getNigeriaChannelList")
    Observable<OKHttpResult<List<DepositPayTypeBean>>> getNigeriaChannels(@Body Map<String, Object> map);

    @POST("ou/tips/cashier")
    Observable<OKHttpResult<DepositTipsBean>> getCashierTips(@Body Map<String, Object> map);

    /**
     * Returns UpdateOrderDetails rather than the TicketDetailBean that the other change-order
     * calls return.
     */
    @POST("ou/user/apply/review/changeOrder")
    Observable<OKHttpResult<UpdateOrderDetails>> reviewChangeOrder(@Body Map<String, Object> map);

    /***查询充值bonus列表*/
    @POST("ou/activity/getDepositRuleList")
    Observable<OKHttpResult<BonusRuleBean>> getDepositRuleList(@Body Map<String, Object> map);

    @POST("ou/user/apply/queryAppNameImgList")
    Observable<OKHttpResult<List<DropImgBean>>> queryUploadAppNameImgList(@Body Map<String, Object> map);

    @POST("py/paytm/deposit/orderUnused/auth")
    Observable<OKHttpResult> checkUnusedDepositOrder(@Body Map<String, Object> map);

    @POST("py/paytm/deposit/saveOperation/auth")
    Observable<OKHttpResult<String>> saveDepositOperation(@Body Map<String, Object> map);

}
