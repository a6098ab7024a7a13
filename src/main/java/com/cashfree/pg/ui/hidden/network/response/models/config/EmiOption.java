/*
 * Checks one EMI option entry and builds one empty Scheme for each entry of its schemes array.
 */
package com.cashfree.pg.ui.hidden.network.response.models.config;

import com.brilaria.rubik.util.AppHelper;
import com.cashfree.pg.base.logger.CFLoggerService;
import com.cashfree.pg.ui.hidden.network.response.ISerializable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmiOption implements ISerializable {

    public List<Scheme> schemes = Collections.emptyList();

    /**
     * paymentCode, nick and name are read only as required checks: if any is missing, schemes
     * stays the immutable empty list.
     */
    public final void parseEmiOption(JSONObject jsonObject) {
        try {
            jsonObject.getInt("paymentCode");
            jsonObject.getString("nick");
            jsonObject.getString("name");

            JSONArray schemes = jsonObject.getJSONArray("schemes");
            ArrayList<Scheme> schemeList = new ArrayList<>();
            // Assigned before the loop, so entries added before a failure stay visible.
            this.schemes = schemeList;

            try {
                for (int i = 0; i < schemes.length(); i++) {
                    Scheme scheme = new Scheme();
                    // A non-object entry throws here and the middle catch ends the loop, so
                    // schemes holds one entry per leading object element; for [{},5,{}] it holds
                    // one.
                    JSONObject schemeObject = schemes.getJSONObject(i);
                    // Scheme fields are checked but not stored; a missing one only logs, and the
                    // scheme is still added.
                    try {
                        schemeObject.getInt("paymentCode");
                        schemeObject.getDouble("totalAmount");
                        schemeObject.getInt("months");
                        schemeObject.getDouble("emiAmount");
                        schemeObject.getDouble("interest");
                        schemeObject.getInt("emiPlan");
                    } catch (JSONException e) {
                        AppHelper.printError(e);
                    }
                    schemeList.add(scheme);
                }
            } catch (JSONException e) {
                CFLoggerService.getInstance().getClass();
            }
        } catch (JSONException e) {
            AppHelper.printError(e);
        }
    }


}
