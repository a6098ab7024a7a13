/*
 * Variant for deposit screens that do no cancel-withdraw network work: loading hands the arguments
 * straight back to the result hook, submitting only calls onRequestFinished, and both hooks do
 * nothing unless overridden.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;

import java.util.List;

public abstract class ExpandEgyptBaseDepositActivity extends ExpandBaseDepositActivity {
    public UIViewTopUpDataPresenter presenter;

    @Override
    public void onCancellableWithdrawListResult(String channelName, String mchId, boolean isShowDialog) {}

    @Override
    public final void submitCancellableWithdrawResult(List list) {
        onRequestFinished();
    }

    @Override
    public void loadCancellableWithdrawList(String channelName, String mchId, boolean isShowDialog) {
        onCancellableWithdrawListResult(channelName, mchId, isShowDialog);
    }

    @Override
    public void onRequestFinished() {}
}
