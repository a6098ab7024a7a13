/*
 * Drawing contract over type T that adds three ways to put one candle on a canvas to IChartDraw: a
 * three-rectangle body, a bar with a centred wick, and a bar with wick line segments. MainDraw
 * implements it for ICandle and reads the float arguments by position rather than by name.
 */
package com.view.lib.chart.base;

import android.graphics.Canvas;

public interface ICandleChartDraw<T> extends IChartDraw<T> {
    /**
     * 绘制K线蜡烛（三个矩形）
     */
    void drawCandleBody(Canvas canvas, float top, float bottom, float left, float right, float dividerTop,
                        float dividerBottom, float dividerLeft, float dividerRight, float wickTop, float wickBottom,
                        float wickLeft, float wickRight);

    //绘制开盘收盘K线
    void drawCandleBar(Canvas canvas, float top, float bottom, float left, float right, float dividerTop,
                       float dividerBottom, float dividerLeft);

    //绘制带影线的K线
    void drawCandleLine(Canvas canvas, float top, float bottom, float left, float right, float dividerTop,
                        float dividerBottom, float dividerLeft);
}
