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
import com.brilaria.rubik.util.FunctionManager;
import com.brilaria.rubik.util.event.EventMG;

import java.util.List;

// class WelcomeActivity$20$2
class WelcomeActivity$20$2 implements com.brilaria.common.callback.CommonDataResultCallback {

    final long val$startTime;

    final WelcomeActivity$20 this$1;

    WelcomeActivity$20$2(WelcomeActivity$20 anonymousclass20, long l) {
        super();
        this$1 = anonymousclass20;
        val$startTime = l;
    }

    /**
     * Failure path. simuLogin and simuLoginTotal are recorded on every outcome of this request.
     */
    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public void onDataResultFailure(Object obj) {
        this$1.activity.addTiming("simuLogin", System.currentTimeMillis() - val$startTime, false);
        this$1.activity.addTiming("simuLoginTotal", System.currentTimeMillis() - val$startTime, true);
        // Failure values that are not a BaseTypeBean leave the dialog unchanged and are not
        // tracked.
        if (obj instanceof BaseTypeBean) {
            BaseTypeBean baseTypeBean = (BaseTypeBean) obj;
            // Thrown errors replace the server message with the localized network error text
            // before it is shown.
            if (baseTypeBean.isThrowException()) {
                baseTypeBean.setMessage(this$1.activity.getAppSource().getString(R.string.tv_net_error));
            }
            // countryDialog may be null. Dialog updates are then skipped, but tracking still
            // happens.
            if (this$1.activity.countryDialog != null) {
                this$1.activity.countryDialog.changeCountryLanguage(UserInfoManager.getInstance().getUserInfo(), false);
                this$1.activity.countryDialog.errorInfo(baseTypeBean.getMessage());
            }
            EventMG.track("changeCountryLang", "welcome", "response", "error:" + baseTypeBean.getMessage(), null);
        }
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public void onDataResultSuccess(Object obj) {
        this$1.activity.addTiming("simuLogin", System.currentTimeMillis() - val$startTime, false);
        if (obj instanceof UserInfoBean) {
            UserInfoBean userInfoBean = (UserInfoBean) obj;
            // The result is marked as a simulation account before anything uses it.
            userInfoBean.setSimulation(true);
            String country = userInfoBean.getCountry();
            // An empty country counts as failure. Nothing is saved, and the dialog reverts to the
            // stored user info.
            if (TextUtils.isEmpty(country)) {
                if (this$1.activity.countryDialog != null) {
                    this$1.activity.countryDialog.changeCountryLanguage(UserInfoManager.getInstance().getUserInfo(), false);
                }
                this$1.activity.addTiming("simuLoginTotal", System.currentTimeMillis() - val$startTime, true);
                EventMG.track("changeCountryLang", "welcome", "response", "failed:" + GsonTools.toJson(userInfoBean), null);
                return;
            }
            // The new user info and HTTPS country are saved before the token request and
            // applyUserInfo run.
            UserInfoManager.getInstance().setUserInfo(userInfoBean);
            CommonConfig.getInstance().setHttpsCountry(country);
            GPManager.getInstance().fetchPushToken(new WelcomeActivity$22());
            WelcomeActivity.handleUserInfo(this$1.activity, false, userInfoBean);
            List<FunctionGroupBean> list = userInfoBean.getGroupTypeList();
            FunctionManager.getInstance().saveFunctions(list);
            this$1.activity.addTiming("simuLoginTotal", System.currentTimeMillis() - val$startTime, true);
            if (this$1.activity.countryDialog != null) {
                this$1.activity.countryDialog.changeCountryLanguage(userInfoBean, true);
            }
            EventMG.track("changeCountryLang", "welcome", "response",
                    androidx.recyclerview.widget.a_2.s("country:", country, EventMG.getInstance()), null);
            return;
        }
        // Any other result type is a failure and gets the same revert as an empty country.
        if (this$1.activity.countryDialog != null) {
            this$1.activity.countryDialog.changeCountryLanguage(UserInfoManager.getInstance().getUserInfo(), false);
        }
        this$1.activity.addTiming("simuLoginTotal", System.currentTimeMillis() - val$startTime, true);
        EventMG.track("changeCountryLang", "welcome", "response", "failed", null);
    }
}
