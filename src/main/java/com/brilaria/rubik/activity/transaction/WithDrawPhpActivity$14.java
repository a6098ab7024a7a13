/*
 * Applies the focus styling for the mobile-number field in the withdrawal input form. Gaining
 * focus calls the activity's resetAllSelectors, then shows the label, blanks the inline hint and
 * sets the selected background (the light drawable when ThemeManager.getTheme() returns 2). It
 * shows the clear icon only if text is already present. Losing focus sets the normal background,
 * hides the clear icon and chooses between the label and the resource hint by whether the field
 * holds text.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;

class WithDrawPhpActivity$14 implements View.OnFocusChangeListener {
    public final WithDrawPhpActivity activity;

    public WithDrawPhpActivity$14(WithDrawPhpActivity withDrawPhpActivity) {
        this.activity = withDrawPhpActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        if (b) {
            this.activity.resetAllSelectors();
            this.activity.binding.withdrawInputInfo.tvBankMobileNumberHint.setVisibility(View.VISIBLE);
            this.activity.binding.withdrawInputInfo.tvBankMobileNumberHint.setVisibility(View.VISIBLE);
            this.activity.binding.withdrawInputInfo.etBankMobileNumber.setHint("");
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.withdrawInputInfo.rltBankMobileNumber.setBackgroundResource(R.drawable.edt_select_light);
            } else {
                this.activity.binding.withdrawInputInfo.rltBankMobileNumber.setBackgroundResource(R.drawable.edittext_bd);
            }
            // The clear icon state here reflects content at focus time; typing later updates it in
            // the field's text watcher.
            if (this.activity.binding.withdrawInputInfo.etBankMobileNumber.getText().length() != 0) {
                this.activity.binding.withdrawInputInfo.imgClearBankMobileNumber.setVisibility(View.VISIBLE);
            } else {
                this.activity.binding.withdrawInputInfo.imgClearBankMobileNumber.setVisibility(View.GONE);
            }
        } else {
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.withdrawInputInfo.rltBankMobileNumber.setBackgroundResource(R.drawable.edt_normal_light);
            } else {
                this.activity.binding.withdrawInputInfo.rltBankMobileNumber.setBackgroundResource(R.drawable.edittext_bd_defu);
            }
            // If the field is empty on blur, the label is hidden and the hint string from
            // resources returns inside the field; otherwise the label stays above the typed
            // number.
            if (this.activity.binding.withdrawInputInfo.etBankMobileNumber.getText().length() <= 0) {
                this.activity.binding.withdrawInputInfo.tvBankMobileNumberHint.setVisibility(View.GONE);
                this.activity.binding.withdrawInputInfo.tvBankMobileNumberHint.setVisibility(View.GONE);
                this.activity.binding.withdrawInputInfo.etBankMobileNumber.setHint(this.activity.getResources().getString(R.string.tv_mobile_phone));
            } else {
                this.activity.binding.withdrawInputInfo.tvBankMobileNumberHint.setVisibility(View.VISIBLE);
            }
            this.activity.binding.withdrawInputInfo.imgClearBankMobileNumber.setVisibility(View.GONE);
        }
    }
}
