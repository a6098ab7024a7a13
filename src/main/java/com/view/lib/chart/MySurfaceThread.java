/*
 * Base class for the draw threads: it holds the view they draw for and declares the calls that
 * MySurfaceView makes as the surface is created, changed, destroyed and redrawn.
 */
package com.view.lib.chart;

public abstract class MySurfaceThread extends Thread {
	public MySurfaceView view;

	public interface OnSurfaceThreadDrawListener {
		void onThreadEvent(String info, Exception e);
	}

	public abstract void release();

	public abstract void detach();

	public abstract boolean canDraw();

	public abstract boolean isExited();

	public abstract void onSurfaceChanged(int format, int width, int height);

	public abstract void resumeDrawing();

	public abstract void invalidate();
}
