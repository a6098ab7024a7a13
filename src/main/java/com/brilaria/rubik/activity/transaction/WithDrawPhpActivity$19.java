/*
 * Styles the bank-number field of layoutAccountDone on focus changes. Gaining focus resets wallet
 * views through the activity, shows the bank-number label, clears the inline hint, applies the
 * selected background and shows the clear icon when text exists. Losing focus restores the normal
 * background and hides the clear icon. When the field is empty, it also hides both the account-ID
 * and bank-number labels and restores the hint string from resources.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;

class WithDrawPhpActivity$19 implements View.OnFocusChangeListener {
    public final WithDrawPhpActivity activity;

    public WithDrawPhpActivity$19(WithDrawPhpActivity withDrawPhpActivity) {
        this.activity = withDrawPhpActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        if (b) {
            this.activity.resetWalletViews();
            this.activity.binding.layoutAccountDone.tvBankNumberLabel.setVisibility(View.VISIBLE);
            this.activity.binding.layoutAccountDone.edtBankNumber.setHint("");
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.layoutAccountDone.rltBankNumber.setBackgroundResource(R.drawable.edt_select_light);
            } else {
                this.activity.binding.layoutAccountDone.rltBankNumber.setBackgroundResource(R.drawable.edittext_bd);
            }
            // There is no else branch: an empty field leaves the clear icon as it was, and blur
            // hides it each time.
            if (this.activity.binding.layoutAccountDone.edtBankNumber.length() != 0) {
                this.activity.binding.layoutAccountDone.imgClearBankNumber.setVisibility(View.VISIBLE);
            }
        } else {
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.layoutAccountDone.rltBankNumber.setBackgroundResource(R.drawable.edt_normal_light);
            } else {
                this.activity.binding.layoutAccountDone.rltBankNumber.setBackgroundResource(R.drawable.edittext_bd_defu);
            }
            // With text on blur there is no else branch, so the label keeps the VISIBLE state it
            // was given on focus.
            if (this.activity.binding.layoutAccountDone.edtBankNumber.getText().length() <= 0) {
                this.activity.binding.layoutAccountDone.tvAccountIdLabel.setVisibility(View.GONE);
                this.activity.binding.layoutAccountDone.tvBankNumberLabel.setVisibility(View.GONE);
                this.activity.binding.layoutAccountDone.edtBankNumber.setHint(this.activity.getResources().getString(R.string.tv_bank_account));
            }
            this.activity.binding.layoutAccountDone.imgClearBankNumber.setVisibility(View.GONE);
        }
    }
}
