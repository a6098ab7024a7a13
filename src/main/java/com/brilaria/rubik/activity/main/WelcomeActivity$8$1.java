/*
 * Receives the instance id requested by WelcomeActivity$8. It passes the id to the home presenter,
 * when one exists, and to the RTD SDK's super properties.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.rubik.IListener.AppIdUpdateCallBack;
import com.brilaria.rubik.util.RTDSdkUtils;

class WelcomeActivity$8$1 implements AppIdUpdateCallBack {
    public final WelcomeActivity$8 task;

    public WelcomeActivity$8$1(WelcomeActivity$8 task) {
        this.task = task;
    }

    @Override // com.brilaria.rubik.IListener.AppIdUpdateCallBack
    public final void onAppIdUpdate(String appId) {
        // A null presenter skips the update; the first argument is always an empty string.
        if (task.activity.homePresenter != null) {
            task.activity.homePresenter.updateAppIdInfo("", appId);
        }

        // Hand the instance id to the RTD SDK only once
        RTDSdkUtils rtdSdkUtils = RTDSdkUtils.getInstance();
        if (!rtdSdkUtils.instanceIdSet) {
            // The id is set on superProBean before pushSuperProperties, so the push carries it.
            rtdSdkUtils.superProBean.setFirebaseInstanceId(appId);
            rtdSdkUtils.pushSuperProperties();
            rtdSdkUtils.instanceIdSet = true;
        }
    }
}
