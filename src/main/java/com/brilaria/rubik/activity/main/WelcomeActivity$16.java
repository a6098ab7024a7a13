package com.brilaria.rubik.activity.main;

import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.IpRiskBean;
import com.brilaria.rubik.util.event.EventMG;

import helper.DecimalJoiner;

// class WelcomeActivity$16
class WelcomeActivity$16 implements com.brilaria.common.callback.CommonDataResultCallback {

    final String val$ip;

    final WelcomeActivity val$this$0;

    WelcomeActivity$16(WelcomeActivity activitywelcome, String s) {
        super();
        val$this$0 = activitywelcome;
        val$ip = s;
    }

    /**
     * IP check failure falls back to isIpRestriction. If restricted, the net error dialog is
     * shown; otherwise startup goes on with the country query and the version check.
     */
    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public void onDataResultFailure(Object obj) {
        if (val$this$0.isDestroyed()) {
            return;
        }
        if (val$this$0.isFinishing()) {
            return;
        }
        val$this$0.addTiming("ipTime", System.currentTimeMillis() - val$this$0.ipCheckStartTime, false);
        if (val$this$0.isIpRestriction()) {
            WelcomeActivity.showNetErrorDialog(val$this$0);
        } else {
            WelcomeActivity.queryUserCountry(val$this$0);
            val$this$0.checkVersion();
        }
        // Tracking errors are swallowed so they cannot stop the steps below.
        try {
            if (obj instanceof String) {
                EventMG.track("country_limit", "welcome", "response", ("error:" + obj), null);
            } else if (obj instanceof Throwable) {
                String msg = ((Throwable) obj).getMessage();
                EventMG.track("country_limit", "welcome", "response", ("error:" + msg), null);
            }
        } catch (Exception e) {
        }
        // The runnable and riskCheckIp run only on failure. riskCheckIp is skipped for an empty
        // ip, and its result is ignored.
        new Thread(new WelcomeActivity$21(val$this$0)).start();
        if (!TextUtils.isEmpty(val$ip)) {
            val$this$0.homePresenter.riskCheckIp(val$ip, new WelcomeActivity$17());
        }
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public void onDataResultSuccess(Object obj) {
        if (val$this$0.isDestroyed()) {
            return;
        }
        if (val$this$0.isFinishing()) {
            return;
        }
        val$this$0.addTiming("ipTime", System.currentTimeMillis() - val$this$0.ipCheckStartTime, false);
        // A result that is not an IpRiskBean does nothing after recording the time, so no next
        // step starts.
        if (obj instanceof IpRiskBean) {
            IpRiskBean ipRiskBean = (IpRiskBean) obj;
            String flag = ipRiskBean.getFlag();
            // countryCode is stored before the flag is checked and is part of the tracked event.
            val$this$0.countryCode = ipRiskBean.getCountry();
            // Flag "1" shows the net error dialog, "2" continues without consulting
            // isIpRestriction, and any other value falls back to it.
            if ("1".equals(flag)) {
                WelcomeActivity.showNetErrorDialog(val$this$0);
            } else if ("2".equals(flag)) {
                WelcomeActivity.queryUserCountry(val$this$0);
                val$this$0.checkVersion();
            } else {
                if (val$this$0.isIpRestriction()) {
                    WelcomeActivity.showNetErrorDialog(val$this$0);
                } else {
                    WelcomeActivity.queryUserCountry(val$this$0);
                    val$this$0.checkVersion();
                }
            }
            EventMG eventMG = EventMG.getInstance();
            EventMG.track("country_limit", "welcome", "loadComplete",
                    RubikHelpers.concatThree(DecimalJoiner.join("flag:", flag, ", country:"), val$this$0.countryCode, ", source: ip_check_back", eventMG), null);
        }
    }
}
