/*
 * Asks orderPresenter to check the first order, using the order number that the captured bean
 * returns at the moment run executes.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;

  class DepositActivity$20 implements Runnable {
      public final DepositActivity activity;
      public final RechargeOrderDetailBean order;

      public DepositActivity$20(DepositActivity depositActivity, RechargeOrderDetailBean rechargeOrderDetailBean) {
          this.activity = depositActivity;
          this.order = rechargeOrderDetailBean;
      }

      @Override // java.lang.Runnable
      public void run() {
          this.activity.orderPresenter.checkFirstOrder(this.order.getOrderNo());
      }
  }
