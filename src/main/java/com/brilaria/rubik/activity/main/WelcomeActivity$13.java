package com.brilaria.rubik.activity.main;

import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.util.ProductManager;
import com.brilaria.rubik.util.event.EventMG;

// class WelcomeActivity$13
class WelcomeActivity$13 implements com.brilaria.common.callback.CommonDataResultCallback {

    final long val$startTime;

    final WelcomeActivity val$this$0;

    WelcomeActivity$13(WelcomeActivity activitywelcome, long l) {
        super();
        val$this$0 = activitywelcome;
        val$startTime = l;
    }

    /**
     * Product failures only record timing and tracking. No error state is set and nothing retries.
     */
    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public void onDataResultFailure(Object obj) {
        // A non-String failure value is tracked as an empty message.
        String stringBuilder = (obj instanceof String) ? (String) obj : "";
        val$this$0.addTiming("productT", System.currentTimeMillis() - val$startTime, false);
        EventMG.track("productDetail", "welcome", "response", stringBuilder, null);
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public void onDataResultSuccess(Object obj) {
        long nowTime = System.currentTimeMillis();
        val$this$0.addTiming("productT", nowTime - val$startTime, false);
        EventMG.track("productDetail", "welcome", "response", null, null);
        if (obj instanceof ProductBean) {
            ProductBean productBean = (ProductBean) obj;
            ProductManager.getInstance().setCurrentProduct(productBean);
            // Besides being set as the current product, the bean is kept as JSON under
            // AppDefaultProductDetailNew.
            SharePTools.putString(GsonUtil.toJson(productBean), "AppDefaultProductDetailNew");
            EventMG.track("productDetail", "welcome", "loadComplete", null, null);
            return;
        }
        // A result that is not a ProductBean is only tracked; the current and stored product stay
        // unchanged.
        if (obj != null) {
            EventMG.track("productDetail", "welcome", "response", ("back obj is not productDetail," + obj), null);
        } else {
            androidx.recyclerview.widget.a_2.C("productDetail", "welcome", "response", "back obj is not productDetail, and data is null", null);
        }
    }
}
