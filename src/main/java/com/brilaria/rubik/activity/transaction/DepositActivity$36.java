/*
 * Receives the UPI apps fetched by the Cashfree SDK and turns them into UPIPriorityAppBean rows
 * sorted by activity.upiPackages. It then picks an outcome on the UI thread: open the trade's
 * apiUrl in a custom tab, pick the single app at once, or show the picker dialog. Icons come from
 * activity.upiIcons at the same index as the package in upiPackages, so the two lists are read as
 * parallel lists. The callback passed in serves both the single-app shortcut and the dialog's item
 * clicks.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.TextUtils;

import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.core.api.utils.CFUPIUtil;
import com.pay.sdk.bean.PTMTradeInfoModel;
import com.brilaria.common.common_bean.common_other.UPIPriorityAppBean;
import com.brilaria.rubik.util.BrowserOpenUtils;
import com.brilaria.rubik.util.CustomDialog.UpIInstallAppDialog;
import com.brilaria.rubik.util.event.EventMG;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The installed UPI apps for a cashfree_sdk order, listed in the order of the preferred packages.
 * With none and a web flag the payment page opens in a custom tab; with one it is chosen at once;
 * otherwise the app picker is shown.
 */
class DepositActivity$36 implements CFUPIUtil.UPIAppsCallback {
    /**
     * Captured at construction and read later inside the UI-thread runnable, so they must describe
     * the order this callback was created for.
     */
    public final DepositActivity activity;
    public final PTMTradeInfoModel tradeInfo;
    public final boolean webFlag;
    public final UpIInstallAppDialog.UpiAppItemClickCallBack callback;
    public final String orderLog;

    public DepositActivity$36(DepositActivity activity, PTMTradeInfoModel tradeInfo, boolean webFlag, UpIInstallAppDialog.UpiAppItemClickCallBack callback, String orderLog) {
        this.activity = activity;
        this.tradeInfo = tradeInfo;
        this.webFlag = webFlag;
        this.callback = callback;
        this.orderLog = orderLog;
    }

    @Override
    public final void onUPIAppsFetched(ArrayList<CFUPIApp> apps) {
        // Built on the calling thread and only read inside the runnable, which is why it is final
        // and fully filled before runOnUiThread.
        final ArrayList<UPIPriorityAppBean> list = new ArrayList<>();
        // A null app list leaves the list empty. With webFlag and a non-empty apiUrl that opens
        // the web page; otherwise the else branch shows the dialog with no rows.
        if (apps != null) {
            // Preferred packages first, in their listed order; the others after them.
            Collections.sort(apps, (left, right) -> Integer.compare(rank(left), rank(right)));
            for (CFUPIApp app : apps) {
                UPIPriorityAppBean bean = new UPIPriorityAppBean();
                bean.setAppId(app.getAppId());
                bean.setDisplayName(app.getDisplayName());
                bean.setBase64Icon(app.getBase64Icon());
                // Example: with upiPackages [p, q] and upiIcons [iconP], app q has index 1, which
                // fails the size check, so it keeps no source id and only its base64 icon.
                int index = activity.upiPackages.indexOf(app.getAppId());
                if (index >= 0 && index < activity.upiIcons.size()) {
                    bean.setSourceId((Integer) activity.upiIcons.get(index));
                }
                list.add(bean);
            }
        }
        activity.runOnUiThread(() -> {
            // Skips all UI work once the activity reports it is being recycled, so no tab or
            // dialog is opened on a dying screen.
            if (activity.isActivityIsRecycling()) return;
            if (list.isEmpty() && webFlag && !TextUtils.isEmpty(tradeInfo.apiUrl)) {
                // The flag is set before the tab opens so the activity can tell the user left the
                // app on purpose.
                activity.isOpeningOutside = true;
                BrowserOpenUtils.openCustomTab(activity, tradeInfo.apiUrl);
                EventMG.logEvent("pay_url", "pay_web", "loadStart", orderLog + ",url:" + tradeInfo.apiUrl, null);
            } else if (list.size() == 1) {
                EventMG.logEvent("upi_app", "deposit", "loadComplete", orderLog + list.get(0).getDisplayName(), null);
                callback.onUpiAppClick(list.get(0).getAppId(), list.get(0).getDisplayName(), true);
            } else {
                // Loading is cancelled only on the dialog path; the web and single-app paths leave
                // it to their follow-up.
                activity.cancelLoading();
                UpIInstallAppDialog dialog = new UpIInstallAppDialog(activity);
                dialog.setUpiAppItemClickCallBack(callback);
                dialog.setOrderId(tradeInfo.orderId);
                dialog.setResolveInfoList(list);
                dialog.showDialog();
            }
        });
    }

    /**
     * Known packages rank by their position in upiPackages, and unknown ones rank as
     * Integer.MAX_VALUE. Integer.compare avoids the overflow a subtraction would hit. Example:
     * with upiPackages [p, q] and fetched apps [q, x, p], the ranks are 1, MAX, 0, so the order
     * becomes p, q, x. Collections.sort is stable, so unknown apps keep their fetched order.
     */
    public final int rank(CFUPIApp app) {
        int index = activity.upiPackages.indexOf(app.getAppId());
        return index < 0 ? Integer.MAX_VALUE : index;
    }
}
