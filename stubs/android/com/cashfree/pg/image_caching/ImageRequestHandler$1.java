/* Stand-in for the Cashfree PG SDK (image-caching), which no registry here serves: the response
 * listener of one image fetch: stores the image in the cache and hands it to the view. */
package com.cashfree.pg.image_caching;

import com.cashfree.pg.image_caching.database.ImageCachingDatabase;
import com.cashfree.pg.network.ResponseListener;

public class ImageRequestHandler$1 implements ResponseListener {
    private final ImageCachingDatabase database;
    private final String url;
    private final ImageResponse imageResponse;

    public ImageRequestHandler$1(ImageRequestHandler handler, ImageCachingDatabase database, String url, ImageResponse imageResponse) {
        this.database = database;
        this.url = url;
        this.imageResponse = imageResponse;
    }

    @Override
    public void onResponse(byte[] response) {
        database.putImage(url, response);
        imageResponse.onImageFetchSuccess(response);
    }

    @Override
    public void onError(byte[] response) {
        imageResponse.onImageFetchFailure();
    }

    @Override
    public void onErrorAfterRetry() {
        imageResponse.onImageFetchFailure();
    }

    @Override
    public void onNetworkNotConnected() {
        imageResponse.onImageFetchFailure();
    }

    @Override
    public void onRequestCancelled() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }
}
