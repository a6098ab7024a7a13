/*
 * Clears the shared user info error for the CPF field. The restored background is
 * edt_normal_bg_light for theme 2 and shape_edt_bg for any other theme.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.view.EditFlowHintView;

/**
 * The same shared tvUserInfoError is cleared here, restoring the CPF field's background only while the
 * label is visible.
 */
class WithDrawBrazilFragment$6 implements EditFlowHintView.ClearEditErrorInfo {

    public final WithDrawBrazilFragment fragment;

    public WithDrawBrazilFragment$6(WithDrawBrazilFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void clearErrorInfo() {
        // If the label is already hidden, for example by the full name field's handler, nothing is
        // reset here and the CPF field keeps its current background.
        if (this.fragment.binding.tvUserInfoError.getVisibility() == View.VISIBLE) {
            this.fragment.binding.tvUserInfoError.setVisibility(View.GONE);
            if (ThemeManager.getTheme() == 2) {
                this.fragment.binding.pixView.editCpf.setBackgroundResource(Integer.valueOf(R.drawable.edt_normal_bg_light).intValue());
            } else {
                this.fragment.binding.pixView.editCpf.setBackgroundResource(Integer.valueOf(com.brilaria.widget.R.drawable.shape_edt_bg).intValue());
            }
        }

    }
}
