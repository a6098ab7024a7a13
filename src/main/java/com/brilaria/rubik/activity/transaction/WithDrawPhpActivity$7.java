/*
 * Watches the ID field. After each edit it refreshes the clear icon and the themed background, and
 * it may hide the shared error label. Unlike the name and address watchers, onTextChanged applies
 * no filtering, so ID text is kept exactly as typed.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;

class WithDrawPhpActivity$7 implements TextWatcher {
    public final WithDrawPhpActivity activity;

    public WithDrawPhpActivity$7(WithDrawPhpActivity withDrawPhpActivity) {
        this.activity = withDrawPhpActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // This branch needs both text and focus. A programmatic change while the field is
        // unfocused only hides the clear icon and keeps the current background.
        if (this.activity.binding.withdrawInputInfo.etId.length() != 0 && this.activity.binding.withdrawInputInfo.etId.isFocused()) {
            this.activity.binding.withdrawInputInfo.imgClearId.setVisibility(View.VISIBLE);
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.withdrawInputInfo.rltId.setBackgroundResource(R.drawable.edt_select_light);
            } else {
                this.activity.binding.withdrawInputInfo.rltId.setBackgroundResource(R.drawable.edittext_bd);
            }
            // Only errorStep 4 is cleared by editing this field. An error for any other step
            // remains visible.
            if (this.activity.errorStep == 4) {
                this.activity.binding.tvError.setVisibility(View.GONE);
                return;
            }
            return;
        }
        this.activity.binding.withdrawInputInfo.imgClearId.setVisibility(View.GONE);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
