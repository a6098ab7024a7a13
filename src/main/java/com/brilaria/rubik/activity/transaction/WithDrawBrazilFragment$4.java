/*
 * Clears the user info error for the full name field. The name field's restored background is
 * edt_normal_bg_light for theme 2 and shape_edt_bg for any other theme.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.view.EditFlowHintView;

/**
 * tvUserInfoError is shared by several fields. It is hidden, and the name background restored, only
 * while it is visible.
 */
class WithDrawBrazilFragment$4 implements EditFlowHintView.ClearEditErrorInfo {

    public final WithDrawBrazilFragment fragment;

    public WithDrawBrazilFragment$4(WithDrawBrazilFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void clearErrorInfo() {
        // The CPF field's handler runs the same visibility check. Whichever handler runs first
        // while the label shows resets its own field and hides the label, and the other handler
        // then does nothing.
        if (this.fragment.binding.tvUserInfoError.getVisibility() == View.VISIBLE) {
            this.fragment.binding.tvUserInfoError.setVisibility(View.GONE);
            if (ThemeManager.getTheme() == 2) {
                this.fragment.binding.pixView.editFullName.setBackgroundResource(Integer.valueOf(R.drawable.edt_normal_bg_light).intValue());
            } else {
                this.fragment.binding.pixView.editFullName.setBackgroundResource(Integer.valueOf(com.brilaria.widget.R.drawable.shape_edt_bg).intValue());
            }
        }

    }
}
