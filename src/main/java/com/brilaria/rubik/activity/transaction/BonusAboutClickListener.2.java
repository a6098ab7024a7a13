package com.brilaria.rubik.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.rubik.util.CustomDialog.BonusAboutDialog;

/**
 * Opens the bonus explanation dialog.
 */
class BonusAboutClickListener implements View.OnClickListener {
    private final DepositINNIActivity activity;

    BonusAboutClickListener(DepositINNIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // If showing the dialog fails, the error is logged and sent to Crashlytics but not
        // rethrown, and the click is still tracked.
        try {
            new BonusAboutDialog(activity).show();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
