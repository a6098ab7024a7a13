/*
 * Success handler on the main thread for loadUpiAppsForDeposit. It empties or recreates the cache
 * through clearAppList, refills it, and passes the cache object itself to the callback, so the
 * receiver shares the same list that later loads return.
 */
package com.brilaria.rubik.util;

import com.brilaria.common.common_bean.common_other.UPIPriorityAppBean;

import io.reactivex.functions.Consumer;

import java.util.List;

class UPIIntentUtils$3 implements Consumer<List<UPIPriorityAppBean>> {
    public final UPIIntentUtils upiIntentUtils;
    public final UPIIntentUtils.OnUpiAppCallBack callBack;

    public UPIIntentUtils$3(UPIIntentUtils upiIntentUtils, UPIIntentUtils.OnUpiAppCallBack callBack) {
        this.upiIntentUtils = upiIntentUtils;
        this.callBack = callBack;
    }

    @Override
    public void accept(List<UPIPriorityAppBean> upiPriorityAppBeans) throws Exception {
        this.upiIntentUtils.clearAppList();
        this.upiIntentUtils.appList.addAll(upiPriorityAppBeans);
        this.callBack.onAppsLoaded(this.upiIntentUtils.appList);
    }
}
