/*
 * Loads Paytm account data by calling getPaytmInfo on a new PaytmModelImplObj with the given
 * params. The request runs on the IO scheduler, and each typed result is routed by its status code
 * to the callback argument on the Android main thread. The Disposable goes to setdisposable and is
 * released through ondisposable on both completion and error.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BasePresenter;
import com.brilaria.common.common_bean.common_paytm.AccountPaytmBean;
import com.brilaria.common.common_config.CommonNetCode;
import com.brilaria.common.common_model.common_paytm.paytm_impl.PaytmModelImplObj;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class PaytmPresenter extends BasePresenter {

    public final void loadPaytmAccount(final HashMap params, final CommonDataResultCallback callback) {

        PaytmModelImplObj paytmModel = new PaytmModelImplObj();
        paytmModel.paytmApi.getPaytmInfo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OKHttpResult<AccountPaytmBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(OKHttpResult<AccountPaytmBean> OKHttpResult) {

                // Status 2 is only reported with a null action and a fixed tag, never to callback;
                // statuses other than 0, 2 and 3, such as 1, get no callback at all.
                if (OKHttpResult.getStatus() == 2) {
                    onExceptionInformation(null, 2, "PaytmPresenter:paytmInfo");
                } else if (OKHttpResult.getStatus() == 0) {

                    // instanceof is also false for null data, so a null payload is reported as a
                    // failure.
                    if (!(OKHttpResult.getData() instanceof AccountPaytmBean)) {
                        callback.onDataResultFailure(CommonNetCode.ONCLICK_FAILURE_RESULT_STATE);
                        return;
                    }

                    callback.onDataResultSuccess(OKHttpResult.getData());

                } else if (OKHttpResult.getStatus() == 3) {
                    // Status 3 calls onDataResultFailure twice: first with the shared failure
                    // constant, then with the string "3".
                    callback.onDataResultFailure(CommonNetCode.ONCLICK_FAILURE_RESULT_STATE);
                    callback.onDataResultFailure("3");
                }
            }

            @Override
            public void onError(Throwable e) {

                ondisposable();

                callback.onDataResultFailure(e);

                onExceptionInformation("ou/fundtrade/user/paytmInfo", e);
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }
}
