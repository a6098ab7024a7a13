/*
 * Delayed task that shows a type "1" alert as a safe-alert dialog, unless the stored last-shown
 * time shows the interval has not yet passed. It runs 500 ms after the alert list arrives, so it
 * checks the activity again before touching the UI.
 */
package com.brilaria.rubik.activity.main;

import android.text.TextUtils;

import com.brilaria.common.common_bean.common_other.AlertBean;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogSafeAlert;
import com.brilaria.widget.tools.FormatStringTools;

class HomeActivity$3$1 implements Runnable {

    public final HomeActivity$3 outer;
    public final AlertBean alertBean;

    public HomeActivity$3$1(HomeActivity$3 outer, AlertBean alertbean) {
        this.outer = outer;
        alertBean = alertbean;
    }

    @Override
    public void run() {
        HomeActivity$3 callback = outer;
        // The activity may have closed during the delay, and a dialog must not be attached to a
        // dead activity.
        if (!callback.activity.isDestroyed() && !callback.activity.isFinishing())
        {
            HomeActivity homeactivity = callback.activity;
            AlertBean bean = alertBean;
            if (bean != null)
            {
                String interval = bean.getInterval();
                if (!TextUtils.isEmpty(interval))
                {
                    try
                    {
                        int j = Integer.parseInt(interval);
                        // An interval of 0, or no stored user_show_risk time, skips the check, and
                        // the alert always shows.
                        if (j != 0 && SharePTools.contains("user_show_risk"))
                        {
                            long l = System.currentTimeMillis();
                            // Measures the gap between the stored time and now; the stored value
                            // is only read here, never written.
                            int subTime = FormatStringTools.subTime(SharePTools.get(0L, "user_show_risk"), l);
                            // A zero gap suppresses the alert.
                            if (subTime == 0)
                            {
                                return;
                            }
                            // Integer division is below 1 while the gap is under the interval.
                            // With interval 3, a gap of 2 gives 0 and the alert is skipped, while
                            // a gap of 3 gives 1 and it shows. A negative gap or interval falls
                            // through and shows the alert.
                            if (subTime > 0 && j > 0 && subTime / j <= 0)
                            {
                                return;
                            }
                        }
                    }
                    catch (Exception exception)
                    {
                        // an unreadable interval still shows the alert
                    }
                }
                WidgetDialogSafeAlert alert = new WidgetDialogSafeAlert(homeactivity);
                // The title, subtitle, content and button text come straight from the bean.
                alert.initData(bean.getTitle(), bean.getSubtitle(), bean.getContent(), bean.getButtonText(), -1);
                alert.showDialog();
            }
        }
    }
}
