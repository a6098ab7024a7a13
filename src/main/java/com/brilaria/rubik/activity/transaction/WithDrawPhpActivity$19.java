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
        // Focus shows the bank title and blanks the in-field hint. This layout has no bank hint
        // label.
        if (b) {
            // This runs before styling, so the selected background below is the final one.
            this.activity.resetWalletViews();
            this.activity.binding.withdrawInputInfo.tvBankNumberHint.setVisibility(View.VISIBLE);
            this.activity.binding.withdrawInputInfo.etBankNumber.setHint("");
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.withdrawInputInfo.rltBankNumber.setBackgroundResource(R.drawable.edt_select_light);
            } else {
                this.activity.binding.withdrawInputInfo.rltBankNumber.setBackgroundResource(R.drawable.edittext_bd);
            }
            // With empty text the clear icon is not touched on focus.
            if (this.activity.binding.withdrawInputInfo.etBankNumber.length() != 0) {
                this.activity.binding.withdrawInputInfo.imgClearBankNumber.setVisibility(View.VISIBLE);
            }
        } else {
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.withdrawInputInfo.rltBankNumber.setBackgroundResource(R.drawable.edt_normal_light);
            } else {
                this.activity.binding.withdrawInputInfo.rltBankNumber.setBackgroundResource(R.drawable.edittext_bd_defu);
            }
            // An empty bank field on blur hides the wallet title in this layout as well as its own
            // title, then restores the hint.
            if (this.activity.binding.withdrawInputInfo.etBankNumber.getText().length() <= 0) {
                this.activity.binding.withdrawInputInfo.tvAccountIdHint.setVisibility(View.GONE);
                this.activity.binding.withdrawInputInfo.tvBankNumberHint.setVisibility(View.GONE);
                this.activity.binding.withdrawInputInfo.etBankNumber.setHint(this.activity.getResources().getString(R.string.tv_bank_account));
            }
            // The clear icon is hidden on every blur.
            this.activity.binding.withdrawInputInfo.imgClearBankNumber.setVisibility(View.GONE);
        }
    }
}
