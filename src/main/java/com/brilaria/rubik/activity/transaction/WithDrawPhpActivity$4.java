/*
 * Watches the first-name field. onTextChanged passes the text through
 * WithDrawPhpActivity.filterInputText and writes it back only when filtering changed it.
 * afterTextChanged then updates the clear icon, the themed field background and the shared error
 * label.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;

class WithDrawPhpActivity$4 implements TextWatcher {
    public final WithDrawPhpActivity activity;

    public WithDrawPhpActivity$4(WithDrawPhpActivity withDrawPhpActivity) {
        this.activity = withDrawPhpActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // The clear icon and selected background are set only while the field is both non-empty
        // and focused. In every other case only the clear icon is hidden, and the background is
        // left as it was. Theme 2 uses the light selected drawable; any other theme uses the
        // bordered one.
        if (this.activity.binding.withdrawInputInfo.etFirstName.getText().length() != 0 && this.activity.binding.withdrawInputInfo.etFirstName.isFocused()) {
            this.activity.binding.withdrawInputInfo.imgClearFirstName.setVisibility(View.VISIBLE);
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.withdrawInputInfo.rltFirstName.setBackgroundResource(R.drawable.edt_select_light);
            } else {
                this.activity.binding.withdrawInputInfo.rltFirstName.setBackgroundResource(R.drawable.edittext_bd);
            }
            // The shared error label is hidden only when errorStep is 1. An error raised for
            // another step stays visible while this field is edited.
            if (this.activity.errorStep == 1) {
                this.activity.binding.tvError.setVisibility(View.GONE);
                return;
            }
            return;
        }
        this.activity.binding.withdrawInputInfo.imgClearFirstName.setVisibility(View.GONE);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String text = this.activity.binding.withdrawInputInfo.etFirstName.getText().toString();
        String sanitizeText = WithDrawPhpActivity.filterInputText(text.toString());
        // The equality check stops recursion. setText fires this watcher again, but the second
        // pass sees already-filtered text and returns. The cursor is then moved to the end because
        // setText resets the selection.
        if (text.equals(sanitizeText)) {
            return;
        }
        this.activity.binding.withdrawInputInfo.etFirstName.setText(sanitizeText);
        this.activity.binding.withdrawInputInfo.etFirstName.setSelection(sanitizeText.length());
    }
}
