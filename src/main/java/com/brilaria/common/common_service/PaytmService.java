package com.brilaria.common.common_service;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_presenter.TransactionPresenter;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.error.ErrorInformation;

import java.util.HashMap;

/**
 * What the Paytm-style withdraw screen loads first: its limits (ou/payInfo/getPayConf, a
 * TransactionRestrictionsBean) and the real balance (ou/user/getBalance/auth, a BalanceBean), each
 * handed to the callback as it arrives.
 */
public class PaytmService {
    private final TransactionPresenter transactionPresenter = new TransactionPresenter();
    private final UserPresenter userPresenter = new UserPresenter();

    public void initWithdrawDeposit(HashMap params, CommonDataResultCallback callback) {
        transactionPresenter.getPayConfig(params, callback);
        userPresenter.getBalanceWithCallback(params, callback);
    }

    public void setBaseExceptionInterface(ErrorInformation.ExceptionInformationInterface exceptionInterface) {
        transactionPresenter.setBaseExceptionInterface(exceptionInterface);
        userPresenter.setBaseExceptionInterface(exceptionInterface);
    }
}
