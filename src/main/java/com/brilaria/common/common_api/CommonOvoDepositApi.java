/*
 * Generic Retrofit calls to caller-given URLs. Responses come back as a plain Object, shaped by
 * the converter rather than by an OKHttpResult wrapper.
 */
package com.brilaria.common.common_api;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * postQuery sends its map as query parameters with an empty body; a null map value makes Retrofit
 * throw IllegalArgumentException.
 */
public interface CommonOvoDepositApi {

    // 通用POST请求（JSON格式）
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST
    Observable<Object> postJson(@Url String url, @Body RequestBody body);

    // POST请求（参数放在查询串中）
    @POST
    Observable<Object> postQuery(
            @Url String url,
            @QueryMap Map<String, Object> params
    );

    // GET请求
    @GET
    Observable<Object> getUrl(@Url String url);
}
