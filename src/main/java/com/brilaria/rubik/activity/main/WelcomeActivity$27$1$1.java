/*
 * On the UI thread, attaches the fetched network details to every queued network event, reports
 * each one and then empties the queue.
 */
package com.brilaria.rubik.activity.main;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.common_other.EventBuriedBean;
import com.brilaria.common.common_bean.common_other.NetBaseBean;
import com.brilaria.rubik.util.event.EventMG;

    class WelcomeActivity$27$1$1 implements Runnable {

        public final Object response;

        public final WelcomeActivity$27$1 task;

        public WelcomeActivity$27$1$1(WelcomeActivity$27$1 task, Object obj) {
            this.task = task;
            this.response = obj;
        }

        @Override
        public final void run() {
            try {
                // If the response is not a NetBaseBean, the events stay queued for a later run.
                if (this.response instanceof NetBaseBean) {
                    NetBaseBean data = (NetBaseBean) this.response;
                    WelcomeActivity activity = this.task.task.activity;
                    for (int i = 0; i < activity.pendingEvents.size(); i++) {
                        EventBuriedBean bean = (EventBuriedBean) activity.pendingEvents.get(i);
                        // The same network details object is set on every event in the batch.
                        bean.setNt(data);
                        EventMG.getInstance().report(bean);
                    }
                    activity.pendingEvents.clear();
                }
            } catch (Exception e) {
                Log.v("ooo", "errorL" + e.getLocalizedMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
