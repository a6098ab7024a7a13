/*
 * Listener for the PKR deposit pid dialog. It submits the entered account details for the span's
 * order and opens the image picker for a payment screenshot. A submission sends device parameters,
 * one contact field, an optional file path and the order number through topUpPresenter. Its
 * callback reloads the detail on success.
 */
package com.brilaria.rubik.activity.transaction.detail;

import android.content.Intent;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.CustomDialog.PkrDepositPidInfoDialog;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;

import java.util.HashMap;

class TranDetailNActivity$4$2 implements PkrDepositPidInfoDialog.OnPkrDepositListener {
    public final TranDetailNActivity$4 outer;

    @Override
    public final void onSendDepositPkrInfo(boolean isBankAccount, String userName, String mobile, String bankAccount, String path) {
        HashMap params = RubikApp.instance.buildDeviceParams();
        // Only one contact field is sent: the bank account when isBankAccount is true, otherwise
        // the mobile number.
        if(isBankAccount) {
            params.put("userBankAccount", bankAccount);
        } else {
            params.put("userMobile", mobile);
        }

        // fileUrl is omitted when no path was chosen; both null and "" send no key.
        if(!TextUtils.isEmpty(path)) {
            params.put("fileUrl", path);
        }

        params.put("orderNo", this.outer.orderNo);
        params.put("submitOrderType", "1");
        this.outer.activity.topUpPresenter.sendPkrDepositInfo(params, new TranDetailNActivity$4$2$1(this));
    }

    // Opens the gallery to pick a payment screenshot.
    @Override
    public final void uploadPayMethodPic() {
        int zeroValue = TranDetailNActivity.ZERO_VALUE;
        TranDetailNActivity activity = this.outer.activity;
        try {
            Intent intent = new Intent("android.intent.action.PICK", null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            // The picked image is delivered to the activity's onActivityResult with request code
            // 2.
            activity.startActivityForResult(intent, 2);
        } catch (Exception e) {
            EventMG.getInstance();
            String localizedMessage = e.getLocalizedMessage();
            EventMG.logEvent("choose_pic", "transaction_detail", "response", localizedMessage, null);
            ToastUtils.getInstance();
            String message = activity.getResources().getString(R.string.tv_can_not_find_photo);
            ToastUtils.showAlertObject(message);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public TranDetailNActivity$4$2(TranDetailNActivity$4 outer) {
        this.outer = outer;
    }
}
