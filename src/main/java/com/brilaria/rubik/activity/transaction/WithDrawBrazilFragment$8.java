/*
 * Formats the CPF field as the user types and, while CPF is the selected key type, copies its
 * value into the PIX key. beforeTextChanged records in hadTrailingSeparator whether the old text
 * ended in "." or "-". onTextChanged copies the raw text and sets the shared isDeleting flag.
 * afterTextChange then either trims a trailing separator after a deletion or rewrites the text
 * through FormatStringTools.compareCPF. The callbacks share state through these fragment fields,
 * so they rely on running in that order for each edit.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.TextUtils;

import com.brilaria.rubik.view.EditFlowHintView;
import com.brilaria.widget.tools.FormatStringTools;

class WithDrawBrazilFragment$8 implements EditFlowHintView.OnEditTextChange {

    public final WithDrawBrazilFragment fragment;

    public WithDrawBrazilFragment$8(WithDrawBrazilFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        // Reset on every edit, so a value from an earlier change is never carried into this one.
        this.fragment.hadTrailingSeparator = false;
        String text = sequence.toString();
        if (!TextUtils.isEmpty(text) && (text.endsWith(".") || text.endsWith("-"))) {
            this.fragment.hadTrailingSeparator = true;
        }

    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        if ("CPF".equals(WithDrawBrazilFragment.getKeyType(this.fragment.binding.pixView.tvBrazilSelectType))) {
            this.fragment.binding.pixView.editTypeValue.setEditText(sequence.toString());
            this.fragment.binding.pixView.tvBrazilKeyValue.setText(sequence.toString());
        }

        // count 0 means nothing was inserted, so a backspace sets the deletion flag and any typed
        // or pasted character clears it.
        if (count == 0) {
            this.fragment.isDeleting = true;
        } else {
            this.fragment.isDeleting = false;
        }

    }

    @Override
    public void afterTextChange(String text) {
        try {
            // An emptied field is left as it is, with no trimming or formatting.
            if (TextUtils.isEmpty(text)) {
                return;
            }

            if (this.fragment.isDeleting) {
                // when deleting, drop a trailing CPF separator
                if ((text.endsWith(".") || text.endsWith("-") || this.fragment.hadTrailingSeparator) && (text.endsWith(".") || text.endsWith("-"))) {
                    String trimmed = text.substring(0, text.length() - 1);
                    // The listener is removed while the text is set and restored after the cursor
                    // moves to the end, so this programmatic change is not handled as a new edit.
                    this.fragment.binding.pixView.editCpf.setOnEditTextChange(null);
                    this.fragment.binding.pixView.editCpf.setEditText(trimmed);
                    if ("CPF".equals(WithDrawBrazilFragment.getKeyType(this.fragment.binding.pixView.tvBrazilSelectType))) {
                        this.fragment.binding.pixView.editTypeValue.setEditText(trimmed);
                        this.fragment.binding.pixView.tvBrazilKeyValue.setText(trimmed);
                    }

                    this.fragment.binding.pixView.editCpf.setEditSelectionEnd();
                    this.fragment.binding.pixView.editCpf.setOnEditTextChange(this);
                }
            } else {
                // When typing, the whole text goes through compareCPF. The result is written back
                // only when the field's current text is empty or differs from it, so an already
                // formatted value is not set again.
                StringBuilder formatted = FormatStringTools.compareCPF(text);
                String current = this.fragment.binding.pixView.editCpf.getEditTextStr();
                if (TextUtils.isEmpty(current) || !current.equals(formatted.toString())) {
                    this.fragment.binding.pixView.editCpf.setOnEditTextChange(null);
                    this.fragment.binding.pixView.editCpf.setEditText(formatted.toString());
                    if ("CPF".equals(WithDrawBrazilFragment.getKeyType(this.fragment.binding.pixView.tvBrazilSelectType))) {
                        this.fragment.binding.pixView.editTypeValue.setEditText(formatted.toString());
                        this.fragment.binding.pixView.tvBrazilKeyValue.setText(formatted.toString());
                    }

                    this.fragment.binding.pixView.editCpf.setEditSelectionEnd();
                    this.fragment.binding.pixView.editCpf.setOnEditTextChange(this);
                }
            }
        } catch (Exception e) {
        }

    }
}
