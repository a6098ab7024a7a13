/*
 * Focus listener for the IFSC row of the bank form. Gaining focus puts the selected background on
 * relativeIfsc, and losing it restores the normal one, with the light drawables under theme 2.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.view.ClearEditInputText;

class WithDrawBankFragment$5 implements ClearEditInputText.OnEditFocusChange {
    public final WithDrawBankFragment fragment;

    public WithDrawBankFragment$5(WithDrawBankFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public final void onFocusChange(boolean z) {
        // theme 2 uses the light drawables
        if (z) {
            if (ThemeManager.getTheme()==2) {
                fragment.bankBinding.relativeIfsc.setBackgroundResource(R.drawable.edt_select_light);
            } else {
                // Outside theme 2, gaining focus uses edittext_bd.
                fragment.bankBinding.relativeIfsc.setBackgroundResource(R.drawable.edittext_bd);
            }
        } else {
            if (ThemeManager.getTheme()==2) {
                fragment.bankBinding.relativeIfsc.setBackgroundResource(R.drawable.edt_normal_bg_light);
            } else {
                // The non-light normal background comes from the widget module and matches what
                // WithDrawBankFragment$4 sets on this row.
                fragment.bankBinding.relativeIfsc.setBackgroundResource(com.brilaria.widget.R.drawable.shape_edt_bg);
            }
        }
    }
}
