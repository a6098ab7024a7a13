/*
 * Click listener that dismisses the notification posted with id 0 and then reports the click to
 * ThinkingData auto-tracking.
 */
package com.brilaria.rubik.firebase.notify;

import android.app.NotificationManager;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

class NotificationToast$1 implements View.OnClickListener {
    NotificationToast$1() {
    }

    @Override
    public final void onClick(View view) {
        ((NotificationManager) view.getContext().getSystemService("notification")).cancel(0);
        try {
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
