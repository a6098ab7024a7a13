/*
 * Base activity that retries landscape mode on a timer. After each landscape check, if
 * isReturnRecreate is set and fewer than five retries have run, message 1 fires five seconds
 * later. If landscape is still requested and the app-wide toastFlag is clear, it calls
 * restoreLandscape and schedules message 2, which recreates the activity five seconds after that;
 * with the flag set it only logs. onDestroy drops any pending messages.
 */
package com.brilaria.rubik.base;

import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;

import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.AppHelper;

public abstract class BaseLandActivity extends BaseTradeActivity {

    public int recreateCount = 0;

    /**
     * The callback-only constructor binds to the Looper of the thread creating the activity;
     * messages that arrive once the activity is finishing or destroyed are ignored.
     */
    public final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (isDestroyed() || isFinishing()) {
                return false;
            }

            switch (msg.what) {
                case 1:
                    if (isReturnRecreate) {
                        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {

                            if (RubikApp.instance.toastFlag) {
                                AppHelper.logEvent("force_roll", "main", "request", "return", null);
                            } else {

                                if (isReturnRecreate) {
                                    restoreLandscape();
                                    RubikApp.instance.toastFlag = true;
                                    handler.sendEmptyMessageDelayed(2, 5000);
                                }

                            }

                            RubikApp.instance.toastFlag = true;
                            // Counts each run of message 1 in landscape, whichever branch ran;
                            // checkLandScreenChangeSuccess stops scheduling once this reaches 5.
                            recreateCount++;

                        }
                    }
                    break;
                case 2:
                    if (isReturnRecreate) {
                        AppHelper.logEvent("recreate", "main", "request", null, null);
                        if (RubikApp.instance.frontBackUtils != null) {
                            RubikApp.instance.frontBackUtils.hasStarted = false;
                        }
                        recreate();
                    }
                    break;
            }

            return false;
        }
    });

    public static final int DEFAULT_VALUE = 0;

    public int[] cachedInts;


    public abstract void restoreLandscape();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final String getTreeName() {
        if (isLand()) {
            return "LandActivity";
        } else {
            return super.getTreeName();
        }
    }

    @Override
    public final void checkLandScreenChangeSuccess() {
        super.checkLandScreenChangeSuccess();

        if (isReturnRecreate && recreateCount < 5) {
            handler.sendEmptyMessageDelayed(1, 5000);
        }

    }
}
