package com.brilaria.rubik.activity.transaction;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.FormatStringTools;

import org.greenrobot.eventbus.EventBus;

class AmountTextWatcher implements TextWatcher {

    private final DepositBrazilActivity activity;

    public AmountTextWatcher(DepositBrazilActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The first edit after an error hides the hint and restores the field background. Theme 2
        // uses the light drawable, any other theme the dark one.
        if (activity.binding.tvErrorMsg.getVisibility() == View.VISIBLE) {
            activity.binding.tvErrorMsg.setVisibility(View.GONE);
            if (ThemeManager.getTheme() == 2) {
                activity.binding.edtAmount.setBackgroundResource(R.drawable.edt_amount_bg_light);
            } else {
                activity.binding.edtAmount.setBackgroundResource(R.drawable.edt_bg_dark);
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String text = s.toString();

        // a leading separator gets a zero in front
        if (!TextUtils.isEmpty(text)) {
            // Example: ".5" becomes "0.5" with the cursor at the end, so the digits after the
            // separator are kept. setText re-enters this watcher, but "0.5" starts with a digit, so
            // it stops there.
            if (text.startsWith(".")) {
                activity.binding.edtAmount.setText("0" + text);
                activity.binding.edtAmount.setSelection(text.length() + 1);
            } else if (text.startsWith(",")) {
                activity.binding.edtAmount.setText("0" + text);
                activity.binding.edtAmount.setSelection(text.length() + 1);
            }
        }

        // Reads the field again so the bonus uses the rewritten text.
        activity.updateBonusDisplay(activity.binding.edtAmount.getText().toString());

       // Parses the current field text, so it matches the value the nested call from setText
       // has already posted for the rewritten text.
       EventBus.getDefault().post(new EventControllerMessage<>(2006, FormatStringTools.getParseNumberValue(activity.binding.edtAmount.getText().toString())));
    }
}
