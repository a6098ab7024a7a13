/*
 * Click handler for the update dialog's go-to-store button. It logs an update_go_gp event and
 * sends the user to the store through the home screen's version dialog, using the download URL
 * from the version info captured when the handler was made.
 */
package com.brilaria.rubik.activity.main;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_other.VersionBean;
import com.brilaria.rubik.util.event.EventMG;

class HomeActivity$8 implements android.view.View.OnClickListener {

    public final HomeActivity activity;
    public final VersionBean versionBean;

    public HomeActivity$8(HomeActivity homeactivity, VersionBean versionbean) {
        activity = homeactivity;
        versionBean = versionbean;
    }

    @Override
    public void onClick(View view) {
        EventMG.getInstance().getClass();
        EventMG.sendEvent("update_go_gp", "main", "click", null, null);
        activity.versionDialog.toGPStore(activity, versionBean.getDownloadUrl());
        // Reports the click to the analytics tracker after the store call.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
