/*
 * Runnable that places the cursor after the last character of the activity's amount field,
 * whatever text the field holds when it runs.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.rubik.view.MixInputView;

class DepositBeginActivity$3 implements Runnable {
    public final DepositBeginActivity activity;

    public DepositBeginActivity$3(DepositBeginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MixInputView inputAmount = activity.binding.edtAmount;
        inputAmount.setSelection(inputAmount.getText().length());//设置光标显示在输入框最后一位
    }
}
