/* Stand-in for the Cashfree PG SDK (image-caching), which no registry here serves: the GET of
 * one image. */
package com.cashfree.pg.image_caching.network;

import com.cashfree.pg.network.ContentType;
import com.cashfree.pg.network.NetworkRequest;
import com.cashfree.pg.network.RestApi;

import java.util.concurrent.ExecutorService;

public class ImageNetworkRequest extends NetworkRequest {
    public ImageNetworkRequest(String url, ContentType contentType, RestApi restApi, ExecutorService executorService) {
        super(url, contentType, restApi, executorService);
    }
}
