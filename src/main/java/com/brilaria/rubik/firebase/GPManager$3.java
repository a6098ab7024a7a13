package com.brilaria.rubik.firebase;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A failure leaves linkHandled unchanged, so a later link can still be resolved.
 */
class GPManager$3 implements OnFailureListener {
   // dynamic link failures are ignored
   @Override
   public final void onFailure(Exception e) {}

   public GPManager$3() {}
}
