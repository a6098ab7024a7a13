/*
 * Declares Retrofit endpoints for login, registration, balances, Google token setup, user groups,
 * KYC data and gaid checks. Each returns an RxJava Observable that sends its POST only when
 * subscribed. Most take a map body, while queryNewKyc and getVipLiveChat accept any Object the
 * converter can serialize, and postUserInfoToUrl takes its whole address from the caller.
 */
package com.brilaria.common.common_api;

import com.brilaria.common.common_bean.common_other.EventConfigRespBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_bean.common_user.ChatInfoBean;
import com.brilaria.common.common_bean.common_user.FunctionGroupBean;
import com.brilaria.common.common_bean.common_user.MembershipGradeBean;
import com.brilaria.common.common_bean.common_user.UserGroup;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_bean.common_user.UserKycInfoBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CommonUserApi {
    /**
     * 用户登录
     * @return
     */
    @POST("ou/user/userLogin")
    Observable<OKHttpResult<UserInfoBean>> userLogin(@Body Map<String, Object> map);

    /**
     * 用户注册
     * @param map
     * @return
     */
    @POST("ou/user/userRegist")
    Observable<OKHttpResult<UserInfoBean>> userRegister(@Body Map<String, Object> map);

    /**
     * 更新渠道号
     * @param map
     * @return
     */
    @POST("ou/user/channel/update/auth")
    Observable<OKHttpResult> updateChannel(@Body Map<String, Object> map);

    /**
     * 选择国家
     * @param map
     * @return
     */
    @POST("ou/user/choiceCountry")
    Observable<OKHttpResult<UserInfoBean>> chooseCountry(@Body Map<String, Object> map);

    /**
     * 获取用户风险信息
     * @param map
     * @return
     */
    @POST("ou/user/getRiskInfo/auth")
    Observable<OKHttpResult<MembershipGradeBean>> getRiskInfo(@Body Map<String, Object> map);

    @POST
    Observable<OKHttpResult<UserInfoBean>> postUserInfoToUrl(@Url String url, @Body Map<String, Object> map);

    /**
     * Real and simulation balances share BalanceBean, as does resetSimulationBalance, so the same
     * handling fits all three.
     */
    @POST("ou/user/getBalance/auth")
    Observable<OKHttpResult<BalanceBean>> getBalance(@Body Map<String, Object> map);
    /**模拟账户*/
    @POST("ou/simulation/getBalance/auth")
    Observable<OKHttpResult<BalanceBean>> getSimulationBalance(@Body Map<String, Object> map);

    /**
     * 设置谷歌令牌验证
     * @return
     */
    @POST("ou/user/googleToken/update/auth")
    Observable<OKHttpResult> updateGoogleToken(@Body Map<String, Object> map);

    /**
     * 获取谷歌令牌密钥
     * @return
     */
    @POST("ou/user/getGoogleSecretNew")
    Observable<OKHttpResult<String>> getGoogleSecret(@Body Map<String, Object> map);

    /**
     * 查询分组
     * @param map
     * @return
     */
    @POST("ou/user/group/queryGroup")
    Observable<OKHttpResult<UserGroup>> queryGroup(@Body Map<String, Object> map);

    /**
     * 查询新kyc
     * @param body
     * @return
     */
    @POST("ou/kyc/newQueryKyc")
    Observable<OKHttpResult<UserKycInfoBean>> queryNewKyc(@Body Object body);

    /**
     * 重置模拟账户余额
     * @param map
     * @return
     */
    @POST("ou/simulation/resetBalance/auth")
    Observable<OKHttpResult<BalanceBean>> resetSimulationBalance(@Body Map<String, Object> map);

    @POST("ou/common/sys/configList")
    Observable<OKHttpResult<EventConfigRespBean>> getSysConfigList(@Body Map<String, Object> map);

    /***查询gaid*/
    @POST("ou/user/queryGaid")
    Observable<OKHttpResult> queryGaid(@Body Map<String, Object> map);

    /***检查gaid*/
    @POST("ou/user/checkGaid")
    Observable<OKHttpResult<String>> checkGaid(@Body Map<String, Object> map);

    @POST("ou/user/blackByGaid")
    Observable<OKHttpResult> blackUserByGaid(@Body Map<String, Object> map);

    @POST("ou/user/group/function/queryGroup")
    Observable<OKHttpResult<List<FunctionGroupBean>>> queryFunctionGroups(@Body Map<String, Object> map);

    /**
     * Takes an untyped Object body, so either a bean or a map works, as long as the converter can
     * serialize it.
     */
    @POST("ou/user/vip/live/chat")
    Observable<OKHttpResult<ChatInfoBean>> getVipLiveChat(@Body Object body);

    /**
     * This call and the two KYC save calls below use the raw OKHttpResult, so their signatures
     * name no payload type.
     */
    @POST("ou/user/android/update")
    Observable<OKHttpResult> updateAndroidVersion(@Body Map<String, Object> map);

    @POST("ou/kyc/saveOrUpdateKycPan")
    Observable<OKHttpResult> saveOrUpdateKycPan(@Body Map<String, Object> map);

    @POST("ou/kyc/saveOrUpdateKycInfo")
    Observable<OKHttpResult> saveOrUpdateKycInfo(@Body Map<String, Object> map);

}
