/*
 * Wraps a deposit service so screens can create, open and query deposit orders, each request going
 * through the service's createOrderPresenter. The service exists only when the callback
 * constructor was used, so that constructor must come before setExceptionInterface or any request.
 */
package com.brilaria.rubik.presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_service.OvoDepositService;
import com.brilaria.common.error.ErrorInformation;

import java.util.Map;

public class UIViewOvoDepositPresenter{
    private OvoDepositService ovoDepositService;

    public UIViewOvoDepositPresenter() {
    }

    /**
     * The callback is fixed into the service here, and each request also takes its own callback.
     */
    public UIViewOvoDepositPresenter(CommonDataResultCallback callback) {
        ovoDepositService = new OvoDepositService(callback);
    }

    public void setExceptionInterface(ErrorInformation.ExceptionInformationInterface iExceptionMessage) {
        ovoDepositService.setBaseExceptionInterface(iExceptionMessage);
    }

    /**
     * OVO创建订单
     */
    public void ovoCreateOrderJson(String mOvoData ,Map<String, Object> map, CommonDataResultCallback callback) {
        // A null map returns without a request, so the callback is never invoked.
        if (map == null) {
            return;
        }
        ovoDepositService.createOrderPresenter.createDepositOrder(mOvoData,map, callback);
    }

    /**
     * OVO支付点击web支付
     */
    public void reqOvoClick(String paymentMethod,Map<String, Object> map, CommonDataResultCallback callback) {
        if (map == null) {
            return;
        }
        ovoDepositService.createOrderPresenter.createJsonDepositOrder(paymentMethod,map, callback);
    }

    /**
     * 通知OVO
     */
    public void reqNotifyOvo(String orderId, CommonDataResultCallback callback) {
        ovoDepositService.createOrderPresenter.queryDepositOrder(orderId, callback);
    }
}
