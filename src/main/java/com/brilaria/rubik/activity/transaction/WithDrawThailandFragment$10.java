/*
 * Continue callback of the fee warning dialog, which the fragment opens when a withdrawal result
 * carries warn flag "1". It holds that result's bonus amount. A positive bonus is recorded on
 * withdrawalInfo and opens the bonus-debiting dialog, wired to WithDrawThailandFragment$11.
 * Otherwise the flow goes straight to the bank confirmation dialog.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.TextUtils;

import com.brilaria.rubik.util.CustomDialog.WithDrawThaWarnDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawBonusDebitingDialog;
import com.brilaria.widget.tools.FormatStringTools;

class WithDrawThailandFragment$10 implements WithDrawThaWarnDialog.OnWarnDialogCallBack {

    public final WithDrawThailandFragment fragment;
    public final String bonusAmount;

    public WithDrawThailandFragment$10(WithDrawThailandFragment fragment, String bonusAmount) {
        this.fragment = fragment;
        this.bonusAmount = bonusAmount;
    }

    @Override
    public void onContinueClick() {
        String str = this.bonusAmount;
        // An empty string, or a value of 0 or less such as "0.00", skips the debit notice.
        if (TextUtils.isEmpty(str) || !(Double.parseDouble(str) > 0.0d)) {
            if (this.fragment.bankDialog != null) {
                this.fragment.bankDialog.showDialog();
                return;
            }
            return;
        }
        this.fragment.withdrawalInfo.setBonusAmount(str);
        WithdrawBonusDebitingDialog debitingDialog = new WithdrawBonusDebitingDialog(this.fragment.getContext());
        debitingDialog.setOnWithdrawDialogClickListener(new WithDrawThailandFragment$11(this.fragment, debitingDialog));
        debitingDialog.setDebitingAmount(this.fragment.currency + FormatStringTools.decimalFormat(str));
        debitingDialog.show();
    }
}
