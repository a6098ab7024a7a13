/*
 * Circular image view that shows an image fetched by url through the shared ImageCachingService.
 * loadUrl records the url and placeholder, then queues a cache lookup on the database executor
 * with an ImageFetchCallback, which either returns cached bytes or fetches them over the network.
 * Results come back through an anonymous ImageResponse that moves to the UI thread and drops any
 * result whose url no longer matches the view's latest url. Success decodes the bytes into a
 * Bitmap, and failure shows the placeholder. The shouldLoad flag, driven by attach and detach,
 * decides whether results change the image.
 */
package com.cashfree.pg.ui.api.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.cashfree.pg.base.logger.CFLoggerService;
import com.cashfree.pg.base.util.CFTextUtil;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.image_caching.ImageCachingService;
import com.cashfree.pg.image_caching.ImageFetchCallback;
import com.cashfree.pg.image_caching.ImageRequestHandler;
import com.cashfree.pg.image_caching.ImageResponse;
import com.cashfree.pg.image_caching.database.ImageCachingDatabase;

import java.io.ByteArrayInputStream;

public class CFCircularNetworkImageView extends CircularImageView implements ImageResponse {

    /**
     * Zero means no placeholder in this view, so a failure leaves the current image in place.
     */
    @DrawableRes
    private int placeHolderId;
    /**
     * Latest url given to loadUrl; results from lookups for any other url are discarded.
     */
    private String url;
    private boolean shouldLoad = true;
    private CFNetworkImageView.ImageLoadListener imageLoadListener;

    public CFCircularNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.shouldLoad = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Once detached, late results no longer change the image. The flag is set back when the
        // view is attached again. Failures are still reported to the listener.
        this.shouldLoad = false;
    }

    public void setImageLoadListener(CFNetworkImageView.ImageLoadListener imageLoadListener) {
        this.imageLoadListener = imageLoadListener;
    }

    /**
     * The placeholder is set only while the view is attached and only when a non-zero id was
     * given.
     */
    private void handleFetchFailure() {
        if (imageLoadListener != null) {
            imageLoadListener.onLoadFailure();
        }

        if (shouldLoad && placeHolderId != 0) {
            setImageResource(placeHolderId);
        }
    }

    /**
     * Posts to the UI thread with no url check, unlike the response built in loadUrl; loadUrl
     * calls it directly for an empty url.
     */
    @Override
    public void onImageFetchFailure() {
        ThreadUtil.runOnUIThread(() -> CFCircularNetworkImageView.invokeFetchFailure(this));
    }

    public static void invokeFetchFailure(CFCircularNetworkImageView handle) {
        handle.handleFetchFailure();
    }

    /**
     * Does nothing while detached, so the listener hears neither success nor failure. A null
     * Bitmap is turned into an exception so that undecodable bytes follow the same path as any
     * other error: the listener is told and the message is logged.
     */
    private void handleFetchSuccess(byte[] resultData) {

        if (shouldLoad) {
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(resultData));
                if (bitmap == null) {
                    throw new IllegalArgumentException("Unable to decode image");
                }
                setImageBitmap(bitmap);
                if (imageLoadListener != null) {
                    imageLoadListener.onLoadSuccess();
                }
            } catch (Exception exception) {
                if (imageLoadListener != null) {
                    imageLoadListener.onLoadFailure();
                }

                CFLoggerService.getInstance().e("CFCircularNetworkImageView", exception.getMessage());
            }
        }
    }
    @Override
    public void onImageFetchSuccess(byte[] resultData) {
        ThreadUtil.runOnUIThread(() -> CFCircularNetworkImageView.invokeFetchSuccess(this, resultData));
    }

    public static void invokeFetchSuccess(CFCircularNetworkImageView handle, byte[] resultData) {
        handle.handleFetchSuccess(resultData);
    }

    /**
     * The url and placeholder are stored before the empty check, so even an empty url replaces
     * this.url, and late results from an earlier load are then dropped.
     */
    public void loadUrl(String url, @DrawableRes int placeHolderId) {
        this.url = url;
        this.placeHolderId = placeHolderId;

        if (CFTextUtil.isEmpty(url)) {
            onImageFetchFailure();
            return;
        }

        // If the shared instance is null, this line throws NullPointerException.
        ImageCachingService imageCachingService = ImageCachingService.instance;
        ImageRequestHandler requestHandler = imageCachingService.requestHandler;
        ImageCachingDatabase database = imageCachingService.internalDatabase;
        ImageResponse response = new ImageResponse() {
            @Override
            public void onImageFetchSuccess(byte[] resultData) {
                ThreadUtil.runOnUIThread(() -> {
                    // Example: loadUrl("a") then loadUrl("b") before the bytes for "a" arrive;
                    // this compares "a" with "b", fails, and discards them.
                    if (url.equals(CFCircularNetworkImageView.this.url)) {
                        handleFetchSuccess(resultData);
                    }
                });
            }

            @Override
            public void onImageFetchFailure() {
                ThreadUtil.runOnUIThread(() -> {
                    if (url.equals(CFCircularNetworkImageView.this.url)) {
                        handleFetchFailure();
                    }
                });
            }
        };
        // The callback gets this url-checking response, not the view itself, so every result for
        // this load passes the stale check.
        ImageFetchCallback callback = new ImageFetchCallback(requestHandler, response, database, url, imageCachingService.networkChecks);

        // Look the image up in the cache on the database executor
        database.executorService.execute(() -> database.getImage(url, callback));
    }

    public CFNetworkImageView.ImageLoadListener getImageLoadListener() {
        return imageLoadListener;
    }
}
