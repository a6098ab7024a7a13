/*
 * Focus listener for the bank account number field. Gaining focus closes the bank dropdown, resets
 * the bank box background and the arrow, hides the user-info error and shows the send button. An
 * empty field also gets a grouped digit placeholder. Losing focus removes that placeholder and
 * restores the floating hint.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.TextUtils;
import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.view.EditFlowHintPView;

class WithDrawThailandFragment$3 implements EditFlowHintPView.OnEditFocusChange {

    public final WithDrawThailandFragment fragment;

    public WithDrawThailandFragment$3(WithDrawThailandFragment fragment) {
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
            // The placeholder is set only while the field is empty, so it does not sit over typed
            // digits.
            if (TextUtils.isEmpty(this.fragment.viewBinding.editBankNumber.getEditTextStr())) {
                this.fragment.viewBinding.editBankNumber.setEditHint("XXXX XXXX XXXX XXXX", true);
                return;
            }
            return;
        }
        this.fragment.viewBinding.editBankNumber.setEditHint("", true);
        String hintText = this.fragment.getString(R.string.tv_bank_number_hint);
        // These are the same arguments initData passes, so the field goes back to its initial hint
        // setup.
        this.fragment.viewBinding.editBankNumber.setDefaultValue(hintText, hintText, 2, 24, true);
    }
}
