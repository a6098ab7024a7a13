/*
 * Retrofit declaration of one POST whose body is a caller-built map. It returns the activity state
 * as OKHttpResult<PkrFDepositActiveBean> through an RxJava Observable that sends nothing until
 * subscribed.
 */
package com.brilaria.common.common_api;

import com.brilaria.common.common_bean.common_transaction.PkrFDepositActiveBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ActiveCommonApi {
    /**
     * 查询巴基斯坦活动状态
     * @return
     */
    @POST("ou/activity/getPakistanActivity")
    Observable<OKHttpResult<PkrFDepositActiveBean>> getPakistanActivity(
            @Body Map<String,Object> map
    );

}
