package com.brilaria.rubik.activity.transaction;

import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.PkrFDepositActiveBean;
import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.widget.tools.FormatStringTools;

/**
 * Applies the first-deposit bonus threshold. A non-empty minimum enables the bonus amount entry,
 * and an empty one clears it.
 */
class DepositPKRActivity$29 implements CommonDataResultCallback {
    public final DepositPKRActivity this$0;

    public DepositPKRActivity$29(DepositPKRActivity this$0) {
        this.this$0 = this$0;
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public final void onDataResultSuccess(Object obj) {
        if (obj instanceof PkrFDepositActiveBean) {
            PkrFDepositActiveBean pkrActiveBean = (PkrFDepositActiveBean) obj;
            String pkrActiveMin = pkrActiveBean.getPkrActiveMin();
            if (!TextUtils.isEmpty(pkrActiveMin)) {
                // The minimum is stored in the shared TmpCache so it outlives this callback.
                TmpCache.getInstance().label = pkrActiveMin;
                int unused = DepositPKRActivity.defaultFlag;
                this.this$0.restoreBonusAmount();
                // bonusStatus 0 means the amount list loaded without a bonus entry (see the amount
                // callback). The entry goes in at index 0, and the status moves to 1 so a repeated
                // response cannot insert it twice.
                if (this.this$0.bonusStatus != -1 && this.this$0.bonusStatus == 0) {
                    RechargeAmountBean.AmountBean bonusAmountModel = new RechargeAmountBean().new AmountBean();
                    bonusAmountModel.setAmount(FormatStringTools.decimalFormat2(this.this$0.bonusAmount + "").toString());
                    bonusAmountModel.setActiveAmount(true);
                    this.this$0.depositAdapter.getData().add(0, bonusAmountModel);
                    this.this$0.bonusStatus = 1;
                    this.this$0.depositAdapter.notifyDataSetChanged();
                }
            } else {
                int unused2 = DepositPKRActivity.defaultFlag;
                this.this$0.clearBonusAmount();
            }
        }
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public final void onDataResultFailure(Object obj) {
    }
}
