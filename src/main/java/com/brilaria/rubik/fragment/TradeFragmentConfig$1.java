/*
 * Push-token listener that, given a non-empty token, adds it under googleToken to the app's device
 * parameters and sends them through UserPresenter, whose result goes to a callback that ignores
 * it.
 */
package com.brilaria.rubik.fragment;

import android.text.TextUtils;

import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.firebase.INotify;

import java.util.HashMap;

class TradeFragmentConfig$1 implements INotify {
    public final TradeFragmentController controller;

    public TradeFragmentConfig$1(final TradeFragmentController controller) {
        this.controller = controller;
    }

    @Override
    public final void onTokenReceived(String token) {
        // The presenter is built before the empty check, so an empty or null token still creates
        // one but sends nothing.
        UserPresenter userPresenter = new UserPresenter(new TradeFragmentConfig$2());
        if (!TextUtils.isEmpty(token)) {
            HashMap map = RubikApp.instance.buildDeviceParams();
            // firebase token
            map.put("googleToken", token);
            userPresenter.updateGoogleToken(map);
        }
    }
}
