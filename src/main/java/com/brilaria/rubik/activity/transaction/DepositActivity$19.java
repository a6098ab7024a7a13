/*
 * Posts EventControllerMessage 2001 on the default EventBus, carrying the activity's balanceAmount
 * as it is when run executes, not when the task is created.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.widget.contoller.EventControllerMessage;

import org.greenrobot.eventbus.EventBus;

  class DepositActivity$19 implements Runnable {
      public final DepositActivity activity;

      public DepositActivity$19(DepositActivity depositActivity) {
          this.activity = depositActivity;
      }

      @Override // java.lang.Runnable
      public void run() {
          EventBus.getDefault().post(new EventControllerMessage(2001, this.activity.balanceAmount));
      }
  }
