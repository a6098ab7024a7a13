package com.brilaria.common.common_interfaces;

import com.brilaria.common.callback.CommonDataResultCallback;

/**
 * A result callback in response/error form; a failure that is not a Throwable is wrapped with its
 * text.
 */
public interface JsonCallback<T> extends CommonDataResultCallback {
    void onDataResponse(T data);

    void onSocketError(Throwable e);

    @SuppressWarnings("unchecked")
    @Override
    default void onDataResultSuccess(Object data) {
        onDataResponse((T) data);
    }

    @Override
    default void onDataResultFailure(Object data) {
        onSocketError(data instanceof Throwable ? (Throwable) data : new Throwable(String.valueOf(data)));
    }
}
