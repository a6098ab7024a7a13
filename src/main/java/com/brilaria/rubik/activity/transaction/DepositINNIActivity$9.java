/*
 * Handles the response to the deposit amount request. A failure cancels loading and only reports
 * an error event. A RechargeAmountBean with a non-empty amount list is cached in TmpCache, the
 * amount layout is shown and the bean goes to applyAmountList. A null bean or an empty list hides
 * the layout instead. Responses that arrive once the activity is finishing or destroyed are
 * ignored.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;

class DepositINNIActivity$9 implements CommonDataResultCallback {
    public final DepositINNIActivity activity;

    public DepositINNIActivity$9(DepositINNIActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataResultFailure(Object result) {
        if (activity.isDestroyed() || activity.isFinishing()) return;
        activity.cancelLoading();

        // There is no fallback text here, so a result that is neither String nor Throwable is
        // reported as error: with nothing after it.
        String failMsg = "";
        if (result instanceof Throwable) {
            Throwable t = (Throwable) result;
            failMsg = t.getLocalizedMessage();
        } else if (result instanceof String) {
            String t = (String) result;
            failMsg = t;
        }
        String errorMessage = failMsg;
        EventMG.sendEvent("amount_list", "deposit", "response", "error:" + errorMessage, null);
    }

    @Override
    public final void onDataResultSuccess(Object obj) {
        if (activity.isDestroyed() || activity.isFinishing()) return;

        activity.cancelLoading();
        // A non-null result of another type returns with loading cancelled and the layout left as
        // it was, while a null result reaches the null-bean branch below.
        if (obj != null && !(obj instanceof RechargeAmountBean)) return;
        RechargeAmountBean bean = (RechargeAmountBean) obj;
        if (bean == null) {
            EventMG.sendEvent("amount_list", "deposit", "response", "amount obj is null", null);
            activity.depositBinding.layoutAmount.setVisibility(View.GONE);
        } else if (bean.getAmountModelBeanList() == null || bean.getAmountModelBeanList().size() <= 0) {
            EventMG.sendEvent("amount_list", "deposit", "response", "amount count: 0", null);
            activity.depositBinding.layoutAmount.setVisibility(View.GONE);
        } else {
            // Only non-empty responses update the cache, so a later null or empty response leaves
            // the earlier cached bean in place.
            TmpCache.getInstance().rechargeAmount = bean;
            activity.depositBinding.layoutAmount.setVisibility(View.VISIBLE);
            activity.applyAmountList(bean);

            int count = bean.getAmountModelBeanList().size();
            EventMG.sendEvent("amount_list", "deposit", "response", "amount count:" + count, null);
        }
    }
}
