/*
 * Callback for the lock-amount request. A String result is stored as the shared TmpCache
 * lockAmount. A failure or a non-String result leaves the cached value as it was.
 */
package com.brilaria.rubik.activity.transaction;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.rubik.util.TmpCache;

class WithDrawProcessActivity$1 implements CommonDataResultCallback {
   public WithDrawProcessActivity$1() {
   }

   @Override
   public final void onDataResultFailure(Object result) {
   }

   @Override
   public final void onDataResultSuccess(Object result) {
      // Any other result type is ignored, so the previous cached value survives.
      if (result instanceof String) {
         String key = (String)result;
         TmpCache.getInstance().lockAmount = key;
      }

   }
}
