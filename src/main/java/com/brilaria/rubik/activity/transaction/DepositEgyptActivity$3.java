package com.brilaria.rubik.activity.transaction;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.widget.contoller.EventControllerMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Watches the amount field. It normalises a leading dot and clears a shown error once the user
 * edits.
 */
class DepositEgyptActivity$3 implements TextWatcher {
    public final DepositEgyptActivity activity;

    public DepositEgyptActivity$3(final DepositEgyptActivity activity) {
        this.activity = activity;
    }
    
    public void afterTextChanged(final Editable editable) {
        final String string = editable.toString();
        final int default_INDEX = DepositEgyptActivity.DEFAULT_INDEX;
        // Input starting with "." gets a "0" in front (".5" becomes "0.5") with the cursor at the
        // end. The nested call sees text starting with "0" and stops there.
        if (!TextUtils.isEmpty((CharSequence)string) && string.startsWith(".")) {
            this.activity.binding.edtAmount.setText((CharSequence)("0" + string));
            this.activity.binding.edtAmount.setSelection(string.length() + 1);
            return;
        }
        // Posted on every change. When the dot is normalised, only the nested call posts the new
        // text; this call returns above without posting the original text.
        EventBus.getDefault().post(new EventControllerMessage<Object>(2006, (Object)string));
    }
    
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }
    
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        if (this.activity.binding.tvErrorMsg.getVisibility() == View.VISIBLE) {
            this.activity.binding.tvErrorMsg.setVisibility(View.GONE);
            this.activity.binding.edtAmount.setBackgroundResource(R.drawable.bg_edittext_new);
            // Theme 2 gets the light background; any other value gets the default.
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.edtAmount.setBackgroundResource(R.drawable.edt_amount_bg_light);
            }
            else {
                this.activity.binding.edtAmount.setBackgroundResource(R.drawable.bg_edittext_new);
            }
        }
    }
}
