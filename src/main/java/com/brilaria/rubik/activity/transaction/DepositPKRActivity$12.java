/*
 * Runnable that holds one recharge order detail. When it runs, it passes that order's number to
 * the activity's order presenter for the first-order check.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;

class DepositPKRActivity$12 implements Runnable {
    public final DepositPKRActivity activity;
    public final RechargeOrderDetailBean orderDetail;

    public DepositPKRActivity$12(DepositPKRActivity activity, RechargeOrderDetailBean bean) {
        this.activity = activity;
        this.orderDetail = bean;
    }

    @Override
    public final void run() {
        this.activity.orderPresenter.checkFirstOrder(this.orderDetail.getOrderNo());
    }
}
