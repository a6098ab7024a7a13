/*
 * Text watcher for the mobile-number field in layoutAccountDone. Each change is run through
 * WithDrawPhpActivity.filterInputText and replaced, with the cursor moved to the end, when the
 * filter altered it. Afterwards a focused non-empty field shows its clear icon and selected
 * background (the light drawable when ThemeManager.getTheme() returns 2). The shared error text is
 * hidden when the activity's errorStep is 11.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;

class WithDrawPhpActivity$22 implements TextWatcher {
    public final WithDrawPhpActivity activity;

    public WithDrawPhpActivity$22(WithDrawPhpActivity withDrawPhpActivity) {
        this.activity = withDrawPhpActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String result = this.activity.binding.layoutAccountDone.edtBankMobile.getText().toString();
        String temp = WithDrawPhpActivity.filterInputText(result.toString());
        // Because setText fires this watcher again, the replacement is guarded by the inequality,
        // so text that filters to itself is left alone.
        if (!result.equals(temp)) {
            this.activity.binding.layoutAccountDone.edtBankMobile.setText(temp);
            this.activity.binding.layoutAccountDone.edtBankMobile.setSelection(temp.length());
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (this.activity.binding.layoutAccountDone.edtBankMobile.length() != 0 && this.activity.binding.layoutAccountDone.edtBankMobile.isFocused()) {
            this.activity.binding.layoutAccountDone.imgClearBankMobileNumber.setVisibility(View.VISIBLE);
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.layoutAccountDone.rltBankMobileNumber.setBackgroundResource(R.drawable.edt_select_light);
            } else {
                this.activity.binding.layoutAccountDone.rltBankMobileNumber.setBackgroundResource(R.drawable.edittext_bd);
            }
            if (this.activity.errorStep == 11) {
                this.activity.binding.tvError.setVisibility(View.GONE);
            }
        } else {
            // An empty or unfocused field only has its clear icon hidden.
            this.activity.binding.layoutAccountDone.imgClearBankMobileNumber.setVisibility(View.GONE);
        }
    }
}
