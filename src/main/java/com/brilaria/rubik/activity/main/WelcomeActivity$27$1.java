/*
 * Receives the network details fetched by NetEventInfoUtils and hands them to the UI thread, where
 * WelcomeActivity$27$1$1 flushes the queued events.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.common.callback.CommonDataResultCallback;

    class WelcomeActivity$27$1 implements CommonDataResultCallback {

        public final WelcomeActivity$27 task;

        public WelcomeActivity$27$1(WelcomeActivity$27 task) {
            this.task = task;
        }

        @Override
        public final void onDataResultSuccess(Object response) {
            WelcomeActivity activity = task.activity;
            // If the activity is finishing or destroyed, the response is dropped and the queued
            // events are not reported.
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                activity.runOnUiThread(new WelcomeActivity$27$1$1(this, response));
            }
        }

        @Override
        public final void onDataResultFailure(Object response) {
        }
    }
