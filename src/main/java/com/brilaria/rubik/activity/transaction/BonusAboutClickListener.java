/*
 * Opens the bonus explanation dialog over the deposit activity, then reports the click to
 * analytics.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.util.CustomDialog.BonusAboutDialog;

class BonusAboutClickListener implements View.OnClickListener {

    private final DepositBrazilActivity activity;

    public BonusAboutClickListener(DepositBrazilActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Any exception while building or showing the dialog is printed and swallowed, so the
        // click is still tracked afterwards.
        try {
            BonusAboutDialog bonusAboutDialog = new BonusAboutDialog(activity);
            bonusAboutDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

      ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
  }
}
