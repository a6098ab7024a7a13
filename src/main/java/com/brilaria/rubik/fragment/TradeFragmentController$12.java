package com.brilaria.rubik.fragment;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.rubik.util.TmpCache;

/**
 * Success sets isIpLoaded to true even when the result is not a String. Only String results are
 * cached in TmpCache.text.
 */
class TradeFragmentController$12 implements CommonDataResultCallback {
    public final TradeFragmentController controller;

    public TradeFragmentController$12(TradeFragmentController tradeFragmentController) {
        this.controller=tradeFragmentController;
    }

    @Override
    public final void onDataResultFailure(Object productBean) {
        this.controller.isIpLoaded=false;
    }

    @Override
    public final void onDataResultSuccess(Object iPstr) {
        this.controller.isIpLoaded=true;
        if (iPstr instanceof String) {

            String ipStr= (String) iPstr;
            TmpCache.getInstance().text = ipStr;

        }
    }
}
