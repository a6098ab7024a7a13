/*
 * Reads and writes the analytics SQLite tables PAYMENT_EVENT, USER_EVENT and USER_EXCEPTION
 * through the helper of a CFAnalyticsDatabase, one operation per task. The two write codes store
 * one row each. The two read codes hand their result to the object passed as argument, on whatever
 * thread runs the task. The tables are linked by _id: the upload read attaches only the user event
 * and exception rows whose _id equals a payment event's id. ClearOrUploadTask queues that upload
 * read on the database's executorService.
 */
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
public final class AnalyticsDatabaseTask implements Runnable {
    /**
     * Gives access to the database helper; each branch asks it for a readable or writable database
     * at the moment the branch runs.
     */
    public final CFAnalyticsDatabase database;
    public final Object argument;
    public final int operation;

    /**
     * The code picks the type of argument. 0 expects an IAction, 1 a PaymentEvent, 2 a CFDbEvent,
     * and any other value a PaymentEventUploader. run casts argument to that type, so a mismatch
     * throws ClassCastException.
     */
    public AnalyticsDatabaseTask(CFAnalyticsDatabase database, Object argument, int operation) {
        this.operation = operation;
        this.database = database;
        this.argument = argument;
    }

    /**
     * run itself takes no lock, so the order between tasks, such as an insert finishing before the
     * upload read, depends on the executor the tasks are run on.
     */
    public final void run() {
        switch (this.operation) {
        	// Report whether any payment event is stored
        	case 0:
            // queryNumEntries counts every row, so the callback gets true for one stored event or
            // more and false for an empty table.
            boolean hasPaymentEvent = DatabaseUtils.queryNumEntries(this.database.databaseHelper.getReadableDatabase(), "PAYMENT_EVENT") > 0;
            ((IAction) this.argument).onResult(hasPaymentEvent);
            		break;
            	
        	// Insert Payment Event
            case 1:
                SQLiteDatabase writableDatabase = database.databaseHelper.getWritableDatabase();

                // The id is looked up first, so a second insert with the same id keeps the stored
                // row and drops the new values. The cursor is closed before the insert.
                String[] idArgs = new String[]{((PaymentEvent) this.argument).id};
                Cursor query = writableDatabase.query("PAYMENT_EVENT", new String[]{"_id"}, "_id = ?", idArgs, null, null, null);
                boolean alreadyStored = query.getCount() > 0;
                query.close();

                if (!alreadyStored) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_id", ((PaymentEvent) this.argument).id);
                    contentValues.put("environment", ((PaymentEvent) this.argument).environment);
                    contentValues.put("sdk_version", ((PaymentEvent) this.argument).sdkVersion);
                    contentValues.put("release_version", ((PaymentEvent) this.argument).releaseVersion);
                    contentValues.put("source", ((PaymentEvent) this.argument).source);
                    contentValues.put("request_id", ((PaymentEvent) this.argument).requestId);

                    contentValues.put("contexts", ((PaymentEvent) this.argument).contexts);
                    contentValues.put("timestamp", ((PaymentEvent) this.argument).timestamp);

                    writableDatabase.insert("PAYMENT_EVENT", null, contentValues);
                }
                break;

            // Insert User Event
            case 2:
                SQLiteDatabase userEventDatabase = database.databaseHelper.getWritableDatabase();

                // There is no lookup here, so two user events with the same id are both stored. To
                // be sent on upload, _id has to hold the owning payment event's id, because the
                // read below fetches user events by that id.
                ContentValues userEventValues = new ContentValues();
                userEventValues.put("_id", ((CFDbEvent)this.argument).id);
                userEventValues.put("name", ((CFDbEvent)this.argument).name);
                userEventValues.put("network_type", ((CFDbEvent)this.argument).networkType);
                userEventValues.put("free_ram", ((CFDbEvent)this.argument).freeRam);
                userEventValues.put("extra_params", ((CFDbEvent)this.argument).extraParams);
                userEventValues.put("timestamp", ((CFDbEvent)this.argument).timestamp);
                userEventDatabase.insert("USER_EVENT", null, userEventValues);
            		break;

            // Get up to 20 payment events with their user events and exceptions
            default:
                // Rows are read oldest first with a limit of 20. With 25 stored events, the 20
                // earliest are read and the other 5 wait for a later upload.
                Cursor paymentEventRows = database.databaseHelper.getReadableDatabase().query("PAYMENT_EVENT", null, null, null, null, null, "timestamp ASC", " 20");
                ArrayList<PaymentEvent> events = new ArrayList<>();

                while (paymentEventRows.moveToNext()) {
                    String id = paymentEventRows.getString(paymentEventRows.getColumnIndex("_id"));
                    // The last argument is null because the user events and exceptions are
                    // attached below through userEvents and exceptions.
                    PaymentEvent event = new PaymentEvent(
                        id, 
                        paymentEventRows.getString(paymentEventRows.getColumnIndex("environment")), 
                        paymentEventRows.getString(paymentEventRows.getColumnIndex("sdk_version")), 
                        paymentEventRows.getString(paymentEventRows.getColumnIndex("source")), 
                        paymentEventRows.getString(paymentEventRows.getColumnIndex("request_id")), 
                        paymentEventRows.getString(paymentEventRows.getColumnIndex("release_version")), 
                        paymentEventRows.getString(paymentEventRows.getColumnIndex("contexts")), 
                        paymentEventRows.getLong(paymentEventRows.getColumnIndex("timestamp")), 
                        null
                    );

                    // One query per payment event gathers its user events in timestamp order. With
                    // no matching rows, the event gets an empty list rather than null.
                    Cursor userEventRows = database.databaseHelper.getReadableDatabase().query("USER_EVENT", null, "_id = ?", new String[]{id}, null, null, "timestamp ASC");
                    ArrayList<CFDbEvent> userEventList = new ArrayList();

                    while (userEventRows.moveToNext()) {
                        userEventList.add(new CFDbEvent(userEventRows.getLong(userEventRows.getColumnIndex("timestamp")), 
                            userEventRows.getString(userEventRows.getColumnIndex("_id")), 
                            userEventRows.getString(userEventRows.getColumnIndex("name")), 
                            userEventRows.getString(userEventRows.getColumnIndex("network_type")), 
                            userEventRows.getString(userEventRows.getColumnIndex("free_ram")), 
                            userEventRows.getString(userEventRows.getColumnIndex("extra_params")
                        )));
                    }
                    userEventRows.close();
                    event.userEvents = userEventList;

                    // Exceptions are gathered the same way, matched on the payment event's id and
                    // ordered by timestamp, and each cursor is closed before the next event is
                    // read.
                    Cursor exceptionRows = database.databaseHelper.getReadableDatabase().query("USER_EXCEPTION", null, "_id = ?", new String[]{event.id}, null , null, "timestamp ASC");
                    ArrayList<CFLoggedException> exceptionList = new ArrayList<>();

                    while (exceptionRows.moveToNext()) {
                        CFLoggedException exception = new CFLoggedException(exceptionRows.getString(exceptionRows.getColumnIndex("_id")), 
                            exceptionRows.getString(exceptionRows.getColumnIndex("exception_values")), 
                            exceptionRows.getString(exceptionRows.getColumnIndex("exception_level")), 
                            exceptionRows.getString(exceptionRows.getColumnIndex("exception_culprit")), 
                            exceptionRows.getLong(exceptionRows.getColumnIndex("timestamp"))
                        );

                        exceptionList.add(exception);
                    }
                    exceptionRows.close();

                    event.exceptions = exceptionList;

                    events.add(event);
                }
                // The list is handed to the uploader even when it is empty. The uploader sends
                // nothing in that case.
                paymentEventRows.close();

                ((PaymentEventUploader) this.argument).onResult(events);
            		break;
        } 
    }
}
