/*
 * SurfaceView base that owns one draw thread and forwards the holder's callbacks to it. The thread
 * type is chosen per device. surfaceCreated resumes drawing and first starts a new thread if the
 * old one has exited. surfaceChanged requests a redraw only when the size differs from the
 * recorded one, and surfaceDestroyed releases drawing. Subclasses supply drawContent, which runs
 * on the draw thread.
 */
package com.view.lib.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

@SuppressWarnings({"EmptyMethod", "UnnecessaryLocalVariable"})
public abstract class MySurfaceView extends SurfaceView
	implements SurfaceHolder.Callback,
	MySurfaceThread.OnSurfaceThreadDrawListener {
	// Overridden to record the color without calling super.
	public int backgroundColor;
	public final SurfaceHolder holder;
	public final boolean isSpecialSurface;
	public int viewWidth;
	public int viewHeight;

	public MySurfaceThread drawThread;

	public MySurfaceView(final Context context) {
		this(context, null);
	}

	public MySurfaceView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		// Certain Android 15 POCO/Redmi devices need the surface validity checks
		isSpecialSurface =
			Build.VERSION.SDK_INT == Build.VERSION_CODES.VANILLA_ICE_CREAM
				&& "blue".equals(Build.BOARD)
				&& ("POCO".equals(Build.BRAND) || "Redmi".equals(Build.BRAND));
		holder = this.getHolder();
		holder.addCallback(this);
		// Translucent format and media-overlay z-order; the draw thread clears each frame to
		// transparent.
		holder.setFormat(PixelFormat.TRANSLUCENT);
		setZOrderMediaOverlay(true);
		// The thread starts idle and does not draw until surfaceCreated calls resumeDrawing.
		startThread();
	}

	public abstract void drawContent(Canvas canvas);

	public int retryCount = 0;

	public final void startThread() {
		if (isSpecialSurface) {
			drawThread = new MySpecialSurfaceThread(holder);
		} else {
			drawThread = new MyNormalSurfaceThread(holder);
		}
		// Set before start, so the loop can report events and call drawContent from its first
		// pass.
		drawThread.view = this;
		drawThread.start();
	}

	public final void restartThread() {
		// The new thread starts with drawing disabled, so it draws only after resumeDrawing.
		startThread();
		onThreadEvent("error:needCreateNewThread:" + drawThread.toString(), null);
	}

	@Override
	public void setBackgroundColor(final int color) {
		backgroundColor = color;
	}

	@Override
	public final void surfaceChanged(final SurfaceHolder holder, final int format,
									 final int width, final int height) {
		if (drawThread != null) {
			drawThread.onSurfaceChanged(format, width, height);
		}
		// Example: surfaceCreated resets the size to 0, so a first report of 1080x600 is only
		// stored; a later report of 1080x800 stores that size and invalidates.
		if (viewHeight == 0 || viewWidth == 0) {
			viewHeight = height;
			viewWidth = width;
			return;
		}
		if (viewWidth == width && viewHeight == height) {
			return;
		}
		viewHeight = height;
		viewWidth = width;
		if (drawThread != null) {
			drawThread.invalidate();
		}
	}

	@Override
	public final void surfaceCreated(final SurfaceHolder holder) {
		retryCount = 0;
		// Zeroed so that the next surfaceChanged counts as the initial size report.
		viewHeight = viewWidth = 0;
		onThreadEvent("surfaceCreated:" + drawThread.toString(), null);
		if (drawThread==null||drawThread.isExited()) {
			startThread();
			onThreadEvent("error:createNewThread" + drawThread.toString(), null);
		}
		if (drawThread != null) {
			drawThread.resumeDrawing();
		}
	}

	@Override
	public final void surfaceDestroyed(final SurfaceHolder holder) {
		if (drawThread != null) {
			// Blocks until any frame being drawn has finished.
			drawThread.release();
		}
	}

}
