/*
 * Runnable that snapshots a view tree and hands it to its DiffViewDetector. run builds the
 * snapshot from the stored view and firstCheck flag through the detector's snapshotTools, passes
 * it to sendTreeInfo with the page and parent names, and may then clear the detector's
 * pending-check flag.
 */
package com.brilaria.rubik.view.tree;

import android.content.Context;
import android.view.View;

/**
 * 页面UI数据分析任务
 */
public final class ViewTreeCheckTask implements Runnable {
    public final DiffViewDetector detector;
    public final View view;//页面根节点
    public final boolean firstCheck;
    public final String pageName;
    public final String parentName;
    public final boolean clear;

    public ViewTreeCheckTask(DiffViewDetector detector, Context context, View view, boolean firstCheck, String pageName, String parentName, boolean clear) {
        this.detector = detector;
        this.view = view;
        this.firstCheck = firstCheck;
        this.pageName = pageName;
        this.parentName = parentName;
        this.clear = clear;
    }

    /**
     * 根据当前的视图生成快照并发送
     */
    @Override
    public final void run() {
        boolean tempClear = this.detector.isPendingCheck;
        detector.sendTreeInfo(false, this.detector.snapshotTools.createViewSnapshot(view, firstCheck, false), pageName, parentName);

        // isPendingCheck is cleared only for tasks built with clear set, and only after
        // sendTreeInfo has returned.
        if(clear) {
            detector.isPendingCheck = false;
        }
    }
}
