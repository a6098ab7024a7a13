/* Stand-in for the Cashfree PG SDK (analytics), which no registry here serves: the SQLite store
 * of the SDK's payment events, user events and exceptions, used on its own executor. */
package com.cashfree.pg.cf_analytics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CFAnalyticsDatabase {
    public final SQLiteOpenHelper databaseHelper;
    public final ExecutorService executorService = Executors.newSingleThreadExecutor();

    public CFAnalyticsDatabase(Context context) {
        databaseHelper = new SQLiteOpenHelper(context, "cf_analytics.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE PAYMENT_EVENT (_id TEXT PRIMARY KEY, environment TEXT, sdk_version TEXT, release_version TEXT, source TEXT, request_id TEXT, contexts TEXT, timestamp INTEGER)");
                db.execSQL("CREATE TABLE USER_EVENT (_id TEXT, name TEXT, network_type TEXT, free_ram TEXT, extra_params TEXT, timestamp INTEGER)");
                db.execSQL("CREATE TABLE USER_EXCEPTION (_id TEXT, exception_values TEXT, exception_level TEXT, exception_culprit TEXT, timestamp INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }
}
