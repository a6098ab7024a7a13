/*
 * Receives the charge-account response for the deposit page. On success it stores the user's
 * mobile in sceneTag and a non-empty UPI id in pendingTag; on failure it logs the throwable's
 * message as an event. Both callbacks do nothing once the activity is finishing or destroyed.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.ChargeAccountBean;
import com.brilaria.rubik.util.event.EventMG;

class DepositActivity$12 implements CommonDataResultCallback {
	public final DepositActivity activity;

	public DepositActivity$12(DepositActivity depositActivity) {
		this.activity = depositActivity;
	}

	@Override
	public final void onDataResultFailure(Object result) {
		if ((this.activity.isDestroyed()) || (this.activity.isFinishing())) {
			return;
		}
		if ((result instanceof Throwable)) {
			Throwable e = (Throwable)result;
			EventMG.getInstance().trackEvent("account_info", "deposit", "response", "error:" + e.getMessage(), null);
		}
	}

	@Override
	public final void onDataResultSuccess(Object result) {
		if ((this.activity.isDestroyed()) || (this.activity.isFinishing())) {
			return;
		}
		if ((result instanceof ChargeAccountBean)) {
			ChargeAccountBean chargeAccountBean = (ChargeAccountBean)result;
			// sceneTag is what the mobile input dialog is prefilled with when an order needs a
			// phone number.
			this.activity.sceneTag = chargeAccountBean.getUserMobile();
			String upiId = chargeAccountBean.getUpiId();
			// An empty UPI id keeps any earlier pendingTag instead of blanking it.
			if ((!TextUtils.isEmpty(upiId))) {
				this.activity.pendingTag = upiId;
			}
		}
	}
}
