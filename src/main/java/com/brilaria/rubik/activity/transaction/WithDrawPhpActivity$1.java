/*
 * Clears the amount error state as the withdrawal amount field is edited: once the text is
 * non-empty, the error label is hidden and the field's background is restored, using the light
 * drawable when ThemeManager.getTheme() returns 2.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;

class WithDrawPhpActivity$1 implements TextWatcher {
    public final WithDrawPhpActivity activity;

    public WithDrawPhpActivity$1(WithDrawPhpActivity withDrawPhpActivity) {
        this.activity = withDrawPhpActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // An empty field leaves the error label and background as they were, so clearing the text
        // never brings the error back.
        if (s.length() != 0) {
            this.activity.binding.tvAmountError.setVisibility(View.GONE);
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.editWithdrawalValue.setBackgroundResource(R.drawable.edt_amount_bg_light);
            } else {
                this.activity.binding.editWithdrawalValue.setBackgroundResource(R.drawable.bg_edittext);
            }
        }
    }
}
