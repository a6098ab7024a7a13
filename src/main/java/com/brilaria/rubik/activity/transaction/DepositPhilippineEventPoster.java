/*
 * When run, posts event code 2001 with the activity's balance to the default EventBus. The balance
 * is read at run time, not at construction, so a delayed post sends the latest value.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.widget.contoller.EventControllerMessage;

import org.greenrobot.eventbus.EventBus;

public final class DepositPhilippineEventPoster implements Runnable {
    public final DepositPhilippineActivity activity;

    public DepositPhilippineEventPoster(DepositPhilippineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        EventBus.getDefault().post(new EventControllerMessage<>(2001, this.activity.balance));
    }
}
