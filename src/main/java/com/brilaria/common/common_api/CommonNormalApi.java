/*
 * Retrofit POST calls whose full address comes from the caller through @Url, overriding the base
 * URL, so one interface can target different hosts. Each takes a map as its body and returns a
 * cold Observable. postUrlNoResult uses a raw OKHttpResult, so its data is not mapped to any bean.
 */
package com.brilaria.common.common_api;

import com.brilaria.common.common_bean.common_other.IpRiskBean;
import com.brilaria.common.common_bean.common_other.VersionBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * getUserInfo and getUserInfoByUrl have identical signatures and result types; only the URL passed
 * decides which endpoint is called.
 */
public interface CommonNormalApi {
    /**
     * 查询风控
     * @param map
     * @return
     */
    @POST
    Observable<OKHttpResult<IpRiskBean>> getIpRisk(@Url String url, @Body Map<String, Object> map);


    /**
     * 请求指定地址,不解析返回数据
     * @param map
     * @return
     */
    @POST
    Observable<OKHttpResult> postUrlNoResult(@Url String url, @Body Map<String, Object> map);

    /**
     * 登录,注册,根据token获取用户信息
     * @param map
     * @return
     */
    @POST
    Observable<OKHttpResult<UserInfoBean>> getUserInfo(@Url String url, @Body Map<String, Object> map);

    /**
     * 获取版本信息
     * @param map
     * @return
     */
    @POST
    Observable<OKHttpResult<VersionBean>> getVersion(@Url String url, @Body Map<String, Object> map);



    /**
     * 登录,注册,根据token获取用户信息
     * @param map
     * @return
     */
    @POST
    Observable<OKHttpResult<UserInfoBean>> getUserInfoByUrl(@Url String url, @Body Map<String, Object> map);

}
