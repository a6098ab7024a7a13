/*
 * Receives the entry picked in the IFSC search dialog for one of four levels: 1 bank, 2 state, 3
 * city, 4 branch. It writes the picked value into that level's field and empties every lower
 * level, because the lower choices were filtered by the old value. Picking the value already shown
 * returns early, so the lower fields survive. Each applied pick is logged with the bean as JSON,
 * then the activity refreshes the search button and clear icons.
 */
package com.brilaria.rubik.activity.transaction.withdraw;

import android.text.TextUtils;

import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.common_bean.common_transaction.IFSCCodeBean;
import com.brilaria.rubik.util.CustomDialog.WithdrawSearchIfscDialog;
import com.brilaria.rubik.util.event.EventMG;

class WithdrawSelectIfscActivity$2 implements WithdrawSearchIfscDialog.ISearchIfscListener {

    /**
     * Activity whose field views are rewritten.
     */
    public final WithdrawSelectIfscActivity activity;

    public WithdrawSelectIfscActivity$2(
            WithdrawSelectIfscActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void selectIfsc(int inType, IFSCCodeBean ifscCodeBean) {
        // A null pick changes nothing and does not refresh the buttons.
        if (ifscCodeBean == null) return;

        if (inType == 1) {
            String bank = ifscCodeBean.getBank();
            // The same-value check only runs for a non-empty value; an empty bank still gets
            // written and still wipes state, city and branch.
            if (!TextUtils.isEmpty(bank)) {
                // Compared against trimmed text, so "SBI " on screen matches a picked "SBI".
                if (bank.equals(activity.binding.tvReceiverBank.getText().toString().trim())) {
                    return;
                }
            }
            activity.binding.tvReceiverBank.setText(bank);
            activity.binding.tvState.setText("");
            activity.binding.tvCity.setText("");
            activity.binding.tvBankBranch.setText("");
            EventMG.getInstance().trackEvent("search_receiver_bank", "withdraw_select_ifsc", "click", "ifsc:" + GsonUtil.toJson(ifscCodeBean), null);
        } else if (inType == 2) {
            String state = ifscCodeBean.getState();
            if (!TextUtils.isEmpty(state)) {
                if (state.equals(activity.binding.tvState.getText().toString().trim())) {
                    return;
                }
            }
            activity.binding.tvState.setText(state);
            activity.binding.tvCity.setText("");
            activity.binding.tvBankBranch.setText("");
            EventMG.getInstance().trackEvent("search_state", "withdraw_select_ifsc", "click", "ifsc:" + GsonUtil.toJson(ifscCodeBean), null);
        } else if (inType == 3) {
            String city = ifscCodeBean.getCity();
            if (!TextUtils.isEmpty(city)) {
                if (city.equals(activity.binding.tvCity.getText().toString().trim())) {
                    return;
                }
            }
            activity.binding.tvCity.setText(city);
            activity.binding.tvBankBranch.setText("");
            EventMG.getInstance().trackEvent("search_city", "withdraw_select_ifsc", "click", "ifsc:" + GsonUtil.toJson(ifscCodeBean), null);
        } else if (inType == 4) {
            String branch = ifscCodeBean.getBranch();
            if (!TextUtils.isEmpty(branch)) {
                if (branch.equals(activity.binding.tvBankBranch.getText().toString().trim())) {
                    return;
                }
            }
            activity.binding.tvBankBranch.setText(branch);
            EventMG.getInstance().trackEvent("search_bank_branch", "withdraw_select_ifsc", "click", "ifsc:" + GsonUtil.toJson(ifscCodeBean), null);
        }
        int defaultValue = WithdrawSelectIfscActivity.defaultValue;
        // Reached after any applied pick; an inType outside 1 to 4 changes no field but still
        // refreshes the button state.
        activity.updateButtonsState();
    }
}
