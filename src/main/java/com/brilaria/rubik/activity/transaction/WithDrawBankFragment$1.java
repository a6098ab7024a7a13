/*
 * Click handler that opens an informational dialog about withdrawing bonus money, filling its
 * title and body from the fragment's string resources. It then reports the click to the
 * ThinkingData auto-tracking helper.
 */
package com.brilaria.rubik.activity.transaction;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.CustomDialog.BonusDebitingAboutDialog;

class WithDrawBankFragment$1 implements View.OnClickListener {
    public final WithDrawBankFragment fragment;

    public WithDrawBankFragment$1(WithDrawBankFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            BonusDebitingAboutDialog bonusDebitingAboutDialog = new BonusDebitingAboutDialog(fragment.getContext());
            bonusDebitingAboutDialog.setTitle(fragment.getResources().getString(R.string.tv_can_i_withdraw_bonus)).
                    setContent(fragment.getResources().getString(R.string.tv_withdraw_bonus_des));
            bonusDebitingAboutDialog.show();
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        // Tracking runs after the try block, so the click is reported whether or not the dialog
        // appeared.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
