package com.brilaria.rubik.activity.main;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_other.VersionBean;

// class WelcomeActivity$14$1
class WelcomeActivity$14$1 implements android.view.View.OnClickListener {

    final VersionBean val$versionBean;

    final WelcomeActivity$14 this$1;

    WelcomeActivity$14$1(WelcomeActivity$14 anonymousclass1, VersionBean versionbean) {
        super();
        this$1 = anonymousclass1;
        val$versionBean = versionbean;
    }

    /**
     * Update button. It hands the activity and the download URL of this VersionBean to the version
     * dialog; startup does not continue from here.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(android.view.View view) {
        androidx.recyclerview.widget.a_2.C("update_go_gp", "welcome", "click", null, null);
        this$1.val$this$0.versionDialog.toGPStore(this$1.val$this$0, val$versionBean.getDownloadUrl());
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
