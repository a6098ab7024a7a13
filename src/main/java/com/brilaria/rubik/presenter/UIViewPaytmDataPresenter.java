/*
 * Sends the withdrawal setup request through one service instance created along with the
 * presenter, so an exception interface set once applies to every later call.
 */
package com.brilaria.rubik.presenter;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_service.PaytmService;
import com.brilaria.common.error.ErrorInformation;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;

import java.util.HashMap;

public class UIViewPaytmDataPresenter {

    PaytmService paytmService = new PaytmService();

    public void initWithdrawDeposit(final CommonDataResultCallback callback){

        // payType 10 and source email are fixed for every call; nothing from the caller enters the
        // map.
        HashMap params = RubikHelpers.newMapWithPairs(RubikApp.instance,
                "payType", "10",
                "source", "email");
        paytmService.initWithdrawDeposit(params,callback);
    }

    public void setExceptionInterface(ErrorInformation.ExceptionInformationInterface iExceptionMessage) {
        paytmService.setBaseExceptionInterface(iExceptionMessage);
    }
}
