/*
 * Handles the response for the PKR deposit activity. A non-empty minimum from the response is
 * stored in TmpCache.label and restoreBonusAmount is called. If the amount list was built without
 * a bonus row, a bonus row is then put first in the adapter. An empty minimum calls
 * clearBonusAmount instead. Other payload types and failures are ignored.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.PkrFDepositActiveBean;
import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.widget.tools.FormatStringTools;

class DepositPKRActivity$29 implements CommonDataResultCallback {
    public final DepositPKRActivity activity;

    public DepositPKRActivity$29(DepositPKRActivity activity) {
        this.activity = activity;
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public final void onDataResultSuccess(Object obj) {
        if (obj instanceof PkrFDepositActiveBean) {
            PkrFDepositActiveBean pkrActiveBean = (PkrFDepositActiveBean) obj;
            String pkrActiveMin = pkrActiveBean.getPkrActiveMin();
            if (!TextUtils.isEmpty(pkrActiveMin)) {
                TmpCache.getInstance().label = pkrActiveMin;
                int unused = DepositPKRActivity.defaultFlag;
                this.activity.restoreBonusAmount();
                // bonusStatus 0 is what the amount-list callback sets when it built the list
                // without a bonus row; setting 1 below stops a repeated success from inserting the
                // row twice.
                if (this.activity.bonusStatus != -1 && this.activity.bonusStatus == 0) {
                    RechargeAmountBean.AmountBean bonusAmountModel = new RechargeAmountBean().new AmountBean();
                    // The double is turned into its string form first, so 150.0 becomes "150.0"
                    // before formatting.
                    bonusAmountModel.setAmount(FormatStringTools.decimalFormat2(this.activity.bonusAmount + "").toString());
                    bonusAmountModel.setActiveAmount(true);
                    this.activity.depositAdapter.getData().add(0, bonusAmountModel);
                    this.activity.bonusStatus = 1;
                    this.activity.depositAdapter.notifyDataSetChanged();
                }
            } else {
                int unused = DepositPKRActivity.defaultFlag;
                this.activity.clearBonusAmount();
            }
        }
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public final void onDataResultFailure(Object obj) {
    }
}
