/*
 * Handles the reply to the deposit amount request. A non-empty amount list is stored on the
 * activity and in TmpCache, where the channel reply (DepositEgyptActivity$6) reads it. The list is
 * then shown with its first valid amount selected, while an empty or missing list hides the top-up
 * section. Both cases are logged.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;

class DepositEgyptActivity$7 implements CommonDataResultCallback
{
    public final DepositEgyptActivity activity;

    public DepositEgyptActivity$7(DepositEgyptActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onDataResultSuccess(Object object) {
        DepositEgyptActivity depositEgyptActivity = this.activity;
        if (depositEgyptActivity.isDestroyed() || depositEgyptActivity.isFinishing()) {
            return;
        }
        // Results of any other type are ignored, leaving the top-up section and amountInfo
        // unchanged.
        if (object instanceof RechargeAmountBean) {
            depositEgyptActivity.amountInfo = (RechargeAmountBean)object;
            if (depositEgyptActivity.amountInfo.getAmountModelBeanList() != null && depositEgyptActivity.amountInfo.getAmountModelBeanList().size() > 0) {
                // Caching happens only for a non-empty list, so the channel callback never tries
                // to select from an empty one.
                TmpCache.getInstance().rechargeAmount = depositEgyptActivity.amountInfo;
                depositEgyptActivity.binding.viewTopUpList.setVisibility(View.VISIBLE);
                depositEgyptActivity.depositItemAdapter.updateData(depositEgyptActivity.amountInfo.getAmountModelBeanList());
                int n = depositEgyptActivity.findFirstValidAmountIndex();
                if (n >= 0) {
                    depositEgyptActivity.selectAmount(n);
                }
                EventMG eventMG = EventMG.getInstance();
                String string = "amount count:" + depositEgyptActivity.amountInfo.getAmountModelBeanList().size();
                eventMG.getClass();
                EventMG.logEvent("amount_list", "deposit", "response", string, null);
            } else {
                EventMG eventMG = EventMG.getInstance();
                eventMG.getClass();
                EventMG.logEvent("amount_list", "deposit", "response", "amount count: 0", null);
                depositEgyptActivity.binding.viewTopUpList.setVisibility(View.GONE);
            }
            // Load completion is logged for both the filled and the empty case.
            EventMG.getInstance().logEvent("deposit", "deposit", "loadComplete", null, null);
        }
    }

    @Override
    public final void onDataResultFailure(Object object) {
    }
}
