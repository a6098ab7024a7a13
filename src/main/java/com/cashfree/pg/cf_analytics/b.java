package com.cashfree.pg.cf_analytics;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.cashfree.pg.cf_analytics.crash.CFLoggedException;

/**
 * Stores a logged exception, then runs the optional callback.
 */
public final class b implements Runnable {
    public final CFAnalyticsDatabase a;
    public final CFLoggedException b;
    public final Runnable c;

    public b(CFAnalyticsDatabase cFAnalyticsDatabase, CFLoggedException CFLoggedException, Runnable runnable) {
        this.a = cFAnalyticsDatabase;
        this.b = CFLoggedException;
        this.c = runnable;
    }

    /**
     * SQLiteDatabase.insert reports an error by returning -1 rather than throwing. So the
     * callback, when not null, runs whether or not the row was stored.
     */
    public final void run() {
        SQLiteDatabase writableDatabase = this.a.databaseHelper.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        // This _id links the exception to the payment event it is read back and deleted with.
        contentValues.put("_id", this.b.id);
        contentValues.put("exception_level", this.b.level);
        contentValues.put("exception_culprit", this.b.culprit);
        contentValues.put("timestamp", this.b.timestamp);
        contentValues.put("exception_values", this.b.values);

        writableDatabase.insert("USER_EXCEPTION", null, contentValues);

        if (this.c != null) {
            this.c.run();
        }
    }
}
