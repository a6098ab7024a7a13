/*
 * Click handler for the bonus-debiting dialog that the fragment opens directly after a withdrawal
 * result with a positive bonus and no warn flag. Its routing matches WithDrawThailandFragment$11.
 * The explanation link opens an info dialog, send opens the bank confirmation dialog and closes
 * this one, and cancel only closes it.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.CustomDialog.BonusAboutDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawBonusDebitingDialog;

class WithDrawThailandFragment$8 implements WithdrawBonusDebitingDialog.OnWithdrawDialogClickListener {
    public final WithDrawThailandFragment fragment;
    public final WithdrawBonusDebitingDialog debitingDialog;

    public WithDrawThailandFragment$8(WithDrawThailandFragment fragment, WithdrawBonusDebitingDialog debitingDialog) {
        this.fragment = fragment;
        this.debitingDialog = debitingDialog;
    }

    @Override 
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_why_bonus_debiting) {
            new BonusAboutDialog(this.fragment.getContext()).show();
        } else if (view.getId() == R.id.tv_send_request) {
            this.fragment.bankDialog.showDialog();
            this.debitingDialog.cancel();
        } else if (view.getId() == R.id.tv_cancel) {
            this.debitingDialog.cancel();
        }
    }
}
