/*
 * Receives the diagnostic strings MyWebSocketClient reports when it has no callback.
 */
package com.brilaria.common.callback;

/**
 * 测试回调接口 - 用于上报消息到测试类
 */
public interface TestSocketServerCallBack {
    void onTestMessage(String message);
}
