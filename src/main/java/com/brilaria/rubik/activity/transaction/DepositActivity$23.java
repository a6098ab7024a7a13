/*
 * Delayed task posted 1000 ms after a direct payment start. It cancels loading unless the activity
 * reports it is recycling.
 */
package com.brilaria.rubik.activity.transaction;

  class DepositActivity$23 implements Runnable {
      public final DepositActivity activity;

      public DepositActivity$23(DepositActivity depositActivity) {
          this.activity = depositActivity;
      }

      @Override // java.lang.Runnable
      public void run() {
          if (this.activity.isActivityIsRecycling()) {
              return;
          }
          this.activity.cancelLoading();
      }
  }
