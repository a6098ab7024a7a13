/*
 * Reacts to focus changes on the PIX key value field and reads the key type from the type selector
 * on every call. Both focus states set the same theme-dependent background. They differ only in
 * the hint: on focus it depends on the key type, and on blur it is always tv_do_pix.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.view.EditFlowHintView;

class WithDrawBrazilFragment$10 implements EditFlowHintView.OnEditFocusChange {

    public final WithDrawBrazilFragment fragment;

    public WithDrawBrazilFragment$10(WithDrawBrazilFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(boolean hasFocus) {
        // Read fresh on each call, so a key type chosen after the listener was attached is still
        // honoured.
        String keyType = WithDrawBrazilFragment.getKeyType(this.fragment.binding.pixView.tvBrazilSelectType);
        if (hasFocus) {
            if (ThemeManager.getTheme() == 2) {
                this.fragment.binding.pixView.editTypeValue.setBackgroundResource(Integer.valueOf(R.drawable.edt_normal_bg_light).intValue());
            } else {
                this.fragment.binding.pixView.editTypeValue.setBackgroundResource(Integer.valueOf(com.brilaria.widget.R.drawable.shape_edt_bg).intValue());
            }

            // Only EVP and EMAIL get a focus hint; for any other key type the existing hint is
            // left as it was.
            if ("EVP".equals(keyType)) {
                this.fragment.binding.pixView.editTypeValue.setEditHint(this.fragment.getFragmentContext().getString(R.string.tv_evp_hint), false);
            } else if ("EMAIL".equals(keyType)) {
                this.fragment.binding.pixView.editTypeValue.setEditHint(this.fragment.getFragmentContext().getString(R.string.tv_withdraw_email_hint), false);
            }
        } else {
            this.fragment.binding.pixView.editTypeValue.setEditHint(this.fragment.getFragmentContext().getString(R.string.tv_do_pix), false);
            if (ThemeManager.getTheme() == 2) {
                this.fragment.binding.pixView.editTypeValue.setBackgroundResource(Integer.valueOf(R.drawable.edt_normal_bg_light).intValue());
            } else {
                this.fragment.binding.pixView.editTypeValue.setBackgroundResource(Integer.valueOf(com.brilaria.widget.R.drawable.shape_edt_bg).intValue());
            }
        }

    }
}
