/*
 * Handles taps on the deposit amount list. It records the tapped amount as the activity's
 * selection. Unless that amount is marked unclickable, it also highlights the row in the adapter
 * and copies the amount into the amount input.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;
import android.widget.AdapterView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;

// 金额列表点击：选中金额并填入输入框
class DepositPKRActivity$1 implements AdapterView.OnItemClickListener {
    public final DepositPKRActivity activity;

    public DepositPKRActivity$1(DepositPKRActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The selection is stored before the unclickable check, so even a rejected tap replaces
        // the activity's selectedAmount.
        this.activity.selectedAmount = (RechargeAmountBean.AmountBean) this.activity.depositAdapter.getItem(position);
        if (this.activity.selectedAmount.isUnClick()) {
            ThinkingDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }
        this.activity.depositAdapter.setSelectedPosition(position);
        String tmpAmount = this.activity.selectedAmount.getAmount();
        // An empty or null amount leaves the input text as it was.
        if (!"".equals(tmpAmount) && tmpAmount != null) {
            this.activity.binding.edtAmount.setText(this.activity.selectedAmount.getAmount());
        }
        ThinkingDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
