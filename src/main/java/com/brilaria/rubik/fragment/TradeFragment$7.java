/*
 * Callback that only logs the outcome of a product detail request under the productDetail and
 * welcome keys. A failure logs a response event that carries the failure object when it is a
 * String, and an empty string otherwise. A success always logs a plain response event first, then
 * one more event chosen by the result type.
 */
package com.brilaria.rubik.fragment;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.event.EventMG;

class TradeFragment$7 implements CommonDataResultCallback {
    TradeFragment$7() {
    }

    @Override
    public void onDataResultFailure(Object obj) {
        AppHelper.logEvent("productDetail", "welcome", "response", obj instanceof String ? (String) obj : "", null);
    }

    @Override
    public void onDataResultSuccess(Object obj) {
        AppHelper.logEvent("productDetail", "welcome", "response", null, null);
        if (obj instanceof ProductBean) {
            // A product result is logged as loaded.
            AppHelper.logEvent("productDetail", "welcome", "loadComplete", null, null);
        } else if (obj != null) {
            // A result that is neither null nor a product goes to EventMG directly rather than
            // through AppHelper, with the object appended to the message text.
            EventMG.getInstance().logEvent("productDetail", "welcome", "response", "back obj is not productDetail," + obj, null);
        } else {
            AppHelper.logEvent("productDetail", "welcome", "response", "back obj is not productDetail, and data is null", null);
        }
    }
}
