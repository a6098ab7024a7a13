/*
 * Manages focus styling for the mobile-number field in layoutAccountDone. On focus the activity's
 * resetWalletViews runs first; then the label is shown, the inline hint is blanked, the selected
 * background is set and the clear icon appears if text is present. On blur the normal background
 * returns and the clear icon is hidden. An empty field gets its label hidden and the resource hint
 * back, while a filled one keeps the label.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;

class WithDrawPhpActivity$21 implements View.OnFocusChangeListener {
    public final WithDrawPhpActivity activity;

    public WithDrawPhpActivity$21(WithDrawPhpActivity withDrawPhpActivity) {
        this.activity = withDrawPhpActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        if (b) {
            // This runs before the field is styled, so its own label and background are applied
            // after the reset.
            this.activity.resetWalletViews();
            this.activity.binding.layoutAccountDone.tvBankMobileLabel.setVisibility(View.VISIBLE);
            this.activity.binding.layoutAccountDone.edtBankMobile.setHint("");
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.layoutAccountDone.rltBankMobileNumber.setBackgroundResource(R.drawable.edt_select_light);
            } else {
                this.activity.binding.layoutAccountDone.rltBankMobileNumber.setBackgroundResource(R.drawable.edittext_bd);
            }
            this.activity.binding.layoutAccountDone.tvBankMobileLabel.setVisibility(View.VISIBLE);
            // There is no else branch: focusing an empty field does not hide the clear icon here,
            // and the blur branch hides it each time focus leaves.
            if (this.activity.binding.layoutAccountDone.edtBankMobile.length() != 0) {
                this.activity.binding.layoutAccountDone.imgClearBankMobileNumber.setVisibility(View.VISIBLE);
            }
        } else {
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.layoutAccountDone.rltBankMobileNumber.setBackgroundResource(R.drawable.edt_normal_light);
            } else {
                this.activity.binding.layoutAccountDone.rltBankMobileNumber.setBackgroundResource(R.drawable.edittext_bd_defu);
            }
            if (this.activity.binding.layoutAccountDone.edtBankMobile.getText().length() <= 0) {
                this.activity.binding.layoutAccountDone.tvBankMobileLabel.setVisibility(View.GONE);
                this.activity.binding.layoutAccountDone.tvBankMobileLabel.setVisibility(View.GONE);
                this.activity.binding.layoutAccountDone.edtBankMobile.setHint(this.activity.getResources().getString(R.string.tv_mobile_phone));
            } else {
                this.activity.binding.layoutAccountDone.tvBankMobileLabel.setVisibility(View.VISIBLE);
            }
            this.activity.binding.layoutAccountDone.imgClearBankMobileNumber.setVisibility(View.GONE);
        }
    }
}
