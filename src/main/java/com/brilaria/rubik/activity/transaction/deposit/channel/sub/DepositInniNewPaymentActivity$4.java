/*
 * Downloads the QR image from a URL on the executor's worker thread. It reads the whole response
 * into memory and decodes it into a bitmap, keeping the result only if it has positive dimensions.
 * It then writes the result, or null, into the page's qrBitmap and hands off to the UI thread. Any
 * exception is logged and tracked with its details, and the stream and connection are closed in
 * every case.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.brilaria.rubik.util.event.EventMG;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import helper.AnalyticsReporter;

class DepositInniNewPaymentActivity$4 implements Runnable {
    public final DepositInniNewPaymentActivity activity;
    public final String url;
    public final ImageView imageView;

    public DepositInniNewPaymentActivity$4(DepositInniNewPaymentActivity activity, String url, ImageView imageView) {
        this.activity = activity;
        this.url = url;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        Bitmap bitmap = null;
        HttpURLConnection connection = null;
        InputStream inputStream = null;

        try {
            // 打开网络连接
            URL imageUrl = new URL(this.url);
            connection = (HttpURLConnection) imageUrl.openConnection();
            // A 10000 ms limit applies to establishing the connection; reading the body has no
            // timeout set here.
            connection.setConnectTimeout(10000); // 超时时间
            // 读取图片数据
            inputStream = connection.getInputStream();
            connection.getContentLength();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int bytesRead;
            // The body is copied in 1024-byte chunks until read returns -1 at the end of the
            // stream.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }

            byte[] bytes = byteArrayOutputStream.toByteArray();
            Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // decodeByteArray returns null for data that is not an image, so bad content leaves
            // bitmap null without throwing.
            if (decoded != null && decoded.getWidth() > 0 && decoded.getHeight() > 0) {
                bitmap = decoded;
            }
        } catch (Exception e) {
            e.printStackTrace();
            EventMG eventMG = EventMG.getInstance();
            eventMG.track("down QR", "new_qf_deposit", "response", AnalyticsReporter.appendException(e, new StringBuilder("down fail:"), eventMG), null);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        // qrBitmap is assigned on the worker thread before the UI runnable is posted, so the
        // runnable reads the new value.
        this.activity.qrBitmap = bitmap;
        this.activity.runOnUiThread(new DepositInniNewPaymentActivity$4$1(this));
    }
}
