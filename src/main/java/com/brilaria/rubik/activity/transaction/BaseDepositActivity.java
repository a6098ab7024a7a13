/*
 * Deposit-screen helpers built on a web-view activity: copying codes to the clipboard, drawing a
 * QR code locally or fetching it over HTTP, downloading a file to shared storage and saving a
 * bitmap to the gallery. Network and file work runs on single-thread executors. Results reach
 * callers through DownListener: on the UI thread for downloadQrImage, and on a background thread
 * for the async download and save methods. Two fields hold shared state, the QR download executor
 * and the latest media-scanner connection, and onDestroy releases both. Outcomes along the way are
 * reported as EventMG events and Crashlytics exceptions.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.lang.QRUtil;
import com.brilaria.rubik.activity.webview.BaseWVActivity;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseDepositActivity extends BaseWVActivity {
    /**
     * Set up anew on every downloadQrImage call. shutdown on the previous one stops it taking new
     * tasks but still lets an already submitted download run to the end.
     */
    public ExecutorService executor;
    /**
     * Holds the connection made by the latest saveQrToGallery, and each save overwrites it. The
     * scanner callbacks read this field when they fire, not a captured local.
     */
    public MediaScannerConnection mediaScannerConnection;

    /**
     * Final and empty, so subclasses cannot hook the deposit-result check through this method.
     */
    @Override
    public final void onCheckDepositResult() {

    }

    /**
     * Shared result callback. onSuccess gets the Bitmap from the QR methods, the folder path from
     * downloadFileAsync, and null from the gallery and save methods.
     */
    public interface DownListener{
        void onSuccess(Object data);
        void onFailure();
    }

    /**
     * Puts the trimmed text on the clipboard under an empty label and returns true, showing no
     * toast. A null text throws NullPointerException inside the try, so the error is logged and
     * false is returned.
     */
    public final boolean copyText(String textCode) {
        try {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData cd = ClipData.newPlainText("", textCode.trim());
            cm.setPrimaryClip(cd);
            // The event carries the original, untrimmed text.
            EventMG.getInstance().logEvent("copy", "deposit_spei", "click", "code:"+textCode, null);
            return true;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            EventMG.getInstance().logEvent("copy", "deposit_spei", "click", "error:"+e, null);
        }
        return false;
    }


    /**
     * Builds the QR synchronously on the calling thread and sets it on the ImageView, so it has to
     * be called on the UI thread. A null bitmap and a thrown exception both end in onFailure and a
     * logged event.
     */
    public final void showQrCode(String url, ImageView imgView, String fromDes, DownListener listener) {
        // Both sides read the same dimension resource, so the requested QR area is square and
        // sized in pixels for the device density.
        int width = getAppSource().getDimensionPixelSize(R.dimen.dp_160);
        int height = getAppSource().getDimensionPixelSize(R.dimen.dp_160);
        try {
            // A null return is handled as a failure in the else branch, just like an exception.
            Bitmap bitmap = QRUtil.createCroppedQRCodeBitmap(url, null,  width, height);
            if (bitmap != null) {
                imgView.setImageBitmap(bitmap);
                if (listener != null) {
                    listener.onSuccess(bitmap);
                }

                EventMG.getInstance().logEvent("QR_create", fromDes,  "loadComplete", "qr create: width:"+bitmap.getWidth()+", height:"+bitmap.getHeight(), null);
            } else {
                if (listener != null){
                    listener.onFailure();
                }
                EventMG.getInstance().logEvent("QR_create", fromDes,  "loadComplete", "qr create is null", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            if (listener != null){
                listener.onFailure();
            }
            EventMG.getInstance().logEvent("QR_create", fromDes,  "loadComplete", "qr create fail:"+e, null);
        }
    }


    /**
     * A null or empty code shows a not-found toast and leaves the clipboard untouched. Any other
     * code is trimmed, copied and confirmed with a success toast.
     */
    public final void copyAccountNumber(String code, String fromDes){
        if (TextUtils.isEmpty(code)) {
            EventMG.getInstance().logEvent("copy", fromDes, "click", "code is null", null);
            String toast = getAppSource().getString(com.brilaria.rubik.R.string.tv_can_not_find_account_number_en);
            // If the resource string is empty, no toast is shown; the method returns either way.
            if (!TextUtils.isEmpty(toast)) {
                // Posting to the UI thread lets this be called from any thread. The
                // finishing/destroyed check stops a toast from appearing over a closing activity.
                runOnUiThread(() -> {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
                });
                return;
            }
            return;
        }
        try {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData cd = ClipData.newPlainText("", code.trim());
            cm.setPrimaryClip(cd);
            String toast = "Sucesso de C\u00f3pia";
            if(!TextUtils.isEmpty(toast)) {
                runOnUiThread(() -> {
                    if(isFinishing() || isDestroyed()) {
                        return;
                    }
                    Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
                });
            }
            EventMG.getInstance().logEvent("copy", fromDes, "click", "code:"+code, null);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            EventMG.getInstance().logEvent("copy", fromDes, "click", "error:"+e, null);
        }
    }

    /**
     * Fetches the image on the executor, then posts a second task to the UI thread that sets the
     * ImageView and calls the listener there.
     */
    public final void downloadQrImage(String url,  ImageView imgView, String fromDes, DownListener listener){
        EventMG.getInstance().logEvent("down QR", fromDes, "request", null, null);
        // Every call replaces the executor. An earlier download that is already running is not
        // cancelled, so it can still post its result to the same ImageView.
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        } else if(!executor.isShutdown()) {
            executor.shutdown();
            executor = Executors.newSingleThreadExecutor();
        } else {
            executor = Executors.newSingleThreadExecutor();
        }
        // The anonymous subclass overrides run, so the base class's run body is never used here.
        Runnable downloadTask = new DownloadBitmapTask(){
            @Override
            public void run() {
                // Runs off the UI thread. A null result covers a non-200 status, an undecodable
                // body and a caught exception.
                final Bitmap bitmap = downloadBitmap(BaseDepositActivity.this, url, fromDes);

                // Captures the bitmap and goes through runOnUiThread, because setImageBitmap and
                // the listener must run on the UI thread.
                final Runnable downloadUiTask = new DownloadBitmapUiTask(){
                    @Override
                    public void run() {
                        if(bitmap != null){
                            EventMG.getInstance().logEvent("down QR", fromDes, "response", null, null);
                            imgView.setImageBitmap(bitmap);
                            if (listener != null){
                                listener.onSuccess(bitmap);
                            }
                        }else {
                            // With a null listener this failure is not logged here, although
                            // downloadBitmap may already have logged an exception.
                            if (listener != null){
                                listener.onFailure();
                                EventMG.getInstance().logEvent("down QR", fromDes, "response", "down fail", null);
                            }
                        }
                    }
                };

                runOnUiThread(downloadUiTask);
            }
        };
        executor.execute(downloadTask);
    }

    /**
     * Sends a GET request, reads the whole body and decodes it into a Bitmap. It returns null for
     * a non-200 status, an empty or undecodable body, or any exception; an exception is also
     * recorded and logged.
     */
    public static Bitmap downloadBitmap(BaseDepositActivity activity, String imageUrl, String fromDes){
        Bitmap bitmap = null;
        HttpURLConnection httpURLConnection = null;
        try {

            URL url = new URL(imageUrl);
            httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
            httpURLConnection.setRequestProperty("Accept", "image/*");
            httpURLConnection.setRequestProperty("Content-Type", "multipart/form-data");
            // Only the connect step is limited, to 10 * 1000 = 10 000 ms. No read timeout is set
            // here.
            httpURLConnection.setConnectTimeout(10 * 1000);
            httpURLConnection.setRequestMethod("GET");
            int code = httpURLConnection.getResponseCode();
            // Every other status, including other 2xx codes, skips decoding and ends in a null
            // return.
            if (code == 200) {
                try (InputStream reader = httpURLConnection.getInputStream()) {
                int fileSize = httpURLConnection.getContentLength();

                int byteRead = 0;
                byte[] buffer = new byte[1024];
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                // Buffers the full body in 1024-byte chunks, because decodeByteArray needs the
                // whole image in one array.
                while ((byteRead = reader.read(buffer)) != -1) {
                    output.write(buffer, 0, byteRead);
                }
                byte[] data = output.toByteArray();
                Bitmap decoded = BitmapFactory.decodeByteArray(data, 0, data.length);

                // an undecodable or empty image counts as a failed download
                if (decoded != null && decoded.getWidth() > 0 && decoded.getHeight() > 0) {
                    return decoded;
                }
                }
        }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            EventMG.getInstance().logEvent("down QR", fromDes, "response", "down fail:"+e, null);
        } finally {
            // Runs on every path, including the early return of a decoded bitmap.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
        // Only reached without a decoded image, because success returns from inside the try.
        return bitmap;
    }


    /**
     * Runs downloadFile on a one-off executor, called from any thread. The listener is called on
     * that background thread. Only an IOException leads to onFailure.
     */
    public final void downloadFileAsync(String url, String name, DownListener listener) {
        ExecutorService task = Executors.newSingleThreadExecutor();
        task.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String downloadPath = downloadFile(BaseDepositActivity.this, url, name);
                    listener.onSuccess(downloadPath);
                } catch (IOException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    listener.onFailure();
                }
            }
        });
        // shutdown right after execute lets the single task finish, and then the thread exits.
        task.shutdown();
    }

    /**
     * Buffers the whole response in memory, then writes it as name inside a RubikDownload folder
     * under the top storage directory. Returns that folder's path, not the file's path.
     */
    public static String downloadFile(BaseDepositActivity activity, String url, String name) throws IOException {
        File rootFile = activity.getExternalFilesDir(null);

        // walk up until we leave the app-specific "/Android" directory
        do {
            Objects.requireNonNull(rootFile);
            rootFile = rootFile.getParentFile();

            Objects.requireNonNull(rootFile);
        } while (rootFile.getAbsolutePath().contains("/Android"));



        final String path = rootFile.getAbsolutePath() + File.separator + "RubikDownload";
        URL urlConnection = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) urlConnection.openConnection();
        connection.setConnectTimeout(10 * 1000);
        connection.setRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 5.0; Windows NT; DigExt)");
        // There is no status check. For a 4xx or 5xx response getInputStream throws an
        // IOException, which passes on to the caller.
        try (InputStream input = connection.getInputStream()) {

        byte[] buffer = new byte[1024];
        int len = 0;

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        while ((len = input.read(buffer)) != -1) {
            outputStream.write(buffer, 0, len);
        }
        outputStream.close();

        byte[] data = outputStream.toByteArray();

        File downloadDir = new File(path);
        // The parent is the directory found by the walk above, so creating one level is enough.
        if (!downloadDir.exists()) {
            downloadDir.mkdir();
        }


        // A name that resolves outside the folder, such as ../x, throws an IOException before
        // anything is written.
        File file = resolveChildFile(downloadDir, name);
        if (!file.exists()) {
            file.createNewFile();
        }

        // Truncates and overwrites any existing file with the same name.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(data);
        }

        return path;
        } finally {
            // Disconnects even when reading or writing throws.
            connection.disconnect();
        }
    }


    /**
     * Compares canonical paths, so .. segments and symlinks are resolved first. Requiring base
     * plus separator as the prefix also rejects the directory itself. Example: dir /a/b with name
     * ../c resolves to /a/c, which lacks the /a/b/ prefix and throws; an empty name resolves to
     * /a/b and throws too.
     */
    private static File resolveChildFile(File dir, String name) throws IOException {
        File file = new File(dir, name);
        String base = dir.getCanonicalPath();
        if (!file.getCanonicalPath().startsWith(base + File.separator)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }


    /**
     * A null bitmap returns with no callback. The first try saves under DCIM/Camera; any failure
     * deletes that entry and retries once under Pictures. Callbacks run on the caller's
     * thread.
     */
    public final void saveQrToGallery(BaseDepositActivity activity, Bitmap bitmap, DownListener listener){
        if(bitmap == null){
            return;
        }
        long startTime = System.currentTimeMillis();
        // Adding nanoTime to the millisecond time keeps two saves in the same millisecond from
        // sharing a name. The retry name below uses only milliseconds.
        String fileName = "qris_" + startTime + "_" + System.nanoTime() + ".png";
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png");

        // initialize the date taken, expiry, and pending fields too
        long currentTimeMillis = startTime;
        // MediaStore DATE_ADDED and DATE_MODIFIED are in seconds, while DATE_TAKEN below is in
        // milliseconds.
        long currentTimeSeconds = currentTimeMillis / 1000;
        contentValues.put(MediaStore.Images.Media.DATE_ADDED, currentTimeSeconds);
        contentValues.put(MediaStore.Images.Media.DATE_MODIFIED, currentTimeSeconds);
        // Before Q, only the name, type and dates are set, with no relative path and no pending
        // flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera");
            contentValues.put(MediaStore.Images.ImageColumns.BUCKET_ID, "camera_album_id");
            contentValues.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, "Camera");
            contentValues.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
            contentValues.put(MediaStore.Images.ImageColumns.DESCRIPTION, "QR Code Image");
            // the pending entry expires after one day
            contentValues.put(MediaStore.Images.ImageColumns.DATE_EXPIRES, (currentTimeMillis + 86400000L) / 1000);
            contentValues.put(MediaStore.Images.Media.DATE_TAKEN, currentTimeMillis);
            contentValues.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, Environment.DIRECTORY_PICTURES);
            // A pending entry stays hidden from other apps until the flag is cleared after the
            // write.
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 1);
        }
        ContentResolver resolver = activity.getContentResolver();
        Uri uri = null;
        try {

            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            // First, write the image data
            try (OutputStream out = resolver.openOutputStream(uri)) {
                // The quality value is ignored for PNG, which is lossless.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("Failed to compress");
                }
            }

            // Next, we're done saving, so clear the pending flag
            contentValues.clear();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0);

                contentValues.putNull(MediaStore.Images.ImageColumns.DATE_EXPIRES);

            }
            resolver.update(uri, contentValues, null, null);

            final String path = uri.getPath();

            // The client reads the field at callback time, scans once connected and disconnects
            // once the scan completes. onDestroy also disconnects whatever connection the field
            // holds.
            mediaScannerConnection = new MediaScannerConnection(activity, new MediaScannerConnection.MediaScannerConnectionClient() {
                @Override
                public void onMediaScannerConnected() {
                    if (mediaScannerConnection != null && mediaScannerConnection.isConnected() ) {
                        mediaScannerConnection.scanFile(path, "image/png");
                    }
                }

                @Override
                public void onScanCompleted(String path, Uri uri) {
                    if (mediaScannerConnection != null) {
                        mediaScannerConnection.disconnect();
                    }
                    return;
                }
            });

            // connect returns before the scan runs, so onSuccess fires without waiting for
            // indexing.
            mediaScannerConnection.connect();
            listener.onSuccess(null);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);

            // clean up the previously inserted URI for this file
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && uri != null) {
                resolver.delete(uri, null);
            } else if (uri != null) {
                resolver.delete(uri, null, null);
            }
            startTime = System.currentTimeMillis();
            fileName = "qris_" + startTime + ".png";
            contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png");

            // initialize the date taken, expiry, and pending fields too
            currentTimeMillis = startTime;
            currentTimeSeconds = currentTimeMillis / 1000;
            contentValues.put(MediaStore.Images.Media.DATE_ADDED, currentTimeSeconds);
            contentValues.put(MediaStore.Images.Media.DATE_MODIFIED, currentTimeSeconds);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The retry targets Pictures and leaves out the Camera bucket, orientation,
                // description and date-taken columns that the first try set.
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator);
                // the pending entry expires after one day
                contentValues.put(MediaStore.Images.ImageColumns.DATE_EXPIRES, (currentTimeMillis + 86400000L) / 1000);
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 1);
            }
            resolver = activity.getContentResolver();
            uri = null;
            try {

                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                // First, write the image data
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                        throw new IOException("Failed to compress");
                    }
                }

                // Next, we're done saving, so clear the pending flag
                contentValues.clear();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, 0);

                    contentValues.putNull(MediaStore.Images.ImageColumns.DATE_EXPIRES);

                }
                resolver.update(uri, contentValues, null, null);

                final String path = uri.getPath();

                mediaScannerConnection = new MediaScannerConnection(activity, new MediaScannerConnection.MediaScannerConnectionClient() {
                    @Override
                    public void onMediaScannerConnected() {
                        if (mediaScannerConnection != null && mediaScannerConnection.isConnected() ) {
                            mediaScannerConnection.scanFile(path, "image/png");
                        }
                    }

                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        if (mediaScannerConnection != null) {
                            mediaScannerConnection.disconnect();
                        }
                        return;
                    }
                });

                mediaScannerConnection.connect();
                listener.onSuccess(null);
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);

                // clean up the previously inserted URI for this file
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && uri != null) {
                    resolver.delete(uri, null);
                } else if (uri != null) {
                    resolver.delete(uri, null, null);
                }

                // The listener only gets onFailure when both attempts fail.
                listener.onFailure();
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
            // Runs after either outcome of the retry, so the first exception is always reported.
            FirebaseCrashlytics.getInstance().recordException(e);

        }
    }


    /**
     * The listener is called on a background thread. onSuccess runs only once the file is written;
     * a null bitmap or any error reaches onFailure.
     */
    public final void saveBitmapAsync(Bitmap bitmap, String fileName, DownListener listener) {
        // A fresh executor for each call, shut down right away so its thread ends after the one
        // task.
        ExecutorService task = Executors.newSingleThreadExecutor();
        task.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (bitmap == null) {
                        // Thrown so that a null bitmap reaches the same catch and onFailure as a
                        // write error.
                        throw new IOException("bitmap is null");
                    }
                    writeBitmap(BaseDepositActivity.this, bitmap, fileName);
                    listener.onSuccess(null);
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    listener.onFailure();
                }
            }
        });
        task.shutdown();
    }

    /**
     * Synchronous variant with no callback, run on the calling thread. Errors are printed and
     * recorded, never thrown to the caller.
     */
    public static void saveBitmap(BaseDepositActivity activity, Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            new Throwable("bitmap is null");
        } else {
            try {
                writeBitmap(activity, bitmap, fileName);
            } catch (Exception e) {
                e.printStackTrace();
                new Throwable("Failed to sava bitmap");
                FirebaseCrashlytics.getInstance().recordException(e);

            }
        }
    }

    /**
     * Writes a PNG straight into the public DCIM/Camera folder and asks the media scanner to index
     * it. An existing file with the same name is overwritten.
     */
    private static void writeBitmap(BaseDepositActivity activity, Bitmap bitmap, String fileName) throws IOException {
                final File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/Camera");
                // mkdirs runs only when the folder is missing, and if it fails the method stops
                // before any file is opened.
                if (!appDir.exists() && !appDir.mkdirs()) {
                    throw new IOException("Failed to create camera directory");
                }

                // Same containment check as downloadFile, so a name with .. cannot escape the
                // Camera folder.
                final File file = resolveChildFile(appDir, fileName);

                try (FileOutputStream fos = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                        throw new IOException("Failed to write bitmap");
                    }
                }

                // The scan has no callback, so callers report success before indexing finishes.
                MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, new String[]{"image/png"}, null);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown stops new downloads but does not interrupt one that is already running.
        if(executor != null) {
            executor.shutdown();
        }
        // Only the connection from the most recent gallery save is held here, so only that one is
        // disconnected.
        if (mediaScannerConnection != null) {
            mediaScannerConnection.disconnect();
        }
    }
}
