/*
 * Watches edits to the PIX key value field. It restores a type-specific hint once the field is
 * emptied and removes every space from the entry. For CPF keys it records in the fragment's
 * isDeleting flag whether the last change removed text; the CPF field's own watcher sets and reads
 * that same flag.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.TextUtils;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.EditFlowHintView;

class WithDrawBrazilFragment$11 implements EditFlowHintView.OnEditTextChange {

    public final WithDrawBrazilFragment fragment;

    public WithDrawBrazilFragment$11(WithDrawBrazilFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        String keyType = WithDrawBrazilFragment.getKeyType(this.fragment.binding.pixView.tvBrazilSelectType);
        // Applies only to empty text, and EVP is checked before EMAIL; other key types get no hint
        // here.
        if (TextUtils.isEmpty(sequence.toString()) && "EVP".equals(keyType)) {
            this.fragment.binding.pixView.editTypeValue.setEditHint(this.fragment.getFragmentContext().getString(R.string.tv_evp_hint), false);
        } else if (TextUtils.isEmpty(sequence.toString()) && "EMAIL".equals(keyType)) {
            this.fragment.binding.pixView.editTypeValue.setEditHint(this.fragment.getFragmentContext().getString(R.string.tv_withdraw_email_hint), false);
        }

        // strip spaces from the entered key
        if (sequence.toString().contains(" ")) {
            // split omits trailing empty pieces, and consecutive spaces give empty pieces that
            // append nothing, so "ab  cd " is joined back as "abcd".
            String[] parts = sequence.toString().split(" ");
            StringBuffer buffer = new StringBuffer();
            if (parts != null) {
                for (int index = 0; index < parts.length; ++index) {
                    buffer.append(parts[index]);
                }

                // The cleaned text replaces the field content and the cursor is moved to its end,
                // so typing continues after the last character.
                this.fragment.binding.pixView.editTypeValue.setEditText(buffer.toString());
                this.fragment.binding.pixView.editTypeValue.setEditSelectionEnd();
            }
        }

        if ("CPF".equals(keyType)) {
            // count is the number of characters this change inserted, so 0 means a pure removal;
            // backspacing one digit gives before 1 and count 0.
            if (count == 0) {
                this.fragment.isDeleting = true;
            } else {
                this.fragment.isDeleting = false;
            }
        }

    }

    @Override
    public void afterTextChange(String text) {
    }
}
