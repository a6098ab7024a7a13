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
 * Watches the amount field. It hides a visible error as soon as the user edits, and broadcasts
 * every new text.
 */
class DepositPKRActivity$3 implements TextWatcher {
    public final DepositPKRActivity activity;

    public DepositPKRActivity$3(DepositPKRActivity activity) {
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The background is reset only when an error was showing, so ordinary typing does not redo
        // it on each keystroke. Theme 2 takes the light drawable.
        if (this.activity.binding.tvErrorMsg.getVisibility() == View.VISIBLE) {
            this.activity.binding.tvErrorMsg.setVisibility(View.GONE);
            if (ThemeManager.getTheme() == 2) {
                this.activity.binding.edtAmount.setBackgroundResource(R.drawable.edt_amount_bg_light);
            } else {
                this.activity.binding.edtAmount.setBackgroundResource(R.drawable.bg_edittext_new);
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String content = editable.toString();
        int unused = DepositPKRActivity.defaultFlag;
        // an amount typed with a leading dot gets a "0" in front
        if (!TextUtils.isEmpty(content) && content.startsWith(".")) {
            this.activity.binding.edtAmount.setText("0" + content);
            this.activity.binding.edtAmount.setSelection(content.length() + 1);
            return;
        }
        // setText above re-enters this watcher, so the text with its "0" is posted by that call and
        // the text that started with a dot is not posted.
        EventBus.getDefault().post(new EventControllerMessage<>(2006, content));
    }
}
