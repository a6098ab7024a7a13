/*
 * A Runnable that holds the detector, context, root view and paths captured when the check was
 * scheduled. When run, it clears the detector's pending-task reference, snapshots the root view
 * through the detector's snapshotTools and passes the result with the two paths to sendTreeInfo.
 */
package com.brilaria.rubik.view.tree;

import android.content.Context;
import android.view.View;

/**
 * The debounced view-tree check DiffViewDetector.postCheck schedules: it snapshots the root view
 * and sends it.
 */
public final class DiffCheckTask implements Runnable {
    public final DiffViewDetector detector;
    public final Context context;
    public final View rootView;
    public final String pagePath;
    public final String elementPath;

    public DiffCheckTask(DiffViewDetector detector, Context context, View rootView, String pagePath, String elementPath) {
        this.detector = detector;
        this.context = context;
        this.rootView = rootView;
        this.pagePath = pagePath;
        this.elementPath = elementPath;
    }

    @Override
    public void run() {
        // Clearing the reference first tells the detector that no check is pending while this one
        // runs.
        detector.delayedDiffTask = null;
        // Uses the root view and paths stored at scheduling time, not the current ones.
        detector.sendTreeInfo(false, detector.snapshotTools.createViewSnapshot(rootView, false, false), pagePath, elementPath);
    }
}
