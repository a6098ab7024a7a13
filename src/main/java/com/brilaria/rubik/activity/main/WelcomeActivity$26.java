/*
 * Reports the result of the push token update as "updateToken" events.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.rubik.util.event.EventMG;

    class WelcomeActivity$26 implements CommonDataResultCallback {


        public WelcomeActivity$26() {
        }

        @Override
        public final void onDataResultSuccess(Object data) {
            EventMG.getInstance().track("updateToken", "welcome", "response", null, null);
        }

        @Override
        public final void onDataResultFailure(Object data) {
            // A String failure payload is appended to the text, giving for example "fail:timeout".
            // Any other payload leaves just "fail:".
            String tips = "fail:";
            if (data instanceof String) {
                tips = tips + ((String) data);
            }
            EventMG.getInstance().track("updateToken", "welcome", "response", tips, null);
        }
    }
