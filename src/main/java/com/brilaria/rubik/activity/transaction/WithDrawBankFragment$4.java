package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.view.ClearEditInputText;

/**
 * Error reset for the IFSC code field; restores its unfocused background.
 */
class WithDrawBankFragment$4 implements ClearEditInputText.ClearEditErrorInfo {
    public final WithDrawBankFragment fragment;

    public WithDrawBankFragment$4(WithDrawBankFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public final void clearErrorInfo() {
        // tvUserInfoError is shared by all bank fields, so editing any one clears it.
        fragment.binding.tvUserInfoError.setVisibility(View.GONE);
        // theme 2 uses the light drawables
        if (ThemeManager.getTheme()==2) {
            fragment.bankBinding.relativeIfsc.setBackgroundResource(R.drawable.edt_normal_bg_light);
        } else {
            fragment.bankBinding.relativeIfsc.setBackgroundResource(com.brilaria.widget.R.drawable.shape_edt_bg);
        }
    }
}
