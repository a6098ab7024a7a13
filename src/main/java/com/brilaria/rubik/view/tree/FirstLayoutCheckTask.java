/*
 * Triggers a diff through the detector only if no global layout pass has yet set firstLayoutTime.
 */
package com.brilaria.rubik.view.tree;

final class FirstLayoutCheckTask implements Runnable {

  public final DiffViewDetector detector;

  public FirstLayoutCheckTask(DiffViewDetector detectorRef) {
    this.detector = detectorRef;
  }

  @Override
  public final void run() {
    DiffViewDetector detector2 = detector;
    if (detector2.firstLayoutTime == 0L) {
      detector2.triggerDiff();
    }
  }
}
