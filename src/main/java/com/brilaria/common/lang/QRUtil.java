/*
 * Renders text as QR or Code 128 barcodes with ZXing. Each builder encodes the text to a
 * BitMatrix, copies it into an ARGB pixel array with set bits black and clear bits white, and
 * wraps that array in a Bitmap. The cropped QR builder trims the matrix to the code's enclosing
 * rectangle and can pass the result to overlayLogo, which draws a logo scaled to a fifth of the
 * code's width at its centre. The builders differ in hints and in how they fail: by returning
 * null, through a callback, or by throwing WriterException.
 */
package com.brilaria.common.lang;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.brilaria.common.callback.CommonDataResultCallback;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class QRUtil {

    /**
     * Returns the QR bitmap itself when the logo is null or has no size, and null when the QR
     * bitmap has no size. Otherwise it returns a new bitmap, and any drawing error gives null.
     */
    public static Bitmap overlayLogo(Bitmap mBitmapQrCode, Bitmap mBitmapLogo) {
        if (mBitmapLogo == null) {
            return mBitmapQrCode;
        }
        int w = mBitmapQrCode.getWidth();
        int h = mBitmapQrCode.getHeight();
        int logoWidth = mBitmapLogo.getWidth();
        int logoHeight = mBitmapLogo.getHeight();
        if (w == 0 || h == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return mBitmapQrCode;
        }
        // Scales the logo so its width becomes a fifth of w. For a 500-pixel code and a 200-pixel
        // logo, 500 / 5 / 200 = 0.5, giving a 100-pixel logo.
        float scaleFactor = 1.0f * w / 5 / logoWidth;
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas recs = null;
        Bitmap data = null;
        try {
            data = bmp;
            Canvas canvas = new Canvas(bmp);
            recs = canvas;
            canvas.drawBitmap(mBitmapQrCode, 0, 0, null);
            // Scaling about the centre only after the code is drawn means only the logo is scaled.
            // sx and sy use integer division before widening. With w = 500 and a 200-pixel logo,
            // sx = 150, and the 0.5 scale maps the logo to x 200 through 300, which is centred.
            recs.scale(scaleFactor, scaleFactor, w / 2, h / 2);
            float sx = (w - (logoWidth)) / 2;
            float sy = (h - logoHeight) / 2;
            recs.drawBitmap(mBitmapLogo, sx, sy, null);
            recs.save();
            recs.restore();
        } catch (Exception e) {
            recs = null;
            data = null;
            e.getStackTrace();
        }
        return data;
    }

    /**
     * Empty content gives null. The pixel loop uses the matrix's own size, which can exceed w. With margin 0
     * the bars start at the bitmap edge. Any exception returns null.
     */
    public static Bitmap createCode128Bitmap(int w, int h, String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Map<EncodeHintType, Object> hst = new HashMap<>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hst.put(EncodeHintType.MARGIN, 0);
        try {
            BitMatrix bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, w, h, hst);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            // Pixel (x, y) is stored at y * width + x, the row-major layout that setPixels reads
            // with a stride of width.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x ,y)) {
                        pixels[y * width + x] = 0xff000000;
                    }else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * For empty content or a non-positive size, it returns null without calling the callback.
     * Otherwise it reports success with an empty string before returning the bitmap, and any
     * exception reports failure and returns null. The callback must not be null once encoding
     * starts.
     */
    public static Bitmap createQRCodeBitmapWithCallback(String content, int bitmapWidth, int bitmapHeight, CommonDataResultCallback commonDataResultCallback) {
        try {
            if (TextUtils.isEmpty(content) || bitmapWidth <= 0 || bitmapHeight <= 0) {
                return null;
            }
            Map<EncodeHintType, Object> hints_ = new HashMap<>();
            hints_.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints_.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // Margin 1 keeps a one-module quiet zone, and level H lets the code recover roughly
            // 30% of damaged codewords.
            hints_.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, bitmapWidth, bitmapHeight, hints_);
            int bitmapWidth_ = matrix.getWidth();
            int bitmapHeight_ = matrix.getHeight();
            int[] pixels = new int[bitmapWidth_ * bitmapHeight_];
            for (int y = 0; y < bitmapHeight_; y++) {
                // offset is the start index of row y, computed once per row.
                int offset = y * bitmapWidth_;
                for (int x = 0; x < bitmapWidth_; x++) {
                    int color = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                    pixels[offset + x] = color;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(bitmapWidth_, bitmapHeight_, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, bitmapWidth_, 0, 0, bitmapWidth_, bitmapHeight_);
            commonDataResultCallback.onDataResultSuccess("");
            return bitmap;
        }  catch (Exception e) {
            commonDataResultCallback.onDataResultFailure(e);
        }
        return null;
    }

    /**
     * Encoding failures are thrown to the caller. Only the UTF-8 character set is hinted, so the
     * default error correction and margin apply.
     */
    public static Bitmap createQRCodeBitmap(int bitmapWidth, int bitmapHeight, String content) throws WriterException {
        Map<EncodeHintType, Object> hints_ = new Hashtable<>();
        hints_.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // The writer can return a matrix larger than requested, so the parameters are overwritten
        // with the real dimensions before the pixel array is sized.
        BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, bitmapWidth,
                bitmapHeight, hints_);
        bitmapWidth = matrix.getWidth();
        bitmapHeight = matrix.getHeight();
        int[] pixels = new int[bitmapWidth * bitmapHeight];
        for (int y = 0; y < bitmapHeight; y++) {
            for (int x = 0; x < bitmapWidth; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * bitmapWidth + x] = 0xff000000;
                } else {
                    pixels[y * bitmapWidth + x] = 0xffffffff;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
        return bitmap;
    }

    public static Bitmap createCroppedQRCodeBitmap(String content, Bitmap logoBm, int width, int height) {
        try {
            // generate matrix for QR code
            // prepare character set, error correction, and margin
            Map<EncodeHintType, Object> hints_ = new HashMap<EncodeHintType, Object>();
            hints_.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints_.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints_.put(EncodeHintType.MARGIN, 1);
            if (null == content || "".equals(content)) {
                return null;
            }
            // it resizes the QR code according to the width
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE,
                    width, height, hints_);
            // it crops the QR code according to its real size
            int enclosingRectangle[] = matrix.getEnclosingRectangle();
            // The rectangle is left, top, width and height of the set bits, and the +1 copies one
            // extra column and row. If the dark area spans x from 20 to 379, then left is 20,
            // width is 360, and 361 columns from 20 to 380 are copied.
            int left = enclosingRectangle[0];
            int top = enclosingRectangle[1];
            int newWidth = enclosingRectangle[2] + 1;
            int newHeight = enclosingRectangle[3] + 1;

            BitMatrix newMatrix = new BitMatrix(newWidth, newHeight);
            newMatrix.clear();
            for (int i = 0; i < newWidth; i++) {
                for (int j = 0; j < newHeight; j++) {
                    // here the offset is considered.
                    if (matrix.get(left + i, top + j)) {
                        newMatrix.set(i, j);
                    }
                }
            }
            // get width of the cropped matrix
            width = newMatrix.getWidth();
            // get height
            height = newMatrix.getHeight();
            // write the new QR code into an array
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (newMatrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            // if a logo is assigned
            if (null != logoBm) {
                // overlayLogo may return null on a drawing failure, and that null is returned to
                // the caller.
                bitmap = QRUtil.overlayLogo(bitmap, logoBm);
            }
            return bitmap;
        } catch (Exception e) {
            // Encoding errors, an all-white matrix with no enclosing rectangle, and bitmap errors
            // are printed and give null.
            e.printStackTrace();
        }
        return null;
    }

}
