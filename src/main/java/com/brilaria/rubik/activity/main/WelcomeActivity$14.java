package com.brilaria.rubik.activity.main;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.VersionBean;
import com.brilaria.rubik.util.CustomDialog.AppVersionDialog;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.tools.FormatStringTools;

// class WelcomeActivity$14
class WelcomeActivity$14 implements com.brilaria.common.callback.CommonDataResultCallback {

    final long val$startTime;

    final WelcomeActivity val$this$0;

    WelcomeActivity$14(WelcomeActivity activitywelcome, long l) {
        super();
        val$this$0 = activitywelcome;
        val$startTime = l;
    }

    /**
     * A version check failure is only timed and tracked, never turned into an error. It is skipped
     * once the activity is gone or the network error dialog is up.
     */
    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public void onDataResultFailure(Object obj) {
        if (val$this$0.isDestroyed() || val$this$0.isFinishing() || val$this$0.netErrorShown) {
            return;
        }
        val$this$0.addTiming("versionT", System.currentTimeMillis() - val$startTime, false);
        val$this$0.addTiming("versionTotal", System.currentTimeMillis() - val$startTime, false);
        androidx.recyclerview.widget.a_2.C("version_check", "welcome", "response",
                (obj instanceof String) ? (String) obj : "", null);
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public void onDataResultSuccess(Object obj) {
        if (!val$this$0.isDestroyed() && !val$this$0.isFinishing()) {
            androidx.recyclerview.widget.a_2.C("version_check", "welcome", "response", null, null);
            if (val$this$0.netErrorShown) {
                return;
            }
            // balanceFlagA marks the version result as handled. Once set, later successes, such as
            // from a retry calling checkVersion again, do nothing.
            if (TmpCache.getInstance().balanceFlagA) {
                return;
            }
            long nowTime = System.currentTimeMillis();
            val$this$0.addTiming("versionT", nowTime - val$startTime, false);
            if (obj instanceof VersionBean) {
                VersionBean versionBean = (VersionBean) obj;
                // The update dialog is considered only when compareVersions returns true for the
                // server version against 3.8.4.
                if (FormatStringTools.compareVersions(versionBean.getVersion(), "3.8.4")) {
                    // With resultState 2 the bean is only kept in TmpCache.versionInfo.
                    // balanceFlagA stays unset and no dialog is shown.
                    if (val$this$0.resultState == 2) {
                        TmpCache.getInstance().versionInfo = versionBean;
                        return;
                    }
                    // Paused here and resumed by the Later button.
                    val$this$0.binding.lottieWelcome.pauseAnimation();
                    // The dialog and its three listeners are built once and then reused.
                    if (val$this$0.versionDialog == null) {
                        val$this$0.versionDialog = new AppVersionDialog(val$this$0);
                        val$this$0.versionDialog.setVersionBean(
                                versionBean, new WelcomeActivity$14$1(this, versionBean),
                                new WelcomeActivity$14$2(this),
                                new WelcomeActivity$14$3(this));
                    }
                    // Already visible: only mark it handled, without showing it again or recording
                    // versionTotal.
                    if (val$this$0.versionDialog.isShowing()) {
                        TmpCache.getInstance().balanceFlagA = true;
                        return;
                    }
                    val$this$0.versionDialog.showDialog();
                    TmpCache.getInstance().balanceFlagA = true;
                    val$this$0.addTiming("versionTotal", System.currentTimeMillis() - val$startTime, false);
                    EventMG.track("show_update_dialog", "welcome", "loadComplete", null, null);
                    return;
                }
                // No update needed, or no VersionBean: record the total time and mark it handled.
                val$this$0.addTiming("versionTotal", System.currentTimeMillis() - val$startTime, false);
                TmpCache.getInstance().balanceFlagA = true;
            } else {
                val$this$0.addTiming("versionTotal", System.currentTimeMillis() - val$startTime, false);
                TmpCache.getInstance().balanceFlagA = true;
            }
        }
    }
}
