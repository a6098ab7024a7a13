/*
 * Reads one payment option's code, nick, display name and active flag from JSON.
 */
package com.cashfree.pg.ui.hidden.network.response.models.config;

import com.brilaria.rubik.util.AppHelper;
import com.cashfree.pg.ui.hidden.network.response.ISerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentOption implements ISerializable {

    public int code;
    public String nick;
    public String display;
    public String group;
    public boolean active;

    /**
     * Keys are read in order, so a missing display leaves active false; paymentGroup is only
     * checked, not stored, and its absence only logs.
     */
    public final void parsePaymentOption(JSONObject jsonObject) {
        try {
            code = jsonObject.getInt("code");
            nick = jsonObject.getString("nick");
            display = jsonObject.getString("display");
            active = jsonObject.getBoolean("isActive");
            jsonObject.getString("paymentGroup");
        } catch (JSONException e) {
            AppHelper.printError(e);
        }
    }
}
