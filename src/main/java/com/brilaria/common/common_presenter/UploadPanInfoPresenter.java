/*
 * Presenter that uploads a PAN image as a JPEG multipart part, for either the KYC flow or the
 * apply flow, and hands the responses to UploadPanInfoPresenter$1 and $2. The constructor wires an
 * UpdatePanInfoImpl to the API created by the shared OKHttpManage instance. Each upload method
 * then builds the request body, runs the call on the io scheduler and delivers results on the
 * Android main thread. The observers reach the listener through the static accessors, which all
 * read the same field.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_api.UpdatePanInfoApi;
import com.brilaria.common.common_base.BasePresenter;
import com.brilaria.common.common_model.common_user.UpdatePanInfoImpl;
import com.brilaria.common.okhttp3.OKHttpManage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadPanInfoPresenter extends BasePresenter {
    /**
     * Holds the API client. It is set once in the constructor, and both upload methods read
     * updatePanInfoApi through it.
     */
    public final UpdatePanInfoImpl panInfoImpl;

    public UploadPanInfoPresenter(CommonDataResultCallback dataResultListener) {
        super(dataResultListener);
        UpdatePanInfoImpl updatePanInfoImpl = new UpdatePanInfoImpl();
        // The API is assigned before the impl is stored in the field, so panInfoImpl is never
        // reachable without it.
        updatePanInfoImpl.updatePanInfoApi = OKHttpManage.getInstance().create(UpdatePanInfoApi.class);
        this.panInfoImpl = updatePanInfoImpl;
    }

    // Accessors to the result listener for the upload observers.
    public static CommonDataResultCallback getKycResultListener(UploadPanInfoPresenter presenter) {
        return presenter.dataResultListener;
    }

    /**
     * Each of the ten accessors returns the same dataResultListener, so the null check in an
     * observer and the call after it use one reference.
     */
    public static CommonDataResultCallback getKycSuccessListener(UploadPanInfoPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getKycFailureListener(UploadPanInfoPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getKycErrorGuardListener(UploadPanInfoPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getKycErrorListener(UploadPanInfoPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getApplyResultListener(UploadPanInfoPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getApplySuccessListener(UploadPanInfoPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getApplyFailureListener(UploadPanInfoPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getApplyErrorGuardListener(UploadPanInfoPresenter presenter) {
        return presenter.dataResultListener;
    }

    public static CommonDataResultCallback getApplyErrorListener(UploadPanInfoPresenter presenter) {
        return presenter.dataResultListener;
    }

    public void uploadPanImageForKyc(byte[] panImageByte) {
        // The bytes are sent as the form field "payFile" with file name "withdraw.jpeg", the same
        // field and name the apply upload uses.
        RequestBody actlPicReqBody = RequestBody.create(panImageByte, MediaType.parse("image/jpeg"));
        MultipartBody.Part sharePicPart = MultipartBody.Part.createFormData("payFile", "withdraw.jpeg", actlPicReqBody);
        // subscribeOn(Schedulers.io()) runs the request off the main thread, and
        // observeOn(AndroidSchedulers.mainThread()) makes UploadPanInfoPresenter$1 receive results
        // on the UI thread.
        this.panInfoImpl.updatePanInfoApi.uploadKycPanImg(sharePicPart).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UploadPanInfoPresenter$1(this));
    }

    public void uploadPanImageForApply(byte[] panImageByte) {
        RequestBody actlPicReqBody = RequestBody.create(panImageByte, MediaType.parse("image/jpeg"));
        MultipartBody.Part sharePicPart = MultipartBody.Part.createFormData("payFile", "withdraw.jpeg", actlPicReqBody);
        // This upload differs from the KYC one only in calling uploadUserPanImg and subscribing
        // UploadPanInfoPresenter$2, whose error report uses the apply path.
        this.panInfoImpl.updatePanInfoApi.uploadUserPanImg(sharePicPart).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UploadPanInfoPresenter$2(this));
    }
}
