/* Stand-in for the Cashfree PG SDK (image-caching), which no registry here serves: the
 * image cache: an IMAGES table keyed by url, read and written on its own executor. */
package com.cashfree.pg.image_caching.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cashfree.pg.base.IAction;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageCachingDatabase {
    public final ExecutorService executorService = Executors.newSingleThreadExecutor();
    public final SQLiteOpenHelper databaseHelper;

    public ImageCachingDatabase(Context context) {
        databaseHelper = new SQLiteOpenHelper(context, "cf_image_cache.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IMAGES (url TEXT PRIMARY KEY, image BLOB, created_timestamp INTEGER, accessed_timestamp INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Hands the cached bytes of url, or null when it is not cached, to the callback. */
    public void getImage(String url, IAction callback) {
        byte[] image = null;
        try (Cursor cursor = databaseHelper.getReadableDatabase().query("IMAGES", new String[]{"image"}, "url = ?", new String[]{url}, null, null, null)) {
            if (cursor.moveToFirst()) {
                image = cursor.getBlob(0);
            }
        }
        callback.onResult(image);
    }

    public void putImage(String url, byte[] image) {
        executorService.execute(() -> {
            long now = System.currentTimeMillis();
            ContentValues values = new ContentValues();
            values.put("url", url);
            values.put("image", image);
            values.put("created_timestamp", now);
            values.put("accessed_timestamp", now);
            databaseHelper.getWritableDatabase().insertWithOnConflict("IMAGES", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        });
    }
}
