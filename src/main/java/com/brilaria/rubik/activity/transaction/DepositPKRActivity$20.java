/*
 * Countdown of 10000 ms with 1000 ms ticks. On expiry it dismisses loading, scrolls to the amount
 * input and shows the deposit error text; ticks do nothing.
 */
package com.brilaria.rubik.activity.transaction;

import android.os.CountDownTimer;
import android.view.View;

import com.brilaria.rubik.R;

// 10 秒超时后取消加载并显示错误提示
class DepositPKRActivity$20 extends CountDownTimer {
    public final DepositPKRActivity activity;

    public DepositPKRActivity$20(DepositPKRActivity activity) {
        super(10000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        this.activity.cancelLoading();
        this.activity.scrollToAmountInput();
        this.activity.binding.tvErrorMsg.setVisibility(View.VISIBLE);
        this.activity.binding.tvErrorMsg.setText(this.activity.getResources().getString(R.string.tv_deposit_error));
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
