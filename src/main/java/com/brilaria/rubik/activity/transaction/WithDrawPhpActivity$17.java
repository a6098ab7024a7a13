/*
 * Handles focus changes of the account-ID field inside the binding's layoutAccountDone group.
 * Gaining focus calls the activity's resetWalletViews first, then shows the label, blanks the
 * inline hint and sets the selected background. Losing focus sets the normal background, hides the
 * clear icon and shows either the label or the resource hint, depending on whether the field is
 * empty.
 */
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
        if (b) {
            // This runs before the field is styled, so the label and background set below are
            // applied after the reset.
            this.activity.resetWalletViews();
            this.activity.binding.layoutAccountDone.tvAccountIdLabel.setVisibility(View.VISIBLE);
            this.activity.binding.layoutAccountDone.tvAccountIdLabel.setVisibility(View.VISIBLE);
            this.activity.binding.layoutAccountDone.edtAccountId.setHint("");
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.layoutAccountDone.rltAccountId.setBackgroundResource(R.drawable.edt_select_light);
            } else {
                this.activity.binding.layoutAccountDone.rltAccountId.setBackgroundResource(R.drawable.edittext_bd);
            }
            // There is no else branch, unlike the withdrawInputInfo fields: an empty field leaves
            // the clear icon as it was, and the blur branch below sets it to GONE each time.
            if (this.activity.binding.layoutAccountDone.edtAccountId.length() != 0) {
                this.activity.binding.layoutAccountDone.imgClearAccountId.setVisibility(View.VISIBLE);
            }
        } else {
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.layoutAccountDone.rltAccountId.setBackgroundResource(R.drawable.edt_normal_light);
            } else {
                this.activity.binding.layoutAccountDone.rltAccountId.setBackgroundResource(R.drawable.edittext_bd_defu);
            }
            if (this.activity.binding.layoutAccountDone.edtAccountId.getText().length() <= 0) {
                this.activity.binding.layoutAccountDone.tvAccountIdLabel.setVisibility(View.GONE);
                this.activity.binding.layoutAccountDone.tvAccountIdLabel.setVisibility(View.GONE);
                this.activity.binding.layoutAccountDone.edtAccountId.setHint(this.activity.getResources().getString(R.string.tv_wallet_account_id));
            } else {
                this.activity.binding.layoutAccountDone.tvAccountIdLabel.setVisibility(View.VISIBLE);
            }
            this.activity.binding.layoutAccountDone.imgClearAccountId.setVisibility(View.GONE);
        }
    }
}
