/*
 * Callback for the product detail request; both outcomes record productT as elapsed milliseconds
 * since startTime and track a response event. A ProductBean result becomes the current product in
 * ProductManager and is stored as JSON in shared preferences under "AppDefaultProductDetailNew".
 * No outcome here navigates or shows an error.
 */
package com.brilaria.rubik.activity.main;

import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.ProductManager;
import com.brilaria.rubik.util.event.EventMG;

// class WelcomeActivity$13
class WelcomeActivity$13 implements com.brilaria.common.callback.CommonDataResultCallback {

    final long startTime;

    final WelcomeActivity activity;

    WelcomeActivity$13(WelcomeActivity activity, long startTime) {
        super();
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public void onDataResultFailure(Object error) {
        // Only a String error is passed on as the event detail; any other error, including null,
        // gives an empty string.
        String stringBuilder = (error instanceof String) ? (String) error : "";
        activity.addTiming("productT", System.currentTimeMillis() - startTime, false);
        EventMG.track("productDetail", "welcome", "response", stringBuilder, null);
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public void onDataResultSuccess(Object success) {
        long nowTime = System.currentTimeMillis();
        activity.addTiming("productT", nowTime - startTime, false);
        EventMG.track("productDetail", "welcome", "response", null, null);
        if (success instanceof ProductBean) {
            ProductBean productBean = (ProductBean) success;
            ProductManager.getInstance().setCurrentProduct(productBean);
            SharePTools.putString(GsonUtil.toJson(productBean), "AppDefaultProductDetailNew");
            EventMG.track("productDetail", "welcome", "loadComplete", null, null);
            return;
        }
        // A non-null result of the wrong type goes to EventMG.track with its string form appended,
        // while a null result goes through AppHelper.logEvent with a fixed message.
        if (success != null) {
            EventMG.track("productDetail", "welcome", "response", ("back obj is not productDetail," + success), null);
        } else {
            AppHelper.logEvent("productDetail", "welcome", "response", "back obj is not productDetail, and data is null", null);
        }
    }
}
