package com.org.trade_buried_point.util;

/**
 * Receives exceptions that the database and upload code would otherwise swallow.
 */
public interface EventMsgCallBack {

    /**
     * 异常捕获
     * @param e 捕获到的异常
     */
    void onCatchException(Exception e);

    /**
     * 网络请求错误
     * @param errorCode 错误码
     * @param e 异常
     */
    void eventVolleyError(String errorCode,Exception e);

}
