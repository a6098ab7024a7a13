/*
 * Shared presenter base for network calls that keeps a result callback, the current subscription
 * and an optional error hook. An error first cancels the stored subscription, then is classified
 * by exception type into an ErrorType and handed to a fresh ErrorInformation; the overload with a
 * group description also forwards it to WelcomeActivity. BaseObserverTransformer wraps request
 * streams so that OKHttpResult items with a non-zero status get a message looked up by status
 * code, while errors and completion pass through unchanged. Call setdisposable and
 * setBaseExceptionInterface before errors arrive, or the cancel and the hook have nothing to act
 * on.
 */
package com.brilaria.common.common_base;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.brilaria.common.CommonLibraryBridge;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.error.ErrorInformation;
import com.brilaria.common.error.ErrorType;
import com.brilaria.common.error.RespMsgUtils;
import com.brilaria.common.okhttp3.OKHttpResult;
import com.brilaria.rubik.activity.main.WelcomeActivity;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableError;
import io.reactivex.internal.operators.observable.ObservableFlatMap;
import io.reactivex.internal.operators.observable.ObservableMapNotification;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.concurrent.Callable;

import org.json.JSONException;

import retrofit2.HttpException;

public class BasePresenter {
    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null.
     */
    protected CommonDataResultCallback dataResultListener;
    protected String resultMessage;
    /**
     * A single slot: setdisposable replaces any earlier subscription without disposing of it.
     */
    private Disposable disposable;

    /**
     * Optional hook attached to each ErrorInformation built by the onExceptionInformation
     * overloads; when null, none is attached.
     */
    protected ErrorInformation.ExceptionInformationInterface exceptionInformationInterface;

    public BasePresenter(CommonDataResultCallback loginDataResultListener) {
        this.dataResultListener = loginDataResultListener;
    }

    public BasePresenter() {
    }



    /**
     * Forwards only when a throwable exists and the bridge holds a welcomeActivity; otherwise it
     * returns without reporting.
     */
    private void onHttpError(String groupDes, Throwable throwable) {
        if (throwable == null) {
            return;
        }
        if(CommonLibraryBridge.getInstance().welcomeActivity==null){
            return;
        }
        WelcomeActivity.reportHttpError(groupDes, throwable);
    }


    /**
     * Disposes the stored subscription first so no further items arrive, then takes the first
     * instanceof branch that matches; e.g. ConnectException or UnknownHostException gives
     * CONNECT_ERROR, and anything unmatched gives UNKNOWN_ERROR.
     */
    public void onExceptionInformation( @NonNull Throwable e) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // A new ErrorInformation is built for each error, so no state carries over between calls.
        ErrorInformation errorInformation = new ErrorInformation();
        if (exceptionInformationInterface != null) {
            errorInformation.setExceptionInformationInterface(exceptionInformationInterface);
        }
        if (e instanceof HttpException) {//   HTTP错误
            errorInformation.onException(e, ErrorType.BAD_NETWORK);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {//   连接错误
            errorInformation.onException(e, ErrorType.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {//  连接超时
            errorInformation.onException(e, ErrorType.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {//  解析错误
            errorInformation.onException(e, ErrorType.PARSE_ERROR);
        } else if (e instanceof SocketTimeoutException) {//  连接超时
            errorInformation.onException(e, ErrorType.CONNECT_TIMEOUT);
        } else {
            errorInformation.onException(e, ErrorType.UNKNOWN_ERROR);
        }

    }

    /**
     * 注销/取消订阅
     */
    public void ondisposable() {
        // Repeated calls are harmless: a null or already disposed subscription is left alone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void setBaseExceptionInterface(ErrorInformation.ExceptionInformationInterface exceptionInformationInterface) {
        this.exceptionInformationInterface = exceptionInformationInterface;
    }

    /**
     * Stores the subscription that the error handlers and ondisposable cancel; call it when
     * subscribing.
     */
    public void setdisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    /**
     * 有状态的异常处理
     *
     * @param e (错误)
     * @param status
     * @param message
     */
    public void onExceptionInformation(@NonNull Throwable e, int status, String message) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        ErrorInformation errorInformation = new ErrorInformation();
        if (exceptionInformationInterface != null) {
            errorInformation.setExceptionInformationInterface(exceptionInformationInterface);
        }
        // Only status 2 is reported, as USER_TOKEN_ERROR with the given message; for any other
        // status the subscription is still disposed, but nothing is passed to ErrorInformation.
        if(status == 2){   //用户校验失败
            errorInformation.onException(e, ErrorType.USER_TOKEN_ERROR,message);
        }
    }

    /**
     * Classifies and reports first, then passes the same throwable to WelcomeActivity under the
     * group description.
     */
    public void onExceptionInformation(String groupDes, @NonNull Throwable e) {
        onExceptionInformation(e);
        onHttpError(groupDes, e);
    }

    /**
     * Non-static inner class, so it is created from a presenter instance, e.g. presenter.new
     * BaseObserverTransformer<T>(), and applied with Observable.compose.
     */
    public class BaseObserverTransformer<T> implements ObservableTransformer<T, T> {
        //        T为上游发射过来的Observable类型
        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            // 将数据、错误和完成事件分别映射为Observable后合并
            Function<T, ObservableSource<T>> onNextMapper = new Function<T, ObservableSource<T>>() {
                @Override
                public ObservableSource<T> apply(T result) throws Exception {
                    // Items that are not OKHttpResult pass through untouched.
                    if(result instanceof OKHttpResult){
                        OKHttpResult okHttpResult = (OKHttpResult)result;
                        // Status 0 skips the lookup; e.g. status 5 looks up "5", and a non-empty
                        // answer overwrites that item's message in place.
                        if(okHttpResult.getStatus() != 0 ) {
                            String message = RespMsgUtils.getRespMsg(String.valueOf(okHttpResult.getStatus()));
                            if (!TextUtils.isEmpty(message)) {
                                okHttpResult.setMessage(message);
                            }
                        }
                    }
                    // Re-emits the same object, with its message possibly changed.
                    return Observable.just(result);
                }
            };
            Function<Throwable, ObservableSource<? extends T>> onErrorMapper = new Function<Throwable, ObservableSource<? extends T>>() {
                @Override
                public ObservableSource<? extends T> apply(Throwable throwable) throws Exception {
                    // Rebuilds an error source around the original throwable, so downstream
                    // onError receives it unchanged.
                    ObjectHelper.requireNonNull(throwable, "e is null");
                    Callable<Throwable> errorSupplier = Functions.justCallable(throwable);
                    return new ObservableError<T>(errorSupplier);
                }
            };
            Callable<ObservableSource<? extends T>> onCompleteSupplier = new Callable<ObservableSource<? extends T>>() {
                @Override
                public ObservableSource<? extends T> call() throws Exception {
                    // Completion maps to an empty source, so the flattened stream completes when
                    // the upstream does.
                    return (ObservableSource<? extends T>) ObservableEmpty.INSTANCE;
                }
            };
            ObservableMapNotification<T, T> notification =
                    new ObservableMapNotification<T, T>(upstream, onNextMapper, onErrorMapper, onCompleteSupplier);
            // Flattening with identity, unbounded concurrency and errors not delayed works like
            // flatMap with separate item, error and completion mappers; because each item maps to
            // one immediate value, item order is kept.
            return new ObservableFlatMap<ObservableSource<? extends T>, T>(notification,
                    Functions.<ObservableSource<? extends T>>identity(), false, Integer.MAX_VALUE, Flowable.bufferSize());
        }
    }



}
