/*
 * When its field gains focus, puts the key type selector back in its unselected state with its
 * theme's list background; a loss of focus is ignored.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.view.EditFlowHintView;

class WithDrawBrazilFragment$7 implements EditFlowHintView.OnEditFocusChange {

    public final WithDrawBrazilFragment fragment;

    public WithDrawBrazilFragment$7(WithDrawBrazilFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(boolean hasFocus) {
        if (hasFocus) {
            // Theme 2 maps to the light list shape; all other theme values map to the dark one.
            if (ThemeManager.getTheme() == 2) {
                this.fragment.binding.pixView.tvBrazilSelectType.setBackgroundResource(Integer.valueOf(R.drawable.shape_withdraw_list_light).intValue());
            } else {
                this.fragment.binding.pixView.tvBrazilSelectType.setBackgroundResource(Integer.valueOf(R.drawable.shape_withdraw_list_dark).intValue());
            }

            this.fragment.binding.pixView.tvBrazilSelectType.setSelected(false);
        }

    }
}
