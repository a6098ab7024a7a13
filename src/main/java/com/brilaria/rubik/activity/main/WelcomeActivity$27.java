/*
 * Records the outcome of one network request as an EventBuriedBean and queues it in the activity's
 * pendingEvents. It then asks NetEventInfoUtils for the current network details.
 * WelcomeActivity$27$1 receives those details and posts WelcomeActivity$27$1$1 to the UI thread,
 * which stamps them on every queued event, reports them and clears the queue. Several requests can
 * queue events before one fetch flushes them all.
 */
package com.brilaria.rubik.activity.main;

import android.text.TextUtils;

import com.brilaria.common.common_bean.common_other.EventBuriedBean;
import com.brilaria.common.common_bean.common_other.OkEventBean;
import com.brilaria.common.lang.StringInfoTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.util.network.NetEventInfoUtils;

    class WelcomeActivity$27 implements Runnable {

        public final WelcomeActivity activity;

        public final String referrer;

        public final OkEventBean details;

        public final int statusCode;

        public final String message;

        public final String url;

        public WelcomeActivity$27(WelcomeActivity activity, String referrer, String url, OkEventBean details, int statusCode, String message) {
            this.activity = activity;
            this.referrer = referrer;
            this.url = url;
            this.details = details;
            this.statusCode = statusCode;
            this.message = message;
        }

        @Override
        public final void run() {
            EventBuriedBean event = new EventBuriedBean();
            String tempReferrer = this.referrer;
            // A given referrer has every "yh=" removed, so "yh=abc" becomes "abc". Without one,
            // the referrer stored for this URL in referralParams is used. If there is none, the
            // empty or null value is kept.
            if (!TextUtils.isEmpty(tempReferrer)) {
                tempReferrer = tempReferrer.replace("yh=", "");
            } else if (activity.referralParams.containsKey(this.url)) {
                tempReferrer = (String) activity.referralParams.get(this.url);
            }
            event.setRd(tempReferrer);
            event.setUl(this.url);
            // Assumes UserInfoManager already has a user info object.
            event.setUd(UserInfoManager.getInstance().getUserInfo().getUserId());
            event.setDs(this.details);
            event.setSt(this.statusCode);
            // The message is kept only for non-200 statuses, so a successful request carries no
            // message.
            if (this.statusCode != 200) {
                event.setMg(this.message);
            }
            // pendingUrl is filled once with the device id and then reused for every later event.
            if (TextUtils.isEmpty(activity.pendingUrl)) {
                activity.pendingUrl = StringInfoTools.getDeviceId();
            }
            event.setGd(activity.pendingUrl);
            activity.pendingEvents.add(event);
            // Creates the NetEventInfoUtils singleton lazily, checking twice around a class lock
            // so two threads cannot both create it.
            if (NetEventInfoUtils.instance == null) {
                synchronized (NetEventInfoUtils.class) {
                    if (NetEventInfoUtils.instance == null) {
                        NetEventInfoUtils.instance = new NetEventInfoUtils();
                    }
                }
            }
            NetEventInfoUtils.instance.fetchNetInfo(activity, new WelcomeActivity$27$1(this));
        }
    }
