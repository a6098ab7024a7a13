/*
 * Watches the address field. onTextChanged keeps the text equal to its filterInputText result,
 * rewriting it and moving the cursor to the end whenever they differ. afterTextChanged updates the
 * clear icon, the themed background and the shared error label.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;

class WithDrawPhpActivity$9 implements TextWatcher {
    public final WithDrawPhpActivity activity;

    public WithDrawPhpActivity$9(WithDrawPhpActivity withDrawPhpActivity) {
        this.activity = withDrawPhpActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Only a focused, non-empty field gets the clear icon and the selected background.
        // Otherwise the clear icon is hidden and the background is left as it was.
        if (this.activity.binding.withdrawInputInfo.etAddress.length() != 0 && this.activity.binding.withdrawInputInfo.etAddress.isFocused()) {
            this.activity.binding.withdrawInputInfo.imgClearAddress.setVisibility(View.VISIBLE);
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.withdrawInputInfo.rltAddress.setBackgroundResource(R.drawable.edt_select_light);
            } else {
                this.activity.binding.withdrawInputInfo.rltAddress.setBackgroundResource(R.drawable.edittext_bd);
            }
            // The shared error label is hidden only for errorStep 6. Errors for other steps are
            // not affected by typing here.
            if (this.activity.errorStep == 6) {
                this.activity.binding.tvError.setVisibility(View.GONE);
                return;
            }
            return;
        }
        this.activity.binding.withdrawInputInfo.imgClearAddress.setVisibility(View.GONE);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String text = this.activity.binding.withdrawInputInfo.etAddress.getText().toString();
        String sanitizeText = WithDrawPhpActivity.filterInputText(text.toString());
        // Returning when nothing changed ends the loop that setText would otherwise start, since
        // it calls this watcher again.
        if (text.equals(sanitizeText)) {
            return;
        }
        this.activity.binding.withdrawInputInfo.etAddress.setText(sanitizeText);
        this.activity.binding.withdrawInputInfo.etAddress.setSelection(sanitizeText.length());
    }
}
