/*
 * Handles the deposit-tips response by deciding whether to show a dialog naming the allowed
 * deposit hours. Nothing is shown while that dialog is already showing. Otherwise timesPerDay and
 * the time stored under user_show_deposit_alert decide. This callback only reads that stored time
 * and never writes it. When the dialog is shown, start and end hours are converted to 12-hour
 * labels. Failures are only logged.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.DepositTipsBean;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.CustomDialog.DepositAlertDialog;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.tools.FormatStringTools;

  class DepositActivity$18 implements CommonDataResultCallback {
      public final DepositActivity activity;

      public DepositActivity$18(DepositActivity depositActivity) {
          this.activity = depositActivity;
      }

      @Override // com.brilaria.common.callback.CommonDataResultCallback
      public void onDataResultFailure(Object t) {
          // Only a String failure payload is recorded as text. Any other payload logs "fail:"
          // alone.
          EventMG.getInstance().logEvent("deposit_tips", "deposit_tips", "response", "fail:" + (t instanceof String ? (String) t : ""), null);
      }

      @Override // com.brilaria.common.callback.CommonDataResultCallback
      public void onDataResultSuccess(Object t) {
          if (t instanceof DepositTipsBean) {
              DepositTipsBean depositTipsBean = (DepositTipsBean) t;
              DepositActivity depositActivity = this.activity;
              if (depositActivity.depositAlertDialog == null || !depositActivity.depositAlertDialog.isShowing()) {
                  // show unless the tips were already shown within the configured interval
                  boolean z = false;
                  int timesPerDay = depositTipsBean.getTimesPerDay();
                  EventMG.getInstance().logEvent("show_deposit_tips_dialog", "deposit", "loadStart", "inter:" + timesPerDay, null);
                  // A timesPerDay of 0 always shows the dialog, as does a missing key or any
                  // exception while reading it. With a stored time, subTime must be non-zero, and
                  // then integer division decides. For example, with timesPerDay 2, a subTime of 1
                  // gives 1/2 = 0 and hides the dialog, while 3 shows it. A negative subTime or
                  // timesPerDay shows the dialog.
                  if (timesPerDay != 0) {
                      try {
                          if (SharePTools.containsKey("user_show_deposit_alert")) {
                              long currentTimeMillis = System.currentTimeMillis();
                              int subTime = FormatStringTools.subTime(SharePTools.getValue(0L, "user_show_deposit_alert").longValue(), currentTimeMillis);
                              if (subTime != 0 && (subTime <= 0 || timesPerDay <= 0 || subTime / timesPerDay > 0)) {
                                  z = true;
                              }
                          } else {
                              z = true;
                          }
                      } catch (Exception unused) {
                          z = true;
                      }
                  } else {
                      z = true;
                  }
                  if (z) {
                      int startHour = depositTipsBean.getStartHour();
                      int endHour = depositTipsBean.getEndHour();
                      // The dialog is created once and reused on later responses.
                      if (depositActivity.depositAlertDialog == null) {
                          depositActivity.depositAlertDialog = new DepositAlertDialog(depositActivity);
                      }
                      // Hours from 13 to 23 become hour minus 12 with PM, e.g. 18 gives "6 PM".
                      // Hours 1 to 11 keep AM. The checks below replace 0 and 24 with "12 AM" and
                      // 12 with "12 PM".
                      String startText = startHour < 0 || startHour >= 12 ? (startHour - 12) + " PM" : startHour + " AM";
                      String endText = endHour < 0 || endHour >= 12 ? (endHour - 12) + " PM" : endHour + " AM";
                      if (startHour == 0 || startHour == 24) {
                          startText = "12 AM";
                      } else if (startHour == 12) {
                          startText = "12 PM";
                      }
                      if (endHour == 0 || endHour == 24) {
                          endText = "12 AM";
                      } else if (endHour == 12) {
                          endText = "12 PM";
                      }
                      // The range, e.g. "9 AM - 6 PM", is placed into tv_deposit_during using the
                      // getAppSource resources.
                      String format = String.format(depositActivity.getAppSource().getString(R.string.tv_deposit_during), startText + " - " + endText);
                      depositActivity.depositAlertDialog.initDatas(format);
                      depositActivity.depositAlertDialog.showDialog();
                      EventMG.getInstance().logEvent("show_deposit_tips_dialog", "deposit", "loadComplete", "inter:" + timesPerDay, null);
                  }
              }
              // Logged for every DepositTipsBean, whether or not the dialog was shown. Payloads of
              // other types log nothing.
              EventMG.getInstance().logEvent("deposit_tips", "deposit_tips", "response", null, null);
          }
      }
  }
