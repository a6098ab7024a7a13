package com.brilaria.common.callback;

/**
 * A result callback that only hears of success; failures are dropped.
 */
public interface CommonSuccessCallback<T> extends CommonDataResultCallback {
    void onSuccess(T data);

    @SuppressWarnings("unchecked")
    @Override
    default void onDataResultSuccess(Object data) {
        onSuccess((T) data);
    }

    @Override
    default void onDataResultFailure(Object data) {
    }
}
