/*
 * Callback for the preset amount request that loadAmountList starts. On success with a
 * RechargeAmountBean, it caches the bean in TmpCache so the next loadAmountList can show it at
 * once, passes it to applyAmountList, and logs the count and contents. On failure it hides the
 * loading state, takes a message from a Throwable or String, and runs the service-upgrade check.
 * Both paths return early once the activity is finishing or destroyed, so its views are not
 * touched after teardown.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;
import com.brilaria.rubik.util.ServiceUpgradeUtils;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;

class DepositBeginActivity$5 implements CommonDataResultCallback {
    public final DepositBeginActivity activity;

    public DepositBeginActivity$5(DepositBeginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataResultSuccess(Object data) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (!(data instanceof RechargeAmountBean)) {
            return;
        }
        if (data instanceof RechargeAmountBean) {
            RechargeAmountBean bean = (RechargeAmountBean) data;
            TmpCache.getInstance().rechargeAmount = (bean);
            activity.applyAmountList("response", bean);
            EventMG.getInstance().getClass();
            EventMG.trackEvent("amount_list", activity.inputEventName, "response",
                    "amount count:" + bean.getAmountModelBeanList().size(), null);
            EventMG.getInstance().getClass();
            EventMG.trackEvent("amount_list", activity.inputEventName, "response",
                    "amount list:" + bean.toString(), null);
        } else {
            EventMG.getInstance().getClass();
            EventMG.trackEvent(activity.inputEventName, activity.inputEventName, "loadComplete", "data is not list", null);
        }
    }

    @Override
    public final void onDataResultFailure(Object data) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        activity.cancelLoading();
        // errorDes stays empty for any other failure type. A null localized message shows as
        // "null" in the logged text.
        String errorDes = "";
        if (data instanceof Throwable) {
            Throwable throwable = (Throwable) data;
            errorDes = throwable.getLocalizedMessage();
        } else if (data instanceof String) {
            errorDes = (String) data;
        }
        ServiceUpgradeUtils.getInstance(activity).checkServiceUpgrade();
        EventMG.getInstance().getClass();
        EventMG.trackEvent("amount_list", "deposit", "response", "error:" + errorDes, null);
    }
}
