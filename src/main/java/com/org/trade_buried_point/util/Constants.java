package com.org.trade_buried_point.util;

/**
 *    @desc 一些常量
 */
interface Constants {

    /**
     * 网络请求回调
     * 请求失败但统一返回
     */
    int RESPONSE_FAILURE_STATE = 50000201;
}
