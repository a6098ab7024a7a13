/*
 * Draws a rotating arc whose color fades along a sweep gradient, as a loading spinner. Size
 * changes set the arc bounds and build the shader, and an infinite animator updates rotationAngle
 * and redraws. The animator starts on attach and whenever the view becomes visible, and it is
 * cancelled on detach and when the view is hidden. startAnimation ignores calls while an animator
 * is running, so overlapping triggers leave a single animator.
 */
package com.brilaria.rubik.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * <pre>
 *     功能描述: 圆圈加载中的容器
 * </pre>
 */
public class CircleLoadingView extends View {
    private Paint paint;
    private RectF arcBounds;                         // 控制弧形绘制区域
    private float sweepAngle = 210f;               // 弧长度（度数）
    private float strokeWidth = 10f;                // 圆环宽度
    // 渐变颜色数组（带透明度）
    private int[] gradientColors = new int[]{
            Color.parseColor("#000DC372"), // 透明绿
            Color.parseColor("#FF0DC372")  // 不透明绿
    };

    private float rotationAngle = 0f;                 // 当前旋转角度
    public ValueAnimator animator;                   // 动画控制器
    private SweepGradient gradient;                  // 渐变Shader

    public CircleLoadingView(Context context) {
        super(context);
        initPaint();
    }

    public CircleLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CircleLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    // 初始化画笔
    public final void initPaint() {
        // Runs from every constructor, so paint and arcBounds exist before onSizeChanged or any
        // setter uses them.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        arcBounds = new RectF();
    }

    // 启动旋转动画
    public final void startAnimation() {
        if (animator != null && animator.isRunning()) {
            return;
        }
        // 0 to 360 degrees every 1.5 s, which is 240 degrees per second.
        animator = ValueAnimator.ofFloat(0f, 360f);          // 0-360度动画
        animator.setDuration(1500);                          // 动画时长1.5秒
        animator.setInterpolator(new LinearInterpolator());  // 线性匀速
        animator.setRepeatCount(ValueAnimator.INFINITE);     // 无限循环
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rotationAngle = (float) animation.getAnimatedValue();
                invalidate(); // 触发重绘
            }
        });
        animator.start();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation(); // 启动动画
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel(); // 停止动画
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Rotating the canvas about the center turns both the arc and its shader, so the fade
        // stays fixed along the arc while the whole ring spins.
        canvas.rotate(rotationAngle, getWidth() / 2, getHeight() / 2);
        // The arc starts at the 3 o'clock position of the rotated canvas and runs clockwise.
        // Because the gradient starts at the top, the arc covers gradient positions from one
        // quarter to about five sixths of the way round.
        canvas.drawArc(arcBounds, 0, sweepAngle, false, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 更新绘制区域（考虑画笔宽度）
        float padding = strokeWidth / 2;
        // Insets by half the stroke so the stroke stays inside the view: a stroke of 10 on a 100
        // by 100 view gives bounds 5 to 95. Unequal width and height give an oval.
        arcBounds.set(
                padding,          // left
                padding,          // top
                w - padding,      // right
                h - padding       // bottom
        );

        // 创建扫描渐变（SweepGradient特性：渐变方向会随角度变化）
        gradient = new SweepGradient(
                w / 2f,       // 渐变中心X
                h / 2f,       // 渐变中心Y
                gradientColors,
                null           // 颜色分配位置（null表示均匀分布）
        );
        Matrix matrix = new Matrix();
        // SweepGradient begins at the positive x axis; turning it back 90 degrees about the center
        // moves its start to the top.
        matrix.setRotate(-90, w / 2f, h / 2f); // 使渐变从顶部开始
        gradient.setLocalMatrix(matrix);
        paint.setShader(gradient);
    }

    // 根据可见性启停动画
    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            startAnimation(); // 可见时启动动画
        } else {
            // Only cancelled, not cleared, so startAnimation creates a fresh animator later.
            if (animator != null) {
                animator.cancel(); // 不可见时停止动画
            }
        }
    }

    // 公开API：设置弧长度（0-360）
    public void setSweepAngle(float angle) {
        this.sweepAngle = angle;
        invalidate(); // 触发重绘
    }

    // 公开API：设置描边宽度
    public void setStrokeWidth(float width) {
        // Updates the bounds at once from the current size; if the view has no size yet,
        // onSizeChanged recomputes them from this field.
        this.strokeWidth = width;
        paint.setStrokeWidth(width);
        // 重新计算绘制区域
        float padding = width / 2;
        arcBounds.set(padding, padding, getWidth() - padding, getHeight() - padding);
        invalidate();
    }

    // 公开API：修改渐变颜色
    public void setGradientColors(int[] colors) {
        this.gradientColors = colors;
        // Without a size there is no center for the shader yet; onSizeChanged builds it later from
        // the stored colors. SweepGradient needs at least two colors.
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        // 重新创建渐变Shader
        gradient = new SweepGradient(
                getWidth() / 2f,
                getHeight() / 2f,
                this.gradientColors,
                null
        );
        Matrix matrix = new Matrix();
        matrix.setRotate(-90, getWidth() / 2f, getHeight() / 2f);
        gradient.setLocalMatrix(matrix);
        paint.setShader(gradient);
        invalidate();
    }
}
