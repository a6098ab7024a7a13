/*
 * Handles the welcome screen's balance step. A BalanceBean success logs the balance and total,
 * caches the bean in TmpCache and continues with checkUserGroup. Any other success shows
 * connection error 2 and logs whether the payload was null. A failure of Integer 2 logs the user
 * out and restarts the country query. Every other failure shows connection error 2 with the best
 * message available.
 */
package com.brilaria.rubik.activity.main;

import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;

/**
 * Handles the balance response for a query started at startTime. balanceT is always recorded.
 * balanceTotal is recorded on every path except a non-BalanceBean success.
 */
class WelcomeActivity$9 implements CommonDataResultCallback {
    public final WelcomeActivity activity;
    public final long startTime;

    public WelcomeActivity$9(WelcomeActivity activity, long startTime) {
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public final void onDataResultSuccess(Object success) {
        WelcomeActivity welcomeActivity = this.activity;
        long currentTimeMillis = System.currentTimeMillis();
        long j = this.startTime;
        int i = WelcomeActivity.ZERO;
        welcomeActivity.addTiming("balanceT", currentTimeMillis - j, false);
        EventMG.getInstance().getClass();
        EventMG.logEvent("balance", "welcome", "response", null, null);
        // A success that is not a balance neither caches nor calls checkUserGroup, so the flow
        // stops at the error.
        if (!(success instanceof BalanceBean)) {
            WelcomeActivity.showConnectError(this.activity, 2, "url:ou/user/getBalance/auth,response date not balance");
            // A non-null payload has its text added to the log; null gets its own fixed message.
            if (success != null) {
                EventMG eventMG = EventMG.getInstance();
                String str = "back obj is not balance," + success;
                eventMG.getClass();
                EventMG.logEvent("balance", "welcome", "response", str, null);
                return;
            }
            EventMG.getInstance().getClass();
            EventMG.logEvent("balance", "welcome", "response", "back obj is not balance, and data is null", null);
            return;
        }
        BalanceBean balanceBean = (BalanceBean) success;
        EventMG eventMG = EventMG.getInstance();
        // Balance and total are logged before caching, so the log holds the values as received.
        String balanceLog = "real account balance:" + balanceBean.getBalance() + ", total:" + balanceBean.getTotalAmount();
        eventMG.getClass();
        EventMG.logEvent("real_account_balance", "welcome", "response", balanceLog, null);
        TmpCache.getInstance().setBalance(balanceBean);
        // The total is taken after the bean is cached and before checkUserGroup continues the
        // flow.
        this.activity.addTiming("balanceTotal", System.currentTimeMillis() - this.startTime, true);
        WelcomeActivity.checkUserGroup(this.activity);
        EventMG.getInstance().getClass();
        EventMG.logEvent("balance", "welcome", "loadComplete", null, null);
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public final void onDataResultFailure(Object error) {
        WelcomeActivity welcomeActivity = this.activity;
        long currentTimeMillis = System.currentTimeMillis();
        long j = this.startTime;
        int i = WelcomeActivity.ZERO;
        welcomeActivity.addTiming("balanceT", currentTimeMillis - j, false);
        this.activity.addTiming("balanceTotal", System.currentTimeMillis() - this.startTime, true);
        // Integer 2 is logged as tokenInvalid. It logs out and restarts the country query instead
        // of showing an error.
        if (error instanceof Integer) {
            int intValue = ((Integer) error).intValue();
            if (2 == intValue) {
                EventMG.getInstance().getClass();
                EventMG.logEvent("logOut", "welcome", "loadComplete", "balance", null);
                UserInfoManager.getInstance().logout();
                WelcomeActivity.queryUserCountry(this.activity);
                EventMG.getInstance().getClass();
                EventMG.logEvent("balance", "welcome", "response", "tokenInvalid", null);
                return;
            }
        }
        // This default is kept for any other Integer, any type other than Throwable or String, and
        // an empty String. For example, error 5 shows "response balance failed".
        String message = "response balance failed";
        if (error instanceof Throwable) {
            message = ((Throwable) error).getLocalizedMessage();
        } else if (error instanceof String) {
            message = (String) error;
            if (TextUtils.isEmpty(message)) {
                message = "response balance failed";
            }
        }
        WelcomeActivity.showConnectError(this.activity, 2, message);
        EventMG.getInstance().getClass();
        EventMG.logEvent("balance", "welcome", "response", message, null);
    }
}
