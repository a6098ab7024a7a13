/*
 * Logs the outcome of the order-status request sent after an order is created. Nothing on screen
 * changes.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.rubik.util.event.EventMG;

class DepositEgyptMobileActivity$6 implements CommonDataResultCallback {
 public DepositEgyptMobileActivity$6() {
 }

 @Override
 public final void onDataResultSuccess (Object data){
  EventMG.getInstance().trackEvent("order_time_status", "deposit","response", null, null);
 }

 @Override
 public final void onDataResultFailure (Object data){
  String errorMsg = "";
  // A Throwable gives its localized message and a String is used as it is. Any other payload logs
  // "error:" followed by an empty message.
  if (data instanceof Throwable) {
   errorMsg = ((Throwable) data).getLocalizedMessage();
  } else if (data instanceof String) {
   errorMsg = (String) data;
  }
  EventMG.getInstance().trackEvent("order_time_status", "deposit","response","error:"+errorMsg, null);
 }
}
