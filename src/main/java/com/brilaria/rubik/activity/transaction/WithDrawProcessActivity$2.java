/*
 * Runnable that the progress redraw posts to the Lottie view for status "0". It loads and plays
 * withdraw_part_one.json.
 */
package com.brilaria.rubik.activity.transaction;

class WithDrawProcessActivity$2 implements Runnable {
   public final WithDrawProcessActivity activity;

   public WithDrawProcessActivity$2(WithDrawProcessActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      // Runs through lottieView.post, so it comes after the redraw has set the view's width for
      // this stage.
      this.activity.binding.lottieView.setAnimation("withdraw_part_one.json");
      this.activity.binding.lottieView.playAnimation();
   }
}
