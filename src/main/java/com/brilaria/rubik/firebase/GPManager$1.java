/*
 * Completion listener for getPushToken. On success with a non-empty token that differs from the
 * cached one, it updates pushToken, saves it as AppFirebaseMessagePushToken and then notifies the
 * manager's notifyListener, if one is set. An empty or repeated token changes nothing.
 */
package com.brilaria.rubik.firebase;

import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.brilaria.common.lang.SharePTools;

class GPManager$1 implements OnCompleteListener<String> {
   public final GPManager manager;

   public GPManager$1(GPManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onComplete(Task<String> task) {
      if (task.isSuccessful()) {
         String token = task.getResult();
         if (!TextUtils.isEmpty(token) && !token.equals(manager.pushToken)) {
            manager.pushToken = token;
            SharePTools.put(token, "AppFirebaseMessagePushToken");
            INotify listener = manager.notifyListener;
            if (listener != null)
               listener.onTokenReceived(token);
         }

      }
   }
}
