/*
 * Loads and saves KYC data through a UserModelImplObj created fresh for each call, running each
 * request on the IO scheduler and reporting on the Android main thread. Results go to the listener
 * passed into each method. Each observer hands its subscription to setdisposable when it starts
 * and calls ondisposable on normal completion. Status 0 is success, and any other status reports a
 * BaseTypeBean with the server message. Transport errors also pass the endpoint path to
 * onExceptionInformation.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BasePresenter;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_user.UpdateKycSuccessBean;
import com.brilaria.common.common_bean.common_user.UserKycInfoBean;
import com.brilaria.common.common_model.common_user.user_impl.UserModelImplObj;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class KycUpdatePresenter extends BasePresenter {
    public KycUpdatePresenter(CommonDataResultCallback dataResultListener) {
        super(dataResultListener);
    }
    /**
     * The parameter dataResultListener hides the inherited listener of the same name inside this
     * method and its observer, so a null argument means no callbacks even if the constructor
     * received a listener.
     */
    public void queryKycInfo(Map<String, String> params, CommonDataResultCallback dataResultListener) {
        UserModelImplObj userModelImplObj=new UserModelImplObj();
        // Only the apiService field of this new instance is used, and nothing is kept after the
        // call.
        userModelImplObj.apiService.queryNewKyc(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<UserKycInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }
                    @Override
                    public void onNext(OKHttpResult<UserKycInfoBean> respondData) {
                        if (dataResultListener!=null){
                            if (respondData.getStatus() == 0) {
                                // Status 0 passes the UserKycInfoBean payload straight to the
                                // listener.
                                dataResultListener.onDataResultSuccess(respondData.getData());
                            }else {
                                BaseTypeBean bean=new BaseTypeBean();
                                bean.setMessage(respondData.getMessage());
                                dataResultListener.onDataResultFailure(bean);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dataResultListener!=null){
                            // A transport error reaches the listener as null, so the listener must
                            // accept a null failure value.
                            dataResultListener.onDataResultFailure(null);
                        }
                        onExceptionInformation("ou/kyc/newQueryKyc",e);
                    }

                    @Override
                    public void onComplete() {
                        // Under the Observer contract onComplete follows only a normal finish,
                        // never onError, so this is not reached on the error path.
                        ondisposable();
                    }
                });
    }

    /**
     * Saves basic KYC fields from params, with the same shadowed-listener rule as queryKycInfo.
     */
    public void saveOrUpdateKycInfo(Map<String, String> params, CommonDataResultCallback dataResultListener) {
        UserModelImplObj userModelImplObj=new UserModelImplObj();
        // The raw Map cast drops the String type arguments before the map goes to the API.
        userModelImplObj.apiService.saveOrUpdateKycInfo((Map) params)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OKHttpResult>() {
                @Override
                public void onSubscribe(Disposable d) {
                    setdisposable(d);
                }
                @Override
                public void onNext(OKHttpResult respondData) {
                    if (dataResultListener!=null){
                        if (respondData.getStatus() == 0) {
                            // Success wraps the server message in an UpdateKycSuccessBean, because
                            // this response carries no typed payload.
                            UpdateKycSuccessBean bean=new UpdateKycSuccessBean();
                            bean.setMsg(respondData.getMessage());
                            dataResultListener.onDataResultSuccess(bean);
                        }else {
                            BaseTypeBean bean=new BaseTypeBean();
                            bean.setMessage(respondData.getMessage());
                            dataResultListener.onDataResultFailure(bean);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (dataResultListener!=null){
                        // As in queryKycInfo, the failure value is null here.
                        dataResultListener.onDataResultFailure(null);
                    }
                    onExceptionInformation("ou/kyc/saveOrUpdateKycInfo",e);
                }

                @Override
                public void onComplete() {
                    ondisposable();
                }
            });
    }

    /**
     * Same flow as saveOrUpdateKycInfo against the PAN endpoint, except that on a transport error
     * the listener gets the exception message string instead of null.
     */
    public void saveOrUpdateKycPan(Map<String, String> params, CommonDataResultCallback dataResultListener) {
        UserModelImplObj userModelImplObj=new UserModelImplObj();
        userModelImplObj.apiService.saveOrUpdateKycPan((Map) params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OKHttpResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }
            @Override
            public void onNext(OKHttpResult respondData) {
                if (dataResultListener!=null){
                    if (respondData.getStatus() == 0) {
                        UpdateKycSuccessBean bean=new UpdateKycSuccessBean();
                        bean.setMsg(respondData.getMessage());
                        dataResultListener.onDataResultSuccess(bean);
                    }else {
                        BaseTypeBean bean=new BaseTypeBean();
                        bean.setMessage(respondData.getMessage());
                        dataResultListener.onDataResultFailure(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (dataResultListener!=null){
                    // getMessage can itself be null for an exception built without a message.
                    dataResultListener.onDataResultFailure(e.getMessage());
                }
                onExceptionInformation("ou/kyc/saveOrUpdateKycPan",e);
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }

}
