package com.brilaria.common.callback;

/**
 * A result callback in success/failure form: success gets the result as the type the caller
 * expects, failure gets a Throwable (a failure that is not one is wrapped with its text).
 */
public interface IBaseView<T> extends CommonDataResultCallback {
    void success(T result);

    void failure(Throwable throwable);

    @SuppressWarnings("unchecked")
    @Override
    default void onDataResultSuccess(Object data) {
        success((T) data);
    }

    @Override
    default void onDataResultFailure(Object data) {
        failure(data instanceof Throwable ? (Throwable) data : new Throwable(String.valueOf(data)));
    }
}
