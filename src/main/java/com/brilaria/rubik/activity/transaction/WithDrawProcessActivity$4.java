/*
 * Runnable that the progress redraw posts to the Lottie view for any status outside the other two
 * groups. It loads and plays withdraw_part_two.json.
 */
package com.brilaria.rubik.activity.transaction;

class WithDrawProcessActivity$4 implements Runnable {
   public final WithDrawProcessActivity activity;

   public WithDrawProcessActivity$4(WithDrawProcessActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      // Posted after the redraw sets the animation view to two thirds of the progress background
      // width.
      this.activity.binding.lottieView.setAnimation("withdraw_part_two.json");
      this.activity.binding.lottieView.playAnimation();
   }
}
