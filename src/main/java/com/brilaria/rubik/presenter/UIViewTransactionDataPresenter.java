/*
 * Forwards transaction requests from a view to a TransactionService and a TransactionPresenter,
 * both built from the callback given to the constructor. None of the methods return a result.
 * Requests that need device context start from RubikApp.instance.buildDeviceParams(), add one or
 * two keys, and hand the map on. The withdrawal methods pass the caller's map through unchanged.
 */
package com.brilaria.rubik.presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_presenter.TransactionPresenter;
import com.brilaria.common.common_service.TransactionService;
import com.brilaria.common.error.ErrorInformation;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;

import java.util.HashMap;
import java.util.Map;

public class UIViewTransactionDataPresenter {
    private CommonDataResultCallback commonDataResultCallback;
    private TransactionService transactionService;
    private TransactionPresenter transactionPresenter;

    public UIViewTransactionDataPresenter(CommonDataResultCallback commonDataResultCallback) {
        this.transactionService = new TransactionService(commonDataResultCallback);
        this.transactionPresenter = new TransactionPresenter(commonDataResultCallback);
    }

    public void withdrawIn(Map<String, Object> map) {
        this.transactionPresenter.withdrawNew(map);
    }

    public void withdraw(Map<String, Object> map) {
        this.transactionPresenter.withdrawV3(map);
    }

    /**
     * The config and amount-list request goes through the presenter held by transactionService,
     * not this class's own transactionPresenter. setExceptionInterface configures only the latter.
     */
    public void AmountLimitationAndTopUpAmountList() {
        HashMap mapBuildDeviceParams = RubikApp.instance.buildDeviceParams();
        // The pay type is fixed at "01" for this query.
        mapBuildDeviceParams.put("payType", "01");
        this.transactionService.transactionPresenter.getPayConfigAndDepositAmountList(mapBuildDeviceParams);
    }

    /**
     * amount and payType are sent under the keys "amount" and "payType"; payVersion is always "3".
     */
    public void CreateOrder(String amount, String payType) {
        // Unlike the other requests, this map comes from RubikHelpers rather than
        // buildDeviceParams.
        HashMap mapNewMapWithPairs = RubikHelpers.newMapWithPairs(RubikApp.instance, "amount", amount, "payType", payType);
        mapNewMapWithPairs.put("payVersion", "3");
        this.transactionService.submitTransaction(mapNewMapWithPairs);
    }

    public void deduction(String amount) {
        HashMap mapBuildDeviceParams = RubikApp.instance.buildDeviceParams();
        mapBuildDeviceParams.put("amount", amount);
        // The amount goes under "amount" to trialWithdraw on this class's own presenter.
        this.transactionPresenter.trialWithdraw(mapBuildDeviceParams);
    }

    public void CheckOrderStatus(String orderId) {
        HashMap mapBuildDeviceParams = RubikApp.instance.buildDeviceParams();
        // The request key is the lowercase "orderid", not "orderId".
        mapBuildDeviceParams.put("orderid", orderId);
        this.transactionService.transactionPresenter.checkOrderStatus(mapBuildDeviceParams);
    }

    /**
     * Only transactionPresenter receives this interface; calls routed through transactionService's
     * presenter do not.
     */
    public void setExceptionInterface(ErrorInformation.ExceptionInformationInterface exceptionInformationInterface) {
        this.transactionPresenter.setBaseExceptionInterface(exceptionInformationInterface);
    }
}
