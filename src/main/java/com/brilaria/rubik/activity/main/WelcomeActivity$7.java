/*
 * Handles the welcome screen's user-info step: it times the query, logs the response and picks the
 * next step. A UserInfoBean success stores the country, starts the push-token fetch, passes the
 * bean to handleUserInfo and saves its function groups. Any other success opens the country
 * chooser. A failure shows connection error 1 with the best message available.
 */
package com.brilaria.rubik.activity.main;

import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_user.FunctionGroupBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CommonConfig;
import com.brilaria.rubik.firebase.GPManager;
import com.brilaria.rubik.util.FunctionManager;
import com.brilaria.rubik.util.event.EventMG;

import java.util.List;

/**
 * Handles the user-info response for a query started at startTime. Every path records
 * queryInfo with false and queryInfoTotal with true.
 */
class WelcomeActivity$7 implements CommonDataResultCallback {
    public final WelcomeActivity activity;
    /**
     * Wall-clock milliseconds when the query began; each timing is the current time minus this.
     */
    public final long startTime;

    public WelcomeActivity$7(WelcomeActivity activity, long startTime) {
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public final void onDataResultSuccess(Object success) {
        WelcomeActivity welcomeActivity = this.activity;
        long currentTimeMillis = System.currentTimeMillis();
        long j = this.startTime;
        int i = WelcomeActivity.ZERO;
        welcomeActivity.addTiming("queryInfo", currentTimeMillis - j, false);
        EventMG.getInstance().getClass();
        EventMG.logEvent("login", "welcome", "response", null, null);
        if (success instanceof UserInfoBean) {
            UserInfoBean userInfoBean = (UserInfoBean) success;

            // 记录 country
            CommonConfig.getInstance().setHttpsCountry(userInfoBean.getCountry());

            GPManager.getInstance().fetchPushToken(new WelcomeActivity$22());

            // This total is read after the country is stored and the token fetch is started, so it
            // includes that work.
            this.activity.addTiming("queryInfoTotal", System.currentTimeMillis() - this.startTime, true);
            WelcomeActivity.handleUserInfo(this.activity, true, userInfoBean);
            List<FunctionGroupBean> groupTypeList = userInfoBean.getGroupTypeList();
            // getGroupTypeList() is passed straight through, whatever it returns, after
            // handleUserInfo returns.
            FunctionManager.getInstance().saveFunctions(groupTypeList);
            EventMG.getInstance().getClass();
            EventMG.logEvent("login", "welcome", "loadComplete", null, null);
            return;
        }
        // A payload that is not a UserInfoBean, null included, ends at the country chooser; only
        // the response event was logged.
        this.activity.addTiming("queryInfoTotal", System.currentTimeMillis() - this.startTime, true);
        this.activity.showChooseCountryDialog();
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public final void onDataResultFailure(Object error) {
        WelcomeActivity welcomeActivity = this.activity;
        long currentTimeMillis = System.currentTimeMillis();
        long j = this.startTime;
        int i = WelcomeActivity.ZERO;
        welcomeActivity.addTiming("queryInfo", currentTimeMillis - j, false);
        this.activity.addTiming("queryInfoTotal", System.currentTimeMillis() - this.startTime, true);
        // This default is kept when error is neither a Throwable nor a String, or is an empty
        // String. For example, an Integer error shows "response login failed". A Throwable
        // supplies its localized message, which can be null.
        String str = "response login failed";
        if (error instanceof Throwable) {
            str = ((Throwable) error).getLocalizedMessage();
        } else if (error instanceof String) {
            str = (String) error;
            if (TextUtils.isEmpty(str)) {
                str = "response login failed";
            }
        }
        // This class passes 1 to showConnectError; the balance callback passes 2.
        WelcomeActivity.showConnectError(this.activity, 1, str);
        EventMG.getInstance().getClass();
        EventMG.logEvent("login", "welcome", "response", str, null);
    }
}
