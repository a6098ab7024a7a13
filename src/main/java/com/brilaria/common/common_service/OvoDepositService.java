package com.brilaria.common.common_service;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_presenter.OvoCreateOrderPresenter;
import com.brilaria.common.error.ErrorInformation;

/**
 * The OVO deposit requests, through an OvoCreateOrderPresenter whose failures go to the callback
 * given at construction.
 */
public class OvoDepositService {
    public final OvoCreateOrderPresenter createOrderPresenter;

    public OvoDepositService(CommonDataResultCallback callback) {
        createOrderPresenter = new OvoCreateOrderPresenter(callback);
    }

    public void setBaseExceptionInterface(ErrorInformation.ExceptionInformationInterface exceptionInterface) {
        createOrderPresenter.setBaseExceptionInterface(exceptionInterface);
    }
}
