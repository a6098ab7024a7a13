/*
 * Runnable that moves the caret of the activity's edtAmount input to the end of its text, reading
 * the text length only when it runs.
 */
package com.brilaria.rubik.activity.transaction.deposit;

import com.brilaria.rubik.view.MixInputView;

class DepositBeginActivity$3 implements Runnable {

    public final DepositBeginActivity activity;

    public DepositBeginActivity$3(DepositBeginActivity depositBeginActivity) {
        this.activity = depositBeginActivity;
    }

    @Override
    public final void run() {
        MixInputView mixInputView = this.activity.binding.edtAmount;
        mixInputView.setSelection(mixInputView.getText().length());
    }
}
