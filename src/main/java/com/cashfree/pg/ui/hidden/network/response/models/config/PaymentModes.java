/*
 * Holds the net banking, wallet and pay-later option lists and parses one list at a time from the
 * paymentModes object.
 */
package com.cashfree.pg.ui.hidden.network.response.models.config;

import com.brilaria.rubik.util.AppHelper;
import com.cashfree.pg.ui.hidden.network.response.ISerializable;
import com.cashfree.pg.ui.hidden.utils.TransactionPaymentModes;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentModes implements ISerializable {

    public ArrayList<PaymentOption> netBankingOptions = new ArrayList<>();
    public ArrayList<PaymentOption> walletOptions = new ArrayList<>();
    public ArrayList<PaymentOption> payLaterOptions = new ArrayList<>();

    /**
     * Looks up the key named after the enum constant, for example NET_BANKING; an explicit JSON
     * null gives an empty list, and a missing key throws in get and also gives an empty list.
     */
    public static ArrayList<PaymentOption> parseOptions(TransactionPaymentModes type, JSONObject object) {
        ArrayList<PaymentOption> options = new ArrayList<>();
        try {
            if (object.get(type.name()) == JSONObject.NULL) {
                return options;
            }
            JSONArray jsonArray = object.getJSONArray(type.name());
            // A non-object entry ends the loop; options parsed before it are kept.
            for (int i = 0; i < jsonArray.length(); i++) {
                PaymentOption paymentOption = new PaymentOption();
                // parsePaymentOption never sets group, so every option keeps this empty string.
                paymentOption.group = "";
                paymentOption.parsePaymentOption(jsonArray.getJSONObject(i));
                options.add(paymentOption);
            }
        } catch (JSONException e) {
            AppHelper.printError(e);
        }

        return options;
    }
}
