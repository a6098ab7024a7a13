/*
 * Watches the last-name field in the same way as the first-name watcher. onTextChanged replaces
 * the text with its filterInputText result whenever the two differ. afterTextChanged refreshes the
 * clear icon and background and may hide the shared error label.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;

class WithDrawPhpActivity$5 implements TextWatcher {
    public final WithDrawPhpActivity activity;

    public WithDrawPhpActivity$5(WithDrawPhpActivity withDrawPhpActivity) {
        this.activity = withDrawPhpActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Styling applies only when the last-name field has text and focus. An empty or unfocused
        // field only hides its clear icon, and its background is left unchanged.
        if (this.activity.binding.withdrawInputInfo.etLastName.getText().length() != 0 && this.activity.binding.withdrawInputInfo.etLastName.isFocused()) {
            this.activity.binding.withdrawInputInfo.imgClearLastName.setVisibility(View.VISIBLE);
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.withdrawInputInfo.rltLastName.setBackgroundResource(R.drawable.edt_select_light);
            } else {
                this.activity.binding.withdrawInputInfo.rltLastName.setBackgroundResource(R.drawable.edittext_bd);
            }
            // Typing here clears the error label only for errorStep 2. Errors from other steps
            // stay shown.
            if (this.activity.errorStep == 2) {
                this.activity.binding.tvError.setVisibility(View.GONE);
                return;
            }
            return;
        }
        this.activity.binding.withdrawInputInfo.imgClearLastName.setVisibility(View.GONE);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String text = this.activity.binding.withdrawInputInfo.etLastName.getText().toString();
        String sanitizeText = WithDrawPhpActivity.filterInputText(text.toString());
        // If the text is already filtered, nothing is written. Without this check, setText would
        // retrigger this watcher on every pass. After a rewrite the cursor goes to the end of the
        // filtered text, whose length may be shorter than what was typed.
        if (text.equals(sanitizeText)) {
            return;
        }
        this.activity.binding.withdrawInputInfo.etLastName.setText(sanitizeText);
        this.activity.binding.withdrawInputInfo.etLastName.setSelection(sanitizeText.length());
    }
}
