/*
 * Text watcher for the account-ID field in layoutAccountDone. onTextChanged swaps in the output of
 * WithDrawPhpActivity.filterInputText when it differs from what was typed and moves the cursor to
 * the end. For a focused non-empty field, afterTextChanged shows the clear icon and selected
 * background. It also hides the error text when the activity's errorStep is 8, the same value the
 * withdrawInputInfo account-ID watcher checks.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;

class WithDrawPhpActivity$18 implements TextWatcher {
    public final WithDrawPhpActivity activity;

    public WithDrawPhpActivity$18(WithDrawPhpActivity withDrawPhpActivity) {
        this.activity = withDrawPhpActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String result = this.activity.binding.layoutAccountDone.edtAccountId.getText().toString();
        String temp = WithDrawPhpActivity.filterInputText(result.toString());
        // setText re-triggers this watcher; the inequality check prevents a further write when the
        // text is already filtered.
        if (!result.equals(temp)) {
            this.activity.binding.layoutAccountDone.edtAccountId.setText(temp);
            this.activity.binding.layoutAccountDone.edtAccountId.setSelection(temp.length());
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (this.activity.binding.layoutAccountDone.edtAccountId.getText().length() != 0 && this.activity.binding.layoutAccountDone.edtAccountId.isFocused()) {
            this.activity.binding.layoutAccountDone.imgClearAccountId.setVisibility(View.VISIBLE);
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.layoutAccountDone.rltAccountId.setBackgroundResource(R.drawable.edt_select_light);
            } else {
                this.activity.binding.layoutAccountDone.rltAccountId.setBackgroundResource(R.drawable.edittext_bd);
            }
            if (this.activity.errorStep == 8) {
                this.activity.binding.tvError.setVisibility(View.GONE);
            }
        } else {
            // An empty or unfocused field only has its clear icon hidden.
            this.activity.binding.layoutAccountDone.imgClearAccountId.setVisibility(View.GONE);
        }
    }
}
