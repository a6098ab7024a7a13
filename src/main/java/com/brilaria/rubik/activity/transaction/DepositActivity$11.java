/*
 * Receives the bonus rule response and replaces the activity's pendingList with its rule list;
 * other result types and failures are ignored.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.BonusRuleBean;

class DepositActivity$11 implements CommonDataResultCallback {
	public final DepositActivity activity;

	public DepositActivity$11(DepositActivity depositActivity) {
		this.activity = depositActivity;
	}

	@Override
	public final void onDataResultSuccess(Object result) {
		if ((result instanceof BonusRuleBean)) {
			BonusRuleBean bonusRuleBean = (BonusRuleBean)result;
			// Clearing first keeps only the latest response's rules instead of appending them to
			// earlier ones.
			this.activity.pendingList.clear();
			this.activity.pendingList.addAll(bonusRuleBean.getRuleList());
			this.activity.binding.edtAmount.getText().toString();
		}
	}

	@Override
	public final void onDataResultFailure(Object result) {
	}
}
