/*
 * Click and cancel handler for the UPI app picker. It holds the trade model and payment arguments
 * captured when the order was created. Choosing an app records the open time and app name, shows
 * loading, writes the package into the shared trade model and starts payment. Cancelling checks
 * the last order again and logs two events.
 */
package com.brilaria.rubik.activity.transaction;

import com.pay.sdk.bean.PTMTradeInfoModel;
import com.brilaria.rubik.util.CustomDialog.UpIInstallAppDialog;
import com.brilaria.rubik.util.event.EventMG;

  class DepositActivity$22 implements UpIInstallAppDialog.UpiAppItemClickCallBack {
      public final DepositActivity activity;
      public final PTMTradeInfoModel tradeInfo;
      public final String openType;
      public final String channel;
      public final boolean autoSelect;

      public DepositActivity$22(DepositActivity depositActivity, PTMTradeInfoModel tradeInfo, String openType, String channel, boolean autoSelect) {
          this.activity = depositActivity;
          this.tradeInfo = tradeInfo;
          this.openType = openType;
          this.channel = channel;
          this.autoSelect = autoSelect;
      }

      @Override // com.brilaria.rubik.util.CustomDialog.UpIInstallAppDialog.UpiAppItemClickCallBack
      public void onDialogCancel() {
          DepositActivity depositActivity = this.activity;
          // Called with true here, while the activity-result path in DepositActivity$21 passes
          // false.
          depositActivity.checkLastOrder(true);
          EventMG.getInstance().logEvent("upi_app_cancel", "deposit", "click", null, null);
          EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", depositActivity.logPrefix + ",cancel", null);
      }

      @Override // com.brilaria.rubik.util.CustomDialog.UpIInstallAppDialog.UpiAppItemClickCallBack
      public void onUpiAppClick(String appPkgName, String appName, boolean z) {
          // openStartTime and upiOpenTag are stored on the activity, where other code of the
          // activity can read them after the app is opened.
          this.activity.openStartTime = System.currentTimeMillis();
          DepositActivity depositActivity = this.activity;
          depositActivity.upiOpenTag = appName;
          depositActivity.showLoadingWithView(depositActivity.binding.layoutLoading);
          PTMTradeInfoModel pTMTradeInfoModel = this.tradeInfo;
          // The same model instance from order creation is changed in place, so a later click
          // replaces the package set by an earlier one.
          pTMTradeInfoModel.upiAppPackage = appPkgName;
          this.activity.depositTrade.startPayment(this.openType, this.channel, pTMTradeInfoModel, this.autoSelect);
          // The flag only changes the log text between "auto:" and "select:". Payment starts the
          // same way in both cases.
          if (z) {
              EventMG.getInstance().logEvent("upi_app", "deposit", "click", "auto:" + appName, null);
          } else {
              EventMG.getInstance().logEvent("upi_app", "deposit", "click", "select:" + appName, null);
          }
      }
  }
