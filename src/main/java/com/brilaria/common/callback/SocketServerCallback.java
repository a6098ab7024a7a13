/*
 * Listener for one socket connection. MyWebSocketClient forwards open, message, error and close to
 * it, and calls none of the other four methods.
 */
package com.brilaria.common.callback;

public interface SocketServerCallback {
    void onOpen(String response,int re_code);//连接成功之后回调


    void onError(Exception e);//通道异常

    void onClose(int i, String s, boolean b);//通道关闭

    /**
     * 开始连接服务器
     */
    void onStartConnect(String msg);

    void onMessage(String message);//消息返回

    void isNormalConnect();//通道处于正常连接状态

    /**
     * 异常信息
     * @param exception_msg
     */
    void onExceptionStr(String exception_msg);

    /**
     * 客户端主动断开链接
     */
    void onForceCloseSocket(String error_msg);

}
