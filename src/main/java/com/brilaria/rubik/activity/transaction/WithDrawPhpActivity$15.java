/*
 * Filters and decorates the withdrawal form's mobile-number field as it changes. onTextChanged
 * passes the text through WithDrawPhpActivity.filterInputText and replaces it, with the cursor at
 * the end, only when filtering altered it. After the change, a focused non-empty field shows its
 * clear icon and selected background, and the shared error text is hidden when the activity's
 * errorStep is 10.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;

class WithDrawPhpActivity$15 implements TextWatcher {
    public final WithDrawPhpActivity activity;

    public WithDrawPhpActivity$15(WithDrawPhpActivity withDrawPhpActivity) {
        this.activity = withDrawPhpActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String result = this.activity.binding.withdrawInputInfo.etBankMobileNumber.getText().toString();
        String temp = WithDrawPhpActivity.filterInputText(result.toString());
        // The replacement fires this watcher again. Because it is skipped when the filtered text
        // matches, the second pass makes no further edit once the filter output is stable.
        if (!result.equals(temp)) {
            this.activity.binding.withdrawInputInfo.etBankMobileNumber.setText(temp);
            this.activity.binding.withdrawInputInfo.etBankMobileNumber.setSelection(temp.length());
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (this.activity.binding.withdrawInputInfo.etBankMobileNumber.length() != 0 && this.activity.binding.withdrawInputInfo.etBankMobileNumber.isFocused()) {
            this.activity.binding.withdrawInputInfo.imgClearBankMobileNumber.setVisibility(View.VISIBLE);
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.withdrawInputInfo.rltBankMobileNumber.setBackgroundResource(R.drawable.edt_select_light);
            } else {
                this.activity.binding.withdrawInputInfo.rltBankMobileNumber.setBackgroundResource(R.drawable.edittext_bd);
            }
            if (this.activity.errorStep == 10) {
                this.activity.binding.tvError.setVisibility(View.GONE);
            }
        } else {
            // An empty or unfocused field only has its clear icon hidden.
            this.activity.binding.withdrawInputInfo.imgClearBankMobileNumber.setVisibility(View.GONE);
        }
    }
}
