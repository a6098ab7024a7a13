/*
 * Starts network calls on a CommonNormalApi and delivers their results to callers on the Android
 * main thread. Each request method builds a fresh CommonNormalImplObj, runs the call with
 * subscribeOn(Schedulers.io()) and observeOn(AndroidSchedulers.mainThread()), and subscribes one
 * of the CommonNormalPresenter$ observers. Those observers reach the presenter's inherited
 * dataResultListener and resultMessage through the static accessors below. requestUserInfo and
 * requestWithCallback instead report to a callback given per call.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BasePresenter;
import com.brilaria.common.common_model.common_user.user_impl.CommonNormalImplObj;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CommonNormalPresenter extends BasePresenter {

    public CommonNormalPresenter(CommonDataResultCallback resultCallback) {
        super(resultCallback);
    }

    /**
     * The map step follows observeOn, so it runs on the main thread and stores result.getMessage()
     * for the observer to use when the data is missing.
     */
    public final void requestIpRisk(String url, HashMap<String, String> params) {
        CommonNormalImplObj commonNormalModel = new CommonNormalImplObj();
        commonNormalModel.commonNormalApi.getIpRisk(url, (Map) params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonNormalPresenter$2(this))
                .subscribe(new CommonNormalPresenter$1(this, url));
    }

    /**
     * The observer gets the raw OKHttpResult and does its own status and null-data checks; its
     * subscription is not handed to setdisposable.
     */
    public final void requestVersion(String url, HashMap<String, String> params) {
        CommonNormalImplObj commonNormalModel = new CommonNormalImplObj();
        commonNormalModel.commonNormalApi.getVersion(url, (Map) params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonNormalPresenter$3(this, url));
    }

    /**
     * Status 0 with a UserInfoBean updates UserInfoManager; the callback may be null.
     */
    public final void requestUserInfo(String url, HashMap<String, String> params, final CommonDataResultCallback callback) {
        CommonNormalImplObj commonNormalModel = new CommonNormalImplObj();
        commonNormalModel.commonNormalApi.getUserInfoByUrl(url, (Map) params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonNormalPresenter$4(this, callback, url));
    }

    /**
     * Same stored-user flow as requestUserInfo, but non-bean data and errors reach the callback as
     * BaseTypeBean failures, and there is no switch_account_type check.
     */
    public final void requestWithCallback(String url, HashMap<String, String> params, final CommonDataResultCallback callback) {
        CommonNormalImplObj commonNormalModel = new CommonNormalImplObj();
        commonNormalModel.commonNormalApi.getUserInfo(url, (Map) params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonNormalPresenter$5(this, callback, url));
    }


    /**
     * A null params map returns at once, with no call made and no listener notified.
     */
    public final void requestWithMap(String url, Map params) {
        if (params == null) {
            return;
        }
        CommonNormalImplObj commonNormalModel = new CommonNormalImplObj();
        commonNormalModel.commonNormalApi.postUrlNoResult(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonNormalPresenter$6(this, url));
    }

    // Accessors for the result observers in this package
    public static String getResultMessage(CommonNormalPresenter presenter) {
        return presenter.resultMessage;
    }

    /**
     * Every listener accessor returns the same dataResultListener field, so a null check through
     * one getter guards a call through another.
     */
    public static CommonDataResultCallback getStatusFailureListener(CommonNormalPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getErrorCheckListener(CommonNormalPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getErrorListener(CommonNormalPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getIpRiskFailureListener(CommonNormalPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getNullCheckListener(CommonNormalPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getSuccessListener(CommonNormalPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getStatusCheckListener(CommonNormalPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getFailureListener(CommonNormalPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getCheckErrorListener(CommonNormalPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getErrorFailureListener(CommonNormalPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getIpRiskSuccessListener(CommonNormalPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getIpRiskErrorListener(CommonNormalPresenter presenter) {
        return presenter.dataResultListener;
    }

    /**
     * Set by the IP-risk map step; map and onNext handle one emission back to back on the main
     * thread, so the observer reads the message of that same response.
     */
    public static void setResultMessage(CommonNormalPresenter presenter, String resultMessage) {
        presenter.resultMessage = resultMessage;
    }

    /**
     * Checked for null by the version observer before any of the version callbacks below are used.
     */
    public static CommonDataResultCallback getVersionCheckListener(CommonNormalPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getVersionFailureListener(CommonNormalPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getVersionSuccessListener(CommonNormalPresenter presenter) {
        return presenter.dataResultListener;
    }

}
