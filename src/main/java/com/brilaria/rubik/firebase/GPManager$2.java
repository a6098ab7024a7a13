/*
 * Same token handling as the getPushToken listener, but it notifies the INotify given to
 * fetchPushToken rather than the manager's stored listener. Because the cached token is compared
 * first, the notifier hears nothing when Firebase returns the token already held, such as one
 * loaded from SharePTools.
 */
package com.brilaria.rubik.firebase;

import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.brilaria.common.lang.SharePTools;

class GPManager$2 implements OnCompleteListener<String> {
   public final GPManager manager;
   public final INotify notifier;

   public GPManager$2(GPManager manager, INotify notifier) {
      this.manager = manager;
      this.notifier = notifier;
   }

   @Override
   public final void onComplete(Task<String> task) {
      if (task.isSuccessful()) {
         String token = task.getResult();
         if (!TextUtils.isEmpty(token) && !token.equals(manager.pushToken)) {
            manager.pushToken = token;
            SharePTools.put(token, "AppFirebaseMessagePushToken");
            if (notifier != null)
               notifier.onTokenReceived(token);
         }

      }
   }
}
