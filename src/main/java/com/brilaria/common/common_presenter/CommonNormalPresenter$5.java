/*
 * Handles the response of requestWithCallback and, unlike the requestUserInfo observer, treats
 * only a status-0 reply carrying a UserInfoBean as success. That bean is flagged with
 * setSimulation(true) and saved in UserInfoManager before the listener sees it. Every other
 * outcome reaches onDataResultFailure as a new BaseTypeBean.
 */
package com.brilaria.common.common_presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.common.okhttp3.OKHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CommonNormalPresenter$5 implements Observer<OKHttpResult<?>> {
    public final CommonNormalPresenter presenter;
    /**
     * Optional; when null, no one is notified, but the user info is still stored.
     */
    public final CommonDataResultCallback resultListener;
    public final String url;

    public CommonNormalPresenter$5(CommonNormalPresenter presenter, CommonDataResultCallback resultListener, String url) {
        this.presenter = presenter;
        this.resultListener = resultListener;
        this.url = url;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.presenter.setdisposable(d);
    }

    @Override
    public final void onNext(OKHttpResult<?> result) {
        if (result.getStatus() == 0) {
            if (result.getData() instanceof UserInfoBean) {
                UserInfoBean bean = (UserInfoBean) result.getData();
                bean.setSimulation(true);
                UserInfoManager.getInstance().setUserInfo(bean);
                if (resultListener != null) {
                    resultListener.onDataResultSuccess(bean);
                }
            } else {
                // A status-0 reply whose data is null or not a UserInfoBean counts as a failure
                // and carries the server message.
                if (resultListener != null) {
                    BaseTypeBean bean = new BaseTypeBean();
                    bean.setMessage(result.getMessage());
                    resultListener.onDataResultFailure(bean);
                }
            }
        } else {
            if (resultListener != null) {
                BaseTypeBean bean = new BaseTypeBean();
                bean.setMessage(result.getMessage());
                resultListener.onDataResultFailure(bean);
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        this.presenter.ondisposable();
        if (resultListener != null) {
            // Errors reach the listener with throwException set and no message, which tells them
            // apart from status failures that carry one.
            BaseTypeBean bean = new BaseTypeBean();
            bean.setThrowException(true);
            resultListener.onDataResultFailure(bean);
        }
        this.presenter.onExceptionInformation(url, e);
    }

    @Override
    public final void onComplete() {
        this.presenter.ondisposable();
    }
}
