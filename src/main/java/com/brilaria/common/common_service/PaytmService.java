package com.brilaria.common.common_service;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_presenter.PaytmPresenter;
import com.brilaria.common.error.ErrorInformation;

import java.util.HashMap;

/**
 * The Paytm account request of the withdraw and deposit screens.
 */
public class PaytmService {
    private final PaytmPresenter paytmPresenter = new PaytmPresenter();

    public void initWithdrawDeposit(HashMap params, CommonDataResultCallback callback) {
        paytmPresenter.loadPaytmAccount(params, callback);
    }

    public void setBaseExceptionInterface(ErrorInformation.ExceptionInformationInterface exceptionInterface) {
        paytmPresenter.setBaseExceptionInterface(exceptionInterface);
    }
}
