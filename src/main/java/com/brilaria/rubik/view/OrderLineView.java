/*
 * Draws a few straight lines from the coordinates in a KLineModel, using the paints passed to
 * setPaint. Nothing is drawn until a model and a base paint are set.
 */
package com.brilaria.rubik.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.brilaria.rubik.chart.KLineModel;

public class OrderLineView extends View {

    public KLineModel kLineModel;
    public Paint basePaint , upPaint ,downPaint ,verticalPaint;
    /**
     * Added to every y coordinate; it stays 0 unless set from outside.
     */
    public float offsetY;

    public OrderLineView(Context context) {
        this(context, null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(kLineModel!=null){
            if(basePaint!=null){
                // The base line runs at y = bodyHeight + offsetY, from x = upperShadow to x =
                // lowerShadow.
                canvas.drawLine(kLineModel.upperShadow,kLineModel.bodyHeight+offsetY,kLineModel.lowerShadow,kLineModel.bodyHeight+offsetY,basePaint);
                // flagged2 selects upPaint, otherwise downPaint, for an overlay from upperShadow
                // to the smaller of bodyBottom and lowerShadow, drawn only when upperShadow <=
                // bodyBottom. For example, upperShadow 10, bodyBottom 60 and lowerShadow 100 give
                // 10 to 60, while bodyBottom 150 stops the overlay at 100.
                if(kLineModel.flagged2){
                    // 线的终点不超过 lowerShadow
                    if(kLineModel.upperShadow <= kLineModel.bodyBottom){
                        float x2 = kLineModel.bodyBottom >= kLineModel.lowerShadow
                                ? kLineModel.lowerShadow :
                                kLineModel.bodyBottom;
                        canvas.drawLine(kLineModel.upperShadow,kLineModel.bodyHeight+offsetY,x2,kLineModel.bodyHeight+offsetY,upPaint);
                    }
                }else{
                    if(kLineModel.upperShadow <= kLineModel.bodyBottom){
                        float x2 = kLineModel.bodyBottom >= kLineModel.lowerShadow
                                ? kLineModel.lowerShadow :
                                kLineModel.bodyBottom;
                        canvas.drawLine(kLineModel.upperShadow,kLineModel.bodyHeight+offsetY,x2,kLineModel.bodyHeight+offsetY,downPaint);
                    }
                }
                // A vertical line at x = upperShadow joins the base line to y = bodyTop + offsetY,
                // but only when bodyTop is positive.
                if(kLineModel.bodyTop>0){
                    canvas.drawLine(kLineModel.upperShadow,kLineModel.bodyHeight+offsetY,kLineModel.upperShadow,kLineModel.bodyTop+offsetY,verticalPaint);
                }
            }
        }
    }

    public OrderLineView(Context context, @Nullable AttributeSet attrs) {
        super(context,attrs);
    }

    /**
     * setPaint does not call invalidate, so the new model and paints appear only when something
     * else triggers a redraw.
     */
    public void setPaint(KLineModel model, Paint basePaint , Paint upPaint ,Paint downPaint ,Paint verticalPaint) {
        kLineModel = model;
        this.basePaint = basePaint;
        this.upPaint = upPaint;
        this.downPaint = downPaint;
        this.verticalPaint = verticalPaint;

        basePaint.getStrokeWidth();
    }
}
