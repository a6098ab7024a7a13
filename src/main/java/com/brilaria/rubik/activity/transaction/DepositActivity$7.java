/*
 * Watches the deposit amount field: each finished edit passes the full text to the activity's
 * onAmountTextChanged, and each keystroke clears a visible amount error and resets the input
 * background to match the current theme.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;

class DepositActivity$7 implements TextWatcher {
    /**
     * Activity whose binding and amount handler this watcher drives; it is set once in the
     * constructor.
     */
    public final DepositActivity activity;

    public DepositActivity$7(DepositActivity depositActivity) {
        this.activity = depositActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String string = editable.toString();
        this.activity.onAmountTextChanged(string);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        DepositActivity depositActivity = this.activity;
        // Hide the amount error and restore the input background once the user edits
        if (depositActivity.binding.tvErrorMsg.getVisibility() == View.VISIBLE) {
            depositActivity.binding.tvErrorMsg.setVisibility(View.GONE);
            // Theme code 2 selects the light amount background; every other value falls back to
            // the dark one.
            if (ThemeManager.getTheme() == 2) {
                depositActivity.binding.amountEditLayout.setBackgroundResource(R.drawable.edt_amount_bg_light);
            } else {
                depositActivity.binding.amountEditLayout.setBackgroundResource(R.drawable.edt_bg_dark);
            }
        }
    }
}
