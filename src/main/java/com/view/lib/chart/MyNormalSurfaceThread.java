/*
 * Runs a drawing loop on its own thread. The loop waits on waitLock while idle is true, then draws
 * one frame under pauseLock: it locks the holder's canvas, clears it to transparent, lets the view
 * draw and posts the canvas. On the main thread, resumeDrawing enables drawing and requests a
 * frame, invalidate requests further frames, and release takes pauseLock so that a frame in
 * progress finishes before drawing is disabled. detach stops the loop, after which exited becomes
 * true. The flags are plain fields read and written by both threads.
 */
package com.view.lib.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.SurfaceHolder;

public class MyNormalSurfaceThread extends MySurfaceThread {
	/**
	 * Once true, the loop ends and invalidate only reports the call; nothing in this class sets it
	 * back.
	 */
	public boolean detached;
	public boolean exited;

	public final SurfaceHolder holder;
	public boolean surfaceReady;

	public String threadName;
	/**
	 * True while no frame is requested; the loop blocks in waitForDraw until this is cleared.
	 */
	public boolean idle;
	public final Object pauseLock = new Object();
	public final Object waitLock = new Object();

	/**
	 * Reset to 0 on every loop pass and capped at 10 by onDrawSkipped.
	 */
	public int invalidateCount = 0;

	public MyNormalSurfaceThread(SurfaceHolder holder) {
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
			// Blocks until any frame being drawn under pauseLock has finished, then marks the
			// surface unusable before the lock is released.
			synchronized (pauseLock) {
				surfaceReady = false;
			}
		}catch (Exception e) {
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
		// The view is cleared first so that later events report nothing, and notifyAll wakes a
		// waiting loop so it sees detached and ends.
		view = null;
		detached = true;
		surfaceReady = false;
		synchronized (waitLock) {
			waitLock.notifyAll();
		}
	}

	@Override
	public final boolean canDraw() {
		return surfaceReady;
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
			// idle is cleared before the notify, so a loop that has not yet reached wait skips it,
			// and a loop already waiting is woken.
			idle = false;
			synchronized (waitLock) {
				waitLock.notifyAll();
			}
		} catch (final Exception e) {
			if (view != null) {
				view.onThreadEvent("surfaceInvalidate", e);
			}
		} finally {
			// Counts every invalidate that passes the two early returns, whether or not the notify
			// succeeded.
			onDrawSkipped();
		}
	}

	// After the draw loop has exited, repeated invalidations ask the view for a new thread
	public final void onDrawSkipped() {
		invalidateCount++;
		// Example: the tenth counted call leaves the count at 10, and every further call keeps it
		// there and tests the restart again.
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
					// Rechecked inside the lock, so a detach or invalidate that lands just before
					// the lock is taken is not missed; an interrupt is swallowed and the loop goes
					// round again.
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
		// The name is kept in threadName to tag reported events.
		this.setName(threadName = "SFThread " + this.getId());
		while (!detached) {
			exited = false;
			invalidateCount = 0;
			if (!idle) {
				synchronized (pauseLock) {
					// Read under pauseLock, so release cannot turn drawing off while a frame is in
					// progress.
					if (surfaceReady) {
						Canvas canvas = null;
						// Set before drawing, and so even when drawing fails, so the loop waits
						// for the next invalidate instead of retrying at once, while an
						// invalidate made during the frame is kept.
						idle = true;
						try {
							canvas = holder.lockCanvas();
							if (canvas != null) {
								canvas.drawColor(Color.TRANSPARENT,
									PorterDuff.Mode.CLEAR);
								// Local copy, because detach on the main thread can null the field
								// between the check and the call.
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
							// Runs in finally, so a canvas is posted even when drawContent throws.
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
				}
			}
			waitForDraw();
		}
		exited = true;
	}


}
