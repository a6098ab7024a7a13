/*
 * Click handler for the update button of the version dialog; it logs the click and passes the
 * download URL of the VersionBean captured at dialog creation to versionDialog.toGPStore.
 */
package com.brilaria.rubik.activity.main;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_other.VersionBean;
import com.brilaria.rubik.util.AppHelper;

// class WelcomeActivity$14$1
class WelcomeActivity$14$1 implements android.view.View.OnClickListener {

    final VersionBean versionBean;

    final WelcomeActivity$14 versionCallback;

    WelcomeActivity$14$1(WelcomeActivity$14 versionCallback, VersionBean versionBean) {
        super();
        this.versionCallback = versionCallback;
        this.versionBean = versionBean;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(android.view.View view) {
        AppHelper.logEvent("update_go_gp", "welcome", "click", null, null);
        // The activity is reached through versionCallback because this listener is created inside
        // WelcomeActivity$14, which holds it.
        versionCallback.activity.versionDialog.toGPStore(versionCallback.activity, versionBean.getDownloadUrl());
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
