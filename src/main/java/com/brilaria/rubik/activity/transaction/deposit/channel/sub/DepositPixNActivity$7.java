/*
 * Receives the installed Pix app list. If the activity is not recycling, it creates upiApps when
 * it is null, appends every entry of a non-empty result and logs a "check_pix_app" event listing
 * the display names. Failures are ignored.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import com.brilaria.common.common_bean.common_other.UPIPriorityAppBean;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.util.multithread.AsyncCallback;

import java.util.ArrayList;
import java.util.List;

class DepositPixNActivity$7 implements AsyncCallback<List<UPIPriorityAppBean>> {
    public final DepositPixNActivity activity;

    public DepositPixNActivity$7(DepositPixNActivity depositPixNActivity) {
        this.activity = depositPixNActivity;
    }

    @Override
    public final void onSuccess(List<UPIPriorityAppBean> list) {
        DepositPixNActivity depositPixNActivity = this.activity;
        if (depositPixNActivity.isActivityIsRecycling()) {
            return;
        }
        if (depositPixNActivity.upiApps == null) {
            depositPixNActivity.upiApps = new ArrayList<>();
        }
        if (list != null && list.size() > 0) {
            // addAll appends rather than replaces, so a second delivery adds the apps again after
            // the existing entries.
            depositPixNActivity.upiApps.addAll(list);
        }
        StringBuilder sb = new StringBuilder();
        // A null list is treated as empty; null beans are skipped and each name gets a trailing
        // comma, so names A and B log "app:A,B,".
        for (UPIPriorityAppBean appBean : list != null ? list : new ArrayList<UPIPriorityAppBean>()) {
            if (appBean != null) {
                sb.append(appBean.getDisplayName());
                sb.append(",");
            }
        }
        EventMG eventMG = EventMG.getInstance();
        String detail = "app:" + sb.toString();
        eventMG.getClass();
        EventMG.trackEvent("check_pix_app", "deposit_pix", "response", detail, null);
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
