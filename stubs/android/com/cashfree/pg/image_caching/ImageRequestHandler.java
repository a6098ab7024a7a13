/* Stand-in for the Cashfree PG SDK (image-caching), which no registry here serves: starts the
 * network fetches of images that are not cached. */
package com.cashfree.pg.image_caching;

public class ImageRequestHandler {
}
