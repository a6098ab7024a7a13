/*
 * Handles the response to the pre-deposit check for a chosen channel and amount. On success it
 * stores the returned personal data on the activity and the app instance, and writes the channel
 * and amount into the activity's check order. The order is then created directly, unless a CPF is
 * required and the saved name or CPF is missing; in that case loading is dismissed and the
 * personal data screen opens with the check order. On failure it dismisses loading, scrolls to the
 * error hint, and either toasts the error or shows it inline.
 */
package com.brilaria.rubik.activity.transaction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCheckOrderBean;
import com.brilaria.common.common_bean.common_user.PersonalDataBean;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;

class DepositCheckCallback implements CommonDataResultCallback {
    private final DepositBrazilActivity activity;
    private final String channelCode;
    private final String amount;

    public DepositCheckCallback(DepositBrazilActivity activity, String channelCode, String amount, String channelName) {
        this.activity = activity;
        this.channelCode = channelCode;
        this.amount = amount;
    }

    @Override
    public final void onDataResultSuccess(Object dataBean) {
        // A response that arrives after the activity is finishing or destroyed is dropped, so no
        // views of a closed screen are touched.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (dataBean instanceof PersonalDataBean) {
            EventMG.getInstance().trackEvent("check_input_info", "deposit", "response", "channelCode:" + channelCode, null);
            activity.personalData = (PersonalDataBean) dataBean;

            RubikApp.instance.personalData = activity.personalData;

            // The check order is created only if absent and reused across attempts; its amount and
            // channel are overwritten on each attempt.
            if (activity.checkOrder == null) {
                activity.checkOrder = new RechargeCheckOrderBean();
            }

            activity.checkOrder.setAmount(amount);
            activity.checkOrder.setChannelCode(channelCode);

            activity.personalData = RubikApp.instance.personalData;
            if (activity.personalData != null) {
                String saveName = activity.personalData.getUserName();
                String saveCpf = activity.personalData.getUserCpf();
                // Example: needCpf is true, the name is set and the CPF is empty, so the else
                // branch runs. No order is created here, and the check order travels in the bundle
                // to the personal data screen.
                if (activity.personalData.needCpf()) {
                    if (!TextUtils.isEmpty(saveName) && !TextUtils.isEmpty(saveCpf)) {
                        activity.checkOrder.setUserName(saveName);
                        activity.checkOrder.setCpfNo(saveCpf);
                        activity.createOrder(channelCode, amount);
                    } else {
                        activity.cancelLoading();
                        Bundle bundle = new Bundle();
                        bundle.putString("from_activity", "deposit");
                        bundle.putSerializable("checkObj", activity.checkOrder);
                        CountryDefaultUtils.getInstance().startPersonalData(activity, bundle);
                    }
                } else {
                    // When no CPF is needed, the saved values are copied even if they are empty,
                    // and the order goes ahead.
                    activity.checkOrder.setUserName(saveName);
                    activity.checkOrder.setCpfNo(saveCpf);
                    activity.createOrder(channelCode, amount);
                }

            } else {
                activity.createOrder(channelCode, amount);
            }
        } else {
            // A response of any other type, including null, is logged and still leads to order
            // creation, with loading dismissed first.
            EventMG.getInstance().trackEvent("check_input_info", "deposit", "response", "channelCode:" + channelCode + ", response data is null", null);
            activity.cancelLoading();
            activity.createOrder(channelCode, amount);
        }
    }

    @Override
    public final void onDataResultFailure(Object dataBean) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        activity.cancelLoading();
        activity.scrollToErrorHint();

        // Loading is dismissed and the scroll done before this check, so a null failure clears the
        // spinner but shows no message.
        if (dataBean == null) {
            return;
        }

        // A Throwable gets a generic toast. A BaseTypeBean has its message appended to the inline
        // error text.
        if (dataBean instanceof Throwable) {
            Throwable throwable = (Throwable) dataBean;
            ToastUtils.getInstance().showAlertObject(activity.getResources().getString(R.string.tv_deposit_error));
            String errEvent = "failed:" + throwable.getLocalizedMessage();
            EventMG.getInstance().trackEvent("check_input_info", "deposit", "response", errEvent, null);

        } else if (dataBean instanceof BaseTypeBean) {
            BaseTypeBean baseTypeBean = (BaseTypeBean) dataBean;
            String errorMsg = baseTypeBean.getMessage();

            String errorEvent = "failed:" + errorMsg;
            EventMG.getInstance().trackEvent("check_input_info", "deposit", "response", errorEvent, null);

            activity.binding.tvErrorMsg.setVisibility(View.VISIBLE);

            activity.binding.tvErrorMsg.setText(activity.getResources().getString(R.string.tv_error_deposit_failure) + errorMsg);

        }
    }
}
