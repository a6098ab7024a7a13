/*
 * Raises a NullPointerException with throw null, catches it at once and records it to Firebase
 * Crashlytics as a non-fatal exception.
 */
package com.brilaria.rubik.activity.main;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

    class WelcomeActivity$30$1 implements Runnable {

        WelcomeActivity$30$1() {
        }

        @Override
        public final void run() {
            try {
                throw null;
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
