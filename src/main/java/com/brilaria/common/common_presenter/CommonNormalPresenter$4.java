/*
 * Handles the user-info response from requestUserInfo for a callback given per call rather than
 * the presenter's listener. A status-0 response carrying a UserInfoBean is flagged with
 * setSimulation(true) and stored in UserInfoManager before the callback is told. On error,
 * ondisposable runs first, then the callback is notified, then the url and error go to
 * onExceptionInformation.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CommonNormalPresenter$4 implements Observer<OKHttpResult<?>> {
    public final CommonNormalPresenter presenter;
    /**
     * May be null; every use is guarded, and the user info is stored either way.
     */
    public final CommonDataResultCallback callback;
    public final String url;

    public CommonNormalPresenter$4(CommonNormalPresenter presenter, CommonDataResultCallback callback, String url) {
        this.presenter = presenter;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.presenter.setdisposable(d);
    }

    @Override
    public final void onNext(OKHttpResult<?> result) {
        if (result.getStatus() == 0) {
            // instanceof is false for null data, so a status-0 reply without a bean falls through
            // to the empty-string success below.
            if (result.getData() instanceof UserInfoBean) {
                UserInfoBean bean = (UserInfoBean) result.getData();
                bean.setSimulation(true);
                UserInfoManager.getInstance().setUserInfo(bean);

                // While the switch_account_type preference is true, the bean is still stored but
                // the callback hears nothing.
                if(!SharePTools.getBoolean("switch_account_type")){
                    if (callback != null) {
                        callback.onDataResultSuccess(bean);
                    }
                }
            } else {
                if (callback != null) {
                    callback.onDataResultSuccess("");
                }
            }
        } else {
            if (callback != null) {
                callback.onDataResultFailure(result.getMessage());
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        this.presenter.ondisposable();
        if (callback != null) {
            callback.onDataResultFailure(e);
        }
        this.presenter.onExceptionInformation(url, e);
    }

    @Override
    public final void onComplete() {
        this.presenter.ondisposable();
    }
}
