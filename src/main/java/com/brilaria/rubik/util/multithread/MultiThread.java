package com.brilaria.rubik.util.multithread;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One worker thread. execute runs a task on it and hands the result to its callback on the main
 * thread, in the order submitted. setListeners(null, null) or execute(null, null) drops the
 * results still pending, so nothing calls back into a closed screen.
 */
public class MultiThread {

    /**
     * A task that builds a list.
     */
    public interface Runnable extends Callable<ArrayList> {
        ArrayList run();

        @Override
        default ArrayList call() {
            return run();
        }
    }

    /**
     * Receives a Runnable's list.
     */
    public interface RunnableEnd extends AsyncCallback<ArrayList> {
        void run(ArrayList outputList);

        @Override
        default void onSuccess(ArrayList result) {
            run(result);
        }
    }

    public static class Builder {

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Builder create() {
            return new Builder();
        }

        public MultiThread build() {
            return new MultiThread();
        }
    }

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile int generation;

    public void setListeners(Callable task, AsyncCallback callback) {
        if (callback == null) {
            generation++;
        }
    }

    public void execute(Callable task, AsyncCallback callback) {
        if (task == null) {
            setListeners(null, callback);
            return;
        }
        int submitted = generation;
        worker.execute(() -> {
            Object result = null;
            Throwable error = null;
            try {
                result = task.call();
            } catch (Throwable e) {
                error = e;
            }
            Object value = result;
            Throwable failure = error;
            mainHandler.post(() -> {
                if (submitted == generation) {
                    deliver(callback, value, failure);
                }
            });
        });
    }

    @SuppressWarnings("unchecked")
    private void deliver(AsyncCallback target, Object result, Throwable error) {
        if (target == null) {
            return;
        }
        if (error != null) {
            target.onFailure(error);
            target.onError(error);
        } else {
            target.onSuccess(result);
        }
    }
}
