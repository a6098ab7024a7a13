/*
 * Builds the QR bitmap from the payment's text once the image view has a measured size, then shows
 * it.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import com.brilaria.common.lang.QRUtil;

class DepositInniNewPaymentActivity$3 implements Runnable {
    public final DepositInniNewPaymentActivity activity;

    public DepositInniNewPaymentActivity$3(DepositInniNewPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int width = this.activity.binding.ivQrCode.getWidth();
        int height = this.activity.binding.ivQrCode.getHeight();
        // Width or height is 0 before the first layout pass, and a bitmap cannot be generated at
        // that size.
        if (width != 0 && height != 0) {
            try {
                // If generation throws, qrBitmap keeps its earlier value, and showQrBitmap hides
                // the view when that value is null.
                this.activity.qrBitmap = QRUtil.createQRCodeBitmap(width, height, this.activity.paymentInfo.qrCode);
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.activity.showQrBitmap();
        } else {
            // 尺寸未就绪，延时重试
            if (this.activity.binding != null) {
                // Reposts this same runnable every 100 ms until layout gives the view a size.
                this.activity.binding.ivQrCode.postDelayed(this, 100L);
            }

        }
    }
}
