/*
 * Runnable that posts an EventControllerMessage with code 2001 and the activity's balanceText to
 * the default EventBus, so any subscribers receive the balance text.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.widget.contoller.EventControllerMessage;

import org.greenrobot.eventbus.EventBus;

class DepositPKRActivity$11 implements Runnable {
    public final DepositPKRActivity activity;

    public DepositPKRActivity$11(DepositPKRActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        EventBus.getDefault().post(new EventControllerMessage(2001, this.activity.balanceText));
    }
}
