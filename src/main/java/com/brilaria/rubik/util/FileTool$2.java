/*
 * Background task that saves one bitmap into the public DCIM/Camera folder under the given file
 * name and reports the outcome to the listener: onFinish after a successful write, onStart after
 * any exception, which is also printed and sent to Crashlytics.
 */
package com.brilaria.rubik.util;

import android.graphics.Bitmap;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.rubik.IListener.IDownListener;
import com.brilaria.rubik.activity.transaction.deposit.channel.sub.DepositInniNewPaymentActivity;

class FileTool$2 implements Runnable {
    public final IDownListener listener;
    public final DepositInniNewPaymentActivity activity;
    public final Bitmap bitmap;
    public final String fileName;

    /**
     * Built by FileTool.saveBitmapInBackground, which runs it on a fresh single-thread executor,
     * so both listener calls arrive off the main thread.
     */
    public FileTool$2(Bitmap bitmap, IDownListener listener, DepositInniNewPaymentActivity activity, String fileName) {
        this.listener = listener;
        this.activity = activity;
        this.bitmap = bitmap;
        this.fileName = fileName;
    }

    @Override
    public final void run() {
        IDownListener listener = this.listener;
        try {
            // saveBitmapToCameraDir rethrows a failed save, so the catch below reports it through
            // onStart and onFinish runs only once the image is written.
            FileTool.saveBitmapToCameraDir(this.activity, this.bitmap, this.fileName);
            listener.onFinish();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            listener.onStart();
        }
    }
}
