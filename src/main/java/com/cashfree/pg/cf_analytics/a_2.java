package com.cashfree.pg.cf_analytics;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.cashfree.pg.base.IAction;
import com.cashfree.pg.cf_analytics.crash.CFLoggedException;
import com.cashfree.pg.cf_analytics.database.CFDbEvent;
import com.cashfree.pg.cf_analytics.database.PaymentEvent;

import java.util.ArrayList;

/**
 * Runs one analytics database operation, selected by the operation code.
 */
public final class a_2 implements Runnable {
    public final CFAnalyticsDatabase b;
    public final Object c;
    public final int a;

    /**
     * The code picks the type of obj. 0 expects an IAction, 1 a PaymentEvent, 2 a CFDbEvent, and
     * any other value a c. run casts obj to that type, so a mismatch throws ClassCastException.
     */
    public a_2(CFAnalyticsDatabase cFAnalyticsDatabase, Object obj, int operation) {
        this.a = operation;
        this.b = cFAnalyticsDatabase;
        this.c = obj;
    }

    public final void run() {
        switch (this.a) {
        	// Report whether any payment event is stored
        	case 0:
            // The callback gets true only when at least one PAYMENT_EVENT row exists.
            boolean z = DatabaseUtils.queryNumEntries(this.b.databaseHelper.getReadableDatabase(), "PAYMENT_EVENT") > 0;
            ((IAction) this.c).onResult(z);
            		break;
            	
        	// Insert Payment Event
            case 1:
                SQLiteDatabase writableDatabase = b.databaseHelper.getWritableDatabase();

                String[] strArr = new String[]{((PaymentEvent) this.c).id};
                // The _id is looked up first so that this path stores a payment event at most
                // once. A second event with an already stored _id is dropped, not updated.
                Cursor query = writableDatabase.query("PAYMENT_EVENT", new String[]{"_id"}, "_id = ?", strArr, null, null, null);
                boolean z2 = query.getCount() > 0;
                query.close();

                if (!z2) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_id", ((PaymentEvent) this.c).id);
                    contentValues.put("environment", ((PaymentEvent) this.c).environment);
                    contentValues.put("sdk_version", ((PaymentEvent) this.c).sdkVersion);
                    contentValues.put("release_version", ((PaymentEvent) this.c).releaseVersion);
                    contentValues.put("source", ((PaymentEvent) this.c).source);
                    contentValues.put("request_id", ((PaymentEvent) this.c).requestId);

                    contentValues.put("contexts", ((PaymentEvent) this.c).contexts);
                    contentValues.put("timestamp", ((PaymentEvent) this.c).timestamp);

                    writableDatabase.insert("PAYMENT_EVENT", null, contentValues);
                }
                break;

            // Insert User Event
            case 2:
                SQLiteDatabase writableDatabase2 = b.databaseHelper.getWritableDatabase();

                ContentValues contentValues0 = new ContentValues();
                contentValues0.put("_id", ((CFDbEvent)this.c).id);
                contentValues0.put("name", ((CFDbEvent)this.c).name);
                contentValues0.put("network_type", ((CFDbEvent)this.c).networkType);
                contentValues0.put("free_ram", ((CFDbEvent)this.c).freeRam);
                contentValues0.put("extra_params", ((CFDbEvent)this.c).extraParams);
                contentValues0.put("timestamp", ((CFDbEvent)this.c).timestamp);
                writableDatabase2.insert("USER_EVENT", null, contentValues0);
            		break;

            // Get up to 20 payment events with their user events and exceptions
            default:
                // Rows come oldest first, and at most 20 are read per run. Any further rows stay
                // stored for a later run.
                Cursor query2 = b.databaseHelper.getReadableDatabase().query("PAYMENT_EVENT", null, null, null, null, null, "timestamp ASC", " 20");
                ArrayList<PaymentEvent> arrayList = new ArrayList<>();

                while (query2.moveToNext()) {
                    String string = query2.getString(query2.getColumnIndex("_id"));
                    // The last argument is null because the user events and exceptions are
                    // attached below through userEvents and exceptions.
                    PaymentEvent event = new PaymentEvent(
                        string, 
                        query2.getString(query2.getColumnIndex("environment")), 
                        query2.getString(query2.getColumnIndex("sdk_version")), 
                        query2.getString(query2.getColumnIndex("source")), 
                        query2.getString(query2.getColumnIndex("request_id")), 
                        query2.getString(query2.getColumnIndex("release_version")), 
                        query2.getString(query2.getColumnIndex("contexts")), 
                        query2.getLong(query2.getColumnIndex("timestamp")), 
                        null
                    );

                    // User events belong to a payment event by sharing its _id value. They are
                    // returned oldest first.
                    Cursor query3 = b.databaseHelper.getReadableDatabase().query("USER_EVENT", null, "_id = ?", new String[]{string}, null, null, "timestamp ASC");
                    ArrayList<CFDbEvent> arrayList2 = new ArrayList();

                    while (query3.moveToNext()) {
                        String str0 = "_id";
                        // The CFDbEvent constructor takes the timestamp first, ahead of the string
                        // columns.
                        arrayList2.add(new CFDbEvent(query3.getLong(query3.getColumnIndex("timestamp")), 
                            query3.getString(query3.getColumnIndex(str0)), 
                            query3.getString(query3.getColumnIndex("name")), 
                            query3.getString(query3.getColumnIndex("network_type")), 
                            query3.getString(query3.getColumnIndex("free_ram")), 
                            query3.getString(query3.getColumnIndex("extra_params")
                        )));
                    }
                    query3.close();
                    event.userEvents = arrayList2;

                    // Exceptions are matched to the payment event on the same _id, also oldest
                    // first.
                    Cursor query4 = b.databaseHelper.getReadableDatabase().query("USER_EXCEPTION", null, "_id = ?", new String[]{event.id}, null , null, "timestamp ASC");
                    ArrayList<CFLoggedException> arrayList3 = new ArrayList<>();

                    while (query4.moveToNext()) {
                        CFLoggedException CFLoggedException = new CFLoggedException(query4.getString(query4.getColumnIndex("_id")), 
                            query4.getString(query4.getColumnIndex("exception_values")), 
                            query4.getString(query4.getColumnIndex("exception_level")), 
                            query4.getString(query4.getColumnIndex("exception_culprit")), 
                            query4.getLong(query4.getColumnIndex("timestamp"))
                        );

                        arrayList3.add(CFLoggedException);
                    }
                    query4.close();

                    event.exceptions = arrayList3;

                    arrayList.add(event);
                }
                // The list is handed to c even when it is empty. c sends nothing in that case.
                query2.close();

                ((c) this.c).onResult(arrayList);
            		break;
        } 
    }
}
