/*
 * Image view that first shows a placeholder and then replaces it with an image fetched by url
 * through the shared ImageCachingService. loadUrl queues a cache lookup on the database executor
 * with an ImageFetchCallback, which returns cached bytes or falls back to the network. Results
 * pass through an anonymous ImageResponse that moves to the UI thread and ignores them unless the
 * url still matches. Both results are applied only while shouldLoad is true, and attach and detach
 * toggle it. ImageLoadListener, declared here, is the callback both network image views use.
 */
package com.cashfree.pg.ui.api.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.cashfree.pg.base.logger.CFLoggerService;
import com.cashfree.pg.base.util.CFTextUtil;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.image_caching.ImageCachingService;
import com.cashfree.pg.image_caching.ImageFetchCallback;
import com.cashfree.pg.image_caching.ImageRequestHandler;
import com.cashfree.pg.image_caching.ImageResponse;
import com.cashfree.pg.image_caching.database.ImageCachingDatabase;

import java.io.ByteArrayInputStream;

public class CFNetworkImageView extends AppCompatImageView implements ImageResponse {

    /**
     * Passed to setImageResource with no zero check, on both load and failure.
     */
    @DrawableRes
    private int placeHolderId;
    /**
     * Set only for a non-empty url, so an empty loadUrl keeps the previous value.
     */
    private String url;
    private boolean shouldLoad = true;
    private ImageLoadListener imageLoadListener;

    public CFNetworkImageView(Context context) {
        super(context);
    }

    public CFNetworkImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CFNetworkImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        shouldLoad = true;
    }

    @Override
    public void onDetachedFromWindow() {
        // shouldLoad is cleared here, so results that arrive after detach are not applied
        // to the image.
        shouldLoad = false;
        super.onDetachedFromWindow();
    }

    public void setImageLoadListener(ImageLoadListener imageLoadListener) {
        this.imageLoadListener = imageLoadListener;
    }

    /**
     * Both the listener and the placeholder depend on shouldLoad, so a detached view reports
     * nothing and keeps its image.
     */
    private void handleFetchFailure() {
        if (shouldLoad && imageLoadListener != null) {
            imageLoadListener.onLoadFailure();
        }

        if (shouldLoad) {
            setImageResource(placeHolderId);
        }
    }

    /**
     * Runs on the UI thread without the url check that the loadUrl response applies.
     */
    @Override
    public void onImageFetchFailure() {
        ThreadUtil.runOnUIThread(() -> CFNetworkImageView.invokeFetchFailure(this));
    }

    public static void invokeFetchFailure(CFNetworkImageView handle) {
        handle.handleFetchFailure();
    }

    /**
     * Skipped entirely while detached. A null Bitmap becomes an exception, so undecodable bytes
     * tell the listener of failure and log the message.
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

                CFLoggerService.getInstance().e("CFNetworkImageView", exception.getMessage());
            }
        }
    }
    @Override
    public void onImageFetchSuccess(byte[] resultData) {
        ThreadUtil.runOnUIThread(() -> CFNetworkImageView.invokeFetchSuccess(this, resultData));
    }

    public static void invokeFetchSuccess(CFNetworkImageView handle, byte[] resultData) {
        handle.handleFetchSuccess(resultData);
    }

    /**
     * The placeholder is shown at once, before the lookup, and it stays if the url is empty.
     */
    public void loadUrl(String url, @DrawableRes int placeHolderId) {
        setImageResource(placeHolderId);
        this.placeHolderId = placeHolderId;

        // An empty url returns without notifying the listener or changing this.url. Example:
        // loadUrl("a") then loadUrl("") leaves this.url as "a", so a pending result for "a" can
        // still replace the placeholder.
        if (CFTextUtil.isEmpty(url)) {
            return;
        }

        this.url = url;

        ImageCachingService imageCachingService = ImageCachingService.instance;
        ImageRequestHandler requestHandler = imageCachingService.requestHandler;
        ImageCachingDatabase database = imageCachingService.internalDatabase;
        ImageResponse response = new ImageResponse() {
            @Override
            public void onImageFetchSuccess(byte[] resultData) {
                ThreadUtil.runOnUIThread(() -> {
                    // Compares the url captured for this load with the view's latest one; an older
                    // load's bytes are dropped.
                    if (url.equals(CFNetworkImageView.this.url)) {
                        handleFetchSuccess(resultData);
                    }
                });
            }

            @Override
            public void onImageFetchFailure() {
                ThreadUtil.runOnUIThread(() -> {
                    if (url.equals(CFNetworkImageView.this.url)) {
                        handleFetchFailure();
                    }
                });
            }
        };
        // Built with the url-checking response rather than the view, so cached and network results
        // both pass that check.
        ImageFetchCallback callback = new ImageFetchCallback(requestHandler, response, database, url, imageCachingService.networkChecks);

        // Look the image up in the cache on the database executor
        database.executorService.execute(() -> database.getImage(url, callback));
    }

    public ImageLoadListener getImageLoadListener() {
        return imageLoadListener;
    }

    /**
     * Callback for the outcome of a load. onLoadSuccess runs after the bitmap is set, and
     * onLoadFailure runs after a decode error or a fetch failure.
     */
    public interface ImageLoadListener {
        void onLoadSuccess();

        void onLoadFailure();
    }
}
