/*
 * Focus listener for the bank form's email field that swaps its background between a selected and
 * a normal drawable, using the light variants when ThemeManager reports theme 2.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.view.ClearEditInputText;

class WithDrawBankFragment$10 implements ClearEditInputText.OnEditFocusChange {
    public final WithDrawBankFragment fragment;

    public WithDrawBankFragment$10(WithDrawBankFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public final void onFocusChange(boolean z) {
        // theme 2 uses the light drawables
        if (z) {
            if (ThemeManager.getTheme()==2) {
                fragment.bankBinding.editEmailAddress.setBackgroundResource(R.drawable.edt_select_light);
            } else {
                // Outside theme 2, gaining focus uses the edittext_bd drawable.
                fragment.bankBinding.editEmailAddress.setBackgroundResource(R.drawable.edittext_bd);
            }
        } else {
            if (ThemeManager.getTheme()==2) {
                fragment.bankBinding.editEmailAddress.setBackgroundResource(R.drawable.edt_normal_bg_light);
            } else {
                // The non-light unfocused background comes from the widget module's resources
                // rather than the app's R.
                fragment.bankBinding.editEmailAddress.setBackgroundResource(com.brilaria.widget.R.drawable.shape_edt_bg);
            }
        }
    }
}
