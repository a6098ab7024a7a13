/*
 * Handles the pay-channel response and decides how the deposit order is created. With openFlag
 * "1", one named channel opens AddUpiActivity through resultLauncher, passing the cleaned amount,
 * channel code, channel and pendingTag. Other channels show a mobile-number dialog prefilled from
 * sceneTag, whose submit calls createOrder(true, ...). Any other openFlag calls createOrder(false,
 * ...) at once with an empty mobile. Failures hide the loader, show tvErrorMsg and log the code or
 * message. Both callbacks stop once the activity is finishing or destroyed.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.PayChannelBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogInputMobile;
import com.brilaria.rubik.util.event.EventMG;

class DepositActivity$13 implements CommonDataResultCallback {
	public final DepositActivity activity;

	public DepositActivity$13(DepositActivity depositActivity) {
		this.activity = depositActivity;
	}

	@Override
	public final void onDataResultFailure(Object result) {
		if ((this.activity.isDestroyed()) || (this.activity.isFinishing())) {
			return;
		}
		// The loader is hidden before the result type is checked, so a result that is neither
		// String nor Throwable hides the loader but shows no message.
		this.activity.cancelLoading();
		if ((result instanceof String)) {
			String code = (String)result;
			EventMG.getInstance().trackEvent("req_pay_channel", "deposit", "response", "failed:" + code, null);
			this.activity.binding.tvErrorMsg.setVisibility(View.VISIBLE);
			// The String code is appended to the localized failure text so the user sees it; a
			// Throwable instead shows a generic text without its message.
			this.activity.binding.tvErrorMsg.setText(this.activity.getResources().getString(R.string.tv_error_deposit_failure) + code);
		} else {
			if ((result instanceof Throwable)) {
				Throwable e = (Throwable)result;
				EventMG.getInstance().trackEvent("req_pay_channel", "deposit", "response", "failed:" + e.getLocalizedMessage(), null);
				this.activity.binding.tvErrorMsg.setVisibility(View.VISIBLE);
				this.activity.binding.tvErrorMsg.setText(this.activity.getResources().getString(R.string.tv_deposit_error));
			}
		}
	}

	@Override
	public final void onDataResultSuccess(Object result) {
		if ((this.activity.isDestroyed()) || (this.activity.isFinishing())) {
			return;
		}
		EventMG.getInstance().trackEvent("req_pay_channel", "deposit", "response", "pay_channel:" + result, null);
		if ((result instanceof PayChannelBean)) {
			PayChannelBean payChannelBeanBean = (PayChannelBean)result;
			String payChannel = payChannelBeanBean.getPayChannel();
			boolean isCloseOtp = "1".equals(payChannelBeanBean.getOpenFlag());
			if (isCloseOtp) {
				// The loader is shown again only on the AddUpiActivity path; the dialog path
				// leaves it hidden until createOrder runs.
				this.activity.cancelLoading();
				if ("sabpay".equals(payChannel)) {
					this.activity.isForced = false;
					// Strips grouping commas and the currency text from the field, e.g. "Rs1,000"
					// with currency "Rs" becomes "1000".
					String amountStr = this.activity.binding.edtAmount.getText().toString().replace(",", "").replace(this.activity.currency, "");
					amountStr = amountStr.replaceAll(",", "");
					this.activity.showLoading();
					String channelCode = this.activity.payType != null ? this.activity.payType.getChannelCode() : "";
					EventMG.getInstance().trackEvent("create_order", "deposit", "request", "amount:" + amountStr + ", channel:" + payChannel + ", channel code:" + channelCode, null);
					// lastAmount keeps the amount of this attempt on the activity.
					this.activity.lastAmount = amountStr;
					Intent addIntent = new Intent();
					addIntent.putExtra("amountValue", amountStr);
					addIntent.putExtra("channelCode", this.activity.payType.getChannelCode());
					addIntent.putExtra("payChannel", payChannel);
					addIntent.putExtra("upiId", this.activity.pendingTag);
					addIntent.setClass(this.activity, AddUpiActivity.class);
					EventMG.getInstance().trackEvent("intent_to_complete_upi", "deposit", "click", null, null);
					this.activity.resultLauncher.launch(addIntent);
				} else {
					String channel = payChannelBeanBean.getPayChannel();
					try {
						EventMG.getInstance().trackEvent("input_mobile_dialog", "deposit", "loadStart", null, null);
						// Building and showing the dialog sit inside the try, so a failure there
						// is only printed and the page stays as it is.
						final WidgetDialogInputMobile inputMobile = new WidgetDialogInputMobile(this.activity);
						if (!TextUtils.isEmpty(this.activity.sceneTag)) {
							inputMobile.setMobile(this.activity.sceneTag);
						}
						// Submitting the entered mobile number creates the order on the chosen channel
						inputMobile.setOnSubmitClickListener(mobile -> {
							inputMobile.cancel();
							this.activity.createOrder(true, this.activity.payType.getChannelCode(), channel, mobile);
						});
						inputMobile.showDialog();
						EventMG.getInstance().trackEvent("input_mobile_dialog", "deposit", "loadComplete", null, null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} else {
				this.activity.createOrder(false, this.activity.payType.getChannelCode(), payChannelBeanBean.getPayChannel(), "");
			}
		}
	}
}
