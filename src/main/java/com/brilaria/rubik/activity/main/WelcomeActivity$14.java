/*
 * Callback for the version check. A failure only records timings and logs, unless the activity is
 * gone or netErrorShown is set. A success is dropped once the activity is finishing, netErrorShown
 * is set or TmpCache's balanceFlagA is set. Otherwise a VersionBean for which compareVersions with
 * "3.8.4" returns true is either parked in TmpCache.versionInfo or shows the update dialog.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.VersionBean;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.AppVersionDialog;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.tools.FormatStringTools;

// class WelcomeActivity$14
class WelcomeActivity$14 implements com.brilaria.common.callback.CommonDataResultCallback {

    final long startTime;

    final WelcomeActivity activity;

    WelcomeActivity$14(WelcomeActivity activity, long startTime) {
        super();
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public void onDataResultFailure(Object error) {
        // With the activity destroyed, finishing or netErrorShown set, nothing is recorded;
        // otherwise versionT and versionTotal get the same elapsed value.
        if (activity.isDestroyed() || activity.isFinishing() || activity.netErrorShown) {
            return;
        }
        activity.addTiming("versionT", System.currentTimeMillis() - startTime, false);
        activity.addTiming("versionTotal", System.currentTimeMillis() - startTime, false);
        AppHelper.logEvent("version_check", "welcome", "response",
                (error instanceof String) ? (String) error : "", null);
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public void onDataResultSuccess(Object success) {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            AppHelper.logEvent("version_check", "welcome", "response", null, null);
            if (activity.netErrorShown) {
                return;
            }
            // All paths below except the resultState 2 one set balanceFlagA, so a later response,
            // such as one after a reconnect click calls checkVersion again, stops here.
            if (TmpCache.getInstance().balanceFlagA) {
                return;
            }
            long nowTime = System.currentTimeMillis();
            activity.addTiming("versionT", nowTime - startTime, false);
            if (success instanceof VersionBean) {
                VersionBean versionBean = (VersionBean) success;
                if (FormatStringTools.compareVersions(versionBean.getVersion(), "3.8.4")) {
                    // With resultState 2 the bean is only saved in TmpCache.versionInfo: no
                    // dialog, no versionTotal and no balanceFlagA.
                    if (activity.resultState == 2) {
                        TmpCache.getInstance().versionInfo = versionBean;
                        return;
                    }
                    activity.binding.lottieWelcome.pauseAnimation();
                    // The dialog and its three listeners are built once and reused; if it is
                    // already showing, only the flag is set and it is not shown again.
                    if (activity.versionDialog == null) {
                        activity.versionDialog = new AppVersionDialog(activity);
                        activity.versionDialog.setVersionBean(
                                versionBean, new WelcomeActivity$14$1(this, versionBean),
                                new WelcomeActivity$14$2(this),
                                new WelcomeActivity$14$3(this));
                    }
                    if (activity.versionDialog.isShowing()) {
                        TmpCache.getInstance().balanceFlagA = true;
                        return;
                    }
                    activity.versionDialog.showDialog();
                    TmpCache.getInstance().balanceFlagA = true;
                    activity.addTiming("versionTotal", System.currentTimeMillis() - startTime, false);
                    EventMG.track("show_update_dialog", "welcome", "loadComplete", null, null);
                    return;
                }
                activity.addTiming("versionTotal", System.currentTimeMillis() - startTime, false);
                TmpCache.getInstance().balanceFlagA = true;
            } else {
                activity.addTiming("versionTotal", System.currentTimeMillis() - startTime, false);
                TmpCache.getInstance().balanceFlagA = true;
            }
        }
    }
}
