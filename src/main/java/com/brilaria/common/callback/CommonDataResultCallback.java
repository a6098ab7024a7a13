/*
 * Callback with one failure and one success method, each given an untyped result.
 */
package com.brilaria.common.callback;

public interface CommonDataResultCallback {
    void onDataResultFailure(Object data);//回调刷新失败
    void onDataResultSuccess(Object data);//回调刷新成功
}
