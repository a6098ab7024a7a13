package com.brilaria.rubik.util;

import android.graphics.Bitmap;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.rubik.IListener.IDownListener;
import com.brilaria.rubik.activity.transaction.deposit.channel.sub.DepositInniNewPaymentActivity;

/**
 * Background job started by saveBitmapInBackground. It reports the result to the listener from the
 * executor thread.
 */
class FileTool$2 implements Runnable {
    public final IDownListener listener;
    public final DepositInniNewPaymentActivity activity;
    public final Bitmap bitmap;
    public final String fileName;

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
            // saveBitmapToCameraDir catches its own exceptions, so onFinish runs even when nothing
            // was written. The catch below sees only errors that escape the save or onFinish
            // itself.
            FileTool.saveBitmapToCameraDir(this.activity, this.bitmap, this.fileName);
            listener.onFinish();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            listener.onStart();
        }
    }
}
