/*
 * Watches layout passes of a root view and turns them into delayed tree checks on the handler
 * field. On each pass during a start-up phase, the inner listener calls scheduleSend, which
 * debounces a ViewTreeCheckTask by 100 ms. Later, once a send has been recorded, it calls
 * triggerDiff if sendTimeout has passed, which debounces a DiffCheckTask by 300 ms through
 * postCheck; otherwise it posts PeriodicDiffTask, up to maxTaskRuns times. The listener and the
 * tasks share state through the public fields.
 */
package com.brilaria.rubik.view.tree;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.brilaria.rubik.base.BaseLandActivity;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.view.treeupload.ActionUploadController;

import org.json.JSONObject;

public class DiffViewDetector {

  /**
   * -1 means not yet known; getScreenOffsetX fills it and returns the stored value afterwards.
   */
  public int   cachedOffsetX = -1;
  public ViewTreeCheckTask delayedTreeTask;
  /**
   * Stays 0 until the first layout pass stamps it, and nothing here clears it, so the start-up
   * window opens once per detector.
   */
  public long firstLayoutTime;
  /**
   * Set by sendTreeInfo; while it is 0, the listener ignores passes after the start-up phase.
   */
  public long lastSendTime;
  public DiffCheckTask delayedDiffTask;
  public int layoutCount;
  public GOSGlobalLayoutListener layoutListener;
  public Handler handler;
  public boolean isFirstSend;
  public boolean isTaskScheduled;
  public boolean isPendingCheck;
  public Context context;
  public VTouchAction touchAction;
  public   Runnable   pendingRunnable;
  public String elementPath;
  public String pagePath;
  public Runnable periodicTask;

  public View rootView;
  public long taskDelay;
  public int maxTaskRuns;
  public int taskRunCount;
  public long sendTimeout;
  public int minLayoutCount;
  public int minLayoutDelay;
  public VSnapshotTools snapshotTools;

  /**
   * Only the two runnables are created here; handler must be assigned before postCheck or
   * scheduleSend runs, since they dereference it without a check.
   */
  public DiffViewDetector() {
    periodicTask = new PeriodicDiffTask(this);
    pendingRunnable = new FirstLayoutCheckTask(this);
  }

  /**
   * Needs a context and an attached listener, so nothing is posted after removeListeners nulls
   * layoutListener.
   */
  public final void triggerDiff() {
    if (!VChangedTools.getInstance().isCollectEnabled) {
      return;
    }
    if (context != null && layoutListener != null){

      String elementPath = this.elementPath;
      String pagePath = this.pagePath;
      postCheck(context, rootView, pagePath, elementPath);
    }
  }
  /**
   * Caches the decor view's screen x for a BaseLandActivity and 0 for any other context, including
   * null; a destroyed or finishing activity yields -1, uncached.
   */
  public final int getScreenOffsetX() {
    if (cachedOffsetX != -1) {
      return cachedOffsetX;
    }
    if (context instanceof BaseLandActivity) {
      BaseLandActivity group = (BaseLandActivity) context;
      if (!group.isDestroyed() && !group.isFinishing()) {
        // The array is stored on the activity, so later detectors reuse the first measurement.
        if (group.cachedInts == null) {
          group.cachedInts = new int[2];
          View decorView = group.getWindow().getDecorView();
          decorView.getLocationOnScreen(group.cachedInts);
          cachedOffsetX = group.cachedInts[0];
        } else {
          cachedOffsetX = group.cachedInts[0];
        }
      }
    } else {
      cachedOffsetX = 0;
    }
    return cachedOffsetX; // 返回水平偏移量
  }

  /**
   * Posts a fresh check, may ask a live trade activity to rebuild its tree, then cancels the
   * periodic task and zeroes its counters so the listener can post it up to maxTaskRuns times
   * again.
   */
  public final void reset() {
    if (!VChangedTools.getInstance().isCollectEnabled) {
      return;
    }
    if (context == null){
      return;
    }
    String elementPath = this.elementPath;
    String pagePath = this.pagePath;
    postCheck(context, rootView, pagePath, elementPath);
    if (touchAction != null) {
      Context context = this.context;
      if (!TextUtils.isEmpty(pagePath) && context instanceof BaseTradeActivity){
        BaseTradeActivity group = (BaseTradeActivity) context;
        if (!group.isDestroyed() && !group.isFinishing()) {
          ((BaseTradeActivity)context).autoRefreshTreeView();
        }
      }
    }
    if (handler != null && periodicTask != null) {
      handler.removeCallbacks(periodicTask);
    }
    isTaskScheduled = false;
    taskRunCount = 0;
    if (periodicTask!=null){
      handler.removeCallbacks(periodicTask);
    }
  }

  public final void sendTreeInfo(boolean result, JSONObject snapshot, String pagePath, String elementPath) {
    lastSendTime = System.currentTimeMillis();
    // the listener takes the page (elementPath) before its parent page (pagePath)
    ActionUploadController.getInstance().sendTreeInfoAndCheckDiffer(isFirstSend, result, snapshot, elementPath, pagePath);
    isFirstSend = false;
  }

  /**
   * When isUIChanged is true, uploads at once a snapshot holding "S": true; otherwise posts a
   * ViewTreeCheckTask 100 ms out, replacing any pending one, so a burst of calls yields a single
   * task.
   */
  public final void scheduleSend(boolean isForceReport, String pagePath, Context context, View rootView, String elementPath, boolean isUIChanged) {
    if (!VChangedTools.getInstance().isCollectEnabled) {
      return;
    }
    if (isUIChanged) {
      JSONObject snapshotData = new JSONObject();
      try {
        snapshotData.put("S", true);
      } catch (Exception e) {
        // ignored
      }
      sendTreeInfo(true, snapshotData, pagePath, elementPath);
    } else {
      ViewTreeCheckTask existingTask = delayedTreeTask;
      Handler handler = this.handler;
      if (existingTask != null) {
        handler.removeCallbacks(existingTask);
      }
      delayedTreeTask = new ViewTreeCheckTask(this, context, rootView, isUIChanged, pagePath, elementPath, isForceReport);
      handler.postDelayed(delayedTreeTask, 100L);
    }
  }

  /**
   * Any pending DiffCheckTask is removed before the new one is posted, so calls 100 ms apart
   * produce one run, 300 ms after the last call.
   */
  public final void postCheck(Context context, View rootView, String pagePath, String elementPath) {
    DiffCheckTask task = delayedDiffTask;
    Handler handler = this.handler;
    if (task != null || isPendingCheck){
      if (task != null) {
        handler.removeCallbacks(task);
      }
    }

    // Create a new task with the provided parameters
    task = new DiffCheckTask(this, context, rootView, pagePath, elementPath);
    this.delayedDiffTask = task;

    // Post the task to the handler with a delay of 300 milliseconds
    handler.postDelayed(task, 300L);
  }

  /**
   * Acts only if both listener and rootView are set, detaching the listener and cancelling all
   * three posted runnables.
   */
  public final void removeListeners() {
    if (layoutListener != null && rootView != null) {
      rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
      Handler handler = this.handler;
      if (handler != null){
        if (delayedDiffTask != null) {
          handler.removeCallbacks(delayedDiffTask);
        }
        if (periodicTask != null) {
          handler.removeCallbacks(periodicTask);
        }
        if (delayedTreeTask != null) {
          handler.removeCallbacks(delayedTreeTask);
        }
      }
      layoutListener = null;
    }
  }

  public interface OnTouchCallBack {

  }

  public class GOSGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    @Override
    public final void onGlobalLayout() {
      if (firstLayoutTime == 0L) {
        firstLayoutTime = System.currentTimeMillis();
      }
      // Example: with minLayoutDelay 1000 and minLayoutCount 3, a pass at 1500 ms still counts as
      // start-up while layoutCount is 2; only once both limits are exceeded do the later branches
      // apply.
      if (System.currentTimeMillis() - firstLayoutTime <= (long) (DiffViewDetector.this.minLayoutDelay) || DiffViewDetector.this.layoutCount <= DiffViewDetector.this.minLayoutCount) {
        DiffViewDetector diffViewDetector = DiffViewDetector.this;
        DiffViewDetector.this.scheduleSend(diffViewDetector.isPendingCheck, diffViewDetector.pagePath, diffViewDetector.context, diffViewDetector.rootView, diffViewDetector.elementPath, false);
        DiffViewDetector.this.layoutCount = DiffViewDetector.this.layoutCount + 1;
      } else if (DiffViewDetector.this.lastSendTime > 0L) {
        // Example: with sendTimeout 500 and the last send 600 ms ago, lastSendTime is cleared and
        // a diff is triggered; later passes do nothing until the next send.
        if (System.currentTimeMillis() - DiffViewDetector.this.lastSendTime > DiffViewDetector.this.sendTimeout) {
          DiffViewDetector.this.lastSendTime = 0L;
          triggerDiff();
        } else if (DiffViewDetector.this.periodicTask != null) {
          if (DiffViewDetector.this.taskRunCount >= DiffViewDetector.this.maxTaskRuns || DiffViewDetector.this.isTaskScheduled) {
            return;
          }
          DiffViewDetector.this.isTaskScheduled = true;
          DiffViewDetector.this.handler.postDelayed(DiffViewDetector.this.periodicTask, DiffViewDetector.this.taskDelay);
        }
      }
    }
  }

}
