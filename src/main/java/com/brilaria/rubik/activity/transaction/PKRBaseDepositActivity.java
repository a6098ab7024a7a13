/*
 * Overrides deposit hooks: finishing a request only hides the loading view, and a withdraw-list
 * load hands its arguments directly to the result handler.
 */
package com.brilaria.rubik.activity.transaction;

public abstract class PKRBaseDepositActivity extends ExpandBaseDepositActivity {

    @Override
    public void onRequestFinished() {
        cancelLoading();
    }

    @Override
    public void loadCancellableWithdrawList(String accountBankId, String amount, boolean isFormat) {
        onCancellableWithdrawListResult(accountBankId, amount, isFormat);
    }
}
