/*
 * One-second countdown timer for the service-upgrade screen. Each tick writes the remaining hours,
 * minutes and seconds into the screen's digit views. It also asks the presenter to re-check the
 * upgrade status whenever more than the refresh interval has passed since the last check. When the
 * time runs out, it restarts the app.
 */
package com.brilaria.rubik.activity.main;

import android.os.CountDownTimer;

import com.brilaria.common.common_presenter.ServiceUpgradePresenter;
import com.brilaria.rubik.RubikApp;

class ServiceUpgradingActivity$1 extends CountDownTimer {

    public final ServiceUpgradingActivity activity;

    public ServiceUpgradingActivity$1(ServiceUpgradingActivity serviceupgradingactivity, long l) {
        // Fires every 1000 ms until the given number of milliseconds runs out.
        super(l, 1000L);
        activity = serviceupgradingactivity;
    }

    @Override
    public void onFinish() {
        ServiceUpgradingActivity serviceupgradingactivity = activity;
        if (serviceupgradingactivity.countDownTimer != null)
        {
            // Cancels the timer stored in the activity, which is normally this one.
            serviceupgradingactivity.countDownTimer.cancel();
        }
        serviceupgradingactivity.restartApp();
    }

    @Override
    public void onTick(long l)
    {
        // 将剩余的毫秒数转换为小时、分钟和秒
        String s = String.valueOf(l / 0x36ee80L);
        // For example, 5,025,000 ms left gives 1 hour, then 1,425,000 / 60,000 = 23 minutes, and
        // 45,000 / 1000 = 45 seconds.
        String s1 = String.valueOf(l % 0x36ee80L / 60000L);
        String s2 = String.valueOf(l % 60000L / 1000L);
        ServiceUpgradingActivity serviceupgradingactivity = activity;
        // Each value fills two digit views; see setDigits for how values of other lengths are
        // shown.
        ServiceUpgradingActivity.setDigits(serviceupgradingactivity.hourLeftView, serviceupgradingactivity.hourRightView, s);
        ServiceUpgradingActivity.setDigits(serviceupgradingactivity.minuteLeftView, serviceupgradingactivity.minuteRightView, s1);
        ServiceUpgradingActivity.setDigits(serviceupgradingactivity.secondLeftView, serviceupgradingactivity.secondRightView, s2);
        // remainingMillis holds the time left at the last check, so this is true after just over
        // 60 s of ticks. A check is therefore sent about once a minute.
        if (serviceupgradingactivity.remainingMillis - l > serviceupgradingactivity.refreshInterval)
        {
            ServiceUpgradePresenter presenter = serviceupgradingactivity.presenter;
            presenter.checkUpgrade(RubikApp.getLocalizedBaseUrl());
            // Resets the reference point so the next check comes one interval later.
            serviceupgradingactivity.remainingMillis = l;
        }
    }
}
