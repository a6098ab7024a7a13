/*
 * Routes clicks inside the bonus debiting dialog by view id; a click on any other id does nothing.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.CustomDialog.BonusAboutDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawBonusDebitingDialog;

class WithDrawBrazilFragment$17 implements WithdrawBonusDebitingDialog.OnWithdrawDialogClickListener {

    public final WithDrawBrazilFragment fragment;
    public final WithdrawBonusDebitingDialog dialog;

    public WithDrawBrazilFragment$17(WithDrawBrazilFragment fragment, WithdrawBonusDebitingDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onViewClick(View view) {
        // Opens the bonus explanation dialog. Any exception from creating or showing it is printed
        // and swallowed, so the debiting dialog stays open and usable.
        if (view.getId() == R.id.tv_why_bonus_debiting) {
            try {
                new BonusAboutDialog(this.fragment.getContext()).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.tv_send_request) {
            // The bank dialog is shown before this dialog is cancelled, so the withdrawal request
            // continues in it.
            this.fragment.withdrawalBankDialog.showDialog();
            this.dialog.cancel();
        } else if (view.getId() == R.id.tv_cancel) {
            this.dialog.cancel();
        }

    }
}
