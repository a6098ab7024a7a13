/*
 * Turns the countdown's remaining milliseconds into a minutes and seconds label and writes it into
 * the payment page's countdown text view on each change.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import androidx.lifecycle.Observer;

import com.brilaria.rubik.R;
import com.brilaria.rubik.databinding.ActivityDepositInniNewWithPaymentBinding;

import helper.DecimalJoiner;
import helper.AnalyticsReporter;

class DepositInniNewPaymentActivity$1 implements Observer<Long> {
    public final DepositInniNewPaymentActivity activity;

    public DepositInniNewPaymentActivity$1(DepositInniNewPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Long remaining) {
        // Taking the remainder by one hour first drops whole hours, so 3,725,000 ms gives minutes
        // 2 and seconds 5.
        long minutes = remaining % 3600000L / 60000L;
        long seconds = remaining % 60000L / 1000L;
        String minuteStr = minutes < 10L ? AnalyticsReporter.padLeft("0", minutes) : String.valueOf(minutes);
        String secondStr = seconds < 10L ? AnalyticsReporter.padLeft("0", seconds) : String.valueOf(seconds);
        ActivityDepositInniNewWithPaymentBinding binding = this.activity.binding;
        // The binding can be null if the page's setup returned early, and then the tick is
        // ignored.
        if (binding != null) {
            // 显示为 "分:秒"
            String text = DecimalJoiner.join(new StringBuilder()
                    .append(this.activity.getAppSource().getString(R.string.tv_ru_complete_payment_in)).append(" ").append(minuteStr),
                    ":",
                    secondStr);
            binding.tvCountdown.setText(text);
        }

    }
}
