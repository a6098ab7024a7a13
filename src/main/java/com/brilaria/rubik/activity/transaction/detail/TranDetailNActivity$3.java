/*
 * Callback for an order detail request, created with the order number and order code the request
 * was made for. Both outcomes first clear the loading state on the layout container. On success it
 * stamps the order code onto the returned OrderDetailBean, binds it together with the order
 * number, and logs the order number and status. On failure it shows the error view and logs the
 * message.
 */
package com.brilaria.rubik.activity.transaction.detail;

import android.view.View;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.OrderDetailBean;
import com.brilaria.rubik.util.event.EventMG;

//获取订单详情
class TranDetailNActivity$3 implements CommonDataResultCallback {
    public final String orderNo;
    public final int orderCode;
    public final TranDetailNActivity activity;

    @Override
    public final void onDataResultSuccess(Object obj) {
        this.activity.cancelLoadingWithView(this.activity.binding.layoutContainer);
        // A success result that is not an OrderDetailBean only clears the loading state and logs
        // nothing.
        if(obj instanceof OrderDetailBean) {
            obj.toString();
            OrderDetailBean orderDetail = (OrderDetailBean)obj;
            // The code is set before binding, so bindOrderDetail sees the order code this callback
            // was created with rather than one taken from the response.
            orderDetail.setOrderCode(this.orderCode);
            this.activity.bindOrderDetail(orderDetail, this.orderNo);
            EventMG.getInstance();
            String content = "order No:" + orderDetail.getOrderNo() + ", order statue:" + orderDetail.getOrderStatus();
            EventMG.logEvent("order_detail", "transaction_detail", "response", content, null);
        }

    }

    @Override
    public final void onDataResultFailure(Object msg) {
        TranDetailNActivity activity = this.activity;
        activity.cancelLoadingWithView(activity.binding.layoutContainer);
        String errorMsg = "";
        // A Throwable contributes its localized message and a String is used as is. Any other
        // value, null included, leaves the message empty.
        if(msg instanceof Throwable) {
            errorMsg = ((Throwable)msg).getLocalizedMessage();
        } else {
            if(msg instanceof String) {
                errorMsg = (String)msg;
            }

        }

        activity.binding.viewLayoutError.setVisibility(View.VISIBLE);
        EventMG.getInstance();
        EventMG.logEvent("order_detail", "transaction_detail", "response", "error:" + errorMsg, null);
    }

    public TranDetailNActivity$3(TranDetailNActivity activity, int orderCode, String orderNo) {
        this.activity = activity;
        this.orderCode = orderCode;
        this.orderNo = orderNo;
    }
}
