/*
 * Builds the checkout config model from the root of the config JSON, filling order details,
 * payment settings and merchant info in that order. Each part parses itself and swallows its own
 * JSON errors, so a missing section leaves defaults or nulls instead of failing the whole parse.
 */
package com.cashfree.pg.ui.hidden.network.response.models;

import com.brilaria.rubik.util.AppHelper;
import com.cashfree.pg.base.logger.CFLoggerService;
import com.cashfree.pg.ui.hidden.network.response.ISerializable;
import com.cashfree.pg.ui.hidden.network.response.models.config.EmiDetails;
import com.cashfree.pg.ui.hidden.network.response.models.config.MerchantInfo;
import com.cashfree.pg.ui.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.ui.hidden.network.response.models.config.PaymentSettings;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigResponse implements ISerializable {

    public OrderDetails orderDetails;

    public PaymentSettings paymentSettings;

    public MerchantInfo merchantInfo;

    /**
     * The object is created before any JSON is read, so the result is non-null whenever the method
     * returns. A missing orderDetails object throws here, leaving orderDetails unparsed and
     * paymentSettings and merchantInfo null. An unknown order status throws
     * IllegalArgumentException from OrderDetails, which this catch does not stop.
     */
    public static ConfigResponse fromJson(JSONObject jsonObject) {
        ConfigResponse configResponse = null;
        try {
            configResponse = new ConfigResponse();

            OrderDetails orderDetails = new OrderDetails();
            configResponse.orderDetails = orderDetails;
            orderDetails.parseOrderDetails(jsonObject.getJSONObject("orderDetails"));

            PaymentSettings paymentSettings = new PaymentSettings();
            configResponse.paymentSettings = paymentSettings;
            paymentSettings.parseSettings(jsonObject);

            EmiDetails emiDetails = new EmiDetails();
            emiDetails.parseEmiDetails(jsonObject);

            configResponse.merchantInfo = parseMerchantInfo(jsonObject);

        } catch (JSONException e) {
            AppHelper.printError(e);
        }
        return configResponse;
    }

    /**
     * Always returns an instance; the unused getString results act as required-field checks, so a
     * missing merchantId leaves both name and logo null, while a missing merchantEmail keeps the
     * name but not the logo.
     */
    private static MerchantInfo parseMerchantInfo(JSONObject object) {
        MerchantInfo merchantInfo = new MerchantInfo();
        try {
            JSONObject jsonObject = object.getJSONObject("merchantInfo");
            try {
                jsonObject.getString("merchantId");
                merchantInfo.merchantName = jsonObject.getString("merchantName");
                jsonObject.getString("merchantEmail");
                merchantInfo.merchantLogo = jsonObject.getString("merchantLogo");
            } catch (JSONException e) {
                CFLoggerService.getInstance().getClass();
            }
        } catch (JSONException e) {
            AppHelper.printError(e);
        }
        return merchantInfo;
    }

}
