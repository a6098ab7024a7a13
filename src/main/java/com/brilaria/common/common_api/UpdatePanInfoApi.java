/*
 * Declares two multipart uploads of a single image file, one under the KYC path and one under user
 * applications, both returning UploadImageBean.
 */
package com.brilaria.common.common_api;

import com.brilaria.common.common_bean.common_order.UploadImageBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Each method sends only the file part, so that part must already carry its name and filename.
 */
public interface UpdatePanInfoApi {

    /**上传Kyc Pan图片*/
    @Multipart
    @POST("ou/kyc/uploadPanImg")
    Observable<OKHttpResult<UploadImageBean>> uploadKycPanImg(@Part MultipartBody.Part file);

    /**上传Pan图片*/
    @Multipart
    @POST("ou/user/apply/uploadPanImg")
    Observable<OKHttpResult<UploadImageBean>> uploadUserPanImg(@Part MultipartBody.Part file);
}
