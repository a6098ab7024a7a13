/*
 * Runs on the UI thread after the installed UPI apps are gathered and picks how to continue the
 * payment. With autoSelect set, no apps and a non-empty URL, it opens the URL in a custom tab and
 * logs it. Otherwise, a single app is chosen automatically through the picker callback. Zero or
 * several apps cancel loading and show the picker dialog.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.TextUtils;

import com.brilaria.common.common_bean.common_other.UPIPriorityAppBean;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.util.BrowserOpenUtils;
import com.brilaria.rubik.util.CustomDialog.UpIInstallAppDialog;
import com.brilaria.rubik.util.event.EventMG;

import java.util.ArrayList;

// 在主线程中根据已获取的 UPI 应用决定打开浏览器、自动选择或弹出选择框
class DepositPKRActivity$26$1 implements Runnable {
    public final DepositPKRActivity$26 appsCallback;
    public final String url;

    public DepositPKRActivity$26$1(DepositPKRActivity$26 appsCallback, String string) {
        this.appsCallback = appsCallback;
        this.url = string;
    }

    @Override
    public final void run() {
        DepositPKRActivity activity = this.appsCallback.activity;
        // 没有可用的 UPI 应用时，用浏览器打开支付链接
        if (this.appsCallback.autoSelect && activity.upiAppList.size() == 0) {
            String tmpUrl = this.url;
            if (!TextUtils.isEmpty(tmpUrl)) {
                // The browser helper is created on first need and reused on later calls.
                if (activity.browserUtils == null) {
                    activity.browserUtils = new BrowserOpenUtils();
                }
                activity.isOpeningBrowser = true;
                activity.browserUtils.getClass();
                BrowserOpenUtils.openCustomTab(activity, tmpUrl);
                EventMG.trackEvent("pay_url", "pay_web", "loadStart", RubikHelpers.appendThreeAndGet(new StringBuilder(), activity.orderLogInfo, ",url:", tmpUrl, EventMG.getInstance()), null);
                return;
            }
        }
        ArrayList list = activity.upiAppList;
        UpIInstallAppDialog.UpiAppItemClickCallBack callBack = this.appsCallback.callback;
        String orderId = this.appsCallback.orderId;
        if (list != null && list.size() == 1) {
            // 只有一个应用时直接选择
            UPIPriorityAppBean bean = activity.upiAppList.get(0);
            String displayName = bean.getDisplayName();
            EventMG eventMG = EventMG.getInstance();
            String message = orderId + displayName;
            eventMG.getClass();
            EventMG.trackEvent("upi_app", "deposit", "loadComplete", message, null);
            // The callback is cast to DepositPKRActivity$14, so it must be that type; passing true
            // makes it log an "auto:" pick.
            String appId = bean.getAppId();
            ((DepositPKRActivity$14) callBack).onUpiAppClick(appId, displayName, true);
        } else {
            // Only this path cancels loading, because onUpiAppClick shows loading again on the
            // single-app path.
            activity.cancelLoading();
            UpIInstallAppDialog dialog = new UpIInstallAppDialog(activity);
            dialog.setUpiAppItemClickCallBack(callBack);
            dialog.setOrderId(orderId);
            dialog.setResolveInfoList(activity.upiAppList);
            dialog.showDialog();
        }
    }
}
