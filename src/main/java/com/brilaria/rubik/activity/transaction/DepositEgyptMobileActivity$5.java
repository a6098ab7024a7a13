/*
 * Handles the buttons of the amount-limit dialog shown when order creation fails. Closing only
 * dismisses the dialog and keeps this screen open. The acknowledge button also dismisses it, then
 * returns result code 307 with an empty Intent and finishes this activity.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.Intent;

import com.brilaria.rubik.util.CustomDialog.DepositAmountRangeDialog;
import com.brilaria.rubik.util.event.EventMG;

class DepositEgyptMobileActivity$5 implements DepositAmountRangeDialog.OnDepositLimitCallBack {
 public final  DepositEgyptMobileActivity activity;
 public final  DepositAmountRangeDialog dialog;
 public DepositEgyptMobileActivity$5(DepositEgyptMobileActivity activity, DepositAmountRangeDialog dialog) {
 this.activity = activity;
 this.dialog = dialog;
 }

 @Override
 public final void closeDialogClick (){
  EventMG.getInstance().trackEvent("close_btn", "deposit_amount_limit_popup","click", null, null);
  this.dialog.cancel();
 }

 @Override
 public final void onKnowClick (){
  EventMG.getInstance().trackEvent("I_know_btn", "deposit_amount_limit_popup","click", null, null);
  this.dialog.cancel();
  Intent intent = new Intent();
  this.activity.setResult(307, intent);
  this.activity.finish();
 }
}
