/*
 * Receives the installed UPI apps, sorts them and turns each into a UPIPriorityAppBean appended to
 * the activity's upiAppList. It then always hands the trade's apiUrl to a UI-thread runnable that
 * decides how to pay. Icons come from two parallel lists on the activity: loadedOrders holds
 * package names and pendingOrders holds mipmap ids at the same indexes, filled on first use.
 */
package com.brilaria.rubik.activity.transaction;

import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.core.api.utils.CFUPIUtil;
import com.pay.sdk.bean.PTMTradeInfoModel;
import com.brilaria.common.common_bean.common_other.UPIPriorityAppBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.CustomDialog.UpIInstallAppDialog;

import java.util.ArrayList;
import java.util.Collections;

// 获取已安装的 UPI 应用，排序后匹配优先级图标
class DepositPKRActivity$26 implements CFUPIUtil.UPIAppsCallback {
    public final DepositPKRActivity activity;
    public final PTMTradeInfoModel tradeInfo;
    public final boolean autoSelect;
    public final UpIInstallAppDialog.UpiAppItemClickCallBack callback;
    public final String orderId;

    public DepositPKRActivity$26(DepositPKRActivity activity, PTMTradeInfoModel tradeInfo, boolean autoSelect, UpIInstallAppDialog.UpiAppItemClickCallBack callback, String orderId) {
        this.activity = activity;
        this.tradeInfo = tradeInfo;
        this.autoSelect = autoSelect;
        this.callback = callback;
        this.orderId = orderId;
    }

    @Override
    public final void onUPIAppsFetched(ArrayList appList) {
        // A null or empty list skips conversion but still reaches the runnable, which then sees
        // whatever upiAppList already holds.
        if (appList != null && appList.size() > 0) {
            // Both lists are rebuilt together whenever either one is empty, which keeps them the
            // same length with six pairs.
            if (this.activity.loadedOrders.size() == 0 || this.activity.pendingOrders.size() == 0) {
                this.activity.loadedOrders.clear();
                this.activity.pendingOrders.clear();
                this.activity.loadedOrders.add("in.org.npci.upiapp");
                this.activity.pendingOrders.add(Integer.valueOf(R.mipmap.upi_bhim));
                this.activity.loadedOrders.add("com.dreamplug.androidapp");
                this.activity.pendingOrders.add(Integer.valueOf(R.mipmap.upi_cred));
                this.activity.loadedOrders.add("in.amazon.mShop.android.shopping");
                this.activity.pendingOrders.add(Integer.valueOf(R.mipmap.upi_amazon));
                this.activity.loadedOrders.add("com.google.android.apps.nbu.paisa.user");
                this.activity.pendingOrders.add(Integer.valueOf(R.mipmap.upi_gp));
                this.activity.loadedOrders.add("com.phonepe.app");
                this.activity.pendingOrders.add(Integer.valueOf(R.mipmap.upi_phonepe));
                this.activity.loadedOrders.add("net.one97.paytm");
                this.activity.pendingOrders.add(Integer.valueOf(R.mipmap.upi_ptm));
            }
            // The sort runs in place on the fetched list, with a comparator that is given this
            // callback.
            Collections.sort(appList, new AppSortComparator(this));
            for (int index = 0; index < appList.size(); index++) {
                CFUPIApp app = (CFUPIApp) appList.get(index);
                UPIPriorityAppBean bean = new UPIPriorityAppBean();
                bean.setAppId(app.getAppId());
                bean.setDisplayName(app.getDisplayName());
                bean.setBase64Icon(app.getBase64Icon());
                String appId = app.getAppId();
                // 优先级图标匹配逻辑
                int resId_low = this.activity.loadedOrders.indexOf(appId);
                if (resId_low >= 0 && resId_low < this.activity.pendingOrders.size()) {
                    bean.setSourceId((Integer) this.activity.pendingOrders.get(resId_low));
                }
                this.activity.upiAppList.add(bean);
            }
        }
        String str = this.tradeInfo.apiUrl;
        // The decision step is posted with runOnUiThread because it shows dialogs and changes
        // loading views.
        this.activity.runOnUiThread(new DepositPKRActivity$26$1(this, str));
    }
}
