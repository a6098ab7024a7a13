/*
 * Callback for the version-check request. It logs failures, and on success asks the home screen to
 * show its update dialog, provided the activity is still alive and the result is a VersionBean.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.VersionBean;
import com.brilaria.rubik.util.event.EventMG;

class HomeActivity$7
implements CommonDataResultCallback {
    public final HomeActivity activity;

    public HomeActivity$7(HomeActivity homeActivity) {
        activity = homeActivity;
    }

    @Override
    public void onDataResultFailure(Object object) {
        EventMG.getInstance().getClass();
        EventMG.sendEvent("version_check", "main", "response", "version request error", null);
    }

    @Override
    public void onDataResultSuccess(Object object) {
        HomeActivity homeActivity = activity;
        // A response that arrives after the screen closes must not open a dialog.
        if (homeActivity.isDestroyed()) {
            return;
        }
        if (homeActivity.isFinishing()) {
            return;
        }
        // Any other result type is silently ignored.
        if (object instanceof VersionBean) {
            VersionBean versionBean = (VersionBean)object;
            homeActivity.showVersionDialog(versionBean);
        }
    }
}
