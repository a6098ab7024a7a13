/*
 * Deletes one stored payment event's rows from the payment, user event and user exception tables
 * once `onResult` is called with true. The service supplies the database, and the event supplies
 * the id that matches rows in all three tables.
 */
package com.cashfree.pg.cf_analytics;

import android.database.sqlite.SQLiteDatabase;

import com.cashfree.pg.base.IAction;
import com.cashfree.pg.cf_analytics.database.PaymentEvent;

import java.io.Serializable;

/**
 * Deletes the stored rows of a payment event when called with true.
 */
public final class PaymentEventDeleter implements IAction {
    public final PaymentEvent paymentEvent;
    public final CFAnalyticsService service;

    public PaymentEventDeleter(CFAnalyticsService service, PaymentEvent paymentEvent) {
        this.service = service;
        this.paymentEvent = paymentEvent;
    }

    public final void onResult(Serializable serializable) {
        // A null result would throw a NullPointerException when it is unboxed at the `if`.
        Boolean uploaded = (Boolean) serializable;
        if (uploaded) {
            SQLiteDatabase writableDatabase = this.service.database.databaseHelper.getWritableDatabase();

            // One id array serves all three deletes, so only rows whose `_id` equals this payment
            // event's id are removed.
            String[] idArgs = new String[]{this.paymentEvent.id};

            writableDatabase.delete("PAYMENT_EVENT", "_id = ?", idArgs);
            writableDatabase.delete("USER_EVENT", "_id = ?", idArgs);
            writableDatabase.delete("USER_EXCEPTION", "_id = ?", idArgs);
            // The database is closed only after all three deletes have run.
            writableDatabase.close();
        }
    }
}
