/*
 * Callback for the balance request; startTime is the clock value when the request began, so each
 * timing entry is elapsed milliseconds. A BalanceBean result is cached in TmpCache and the
 * activity moves on through navigateToNext. An Integer error of 2 restarts from the country query.
 * Every other failure or result type shows a connection error with code 2, the number the
 * reconnect handler in WelcomeActivity$1 compares with connectErrorType before calling
 * loadBalance.
 */
package com.brilaria.rubik.activity.main;

import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;

// class WelcomeActivity$10
class WelcomeActivity$10 implements com.brilaria.common.callback.CommonDataResultCallback {

    final long startTime;

    final WelcomeActivity activity;

    WelcomeActivity$10(WelcomeActivity activity, long startTime) {
        super();
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public void onDataResultFailure(Object error) {
        // 2 means the token is no longer valid
        if ((error instanceof Integer) && ((Integer) error).intValue() == 2) {
            WelcomeActivity.queryUserCountry(activity);
            EventMG.track("balance", "welcome", "response", "tokenInvalid", null);
            return;
        }
        // The message falls back in order: a Throwable's non-empty localized message, then a
        // non-empty String, then a fixed text; an Integer 5 or a Throwable with an empty message
        // both end as "response balance failed".
        String msg;
        if (error instanceof Throwable && !TextUtils.isEmpty(((Throwable) error).getLocalizedMessage())) {
            msg = ((Throwable) error).getLocalizedMessage();
        } else if (error instanceof String && !TextUtils.isEmpty((String) error)) {
            msg = (String) error;
        } else {
            msg = "response balance failed";
        }
        WelcomeActivity.showConnectError(activity, 2, msg);
        EventMG.track("balance", "welcome", "response", msg, null);
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public void onDataResultSuccess(Object success) {
        activity.addTiming("balanceT", System.currentTimeMillis() - startTime, false);
        EventMG.track("balance", "welcome", "response", null, null);
        // Only a BalanceBean records balanceTotal and navigates; any other object, including null,
        // becomes connect error 2 with a fixed message.
        if (success instanceof BalanceBean) {
            TmpCache.getInstance().setBalance((BalanceBean) success);
            activity.addTiming("balanceTotal", System.currentTimeMillis() - startTime, true);
            activity.navigateToNext();
        } else {
            WelcomeActivity.showConnectError(activity, 2, "url:ou/simulation/getBalance/auth,response date not balance");
        }
        // "loadComplete" is logged after both the BalanceBean branch and the wrong-type branch.
        AppHelper.logEvent("balance", "welcome", "loadComplete", null, null);
    }
}
