/*
 * A Runnable that writes one cached image row, keyed by URL, into the IMAGES table, so the insert
 * can be handed to a background thread or executor.
 */
package image.cache;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.cashfree.pg.image_caching.database.ImageCachingDatabase;

public final class ImageInsertTask implements Runnable {

    public final ImageCachingDatabase database;
    public final String url;
    public final byte[] image;
    public final long timestamp;

    public ImageInsertTask(final ImageCachingDatabase database,
                           final String url,
                           final byte[] image,
                           final long timestamp) {
        this.database = database;
        this.url = url;
        this.image = image;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        // insert needs a writable handle; the handle is closed at the end of this run.
        final SQLiteDatabase db = database.databaseHelper.getWritableDatabase();

        final ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("image", image);
        values.put("created_timestamp", timestamp);
        // Both timestamps start equal, so a freshly stored image counts as accessed at the moment
        // it was inserted.
        values.put("accessed_timestamp", timestamp);

        db.insert("IMAGES", null, values);
        db.close();
    }
}
