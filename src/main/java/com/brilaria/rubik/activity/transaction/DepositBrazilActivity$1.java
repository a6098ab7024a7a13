/*
 * Handles a tap on the Brazil deposit amount list: the tapped item becomes the activity's selected
 * amount and the adapter's selected position, its amount fills the amount field, and the click is
 * reported to ThinkingData.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;
import android.widget.AdapterView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;

class DepositBrazilActivity$1 implements AdapterView.OnItemClickListener {

    private final DepositBrazilActivity activity;

    public DepositBrazilActivity$1(DepositBrazilActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        activity.selectedAmount = (RechargeAmountBean.AmountBean) activity.amountAdapter.getItem(position);
        activity.amountAdapter.setSelectedPosition(position);

        String checkAmount = activity.selectedAmount.getAmount();
        // An empty or null amount leaves the field's current text untouched; the item is still
        // selected and the click still tracked.
        if (!"".equals(checkAmount) && checkAmount != null) {
            activity.binding.edtAmount.setText(activity.selectedAmount.getAmount());
        }

      ThinkingDataAutoTrackHelper.trackListView(parent, view, position);
}
}
