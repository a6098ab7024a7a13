/*
 * Static helpers that give views press feedback by installing an OnTouchListener: while a finger
 * is down or moving, the target is dimmed to alpha 0.6 or scaled to 95%, and any other action
 * restores it. Every listener returns false, so the view's own touch handling and click listeners
 * still run. A view keeps one OnTouchListener, so each bind call replaces whatever was set before,
 * and removeTouchListener clears it.
 */
package com.brilaria.rubik.view;

import android.view.MotionEvent;
import android.view.View;

public class ViewTouch {
    /**
     * Created lazily by getInstance; the class keeps no per-instance state, and every other method
     * is static.
     */
    public static ViewTouch instance = null;

    public static ViewTouch getInstance() {
        if (instance == null) {
            instance = new ViewTouch();
        }
        return instance;
    }

    public static void removeTouchListener(final View view) {
        if (null == view)
            return;
        view.setOnTouchListener(null);
    }

    public static void bindEnabledFadeTouch(final View view, final View controlView) {
        if (null == view)
            return;
        if (null == controlView)
            return;
        // Touches on view change controlView's alpha rather than the alpha of view itself.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A disabled control keeps its current alpha, and the event still passes through
                // unconsumed.
                if (!controlView.isEnabled()) {
                    return false;
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
                        || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    controlView.setAlpha(0.6f);
                } else {
                    // ACTION_UP, ACTION_CANCEL and any other action restore full opacity.
                    controlView.setAlpha(1f);
                }

                return false;
            }
        });
    }


    /**
     * 绑定view缩放
     */
    public static void bindScaleTouch(View view) {
        if (null == view)
            return;

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
                        || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    // Scaling is about the view's pivot, its center by default, so the view
                    // shrinks inward by 5% on each axis.
                    view.setScaleX(0.95f);
                    view.setScaleY(0.95f);
                } else {
                    view.setScaleX(1f);
                    view.setScaleY(1f);
                }

                return false;
            }
        });
    }

    /**
     * 绑定touch改变透明度
     */
    public static void bindFadeTouch(View view) {
        if (null == view)
            return;

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
                        || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    view.setAlpha(0.6f);
                } else {
                    view.setAlpha(1f);
                }

                return false;
            }
        });
    }

    /**
     * 批量绑定touch改变透明度
     */
    public static void bindFadeTouchAll(View... allView) {
        for (View itemView : allView) {
            // Null entries are skipped by the null check in bindFadeTouch.
            bindFadeTouch(itemView);
        }

    }

    /**
     * 绑定组件内的view,任意一个view背down,所有组件改变透明度
     */
    public static void bindGroupFadeTouch(View... allView) {
        // Each member gets its own listener, but all of them read the shared allView array, so
        // pressing any one dims every non-null member to 0.6 and releasing restores them all.
        for (View itemView : allView) {
            if (null == itemView)
                continue;
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
                            || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                        for (View itemView : allView) {
                            if (null == itemView)
                                continue;
                            itemView.setAlpha(0.6f);
                        }
                    } else {
                        for (View itemView : allView) {
                            if (null == itemView)
                                continue;
                            itemView.setAlpha(1f);
                        }
                    }

                    return false;
                }
            });
        }
    }
}
