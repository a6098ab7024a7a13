package com.org.trade_buried_point.util;

/**
 *    @desc 网络请求回调接口
 */
public interface DataResultListener {

    /***
     * 请求成功回调方法
     * @param data 返回的业务数据
     * @param <T>  返回类型范型
     */
    <T> void onDataResultSuccess(T data);

    /***
     * 请求失败回调方法
     * @param data 返回的业务数据
     * @param <T>  返回类型范型
     */
    <T> void onDataResultFailure(final T data);
}
