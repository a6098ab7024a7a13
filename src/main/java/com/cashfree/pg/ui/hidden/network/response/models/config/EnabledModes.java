/*
 * Derives the payment modes a checkout may offer: a set of allowed modes from the order's
 * comma-separated paymentModes string, and a list of enabled modes from
 * paymentSettings.enabledModes. Names that match no enum constant are skipped one at a time, while
 * a missing section leaves both collections empty.
 */
package com.cashfree.pg.ui.hidden.network.response.models.config;

import com.cashfree.pg.base.logger.CFLoggerService;
import com.cashfree.pg.base.util.CFTextUtil;
import com.cashfree.pg.ui.api.CFPaymentComponent.CFPaymentModes;
import com.cashfree.pg.ui.hidden.network.response.ISerializable;
import com.cashfree.pg.ui.hidden.utils.OrderDetailsPaymentModes;
import com.cashfree.pg.ui.hidden.utils.TransactionPaymentModes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EnabledModes implements ISerializable {

    /**
     * Starts as the shared immutable empty list; parseEnabledModes replaces it with a mutable one
     * before reading anything.
     */
    public List<TransactionPaymentModes> enabledModes = Collections.emptyList();

    public HashSet<CFPaymentModes> allowedModes = new HashSet<>();


    /**
     * Returns the default set for a null, empty or separator-only string such as ",,", but an
     * empty set when every token is unknown.
     */
    public static HashSet<CFPaymentModes> parseModes(String paymentModes) {

        HashSet<CFPaymentModes> allowedModes = new HashSet<>();

        if (paymentModes == null || CFTextUtil.isEmpty(paymentModes)) {
            return defaultModes();
        }


        // Tokens are not trimmed, so a space after a comma becomes part of the next name, which
        // must then match a constant exactly.
        String[] modes = paymentModes.split(",");

        if (modes.length == 0) {
            return defaultModes();
        }

        for (String paymentMode : modes) {
            try {

                CFPaymentModes cfPaymentModes = null;

                // mapped by the declaration order of OrderDetailsPaymentModes
                switch (OrderDetailsPaymentModes.valueOf(paymentMode).ordinal()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        cfPaymentModes = CFPaymentModes.CARD;
                        break;
                    case 4:
                        cfPaymentModes = CFPaymentModes.NB;
                        break;
                    case 5:
                        cfPaymentModes = CFPaymentModes.UPI;
                        break;
                    case 6:
                        cfPaymentModes = CFPaymentModes.PAYPAL;
                        break;
                    case 7:
                        cfPaymentModes = CFPaymentModes.PAY_LATER;
                        break;
                }

                if (cfPaymentModes != null) {
                    allowedModes.add(cfPaymentModes);
                }
            } catch (Exception e) {
                CFLoggerService.getInstance().getClass();
            }
        }

        return allowedModes;
    }

    /**
     * Builds a new set on each call; it includes EMI and WALLET, which the switch in parseModes
     * never produces.
     */
    public static HashSet<CFPaymentModes> defaultModes() {

        HashSet<CFPaymentModes> allowedModes = new HashSet<>();
        allowedModes.add(CFPaymentModes.CARD);
        allowedModes.add(CFPaymentModes.EMI);
        allowedModes.add(CFPaymentModes.UPI);
        allowedModes.add(CFPaymentModes.NB);
        allowedModes.add(CFPaymentModes.WALLET);
        allowedModes.add(CFPaymentModes.PAY_LATER);
        allowedModes.add(CFPaymentModes.PAYPAL);

        return allowedModes;
    }

    public final void parseEnabledModes(JSONObject object) {
        enabledModes = new ArrayList<>();

        try {
            // Read first, so a missing paymentSettings throws before allowedModes is set and
            // leaves it as the empty set.
            JSONObject paymentSettings = object.getJSONObject("paymentSettings");

            JSONObject orderDetails = object.getJSONObject("orderDetails");
            // A missing key gives null, which parseModes turns into the default set.
            String paymentModes = orderDetails.optString("paymentModes", null);

            allowedModes = EnabledModes.parseModes(paymentModes);

            JSONArray array = paymentSettings.getJSONArray("enabledModes");

            for (int i = 0; i < array.length(); i++) {
                try {
                    enabledModes.add(TransactionPaymentModes.valueOf(array.getString(i)));
                } catch (Exception e) {
                    CFLoggerService.getInstance().getClass();
                }
            }
        } catch (Exception e) {
            CFLoggerService.getInstance().getClass();
        }
    }
}
