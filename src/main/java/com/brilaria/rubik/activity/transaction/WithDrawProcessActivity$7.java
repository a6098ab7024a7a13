/*
 * Handles the result of cancelling a withdrawal. Both paths first dismiss the spinner shown when
 * the user confirmed. A failure reloads the order detail silently, then shows the server message
 * in a dialog (String result) or a generic toast. A success clears the cached lock amount; for a
 * RechargeOrderDetailBean result, it sends the user to login or back to the withdraw entry screen,
 * then finishes this one.
 */
package com.brilaria.rubik.activity.transaction;

import android.app.Activity;
import android.os.Bundle;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.WithdrawCancelFailDialog;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.widget.tools.ActivityManageTools;

class WithDrawProcessActivity$7 implements CommonDataResultCallback {
   public final WithDrawProcessActivity activity;

   public WithDrawProcessActivity$7(WithDrawProcessActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDataResultFailure(Object result) {
      this.activity.cancelLoadingWithView(this.activity.binding.layoutContainer);
      // A silent reload, so the screen reflects the order's real state after the failed cancel.
      this.activity.loadOrderDetail(false);
      String errorInfo = this.activity.getResources().getString(R.string.tv_net_operation_error);
      // A String failure is treated as a server message and shown verbatim. Any other failure
      // shows a fixed error toast.
      if (result instanceof String) {
         String message = (String)result;
         WithdrawCancelFailDialog withdrawCancelFailDialog = new WithdrawCancelFailDialog(this.activity);
         withdrawCancelFailDialog.setFailedMessage(message);
         withdrawCancelFailDialog.showDialog();
         this.activity.loadOrderDetail(false);
      } else {
         ToastUtils.getInstance().showResult(this.activity.getResources().getString(R.string.tv_cancel_withdraw_failed), errorInfo, false);
      }

   }

   @Override
   public final void onDataResultSuccess(Object result) {
      this.activity.cancelLoadingWithView(this.activity.binding.layoutContainer);
      // Cleared for any success result, before the type check.
      TmpCache.getInstance().lockAmount = "";
      if (result instanceof RechargeOrderDetailBean) {
         // A logged-out user is sent to login instead of the withdraw screen.
         if (!UserInfoManager.getInstance().isLogin()) {
            this.activity.intentToLoginOrRegister(null);
         } else {
            String currentCountry = AppHelper.getCountry();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isShowDialog", true);
            bundle.putBoolean("cancel_withdraw", true);
            // For India, every open WithDrawableTypeActivity is finished before the withdraw
            // screen is started again. Other countries leave them open.
            if (!CountryConstant.PHILIPPINES.getCountry().equals(currentCountry)) {
               currentCountry = AppHelper.getCountry();
               if (CountryConstant.INDIA.getCountry().equals(currentCountry)) {
                  for (Activity openActivity : ActivityManageTools.activitys) {
                     if (openActivity instanceof WithDrawableTypeActivity) {
                        openActivity.finish();
                     }
                  }
               }
            }

            // The bundle carries the isShowDialog and cancel_withdraw flags, both true, to the
            // withdraw screen.
            CountryDefaultUtils.startWithdrawActivity(this.activity, bundle);
         }

         // Finishes after either route. A success with any other result type leaves the screen
         // open.
         this.activity.finish();
      }

   }
}
