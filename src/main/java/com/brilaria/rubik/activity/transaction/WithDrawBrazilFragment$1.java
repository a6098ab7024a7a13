/*
 * Clears the withdrawal amount's error state by hiding its error label and resetting the amount
 * field's background to the theme's normal drawable. Unlike the handlers for the shared user info
 * label, it runs every time, whatever the label's visibility.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.view.ClearEditInputText;

class WithDrawBrazilFragment$1 implements ClearEditInputText.ClearEditErrorInfo {

    public final WithDrawBrazilFragment fragment;

    public WithDrawBrazilFragment$1(WithDrawBrazilFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void clearErrorInfo() {
        this.fragment.binding.tvAmountError.setVisibility(View.GONE);
        // Theme 2 takes edt_normal_bg_light; every other theme value takes bg_edittext.
        if (ThemeManager.getTheme() == 2) {
            this.fragment.binding.editWithdrawalValue.setBackgroundResource(Integer.valueOf(R.drawable.edt_normal_bg_light).intValue());
        } else {
            this.fragment.binding.editWithdrawalValue.setBackgroundResource(Integer.valueOf(R.drawable.bg_edittext).intValue());
        }

    }
}
