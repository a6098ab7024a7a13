/*
 * Submits a KYC update by choosing one of two transaction API calls from the action string. It
 * runs the request on the IO scheduler and delivers the outcome on the Android main thread to the
 * listener held by BasePresenter. The public transactionModel field is read directly by submitKyc,
 * so it must be assigned first or the call throws a NullPointerException. The subscription's
 * Disposable goes to setdisposable, and network errors are also passed to onExceptionInformation
 * with the action.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_api.CommonTransactionApi;
import com.brilaria.common.common_base.BaseFailureBean;
import com.brilaria.common.common_base.BasePresenter;
import com.brilaria.common.common_model.common_transaction.transaction_impl.TransactionModelImplObj;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class KycVerPresenter extends BasePresenter {

    public TransactionModelImplObj transactionModel;

    public KycVerPresenter(CommonDataResultCallback dataResultCallback) {
        super(dataResultCallback);
    }

    public final void submitKyc(final String action, HashMap params) {

        CommonTransactionApi transactionApi = transactionModel.transactionApi;
        Observable<OKHttpResult> observable;
        // The action is both the route selector and the error tag: "ou/kyc/updateKyc" fails this
        // test and selects updateKyc below.
        if ("ou/kyc/updateKycPan".equals(action)) {
            observable = transactionApi.updateKycPan(params);
        } else if ("ou/kyc/updateKyc".equals(action)) {
            observable = transactionApi.updateKyc(params);
        } else {
            observable = null;
        }

        // Any other action ends here with no request and no callback to the listener.
        if (null == observable) {
            return;
        }

        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(OKHttpResult t) {

                        if (null== dataResultListener) {
                            return;
                        }


                            // Status 0 reports success with an empty string, not the response
                            // data; any other status, such as 1, becomes a failure carrying the
                            // server's message.
                            if( t.getStatus()==0 ){
                                dataResultListener.onDataResultSuccess("");
                            }else{
                                BaseFailureBean failureBean=new BaseFailureBean();
                                failureBean.setMessage(t.getMessage());
                                dataResultListener.onDataResultFailure(failureBean);
                            }


                    }

                    @Override
                    public void onError(Throwable e) {

                        if (null != dataResultListener) {
                            BaseFailureBean baseResultBean=new BaseFailureBean();
                            // Flagged as an exception so listeners can tell transport errors from
                            // the server-reported failures raised in onNext.
                            baseResultBean.setThrowException(true);
                            baseResultBean.setMessage(e.getLocalizedMessage());

                            dataResultListener.onDataResultFailure(baseResultBean);
                        }

                        onExceptionInformation(action,e);

                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }
}
