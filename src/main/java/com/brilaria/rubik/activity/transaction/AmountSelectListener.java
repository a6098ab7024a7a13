/*
 * Handles a tap in the deposit amount list: stores the tapped amount on the activity, marks its
 * row selected, copies the amount into the input box and reports the click to the analytics
 * tracker.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;
import android.widget.AdapterView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;

class AmountSelectListener implements AdapterView.OnItemClickListener {
    private final DepositINNIActivity activity;

    AmountSelectListener(DepositINNIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedAmount = (RechargeAmountBean.AmountBean) activity.amountAdapter.getItem(position);
        activity.amountAdapter.setSelectedPosition(position);
        // 同时更新下方输入框金额
        String amount = activity.selectedAmount.getAmount();
        // Only a non-empty amount is written, so a blank or null amount leaves the input
        // unchanged.
        if (!"".equals(amount) && null != amount) {
            activity.depositBinding.edtAmount.setText(activity.selectedAmount.getAmount());
        }
        ThinkingDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
