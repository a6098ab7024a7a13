/*
 * Paints one candle per call on a Canvas, picking a paint by comparing two y values. Every method
 * reads its floats by position: the first four go to Canvas.drawRect as left, top, right, bottom,
 * so bottom and right carry the body's top and bottom y. The public paints and lineWidth are read
 * on each call.
 */
package com.view.lib.chart.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.view.lib.chart.base.ICandleChartDraw;
import com.view.lib.chart.entity.ICandle;

public class MainDraw implements ICandleChartDraw<ICandle>{

	/**
	 * Width of the wick rectangle drawn by drawCandleBar.
	 */
	public float lineWidth;
	public Paint upPaint;
	public Paint downPaint;
	public Paint flatPaint;

	/**
	 * The first four floats are passed to Canvas.drawRect by position as left, top, right, bottom.
	 * The divider and wick groups arrive as two x values then two y values, so their second and
	 * third are swapped into place. All three rects share one paint.
	 */
	@Override
	public final void drawCandleBody(Canvas canvas, float top, float bottom, float left, float right, float dividerTop, float dividerBottom,
									 float dividerLeft, float dividerRight, float wickTop, float wickBottom, float wickLeft, float wickRight) {

		// Up paint when the body's top y lies above the wick rectangle's top y (wickLeft);
		// otherwise down paint.
		Paint paint = bottom < wickLeft ? upPaint : downPaint;
		canvas.drawRect(top, bottom, left, right, paint);//实体
		canvas.drawRect(dividerTop, dividerLeft, dividerBottom, dividerRight, paint);
		canvas.drawRect(wickTop, wickLeft, wickBottom, wickRight, paint);
	}

	@Override
	public final void drawCandleBar(Canvas canvas, float top, float bottom, float left, float right, float dividerTop,
									float dividerBottom, float dividerLeft) {
		// The paint is picked before the y values are adjusted below, so the colour follows the
		// real order; equal y values use the down paint.
		Paint paint = bottom < right ? upPaint : downPaint;
		// A zero-height body grows 2px downward so it stays visible; for example, both at 100
		// gives 100 to 102.
		if (bottom == right)
			right += 2;
		else if (Math.abs(bottom - right) < 2) {
			// Gaps under 2px widen to exactly 2px by moving bottom: bottom 101 and right 100 give
			// 102, and bottom 99.5 gives 98.
			bottom = bottom > right ? right + 2 : right - 2;
		}
		canvas.drawRect(top, bottom, left, right, paint);
		// 画实体线
		if (dividerTop != dividerBottom) {
			// For example, lineWidth 4 at x 50 spans 48 to 52; the wick is skipped when its two y
			// values are equal.
			float centerLineX = lineWidth / 2f;
			canvas.drawRect(dividerLeft - centerLineX, dividerTop, centerLineX + dividerLeft, dividerBottom, paint);
		}
	}

	@Override
	public final void drawCandleLine(Canvas canvas, float top, float bottom, float left, float right, float dividerTop,
									 float dividerBottom, float dividerLeft) {
		// Equal y values pick flatPaint here.
		Paint paint = bottom < right ? upPaint : bottom > right ? downPaint : flatPaint;
		if (bottom == right)
			right += 2;
		else if (Math.abs(bottom - right) < 2) {
			// Same widening as drawCandleBar but to 3px: bottom 100.5 and right 100 give 103.
			bottom = bottom > right ? right + 3 : right - 3;
		}
		if (dividerTop != dividerBottom) {
			// 画实体线
			if (bottom < right) {
				// Each segment runs from a body edge outward, and it is drawn only when that
				// extreme lies past the body.
				if (dividerTop < bottom) {
					canvas.drawLine(dividerLeft, bottom, dividerLeft, dividerTop, paint);
				}
				if (dividerBottom > right) {
					canvas.drawLine(dividerLeft, right, dividerLeft, dividerBottom, paint);
				}
			} else {
				// With bottom below right, right is the body's upper edge and bottom its lower
				// edge.
				if (dividerTop < right) {
					canvas.drawLine(dividerLeft, right, dividerLeft, dividerTop, paint);
				}
				if (dividerBottom > bottom) {
					canvas.drawLine(dividerLeft, bottom, dividerLeft, dividerBottom, paint);
				}
			}
		}

		// The body is drawn last, over the segments' ends.
		canvas.drawRect(top, bottom, left, right, paint);

	}

}
