/*
 * Filters and reacts to typing in the withdrawal form's account-ID field. onTextChanged runs the
 * current text through WithDrawPhpActivity.filterInputText and writes back a changed result with
 * the cursor at the end. afterTextChanged then shows the clear icon and applies the selected
 * background, but only while the field is focused and non-empty; in that case it also hides the
 * shared error text when the activity's errorStep is 8.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;

class WithDrawPhpActivity$11 implements TextWatcher {
    public final WithDrawPhpActivity activity;

    public WithDrawPhpActivity$11(WithDrawPhpActivity withDrawPhpActivity) {
        this.activity = withDrawPhpActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String result = this.activity.binding.withdrawInputInfo.etAccountId.getText().toString();
        String temp = WithDrawPhpActivity.filterInputText(result.toString());
        // setText re-enters this watcher. A write-back happens only when filtering changed the
        // text, so a pass whose filtered text equals the input ends there.
        if (!result.equals(temp)) {
            this.activity.binding.withdrawInputInfo.etAccountId.setText(temp);
            this.activity.binding.withdrawInputInfo.etAccountId.setSelection(temp.length());
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (this.activity.binding.withdrawInputInfo.etAccountId.length() != 0 && this.activity.binding.withdrawInputInfo.etAccountId.isFocused()) {
            this.activity.binding.withdrawInputInfo.imgClearAccountId.setVisibility(View.VISIBLE);
            if (this.activity.errorStep == 8) {
                this.activity.binding.tvError.setVisibility(View.GONE);
            }
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.withdrawInputInfo.rltAccountId.setBackgroundResource(R.drawable.edt_select_light);
            } else {
                this.activity.binding.withdrawInputInfo.rltAccountId.setBackgroundResource(R.drawable.edittext_bd);
            }
        } else {
            // When the field is empty or unfocused, as when its text is set from code, only the
            // clear icon is hidden.
            this.activity.binding.withdrawInputInfo.imgClearAccountId.setVisibility(View.GONE);
        }
    }
}
