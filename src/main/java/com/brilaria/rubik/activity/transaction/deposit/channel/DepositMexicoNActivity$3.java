/*
 * Receives the reply to a Mexico personal data request and stores the result on
 * DepositMexicoNActivity. The flag given at construction decides what follows. With false, set
 * when a channel is chosen before data has loaded, both success and failure go on to
 * checkPersonalDataBeforeOrder. With true, set by the sync at screen start, the data is only
 * stored.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel;

import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_user.PersonalDataBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.event.EventMG;

class DepositMexicoNActivity$3 implements CommonDataResultCallback {
    private final DepositMexicoNActivity activity;
    private final boolean proceedToOrder;

    DepositMexicoNActivity$3(DepositMexicoNActivity activity, boolean proceedToOrder) {
        this.activity = activity;
        this.proceedToOrder = proceedToOrder;
    }

    @Override
    public void onDataResultSuccess(Object result) {
        DepositMexicoNActivity host = this.activity;
        if (!host.isDestroyed() && !host.isFinishing()) {
            host.dismissLoading();
            if (result instanceof PersonalDataBean) {
                EventMG.logEvent("get_personal_data", "deposit_channel", "response", null, null);
                host.personalData = (PersonalDataBean) result;
                // Once set, later channel selections skip the sync and go straight to the order
                // check.
                host.personalDataLoaded = true;
                // a false flag means the sync was started for an order, so continue with it
                if (!proceedToOrder) {
                    host.checkPersonalDataBeforeOrder();
                }
            }

        }
    }

    @Override
    public void onDataResultFailure(Object obj) {
        DepositMexicoNActivity host = this.activity;
        if (!host.isDestroyed() && !host.isFinishing()) {
            host.dismissLoading();
            // The order check still runs after a failed sync. If personalData is still null, it
            // goes directly to createOrder.
            if (!proceedToOrder) {
                host.checkPersonalDataBeforeOrder();
            }

            String message = "";
            if (obj != null) {
                if (obj instanceof BaseTypeBean) {
                    message = ((BaseTypeBean) obj).getMessage();
                    // A thrown exception or an empty server message is logged as the generic
                    // network error text instead.
                    if (((BaseTypeBean) obj).isThrowException() || TextUtils.isEmpty(message)) {
                        message = host.getAppSource().getString(R.string.tv_internet_error);
                    }
                } else {
                    message = obj.toString();
                }
            }

            EventMG.logEvent("get_personal_data", "deposit_channel", "response", "failed:" + message, null);
        }
    }
}
