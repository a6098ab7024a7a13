/*
 * Callback for the feedback read-status request. On success it shows or hides the red dot on the
 * home screen's feedback entry and posts a controller message on the default EventBus. Every
 * response is logged as a feedback_read_status event tagged with the activity's tree name.
 */
package com.brilaria.rubik.activity.main;

import android.view.View;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.FeedbackStatusBean;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.event.EventMG;

import org.greenrobot.eventbus.EventBus;

class HomeActivity$27 implements CommonDataResultCallback {

    public final HomeActivity activity;

    public HomeActivity$27(HomeActivity homeactivity) {
        activity = homeactivity;
    }

    @Override
    public void onDataResultFailure(Object obj) {
        EventMG.getInstance().getClass();
        EventMG.sendEvent("feedback_read_status", activity.getTreeName(), "response", (new StringBuilder("failed:")).append(obj).toString(), null);
    }

    @Override
    public void onDataResultSuccess(Object obj) {
        EventMG.getInstance().getClass();
        // The success event is sent before the result is checked, so it is logged even when the
        // payload is not a FeedbackStatusBean.
        EventMG.sendEvent("feedback_read_status", activity.getTreeName(), "response", null, null);
        if (obj instanceof FeedbackStatusBean) {
            obj = (FeedbackStatusBean)obj;
            if (obj != null) {
                // A read status of "0" shows the red dot; any other value, including null, hides
                // it.
                if ("0".equals(((FeedbackStatusBean) (obj)).getReadStatus()))
                {
                    activity.binding.tvFeedbackRed.setVisibility(View.VISIBLE);
                } else
                {
                    // INVISIBLE keeps the dot's layout space, so the surrounding views stay where
                    // they are.
                    activity.binding.tvFeedbackRed.setVisibility(View.INVISIBLE);
                }
                // Sent only when a status bean was received, after the dot has been updated.
                AppHelper.postControllerMessage(7000003, EventBus.getDefault());
            }
        }
    }
}
