/*
 * Handles the reply to MoreFullActivity.requestNotifications. Success and failure are each
 * reported to EventMG under the same "requestNotification" event used for the request. On success
 * it sets the activity's hasUnreadNotification flag and then asks the activity to redraw the
 * notification dot. Nothing is done once the activity is finishing or destroyed.
 */
package com.brilaria.rubik.fragment;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.NotificationBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.event.EventMG;

import java.util.Iterator;
import java.util.List;

// Marks the notification entry when any fetched notification is unsent/unread
class MoreFullActivity$3 implements CommonDataResultCallback {

    public final MoreFullActivity activity;

    public MoreFullActivity$3(MoreFullActivity moreFullActivity) {
        this.activity = moreFullActivity;
    }

    @Override
    public final void onDataResultFailure(Object obj) {
        String message;
        MoreFullActivity moreFullActivity = this.activity;
        if (moreFullActivity.isFinishing() || moreFullActivity.isDestroyed()) {
            return;
        }
        // Fallback text for the report when the failure payload is not a String, such as an
        // exception or null.
        String networkErrorText = moreFullActivity.getResources().getString(R.string.tv_net_error);
        if (obj instanceof String) {
            message = (String) obj;
        } else {
            message = networkErrorText;
        }
        String TAG = MoreFullActivity.getFailureTag(moreFullActivity);
        EventMG.getInstance().sendEvent("requestNotification", TAG, "response", message, null);
    }

    @Override
    public final void onDataResultSuccess(Object obj) {
        MoreFullActivity moreFullActivity = this.activity;
        if (moreFullActivity.isFinishing() || moreFullActivity.isDestroyed()) {
            return;
        }
        // Logged as "pageNum:1" because requestNotifications always asks for page 1.
        String successTag = MoreFullActivity.getSuccessTag(moreFullActivity);
        EventMG.getInstance().sendEvent("requestNotification", successTag, "response", "pageNum:1", null);
        if (obj instanceof List) {
            List list = (List) obj;
            // Reset before scanning so that an empty list clears a dot left from an earlier reply.
            // A non-List payload skips this and keeps the old flag.
            moreFullActivity.hasUnreadNotification = false;
            Iterator it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    // A send status of 0 counts as unread, and the scan stops at the first match.
                    // For example, statuses [1, 0] set the flag to true on the second item, while
                    // [1, 1] leave it false.
                    if (((NotificationBean) it.next()).getSendStatus() == 0) {
                        moreFullActivity.hasUnreadNotification = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            // Called even when the flag did not change. updateNotificationDot also rechecks login
            // and country, so the dot can end up hidden anyway.
            moreFullActivity.updateNotificationDot();
        }
    }
}
