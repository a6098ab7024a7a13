package com.brilaria.rubik.util.CustomDialog;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.transaction.WithDrawPhpActivity;
import com.brilaria.rubik.activity.transaction.result.DepositOvoActivity;
import com.brilaria.rubik.util.AppHelper;

import java.util.HashMap;

/**
 * The app's dialog buttons, chosen by the code given at creation. 7: the confirm button of the
 * Philippine withdrawal dialog sends the withdrawal. 8: the buttons of the OVO deposit dialog.
 */
public final class DialogButtonListener implements WithdrawPhpConfirmDialog.OnConfirmClickListener, OvoDepositDialog.OvoDepositClickListener {
    public final Object activity;
    public final Object dialog;
    public final int type;

    public DialogButtonListener(Object activity, Object dialog, int type) {
        this.activity = activity;
        this.dialog = dialog;
        this.type = type;
    }

    /**
     * Sends the withdrawal with the amount and account gathered on the screen; the created order
     * comes back to the activity's onDataResultSuccess.
     */
    @Override
    public void onConfirm() {
        WithDrawPhpActivity host = (WithDrawPhpActivity) activity;
        ((WithdrawPhpConfirmDialog) dialog).dismiss();
        AppHelper.logEvent("confirm", host.pageTag, "click", null, null);
        HashMap<String, String> params = RubikApp.instance.buildDeviceParams();
        params.put("amount", host.withdrawAmount);
        params.put("collectionAccountType", host.accountType);
        if (!TextUtils.isEmpty(host.collectionAccountId)) {
            params.put("collectionAccountId", host.collectionAccountId);
        }
        params.put("holderName", host.holderName);
        params.put("birthday", host.birthday);
        params.put("documentType", host.documentType);
        params.put("documentId", host.documentId);
        params.put("provinceCode", host.provinceCode);
        params.put("cityCode", host.cityCode);
        params.put("address", host.address);
        params.put("mobile", host.mobile);
        if ("01".equals(host.accountType)) {
            params.put("bankCode", host.bankCode);
            params.put("bankName", host.bankName);
            params.put("bankAccountNumber", host.bankAccountNumber);
        } else {
            params.put("withdrawChannel", host.withdrawChannel);
        }
        host.showLoadingWithView(host.binding.relativeContain);
        host.withdrawalBankPresenter.checkWithdrawalInfo(params);
    }

    /**
     * The link opens the OVO app. Repay closes the dialog and goes back with the order, so the
     * deposit screen can pay again; complete closes it and returns the pending result.
     */
    @Override
    public void onClick(View view) {
        DepositOvoActivity host = (DepositOvoActivity) activity;
        int id = view.getId();
        if (id == R.id.tv_content) {
            AppHelper.logEvent("open_ovo", "ovo_deposit", "click", null, null);
            Intent launch = host.getPackageManager().getLaunchIntentForPackage("ovo.id");
            if (launch != null) {
                host.startActivity(launch);
            }
            return;
        }
        boolean repay = id == R.id.tv_repay;
        AppHelper.logEvent(repay ? "repay" : "complete", "ovo_deposit", "click", null, null);
        host.backSource = repay ? "repay_back" : "complete_back";
        host.pendingState = repay ? 0 : 1;
        ((OvoDepositDialog) dialog).dismiss();
    }
}
