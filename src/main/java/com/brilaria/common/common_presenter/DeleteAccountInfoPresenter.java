/*
 * Sends account requests through a DeleteAccountInfoApi client built in the constructor. Two of
 * them are multipart uploads: the collection-account change and the payment picture. The other
 * three pass a params map: the deletion request, the deletion progress query and the cancellation.
 * Each request runs on the RxJava IO scheduler and reports back on the Android main thread to the
 * listener given to the constructor. Each observer reads the response status the same way: 0 is
 * success, 2 goes to onExceptionInformation with a tag instead of the listener, and any other
 * status is a failure carrying the server message.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_api.DeleteAccountInfoApi;
import com.brilaria.common.common_base.BaseFailureBean;
import com.brilaria.common.common_base.BasePresenter;
import com.brilaria.common.common_bean.common_order.PictureResponseBean;
import com.brilaria.common.common_bean.common_user.AccountDeleteBean;
import com.brilaria.common.common_model.common_user.user_impl.DeleteAccountInfoImpl;
import com.brilaria.common.okhttp3.OKHttpManage;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 功能描述：注销、删除账户
 */
public class DeleteAccountInfoPresenter extends BasePresenter {
    /**
     * Every request method below calls deleteAccountImpl.deleteAccountInfoApi, so this holder and
     * its API field must both be set before any of them runs.
     */
    public final DeleteAccountInfoImpl deleteAccountImpl;
    public DeleteAccountInfoPresenter(CommonDataResultCallback dataResultListener) {
        super(dataResultListener);
        deleteAccountImpl=new DeleteAccountInfoImpl();
        // The API interface comes from the shared OKHttpManage instance and is assigned into the
        // impl's field rather than passed to the impl's constructor.
        deleteAccountImpl.deleteAccountInfoApi=OKHttpManage.getInstance().create(DeleteAccountInfoApi.class);
    }
    //修改收款人账号信息
    public void changeCollectionAccount(byte[] paytmImgNextAndBankBookBitmap, String payeeName, String cfrUserName, String bankNo, String bankName, String bankIfsc, String payType) {
        // Builds one multipart request: the image bytes become a JPEG file part, and each text
        // value becomes its own multipart/form-data body.
        RequestBody requestImgFile =RequestBody.create(paytmImgNextAndBankBookBitmap, MediaType.parse("image/jpeg"));
        // The image always goes under the form field payFile with the fixed file name
        // withdraw.jpeg, whatever the payment type.
        MultipartBody.Part uploadImgPart =MultipartBody.Part.createFormData("payFile","withdraw.jpeg",requestImgFile);

        // cfrUserName fills payeeNameBodyRequest and payeeName fills idBody, and the API receives
        // them in that order.
        RequestBody payeeNameBodyRequest =RequestBody.create(cfrUserName,MediaType.parse("multipart/form-data"));
        RequestBody idBody =RequestBody.create(payeeName,MediaType.parse("multipart/form-data"));

        RequestBody accountBody =RequestBody.create(bankNo,MediaType.parse("multipart/form-data"));
        RequestBody bankNameBodyRequest =RequestBody.create(bankName,MediaType.parse("multipart/form-data"));
        RequestBody ifscBodyRequest =RequestBody.create(bankIfsc,MediaType.parse("multipart/form-data"));
        RequestBody payTypeBody =RequestBody.create(payType,MediaType.parse("multipart/form-data"));

        // The seven parts are passed by position, so this order must match the API method's
        // parameter order.
        deleteAccountImpl.deleteAccountInfoApi.changeCollectionAccount(uploadImgPart,payeeNameBodyRequest,idBody,accountBody,bankNameBodyRequest,
                ifscBodyRequest,payTypeBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OKHttpResult respondData) {
                        // With no listener set, nothing is reported for any status, including the
                        // status 2 handling below.
                        if (dataResultListener!=null){
                            if (respondData.getStatus()==0){
                                // Success carries an empty string, not response data.
                                dataResultListener.onDataResultSuccess("");
                            }else if (respondData.getStatus()==2){
                                // Status 2 never reaches the listener, and the tag uploadPic is
                                // shared with uploadPaymentPicture, so the tag alone does not say
                                // which upload hit it.
                                onExceptionInformation(null,2,"uploadPic");
                            }else {
                                // Server-side failure is reported as the raw message string, while
                                // a transport error below passes the Throwable itself, so the
                                // listener must handle both types.
                                dataResultListener.onDataResultFailure(respondData.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dataResultListener!=null){
                        dataResultListener.onDataResultFailure(e);
                    }
                        // The endpoint path and exception go to onExceptionInformation even when
                        // no listener is set.
                        onExceptionInformation("ou/user/apply/changeCollectionAccount",e);
                }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    //提交注销账号申请
    public void requestAccountDeletion(HashMap params) {
        // Both the success value and every failure bean carry 17, so a listener shared with other
        // requests can pick out this request's results.
        deleteAccountImpl.deleteAccountInfoApi.cancelAccountRequest(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OKHttpResult respondData) {
                        if (dataResultListener!=null){
                            if (respondData.getStatus()==0) {
                                dataResultListener.onDataResultSuccess(17);
                            }else if (respondData.getStatus()==2){
                                // The tag requestDeleteAccountProcess is also used by
                                // queryAccountDeletion, so it does not identify which of the two
                                // requests returned status 2.
                                onExceptionInformation(null,2,"requestDeleteAccountProcess");
                            }else {
                                // A server-side failure carries the server message, while the
                                // transport-error bean below has no message and sets
                                // throwException instead, and that flag tells the two apart.
                                BaseFailureBean baseFailureBean=new BaseFailureBean();
                                baseFailureBean.setMessage(respondData.getMessage());
                                baseFailureBean.setCodeType(17);
                                dataResultListener.onDataResultFailure(baseFailureBean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dataResultListener!=null){
                            BaseFailureBean baseFailureBean=new BaseFailureBean();
                            baseFailureBean.setThrowException(true);
                            baseFailureBean.setCodeType(17);
                            dataResultListener.onDataResultFailure(baseFailureBean);
                        }
                        // The path is passed on whether or not a listener exists.
                        onExceptionInformation("ou/user/apply/cancelRequest/auth",e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //查询账号注销进程
    public void queryAccountDeletion(HashMap params) {
        // Queries deletion progress, and on status 0 the listener receives the AccountDeleteBean
        // payload from getData.
        deleteAccountImpl.deleteAccountInfoApi.queryAccountDeletion(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<AccountDeleteBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OKHttpResult<AccountDeleteBean> respondData) {
                        if (dataResultListener!=null){
                            if (respondData.getStatus()==0) {
                                dataResultListener.onDataResultSuccess(respondData.getData());
                            }else if (respondData.getStatus()==2){
                                onExceptionInformation(null,2,"requestDeleteAccountProcess");
                            }else {
                                // Unlike requestAccountDeletion, no code type is set on these
                                // failure beans, so a shared listener cannot match them to this
                                // query by code type.
                                BaseFailureBean baseFailureBean=new BaseFailureBean();
                                baseFailureBean.setMessage(respondData.getMessage());
                                dataResultListener.onDataResultFailure(baseFailureBean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dataResultListener!=null){
                            // throwException marks a transport failure, and no message is set on
                            // this bean.
                            BaseFailureBean baseFailureBean=new BaseFailureBean();
                            baseFailureBean.setThrowException(true);
                            dataResultListener.onDataResultFailure(baseFailureBean);
                        }
                        onExceptionInformation("ou/user/apply/accountQuery/auth",e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //上传提交单图片
    public void uploadPaymentPicture(String id, String sysOrderNo, byte[] imgBytes) {
        // Uses the same file part as changeCollectionAccount (payFile, withdraw.jpeg) plus two
        // text fields built from id and sysOrderNo.
        RequestBody requestImgFile =RequestBody.create(imgBytes, MediaType.parse("image/jpeg"));
        MultipartBody.Part uploadImgPart =MultipartBody.Part.createFormData("payFile","withdraw.jpeg",requestImgFile);
        RequestBody id_=RequestBody.create(id, MediaType.parse("multipart/form-data"));
        RequestBody sysOrderNo_=RequestBody.create(sysOrderNo, MediaType.parse("multipart/form-data"));
        deleteAccountImpl.deleteAccountInfoApi.uploadSubmitOrderImg(uploadImgPart,id_,sysOrderNo_).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<PictureResponseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OKHttpResult<PictureResponseBean> respondData) {
                        if (dataResultListener!=null){
                        if (respondData.getStatus() == 0) {
                            // Success passes the PictureResponseBean payload rather than an empty
                            // string.
                            dataResultListener.onDataResultSuccess(respondData.getData());
                        }else if (respondData.getStatus()==2){
                            onExceptionInformation(null,2,"uploadPic");
                        }else {
                            // Failure shapes match changeCollectionAccount: the message string
                            // here, the Throwable on transport errors.
                            dataResultListener.onDataResultFailure(respondData.getMessage());
                        }
                    }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dataResultListener!=null){
                    dataResultListener.onDataResultFailure(e);
                    }
                    onExceptionInformation("py/paytm/submitOrder/uploadImg",e);
                }

                    @Override
                    public void onComplete() {

                    }
                });
    }

        /**
         * Submits the account cancellation from params and reports in the same shapes as
         * changeCollectionAccount: an empty string on success, the message string or the Throwable
         * on failure. A listener shared by the two therefore cannot tell them apart by result
         * type.
         */
        public void cancelAccountDeletionRequest(HashMap params) {
            deleteAccountImpl.deleteAccountInfoApi.submitAccountCancellation(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<OKHttpResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(OKHttpResult respondData) {
                            if (dataResultListener!=null){
                                if (respondData.getStatus() == 0) {
                                    dataResultListener.onDataResultSuccess("");
                                }else if (respondData.getStatus()==2){
                                    // Status 2 goes to onExceptionInformation with the tag
                                    // deleteAccount, and the listener is not called.
                                    onExceptionInformation(null,2,"deleteAccount");
                                }else {
                                    dataResultListener.onDataResultFailure(respondData.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (dataResultListener!=null){
                                dataResultListener.onDataResultFailure(e);
                            }
                            // The cancellation endpoint path goes to onExceptionInformation even
                            // without a listener.
                            onExceptionInformation("ou/user/apply/accountCancellation/auth",e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
}
