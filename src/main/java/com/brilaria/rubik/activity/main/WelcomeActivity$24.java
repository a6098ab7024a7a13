/*
 * Receives the advertising-id data from the server, decodes it and stores it as the app-wide
 * UserGAIDBean.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.UserGAIDBean;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.QtUtils;

    class WelcomeActivity$24 implements CommonDataResultCallback {

        public WelcomeActivity$24() {
        }

        @Override
        public final void onDataResultSuccess(Object data) {
            if (data instanceof String) {
                // Only a String payload is accepted; it is decoded with QtUtils before Gson parses
                // it, and any other type leaves gaidBean unchanged.
                RubikApp.instance.gaidBean = GsonTools.fromJson(UserGAIDBean.class, QtUtils.decodeText(data.toString()));
            }
        }

        @Override
        public final void onDataResultFailure(Object data) {
        }
    }
