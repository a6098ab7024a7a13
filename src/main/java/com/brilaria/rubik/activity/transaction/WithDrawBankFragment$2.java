package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.view.ClearEditInputText;

/**
 * Error reset for the main input: hides tvAmountError and puts the amount field back on the normal
 * background used when unfocused.
 */
class WithDrawBankFragment$2 implements ClearEditInputText.ClearEditErrorInfo {
    public final WithDrawBankFragment fragment;

    public WithDrawBankFragment$2(WithDrawBankFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public final void clearErrorInfo() {
        fragment.binding.tvAmountError.setVisibility(View.GONE);
        // theme 2 uses the light drawables
        if (ThemeManager.getTheme()==2) {
            fragment.binding.editWithdrawalValue.setBackgroundResource(R.drawable.edt_normal_bg_light);
        } else {
            fragment.binding.editWithdrawalValue.setBackgroundResource(com.brilaria.widget.R.drawable.shape_edt_bg);
        }
    }
}
