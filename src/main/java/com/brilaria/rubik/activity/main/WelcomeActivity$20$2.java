/*
 * Callback for the login request made after a country is chosen, reached through
 * WelcomeActivity$20, whose activity and countryDialog it updates. Both outcomes record simuLogin
 * and simuLoginTotal as elapsed milliseconds since startTime. A UserInfoBean with a non-empty
 * country is marked as simulation, stored in UserInfoManager and sets the HTTPS country. It then
 * triggers a push-token fetch and goes through handleUserInfo and FunctionManager before the
 * dialog is told it succeeded. Other outcomes, except a failure whose error is not a BaseTypeBean,
 * make the dialog show the stored user again with false.
 */
package com.brilaria.rubik.activity.main;

import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_user.FunctionGroupBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CommonConfig;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.firebase.GPManager;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.FunctionManager;
import com.brilaria.rubik.util.event.EventMG;

import java.util.List;

// class WelcomeActivity$20$2
class WelcomeActivity$20$2 implements com.brilaria.common.callback.CommonDataResultCallback {

    final long startTime;

    final WelcomeActivity$20 chooseListener;

    WelcomeActivity$20$2(WelcomeActivity$20 chooseListener, long startTime) {
        super();
        this.chooseListener = chooseListener;
        this.startTime = startTime;
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public void onDataResultFailure(Object error) {
        chooseListener.activity.addTiming("simuLogin", System.currentTimeMillis() - startTime, false);
        chooseListener.activity.addTiming("simuLoginTotal", System.currentTimeMillis() - startTime, true);
        // Only a BaseTypeBean error reaches the dialog or the event log; any other error records
        // the two timings and nothing more.
        if (error instanceof BaseTypeBean) {
            BaseTypeBean baseTypeBean = (BaseTypeBean) error;
            // When the bean reports a thrown exception, its message is replaced by the localized
            // tv_net_error string before the dialog and event use it.
            if (baseTypeBean.isThrowException()) {
                baseTypeBean.setMessage(chooseListener.activity.getAppSource().getString(R.string.tv_net_error));
            }
            // countryDialog may be null; each dialog update here and below is guarded, so timings
            // and events are still recorded without it.
            if (chooseListener.activity.countryDialog != null) {
                chooseListener.activity.countryDialog.changeCountryLanguage(UserInfoManager.getInstance().getUserInfo(), false);
                chooseListener.activity.countryDialog.errorInfo(baseTypeBean.getMessage());
            }
            EventMG.track("changeCountryLang", "welcome", "response", "error:" + baseTypeBean.getMessage(), null);
        }
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public void onDataResultSuccess(Object success) {
        chooseListener.activity.addTiming("simuLogin", System.currentTimeMillis() - startTime, false);
        if (success instanceof UserInfoBean) {
            UserInfoBean userInfoBean = (UserInfoBean) success;
            userInfoBean.setSimulation(true);
            String country = userInfoBean.getCountry();
            // A bean with an empty or null country is not stored: the dialog is reset to the
            // current UserInfoManager user and the bean is logged as JSON.
            if (TextUtils.isEmpty(country)) {
                if (chooseListener.activity.countryDialog != null) {
                    chooseListener.activity.countryDialog.changeCountryLanguage(UserInfoManager.getInstance().getUserInfo(), false);
                }
                chooseListener.activity.addTiming("simuLoginTotal", System.currentTimeMillis() - startTime, true);
                EventMG.track("changeCountryLang", "welcome", "response", "failed:" + GsonTools.toJson(userInfoBean), null);
                return;
            }
            // User info and HTTPS country are stored first, so the push-token fetch and
            // handleUserInfo run with the new user and country already in place.
            UserInfoManager.getInstance().setUserInfo(userInfoBean);
            CommonConfig.getInstance().setHttpsCountry(country);
            GPManager.getInstance().fetchPushToken(new WelcomeActivity$22());
            WelcomeActivity.handleUserInfo(chooseListener.activity, false, userInfoBean);
            List<FunctionGroupBean> list = userInfoBean.getGroupTypeList();
            // Function groups from the login result are saved before simuLoginTotal is recorded
            // and the dialog is told the change succeeded.
            FunctionManager.getInstance().saveFunctions(list);
            chooseListener.activity.addTiming("simuLoginTotal", System.currentTimeMillis() - startTime, true);
            if (chooseListener.activity.countryDialog != null) {
                chooseListener.activity.countryDialog.changeCountryLanguage(userInfoBean, true);
            }
            EventMG.track("changeCountryLang", "welcome", "response",
                    AppHelper.join("country:", country, EventMG.getInstance()), null);
            return;
        }
        // A success result that is not a UserInfoBean is handled like a failed change: the dialog
        // reverts and a plain "failed" event is tracked.
        if (chooseListener.activity.countryDialog != null) {
            chooseListener.activity.countryDialog.changeCountryLanguage(UserInfoManager.getInstance().getUserInfo(), false);
        }
        chooseListener.activity.addTiming("simuLoginTotal", System.currentTimeMillis() - startTime, true);
        EventMG.track("changeCountryLang", "welcome", "response", "failed", null);
    }
}
