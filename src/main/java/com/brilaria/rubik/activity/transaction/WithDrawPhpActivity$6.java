/*
 * Focus handler for the ID field that switches it between an active look and a resting look. On
 * gaining focus it calls resetAllSelectors on the activity, then applies the themed selected
 * background and shows the floating hint label. It also empties the inline hint and shows the
 * clear icon only when the field has text. On losing focus it restores the normal background,
 * brings back the inline hint from R.string.tv_id only if the field is empty, and hides the clear
 * icon.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;

class WithDrawPhpActivity$6 implements View.OnFocusChangeListener {
    public final WithDrawPhpActivity activity;

    public WithDrawPhpActivity$6(WithDrawPhpActivity withDrawPhpActivity) {
        this.activity = withDrawPhpActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // This runs before this field's own styling, so anything it resets is then overridden
            // for the ID field.
            this.activity.resetAllSelectors();
            this.activity.binding.withdrawInputInfo.tvIdHint.setVisibility(View.VISIBLE);
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.withdrawInputInfo.rltId.setBackgroundResource(R.drawable.edt_select_light);
            } else {
                this.activity.binding.withdrawInputInfo.rltId.setBackgroundResource(R.drawable.edittext_bd);
            }
            // The inline hint is emptied while the floating tvIdHint label is showing, so the hint
            // text does not appear twice.
            this.activity.binding.withdrawInputInfo.etId.setHint("");
            if (this.activity.binding.withdrawInputInfo.etId.getText().length() != 0) {
                this.activity.binding.withdrawInputInfo.imgClearId.setVisibility(View.VISIBLE);
            } else {
                this.activity.binding.withdrawInputInfo.imgClearId.setVisibility(View.GONE);
            }
        } else {
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.withdrawInputInfo.rltId.setBackgroundResource(R.drawable.edt_normal_light);
            } else {
                this.activity.binding.withdrawInputInfo.rltId.setBackgroundResource(R.drawable.edittext_bd_defu);
            }
            // A field that still has text keeps its floating label after blur. Only an empty field
            // falls back to the inline hint.
            if (this.activity.binding.withdrawInputInfo.etId.getText().length() <= 0) {
                this.activity.binding.withdrawInputInfo.tvIdHint.setVisibility(View.GONE);
                this.activity.binding.withdrawInputInfo.etId.setHint(this.activity.getResources().getString(R.string.tv_id));
            }
            this.activity.binding.withdrawInputInfo.imgClearId.setVisibility(View.GONE);
        }
    }
}
