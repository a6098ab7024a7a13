/*
 * Retrofit declarations for order, trade and quotation calls. Each is a POST with a caller-built
 * map body to a fixed path, resolved against the base URL of the Retrofit instance that creates
 * the interface. Most live-trade calls have a twin under the ou/simulation prefix that takes the
 * same body and returns the same bean type, so choosing real or simulated data means choosing the
 * method, not changing parameters.
 */
package com.brilaria.common.common_api;

import com.brilaria.common.common_bean.common_order.CurrentTimeLineBean;
import com.brilaria.common.common_bean.common_product.ProductProportionBean;
import com.brilaria.common.common_bean.common_product.TradesBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getNewQuotationList returns its data as a String and leaves parsing to the caller, while
 * getSimulationQuotation and getTradeQuotation share CurrentTimeLineBean. Nothing is sent until
 * the returned Observable is subscribed, and each new subscription sends the request again.
 */
public interface CommonOrderApi {
    /**
     * 查询订单比例
     */
    @POST("ou/trade/order/proportion")
    Observable<OKHttpResult<ProductProportionBean>> getOrderProportion(
            @Body Map<String, Object> map);

    /**
     * 查询实时价格数据
     * @param map
     * @return
     */
    @POST("ou/simulation/trade/quotation/new")
    Observable<OKHttpResult<CurrentTimeLineBean>> getSimulationQuotation(
            @Body Map<String, Object> map);

    /**
     * 查询订单列表
     * @param map
     * @return
     */
    @POST("ou/trade/list/auth")
    Observable<OKHttpResult<List<TradesBean>>> getTradeList(
            @Body Map<String, Object> map
    );

    /**
     * 查询实时价格数据
     * @param map
     * @return
     */
    @POST("ou/quotation/getNewlist")
    Observable<OKHttpResult<String>> getNewQuotationList(
            @Body Map<String, Object> map);


    /**
     * 查询订单详情
     * @param map
     * @return
     */
    @POST("ou/trade/detail/auth")
    Observable<OKHttpResult<TradesBean>> getTradeDetail(
            @Body Map<String,Object> map
    );


    /**
     * 查询模拟订单列表
     * @param map
     * @return
     */
    @POST("ou/simulation/trade/list/auth")
    Observable<OKHttpResult<List<TradesBean>>> getSimulationTradeList(
            @Body Map<String, Object> map);




    /**
     * 查询模拟订单详情
     * @param map
     * @return
     */
    @POST("ou/simulation/trade/detail/auth")
    Observable<OKHttpResult<TradesBean>> getSimulationTradeDetail(
            @Body Map<String,Object> map
    );




    /**
     * 买入
     * @param map
     * @return
     */
    @POST("ou/trade/submit2/auth")
    Observable<OKHttpResult<TradesBean>> submitTrade(
            @Body Map<String, Object> map
    );


    /**
     * 模拟买入
     * @param map
     * @return
     */
    @POST("ou/simulation/trade/submit2/auth")
    Observable<OKHttpResult<TradesBean>> submitSimulationTrade(
            @Body Map<String, Object> map
    );





    /**
     * 查询K线
     * @param map
     * @return
     */
    @POST("ou/trade/quotation/auth/new")
    Observable<OKHttpResult<CurrentTimeLineBean>> getTradeQuotation(
            @Body Map<String, Object> map);

}
