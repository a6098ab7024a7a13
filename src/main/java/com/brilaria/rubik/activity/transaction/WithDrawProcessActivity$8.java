/*
 * Confirm-dialog callback for cancelling the withdrawal. On confirm, it logs the request, ensures
 * a presenter exists, shows the spinner and calls cancelWithdrawal with a callback that handles
 * the outcome. Dismissing the dialog does nothing.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.CustomDialog.IDialogCallback;
import com.brilaria.rubik.util.event.EventMG;

class WithDrawProcessActivity$8 implements IDialogCallback {
   public final WithDrawProcessActivity activity;

   public WithDrawProcessActivity$8(WithDrawProcessActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void sureClick(Object orderNo) {
      EventMG eventMG = EventMG.getInstance();
      EventMG.logEvent("cancel", "withdraw_process", "request",
              RubikHelpers.appendAndGet(new StringBuilder("order No:"), this.activity.orderNo, eventMG), null);
      if (this.activity.presenter == null) {
         this.activity.presenter = new UIViewTopUpDataPresenter();
      }

      // The spinner shown here is dismissed by the cancel-result callback on both success and
      // failure.
      this.activity.showLoadingWithView(this.activity.binding.layoutContainer);
      this.activity.presenter.cancelWithdrawal(this.activity.orderNo, new WithDrawProcessActivity$7(this.activity));
   }

   @Override
   public final void cancelClick() {
   }
}
