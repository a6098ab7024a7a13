/*
 * Result callback whose success path raises a NullPointerException through throw null to whoever
 * delivers the result; failures are ignored.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.common.callback.CommonDataResultCallback;

    class WelcomeActivity$30 implements CommonDataResultCallback {

        WelcomeActivity$30() {
        }

        @Override
        public final void onDataResultSuccess(Object response) {
            throw null;
        }

        @Override
        public final void onDataResultFailure(Object response) {
        }
    }
