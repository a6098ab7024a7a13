/*
 * Handles the reply to the first-order check. It removes the loading view when the page is still
 * alive. When the reply marks the order as the user's first, it records a first-deposit event and
 * stores a per-user marker. A failure only removes the loading view.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.CheckFirstOrderBean;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.util.event.EventMG;

class DepositInniNewPaymentActivity$16 implements CommonDataResultCallback {
    public final DepositInniNewPaymentActivity activity;

    public DepositInniNewPaymentActivity$16(DepositInniNewPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataResultSuccess(Object resultObj) {
        // The page finishes right after asking, so the answer is recorded even when it is closing.
        if (!activity.isDestroyed() && !activity.isFinishing())
            activity.cancelLoadingWithView(activity.binding.layoutContainer);
        CheckFirstOrderBean body = (CheckFirstOrderBean)resultObj;
        body.getIsFirst();
        // Only the string "1" counts as a first order, so null or any other value skips the
        // recording.
        if("1".equals(body.getIsFirst())){
            // Stored events are cleared before the first-deposit event is tracked.
            EventMG.getInstance().clearSharedPreferences();
            EventMG.getInstance().track("first_deposit", "deposit", "response", null, null);
            // Concatenating with "" turns the numeric user id into the string passed to
            // SharePTools.
            String userId = "" + UserInfoManager.getInstance().getUserInfo().getUserId();
            SharePTools.putValue(userId, "first_deposit");
        }

    }

    @Override
    public final void onDataResultFailure(Object errorObj) {
        // Unlike the success path, a failure does nothing once the page is closing.
        if (activity.isDestroyed() || activity.isFinishing())
            return;
        activity.cancelLoadingWithView(activity.binding.layoutContainer);
    }

}
