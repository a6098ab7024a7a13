/*
 * Parses the paymentSettings section into the enabled modes and the option lists for each type.
 */
package com.cashfree.pg.ui.hidden.network.response.models.config;

import com.brilaria.rubik.util.AppHelper;
import com.cashfree.pg.ui.hidden.network.response.ISerializable;
import com.cashfree.pg.ui.hidden.utils.TransactionPaymentModes;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentSettings implements ISerializable {


    public EnabledModes enabledModes;

    public PaymentModes paymentModes;


    /**
     * Expects the config root; if paymentSettings is missing, the first lookup throws and both
     * fields stay null.
     */
    public final void parseSettings(JSONObject jsonObject) {
        try {
            JSONObject paymentSettings = jsonObject.getJSONObject("paymentSettings");

            EnabledModes enabledModes = new EnabledModes();
            this.enabledModes = enabledModes;
            // Given the root and not paymentSettings, because EnabledModes also reads
            // orderDetails.
            enabledModes.parseEnabledModes(jsonObject);


            PaymentModes paymentModes = new PaymentModes();
            // Assigned before the paymentModes lookup, so if that object is missing this keeps
            // three empty lists.
            this.paymentModes = paymentModes;
            JSONObject paymentModesJSON = paymentSettings.getJSONObject("paymentModes");
            // Each type is looked up by its enum constant name inside the paymentModes object.
            paymentModes.netBankingOptions = PaymentModes.parseOptions(TransactionPaymentModes.NET_BANKING, paymentModesJSON);
            paymentModes.walletOptions = PaymentModes.parseOptions(TransactionPaymentModes.Wallet, paymentModesJSON);
            PaymentModes.parseOptions(TransactionPaymentModes.Paypal, paymentModesJSON);
            paymentModes.payLaterOptions = PaymentModes.parseOptions(TransactionPaymentModes.PAY_LATER, paymentModesJSON);
        } catch (JSONException e) {
            AppHelper.printError(e);
        }
    }
}
