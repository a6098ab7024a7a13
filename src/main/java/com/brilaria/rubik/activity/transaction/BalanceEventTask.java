/*
 * Posts the activity's balance text on the default EventBus as a message with code 2001, reading
 * the text when the task runs rather than when it is built.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.widget.contoller.EventControllerMessage;

import org.greenrobot.eventbus.EventBus;

class BalanceEventTask implements Runnable {
    private final DepositINNIActivity activity;

    BalanceEventTask(DepositINNIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        EventBus.getDefault().post(new EventControllerMessage(2001, activity.balanceText));
    }
}
