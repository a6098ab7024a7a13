/*
 * Stores the recharge-amount response on the activity. When the response has amounts it caches
 * them in TmpCache, shows the amount list, rebuilds it if a channel is already chosen and
 * preselects an amount. An empty or missing list hides the amount section. Failures are ignored,
 * and success does nothing once the activity is finishing or destroyed.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;

class DepositActivity$15 implements CommonDataResultCallback {
	public final DepositActivity activity;

	public DepositActivity$15(DepositActivity depositActivity) {
		this.activity = depositActivity;
	}

	@Override
	public final void onDataResultSuccess(Object result) {
		if ((this.activity.isDestroyed()) || (this.activity.isFinishing())) {
			return;
		}
		if ((result instanceof RechargeAmountBean)) {
			this.activity.rechargeAmount = ((RechargeAmountBean)result);
			if ((this.activity.rechargeAmount.getAmountModelBeanList() != null) && (this.activity.rechargeAmount.getAmountModelBeanList().size() > 0)) {
				// The channel response reads this cache for its own preselection, so whichever of
				// the two responses arrives second still selects an amount.
				TmpCache.getInstance().rechargeAmount = this.activity.rechargeAmount;
				this.activity.binding.viewTopUpList.setVisibility(View.VISIBLE);
				// Without a chosen channel the rebuild waits for the channel response, which calls
				// rebuildAmountList itself.
				if (this.activity.payType != null) {
					this.activity.rebuildAmountList();
				}
				int positionMax = this.activity.findDefaultAmountIndex();
				int positionSelected = this.activity.findSelectedAmountIndex();
				if ((positionSelected >= 0) || (positionSelected <= positionMax)) {
					positionMax = positionSelected;
				}
				if (positionMax >= 0) {
					this.activity.selectAmount(positionMax);
				}
				EventMG.getInstance().trackEvent("amount_list", "deposit", "response", "amount count:" + this.activity.rechargeAmount.getAmountModelBeanList().size(), null);
			} else {
				EventMG.getInstance().trackEvent("amount_list", "deposit", "response", "amount count: 0", null);
				this.activity.binding.viewTopUpList.setVisibility(View.GONE);
			}
			EventMG.getInstance().trackEvent("deposit", "deposit", "loadComplete", null, null);
		}
	}

	@Override
	public final void onDataResultFailure(Object result) {
	}
}
