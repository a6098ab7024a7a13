/*
 * Counts one run and clears the scheduled flag so the layout listener may post again. Then
 * triggers a diff, and removes pending posts after maxTaskRuns runs.
 */
package com.brilaria.rubik.view.tree;

final class PeriodicDiffTask implements Runnable {

  public final DiffViewDetector detector;
  public PeriodicDiffTask(DiffViewDetector detector) {
    this.detector = detector;
  }

  @Override
  public final void run() {
    DiffViewDetector detector2 = detector;
    detector2.taskRunCount = detector2.taskRunCount + 1;
    detector2.isTaskScheduled = false;
    detector2.triggerDiff();
    if (detector2.taskRunCount >= detector2.maxTaskRuns) {
      detector2.handler.removeCallbacks(detector2.periodicTask);
    }
  }
}
