/*
 * Presents the password-recovery steps of requesting an email code, verifying it and submitting a
 * new password, each as one asynchronous call on the recovery API. Each call runs on an io thread
 * and delivers its result on the Android main thread. A matching observer handles the result and
 * reads the presenter's result listener through the static accessors here. All accessors return
 * the same dataResultListener, so the success, failure and error paths differ only in how the
 * observer builds its report. The url also serves as the value the observers pass to
 * onExceptionInformation.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_api.CommonRecoveryPwdApi;
import com.brilaria.common.common_base.BasePresenter;
import com.brilaria.common.common_model.common_user.user_impl.RecoveryPasswordImpl;
import com.brilaria.common.okhttp3.OKHttpManage;
import com.brilaria.rubik.util.AppHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class RecoveryPasswordPresenter extends BasePresenter {

    /**
     * Owns the API created in the constructor; every request method goes through
     * model.recoveryPwdApi.
     */
    public final RecoveryPasswordImpl model;


    public RecoveryPasswordPresenter(CommonDataResultCallback callBack) {
        super(callBack);
        RecoveryPasswordImpl impl = new RecoveryPasswordImpl();
        // The API instance comes from the shared OKHttpManage instance and must be set before any
        // request method runs.
        impl.recoveryPwdApi = OKHttpManage.getInstance().create(CommonRecoveryPwdApi.class);
        this.model = impl;
    }

    // Accessors to the result callback, used by the request observers.
    public static CommonDataResultCallback getEmailCodeCallback(RecoveryPasswordPresenter presenter) {
        // Every accessor below returns this same field, so a null listener makes the observers
        // skip their callback reports.
        return presenter.dataResultListener;
    }

    /**
     * getResetErrorCallback and getResetFailureCallback serve the onError path of the
     * verifyEmailCode observer.
     */
    public static CommonDataResultCallback getResetErrorCallback(RecoveryPasswordPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getResetFailureCallback(RecoveryPasswordPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getResetNextCallback(RecoveryPasswordPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getResetSuccessCallback(RecoveryPasswordPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getResetNextFailureCallback(RecoveryPasswordPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getPlainErrorCallback(RecoveryPasswordPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getPlainErrorFailureCallback(RecoveryPasswordPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getEmailCodeSuccessCallback(RecoveryPasswordPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getEmailCodeNextFailureCallback(RecoveryPasswordPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getEmailCodeErrorCallback(RecoveryPasswordPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getEmailCodeErrorFailureCallback(RecoveryPasswordPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getVerifyNextCallback(RecoveryPasswordPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getVerifySuccessCallback(RecoveryPasswordPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getVerifyNextFailureCallback(RecoveryPasswordPresenter presenter) {
        return presenter.dataResultListener;
    }


    /**
     * 验证邮箱
     */
    public final void requestEmailCode(String url, HashMap json) {
        // The HashMap is passed on as a raw Map, and the observer receives url as its account
        // value.
        model.recoveryPwdApi.verifyRecoveryCode(url, (Map) json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecoveryPasswordPresenter$1(this, url));
    }


    /**
     * 校验邮箱
     */
    public final void verifyEmailCode(String url, HashMap json) {
        // Uses the same threading as requestEmailCode: the request runs on Schedulers.io, and the
        // observer runs on the Android main thread, where it reports status 0 as success.
        model.recoveryPwdApi.sendRecoveryRequest(url, (Map) json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecoveryPasswordPresenter$2(this, url));
    }


    /**
     * 提交新密码
     */
    public final void submitNewPassword(String url, HashMap data) {
        // Success reports null data. Failures carry a plain BaseTypeBean rather than one from
        // AppHelper.codeTypeBean.
        model.recoveryPwdApi.resetPassword(url, (Map) data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecoveryPasswordPresenter$3(this, url));
    }


}
