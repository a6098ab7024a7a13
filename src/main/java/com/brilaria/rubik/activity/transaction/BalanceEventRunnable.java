/*
 * When run, posts the activity's balance on the default EventBus as a message with code 2001. The
 * balance is read at run time, not when the runnable is built.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.widget.contoller.EventControllerMessage;

import org.greenrobot.eventbus.EventBus;

class BalanceEventRunnable implements Runnable {

    private final DepositBrazilActivity activity;

    public BalanceEventRunnable(DepositBrazilActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        EventBus.getDefault().post(new EventControllerMessage<>(2001, activity.balance));
    }
}
