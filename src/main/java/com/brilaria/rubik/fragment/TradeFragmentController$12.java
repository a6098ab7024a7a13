package com.brilaria.rubik.fragment;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.rubik.util.TmpCache;

/**
 * Success sets isIpLoaded to true even when the result is not a String. Only String results are
 * cached in TmpCache.text.
 */
class TradeFragmentController$12 implements CommonDataResultCallback {
    public final TradeFragmentController booked;

    public TradeFragmentController$12(TradeFragmentController tradeFragmentController) {
        this.booked=tradeFragmentController;
    }

    @Override
    public final void onDataResultFailure(Object productBean) {
        this.booked.isIpLoaded=false;
    }

    @Override
    public final void onDataResultSuccess(Object iPstr) {
        this.booked.isIpLoaded=true;
        if (iPstr instanceof String) {

            String ipStr= (String) iPstr;
            TmpCache.getInstance().text = ipStr;

        }
    }
}
