/*
 * Sets how the first-name and last-name fields of the PHP withdrawal form look as they gain and
 * lose focus. Type 0 drives the first-name views and any other type the last-name views, and both
 * branches take the same steps on the binding's withdrawInputInfo views. On focus it calls the
 * activity's resetAllSelectors and then highlights its own row. On blur it restores the normal
 * background and, for an empty field, brings back the inline hint.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;

public final class EditNameFocusListener implements View.OnFocusChangeListener {
    /**
     * 0 picks the first-name views; every other value falls to default and the last-name views.
     */
    public final int type;
    public final WithDrawPhpActivity activity;

    public EditNameFocusListener(WithDrawPhpActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        WithDrawPhpActivity withDrawPhpActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = WithDrawPhpActivity.ZERO_VALUE;
                if (hasFocus) {
                    // Runs before this row is highlighted, so the previously focused row loses its
                    // selected background and only this row stays highlighted.
                    withDrawPhpActivity.resetAllSelectors();
                    // Theme 2 takes the *_light drawables and any other theme the other set; every
                    // background change below uses the same split.
                    if (ThemeManager.getTheme() == 2) {
                        withDrawPhpActivity.binding.withdrawInputInfo.rltFirstName.setBackgroundResource(R.drawable.edt_select_light);
                    } else {
                        withDrawPhpActivity.binding.withdrawInputInfo.rltFirstName.setBackgroundResource(R.drawable.edittext_bd);
                    }
                    // While the field has focus the floating label stands in for the inline hint,
                    // so the hint is emptied and only one of the two shows.
                    withDrawPhpActivity.binding.withdrawInputInfo.tvFirstNameHint.setVisibility(View.VISIBLE);
                    withDrawPhpActivity.binding.withdrawInputInfo.etFirstName.setHint("");
                    // The clear button shows only when there is text to clear; an empty focused
                    // field keeps it hidden.
                    if (withDrawPhpActivity.binding.withdrawInputInfo.etFirstName.getText().length() != 0) {
                        withDrawPhpActivity.binding.withdrawInputInfo.imgClearFirstName.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        withDrawPhpActivity.binding.withdrawInputInfo.imgClearFirstName.setVisibility(View.GONE);
                        return;
                    }
                }
                withDrawPhpActivity.getClass();
                if (ThemeManager.getTheme() == 2) {
                    withDrawPhpActivity.binding.withdrawInputInfo.rltFirstName.setBackgroundResource(R.drawable.edt_normal_light);
                } else {
                    withDrawPhpActivity.binding.withdrawInputInfo.rltFirstName.setBackgroundResource(R.drawable.edittext_bd_defu);
                }
                // A field left with text keeps its floating label; only an empty field goes back
                // to the inline tv_first_name hint.
                if (withDrawPhpActivity.binding.withdrawInputInfo.etFirstName.getText().length() <= 0) {
                    withDrawPhpActivity.binding.withdrawInputInfo.tvFirstNameHint.setVisibility(View.GONE);
                    withDrawPhpActivity.binding.withdrawInputInfo.etFirstName.setHint(withDrawPhpActivity.getResources().getString(R.string.tv_first_name));
                }
                // Hidden on blur whatever the content, so only the focused field ever shows a
                // clear button.
                withDrawPhpActivity.binding.withdrawInputInfo.imgClearFirstName.setVisibility(View.GONE);
                return;
            // Mirrors case 0 step by step, using the last-name row, label, clear button and the
            // tv_last_name hint.
            default:
                int j = WithDrawPhpActivity.ZERO_VALUE;
                if (hasFocus) {
                    withDrawPhpActivity.resetAllSelectors();
                    if (ThemeManager.getTheme() == 2) {
                        withDrawPhpActivity.binding.withdrawInputInfo.rltLastName.setBackgroundResource(R.drawable.edt_select_light);
                    } else {
                        withDrawPhpActivity.binding.withdrawInputInfo.rltLastName.setBackgroundResource(R.drawable.edittext_bd);
                    }
                    withDrawPhpActivity.binding.withdrawInputInfo.tvLastNameHint.setVisibility(View.VISIBLE);
                    withDrawPhpActivity.binding.withdrawInputInfo.etLastName.setHint("");
                    if (withDrawPhpActivity.binding.withdrawInputInfo.etLastName.getText().length() != 0) {
                        withDrawPhpActivity.binding.withdrawInputInfo.imgClearLastName.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        withDrawPhpActivity.binding.withdrawInputInfo.imgClearLastName.setVisibility(View.GONE);
                        return;
                    }
                }
                withDrawPhpActivity.getClass();
                if (ThemeManager.getTheme() == 2) {
                    withDrawPhpActivity.binding.withdrawInputInfo.rltLastName.setBackgroundResource(R.drawable.edt_normal_light);
                } else {
                    withDrawPhpActivity.binding.withdrawInputInfo.rltLastName.setBackgroundResource(R.drawable.edittext_bd_defu);
                }
                if (withDrawPhpActivity.binding.withdrawInputInfo.etLastName.getText().length() <= 0) {
                    withDrawPhpActivity.binding.withdrawInputInfo.tvLastNameHint.setVisibility(View.GONE);
                    withDrawPhpActivity.binding.withdrawInputInfo.etLastName.setHint(withDrawPhpActivity.getResources().getString(R.string.tv_last_name));
                }
                withDrawPhpActivity.binding.withdrawInputInfo.imgClearLastName.setVisibility(View.GONE);
                return;
        }
    }
}
