/*
 * Receives the result of the personal data request. On success, a PersonalDataBean result is
 * stored on the app instance and the fragment's initPersonalData runs. On failure, a readable
 * message is derived and logged. Both paths do nothing once the fragment's activity is missing,
 * destroyed or finishing.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseFailureBean;
import com.brilaria.common.common_bean.common_user.PersonalDataBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.event.EventMG;

class WithDrawBrazilFragment$20 implements CommonDataResultCallback {

    public final WithDrawBrazilFragment fragment;

    public WithDrawBrazilFragment$20(WithDrawBrazilFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataResultSuccess(Object result) {
        // A success that arrives after the activity has closed is dropped, not applied to the UI.
        if (this.fragment.getActivity() != null && !this.fragment.getActivity().isDestroyed() && !this.fragment.getActivity().isFinishing()) {
            if (result instanceof PersonalDataBean) {
                EventMG.getInstance();
                EventMG.logEvent("get_personal_data", this.fragment.pageName, "response", null, null);
                RubikApp.instance.personalData = (PersonalDataBean)result;
            }

            // Runs for any successful result, not only a PersonalDataBean.
            this.fragment.initPersonalData();
        }
    }

    @Override
    public void onDataResultFailure(Object result) {
        if (this.fragment.getActivity() != null && !this.fragment.getActivity().isDestroyed() && !this.fragment.getActivity().isFinishing()) {
            // Stays empty for a null result, so the logged detail is then just "failed:".
            String message = "";
            if (result != null) {
                if (result instanceof BaseFailureBean) {
                    BaseFailureBean failureBean = (BaseFailureBean)result;
                    message = failureBean.getMessage();
                    // A thrown-exception failure or an empty message is replaced by the generic
                    // tv_internet_error string; any other non-null result is logged through its
                    // toString().
                    if (failureBean.isThrowException() || TextUtils.isEmpty(message)) {
                        message = this.fragment.getFragmentContext().getString(R.string.tv_internet_error);
                    }
                } else {
                    message = result.toString();
                }
            }

            EventMG.getInstance();
            EventMG.logEvent("get_personal_data", this.fragment.pageName, "response", "failed:" + message, null);
        }
    }
}
