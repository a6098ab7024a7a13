/*
 * Handles a tap on a deposit amount item. It stores the tapped amount bean on the activity. Unless
 * that bean is marked not clickable, it also marks the position selected in the amount adapter and
 * copies the amount into the amount input. The analytics tracking call runs on both paths.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;
import android.widget.AdapterView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;

class DepositEgyptActivity$1 implements AdapterView.OnItemClickListener {
    public final DepositEgyptActivity activity;

    public DepositEgyptActivity$1(final DepositEgyptActivity activity) {
        this.activity = activity;
    }
    
    public void onItemClick(final AdapterView adapterView, final View view, final int position, final long id) {
        this.activity.selectedAmount = (RechargeAmountBean.AmountBean) this.activity.depositItemAdapter.getItem(position);
        // A non-clickable amount still becomes selectedAmount, because the assignment happens
        // before this check.
        if (this.activity.selectedAmount.isUnClick()) {
            ThinkingDataAutoTrackHelper.trackListView(adapterView, view, position);
            return;
        }
        this.activity.depositItemAdapter.setSelectedPosition(position);
        final String amount = this.activity.selectedAmount.getAmount();
        if (!"".equals(amount) && amount != null) {
            this.activity.binding.edtAmount.setText(this.activity.selectedAmount.getAmount());
        }
        ThinkingDataAutoTrackHelper.trackListView(adapterView, view, position);
    }
}
