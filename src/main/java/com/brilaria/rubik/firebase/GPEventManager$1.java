/*
 * Success path of the app instance id request: it caches the id on the manager, hands it to the
 * optional callback and logs it. Later fetchInstanceId calls then answer from the cache without a
 * new request.
 */
package com.brilaria.rubik.firebase;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.brilaria.rubik.IListener.FirebaseInstanceIdCall;
import com.brilaria.rubik.util.event.EventMG;

class GPEventManager$1 implements OnCompleteListener<String> {
   public final GPEventManager manager;
   public final FirebaseInstanceIdCall call;

   public GPEventManager$1(GPEventManager manager, FirebaseInstanceIdCall call) {
      this.manager = manager;
      this.call = call;
   }

   @Override
   public final void onComplete(Task<String> task) {
      // A failed task has no result; the failure listener reports it
      if (!task.isSuccessful()) {
         return;
      }
      String result = task.getResult();
      // Set before the callback runs, so a fetch started from inside handleInstanceId already sees
      // the id.
      manager.instanceId = result;
      if (call != null)
         call.handleInstanceId(result);
      EventMG.getInstance().logEvent("get_instanceId", "google", "response", "id:" + manager.instanceId);
   }
}
