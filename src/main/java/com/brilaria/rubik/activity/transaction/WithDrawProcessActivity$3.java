/*
 * Runnable that the progress redraw posts to the Lottie view for statuses "01", "02", "03" and
 * "08". It loads and plays withdraw_process.json.
 */
package com.brilaria.rubik.activity.transaction;

class WithDrawProcessActivity$3 implements Runnable {
   public final WithDrawProcessActivity activity;

   public WithDrawProcessActivity$3(WithDrawProcessActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      // Posted after the redraw sets the animation view to the full width of the progress
      // background.
      this.activity.binding.lottieView.setAnimation("withdraw_process.json");
      this.activity.binding.lottieView.playAnimation();
   }
}
