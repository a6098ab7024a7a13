/*
 * Forwards a newly received push token to the server, together with the device parameters from
 * RubikApp.
 */
package com.brilaria.rubik.activity.main;

import android.text.TextUtils;

import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.firebase.INotify;

import java.util.HashMap;

    class WelcomeActivity$22 implements INotify {

        public WelcomeActivity$22() {
        }

        @Override
        public final void onTokenReceived(String token) {
            // A null or empty token is dropped and no update request is made.
            if (!TextUtils.isEmpty(token)) {
                UserPresenter presenter = new UserPresenter();
                HashMap params = RubikApp.instance.buildDeviceParams();
                params.put("googleToken", token);
                presenter.updateGoogleToken(params);
            }
        }
    }
