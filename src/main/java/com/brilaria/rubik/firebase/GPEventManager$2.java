/*
 * Failure path of the instance id request. It logs the error message under get_instanceId, and
 * under check_instanceId too when a callback was supplied, but it does not call that callback, so
 * handleInstanceId is left uncalled after a failed fetch.
 */
package com.brilaria.rubik.firebase;

import com.google.android.gms.tasks.OnFailureListener;
import com.brilaria.rubik.IListener.FirebaseInstanceIdCall;
import com.brilaria.rubik.util.event.EventMG;

class GPEventManager$2 implements OnFailureListener {
   public final FirebaseInstanceIdCall call;

   public GPEventManager$2(FirebaseInstanceIdCall call) {
      this.call = call;
   }

   @Override
   public final void onFailure(Exception e) {
      if (call != null)
         EventMG.getInstance().logEventWithData("check_instanceId", "main", "response", "onFailure:" + e.getLocalizedMessage(), null);
      EventMG.getInstance().logEvent("get_instanceId", "google", "response", "onFailure:" + e.getLocalizedMessage());
   }
}
