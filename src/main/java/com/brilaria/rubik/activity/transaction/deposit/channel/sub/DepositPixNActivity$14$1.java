/*
 * Runnable scheduled by the balance callback; it posts the activity's balance string on the
 * default EventBus as an EventControllerMessage tagged 2001.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import com.brilaria.widget.contoller.EventControllerMessage;

import org.greenrobot.eventbus.EventBus;

class DepositPixNActivity$14$1 implements Runnable {
    public final DepositPixNActivity$14 callback;

    public DepositPixNActivity$14$1(DepositPixNActivity$14 callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EventBus eventBus = EventBus.getDefault();
        eventBus.post(new EventControllerMessage<>(2001, callback.activity.balance));
    }
}
