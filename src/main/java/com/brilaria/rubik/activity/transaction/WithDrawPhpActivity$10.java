/*
 * Sets the floating-label look of the account-ID field in the withdrawal input form as it gains
 * and loses focus. On focus it first asks the activity to reset all selectors, then shows the
 * label above the field, blanks the inline hint and applies the selected background. On blur it
 * restores the normal background and shows either the label or the inline hint, depending on
 * whether text was entered. The clear icon shows only while the field is focused and holds text.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;

class WithDrawPhpActivity$10 implements View.OnFocusChangeListener {
    public final WithDrawPhpActivity activity;

    public WithDrawPhpActivity$10(WithDrawPhpActivity withDrawPhpActivity) {
        this.activity = withDrawPhpActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        if (b) {
            // This runs before the field is styled, so whatever resetAllSelectors changes happens
            // first and this field's own styling below comes last.
            this.activity.resetAllSelectors();
            this.activity.binding.withdrawInputInfo.tvAccountIdHint.setVisibility(View.VISIBLE);
            this.activity.binding.withdrawInputInfo.tvAccountIdHint.setVisibility(View.VISIBLE);
            this.activity.binding.withdrawInputInfo.etAccountId.setHint("");
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.withdrawInputInfo.rltAccountId.setBackgroundResource(R.drawable.edt_select_light);
            } else {
                this.activity.binding.withdrawInputInfo.rltAccountId.setBackgroundResource(R.drawable.edittext_bd);
            }
            if (this.activity.binding.withdrawInputInfo.etAccountId.getText().length() != 0) {
                this.activity.binding.withdrawInputInfo.imgClearAccountId.setVisibility(View.VISIBLE);
            } else {
                this.activity.binding.withdrawInputInfo.imgClearAccountId.setVisibility(View.GONE);
            }
        } else {
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.withdrawInputInfo.rltAccountId.setBackgroundResource(R.drawable.edt_normal_light);
            } else {
                this.activity.binding.withdrawInputInfo.rltAccountId.setBackgroundResource(R.drawable.edittext_bd_defu);
            }
            // An empty field on blur falls back to the hint string from resources and hides the
            // label; any text keeps the label visible.
            if (this.activity.binding.withdrawInputInfo.etAccountId.getText().length() <= 0) {
                this.activity.binding.withdrawInputInfo.tvAccountIdHint.setVisibility(View.GONE);
                this.activity.binding.withdrawInputInfo.tvAccountIdHint.setVisibility(View.GONE);
                this.activity.binding.withdrawInputInfo.etAccountId.setHint(this.activity.getResources().getString(R.string.tv_wallet_account_id));
            } else {
                this.activity.binding.withdrawInputInfo.tvAccountIdHint.setVisibility(View.VISIBLE);
            }
            this.activity.binding.withdrawInputInfo.imgClearAccountId.setVisibility(View.GONE);
        }
    }
}
