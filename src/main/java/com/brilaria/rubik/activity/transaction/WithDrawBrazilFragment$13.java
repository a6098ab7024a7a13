/*
 * Copies the phone number field into the PIX key while PHONE is the selected key type; for other
 * types the entry is ignored.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.EditFlowHintView;

class WithDrawBrazilFragment$13 implements EditFlowHintView.OnEditTextChange {

    public final WithDrawBrazilFragment fragment;

    public WithDrawBrazilFragment$13(WithDrawBrazilFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Trimmed before use, so " 9876 " is stored as "9876", and the key label reads the
        // tv_brazil_phone_head string followed by 9876.
        String phone = sequence.toString().trim();
        if ("PHONE".equals(WithDrawBrazilFragment.getKeyType(this.fragment.binding.pixView.tvBrazilSelectType))) {
            this.fragment.binding.pixView.editTypeValue.setEditText(phone);
            // The value field holds only the bare number; the head string is prepended only for
            // the displayed key label.
            String fullPhone = this.fragment.getResources().getString(R.string.tv_brazil_phone_head) + phone;
            this.fragment.binding.pixView.tvBrazilKeyValue.setText(fullPhone);
        }

    }

    @Override
    public void afterTextChange(String text) {
    }
}
