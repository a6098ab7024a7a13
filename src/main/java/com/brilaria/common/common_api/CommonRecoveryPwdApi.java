/*
 * Three Retrofit POSTs to caller-given URLs, matching the recovery steps of sending a code,
 * checking it and setting a new password. Only the check maps its data, to UserEmailCodeBean.
 */
package com.brilaria.common.common_api;

import com.brilaria.common.common_bean.common_user.UserEmailCodeBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Bodies are Map<String, String>, so every value, numbers included, must be passed as a string.
 */
public interface CommonRecoveryPwdApi {
    /**
     * 发送验证码
     * @param params
     * @return
     */
    @POST
    Observable<OKHttpResult> sendRecoveryRequest(
            @Url String url,
            @Body Map<String, String> params);

    /**
     * 验证验证码是否正确
     * @param params 包含邮箱和用户输入的验证码
     * @return 验证结果
     */
    @POST
    Observable<OKHttpResult<UserEmailCodeBean>> verifyRecoveryCode(
            @Url String url,
            @Body Map<String, String> params);

    /**
     * 重置密码
     * @param params 包含邮箱和新密码等信息
     * @return 操作结果
     */
    @POST
    Observable<OKHttpResult> resetPassword(
            @Url String url,
            @Body Map<String, String> params);

}
