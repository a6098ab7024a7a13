package com.brilaria.rubik.util.multithread;

/**
 * The result of a MultiThread task, delivered on the main thread. Callers implement onFailure or
 * onError for a task that threw; both are called.
 */
public interface AsyncCallback<T> {

    void onSuccess(T result);

    default void onFailure(Throwable e) {
    }

    default void onError(Throwable e) {
    }
}
