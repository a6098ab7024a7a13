/*
 * When run, passes the order number from the order detail captured at construction to the top-up
 * presenter's checkFirstOrder.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;

class CheckFirstOrderRunnable implements Runnable {

    private final DepositBrazilActivity activity;
    private final RechargeOrderDetailBean orderDetail;

    public CheckFirstOrderRunnable(DepositBrazilActivity activity, RechargeOrderDetailBean orderDetail) {
        this.activity = activity;
        this.orderDetail = orderDetail;
    }

    @Override
    public final void run() {
        activity.topUpPresenter.checkFirstOrder(orderDetail.getOrderNo());
    }
}
