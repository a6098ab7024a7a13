/*
 * Callback for the Pix app picker dialog. Closing logs a "close" event. Picking an app tries to
 * launch it by package name; on failure it logs the prefix, app name and error and stops, while on
 * success it records the package as the last clicked app, logs the pick and runs
 * DepositPixNActivity$3 on a new single-thread executor to reorder the activity's app list.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import android.content.Intent;
import android.text.TextUtils;

import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.CustomDialog.BrazilPixAppDialog;
import com.brilaria.rubik.util.event.EventMG;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class DepositPixNActivity$2 implements BrazilPixAppDialog.UpiAppItemClickCallBack {
    public final DepositPixNActivity activity;
    public final String prefix;

    public DepositPixNActivity$2(DepositPixNActivity depositPixNActivity, String prefix) {
        this.activity = depositPixNActivity;
        this.prefix = prefix;
    }

    @Override // com.brilaria.rubik.util.CustomDialog.BrazilPixAppDialog.UpiAppItemClickCallBack
    public final void onDialogCancel() {
        EventMG.getInstance().getClass();
        EventMG.trackEvent("close", "dialog", "click", null, null);
    }

    @Override // com.brilaria.rubik.util.CustomDialog.BrazilPixAppDialog.UpiAppItemClickCallBack
    public final void onUpiAppClick(String packageName, String appName, boolean selected) {
        DepositPixNActivity depositPixNActivity;
        ExecutorService executorService;
        boolean isShutdown;
        boolean isEmpty;
        String eventPrefix;
        depositPixNActivity = this.activity;
        // Stays empty only when a launch intent was found and started; any text here marks the
        // attempt as failed for the check below.
        String errorMessage = "";
        try {
            Intent launchIntentForPackage = RubikApp.instance.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntentForPackage != null) {
                RubikApp.instance.startActivity(launchIntentForPackage);
            } else {
                errorMessage = "error:get launch intent is null";
            }
        } catch (Exception e) {
            // Falls back to toString when the exception has no localized message, so the logged
            // error always has some text.
            errorMessage = e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString();
        }
        isEmpty = TextUtils.isEmpty(errorMessage);
        eventPrefix = this.prefix;
        if (!isEmpty) {
            EventMG eventMG = EventMG.getInstance();
            // Example: prefix "A " and app "B" with no launch intent give "A B, open
            // failed:error:get launch intent is null".
            String failedDetail = eventPrefix + appName + ", open failed:" + errorMessage;
            eventMG.getClass();
            EventMG.trackEvent("pix_app", "deposit", "click", failedDetail, null);
            return;
        }
        // Only a successful launch updates "pix_app_click_record", which DepositPixNActivity$3 and
        // $6 read to move that app to the front.
        SharePTools.put(packageName, "pix_app_click_record");
        EventMG eventMG = EventMG.getInstance();
        String detail = eventPrefix + appName;
        eventMG.getClass();
        EventMG.trackEvent("pix_app", "deposit", "click", detail, null);
        executorService = depositPixNActivity.executor;
        // Each successful pick replaces the executor; a live one is shut down first, which lets
        // tasks already submitted finish, and the reorder task goes to the new one.
        if (executorService == null) {
            depositPixNActivity.executor = Executors.newSingleThreadExecutor();
        } else {
            isShutdown = depositPixNActivity.executor.isShutdown();
            if (!isShutdown) {
                depositPixNActivity.executor.shutdown();
            }
            depositPixNActivity.executor = Executors.newSingleThreadExecutor();
        }
        depositPixNActivity.executor.execute(new DepositPixNActivity$3(depositPixNActivity));
    }
}
