/*
 * Callback for the order time-status request. It only logs the result and never changes the page.
 * Both results are ignored once the activity is destroyed or finishing.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.rubik.util.event.EventMG;

  class DepositActivity$24 implements CommonDataResultCallback {
      public final DepositActivity activity;

      public DepositActivity$24(DepositActivity depositActivity) {
          this.activity = depositActivity;
      }

      @Override // com.brilaria.common.callback.CommonDataResultCallback
      public void onDataResultFailure(Object t) {
          DepositActivity depositActivity = this.activity;
          if (depositActivity.isDestroyed() || depositActivity.isFinishing()) {
              return;
          }
          // A Throwable logs its localized message and a String logs as is. Any other payload logs
          // "error:" with nothing after it.
          EventMG.getInstance().logEvent("order_time_status", "deposit", "response", "error:" + (t instanceof Throwable ? ((Throwable) t).getLocalizedMessage() : t instanceof String ? (String) t : ""), null);
      }

      @Override // com.brilaria.common.callback.CommonDataResultCallback
      public void onDataResultSuccess(Object t) {
          DepositActivity depositActivity = this.activity;
          if (depositActivity.isDestroyed() || depositActivity.isFinishing()) {
              return;
          }
          EventMG.getInstance().logEvent("order_time_status", "deposit", "response", null, null);
      }
  }
