package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;

class WithDrawPhpActivity$17 implements View.OnFocusChangeListener {
    public final WithDrawPhpActivity activity;

    public WithDrawPhpActivity$17(WithDrawPhpActivity withDrawPhpActivity) {
        this.activity = withDrawPhpActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        // Basic-info fields call resetWalletViews on focus, not resetAllSelectors.
        if (b) {
            // This comes before this field is styled, so the selected background below stays.
            this.activity.resetWalletViews();
            this.activity.binding.withdrawInputInfo.tvAccountIdHint.setVisibility(View.VISIBLE);
            this.activity.binding.withdrawInputInfo.tvAccountIdHint.setVisibility(View.VISIBLE);
            this.activity.binding.withdrawInputInfo.etAccountId.setHint("");
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.withdrawInputInfo.rltAccountId.setBackgroundResource(R.drawable.edt_select_light);
            } else {
                this.activity.binding.withdrawInputInfo.rltAccountId.setBackgroundResource(R.drawable.edittext_bd);
            }
            // An empty field on focus leaves the clear icon as it was. Unlike the detail layout,
            // there is no branch that hides it.
            if (this.activity.binding.withdrawInputInfo.etAccountId.length() != 0) {
                this.activity.binding.withdrawInputInfo.imgClearAccountId.setVisibility(View.VISIBLE);
            }
        } else {
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.withdrawInputInfo.rltAccountId.setBackgroundResource(R.drawable.edt_normal_light);
            } else {
                this.activity.binding.withdrawInputInfo.rltAccountId.setBackgroundResource(R.drawable.edittext_bd_defu);
            }
            // On blur, an empty field hides both labels and restores its hint. A filled one keeps
            // its title, and the hint label keeps its state.
            if (this.activity.binding.withdrawInputInfo.etAccountId.getText().length() <= 0) {
                this.activity.binding.withdrawInputInfo.tvAccountIdHint.setVisibility(View.GONE);
                this.activity.binding.withdrawInputInfo.tvAccountIdHint.setVisibility(View.GONE);
                this.activity.binding.withdrawInputInfo.etAccountId.setHint(this.activity.getResources().getString(R.string.tv_wallet_account_id));
            } else {
                this.activity.binding.withdrawInputInfo.tvAccountIdHint.setVisibility(View.VISIBLE);
            }
            // The clear icon is hidden on every blur.
            this.activity.binding.withdrawInputInfo.imgClearAccountId.setVisibility(View.GONE);
        }
    }
}
