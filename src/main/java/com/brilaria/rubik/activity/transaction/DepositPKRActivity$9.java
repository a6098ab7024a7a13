package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.List;

/**
 * Handles the preset amount list. It is cached in TmpCache so the channel callback can reselect an
 * amount.
 */
class DepositPKRActivity$9 implements CommonDataResultCallback {
    public final DepositPKRActivity this$0;

    public DepositPKRActivity$9(DepositPKRActivity this$0) {
        this.this$0 = this$0;
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public final void onDataResultSuccess(Object data) {
        if (this.this$0.isDestroyed() || this.this$0.isFinishing()) {
            return;
        }
        if (data instanceof RechargeAmountBean) {
            this.this$0.amountList = (RechargeAmountBean) data;
            List<RechargeAmountBean.AmountBean> beans = this.this$0.amountList.getAmountModelBeanList();
            // A null or empty list hides the amount section and leaves the cache untouched.
            if (beans != null && beans.size() > 0) {
                TmpCache.getInstance().rechargeAmount = this.this$0.amountList;
                this.this$0.binding.amountLayout.setVisibility(View.VISIBLE);
                // With a positive bonus, a bonus entry formatted by decimalFormat2 goes to index 0
                // and bonusStatus becomes 1. Otherwise the status is 0, which lets the threshold
                // callback insert the entry later.
                if (this.this$0.bonusAmount > 0.0d) {
                    RechargeAmountBean.AmountBean bonusAmountModel = new RechargeAmountBean().new AmountBean();
                    bonusAmountModel.setAmount(FormatStringTools.decimalFormat2(this.this$0.bonusAmount + "").toString());
                    bonusAmountModel.setActiveAmount(true);
                    beans.add(0, bonusAmountModel);
                    this.this$0.bonusStatus = 1;
                } else {
                    this.this$0.bonusStatus = 0;
                }
                this.this$0.depositAdapter.updateData(beans);
                int firstValidIndex = this.this$0.findFirstValidAmountIndex();
                if (firstValidIndex >= 0) {
                    this.this$0.selectAmount(firstValidIndex);
                }
                EventMG mg = EventMG.getInstance();
                // The count includes the bonus entry. Six presets plus a bonus log "amount
                // count:7".
                mg.trackEvent("amount_list", "deposit", "response", "amount count:" + beans.size(), null);
            } else {
                EventMG mg2 = EventMG.getInstance();
                mg2.trackEvent("amount_list", "deposit", "response", "amount count: 0", null);
                this.this$0.binding.amountLayout.setVisibility(View.GONE);
            }
            EventMG mg3 = EventMG.getInstance();
            // Logged for every RechargeAmountBean, whether empty or not.
            mg3.trackEvent("deposit", "deposit", "loadComplete", null, null);
        }
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public final void onDataResultFailure(Object data) {
    }
}
