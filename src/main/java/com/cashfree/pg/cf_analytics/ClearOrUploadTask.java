package com.cashfree.pg.cf_analytics;

import android.database.sqlite.SQLiteDatabase;

/**
 * Either clears all analytics tables (operation 0) or starts the upload of stored payment events.
 */
public final class ClearOrUploadTask implements Runnable {
    public final Object databaseOrService;
    public final int operation;

    public ClearOrUploadTask(Object databaseOrService, int operation) {
        this.operation = operation;
        this.databaseOrService = databaseOrService;
    }

    public final void run() {
        // Operation 0 expects databaseOrService to be a CFAnalyticsDatabase. Any other value expects a
        // CFAnalyticsService.
        switch (this.operation) {
            case 0:
                // Every stored row is removed, whether or not it has been uploaded.
                SQLiteDatabase writableDatabase = ((CFAnalyticsDatabase) this.databaseOrService).databaseHelper.getWritableDatabase();
                writableDatabase.delete("PAYMENT_EVENT", null, null);
                writableDatabase.delete("USER_EVENT", null, null);
                writableDatabase.delete("USER_EXCEPTION", null, null);
                writableDatabase.close();
                break;

            default: {
                CFAnalyticsService service = (CFAnalyticsService) this.databaseOrService;
                PaymentEventUploader uploader = new PaymentEventUploader(service);
                CFAnalyticsDatabase database = service.database;
                // The read is queued through execute rather than run here. Code 3 falls into
                // AnalyticsDatabaseTask's default branch, which hands the events back to this uploader.
                database.executorService.execute(new AnalyticsDatabaseTask(database, uploader, 3));
            }
        }
    }
}
