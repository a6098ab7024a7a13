/*
 * Ten-second timeout for the deposit loading state. The timer ticks once a second but ignores the
 * ticks. When it finishes, it dismisses the loading view, scrolls to the amount input and shows
 * the generic deposit error text, unless cancel() runs first.
 */
package com.brilaria.rubik.activity.transaction;

import android.os.CountDownTimer;
import android.view.View;

import com.brilaria.rubik.R;

class DepositEgyptActivity$16 extends CountDownTimer {
    public final DepositEgyptActivity activity;
    
    public DepositEgyptActivity$16(final DepositEgyptActivity activity) {
        super(10000L, 1000L);
        this.activity = activity;
    }
    
    public void onFinish() {
        this.activity.cancelLoading();
        this.activity.scrollToAmountInput();
        this.activity.binding.tvErrorMsg.setVisibility(View.VISIBLE);
        this.activity.binding.tvErrorMsg.setText((CharSequence)this.activity.getResources().getString(R.string.tv_deposit_error));
    }
    
    public void onTick(final long n) {
    }
}
