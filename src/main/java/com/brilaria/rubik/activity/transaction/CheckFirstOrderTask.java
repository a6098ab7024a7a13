/*
 * Runnable that asks the activity's order presenter to check the first order, using the order
 * number from the order detail given at construction.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;

class CheckFirstOrderTask implements Runnable {
    private final DepositINNIActivity activity;
    private final RechargeOrderDetailBean orderDetail;

    CheckFirstOrderTask(DepositINNIActivity activity, RechargeOrderDetailBean orderDetail) {
        this.activity = activity;
        this.orderDetail = orderDetail;
    }

    @Override
    public void run() {
        activity.orderPresenter.checkFirstOrder(orderDetail.getOrderNo());
    }
}
