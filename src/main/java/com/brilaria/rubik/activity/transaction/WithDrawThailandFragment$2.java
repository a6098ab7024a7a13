/*
 * Focus listener for the withdrawal amount field. On gaining focus it hides the amount error and
 * shows the send button. It gives the amount field its focused background and the bank box its
 * normal one, and closes the bank dropdown with the arrow reset. Losing focus changes nothing.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.view.ClearEditInputText;

class WithDrawThailandFragment$2 implements ClearEditInputText.OnEditFocusChange {

    public final WithDrawThailandFragment fragment;

    public WithDrawThailandFragment$2(WithDrawThailandFragment fragment) {
        this.fragment = fragment;
    }

    @Override 
    public void onFocusChange(boolean hasFocus) {
        if (hasFocus) {
            this.fragment.viewBinding.tvAmountError.setVisibility(View.GONE);
            this.fragment.viewBinding.tvSendRequest.setVisibility(View.VISIBLE);
            this.fragment.viewBinding.ivBankArrow.setRotation(0.0f);
            // Theme value 2 selects the light drawable set; every other theme value uses the
            // default set.
            if (ThemeManager.getTheme() == 2) {
                this.fragment.viewBinding.editWithdrawalValue.setBackgroundResource(R.drawable.edt_select_light);
                this.fragment.viewBinding.consBankName.setBackgroundResource(R.drawable.edt_normal_light);
            } else {
                this.fragment.viewBinding.editWithdrawalValue.setBackgroundResource(R.drawable.bg_edittext_new);
                this.fragment.viewBinding.consBankName.setBackgroundResource(R.drawable.edittext_bd_defu_new);
            }
            this.fragment.viewBinding.recyclerBankNameList.setVisibility(View.GONE);
        }
    }
}
