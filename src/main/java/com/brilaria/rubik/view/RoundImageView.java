/*
 * Image view that gets rounded corners by drawing itself into an offscreen bitmap, erasing each
 * corner region outside a quarter-ellipse arc with a DST_OUT paint, and copying the result onto
 * the real canvas. Corner radii come from the roundWidth and roundHeight attributes when inflated
 * from XML, or default to 5 scaled by screen density otherwise. Setting a non-null click listener
 * also attaches one shared touch listener instance.
 */
package com.brilaria.rubik.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.brilaria.rubik.IListener.OnImageViewTouchListener;
import com.brilaria.rubik.R;

/**
 * 圆角矩形的ImageView
 */

public class RoundImageView extends AppCompatImageView {

    /**
     * Horizontal corner radius in pixels; doubled in draw to give the width of each arc's bounding
     * oval.
     */
    public int cornerWidth = 5;
    public int cornerHeight = 5;
    public Paint cornerPaint;
    public Paint bitmapPaint;

    public RoundImageView(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = null;
        if (attrs != null) {
            try {
                typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
                // With XML attributes present the fallback stays the raw value 5, so an unset
                // attribute gives 5 pixels with no density scaling.
                cornerWidth = typedArray.getDimensionPixelSize(R.styleable.RoundImageView_roundWidth, cornerWidth);
                cornerHeight = typedArray.getDimensionPixelSize(R.styleable.RoundImageView_roundHeight, cornerHeight);
            } finally {
                if (typedArray != null) typedArray.recycle();
            }
        } else {
            float density = context.getResources().getDisplayMetrics().density;
            // Without attributes the 5 is treated as dp: at density 3.0 it becomes 15 pixels,
            // truncated to int by the compound assignment.
            cornerWidth *= density;
            cornerHeight *= density;
        }
        cornerPaint = new Paint();
        cornerPaint.setColor(0xFFFFFFFF);
        cornerPaint.setAntiAlias(true);
        // DST_OUT removes destination pixels wherever this paint draws, so the corner paths turn
        // transparent; the white color only supplies full alpha.
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        bitmapPaint = new Paint();
        bitmapPaint.setXfermode(null);
    }


    @Override
    public final void draw(Canvas canvas) {
        // A fresh full-size bitmap is allocated on every draw; width and height must be positive
        // because Bitmap.createBitmap rejects zero dimensions.
        final Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);
        // Drawing the view into its own bitmap first confines the DST_OUT erasure to this view's
        // pixels instead of cutting into content beneath it.
        super.draw(bitmapCanvas);
        //    抗锯齿
        bitmapCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        //  左上角
        Path leftTopPath = new Path();
        leftTopPath.moveTo(0, cornerHeight);
        leftTopPath.lineTo(0, 0);
        leftTopPath.lineTo(cornerWidth, 0);
        // The oval is centred at (cornerWidth, cornerHeight); sweeping from -90 to 180 degrees
        // runs from (cornerWidth, 0) back to (0, cornerHeight), closing the wedge outside the
        // curve.
        leftTopPath.arcTo(new RectF(0, 0, cornerWidth * 2, cornerHeight * 2), -90.0f, -90.0f);
        leftTopPath.close();
        bitmapCanvas.drawPath(leftTopPath, cornerPaint);
        //  右上角
        Path rightTopPath = new Path();
        rightTopPath.moveTo(getWidth(), cornerHeight);
        rightTopPath.lineTo(getWidth(), 0);
        rightTopPath.lineTo(getWidth() - cornerWidth, 0);
        // Oval centred at (width - cornerWidth, cornerHeight); the arc runs clockwise from its top
        // point to (width, cornerHeight), where the path began.
        rightTopPath.arcTo(new RectF(getWidth() - cornerWidth * 2, 0, getWidth(), cornerHeight * 2), -90.0f, 90.0f);
        rightTopPath.close();
        bitmapCanvas.drawPath(rightTopPath, cornerPaint);
        //  左下角
        Path leftBottomPath = new Path();
        leftBottomPath.moveTo(0, getHeight() - cornerHeight);
        leftBottomPath.lineTo(0, getHeight());
        leftBottomPath.lineTo(cornerWidth, getHeight());
        // Oval centred at (cornerWidth, height - cornerHeight); the arc runs from its bottom point
        // to its left point, the starting vertex.
        leftBottomPath.arcTo(new RectF(0, getHeight() - cornerHeight * 2, cornerWidth * 2, getHeight()), 90.0f, 90.0f);
        leftBottomPath.close();
        bitmapCanvas.drawPath(leftBottomPath, cornerPaint);
        //  右下角
        Path rightBottomPath = new Path();
        rightBottomPath.moveTo(getWidth() - cornerWidth, getHeight());
        rightBottomPath.lineTo(getWidth(), getHeight());
        rightBottomPath.lineTo(getWidth(), getHeight() - cornerHeight);
        // This path starts on the bottom edge, so the arc goes from (width, height - cornerHeight)
        // round to (width - cornerWidth, height).
        rightBottomPath.arcTo(new RectF(getWidth() - cornerWidth * 2, getHeight() - cornerHeight * 2, getWidth(), getHeight()), 0.0f, 90.0f);
        rightBottomPath.close();
        bitmapCanvas.drawPath(rightBottomPath, cornerPaint);
        //  对最终stack出来的bitmap进行锯齿处理
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        super.setOnClickListener(l);
        if (l != null){
            OnImageViewTouchListener touchListener;
            // 懒加载共享的触摸监听单例
            synchronized (OnImageViewTouchListener.class) {
                if (OnImageViewTouchListener.instance == null) {
                    OnImageViewTouchListener.instance = new OnImageViewTouchListener();
                }
                touchListener = OnImageViewTouchListener.instance;
            }
            setOnTouchListener(touchListener);
        }
    }
}
