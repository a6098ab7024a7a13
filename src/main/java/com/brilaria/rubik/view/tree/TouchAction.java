/*
 * Keeps a touch's down and up points, plus a millisecond time, in final fields.
 */
package com.brilaria.rubik.view.tree;

import android.graphics.PointF;

public class TouchAction {
    public final PointF downPoint;
    public final PointF upPoint;
    public final long timeMillis;

    public TouchAction(PointF down, PointF up, long time) {
        this.downPoint = down;
        this.upPoint = up;
        this.timeMillis = time;
    }
}
