/*
 * Image-loading helpers for Android views. Some calls go straight through Glide, while others
 * download raw bytes over HttpURLConnection on a background thread and post the decoded bitmap
 * back to the UI thread. getInstance returns a lazily created shared object, and each async call
 * replaces its executor after shutting down the old one, which still runs any task it already
 * holds. HTTPS downloads use a TLS context built from the platform's default trust managers and
 * the default hostname verifier.
 */
package com.brilaria.common.lang;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brilaria.rubik.activity.user.FBLoginActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class GlideMG {

    public ExecutorService executor;

    public static GlideMG instance;

    public static GlideMG getInstance() {
        if (instance == null) {
            instance = new GlideMG();
        }
        return instance;
    }

    /**
     * Performs a blocking GET and returns a bitmap only for status 200 with a decodable image of
     * positive size, otherwise null. Exceptions from the network, TLS or decoding are printed and
     * give null, and the stream and connection are closed on every path.
     */
    public static Bitmap loadBitmapFromUrl(GlideMG glideMG, String imageUrl) {
        HttpURLConnection httpURLConnection = null;
        Bitmap bitmap = null;
        InputStream inputStream = null;
        int connCode = 0;
        try {
            URL url = new URL(imageUrl);
            httpURLConnection = (HttpURLConnection) url.openConnection();
            // Only URLs starting with "https" are cast to HttpsURLConnection. If TLS setup fails,
            // the error is printed and the connection keeps its original socket factory.
            if (imageUrl.startsWith("https")) {
                HttpsURLConnection httpsURLConnection = (HttpsURLConnection) httpURLConnection;
                SSLSocketFactory sslSocketFactory = httpsURLConnection.getSSLSocketFactory();
                try {
                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    sslContext.init(null, trustManagers, new SecureRandom());
                    sslSocketFactory = sslContext.getSocketFactory();
                    httpsURLConnection.setSSLSocketFactory(sslSocketFactory);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                httpsURLConnection.setHostnameVerifier(hostnameVerifier);
            }

            httpURLConnection.setRequestProperty("Content-Type", "multipart/form-data");
            // Only the connect phase is limited, to 10 * 1000 = 10,000 ms; no read timeout is set
            // here.
            httpURLConnection.setConnectTimeout(10 * 1000);
            httpURLConnection.setRequestMethod("GET");
            connCode = httpURLConnection.getResponseCode();
            // Any other status skips decoding, so the method falls through to return the initial
            // null.
            if (connCode == 200) {
                inputStream = httpURLConnection.getInputStream();
                httpURLConnection.getContentLength();
                ByteArrayOutputStream outStr = new ByteArrayOutputStream();
                // Reads the whole body into memory in 1024-byte chunks, because decodeByteArray
                // needs the complete array.
                byte[] buffer = new byte[1024];
                int len = 0;
                while ((len = inputStream.read(buffer)) != -1) {
                    outStr.write(buffer, 0, len);
                }
                byte[] data = outStr.toByteArray();
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                // decodeByteArray returns null for bytes it can't decode, and zero-width or
                // zero-height results are rejected as well.
                if (bitmap == null) {
                    return null;
                }
                if (bitmap.getWidth() <= 0) {
                    return null;
                }
                if (bitmap.getHeight() <= 0) {
                    return null;
                }
                return bitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }

        return bitmap;

    }

    /**
     * Built once when the class loads, and null if the default trust manager factory couldn't be
     * set up.
     */
    public static final TrustManager[] trustManagers = createDefaultTrustManagers();
    /**
     * The platform default verifier, set explicitly on each HTTPS connection.
     */
    public static final HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    // Trust managers of the platform's default trust store; null lets SSLContext use its defaults
    private static TrustManager[] createDefaultTrustManagers() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (Exception e) {
            return null;
        }
    }

    public interface GlideDownloadCallback {
    }

    /**
     * loadImageAsync calls these on the UI thread, but neither runs if the activity is null,
     * destroyed or finishing when the download ends.
     */
    public interface OnLoadImageCallBack {
        void onLoadSuccess();

        void onBitmapFail();
    }

    /**
     * A positive placeHolderId is shown while loading and again on failure, while zero or a
     * negative id loads with no placeholder.
     */
    public static void loadImage(Context context, String url, ImageView imageView, int placeHolderId) {
        if (placeHolderId > 0) {
            Glide.with(context)
                    .load(url)
                    .placeholder(placeHolderId)
                    .error(placeHolderId)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(url)
                    .into(imageView);
        }

    }

    public interface OnLoadImageCallBackWithResult {
        void onBitMapSuccess(Object resource);

        void onBitmapFail();
    }

    /**
     * Glide decodes the URL to a Bitmap with a 10-second timeout, and the request is tied to the
     * activity's lifecycle. The callback gets either the bitmap or a failure, and nothing is
     * called when the target is cleared.
     */
    public static void loadBitmapWithCallback(Activity context, String url, final OnLoadImageCallBackWithResult callback) {

        Glide.with(context)
                .asBitmap()
                .load(url)
                .timeout(10 * 1000)
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition transition) {
                        callback.onBitMapSuccess(bitmap);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        callback.onBitmapFail();
                    }
                });
    }

    /**
     * The download runs on the newly created single-thread executor, then the result is handed to
     * the UI thread with runOnUiThread.
     */
    public final void loadImageAsync(final Activity activity, final String url, final ImageView imageView, final OnLoadImageCallBack callBack) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        } else {
            if (!executor.isShutdown()) {
                executor.shutdown();
            }
            executor = Executors.newSingleThreadExecutor();
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = loadBitmapFromUrl(GlideMG.this, url);
                // When the activity is already gone, nothing is posted and the callback is never
                // invoked.
                if (activity == null) {
                    return;
                }
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The activity state is checked again on the UI thread because it may
                        // finish while the post is queued. Here onBitmapFail is called instead of
                        // returning silently.
                        if (bitmap != null) {
                            if (activity == null) {
                                callBack.onBitmapFail();
                                return;
                            }
                            if (activity.isDestroyed() || activity.isFinishing()) {
                                callBack.onBitmapFail();
                                return;
                            }
                            // Any exception from setting the bitmap is reported as a failure.
                            try {
                                imageView.setImageBitmap(bitmap);
                                callBack.onLoadSuccess();
                            } catch (Exception e) {
                                callBack.onBitmapFail();
                            }

                        } else {
                            callBack.onBitmapFail();
                        }
                    }
                });

            }
        });
    }

    /**
     * Uses the same download path as loadImageAsync, but the fetched bitmap is given to Glide for
     * a circle crop, with the placeholder used while loading and on error. No callback is made, a
     * null bitmap does nothing, and exceptions from Glide are swallowed. activity must not be null
     * because it is dereferenced without a check.
     */
    public final void loadCircleImageAsync(final FBLoginActivity activity, final String url, final int placeholderImg, final ImageView imageView) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        } else {
            if (!executor.isShutdown()) {
                executor.shutdown();
            }
            executor = Executors.newSingleThreadExecutor();
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = loadBitmapFromUrl(GlideMG.this, url);
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null) {
                            if (activity.isDestroyed() || activity.isFinishing()) {
                                return;
                            }
                            try {
                                // skipMemoryCache(true) keeps this one-off bitmap out of Glide's
                                // memory cache.
                                Glide.with((Activity) activity)
                                        .load(bitmap)
                                        .skipMemoryCache(true)
                                        .placeholder(placeholderImg)
                                        .error(placeholderImg)
                                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                        .into(imageView);
                            } catch (Exception e) {
                            }
                        }
                    }
                });
            }
        });
    }

}
