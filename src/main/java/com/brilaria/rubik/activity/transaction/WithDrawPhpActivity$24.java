/*
 * Receives the date chosen in the time picker, writes it into the birthday text view and shows the
 * birthday hint label.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.Date;

class WithDrawPhpActivity$24 implements OnTimeSelectListener {
    public final WithDrawPhpActivity activity;

    public WithDrawPhpActivity$24(WithDrawPhpActivity withDrawPhpActivity) {
        this.activity = withDrawPhpActivity;
    }

    @Override
    public final void onTimeSelect(Date date, View v) {
        // The yyyy-MM-dd pattern zero-pads month and day, so month 3 and day 7 show as 03 and 07
        // after the four-digit year.
        this.activity.binding.withdrawInputInfo.tvBirthday.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
        this.activity.binding.withdrawInputInfo.tvBirthdayHint.setVisibility(View.VISIBLE);
    }
}
