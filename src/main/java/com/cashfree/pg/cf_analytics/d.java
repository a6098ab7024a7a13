package com.cashfree.pg.cf_analytics;

import android.database.sqlite.SQLiteDatabase;

/**
 * Either clears all analytics tables (operation 0) or starts the upload of stored payment events.
 */
public final class d implements Runnable {
    public final Object b;
    public final int a;

    public d(Object obj, int operation) {
        this.a = operation;
        this.b = obj;
    }

    public final void run() {
        // Operation 0 expects b to be a CFAnalyticsDatabase. Any other value expects a
        // CFAnalyticsService.
        switch (this.a) {
            case 0:
                // Every stored row is removed, whether or not it has been uploaded.
                SQLiteDatabase writableDatabase = ((CFAnalyticsDatabase) this.b).databaseHelper.getWritableDatabase();
                writableDatabase.delete("PAYMENT_EVENT", null, null);
                writableDatabase.delete("USER_EVENT", null, null);
                writableDatabase.delete("USER_EXCEPTION", null, null);
                writableDatabase.close();
                break;

            default: {
                CFAnalyticsService CFAnalyticsService = (CFAnalyticsService) this.b;
                c CFPaymentEventUploader = new c(CFAnalyticsService);
                CFAnalyticsDatabase cFAnalyticsDatabase = CFAnalyticsService.database;
                // The read is queued through execute rather than run here. Code 3 falls into a_2's
                // default branch, which hands the events back to this c.
                cFAnalyticsDatabase.executorService.execute(new a_2(cFAnalyticsDatabase, CFPaymentEventUploader, 3));
            }
        }
    }
}
