/*
 * Retrofit declarations for the host lookup, the product list and detail, and the unsettled trade
 * lists. Each is a POST with a map body to a fixed path resolved against the Retrofit base URL.
 */
package com.brilaria.common.common_api;

import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.common.common_bean.common_product.ProductHostBean;
import com.brilaria.common.common_bean.common_product.ProductTotalBean;
import com.brilaria.common.common_bean.common_product.TradesBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The unsettled lists come in a live variant and an ou/simulation variant, both returning
 * List<TradesBean>. getProductDetail shares its path and ProductBean result with
 * CommonOtherApi.getProductDetail. Each returned Observable sends its request only on
 * subscription.
 */
public interface CommonProductApi {
    /**
     * 查询host信息
     * @param map
     * @return
     */
    @POST("ou/version/host")
    Observable<OKHttpResult<ProductHostBean>> getHost(@Body Map<String, Object> map);

    /**
     * 查询产品列表
     * @param map
     * @return
     */
    @POST("ou/product/list/v3")
    Observable<OKHttpResult<ProductTotalBean>> getProductList(
            @Body Map<String, Object> map
    );
    /**
     * 查询产品详情信息
     * @param map
     * @return
     */
    @POST("ou/product/detail/v3")
    Observable<OKHttpResult<ProductBean>> getProductDetail(
            @Body Map<String, Object> map
    );

    /**
     * 查询未结算订单列表
     * @param map
     * @return
     */
    @POST("ou/trade/unliquidated/list/auth")
    Observable<OKHttpResult<List<TradesBean>>> getUnliquidatedTrades(
            @Body Map<String, Object> map
    );


    /**
     * 查询未结算订单列表
     * @param map
     * @return
     */
    @POST("ou/simulation/trade/unliquidated/list/auth")
    Observable<OKHttpResult<List<TradesBean>>> getSimulationUnliquidatedTrades(
            @Body Map<String, Object> map
    );
}
