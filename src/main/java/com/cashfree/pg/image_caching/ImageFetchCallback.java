/*
 * Looks up one url's image outcome from the cache and, on a miss, starts a network fetch for it. A
 * non-null byte array goes straight to the ImageResponse. A null result builds a GET request on
 * the database's executor, and its results go to an ImageRequestHandler$1 listener built from the
 * handler, database, url and response, not back to this class. All fields are final and set once
 * in the constructor.
 */
package com.cashfree.pg.image_caching;

import com.cashfree.pg.base.IAction;
import com.cashfree.pg.image_caching.database.ImageCachingDatabase;
import com.cashfree.pg.image_caching.network.ImageNetworkRequest;
import com.cashfree.pg.network.ContentType;
import com.cashfree.pg.network.GETApi;
import com.cashfree.pg.network.NetworkRequest;
import com.cashfree.pg.ui.api.NetworkCheck;

import java.io.Serializable;
import java.util.concurrent.ExecutorService;

public final class ImageFetchCallback implements IAction {
    public final ImageCachingDatabase database;
    public final String url;
    public final ImageResponse imageView;
    public final ImageRequestHandler requestHandler;
    public final NetworkCheck networkChecks;

    public ImageFetchCallback(ImageRequestHandler requestHandler, ImageResponse imageResponse, ImageCachingDatabase database, String url, NetworkCheck networkChecks) {
        this.requestHandler = requestHandler;
        this.imageView = imageResponse;
        this.database = database;
        this.url = url;
        this.networkChecks = networkChecks;
    }

    @Override
    public final void onResult(Serializable result) {
        // The cast throws ClassCastException for a non-null result that is not a byte array; a
        // null result casts without error and selects the network branch.
        byte[] resultData = (byte[]) result;
        if (resultData != null) {
            imageView.onImageFetchSuccess(resultData);
        } else {
            // Not cached: fetch the image over the network
            ImageRequestHandler$1 responseListener = new ImageRequestHandler$1(requestHandler, database, url, imageView);
            ExecutorService executorService = database.executorService;
            ContentType contentType = ContentType.APPLICATION_JSON;
            GETApi api = new GETApi();
            NetworkRequest request = new ImageNetworkRequest(url, contentType, api, executorService);
            // The listener and network checks are attached before execute so they are in place
            // when the request runs.
            request.setResponseListener(responseListener);
            request.setNetworkChecks(networkChecks);
            request.execute(url, null);
        }
    }
}
