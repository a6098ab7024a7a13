package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;

/**
 * Focus styling for the two name fields. Type 0 drives the first-name field; any other type drives
 * the last-name field.
 */
public final class EditNameFocusListener implements View.OnFocusChangeListener {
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
                int i = WithDrawPhpActivity.defaultCode;
                // On gaining focus, the other selectors are reset before this field is
                // highlighted, so only one field looks active. The floating title replaces the
                // hint, and the clear icon appears only when the field already holds text.
                if (hasFocus) {
                    withDrawPhpActivity.resetAllSelectors();
                    if (ThemeManager.getTheme() == 2) {
                        withDrawPhpActivity.binding.layoutNameInfo.layoutFirstName.setBackgroundResource(R.drawable.edt_select_light);
                    } else {
                        withDrawPhpActivity.binding.layoutNameInfo.layoutFirstName.setBackgroundResource(R.drawable.edittext_bd);
                    }
                    withDrawPhpActivity.binding.layoutNameInfo.tvFirstNameTitle.setVisibility(View.VISIBLE);
                    withDrawPhpActivity.binding.layoutNameInfo.editFirstName.setHint("");
                    if (withDrawPhpActivity.binding.layoutNameInfo.editFirstName.getText().length() != 0) {
                        withDrawPhpActivity.binding.layoutNameInfo.ivFirstNameClear.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        withDrawPhpActivity.binding.layoutNameInfo.ivFirstNameClear.setVisibility(View.GONE);
                        return;
                    }
                }
                // On losing focus, the normal background returns by theme and the clear icon
                // always hides. The title is hidden and the hint restored only for an empty field,
                // so a filled field keeps its title.
                withDrawPhpActivity.getClass();
                if (ThemeManager.getTheme() == 2) {
                    withDrawPhpActivity.binding.layoutNameInfo.layoutFirstName.setBackgroundResource(R.drawable.edt_normal_light);
                } else {
                    withDrawPhpActivity.binding.layoutNameInfo.layoutFirstName.setBackgroundResource(R.drawable.edittext_bd_defu);
                }
                if (withDrawPhpActivity.binding.layoutNameInfo.editFirstName.getText().length() <= 0) {
                    withDrawPhpActivity.binding.layoutNameInfo.tvFirstNameTitle.setVisibility(View.GONE);
                    withDrawPhpActivity.binding.layoutNameInfo.editFirstName.setHint(withDrawPhpActivity.getResources().getString(R.string.tv_first_name));
                }
                withDrawPhpActivity.binding.layoutNameInfo.ivFirstNameClear.setVisibility(View.GONE);
                return;
            default:
                int j = WithDrawPhpActivity.defaultCode;
                // The same steps as the first-name branch, applied to the last-name views and the
                // tv_last_name hint.
                if (hasFocus) {
                    withDrawPhpActivity.resetAllSelectors();
                    if (ThemeManager.getTheme() == 2) {
                        withDrawPhpActivity.binding.layoutNameInfo.layoutLastName.setBackgroundResource(R.drawable.edt_select_light);
                    } else {
                        withDrawPhpActivity.binding.layoutNameInfo.layoutLastName.setBackgroundResource(R.drawable.edittext_bd);
                    }
                    withDrawPhpActivity.binding.layoutNameInfo.tvLastNameTitle.setVisibility(View.VISIBLE);
                    withDrawPhpActivity.binding.layoutNameInfo.editLastName.setHint("");
                    if (withDrawPhpActivity.binding.layoutNameInfo.editLastName.getText().length() != 0) {
                        withDrawPhpActivity.binding.layoutNameInfo.ivLastNameClear.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        withDrawPhpActivity.binding.layoutNameInfo.ivLastNameClear.setVisibility(View.GONE);
                        return;
                    }
                }
                withDrawPhpActivity.getClass();
                if (ThemeManager.getTheme() == 2) {
                    withDrawPhpActivity.binding.layoutNameInfo.layoutLastName.setBackgroundResource(R.drawable.edt_normal_light);
                } else {
                    withDrawPhpActivity.binding.layoutNameInfo.layoutLastName.setBackgroundResource(R.drawable.edittext_bd_defu);
                }
                if (withDrawPhpActivity.binding.layoutNameInfo.editLastName.getText().length() <= 0) {
                    withDrawPhpActivity.binding.layoutNameInfo.tvLastNameTitle.setVisibility(View.GONE);
                    withDrawPhpActivity.binding.layoutNameInfo.editLastName.setHint(withDrawPhpActivity.getResources().getString(R.string.tv_last_name));
                }
                withDrawPhpActivity.binding.layoutNameInfo.ivLastNameClear.setVisibility(View.GONE);
                return;
        }
    }
}
