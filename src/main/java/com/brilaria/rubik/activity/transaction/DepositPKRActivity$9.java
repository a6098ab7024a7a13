/*
 * Handles the deposit amount list by storing the bean on the activity. When the list has entries,
 * it caches the bean in TmpCache, shows the amount section, puts a bonus row first if there is a
 * bonus, hands the list to depositAdapter and selects the first valid amount. A missing or empty
 * list hides the section instead. Failures and other payload types change nothing.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.List;

class DepositPKRActivity$9 implements CommonDataResultCallback {
    public final DepositPKRActivity activity;

    public DepositPKRActivity$9(DepositPKRActivity activity) {
        this.activity = activity;
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public final void onDataResultSuccess(Object data) {
        if (this.activity.isDestroyed() || this.activity.isFinishing()) {
            return;
        }
        if (data instanceof RechargeAmountBean) {
            // amountList is assigned even when its list turns out empty, while TmpCache is updated
            // only for a non-empty list.
            this.activity.amountList = (RechargeAmountBean) data;
            List<RechargeAmountBean.AmountBean> beans = this.activity.amountList.getAmountModelBeanList();
            if (beans != null && beans.size() > 0) {
                TmpCache.getInstance().rechargeAmount = this.activity.amountList;
                this.activity.binding.amountLayout.setVisibility(View.VISIBLE);
                // A positive bonusAmount becomes a highlighted first row with bonusStatus 1, and
                // bonusAmount 50.0 is formatted from the string "50.0"; otherwise bonusStatus 0
                // lets the activity-result callback insert the row later.
                if (this.activity.bonusAmount > 0.0d) {
                    RechargeAmountBean.AmountBean bonusAmountModel = new RechargeAmountBean().new AmountBean();
                    bonusAmountModel.setAmount(FormatStringTools.decimalFormat2(this.activity.bonusAmount + "").toString());
                    bonusAmountModel.setActiveAmount(true);
                    beans.add(0, bonusAmountModel);
                    this.activity.bonusStatus = 1;
                } else {
                    this.activity.bonusStatus = 0;
                }
                this.activity.depositAdapter.updateData(beans);
                // Done after updateData, and a negative result leaves no amount selected.
                int firstValidIndex = this.activity.findFirstValidAmountIndex();
                if (firstValidIndex >= 0) {
                    this.activity.selectAmount(firstValidIndex);
                }
                EventMG mg = EventMG.getInstance();
                mg.trackEvent("amount_list", "deposit", "response", "amount count:" + beans.size(), null);
            } else {
                EventMG mg = EventMG.getInstance();
                mg.trackEvent("amount_list", "deposit", "response", "amount count: 0", null);
                this.activity.binding.amountLayout.setVisibility(View.GONE);
            }
            // The loadComplete event is sent for both empty and non-empty lists, but not for other
            // payload types.
            EventMG mg = EventMG.getInstance();
            mg.trackEvent("deposit", "deposit", "loadComplete", null, null);
        }
    }

    /**
     * A failure leaves the amount section and bonusStatus as they were.
     */
    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public final void onDataResultFailure(Object data) {
    }
}
