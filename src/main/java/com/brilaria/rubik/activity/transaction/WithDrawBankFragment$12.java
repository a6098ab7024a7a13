/*
 * Button listener for the bonus-debiting warning dialog that dispatches on the clicked view's id.
 * The explanation link opens a BonusAboutDialog, the send button shows the fragment's
 * withdrawDialog and dismisses the warning, and cancel only dismisses it. Any other id is ignored.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.CustomDialog.BonusAboutDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawBonusDebitingDialog;

class WithDrawBankFragment$12 implements WithdrawBonusDebitingDialog.OnWithdrawDialogClickListener {
    public final WithDrawBankFragment fragment;
    /**
     * The warning dialog this listener serves, kept so the send and cancel branches can close it.
     */
    public final WithdrawBonusDebitingDialog withdrawCoinsDebitingDialog;

    public WithDrawBankFragment$12(WithDrawBankFragment fragment, WithdrawBonusDebitingDialog withdrawCoinsDebitingDialog) {
        this.fragment=fragment;
        this.withdrawCoinsDebitingDialog=withdrawCoinsDebitingDialog;
    }

    @Override
    public final void onViewClick(View view) {
        if(view.getId()==R.id.tv_why_bonus_debiting){
            // A failure while creating the explanation dialog is recorded to Crashlytics and
            // printed, and the warning stays open.
            try {
                BonusAboutDialog bonusAboutDialog = new BonusAboutDialog(fragment.getContext());
                bonusAboutDialog.show();
            }catch (Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }else if(view.getId()==R.id.tv_send_request){
            // The withdraw dialog is shown before the warning is cancelled, so the flow passes
            // straight from one dialog to the next.
            fragment.withdrawDialog.showDialog();
            withdrawCoinsDebitingDialog.cancel();
        }else if(view.getId()==R.id.tv_cancel){
            withdrawCoinsDebitingDialog.cancel();
        }
    }
}
