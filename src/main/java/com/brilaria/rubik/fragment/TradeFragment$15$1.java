/*
 * Result callback that, on success, casts the result to ProductBean and posts it on the default
 * EventBus in an EventControllerMessage with code 4. Failures are ignored. A non-ProductBean
 * result makes the cast throw, while null passes through as a null payload.
 */
package com.brilaria.rubik.fragment;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_product.ProductBean;
import com.brilaria.widget.contoller.EventControllerMessage;

import org.greenrobot.eventbus.EventBus;

class TradeFragment$15$1 implements CommonDataResultCallback {
    public TradeFragment$15$1() {
    }

    @Override
    public final void onDataResultSuccess(Object obj) {
        EventBus.getDefault().post(new EventControllerMessage<>(4, (ProductBean) obj));
    }

    @Override
    public final void onDataResultFailure(Object obj) {
    }
}
