/*
 * Listens to the Play install referrer client's connection state for the welcome screen. When
 * setup finishes, it starts a new thread that runs WelcomeActivity$23$1 with the result code. That
 * task reads the referrer through the client and the shared log builder held here. A disconnect is
 * only reported.
 */
package com.brilaria.rubik.activity.main;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.brilaria.rubik.util.event.EventMG;

    // --- 23. 广告来源处理 ---
    class WelcomeActivity$23 implements InstallReferrerStateListener {

        public final WelcomeActivity activity;

        public final InstallReferrerClient referrerClient;

        /**
         * Shared with WelcomeActivity$23$1, which appends the referrer fields to it.
         */
        public final StringBuilder logBuilder;

        public WelcomeActivity$23(WelcomeActivity activity, InstallReferrerClient referrerClient, StringBuilder logBuilder) {
            this.activity = activity;
            this.referrerClient = referrerClient;
            this.logBuilder = logBuilder;
        }

        @Override
        public final void onInstallReferrerSetupFinished(int responseCode) {
            // If the activity is already being destroyed or finishing, nothing is read and the
            // connection is closed at once.
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                new Thread(new WelcomeActivity$23$1(this, responseCode)).start();
            } else {
                referrerClient.endConnection();
            }
        }

        @Override
        public final void onInstallReferrerServiceDisconnected() {
            EventMG instance = EventMG.getInstance();
            instance.track("install_referrer", "install", "response", "InstallReferrerServiceDisconnected", (String) null);
        }
    }
