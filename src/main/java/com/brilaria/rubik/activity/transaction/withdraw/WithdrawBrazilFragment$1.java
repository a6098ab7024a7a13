/*
 * Confirm handler for a withdraw warning dialog. On confirm it shows the bonus-debiting dialog
 * when the captured bonus amount parses above zero, and the plain confirmation dialog otherwise.
 * Cancel does nothing.
 */
package com.brilaria.rubik.activity.transaction.withdraw;

import android.text.TextUtils;

import com.brilaria.rubik.util.CustomDialog.IDialogCallback;

class WithdrawBrazilFragment$1 implements IDialogCallback {
    public final WithdrawBrazilFragment fragment;

    public final String bonusAmount;

    public WithdrawBrazilFragment$1(WithdrawBrazilFragment fragment, String bonusAmount) {
        this.fragment = fragment;
        this.bonusAmount = bonusAmount;
    }

    @Override
    public final void sureClick(Object data) {
        if(!TextUtils.isEmpty(bonusAmount)) {
            // A bonus string that is not a number makes parseDouble throw out of sureClick.
            if(Double.parseDouble(bonusAmount) > 0.0) {
                fragment.showBonusDebitingDialog(bonusAmount);
                return;
            }

            fragment.showConfirmDialog();
            return;
        }

        fragment.showConfirmDialog();
    }

    @Override
    public final void cancelClick() {

    }
}
