/*
 * Asks the media scanner to index the file behind a Uri, using the given activity as context. run
 * opens a MediaScannerConnection stored in FileTool.scanner, scans the Uri's path once connected
 * and disconnects when the scan completes. It also sends the scan-file broadcast for the same Uri.
 */
package com.brilaria.rubik.util;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.brilaria.rubik.activity.transaction.deposit.channel.sub.DepositInniNewPaymentActivity;

public final class MediaScanRunnable implements Runnable {
    public final DepositInniNewPaymentActivity activity;
    public final Uri uri;

    public MediaScanRunnable(DepositInniNewPaymentActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void run() {
        String path = uri.getPath();
        Context context = activity;
        // The connection is kept in FileTool so the client callbacks can reach it
        FileTool.scanner = new MediaScannerConnection(context, new MediaScannerConnection.MediaScannerConnectionClient() {
            @Override
            public void onMediaScannerConnected() {
                // Scanning needs an open connection, so it starts in this callback rather than
                // right after connect().
                FileTool.scanner.scanFile(path, null);
            }

            @Override
            public void onScanCompleted(String scannedPath, Uri scannedUri) {
                FileTool.scanner.disconnect();
            }
        });
        FileTool.scanner.connect();
        // Sent at once, without waiting for the connection or the scan to finish.
        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
    }
}
