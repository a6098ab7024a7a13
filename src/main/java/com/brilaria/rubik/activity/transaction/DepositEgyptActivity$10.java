/*
 * Runnable that asks the top-up presenter whether the captured order, identified by its order
 * number, is a first order; it holds the activity and the order until it runs.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;

class DepositEgyptActivity$10 implements Runnable {
    public final DepositEgyptActivity activity;
    public final RechargeOrderDetailBean order;
    
    public DepositEgyptActivity$10(final DepositEgyptActivity activity, final RechargeOrderDetailBean order) {
        this.activity = activity;
        this.order = order;
    }
    
    @Override
    public void run() {
        this.activity.topUpPresenter.checkFirstOrder(this.order.getOrderNo());
    }
}
