/*
 * Success handler on the main thread for UPIIntentUtils.loadUpiApps. It replaces the contents of
 * the shared appList cache with the freshly loaded apps, then gives the callback the emitted list
 * rather than the cache, so later changes to the cache do not reach that list.
 */
package com.brilaria.rubik.util;

import com.brilaria.common.common_bean.common_other.UPIPriorityAppBean;

import io.reactivex.functions.Consumer;

import java.util.List;

class UPIIntentUtils$1 implements Consumer<List<UPIPriorityAppBean>> {
    public final UPIIntentUtils upiIntentUtils;
    public final UPIIntentUtils.OnUpiAppCallBack callBack;

    public UPIIntentUtils$1(UPIIntentUtils upiIntentUtils, UPIIntentUtils.OnUpiAppCallBack callBack) {
        this.upiIntentUtils = upiIntentUtils;
        this.callBack = callBack;
    }

    @Override
    public void accept(List<UPIPriorityAppBean> upiPriorityAppBeans) throws Exception {
        this.upiIntentUtils.appList.clear();
        this.upiIntentUtils.appList.addAll(upiPriorityAppBeans);
        this.callBack.onAppsLoaded(upiPriorityAppBeans);
    }
}
