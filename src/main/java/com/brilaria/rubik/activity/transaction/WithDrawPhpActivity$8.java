/*
 * Focus handler for the address field, mirroring the ID field's behaviour. Gaining focus resets
 * the activity's selectors first, then highlights this field with the theme-dependent selected
 * background and shows the floating address label in place of the inline hint. Losing focus
 * restores the normal background and hides the clear icon. It restores the inline hint from
 * R.string.tv_address only when the field is empty.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;

class WithDrawPhpActivity$8 implements View.OnFocusChangeListener {
    public final WithDrawPhpActivity activity;

    public WithDrawPhpActivity$8(WithDrawPhpActivity withDrawPhpActivity) {
        this.activity = withDrawPhpActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // Called first so that the selected styling applied below for the address field is the
            // last word.
            this.activity.resetAllSelectors();
            this.activity.binding.withdrawInputInfo.tvAddressHint.setVisibility(View.VISIBLE);
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.withdrawInputInfo.rltAddress.setBackgroundResource(R.drawable.edt_select_light);
            } else {
                this.activity.binding.withdrawInputInfo.rltAddress.setBackgroundResource(R.drawable.edittext_bd);
            }
            this.activity.binding.withdrawInputInfo.etAddress.setHint("");
            // With focus, the clear icon appears only when there is something to clear.
            if (this.activity.binding.withdrawInputInfo.etAddress.getText().length() != 0) {
                this.activity.binding.withdrawInputInfo.imgClearAddress.setVisibility(View.VISIBLE);
            } else {
                this.activity.binding.withdrawInputInfo.imgClearAddress.setVisibility(View.GONE);
            }
        } else {
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.withdrawInputInfo.rltAddress.setBackgroundResource(R.drawable.edt_normal_light);
            } else {
                this.activity.binding.withdrawInputInfo.rltAddress.setBackgroundResource(R.drawable.edittext_bd_defu);
            }
            // If the field is empty on blur, the floating label is hidden and the inline hint
            // comes back. With text, the label stays above the value.
            if (this.activity.binding.withdrawInputInfo.etAddress.getText().length() <= 0) {
                this.activity.binding.withdrawInputInfo.tvAddressHint.setVisibility(View.GONE);
                this.activity.binding.withdrawInputInfo.etAddress.setHint(this.activity.getResources().getString(R.string.tv_address));
            }
            // The clear icon is hidden on every blur, whether or not the field has text.
            this.activity.binding.withdrawInputInfo.imgClearAddress.setVisibility(View.GONE);
        }
    }
}
