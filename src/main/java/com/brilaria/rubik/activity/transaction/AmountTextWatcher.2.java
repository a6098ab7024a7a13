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
 * 输入框输入文字时
 */
class AmountTextWatcher implements TextWatcher {
    /**
     * Rewrites input that starts with a separator, refreshes the bonus preview and broadcasts the
     * text.
     */
    private final DepositINNIActivity activity;

    AmountTextWatcher(DepositINNIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String et = s.toString();
        if (!TextUtils.isEmpty(et)) {
            // 以点开头 .001
            if (et.startsWith(".")) {
                // If this watcher is on etAmount, setText calls it again. "0." no longer starts
                // with ".", so the second pass makes no further change.
                activity.depositBinding.etAmount.setText("0.");
                activity.depositBinding.etAmount.setSelection(2);
                // 以逗号开头 ,00001
            } else if (et.startsWith(",")) {
                activity.depositBinding.etAmount.setText("0,");
                activity.depositBinding.etAmount.setSelection(2);
            }
        }
        // The preview reads the field after any rewrite, but event 2006 carries the text before
        // it. For ".5", the preview gets "0." and the event gets ".5".
        activity.updateBonusPreview(activity.depositBinding.etAmount.getText().toString());//过滤后的文本
        EventBus.getDefault().post(new EventControllerMessage(2006, et));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The first edit after a validation tip hides the tip and restores the field's normal
        // background for the current theme.
        if (activity.depositBinding.tvAmountTip.getVisibility() == View.VISIBLE) {
            activity.depositBinding.tvAmountTip.setVisibility(View.GONE);
            if (ThemeManager.getTheme() == 2) {
                activity.depositBinding.etAmount.setBackgroundResource(R.drawable.edt_amount_select_light);
            } else {
                activity.depositBinding.etAmount.setBackgroundResource(R.drawable.bg_edittext_new);
            }
        }
    }
}
