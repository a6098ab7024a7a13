/*
 * Pings each host in the activity's pingCommands in turn and reports every result as a "net_check"
 * event.
 */
package com.brilaria.rubik.activity.main;

import android.text.TextUtils;

import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.tools.SystemUtils;

    class WelcomeActivity$21 implements Runnable {

        public final WelcomeActivity activity;

        public WelcomeActivity$21(WelcomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void run() {
            for (String host : activity.pingCommands) {
                String result = SystemUtils.getPingMessage(host);
                String info = "ping:" + host + "; result:" + result;
                // info always starts with "ping:", so it is never empty and an event is sent for
                // every host, even when the ping result is empty.
                if (!TextUtils.isEmpty(info)) {
                    EventMG.getInstance().track("net_check", "welcome", "request", info, (String) null);
                }
            }
        }
    }
