/* Stand-in for the Cashfree PG SDK (image-caching), which no registry here serves: holds the
 * shared image cache; initialize creates it. */
package com.cashfree.pg.image_caching;

import android.content.Context;

import com.cashfree.pg.image_caching.database.ImageCachingDatabase;
import com.cashfree.pg.ui.api.NetworkCheck;

public class ImageCachingService {
    public static ImageCachingService instance;

    public final ImageRequestHandler requestHandler = new ImageRequestHandler();
    public final ImageCachingDatabase internalDatabase;
    public final NetworkCheck networkChecks;

    private ImageCachingService(Context context, NetworkCheck networkChecks) {
        internalDatabase = new ImageCachingDatabase(context);
        this.networkChecks = networkChecks;
    }

    public static synchronized void initialize(Context context, NetworkCheck networkChecks) {
        if (instance == null) {
            instance = new ImageCachingService(context.getApplicationContext(), networkChecks);
        }
    }
}
