/*
 * Declares the withdrawal and bank-account endpoints as a Retrofit interface with RxJava return
 * types. Each method POSTs its argument as the request body to a path relative to the Retrofit
 * base URL. The body is serialized by the configured converter, and the reply is parsed into
 * OKHttpResult wrapping the method's bean type. Because each call returns an Observable, no
 * request goes out until a caller subscribes, and each new subscription sends the request again.
 * The Brazil branch and IFSC lookups take Map<String, String> bodies, and getBranchList returns
 * its payload as a raw String rather than a bean.
 */
package com.brilaria.common.withdrawal;

import com.brilaria.common.common_bean.common_transaction.IFSCBankListBean;
import com.brilaria.common.common_bean.common_transaction.IFSCCodeBean;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_bean.common_transaction.StateCityBean;
import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawBankAccountBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawBankListBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawChannelBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawConfigBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawConfigResponse;
import com.brilaria.common.common_bean.common_transaction.WithdrawWalletBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WithdrawalBankApi {

    /**
     * Fetches the balance into BalanceBean; the interface adds nothing to the body map, so every
     * field the endpoint expects has to be in the map passed here.
     */
    @POST("ou/user/getBalance/auth")
    Observable<OKHttpResult<BalanceBean>> getBalance(@Body Map<String, Object> body);

    /**
     * 获取配置表
     */
    @POST("ou/payInfo/getPayConf")
    Observable<OKHttpResult<TransactionRestrictionsBean>> getPayConfig(@Body Map<String, Object> body);

    /**
     * Shares its path with getCollectionAccountInfo but parses the same response into
     * WithdrawBankAccountBean instead of WithdrawalBankInfoBean, so both beans have to fit that
     * endpoint's data; changing the path here leaves the other method unchanged.
     */
    @POST("ou/user/collection/getAccount")
    Observable<OKHttpResult<WithdrawBankAccountBean>> getCollectionAccount(@Body Map<String, Object> body);

    /**
     * 提现试算
     */
    @POST("ou/fundtrade/withdraw/trial")
    Observable<OKHttpResult<WithdrawalBean>> trialWithdraw(@Body Map<String, Object> body);

    /**
     * The body is typed Object rather than a map, so any value the converter can serialize may be
     * posted; the reply is one WithdrawBankListBean, unlike the List<IFSCCodeBean> that
     * getBankList parses from the older path.
     */
    @POST("ou/fundtrade/bankList/v2")
    Observable<OKHttpResult<WithdrawBankListBean>> getBankListV2(@Body Object body);

    /**
     * 获取银行列表
     */
    @POST("ou/fundtrade/bankList")
    Observable<OKHttpResult<List<IFSCCodeBean>>> getBankList(@Body Map<String, Object> body);

    /**
     * 保存与绑定银行卡信息
     */
    @POST("ou/fundtrade/saveAccount")
    Observable<OKHttpResult<WithdrawalBankInfoBean>> saveAccount(@Body Map<String, Object> body);

    /**
     * 获取印度银行的支行
     */
    @POST("ou/ifsc/india/branchList")
    Observable<OKHttpResult<String>> getBranchList(@Body Map<String, Object> body);

    /**
     * 获取银行账户信息
     */
    @POST("ou/user/collection/getAccount")
    Observable<OKHttpResult<WithdrawalBankInfoBean>> getCollectionAccountInfo(@Body Map<String, Object> body);

    /**
     * 菲律宾地区选择
     */
    @POST("ou/philippines/getArea")
    Observable<OKHttpResult<List<StateCityBean>>> getArea(@Body Map<String, Object> body);

    /**
     * 获取巴西的支行
     */
    @POST("ou/fundtrade/brazilBankBranchList")
    Observable<OKHttpResult<List<IFSCCodeBean>>> getBrazilBankBranchList(@Body Map<String, String> body);

    /**
     * 获取IFSC 列表
     */
    @POST("ou/ifsc/list")
    Observable<OKHttpResult<List<IFSCCodeBean>>> getIfscList(@Body Map<String, String> body);

    /**
     * 发起提现订单
     */
    @POST("ou/fundtrade/withdrawNew")
    Observable<OKHttpResult<RechargeOrderDetailBean>> withdrawNew(@Body Map<String, Object> body);

    /**
     * 菲律宾接口提现渠道
     */
    @POST("ou/philippines/getWithdrawChannelList")
    Observable<OKHttpResult<List<WithdrawChannelBean>>> getWithdrawChannelList(@Body Map<String, Object> body);

    /**
     * 获取电子钱包接口
     */
    @POST("ou/fundtrade/walletList")
    Observable<OKHttpResult<List<WithdrawWalletBean>>> getWalletList(@Body Map<String, Object> body);

    /**
     * 提现下单
     */
    @POST("ou/fundtrade/v3/withdraw")
    Observable<OKHttpResult<RechargeOrderDetailBean>> withdrawV3(@Body Map<String, Object> body);

    /**
     * 印度银行列表(IFSC)
     */
    @POST("ou/ifsc/india/list")
    Observable<OKHttpResult<IFSCBankListBean>> getIndiaIfscBankList(@Body Map<String, Object> body);

    /**
     * 获取账户字段限制
     */
    @POST("ou/user/collection/getCollectionAccountFieldLimit")
    Observable<OKHttpResult<WithdrawConfigResponse>> getCollectionAccountFieldLimit(@Body Map<String, Object> body);

    /**
     * 获取提现的配置表
     */
    @POST("ou/fundtrade/withdraw/config")
    Observable<OKHttpResult<WithdrawConfigBean>> getWithdrawConfig(@Body Map<String, Object> body);

}
