package com.brilaria.rubik.activity.main;

import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;

// class WelcomeActivity$10
class WelcomeActivity$10 implements com.brilaria.common.callback.CommonDataResultCallback {

    final long val$startTime;

    final WelcomeActivity val$this$0;

    WelcomeActivity$10(WelcomeActivity activitywelcome, long l) {
        super();
        val$this$0 = activitywelcome;
        val$startTime = l;
    }

    /**
     * Balance failure. An Integer 2 shows no error and restarts from the country query instead.
     */
    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public void onDataResultFailure(Object obj) {
        // 2 means the token is no longer valid
        if ((obj instanceof Integer) && ((Integer) obj).intValue() == 2) {
            WelcomeActivity.queryUserCountry(val$this$0);
            EventMG.track("balance", "welcome", "response", "tokenInvalid", null);
            return;
        }
        String msg;
        // A Throwable's localized message may be null. Only non-empty Strings are used as they
        // are; anything else gets the fixed text.
        if (obj instanceof Throwable && !TextUtils.isEmpty(((Throwable) obj).getLocalizedMessage())) {
            msg = ((Throwable) obj).getLocalizedMessage();
        } else if (obj instanceof String && !TextUtils.isEmpty((String) obj)) {
            msg = (String) obj;
        } else {
            msg = "response balance failed";
        }
        // Passes step 2, the value the retry handler maps back to requestBalance.
        WelcomeActivity.showConnectError(val$this$0, 2, msg);
        EventMG.track("balance", "welcome", "response", msg, null);
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public void onDataResultSuccess(Object obj) {
        val$this$0.addTiming("balanceT", System.currentTimeMillis() - val$startTime, false);
        EventMG.track("balance", "welcome", "response", null, null);
        // The balance is cached before navigateToNext. balanceTotal is recorded only on this path.
        if (obj instanceof BalanceBean) {
            TmpCache.getInstance().setBalance((BalanceBean) obj);
            val$this$0.addTiming("balanceTotal", System.currentTimeMillis() - val$startTime, true);
            val$this$0.navigateToNext();
        } else {
            WelcomeActivity.showConnectError(val$this$0, 2, "url:ou/simulation/getBalance/auth,response date not balance");
        }
        androidx.recyclerview.widget.a_2.C("balance", "welcome", "loadComplete", null, null);
    }
}
