/*
 * Keeps the bank-account-number field's text filtered and its decoration current while typing.
 * onTextChanged replaces the text with the output of WithDrawPhpActivity.filterInputText when the
 * two differ and puts the cursor at the end. afterTextChanged acts only when the field is focused
 * and non-empty: it shows the clear icon, sets the selected background and hides the error text if
 * the activity's errorStep is 11.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;

class WithDrawPhpActivity$13 implements TextWatcher {
    public final WithDrawPhpActivity activity;

    public WithDrawPhpActivity$13(WithDrawPhpActivity withDrawPhpActivity) {
        this.activity = withDrawPhpActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String result = this.activity.binding.withdrawInputInfo.etBankNumber.getText().toString();
        String temp = WithDrawPhpActivity.filterInputText(result.toString());
        // Writing back calls this watcher again with the filtered text; the comparison stops the
        // loop as soon as filtering leaves the text unchanged.
        if (!result.equals(temp)) {
            this.activity.binding.withdrawInputInfo.etBankNumber.setText(temp);
            this.activity.binding.withdrawInputInfo.etBankNumber.setSelection(temp.length());
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (this.activity.binding.withdrawInputInfo.etBankNumber.length() != 0 && this.activity.binding.withdrawInputInfo.etBankNumber.isFocused()) {
            this.activity.binding.withdrawInputInfo.imgClearBankNumber.setVisibility(View.VISIBLE);
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.withdrawInputInfo.rltBankNumber.setBackgroundResource(R.drawable.edt_select_light);
            } else {
                this.activity.binding.withdrawInputInfo.rltBankNumber.setBackgroundResource(R.drawable.edittext_bd);
            }
            if (this.activity.errorStep == 11) {
                this.activity.binding.tvError.setVisibility(View.GONE);
            }
        } else {
            // Any other state only hides the clear icon; the background is left to the focus
            // listener.
            this.activity.binding.withdrawInputInfo.imgClearBankNumber.setVisibility(View.GONE);
        }
    }
}
