/*
 * Handler callback that flushes buffered analytics events at app start, but only once the
 * analytics SDK wrapper reports it is initialized.
 */
package com.brilaria.rubik.activity.main;

import android.os.Handler;
import android.os.Message;

import cn.thinkingdata.analytics.TDAnalytics;

import com.brilaria.rubik.util.RTDSdkUtils;
import com.brilaria.rubik.util.event.EventMG;

    class WelcomeActivity$32 implements Handler.Callback {


        public WelcomeActivity$32() {
        }

        @Override
        public final boolean handleMessage(Message msg) {
            if (RTDSdkUtils.getInstance().initialized) {
                EventMG.getInstance().track("tt_event_flush", "welcome", "response", "appStart", (String) null);
                TDAnalytics.flush();
            }
            // Returning false lets the Handler's own handleMessage still run after this callback.
            return false;
        }
    }
