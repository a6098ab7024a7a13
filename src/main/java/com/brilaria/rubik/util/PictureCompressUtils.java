/*
 * Turns an image content Uri into a JPEG byte array within a size target, either synchronously or
 * on an RxJava background thread. Both paths decode a downsampled bitmap sized from the screen,
 * read the EXIF orientation from a local copy and rotate to match, then re-encode at falling JPEG
 * quality until the bytes fit. compressImage aims at 100 KB and returns an empty array on failure;
 * compressAsync aims at 200 KB, rejects sources over 10 MiB, and reports through a callback on the
 * main thread. compressAsync stores its quality, source size and log in instance fields that its
 * observer reads back.
 */
package com.brilaria.rubik.util;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.util.event.EventMG;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class PictureCompressUtils {

    /**
     * Last JPEG quality chosen by compressAsync, read back into the callback messages.
     */
    public  int quality;
    /**
     * Byte size of the source as reported by the content provider, stored as a string before the
     * size check.
     */
    public String sourceSize;
    /**
     * Decode-fallback notes from the last compressAsync run; empty when the sampled decode
     * succeeded.
     */
    public String compressLog;

    /**
     * 图片按比例大小压缩方法
     *
     * @param context 上下文
     * @param reqWidth 目标宽度
     * @param reqHeight 目标高度
     * @param url 图片地址
     * @return 解码后的图片，失败时为null
     */
    public static  Bitmap decodeSampledBitmap(Context context, int reqWidth, int reqHeight, String url) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream inputStream = context.getContentResolver().openInputStream(Uri.parse(url));

            // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
            BitmapFactory.decodeStream(inputStream, null, options);
            closeQuietly(inputStream);
            int width = options.outWidth;
            int height = options.outHeight;
            options.inDither = false;
            // RGB_565 uses two bytes per pixel instead of four and keeps no alpha, halving the
            // decoded bitmap's memory.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inSampleSize = 1;

            // A zero dimension, from a failed bounds read or a zero request, leaves inSampleSize
            // at 1 so the image decodes at full size.
            if (width != 0 && height != 0 && reqWidth != 0 && reqHeight != 0) {
                int sampleSize = 1;
                // Example: a 4000x3000 photo with a 1080x1920 request is wider than tall, so
                // sampleSize = round(3000 / 1920) = round(1.56) = 2, decoding at 2000x1500.
                // Rounding can give 0 or 1, which BitmapFactory treats alike as no downsampling.
                if (height > reqHeight || width > reqWidth) {
                    int halfHeight = height;
                    int halfWidth = width;

                    // scale by the shorter side
                    if (halfWidth > halfHeight) {
                        sampleSize = Math.round((float) halfHeight / (float) reqHeight);
                    } else {
                        sampleSize = Math.round((float) halfWidth / (float) reqWidth);
                    }
                }
                options.inSampleSize = sampleSize;
            }
            options.inJustDecodeBounds = false;
            // The stream is reopened because the bounds pass consumed the first one.
            inputStream =  context.getContentResolver().openInputStream(Uri.parse(url));
            Bitmap decoded = BitmapFactory.decodeStream(inputStream,null,options);
            closeQuietly(inputStream);
            return decoded;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
    }

    /**
     * Swallows IOException so closing never replaces the decode result.
     */
    private static void closeQuietly(InputStream in) {
        if (in == null) {
            return;
        }
        try {
            in.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * 读取图片属性：旋转的角度
     *
     * @param url 图片地址
     * @return degree旋转的角度
     */
    public static  int readExifRotation(Context context,String url) {
        Uri uri = Uri.parse(url);
        int degree = 0;
        int attributeInt = -1;
        try {
            // A failed copy, an IOException, or an orientation other than the three rotations
            // (flips included), gives 0.
            String path = FileTool.copyUriToFile(context, uri);
            if (path == null) {
                return degree;
            }
            ExifInterface exifInterface = new ExifInterface(path);
            // -1 marks a missing orientation tag, which falls to the default case.
            attributeInt = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            switch (attributeInt){
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    degree = 0;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;



    }

    /**
     * 旋转图片
     *
     * @param bitmap 原始图片
     * @param angle  旋转角度
     * @return 旋转后的图片
     */
    public static  Bitmap rotateBitmap(Bitmap bitmap, float angle) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // 旋转图片 动作
        Matrix matrix = new Matrix();
        matrix.setRotate(angle);
        // 创建新的图片
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, false);
        // createBitmap can hand back the same object when no transform is needed; the source is
        // recycled only when a new bitmap was made, so callers must use only the returned bitmap
        // afterwards.
        if (resizedBitmap.equals(bitmap)) {
            return resizedBitmap;
        } else {
            bitmap.recycle();
            return resizedBitmap;
        }
    }

    /**
     * 图片的压缩和旋转方法
     *
     * @param context 页面
     * @param url 图片地址
     * @return byte字节
     */
    public static byte[] compressImage(BaseTradeActivity context, String url) {

        try {
            Bitmap bitmap = null;
            // A closing activity yields an empty array without decoding.
            if (context.isFinishing() || context.isDestroyed()) {
                return new byte[0];
            }
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int widthPixles = displayMetrics.widthPixels;
            int heightPixels = displayMetrics.heightPixels;
            bitmap = decodeSampledBitmap(context, widthPixles, heightPixels, url);
            if (bitmap == null) {
                return new byte[0];
            }

            //获取保存的旋转角度
            int angle = readExifRotation(context,url);

            if (angle != 0) {
                bitmap = rotateBitmap(bitmap, angle);
            }
            // 将图片压缩成字节流
            ByteArrayOutputStream iamageBs = new ByteArrayOutputStream();
            // A first encode at quality 100 measures the size, and the starting quality then drops
            // by bands above 1, 2 and 3 MiB; for example 2.5 MiB gives option 50.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, iamageBs);
            //循环判断截取图像压缩到指定大小
            int option = 100;
            int length = iamageBs.toByteArray().length;
            if (length > 3145728) {
                option = 40;
            } else if (length > 2097152) {
                option = 50;
            } else if (length > 1048576) {
                option = 70;
            }

            String eventName = "img_compress_2";
            // The event name is non-empty, so it is always sent as test_img_compress_2 with the
            // chosen option and measured length.
            EventMG.getInstance().sendEvent(!TextUtils.isEmpty(eventName) ? "test_" + eventName : eventName,"img_compress","request","option:"+option+", length:"+length,null);


            // Each pass lowers quality by 10 before encoding, so the band value itself is never
            // encoded: from 50 the encodes run at 40, 30, 20, 10. Reaching 0 stops the loop and
            // keeps the quality-10 output even if still over target. Integer division lets up to
            // 103423 bytes pass.
            while (iamageBs.toByteArray().length / 1024 > 100) {
                option -= 10;
                if (option <= 0) {
                    break;
                }

                iamageBs.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, option, iamageBs);
            }

            return iamageBs.toByteArray();

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return new byte[0];
    }

    /**
     * Receives the outcome of compressAsync on the main thread: the decoded preview, the JPEG
     * bytes and a status string, or a failure message.
     */
    public interface OnBitmapCallBack {
        void onSuccess(Bitmap bitMap ,byte[] realImage,String log);

        void onFailure(String s);
    }


    /**
     * Emits one byte array from an io thread and handles it on the main thread; an empty array or
     * one over 10 MiB goes to onFailure. onComplete is never signalled.
     */
    public final void compressAsync(Activity activity,String url,OnBitmapCallBack callBack) {
        try {
            Observable.create((ObservableOnSubscribe<byte[]>) e -> {
                byte[] result = new byte[0];
                try {
                    StringBuilder sb = new StringBuilder();

                    // The provider's SIZE column gives the source byte count; a missing cursor or
                    // column throws and ends in the empty-result failure.
                    Cursor cursor = activity.getContentResolver().query(Uri.parse(url), null, null, null, null);
                    int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                    cursor.moveToFirst();
                    long fileSize = cursor.getLong(sizeIndex);
                    cursor.close();

                    sourceSize = fileSize +"";
                   // Sources over 10 MiB fail here directly on the UI thread and return without
                   // emitting, so onNext never runs for them.
                   if (fileSize >10*1024*1024){
                       if (!activity.isDestroyed()&&!activity.isFinishing()){
                           activity.runOnUiThread(()->{
                               callBack.onFailure("false,too large:"+sourceSize);
                           });
                       }
                       return;
                   }

                    int option = 100;
                    // If the activity is closing, the emitter returns with no item and no callback
                    // at all.
                    if (activity.isFinishing()||activity.isDestroyed())return;
                    DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                    int heightPixels = displayMetrics.heightPixels;
                    int reqHeight = heightPixels;
                    // The request height is capped at 1080 and the width scaled by the same factor
                    // to keep the screen's aspect. Example: a 1080x2400 screen gives zoom 2400 /
                    // 1080 ≈ 2.22 and reqWidth = (int)(1080 / 2.22) = 486. A zero height makes
                    // zoom NaN, which fails zoom > 0 and keeps the full width.
                    if (heightPixels>1080){
                        reqHeight = 1080;
                    }

                    float zoom = heightPixels / (float)reqHeight;
                    int widthPixels = displayMetrics.widthPixels;
                    int reqWidth = widthPixels;
                    if (zoom > 0){
                        reqWidth = (int)(widthPixels/zoom);
                    }


                    Bitmap bitmap = decodeSampledBitmap(activity, reqWidth, reqHeight, url);
                    // When the sampled decode returns null, a full-size decode without options is
                    // tried and the log records whether that bitmap is null; a still-null bitmap
                    // makes compress throw, ending in an empty result.
                    if (bitmap == null){
                        InputStream inputStream = activity.getContentResolver().openInputStream(Uri.parse(url));
                        bitmap = BitmapFactory.decodeStream(inputStream,null,null);
                        closeQuietly(inputStream);
                        sb.append("compressFall:"+"decodeSuccess:"+(bitmap == null));
                    }

                    //获取保存的旋转角度
                    int angle = readExifRotation(activity, url);

                    if (angle != 0) {
                        bitmap = rotateBitmap(bitmap, angle);
                    }
                    // 将图片压缩成字节流
                    ByteArrayOutputStream iamageBs = new ByteArrayOutputStream();

                    // Same quality bands as compressImage, but the loop below stops at 200 KB.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, iamageBs);
                    int length = iamageBs.toByteArray().length;
                    if (length > 3145728) {
                        option = 40;
                    } else if (length > 2097152) {
                        option = 50;
                    } else if (length > 1048576) {
                        option = 70;
                    }

                    String eventName = "img_compress";
                    EventMG.getInstance().sendEvent(!TextUtils.isEmpty(eventName) ? "test_" + eventName : eventName,"img_compress","request","option:"+option+", length:"+length,null);


                    while (iamageBs.toByteArray().length / 1024 > 200) {
                        option -= 10;
                        if (option <= 0) {
                            break;
                        }

                        iamageBs.reset();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, option, iamageBs);
                    }

                    // These fields are read later by the observer on the main thread to build its
                    // messages.
                    quality = option;
                    result = iamageBs.toByteArray();
                    compressLog = sb.toString();

                } catch (Exception throwable) {
                    // an empty result is reported as a failure
                }
                // Reached once the try completes or its exception is swallowed; the early returns
                // above skip it.
                e.onNext(result);
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<byte []>() {
                        @Override
                        public void onNext(byte []th) {
                            int length = th.length;
                            if (length > 10*1024*1024||length<=0){
                                callBack.onFailure("false,option:"+ quality +"size:"+length+"source:"+sourceSize+"url:"+url+",path:"+compressLog);
                            }else{
                                // The bytes are decoded back to a Bitmap here, on the main thread,
                                // for the success callback.
                                Bitmap bitmap = BitmapFactory.decodeByteArray(th, 0, th.length);
                                callBack.onSuccess(bitmap,th,"true,option:"+ quality +"size:"+length+"source:"+sourceSize);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }
}
