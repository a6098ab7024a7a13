/*
 * Checks a maintenance endpoint for a scheduled service upgrade and reports the result through an
 * OnServiceUpgradeCallBack. checkUpgrade builds a one-off HTTP client and request, runs the call
 * on an io thread and parses the reply on the Android main thread. There, the observer reads
 * callBack and timeFormat from this presenter.
 */
package com.brilaria.common.common_presenter;

import android.text.TextUtils;

import com.brilaria.common.common_bean.common_user.ServiceUpgradeModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ServiceUpgradePresenter {

    public final OnServiceUpgradeCallBack callBack;

    /**
     * Read by the response observer on the main thread to print begin and end as 24-hour clock
     * times.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);

    public ServiceUpgradePresenter(OnServiceUpgradeCallBack callBack) {
        this.callBack = callBack;
    }


    /**
     * 检查维护更新
     */
    public final void checkUpgrade(String url) {

        // A null or empty url returns without a request or any callback.
        if (TextUtils.isEmpty(url)) return;

        // Builds a new client for each call, with no retry on connection failure, 10 s limits for
        // connect, read and write, and 15 s for the whole call.
        final OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                .callTimeout(15000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .writeTimeout(10000, TimeUnit.MILLISECONDS)
                .build();

        final Request mRequest = new Request.Builder().url(url).build();

        new ObservableCreate<>(new ServiceUpgradePresenter$1(mOkHttpClient, mRequest))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ServiceUpgradePresenter$2(this));

    }


    public interface OnServiceUpgradeCallBack {
        /**
         * 维护即将开始
         */
        void onUpgradeSoon(ServiceUpgradeModel model);

        /**
         * 正在维护中
         */
        void onUpgradeInProgress(ServiceUpgradeModel model);


        /**
         * 维护结束
         */
        void onUpgradeFinished();
    }

}
