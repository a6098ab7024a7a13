/*
 * Parses the emiDetails array into a list of EmiOption entries.
 */
package com.cashfree.pg.ui.hidden.network.response.models.config;

import com.brilaria.rubik.util.AppHelper;
import com.cashfree.pg.ui.hidden.network.response.ISerializable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmiDetails implements ISerializable {

    /**
     * Starts as the shared immutable empty list and is replaced by a mutable list only when the
     * emiDetails array exists.
     */
    public List<EmiOption> options = Collections.emptyList();

    public final void parseEmiDetails(JSONObject object) {
        try {
            JSONArray array = object.getJSONArray("emiDetails");
            options = new ArrayList<>();

            for (int i = 0; i < array.length(); i++) {
                EmiOption emiOption = new EmiOption();
                // parseEmiOption catches its own errors, so each object entry is added; a
                // non-object entry throws and ends the loop, keeping earlier options.
                emiOption.parseEmiOption(array.getJSONObject(i));
                options.add(emiOption);
            }
        } catch (JSONException e) {
            AppHelper.printError(e);
        }
    }
}
