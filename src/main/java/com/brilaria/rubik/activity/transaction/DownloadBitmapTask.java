/*
 * Runnable base that downloadQrImage subclasses, replacing run with its own download.
 */
package com.brilaria.rubik.activity.transaction;

class DownloadBitmapTask implements Runnable {
    @Override
    public void run() {
        BaseDepositActivity.downloadBitmap(null,null, null);
    }
}
