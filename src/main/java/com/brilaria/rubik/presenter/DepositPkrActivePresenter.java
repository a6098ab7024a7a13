/*
 * Checks a deposit activity by calling the activity API with caller-supplied parameters. The
 * request runs on an IO thread, and its result is delivered on the Android main thread. On success
 * the payload is tagged with the requested check type before it reaches the callback, so one
 * callback can tell which check returned. Network errors and responses with no data both report
 * failure with an empty string.
 */
package com.brilaria.rubik.presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_api.ActiveCommonApi;
import com.brilaria.common.common_bean.common_transaction.PkrFDepositActiveBean;
import com.brilaria.common.common_model.common_other.other_impl.DepositActiveModelImplObj;
import com.brilaria.common.okhttp3.OKHttpManage;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 巴基斯坦存款活动
 */
public class DepositPkrActivePresenter {

    /**
     * May be null; both onError and onNext check it, so with a null callback the request runs but
     * its result is dropped.
     */
    private CommonDataResultCallback commonDataResultCallback;

    public DepositPkrActivePresenter(CommonDataResultCallback callback) {
        this.commonDataResultCallback = callback;
    }

    /**
     * @param params          校验参数
     * @param checkActiveType 校验的活动类型，回传到结果中
     */
    public void checkPkrDepositActive(Map<String, Object> params, int checkActiveType) {
        // A new model is built for each call, and its API field is filled from the shared OkHttp
        // manager before the request is made.
        DepositActiveModelImplObj model = new DepositActiveModelImplObj();
        model.activeCommonApi = OKHttpManage.getInstance().create(ActiveCommonApi.class);
        model.activeCommonApi.getPakistanActivity(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OKHttpResult<PkrFDepositActiveBean>>() {
                    // The Disposable is not kept, so this class cannot cancel a request once it
                    // has started.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (commonDataResultCallback != null) {
                            commonDataResultCallback.onDataResultFailure("");
                        }
                    }

                    @Override
                    public void onNext(OKHttpResult<PkrFDepositActiveBean> data) {
                        if (commonDataResultCallback == null) {
                            return;
                        }
                        PkrFDepositActiveBean s1MobileDepositBean = data.getData();
                        // A response with no data payload counts as a failure, just like a network
                        // error.
                        if (s1MobileDepositBean == null) {
                            commonDataResultCallback.onDataResultFailure("");
                            return;
                        }
                        // Stamping the check type lets the receiver match this result to the
                        // request that produced it.
                        s1MobileDepositBean.setCheckActiveType(checkActiveType);
                        commonDataResultCallback.onDataResultSuccess(s1MobileDepositBean);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
