/*
 * Draws parallel diagonal lines over a theme-colored background and slides them by one line
 * spacing per second as a loading effect. onSizeChanged and setWidthScaleHeight turn the grid
 * counts into the pixel spacings xScale and yScale. startAnimation needs both spacings to be
 * non-zero. Each new animation value moves the offsets, rebuilds the endpoint array through
 * getLinePoints and invalidates the view.
 */
package com.brilaria.rubik.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;

/**
 * <pre>
 *     功能描述: 线段加载中的容器
 * </pre>
 */
public class ChartLoadingView extends View {
    // Paint实例用于绘制图形
    private final Paint paint = new Paint();
    /**
     * Width-to-height ratio from setWidthScaleHeight; at 1 or more the width gets 48 grid cells,
     * below 1 the height does.
     */
    private float scale = 1f;
    // 网格的宽度和高度
    private int gridWidth = 48;
    private int gridHeight = 48;
    private int viewWidth;
    private int viewHeight;
    private float xScale;
    private float yScale;
    private float xOffset;
    private float yOffset;
    private float xStep;
    private float yStep;
    public ValueAnimator animator;
    /**
     * Room for 49 lines of four floats each (x1, y1, x2, y2), one line for each index 0 to 48.
     */
    private final float[] linePoints = new float[196];
    private int pointCount = 0;
    /**
     * Loop indexes at which the edge sequences last switched; later lines measure their start from
     * these so the spacing carries on past a corner.
     */
    private int lastXIndex = 0;
    private int lastYIndex = 0;
    /**
     * Last animated value handled; repeated values are skipped so points are rebuilt only when the
     * offset changes.
     */
    private int lastFrame = -1;

    /**
     * Color resource id rather than a color value; onDraw resolves it for the background.
     */
    private int lineColor;
    private int cachedTheme;

    public ChartLoadingView(Context context) {
        this(context, null);
    }

    public ChartLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(5f); // 设置画笔的线宽
        // Theme 2 selects one pair of resources and every other theme the other pair; the paint
        // gets the line color, and lineColor holds the background.
        int lineColorBg = ThemeManager.getTheme() == 2 ? R.color.color_EBEEF3 : R.color.color_082A30;
        lineColor = ThemeManager.getTheme() == 2 ? R.color.colorTextWhite : R.color.color_002329;
        cachedTheme = ThemeManager.getTheme();
        paint.setColor(getContext().getResources().getColor(lineColorBg)); // 设置画笔颜色
        paint.setAntiAlias(true); // 开启抗锯齿
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public final void startAnimation() {
        // Spacings stay zero until the view has a size; onSizeChanged calls this again once they
        // are set.
        if (xScale == 0 || yScale == 0) {
            return;
        }
        if (animator != null && animator.isRunning()) {
            return;
        }
        // 每秒刷新30次
        int speed = 30;
        // Values 0 to 30 over one second give about 30 distinct frames per cycle.
        animator = ValueAnimator.ofInt(0, speed);
        // 匀速插值
        animator.setInterpolator(new LinearInterpolator());
        // At value 30 the offset equals one full spacing, which lines up with value 0, so the
        // restart shows no jump. Example: xScale 20 gives xStep of about 0.667 px.
        xStep = xScale / (float) speed;
        yStep = yScale / (float) speed;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = (int) animation.getAnimatedValue();
                if (val == lastFrame) {
                    return;
                }
                lastFrame = val;
                xOffset = xStep * val;
                yOffset = yStep * val;
                if (xOffset > xScale) {
                    xOffset = xScale;
                }
                if (yOffset > yScale) {
                    yOffset = yScale;
                }
                updateLinePoints(ChartLoadingView.this);
                invalidate();
            }
        });
        animator.setDuration(1000); // 1秒完成一次动画
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
        animator.start(); // 开始动画
    }

    public final void stopAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    public static void updateLinePoints(ChartLoadingView view) {
        view.getLinePoints();
    }

    /*
    传入宽高比例和线宽.
     */
    public void setWidthScaleHeight(float scale, float strokeWidth) {
        this.scale = scale; // 更新屏幕宽度比例
        if (paint != null && strokeWidth > 0) {
            paint.setStrokeWidth(strokeWidth); // 设置画笔的宽度
        }
        // 计算网格大小
        if (scale >= 1) {
            gridWidth = 48; // 宽度等于网格线数量
            gridHeight = (int) (48 / scale); // 重新计算网格高度
        } else {
            if (scale > 0) {
                gridHeight = 48; // 高度等于网格线数量
                gridWidth = (int) (scale * 48); // 重新计算网格宽度
            }
        }
        if (viewWidth > 0 && viewHeight > 0) {
            // Spacing is the view size over half the cell count, for example 480 px over 24 gives
            // 20 px.
            xScale = viewWidth / (gridWidth / 2f);
            yScale = viewHeight / (gridHeight / 2f);
        }
    }

    /*
    获取所有的线条点坐标
     */
    private void getLinePoints() {
        pointCount = 0;
        lastXIndex = 0;
        lastYIndex = 0;
        for (int i = 0; i <= 48; i++) {
            // 计算并添加点到线点数组中
            if (pointCount >= linePoints.length) {
                return;
            }
            // With square cells each line runs at 45 degrees. Trace for a 480 by 240 view at scale
            // 2 with spacing 20, before offsets: i 0 to 12 join the top and left edges, and i 13
            // to 24 join the bottom and top edges. Higher i join the bottom and right edges, for
            // example i 25 runs from (260, 240) to (480, 20).
            if (scale >= 1) {
                if (yScale * i <= viewHeight) {
                    linePoints[pointCount++] = xOffset + xScale * i;
                    linePoints[pointCount++] = 0;
                    linePoints[pointCount++] = 0;
                    linePoints[pointCount++] = yOffset + yScale * i;
                    lastYIndex = i;
                    lastXIndex = i;
                } else if (xScale * i > viewWidth) {
                    linePoints[pointCount++] = xOffset + xScale * (i - lastXIndex);
                    linePoints[pointCount++] = viewHeight;
                    linePoints[pointCount++] = viewWidth;
                    linePoints[pointCount++] = yOffset + yScale * (i - lastYIndex);
                } else {
                    linePoints[pointCount++] = xOffset + xScale * (i - lastXIndex);
                    linePoints[pointCount++] = viewHeight;
                    linePoints[pointCount++] = xOffset + xScale * i;
                    linePoints[pointCount++] = 0;
                    lastYIndex = i;
                }
            } else {
                // Tall views mirror the wide case: lines join the top and left edges, then the
                // right and left edges, then the right and bottom edges.
                if (xScale * i <= viewWidth) {
                    linePoints[pointCount++] = xOffset + xScale * i;
                    linePoints[pointCount++] = 0;
                    linePoints[pointCount++] = 0;
                    linePoints[pointCount++] = yOffset + yScale * i;
                    lastYIndex = i;
                    lastXIndex = i;
                } else if (yScale * i > viewHeight) {
                    linePoints[pointCount++] = viewWidth;
                    linePoints[pointCount++] = yOffset + yScale * (i - lastYIndex);
                    linePoints[pointCount++] = xOffset + xScale * (i - lastXIndex);
                    linePoints[pointCount++] = viewHeight;
                } else {
                    linePoints[pointCount++] = viewWidth;
                    linePoints[pointCount++] = yOffset + yScale * (i - lastYIndex);
                    linePoints[pointCount++] = 0;
                    linePoints[pointCount++] = yOffset + yScale * i;
                    lastXIndex = i;
                }
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null && animator.isRunning()) {
            // Listeners are removed so the cancelled animator cannot touch this view again; the
            // next startAnimation builds a new one because this one is no longer running.
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (linePoints.length == 0) {
            return;
        }
        // A theme switch made after construction is picked up here on the next draw.
        if (lineColor <= 0 || cachedTheme != ThemeManager.getTheme()) {
            cachedTheme = ThemeManager.getTheme();
            lineColor = 2 == ThemeManager.getTheme() ? R.color.colorTextWhite : R.color.color_002329;
            paint.setColor(getContext().getResources().getColor(2 == ThemeManager.getTheme() ? R.color.color_EBEEF3 : R.color.color_082A30));
        }
        // lineColor fills the background. The lines use the paint color set for the current theme.
        canvas.drawColor(getContext().getResources().getColor(lineColor));
        canvas.drawLines(linePoints, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // 根据View的宽度和高度计算每个网格单元的大小
        // - 根据传入的宽比例，按照正方形的小方格进行计算
        if (w > 0 && h > 0) {
            xScale = viewWidth / (gridWidth / 2f);
            yScale = viewHeight / (gridHeight / 2f);
        }
        // 当View尺寸变化时，开始动画效果
        if (getVisibility() == View.VISIBLE) {
            // Starts only when visible; startAnimation ignores the call if an animator is already
            // running.
            startAnimation();
        }
    }
}
