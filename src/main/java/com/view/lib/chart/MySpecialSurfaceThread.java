/*
 * Runs the same wait-and-draw loop as the normal thread, but checks more before drawing. A frame
 * is drawn only when canDraw holds both before and after the canvas is locked. canDraw requires
 * the holder's Surface to be valid and to be the same object recorded after the previous pass. The
 * flags are volatile, and release resets idle under pauseLock as well as in finally. A request
 * made while drawing is impossible is dropped rather than kept.
 */
package com.view.lib.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.Surface;
import android.view.SurfaceHolder;

public class MySpecialSurfaceThread extends MySurfaceThread {
	public volatile boolean detached;
	public boolean exited = false;
	public final SurfaceHolder holder;
	/**
	 * Set to the holder's Surface after each pass that handled a request; null until the first
	 * such pass.
	 */
	public Surface surface;
	public volatile boolean surfaceReady;
	public String threadName;
	public volatile boolean idle;
	public final Object pauseLock = new Object();
	public final Object waitLock = new Object();
	public int invalidateCount = 0;

	public MySpecialSurfaceThread(SurfaceHolder holder) {
		this.holder = holder;
		detached = false;
		exited = false;
		idle = true;
	}

	@Override
	public final void release() {// 在主线程
		try {
			if (view != null) {
				view.onThreadEvent("surfaceDestroyed:" + threadName, null);
			}
			synchronized (pauseLock) {
				surfaceReady = false;
				// Reset under the same lock that the loop holds while drawing, so a frame in
				// progress finishes first.
				idle = true;
			}
		} catch (final Exception e) {
			e.getLocalizedMessage();
			if (view != null) {
				view.onThreadEvent("closeSurfaceDraw", e);
			}
		}finally {
			surfaceReady = false;
			idle = true;
		}
	}

	@Override
	public final void detach() {
		view = null;
		detached = true;
		surfaceReady = false;
		synchronized (waitLock) {
			waitLock.notifyAll();
		}
	}

	// Drawable only while the holder's surface is valid and still the one last drawn to
	@Override
	public final boolean canDraw() {
		// Example: before the first pass surface is null, so only surfaceReady and validity count;
		// afterwards a replaced Surface fails the identity test once.
		return surfaceReady
			   && holder != null
			   && holder.getSurface().isValid()
			   && (surface == null
				   || holder == null
				   || surface == holder.getSurface());
	}

	@Override
	public final boolean isExited() {
		return exited;
	}

	@Override
	public final void onSurfaceChanged(int format, int width, int height) {
		if (view != null) {
			view.onThreadEvent("surfaceChange:w:" + width + "h:" + height + "f:" + format, null);
		}
	}

	@Override
	public final void resumeDrawing() {// 在主线程
		synchronized (pauseLock) {
			surfaceReady = true;
		}
		idle = false;
		invalidate();
	}

	@Override
	public final void invalidate() {
		if (detached) {
			if (view != null) {
				view.onThreadEvent("Invalidate_isDetachedWindow", null);
			}
			return;
		}
		if (!surfaceReady) {
			return;
		}
		try {
			idle = false;
			synchronized (waitLock) {
				waitLock.notifyAll();
			}
		} catch (final Exception e) {
			if (view != null) {
				view.onThreadEvent("surfaceInvalidate", e);
			}
		} finally {
			onDrawSkipped();
		}
	}

	// After the draw loop has exited, repeated invalidations ask the view for a new thread
	public final void onDrawSkipped() {
		// Counts calls, capped at 10; a restart is requested only once the loop has exited.
		invalidateCount++;
		if (invalidateCount >= 10) {
			invalidateCount = 10;
		}
		if (exited && invalidateCount >= 10) {
			if (view != null) {
				view.onThreadEvent("Invalidate_isBreak", null);
				view.restartThread();
			}
		}
	}

	public final void waitForDraw() {
		try {
			if (!detached) {
				synchronized (waitLock) {
					// Rechecked under the lock so that a notify sent just before this point is not
					// lost.
					if (!detached && idle) {
						waitLock.wait();
					}
				}
			}
		} catch (final Exception e) {
			e.getLocalizedMessage();
		}
	}

	@Override
	public final void run() {// 在另外的线程
		this.setName(threadName = "SFThread " + this.getId());
		while (!detached) {
			exited = false;
			invalidateCount = 0;
			if (!idle) {
				synchronized (pauseLock) {
					// Cleared before canDraw, so a request made while the surface is unusable is
					// consumed, and a later invalidate must ask again.
					idle = true;
					if (canDraw()) {
						Canvas canvas = null;
						try {
							canvas = holder.lockCanvas();
							// Checked again because the surface can change while lockCanvas runs;
							// a canvas that was obtained is still posted in finally.
							if (canvas != null && canDraw()) {
								canvas.drawColor(Color.TRANSPARENT,
									PorterDuff.Mode.CLEAR);
								final MySurfaceView view = this.view;
								if (view != null) {
									view.drawContent(canvas);
								}
							}
						} catch (final Exception e) {
							if (view != null) {
								view.onThreadEvent("runDraw", e);
							}
						} finally {
							try {
								if (canvas != null) {
									holder.unlockCanvasAndPost(canvas);
								}
							} catch (final Exception e) {
								if (view != null) {
									view.onThreadEvent("unlockCanvasAndPost:" + threadName, e);
								}
							}
						}
					}
					// Recorded even when the frame was skipped. A replaced Surface therefore fails
					// canDraw for one request and passes on the next.
					surface = holder.getSurface();
				}
			}
			waitForDraw();
		}
		// Set only after detach ends the loop.
		exited = true;
	}


}
