/*
 * Focus listener for the account holder name field. On gaining focus it closes the bank dropdown
 * and resets the bank box background (by theme) and the arrow rotation. It also hides the
 * user-info error and shows the send button, the same reset the bank number listener does. Losing
 * focus changes nothing.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.view.EditFlowHintPView;

class WithDrawThailandFragment$4 implements EditFlowHintPView.OnEditFocusChange {

    public final WithDrawThailandFragment fragment;

    public WithDrawThailandFragment$4(WithDrawThailandFragment fragment) {
        this.fragment = fragment;
    }

    @Override 
    public void onFocusChange(boolean hasFocus) {
        if (hasFocus) {
            if (ThemeManager.getTheme() == 2) {
                this.fragment.viewBinding.consBankName.setBackgroundResource(R.drawable.edt_normal_light);
            } else {
                this.fragment.viewBinding.consBankName.setBackgroundResource(R.drawable.edittext_bd_defu_new);
            }
            this.fragment.viewBinding.recyclerBankNameList.setVisibility(View.GONE);
            this.fragment.viewBinding.tvUserInfoError.setVisibility(View.GONE);
            this.fragment.viewBinding.tvSendRequest.setVisibility(View.VISIBLE);
            this.fragment.viewBinding.ivBankArrow.setRotation(0.0f);
        }
    }
}
