/*
 * Filters the layoutAccountDone bank-number field while it is edited and updates its decoration.
 * onTextChanged compares the field's text with the result of WithDrawPhpActivity.filterInputText
 * and, if they differ, writes the result back with the cursor at the end. afterTextChanged shows
 * the clear icon and selected background only for a focused non-empty field, and hides the error
 * text when the activity's errorStep is 11.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;

class WithDrawPhpActivity$20 implements TextWatcher {
    public final WithDrawPhpActivity activity;

    public WithDrawPhpActivity$20(WithDrawPhpActivity withDrawPhpActivity) {
        this.activity = withDrawPhpActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String result = this.activity.binding.layoutAccountDone.edtBankNumber.getText().toString();
        String temp = WithDrawPhpActivity.filterInputText(result.toString());
        // The write-back re-enters onTextChanged. When filtering yields the same text, the check
        // fails and no further setText happens.
        if (!result.equals(temp)) {
            this.activity.binding.layoutAccountDone.edtBankNumber.setText(temp);
            this.activity.binding.layoutAccountDone.edtBankNumber.setSelection(temp.length());
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (this.activity.binding.layoutAccountDone.edtBankNumber.getText().length() != 0 && this.activity.binding.layoutAccountDone.edtBankNumber.isFocused()) {
            this.activity.binding.layoutAccountDone.imgClearBankNumber.setVisibility(View.VISIBLE);
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.layoutAccountDone.rltBankNumber.setBackgroundResource(R.drawable.edt_select_light);
            } else {
                this.activity.binding.layoutAccountDone.rltBankNumber.setBackgroundResource(R.drawable.edittext_bd);
            }
            if (this.activity.errorStep == 11) {
                this.activity.binding.tvError.setVisibility(View.GONE);
            }
        } else {
            // Otherwise only the clear icon is hidden.
            this.activity.binding.layoutAccountDone.imgClearBankNumber.setVisibility(View.GONE);
        }
    }
}
