/*
 * Detects when the whole app moves between foreground and background by counting activity starts
 * minus stops through an application-wide lifecycle callback. A start that lifts the count from 0
 * to 1 after an earlier start is reported as back-to-front. A stop that drops it to 0 is reported
 * as front-to-back. Each report calls VTouchAction.onFrontBackChanged and posts
 * EventControllerMessage 7000001 with "1" or "2" on the default EventBus. It also records a
 * tracking event. Nothing is counted until registerLifecycle installs the callback on the
 * application.
 */
package com.brilaria.rubik.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.tree.VTouchAction;
import com.brilaria.widget.contoller.EventControllerMessage;

import org.greenrobot.eventbus.EventBus;

public class AppFrontBackUtils {
    /**
     * Activities started but not yet stopped.
     */
    public int activityCount;
    /**
     * When true, the next 0-to-1 start is not reported. Within this class only onActivityStopped
     * writes it, always to false.
     */
    public boolean skipNextStart;
    /**
     * Stays false until the first start, so the initial launch is not reported as a return to the
     * foreground.
     */
    public boolean hasStarted;
    public VTouchAction touchAction;

    public final void registerLifecycle(RubikApp rubikApp) {
        rubikApp.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                AppFrontBackUtils appFrontBackUtils = AppFrontBackUtils.this;
                int i = appFrontBackUtils.activityCount + 1;
                appFrontBackUtils.activityCount = i;
                // A count other than 1 means the app was already in the foreground.
                if (i != 1) {
                    AppFrontBackUtils.this.hasStarted = true;
                    return;
                }
                // Example: on first launch the count goes 0 to 1 with hasStarted false, so the
                // flag is only set. After every activity stops, the next start goes 0 to 1 with
                // hasStarted true and reports "1".
                if (!appFrontBackUtils.skipNextStart && AppFrontBackUtils.this.hasStarted) {
                    if (AppFrontBackUtils.this.touchAction == null) {
                        AppFrontBackUtils.this.touchAction = new VTouchAction();
                    }
                    AppFrontBackUtils.this.touchAction.getClass();
                    VTouchAction.onFrontBackChanged(false);
                    EventBus.getDefault().post(new EventControllerMessage(7000001, "1"));
                    EventMG.getInstance().trackEvent("switch", "main", "loadComplete", "backToFront");
                    return;
                }
                AppFrontBackUtils.this.hasStarted = true;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                AppFrontBackUtils appFrontBackUtils = AppFrontBackUtils.this;
                int i = appFrontBackUtils.activityCount - 1;
                appFrontBackUtils.activityCount = i;
                // Every stop clears skipNextStart, so a skip affects at most the start that
                // follows it.
                appFrontBackUtils.skipNextStart = false;
                // Reports only when the last started activity stops, and only after some start has
                // been seen.
                if (i != 0 || !appFrontBackUtils.hasStarted) {
                    return;
                }
                if (AppFrontBackUtils.this.touchAction == null) {
                    AppFrontBackUtils.this.touchAction = new VTouchAction();
                }
                AppFrontBackUtils.this.touchAction.getClass();
                VTouchAction.onFrontBackChanged(true);
                EventBus.getDefault().post(new EventControllerMessage(7000001, "2"));
                EventMG.getInstance().trackEvent("switch", "main", "loadComplete", "frontToBack");
            }
        });
    }
}
