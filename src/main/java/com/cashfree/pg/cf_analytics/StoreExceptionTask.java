/*
 * Writes one CFLoggedException as a USER_EXCEPTION row. Once the insert returns, it runs the
 * callback, if one was given, on the same thread. The row's _id is what the upload read matches
 * against a payment event's id, so an exception is sent only with the payment event whose id it
 * carries.
 */
package com.cashfree.pg.cf_analytics;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.cashfree.pg.cf_analytics.crash.CFLoggedException;

/**
 * Stores a logged exception, then runs the optional callback.
 */
public final class StoreExceptionTask implements Runnable {
    public final CFAnalyticsDatabase database;
    public final CFLoggedException exception;
    public final Runnable callback;

    public StoreExceptionTask(CFAnalyticsDatabase database, CFLoggedException exception, Runnable callback) {
        this.database = database;
        this.exception = exception;
        this.callback = callback;
    }

    public final void run() {
        SQLiteDatabase writableDatabase = this.database.databaseHelper.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("_id", this.exception.id);
        contentValues.put("exception_level", this.exception.level);
        contentValues.put("exception_culprit", this.exception.culprit);
        contentValues.put("timestamp", this.exception.timestamp);
        contentValues.put("exception_values", this.exception.values);

        // There is no lookup before the insert, so storing the same exception twice gives two
        // rows.
        writableDatabase.insert("USER_EXCEPTION", null, contentValues);

        if (this.callback != null) {
            this.callback.run();
        }
    }
}
