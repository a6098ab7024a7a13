/*
 * Media scanner client for FileTool's fallback save: once the shared static FileTool.scanner
 * connects, it scans the stored path as a PNG, then disconnects when that scan completes.
 */
package com.brilaria.rubik.util;

import android.media.MediaScannerConnection;
import android.net.Uri;

class FileTool$1 implements MediaScannerConnection.MediaScannerConnectionClient {
    public final String path;

    public FileTool$1(String path) {
        this.path = path;
    }

    @Override
    public final void onMediaScannerConnected() {
        MediaScannerConnection mediaScannerConnection = FileTool.scanner;
        // Works through the static field, which saveBitmapToMediaStore assigns before calling
        // connect.
        if (mediaScannerConnection != null && mediaScannerConnection.isConnected()) {
            FileTool.scanner.scanFile(this.path, "image/png");
        }
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        MediaScannerConnection mediaScannerConnection = FileTool.scanner;
        if (mediaScannerConnection != null) {
            mediaScannerConnection.disconnect();
        }
    }
}
