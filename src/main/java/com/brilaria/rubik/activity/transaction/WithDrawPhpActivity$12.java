/*
 * Handles focus changes on the withdrawal form's bank-account-number field. Gaining focus resets
 * all selectors, shows the label, clears the inline hint and sets the selected background. Losing
 * focus restores the normal background and hides the clear icon.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;

class WithDrawPhpActivity$12 implements View.OnFocusChangeListener {
    public final WithDrawPhpActivity activity;

    public WithDrawPhpActivity$12(WithDrawPhpActivity withDrawPhpActivity) {
        this.activity = withDrawPhpActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        if (b) {
            this.activity.resetAllSelectors();
            this.activity.binding.withdrawInputInfo.tvBankNumberHint.setVisibility(View.VISIBLE);
            this.activity.binding.withdrawInputInfo.etBankNumber.setHint("");
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.withdrawInputInfo.rltBankNumber.setBackgroundResource(R.drawable.edt_select_light);
            } else {
                this.activity.binding.withdrawInputInfo.rltBankNumber.setBackgroundResource(R.drawable.edittext_bd);
            }
            // The clear icon reflects the content at the moment focus arrives; later typing
            // updates it through the field's text watcher.
            if (this.activity.binding.withdrawInputInfo.etBankNumber.getText().length() != 0) {
                this.activity.binding.withdrawInputInfo.imgClearBankNumber.setVisibility(View.VISIBLE);
            } else {
                this.activity.binding.withdrawInputInfo.imgClearBankNumber.setVisibility(View.GONE);
            }
        } else {
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.withdrawInputInfo.rltBankNumber.setBackgroundResource(R.drawable.edt_normal_light);
            } else {
                this.activity.binding.withdrawInputInfo.rltBankNumber.setBackgroundResource(R.drawable.edittext_bd_defu);
            }
            // On blur only the empty case is handled. With text, the label keeps the visibility it
            // got when focus was gained, so it stays shown.
            if (this.activity.binding.withdrawInputInfo.etBankNumber.getText().length() <= 0) {
                this.activity.binding.withdrawInputInfo.tvBankNumberHint.setVisibility(View.GONE);
                this.activity.binding.withdrawInputInfo.etBankNumber.setHint(this.activity.getResources().getString(R.string.tv_bank_account));
            }
            this.activity.binding.withdrawInputInfo.imgClearBankNumber.setVisibility(View.GONE);
        }
    }
}
