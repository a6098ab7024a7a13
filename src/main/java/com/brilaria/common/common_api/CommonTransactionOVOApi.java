/*
 * Offers a second Retrofit route to the deposit endpoint that pins JSON request and response
 * headers.
 */
package com.brilaria.common.common_api;

import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CommonTransactionOVOApi {
    /**
     * These static headers apply to every createOvoDeposit call, alongside any headers the client
     * itself adds.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("py/paytm/deposit")
    Observable<OKHttpResult<RechargeCreateOrderBean>> createOvoDeposit(@Body Map<String, Object> map);
}
