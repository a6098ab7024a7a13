/*
 * Error reset for the email field that hides tvUserInfoError and returns editEmailAddress to the
 * same normal background that WithDrawBankFragment$10 applies when the field loses focus.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.view.ClearEditInputText;

class WithDrawBankFragment$9 implements ClearEditInputText.ClearEditErrorInfo {
    public final WithDrawBankFragment fragment;

    public WithDrawBankFragment$9(WithDrawBankFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public final void clearErrorInfo() {
        // The shared message is hidden regardless of which bank field raised it.
        fragment.binding.tvUserInfoError.setVisibility(View.GONE);
        // theme 2 uses the light drawables
        if (ThemeManager.getTheme()==2) {
            fragment.bankBinding.editEmailAddress.setBackgroundResource(R.drawable.edt_normal_bg_light);
        } else {
            // The non-light case takes shape_edt_bg from the widget module's resources.
            fragment.bankBinding.editEmailAddress.setBackgroundResource(com.brilaria.widget.R.drawable.shape_edt_bg);
        }
    }
}
