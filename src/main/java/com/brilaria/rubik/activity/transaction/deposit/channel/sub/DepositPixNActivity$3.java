/*
 * Runnable that moves the last clicked Pix app, read from "pix_app_click_record", to the front of
 * the activity's upiApps list. It returns without changes when the activity is recycling, no
 * package is stored, the list is null or has fewer than two entries, or the stored app is already
 * first.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import android.text.TextUtils;

import com.brilaria.common.common_bean.common_other.UPIPriorityAppBean;
import com.brilaria.common.lang.SharePTools;

import java.util.ArrayList;
import java.util.Collections;

class DepositPixNActivity$3 implements Runnable {
    public final DepositPixNActivity activity;

    public DepositPixNActivity$3(DepositPixNActivity depositPixNActivity) {
        this.activity = depositPixNActivity;
    }

    @Override
    public final void run() {
        ArrayList apps;
        ArrayList appList;
        ArrayList appItems;
        DepositPixNActivity depositPixNActivity = this.activity;
        if (depositPixNActivity.isActivityIsRecycling()) {
            return;
        }
        String lastPackage = SharePTools.get("", "pix_app_click_record");
        if (TextUtils.isEmpty(lastPackage)) {
            return;
        }
        apps = depositPixNActivity.upiApps;
        if (apps == null || apps.size() <= 1) {
            return;
        }
        appList = depositPixNActivity.upiApps;
        if (lastPackage.equals(((UPIPriorityAppBean) appList.get(0)).getPackageName())) {
            return;
        }
        // Move the last clicked app to the front of the list
        for (int i = 0; i < depositPixNActivity.upiApps.size(); i++) {
            appItems = depositPixNActivity.upiApps;
            UPIPriorityAppBean appBean = (UPIPriorityAppBean) appItems.get(i);
            if (appBean != null && lastPackage.equals(appBean.getPackageName())) {
                // Swapping with index 0 puts the match first and sends the old first entry to the
                // match's old slot; for example, [A, B, C] with C stored becomes [C, B, A].
                Collections.swap(depositPixNActivity.upiApps, 0, i);
                return;
            }
        }
    }
}
