/*
 * Callback for the home screen's alert-list request. It routes each tip by its type string: type 1
 * is shown after a short delay by a separate task, type 2 goes to the safe-deposit alert, and type
 * 4 configures the notification manager. Other types are ignored, and failures are dropped
 * silently.
 */
package com.brilaria.rubik.activity.main;

import android.os.Handler;
import android.text.TextUtils;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.AlertBean;
import com.brilaria.common.common_bean.common_other.AlertListBean;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.firebase.RubikNotificationManager;

class HomeActivity$3 implements CommonDataResultCallback {

    public final HomeActivity activity;

    public HomeActivity$3(HomeActivity homeactivity) {
        activity = homeactivity;
    }

    @Override
    public void onDataResultFailure(Object error) {
    }

    @Override
    public void onDataResultSuccess(Object success) {
        // The fallback interval, in days, for type 4 tips.
        int j = 1;
        HomeActivity homeactivity = activity;
        // A destroyed or finishing activity skips all processing.
        if (!homeactivity.isDestroyed())
        {
            if (homeactivity.isFinishing())
            {
                return;
            }
            // The try encloses the whole loop, so an exception in one tip stops every tip after
            // it.
            try
            {
                if (success instanceof AlertListBean)
                {
                    for (AlertBean alertbean : ((AlertListBean) success).getTips())
                    {
                        // The 500 ms delay gives the screen time to settle; the Handler is bound
                        // to the calling thread's looper.
                        if ("1".equals(alertbean.getType()))
                        {
                            (new Handler()).postDelayed(new HomeActivity$3$1(this, alertbean), 500L);
                        } else
                        if ("2".equals(alertbean.getType()))
                        {
                            HomeActivity.showSafeDepositAlert(homeactivity, alertbean);
                        } else
                        if ("4".equals(alertbean.getType()))
                        {
                            // Keeps only the latest type 4 tip, because each one overwrites the
                            // field.
                            RubikNotificationManager.getInstance().alertBean = alertbean;
                            int i = j;
                            if (!TextUtils.isEmpty(alertbean.getInterval()))
                            {
                                try
                                {
                                    // A non-numeric interval falls back to 1 day.
                                    i = Integer.parseInt(alertbean.getInterval());
                                }
                                catch (Exception parseError)
                                {
                                    i = j;
                                }
                            }
                            // With nothing stored, the default 0 makes the elapsed time huge, so
                            // dialogShown becomes false.
                            Long lastShownTime = SharePTools.get(Long.valueOf(0L), "show_notification_time");
                            if (lastShownTime != null)
                            {
                                // Sets dialogShown when the last notification was shown within i
                                // days. For example, i = 1 gives a window of 86,400,000 ms, and a
                                // gap of 3,600,000 ms (one hour) makes it true.
                                RubikNotificationManager.dialogShown = System.currentTimeMillis() - lastShownTime.longValue() <= i * 86400 * 1000L;
                            }
                        }
                    }
                }
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
            return;
        }
    }
}
