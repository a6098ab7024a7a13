/*
 * Callback with empty bodies, passed to the follow-up riskCheckIp call in WelcomeActivity$16 so
 * its success or failure is ignored.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.common.callback.CommonDataResultCallback;

// class WelcomeActivity$17
class WelcomeActivity$17 implements com.brilaria.common.callback.CommonDataResultCallback {

    WelcomeActivity$17() {
        super();
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public void onDataResultFailure(Object error) {
    }

    @Override // com.brilaria.common.callback.CommonDataResultCallback
    public void onDataResultSuccess(Object success) {
    }
}
