/*
 * Empty Runnable base that downloadQrImage subclasses for its UI-thread result step.
 */
package com.brilaria.rubik.activity.transaction;

class DownloadBitmapUiTask implements Runnable {
    @Override
    public void run() {

    }
}
