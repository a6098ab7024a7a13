/*
 * Handles a tap in the Philippine deposit screen's amount list. The tapped adapter item becomes
 * the activity's selected amount, and the adapter is told to highlight that position. The amount
 * text is then copied into the amount field.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;
import android.widget.AdapterView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;

public final class AmountItemClickListener implements AdapterView.OnItemClickListener {
    public final DepositPhilippineActivity activity;

    public AmountItemClickListener(DepositPhilippineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        DepositPhilippineActivity depositPhilippineActivity = this.activity;
        depositPhilippineActivity.selectedAmount = (RechargeAmountBean.AmountBean) depositPhilippineActivity.amountAdapter.getItem(position);
        depositPhilippineActivity.amountAdapter.setSelectPosition(position);
        String amount = depositPhilippineActivity.selectedAmount.getAmount();
        // An empty or null amount leaves the field's text as it was, but the selection and
        // highlight still move to the tapped row.
        if (!("".equals(amount) || amount == null)) {
            depositPhilippineActivity.binding.edtAmount.setText(depositPhilippineActivity.selectedAmount.getAmount());
        }
        // The tap is reported to analytics whether or not the field changed.
        ThinkingDataAutoTrackHelper.trackListView(adapterView, view, position);
    }
}
