/*
 * Declares one Retrofit POST that sends a caller-built map and maps the reply's data to
 * AccountPaytmBean inside an OKHttpResult.
 */
package com.brilaria.common.common_api;

import com.brilaria.common.common_bean.common_paytm.AccountPaytmBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CommonPaytmApi {
    /**
     * 获取Paytm账户信息
     * @param map
     * @return
     */
    @POST("ou/fundtrade/user/paytmInfo")
    Observable<OKHttpResult< AccountPaytmBean>> getPaytmInfo(
            @Body Map<String,Object> map
    );
}
