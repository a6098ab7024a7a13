/*
 * Image and file helpers. copyUriToFile streams a content uri into app-specific storage and
 * returns the new path. Bitmaps are saved as PNG in one of two ways: directly into DCIM/Camera on
 * public storage, either synchronously or through saveBitmapInBackground, or through MediaStore,
 * which retries once under Pictures when the first insert or write fails. The static scanner field
 * is shared with FileTool$1, so the fallback MediaStore path can start a scan and have the client
 * disconnect afterwards.
 */
package com.brilaria.rubik.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.rubik.IListener.IDownListener;
import com.brilaria.rubik.activity.transaction.deposit.channel.sub.DepositInniNewPaymentActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileTool {

    /**
     * Copies the uri's content into the app-specific external files dir, using the last segment of
     * the uri path as the file name. Returns null when the uri is null, no name can be taken
     * from its path, or the copy fails.
     */
    public static String copyUriToFile(Context context, Uri uri) {
        File directory = context.getExternalFilesDir(null);

        String strFileName = null;
        if (uri != null) {
            String strPath = uri.getPath();
            strFileName = null;
            // Example: a path of /external/images/media/42 gives the name 42. A path ending in '/'
            // gives an empty name, which the isEmpty check below rejects like a missing one.
            int index = strPath.lastIndexOf('/');
            if (index != -1) {
                strFileName = strPath.substring(index + 1);
            }
        }

        if (!TextUtils.isEmpty(strFileName)) {
            File dest = new File(directory + File.separator + strFileName);
            try {
                InputStream ins = context.getContentResolver().openInputStream(uri);
                if (ins != null) {
                    OutputStream os;
                    // If the output file cannot be opened, the input that is already open is
                    // closed before the exception reaches the outer catch, which returns null.
                    try {
                        os = new FileOutputStream(dest);
                    } catch (IOException e) {
                        ins.close();
                        throw e;
                    }
                    byte[] buffer = new byte[2048];
                    BufferedInputStream bis = new BufferedInputStream(ins, buffer.length);
                    BufferedOutputStream bos = new BufferedOutputStream(os, buffer.length);
                    int bytesRead = 0;
                    try {
                        while ((bytesRead = bis.read(buffer, 0, buffer.length)) != -1) {
                            bos.write(buffer, 0, bytesRead);
                        }
                        bos.flush();
                    }
                    finally {
                        try {
                            bos.close();
                        }
                        catch (IOException e) {
                        }
                        try {
                            bis.close();
                        }
                        catch (IOException e) {
                        }
                    }
                    ins.close();
                    os.close();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            // Reached only when no exception was caught.
            return dest.getAbsolutePath();
        }
        return null;
    }

    /**
     * Set and connected by the fallback branch of saveBitmapToMediaStore and read by the
     * FileTool$1 callbacks. Each fallback save replaces it.
     */
    public static MediaScannerConnection scanner;

    /**
     * Writes the bitmap as a PNG into DCIM/Camera on public external storage, then asks the media
     * scanner to index it. Failures are printed here and rethrown, so the caller can report them.
     */
    public static void saveBitmapToCameraDir(DepositInniNewPaymentActivity activity, Bitmap bitmap, String fileName) {
        // A null bitmap returns without writing or throwing.
        if (bitmap == null) {
            Throwable t = new Throwable("bitmap is null");
            return;
        }
        try {
            // Public DCIM/Camera folder, created with any missing parents. The save is aborted if
            // the folder did not exist and mkdirs reports false.
            File cameraDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/Camera");
            if (!cameraDir.exists()) {
                if (!cameraDir.mkdirs()) {
                    throw new IOException("Failed to create camera directory");
                }
            }

            File imageFile = new File(cameraDir, fileName);
            // try-with-resources closes the stream even when compress fails. PNG is lossless, so
            // the quality argument 100 does not change the output.
            try (FileOutputStream out = new FileOutputStream(imageFile)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("Failed to write bitmap");
                }
            }
            // No callback is given; the scan runs after the file is closed so the image can show
            // up in galleries.
            MediaScannerConnection.scanFile(activity, new String[]{imageFile.getAbsolutePath()}, new String[]{"image/png"}, null);
        }catch (Exception e){
            e.printStackTrace();
            // Wraps every failure, including the IOExceptions above, in an unchecked exception so
            // callers need no throws clause.
            throw new RuntimeException("Failed to save bitmap", e);
        }
    }

    /**
     * Inserts the bitmap as a new MediaStore image and calls onFinish on success, or onStart when
     * both attempts fail. The first attempt writes qris_<millis>_<nanos>.png. On any failure it
     * records the error, removes the first row on Android 11+ and tries again as
     * qris_<millis>.png. A null bitmap returns with no listener call.
     */
    public static void saveBitmapToMediaStore(DepositInniNewPaymentActivity activity, Bitmap bitmap, IDownListener listener) {
        if (bitmap == null) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        // Adding nanoTime keeps the names of two saves within the same millisecond apart, e.g.
        // qris_1234_5678.png.
        String fileName = "qris_" + currentTime + "_" + System.nanoTime() + ".png";


        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // MediaStore date columns are in seconds, so the millisecond clock is divided by 1000.
        values.put(MediaStore.MediaColumns.DATE_ADDED, currentTime / 1000);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, currentTime / 1000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ Save in camera Album
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera");
            values.put(MediaStore.MediaColumns.BUCKET_ID, "camera_album_id");
            values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "Camera");
            values.put(MediaStore.MediaColumns.ORIENTATION, 0);
            values.put(MediaStore.Images.ImageColumns.DESCRIPTION, "QR Code Image");
            // Seconds one day ahead: with currentTime 1,000,000 ms, (1,000,000 + 86,400,000) /
            // 1000 = 87,400. The product 86,400,000 fits in an int.
            long period = (currentTime + (24 * 60 * 60 *1000)) / 1000;
            values.put(MediaStore.MediaColumns.DATE_EXPIRES, period);
            // DATE_TAKEN is stored in milliseconds, unlike the second-based columns above.
            values.put(MediaStore.MediaColumns.DATE_TAKEN, currentTime);

            // This put replaces the Camera value set above for the same key, so the stored bucket
            // display name is the Pictures directory name.
            values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, Environment.DIRECTORY_PICTURES);
            // IS_PENDING 1 hides the row from other apps while bytes are written. The update after
            // a successful write sets it to 0 and clears the expiry.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        }

        Uri uri = null;
        ContentResolver resolver = activity.getContentResolver();
        try {
            uri =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A failed insert, open or compress falls through to the catch below, which starts the
            // fallback attempt.
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("Failed to compress");
                }
            }

            values.clear();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                values.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
            }
            resolver.update(uri, values, null, null);

            // MediaScanRunnable runs on the main thread one second later with the activity and
            // uri. The listener gets onFinish right away, without waiting for it.
            new Handler(Looper.getMainLooper()).postDelayed(new MediaScanRunnable(activity, uri), 1000L);
            listener.onFinish();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            // The failed first row is deleted only on Android 11+ and only if the insert returned
            // a uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && uri != null) {
                resolver.delete(uri, null, null);
            }

            long fallbackTime = System.currentTimeMillis();
            // The fallback name drops the nanoTime part, e.g. qris_1234.png. On Android 10+ it
            // goes under Pictures instead of DCIM/Camera.
            String fallbackName = "qris_" + fallbackTime + ".png";

            ContentValues fallbackValues = new ContentValues();
            fallbackValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fallbackName);
            fallbackValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            fallbackValues.put(MediaStore.MediaColumns.DATE_ADDED, fallbackTime / 1000);
            fallbackValues.put(MediaStore.MediaColumns.DATE_MODIFIED, fallbackTime / 1000);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                fallbackValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator);
                // Same one-day expiry in seconds as the first attempt.
                long period = (fallbackTime + (24 * 60 * 60 * 1000)) / 1000;
                fallbackValues.put(MediaStore.MediaColumns.DATE_EXPIRES, period);
                fallbackValues.put(MediaStore.MediaColumns.IS_PENDING, 1);
            }

            ContentResolver fallbackResolver = activity.getContentResolver();
            Uri fallbackUri = null;
            try {
                fallbackUri =
                        fallbackResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fallbackValues);

                try (OutputStream fallbackOut = fallbackResolver.openOutputStream(fallbackUri)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fallbackOut)) {
                        throw new IOException("Failed to compress");
                    }
                }

                fallbackValues.clear();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    fallbackValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    fallbackValues.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
                }
                fallbackResolver.update(fallbackUri, fallbackValues, null, null);
                // The uri's path part, e.g. /external/images/media/42, is what FileTool$1 passes
                // to scanFile once connected.
                String path = fallbackUri.getPath();

                // A new connection replaces any earlier one in the static field.
                scanner = new MediaScannerConnection(activity, new FileTool$1(path));
                scanner.connect();

                listener.onFinish();
            } catch (Exception fallbackError) {
                FirebaseCrashlytics.getInstance().recordException(fallbackError);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && fallbackUri != null) {
                    fallbackResolver.delete(fallbackUri, null, null);
                }
                // onStart is the failure signal here, as in FileTool$2. It is reached only after
                // both attempts fail.
                listener.onStart();
            }
        }
    }

    /**
     * Each call creates its own single-thread executor. Calling shutdown right after execute still
     * lets the queued save run, and the thread then ends, so the caller has nothing to close.
     */
    public static void saveBitmapInBackground(Bitmap bitmap, IDownListener listener, DepositInniNewPaymentActivity activity, String fileName) {
        ExecutorService saveExecutor = Executors.newSingleThreadExecutor();
        saveExecutor.execute(new FileTool$2(bitmap, listener, activity, fileName));
        saveExecutor.shutdown();
    }


}
