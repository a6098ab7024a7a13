/*
 * Continue handler for the Brazil withdrawal warning dialog; it keeps the amount string it was
 * built with.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.TextUtils;

import com.brilaria.rubik.util.CustomDialog.WithDrawBrazilWarnDialog;

class WithDrawBrazilFragment$18 implements WithDrawBrazilWarnDialog.OnWarnDialogCallBack {

    public final WithDrawBrazilFragment fragment;
    public final String amount;

    public WithDrawBrazilFragment$18(WithDrawBrazilFragment fragment, String amount) {
        this.fragment = fragment;
        this.amount = amount;
    }

    @Override
    public void onContinueClick() {
        // A positive amount such as "12.5" opens the bonus debiting dialog first. An empty amount
        // or "0" goes straight to the bank dialog, if one exists. A non-numeric amount makes
        // parseDouble throw NumberFormatException.
        if (!TextUtils.isEmpty(this.amount) && Double.parseDouble(this.amount) > 0.0D) {
            this.fragment.showBonusDebitingDialog(this.amount);
        } else if (this.fragment.withdrawalBankDialog != null) {
            this.fragment.withdrawalBankDialog.showDialog();
        }

    }
}
