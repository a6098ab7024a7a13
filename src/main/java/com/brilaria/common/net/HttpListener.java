package com.brilaria.common.net;

import com.brilaria.common.callback.CommonDataResultCallback;

/**
 * A result callback that only hears of success; failures are dropped.
 */
public abstract class HttpListener<T> implements CommonDataResultCallback {
    protected abstract void onSuccess(T data);

    @SuppressWarnings("unchecked")
    @Override
    public void onDataResultSuccess(Object data) {
        onSuccess((T) data);
    }

    @Override
    public void onDataResultFailure(Object data) {
    }
}
