package com.cashfree.pg.network;

import android.content.Context;
import android.view.View;

import com.brilaria.rubik.view.tree.DiffViewDetector;

/**
 * The debounced view-tree check DiffViewDetector.postCheck schedules (an app class, not part of
 * the Cashfree SDK): it snapshots the root view and sends it.
 */
public final class a_2 implements Runnable {
    public final DiffViewDetector detector;
    public final Context context;
    public final View rootView;
    public final String pagePath;
    public final String elementPath;

    public a_2(DiffViewDetector detector, Context context, View rootView, String pagePath, String elementPath) {
        this.detector = detector;
        this.context = context;
        this.rootView = rootView;
        this.pagePath = pagePath;
        this.elementPath = elementPath;
    }

    @Override
    public void run() {
        detector.delayedDiffTask = null;
        detector.sendTreeInfo(false, detector.snapshotTools.createViewSnapshot(rootView, false, false), pagePath, elementPath);
    }
}
