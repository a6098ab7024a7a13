package com.brilaria.rubik.util;

import android.os.CountDownTimer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * A countdown of totalMillis that outlives configuration changes. The screen starts
 * countDownTimer (CountdownViewModel$startCountdown$1) and observes the remaining time and the
 * finished flag.
 */
public class CountdownViewModel extends ViewModel {

    public long totalMillis;
    public CountDownTimer countDownTimer;
    public final MutableLiveData<Long> remainingMillis = new MutableLiveData<>();
    public final MutableLiveData<Boolean> finished = new MutableLiveData<>(Boolean.FALSE);
    public final LiveData<Long> remainingMillisLiveData = remainingMillis;
    public final LiveData<Boolean> finishedLiveData = finished;

    @Override
    protected void onCleared() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
