package com.brilaria.common.common_service;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_presenter.TransactionPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Deposit orders (py/paytm/deposit), through a TransactionPresenter that reports to the callback
 * given at construction; the other transaction requests go through transactionPresenter directly.
 */
public class TransactionService {
    public TransactionPresenter transactionPresenter;

    public TransactionService() {
        transactionPresenter = new TransactionPresenter();
    }

    public TransactionService(CommonDataResultCallback callback) {
        transactionPresenter = new TransactionPresenter(callback);
    }

    public void submitTransaction(Map map) {
        transactionPresenter.getCashierTips(new HashMap(map));
    }

    public void submitTransactionWithCallback(Map map, CommonDataResultCallback callback) {
        transactionPresenter.getCashierTips(new HashMap(map), callback);
    }
}
