/*
 * Result callback for the simulation login started by BaseTradeFragment.checkSimulationLogin. On
 * success with a UserInfoBean it marks the bean as a simulation, saves it as the current user,
 * lets the fragment check for a country or language change and logs the user id and country; other
 * results are ignored. Both outcomes clear the fragment's simulating flag last, which lets the
 * next attempt start.
 */
package com.brilaria.rubik.base;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.util.event.EventMG;

class BaseTradeFragment$1 implements CommonDataResultCallback {

    public final BaseTradeFragment fragment;

    public BaseTradeFragment$1(BaseTradeFragment BaseTradeFragment) {
        this.fragment = BaseTradeFragment;
    }
    @Override
    public final void onDataResultFailure(Object data) {
        this.fragment.simulating = false;
    }
    @Override
    public final void onDataResultSuccess(Object data) {
        if (data instanceof UserInfoBean) {
            UserInfoBean userInfoBean = (UserInfoBean) data;
            userInfoBean.setSimulation(true);
            Object instance = UserInfoManager.getInstance();
            UserInfoManager userInfoManager = (UserInfoManager) instance;
            userInfoManager.saveUserInfo(userInfoBean);
            this.fragment.checkCountryLanguage(userInfoBean);
            EventMG eventMG = EventMG.getInstance();
            String tag = "simulaTokenInvalid";
            String page = "baseTradeFragment";
            String log = "response";
            String ext = (new StringBuilder()).append("userId:").append(userInfoBean.getUserId()).append(";country:").append(userInfoBean.getCountry()).toString();
            eventMG.logEvent(tag, page, log, ext, null);
        }
        this.fragment.simulating = false;
    }
}
