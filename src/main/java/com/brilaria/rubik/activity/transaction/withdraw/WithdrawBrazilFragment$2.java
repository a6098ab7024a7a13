/*
 * Callback for the personal-data request that initData starts. Success stores the returned profile
 * app-wide and copies its name and CPF into the fragment, where buildRequestParams uses them as
 * fallbacks. Failure only reports an analytics event; the fragment fields keep their previous
 * values.
 */
package com.brilaria.rubik.activity.transaction.withdraw;

import android.text.TextUtils;

import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseFailureBean;
import com.brilaria.common.common_bean.common_user.PersonalDataBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.event.EventMG;

class WithdrawBrazilFragment$2 implements CommonDataResultCallback {
    public final WithdrawBrazilFragment fragment;

    public WithdrawBrazilFragment$2(WithdrawBrazilFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataResultFailure(Object data) {
        // Stays empty when data is null, so the failure event still goes out with a bare "failed:"
        // label.
        String toastInfo = "";
        if(data != null) {
            if(data instanceof BaseFailureBean) {
                toastInfo = ((BaseFailureBean)data).getMessage();
                // A thrown exception or a blank server message is replaced by the generic
                // localized network-error text.
                if(((BaseFailureBean)data).isThrowException() || TextUtils.isEmpty(toastInfo)) {
                    toastInfo = fragment.getLocalizedResources().getString(R.string.tv_internet_error);
                }
            }
            else {
                toastInfo = data.toString();
            }
        }

        EventMG.getInstance().reportEvent("get_personal_data", "withdrawal", "response", "failed:" + toastInfo, null);
    }

    @Override
    public final void onDataResultSuccess(Object data) {
        // Any other payload type is ignored silently, with no success event and no field updates.
        if(data instanceof PersonalDataBean) {
            EventMG.getInstance().reportEvent("get_personal_data", "withdrawal", "response", "success", null);
            // holderName and cpfNumber are read later by buildRequestParams, so they only help if
            // this response arrives before the request is built.
            RubikApp.instance.personalData = ((PersonalDataBean)data);
            this.fragment.holderName = ((PersonalDataBean)data).getUserName();
            this.fragment.cpfNumber = ((PersonalDataBean)data).getUserCpf();
        }
    }
}
