/*
 * Declares the account-deletion endpoints (query, apply, cancel) and two multipart uploads: one
 * changes the collection account along with its form fields, and one attaches a proof image to an
 * order. In the multipart methods each named RequestBody becomes a form part under the given name.
 * The unnamed MultipartBody.Part must already carry its own part name and file content, because
 * Retrofit sends it as is.
 */
package com.brilaria.common.common_api;

import com.brilaria.common.common_bean.common_order.PictureResponseBean;
import com.brilaria.common.common_bean.common_user.AccountDeleteBean;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Only the query returns a typed AccountDeleteBean; apply and cancel use the raw wrapper and give
 * the caller no typed result.
 */
public interface DeleteAccountInfoApi {

    /**查询*/
    @POST("ou/user/apply/accountQuery/auth")
    Observable<OKHttpResult<AccountDeleteBean>> queryAccountDeletion(@Body Map<String, Object> map);

    /**申请*/
    @POST("ou/user/apply/accountCancellation/auth")
    Observable<OKHttpResult> submitAccountCancellation(@Body Map<String, Object> map);

    /**取消*/
    @POST("ou/user/apply/cancelRequest/auth")
    Observable<OKHttpResult> cancelAccountRequest(@Body Map<String, Object> map);

    /**修改收款账户*/
    @Multipart
    @POST("ou/user/apply/changeCollectionAccount")
    Observable<OKHttpResult> changeCollectionAccount(@Part MultipartBody.Part file,
                                                            @Part("contactEmail") RequestBody contactEmail,
                                                            @Part("userId") RequestBody userId,
                                                            @Part("token") RequestBody token,
                                                            @Part("accountNumber") RequestBody accountNumber,
                                                            @Part("accountType") RequestBody accountType,
                                                            @Part("country") RequestBody country);
    /**上传订单凭证*/
    @Multipart
    @POST("py/paytm/submitOrder/uploadImg")
    Observable<OKHttpResult<PictureResponseBean>> uploadSubmitOrderImg(@Part MultipartBody.Part file,
                                                                       @Part("userId") RequestBody userId,
                                                                       @Part("orderNo") RequestBody orderNo);
}
