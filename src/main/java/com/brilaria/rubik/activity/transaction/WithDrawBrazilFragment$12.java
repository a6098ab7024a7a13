/*
 * Handles focus on the phone number field used for PHONE keys. Gaining focus shows the phone head
 * string, gives the key type selector its theme's list background and clears its selected state.
 * Losing focus shows the tv_telephone_number hint instead.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.view.EditFlowHintView;

class WithDrawBrazilFragment$12 implements EditFlowHintView.OnEditFocusChange {

    public final WithDrawBrazilFragment fragment;

    public WithDrawBrazilFragment$12(WithDrawBrazilFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(boolean hasFocus) {
        if (hasFocus) {
            this.fragment.binding.pixView.etMobileNumber.setHeadText(this.fragment.getResources().getString(R.string.tv_brazil_phone_head));
            // Theme 2 uses shape_withdraw_list_light, any other theme shape_withdraw_list_dark.
            if (ThemeManager.getTheme() == 2) {
                this.fragment.binding.pixView.tvBrazilSelectType.setBackgroundResource(Integer.valueOf(R.drawable.shape_withdraw_list_light).intValue());
            } else {
                this.fragment.binding.pixView.tvBrazilSelectType.setBackgroundResource(Integer.valueOf(R.drawable.shape_withdraw_list_dark).intValue());
            }

            this.fragment.binding.pixView.tvBrazilSelectType.setSelected(false);
        } else {
            this.fragment.binding.pixView.etMobileNumber.setEditHint(this.fragment.getResources().getString(R.string.tv_telephone_number), false);
        }

    }
}
