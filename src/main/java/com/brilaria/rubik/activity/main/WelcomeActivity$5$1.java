/*
 * Runs on the UI thread after the advertising id lookup and continues startup, unless the activity
 * is closing.
 */
package com.brilaria.rubik.activity.main;

    class WelcomeActivity$5$1 implements Runnable {

        public final WelcomeActivity$5 task;

        public WelcomeActivity$5$1(WelcomeActivity$5 task) {
            this.task = task;
        }

        @Override
        public final void run() {
            if (!task.activity.isDestroyed() && !task.activity.isFinishing()) {
                // Records how long the lookup took since WelcomeActivity$5 was created, for
                // example 1,350 ms.
                task.activity.addTiming("gaid", System.currentTimeMillis() - task.startTime, true);
                task.activity.startLaunchFlow();
            }
        }
    }
