/* Stand-in for the Cashfree PG SDK (image-caching), which no registry here serves: receives a
 * fetched image. */
package com.cashfree.pg.image_caching;

public interface ImageResponse {
    void onImageFetchSuccess(byte[] image);

    void onImageFetchFailure();
}
