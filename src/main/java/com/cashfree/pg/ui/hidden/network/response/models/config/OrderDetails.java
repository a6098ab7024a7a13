/*
 * Fills the order fields from the orderDetails JSON object and marks the order expired when its
 * expiry time has passed.
 */
package com.cashfree.pg.ui.hidden.network.response.models.config;

import com.brilaria.rubik.util.AppHelper;
import com.cashfree.pg.ui.hidden.network.response.ISerializable;
import com.cashfree.pg.ui.hidden.utils.OrderStatus;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetails implements ISerializable {

    public OrderStatus status;

    public String currency;

    public double amount;

    public String orderId;

    public String customerPhone;


    public final void parseOrderDetails(JSONObject object) {
        try {
            // Fields are set in order, so a missing key leaves the rest unset; an unknown
            // orderStatus throws IllegalArgumentException, which this catch does not handle.
            status = OrderStatus.valueOf(object.getString("orderStatus"));
            currency = object.getString("orderCurrency");
            amount = object.getDouble("orderAmount");
            orderId = object.getString("orderId");

            String customerPhone = object.getString("customerPhone");

            this.customerPhone = customerPhone;

            String expiryTime = object.getString("orderExpiryTime");

            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            // The expiry string carries no zone, so it is read as IST time.
            format.setTimeZone(TimeZone.getTimeZone("IST"));

            try {
                Date expiryTimeDate = format.parse(expiryTime);

                if (expiryTimeDate != null) {
                    // Moves the parsed instant 19,800,000 ms (five and a half hours) earlier
                    // before comparing: with a parsed expiry six hours from now, the status turns
                    // EXPIRED once thirty minutes pass.
                    expiryTimeDate.setTime(expiryTimeDate.getTime() - 19800000);
                    if (System.currentTimeMillis() >= expiryTimeDate.getTime()) {
                        status = OrderStatus.EXPIRED;
                    }
                }
            } catch (ParseException e) {
                // An expiry that cannot be parsed keeps the status sent in the JSON.
                e.printStackTrace();
            }

        } catch (JSONException e) {
            AppHelper.printError(e);
        }
    }
}
