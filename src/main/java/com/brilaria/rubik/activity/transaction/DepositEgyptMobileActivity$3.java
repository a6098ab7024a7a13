/*
 * Handles results from the screen opened through resultLauncher. Code 306 is passed on to this
 * activity's caller, with the created order's id when createOrderBean is set. Code 308 just
 * finishes, and any other code only hides the loading overlay so the user stays here.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

class DepositEgyptMobileActivity$3 implements ActivityResultCallback<ActivityResult> {
 public final  DepositEgyptMobileActivity activity;
 public DepositEgyptMobileActivity$3(DepositEgyptMobileActivity activity) {
 this.activity = activity;
 }

 @Override
 public final void onActivityResult (ActivityResult result){
  if (result.getResultCode() == 306) {
   Intent intent = new Intent();
   if (this.activity.createOrderBean != null){
    intent.putExtra("orderId",this.activity.createOrderBean.getOrderid());
   }
   this.activity.setResult(306, intent);
   this.activity.finish();
   return;
  } else if (result.getResultCode() == 308){
   this.activity.finish();
   return;
  }
  this.activity.cancelLoading();
 }
}
