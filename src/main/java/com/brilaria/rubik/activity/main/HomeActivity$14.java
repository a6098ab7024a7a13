/*
 * Result callback for a request started at startTime. It reports the elapsed milliseconds as
 * "blackT". A success only logs a "black_gaid" response event with that time. A failure with code
 * type 4004 shows a WidgetBlackGaidDialog with the localized resp_code_4004 text, whose buttons
 * are handled by HomeActivity$14$1, and logs a "loadComplete" event. If building or showing that
 * dialog throws, the exception goes to Crashlytics and the app is closed at once. Both paths are
 * skipped once the activity is destroyed or finishing.
 */
package com.brilaria.rubik.activity.main;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.R;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.CustomDialog.WidgetBlackGaidDialog;
import com.brilaria.rubik.util.event.EventMG;

import org.json.JSONException;
import org.json.JSONObject;

class HomeActivity$14 implements CommonDataResultCallback {
    public final HomeActivity activity;
    /**
     * Wall-clock time in ms when the request was sent. For example, sent at 1000 and answered at
     * 1350 gives a blackT of 350.
     */
    public final long startTime;

    public HomeActivity$14(HomeActivity homeActivity, long startTime) {
        this.activity = homeActivity;
        this.startTime = startTime;
    }

    @Override
    public final void onDataResultSuccess(Object o) {
	    HomeActivity homeActivity = this.activity;
        if (!homeActivity.isDestroyed() && !homeActivity.isFinishing()) {
            long elapsed = System.currentTimeMillis() - startTime;
            JSONObject json = new JSONObject();
            try {
                json.put("blackT", elapsed);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            EventMG.getInstance().getClass();
            EventMG.logEvent("black_gaid", "main", "response", json.toString(), null);
        }
    }

    @Override
    public final void onDataResultFailure(Object o) {
	    HomeActivity homeActivity = this.activity;
        if (homeActivity.isDestroyed() || homeActivity.isFinishing()) {
            return;
        }
        if (o instanceof BaseTypeBean) {
            long elapsed = System.currentTimeMillis() - startTime;
            BaseTypeBean baseTypeBean = (BaseTypeBean) o;
            // Other code types, and failure values that are not a BaseTypeBean, produce neither a
            // dialog nor an event.
            if (baseTypeBean.getCodeType() == 4004) {
                String message = homeActivity.getResources().getString(R.string.resp_code_4004);
                try {
	                WidgetBlackGaidDialog dialog = new WidgetBlackGaidDialog(homeActivity);
	                dialog.initValues(new HomeActivity$14$1(this));
                    dialog.setContent(message);
                    dialog.showDialog();
                    JSONObject json = new JSONObject();
                    json.put("blackT", elapsed);
                    EventMG.getInstance().getClass();
                    EventMG.logEvent("black_gaid", "main", "loadComplete", json.toString(), null);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    int i = HomeActivity.TAB_TRADE;
	                homeActivity.finishAll();
                    RubikApp.instance.exitApp(homeActivity);
                }
            }
        }
    }
}
