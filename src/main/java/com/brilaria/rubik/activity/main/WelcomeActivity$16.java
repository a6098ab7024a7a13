/*
 * Callback for the IP risk check that decides whether the welcome flow goes on. Both outcomes are
 * dropped if the activity is destroyed or finishing, and record ipTime from ipCheckStartTime. A
 * result leads either to showNetErrorDialog or to the country query plus version check. The
 * server's flag decides when it is "1" or "2"; otherwise the activity's isIpRestriction does. On
 * failure it also starts a thread running WelcomeActivity$21 and, for a non-empty ip, calls
 * riskCheckIp with a callback that ignores the reply.
 */
package com.brilaria.rubik.activity.main;

import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.IpRiskBean;
import com.brilaria.rubik.util.event.EventMG;

import helper.DecimalJoiner;

// class WelcomeActivity$16
class WelcomeActivity$16 implements com.brilaria.common.callback.CommonDataResultCallback {

    final String ip;

    final WelcomeActivity activity;

    WelcomeActivity$16(WelcomeActivity activity, String ip) {
        super();
        this.activity = activity;
        this.ip = ip;
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public void onDataResultFailure(Object error) {
        if (activity.isDestroyed()) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        activity.addTiming("ipTime", System.currentTimeMillis() - activity.ipCheckStartTime, false);
        // With no server answer, the local isIpRestriction check chooses between the error dialog
        // and continuing.
        if (activity.isIpRestriction()) {
            WelcomeActivity.showNetErrorDialog(activity);
        } else {
            WelcomeActivity.queryUserCountry(activity);
            activity.checkVersion();
        }
        // The empty catch keeps an exception from tracking from stopping the thread start and
        // riskCheckIp call below.
        try {
            if (error instanceof String) {
                EventMG.track("country_limit", "welcome", "response", ("error:" + error), null);
            } else if (error instanceof Throwable) {
                String msg = ((Throwable) error).getMessage();
                EventMG.track("country_limit", "welcome", "response", ("error:" + msg), null);
            }
        } catch (Exception e) {
        }
        new Thread(new WelcomeActivity$21(activity)).start();
        if (!TextUtils.isEmpty(ip)) {
            activity.homePresenter.riskCheckIp(ip, new WelcomeActivity$17());
        }
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public void onDataResultSuccess(Object success) {
        if (activity.isDestroyed()) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        activity.addTiming("ipTime", System.currentTimeMillis() - activity.ipCheckStartTime, false);
        // A result that is not an IpRiskBean does nothing beyond recording ipTime.
        if (success instanceof IpRiskBean) {
            IpRiskBean ipRiskBean = (IpRiskBean) success;
            String flag = ipRiskBean.getFlag();
            activity.countryCode = ipRiskBean.getCountry();
            // Flag "1" always shows the error dialog and "2" always continues; for "3" or null
            // with isIpRestriction false, the flow calls queryUserCountry and checkVersion, as on
            // failure.
            if ("1".equals(flag)) {
                WelcomeActivity.showNetErrorDialog(activity);
            } else if ("2".equals(flag)) {
                WelcomeActivity.queryUserCountry(activity);
                activity.checkVersion();
            } else {
                if (activity.isIpRestriction()) {
                    WelcomeActivity.showNetErrorDialog(activity);
                } else {
                    WelcomeActivity.queryUserCountry(activity);
                    activity.checkVersion();
                }
            }
            EventMG eventMG = EventMG.getInstance();
            // The detail is built from the flag, the countryCode just stored and a fixed source
            // label.
            EventMG.track("country_limit", "welcome", "loadComplete",
                    RubikHelpers.concatThree(DecimalJoiner.join("flag:", flag, ", country:"), activity.countryCode, ", source: ip_check_back", eventMG), null);
        }
    }
}
