/*
 * Handles taps in the deposit amount grid. A tap on a clickable amount makes it the activity's
 * selected amount, highlights it in the adapter and copies its amount text into the amount field.
 * A tap on an unclickable item changes nothing but is still reported to the auto-track helper.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;
import android.widget.AdapterView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;

/**
 * selectedAmount is only overwritten for a clickable item, so it matches the
 * highlighted position in the adapter.
 */
class DepositActivity$1 implements AdapterView.OnItemClickListener {
	public final DepositActivity activity;

	public DepositActivity$1(DepositActivity depositActivity) {
		this.activity = depositActivity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		RechargeAmountBean.AmountBean item = (RechargeAmountBean.AmountBean)this.activity.amountAdapter.getItem(position);
		// Unclickable items still pass through trackListView before returning, so both paths log
		// the tap.
		if (item.isUnClick()) {
			ThinkingDataAutoTrackHelper.trackListView(parent, view, position);
			return;
		}
		this.activity.selectedAmount = item;
		this.activity.amountAdapter.selectPosition(position);
		String amount = this.activity.selectedAmount.getAmount();
		// An empty or null amount leaves the field text as it was.
		if (!"".equals(amount) && amount != null) {
			this.activity.binding.edtAmount.setText(this.activity.selectedAmount.getAmount());
		}
		ThinkingDataAutoTrackHelper.trackListView(parent, view, position);
	}
}
