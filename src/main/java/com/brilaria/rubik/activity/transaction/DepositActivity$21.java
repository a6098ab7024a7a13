/*
 * Receives a launched activity's result. With result code 304 it logs complete_upi together with
 * logPrefix, takes the returned order bean and reloads account info and the last order. Any other
 * result code only cancels loading.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.rubik.util.event.EventMG;

  class DepositActivity$21 implements ActivityResultCallback<ActivityResult> {
      public final DepositActivity activity;

      public DepositActivity$21(DepositActivity depositActivity) {
          this.activity = depositActivity;
      }

      @Override // androidx.activity.result.ActivityResultCallback
      public void onActivityResult(ActivityResult activityResult) {
          ActivityResult activityResult2 = activityResult;
          int i = activityResult2.getResultCode();
          DepositActivity depositActivity = this.activity;
          if (i == 304) {
              EventMG.getInstance().logEvent("complete_upi", "deposit", "response", depositActivity.logPrefix, null);
              Intent intent = activityResult2.getData();
              if (intent != null) {
                  Bundle extras = intent.getExtras();
                  if (extras != null) {
                      // Extras without orderBean set createOrderBean to null, which skips the
                      // follow-up. With no extras, the existing order is kept and the follow-up
                      // still runs. A null intent leaves loading as it is.
                      depositActivity.createOrderBean = (RechargeCreateOrderBean) extras.getSerializable("orderBean");
                  }
                  if (depositActivity.createOrderBean != null) {
                      depositActivity.loadAccountInfo();
                      // Account info is reloaded before the last order is checked again, with
                      // false passed where the picker cancel passes true.
                      depositActivity.checkLastOrder(false);
                  }
              }
          } else {
              depositActivity.cancelLoading();
          }
      }
  }
