/*
 * Reacts to each edit of the deposit amount field. It clears any earlier range warning, puts a
 * zero before a leading separator, highlights the preset equal to the parsed input, rewrites the
 * submit label with currency and amount, and reruns the activity's range check only while the
 * field has focus. It works directly on the activity's binding, amountList and adapter.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;
import com.brilaria.rubik.R;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.ArrayList;

class DepositBeginActivity$1 implements TextWatcher {
    public final DepositBeginActivity activity;

    public DepositBeginActivity$1(DepositBeginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A visible tip means an earlier check failed, so editing resets the field to status 0 and
        // hides the tip.
        if (activity.binding.tvAmountTips.getVisibility() == View.VISIBLE) {
            activity.binding.edtAmount.setInputStatus(0);
            activity.binding.tvAmountTips.setVisibility(View.INVISIBLE);
        }

        if (editable.toString().length() > 0) {
            activity.binding.edtAmount.setHint("0");
        }
        String text = editable.toString();
        if (!TextUtils.isEmpty(text)) {
            // ".5" becomes "0.5" and ",5" becomes "0,5", and selection 2 puts the cursor right
            // after the separator.
            if (text.startsWith(".")) {
                activity.binding.edtAmount.setText("0" + text);
                activity.binding.edtAmount.setSelection(2);
            } else if (text.startsWith(",")) {
                activity.binding.edtAmount.setText("0" + text);
                activity.binding.edtAmount.setSelection(2);
            }
        }

        String inputValue = "";
        inputValue += FormatStringTools.getParseNumberValue(activity.binding.edtAmount.getText().toString());

        // All presets are unselected first, so input that matches none of them leaves none
        // highlighted.
        for (RechargeAmountBean.AmountBean item : activity.amountList) {
            if (item != null) {
                item.setSelect(false);
            }
        }
        activity.adapter.notifyDataSetChanged();

        if (!TextUtils.isEmpty(inputValue)) {
            // Only the first equal preset is selected. For example, typing 50000 against presets
            // "20000" and "50000" selects the second and stops.
            for (int i = 0; i < activity.amountList.size(); i++) {
                RechargeAmountBean.AmountBean item = activity.amountList.get(i);
                double inputDoubleValue = Double.parseDouble(inputValue);
                double modelDoubleValue = Double.parseDouble(item.getAmount());
                if (modelDoubleValue == inputDoubleValue) {
                    if (!item.isSelect()) {
                        item.setSelect(true);
                        activity.adapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        }
        String amount = activity.binding.edtAmount.getText();
        if (TextUtils.isEmpty(amount)) {
            activity.binding.viewSubmit.setText(activity.getResources().getString(R.string.tv_deposit_low));
        } else {
            activity.binding.viewSubmit.setText(activity.getResources().getString(R.string.tv_deposit_low)
                    + " " + activity.currency + amount);
        }

        String parseNum = FormatStringTools.getParseNumberValue(activity.binding.edtAmount.getText().trim()) + "";
        // Without focus the label still updates, but no range warning appears.
        if (!activity.binding.edtAmount.getInputEdt().hasFocus()) {
            return;
        }
        activity.checkAmountRange(parseNum, false);
    }
}
