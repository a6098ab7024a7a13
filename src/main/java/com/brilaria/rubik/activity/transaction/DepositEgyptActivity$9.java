/*
 * Posts an EventControllerMessage with code 2001 on the default EventBus, carrying the activity's
 * balance as read when the runnable executes.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.widget.contoller.EventControllerMessage;

import org.greenrobot.eventbus.EventBus;

class DepositEgyptActivity$9 implements Runnable
{
    public final DepositEgyptActivity activity;

    public DepositEgyptActivity$9(DepositEgyptActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        EventBus.getDefault().post(new EventControllerMessage<>(2001, this.activity.balance));
    }
}
