/*
 * Fills the deposit page from the pay-type list response. It copies the list into allItems and
 * gives known channel codes a theme-dependent icon and a localized name. Any item with tryFlag "1"
 * inflates the retry panel. At most three items go into visibleItems, with an arrow when more
 * exist. The first item becomes payType and its deposit notice is shown, then a default amount is
 * reselected from cached amounts. An empty or non-list result, or a failure, shows the error view;
 * both callbacks stop once the activity is finishing or destroyed.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.DepositPayTypeBean;
import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.databinding.LayoutDepositHintBinding;
import com.brilaria.rubik.databinding.ProblemInfoLayoutBinding;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;

import java.util.List;

class DepositActivity$14 implements CommonDataResultCallback {
	public final DepositActivity activity;

	public DepositActivity$14(DepositActivity depositActivity) {
		this.activity = depositActivity;
	}

	@Override
	public final void onDataResultSuccess(Object result) {
		if ((this.activity.isDestroyed()) || (this.activity.isFinishing())) {
			return;
		}
		this.activity.cancelLoading();
		if ((result instanceof List)) {
			List<DepositPayTypeBean> dataList = (List)result;
			if (dataList == null) {
				this.activity.cancelLoading();
				this.activity.showErrorView(true);
				return;
			}
			EventMG.getInstance().trackEvent("channel_list", "deposit", "response", "channel_count:" + dataList.size(), null);
			// An empty list is treated like a failed load: the error view turns on and the lists
			// are left untouched.
			if (dataList.size() <= 0) {
				this.activity.cancelLoading();
				this.activity.showErrorView(true);
			} else {
				this.activity.showErrorView(false);
				StringBuilder codes = new StringBuilder();
				// Both lists are cleared before refilling, so a repeated response replaces the
				// channels instead of appending to them.
				this.activity.visibleItems.clear();
				this.activity.allItems.clear();
				this.activity.allItems.addAll(dataList);
				if (this.activity.problemInfoBinding != null) {
					// Hides any retry panel left from an earlier response before the items are
					// scanned.
					this.activity.problemInfoBinding.layoutContainer.setVisibility(View.GONE);
				}
				this.activity.cancelLoading();
				for (DepositPayTypeBean payTypeBean : this.activity.allItems) {
					if (payTypeBean != null) {
						// Each recognised channel code gets an icon and a name, using the _light
						// icon in theme 2 and the plain one otherwise. Other codes keep whatever
						// icon and name they already carry.
						if ("Paytm".equals(payTypeBean.getChannelCode())) {
							if (ThemeManager.getTheme() == 2) {
								payTypeBean.setImgId(R.mipmap.icon_ptm_light);
							} else {
								payTypeBean.setImgId(R.mipmap.icon_ptm);
							}
							payTypeBean.setPayName(this.activity.getAppSource().getString(R.string.tv_paytm));
						} else if ("UPI".equals(payTypeBean.getChannelCode())) {
							if (ThemeManager.getTheme() == 2) {
								payTypeBean.setImgId(R.mipmap.upi_icon_light);
							} else {
								payTypeBean.setImgId(R.mipmap.upi_icon);
							}
							payTypeBean.setPayName(this.activity.getAppSource().getString(R.string.tv_upi));
						} else if ("Netbanking".equals(payTypeBean.getChannelCode())) {
							if (ThemeManager.getTheme() == 2) {
								payTypeBean.setImgId(R.mipmap.net_icon_light);
							} else {
								payTypeBean.setImgId(R.mipmap.net_icon);
							}
							payTypeBean.setPayName(this.activity.getAppSource().getString(R.string.tv_net_bank));
						} else if ((!TextUtils.isEmpty(payTypeBean.getChannelCode())) && (payTypeBean.getChannelCode().contains("payu"))) {
							if (ThemeManager.getTheme() == 2) {
								payTypeBean.setImgId(R.mipmap.payu_pro_light);
							} else {
								payTypeBean.setImgId(R.mipmap.payu_pro);
							}
							payTypeBean.setPayName(this.activity.getAppSource().getString(R.string.tv_pay_u));
						}
						if ("1".equals(payTypeBean.getTryFlag())) {
							if (this.activity.binding != null) {
								ViewStub stub = this.activity.binding.viewProblem.getViewStub();
								if (stub != null) {
									// The stub is inflated only once; later items with tryFlag "1"
									// reuse problemInfoBinding and just bind the click listener to
									// the activity again.
									if (this.activity.problemInfoBinding == null) {
										stub.inflate();
										this.activity.problemInfoBinding = ((ProblemInfoLayoutBinding)this.activity.binding.viewProblem.getBinding());
									}
									if (this.activity.problemInfoBinding != null) {
										this.activity.problemInfoBinding.tvTry.setOnClickListener(this.activity);
										this.activity.initViewTouch(this.activity.problemInfoBinding.tvTry);
									}
								}
							}
						}
						// Each non-null item's code is appended with a trailing comma, e.g. "A,B,"
						// for two items, and the text is reused in the final loadComplete event.
						codes.append(payTypeBean.getChannelCode());
						codes.append(",");
					}
				}
				// With four or more channels only the first three are shown and the arrow row
				// appears; with three or fewer all are shown and the arrow is hidden.
				if (this.activity.allItems.size() > 3) {
					this.activity.binding.linearArrow.setVisibility(View.VISIBLE);
					for(int i = 0; i < 3; i++) {
						this.activity.visibleItems.add(this.activity.allItems.get(i));
					}
				} else {
					this.activity.visibleItems.addAll(dataList);
					this.activity.binding.linearArrow.setVisibility(View.GONE);
				}
				if (this.activity.allItems.size() > 0) {
					// The first channel is always marked selected and becomes payType, whose
					// channel code the order requests read.
					this.activity.allItems.get(0).setSeleccted(true);
					this.activity.payType = this.activity.allItems.get(0);
					if (this.activity.payType != null) {
						String title = this.activity.payType.getDepositTitle();
						String hint = this.activity.payType.getDepositNotice();
						// The notice panel is inflated lazily from its stub; hintStub and
						// hintBinding are kept on the activity, so later responses reuse them.
						if (!TextUtils.isEmpty(hint)) {
							if (this.activity.binding != null) {
								if (this.activity.hintStub == null) {
									this.activity.hintStub = this.activity.binding.layoutDepositHint.getViewStub();
								}
								if (this.activity.hintStub != null) {
									if (this.activity.hintBinding == null) {
										this.activity.hintStub.inflate();
										this.activity.hintBinding = ((LayoutDepositHintBinding)this.activity.binding.layoutDepositHint.getBinding());
									}
									if (this.activity.hintBinding != null) {
										this.activity.hintBinding.layoutRoot.setVisibility(View.VISIBLE);
										this.activity.hintBinding.tvOk.setOnClickListener(new DepositActivity$8(this.activity));
										this.activity.initViewTouch(this.activity.hintBinding.tvOk);
									} else {
										EventMG.getInstance().trackEvent("deposit_page", "deposit", "loadComplete", "page_status:failed", null);
									}
								}
							}
							if (this.activity.hintBinding != null) {
								if (TextUtils.isEmpty(title)) {
									title = "";
								}
								// The title gets leading spaces, and a null or empty title becomes
								// blank so the text never reads "null".
								this.activity.hintBinding.tvNoticeTitle.setText("       " + title);
								this.activity.hintBinding.tvNoticeContent.setText(hint);
							}
						}
					}
					RechargeAmountBean rechargeAmountBean = TmpCache.getInstance().rechargeAmount;
					if ((rechargeAmountBean != null) && (rechargeAmountBean.getAmountModelBeanList() != null)) {
						// Preselection relies on amounts cached by the amount response, so it runs
						// here only if that response came first; selectAmount is called only with
						// a non-negative index.
						int positionMax = this.activity.findDefaultAmountIndex();
						int positionSelected = this.activity.findSelectedAmountIndex();
						if ((positionSelected >= 0) || (positionSelected <= positionMax)) {
							positionMax = positionSelected;
						}
						if (positionMax >= 0) {
							this.activity.selectAmount(positionMax);
						}
					}
				}
				String seeAll = this.activity.getResources().getString(R.string.tv_view_all);
				CharSequence rightText = this.activity.binding.tvClose.getText();
				// Resets the toggle text to view-all and the arrow rotation to 0 to match the list
				// just cut back to three.
				if ((TextUtils.isEmpty(rightText)) || (!rightText.equals(seeAll))) {
					this.activity.binding.tvClose.setText(seeAll);
					this.activity.binding.ivCloseList.setRotation(0.0F);
				}
				this.activity.itemsAdapter.notifyDataSetChanged();
				// When the amount response arrived first, the amount list is rebuilt here now that
				// payType exists.
				if (this.activity.rechargeAmount != null) {
					this.activity.rebuildAmountList();
				}
				// The event detail is the joined codes followed by the status, e.g.
				// "A,B,page_status:success".
				EventMG.getInstance().trackEvent("deposit_page", "deposit", "loadComplete", codes.append("page_status:").append("success").toString(), null);
			}
		} else {
			this.activity.showErrorView(true);
			EventMG.getInstance().trackEvent("channel_list", "deposit", "response", "channel_count is null", null);
		}
	}

	@Override
	public final void onDataResultFailure(Object result) {
		if ((this.activity.isDestroyed()) || (this.activity.isFinishing())) {
			return;
		}
		// Both failure shapes show the error view; only the logged detail differs, the String code
		// or the throwable's localized message.
		this.activity.cancelLoading();
		this.activity.showErrorView(true);
		if ((result instanceof String)) {
			String code = (String)result;
			EventMG.getInstance().trackEvent("channel_list", "deposit", "response", "failed:" + code, null);
			return;
		}
		if ((result instanceof Throwable)) {
			Throwable e = (Throwable)result;
			EventMG.getInstance().trackEvent("channel_list", "deposit", "response", "failed:" + e.getLocalizedMessage(), null);
			return;
		}
	}
}
