/*
 * Receives the HTTP callbacks for the order config request, parses a success body into a
 * ConfigResponse and passes the result or a failure to configListener. The raw success body is
 * persisted before it is parsed, every failure path ends in onConfigFailure, and cancel, start and
 * finish do nothing. configListener must be assigned before the request completes, since no
 * callback checks it for null.
 */
package com.cashfree.pg.ui.hidden.network;

import com.cashfree.pg.base.logger.CFLoggerService;
import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.network.ContentType;
import com.cashfree.pg.network.GETApi;
import com.cashfree.pg.network.ResponseListener;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.hidden.network.request.ConfigRequest;
import com.cashfree.pg.ui.hidden.network.response.models.ConfigResponse;
import com.cashfree.pg.ui.hidden.persistence.CFUIPersistence;

import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public class ConfigRequestHandler implements ResponseListener {

    public IConfigResponseListener configListener;
    public final ConfigRequest configRequest;


    /**
     * cfPayment is not read; the request runs its network work on the given executor.
     */
    public ConfigRequestHandler(CFDropCheckoutPayment cfPayment, ExecutorService executorService) {
        configRequest = new ConfigRequest("ConfigRequest", ContentType.APPLICATION_JSON, new GETApi(), executorService);
    }

    @Override
    public final void onResponse(byte[] response) {
        try {


            String responseString = new String(response);


            // persisting config data
            CFUIPersistence.INSTANCE.storage.putString("config_data", responseString);
            // Invalid JSON throws here and is reported as onConfigFailure(null);
            // ConfigResponse.fromJson swallows its own JSONException and can return a partly
            // filled object.
            ConfigResponse config = ConfigResponse.fromJson(new JSONObject(responseString));

            configListener.onConfigReceived(config);

        } catch (Exception e) {
            CFLoggerService.getInstance().getClass();

            configListener.onConfigFailure(null);
        }
    }

    @Override
    public final void onError(byte[] response) {
        try {
            String responseString = new String(response);
            CFLoggerService.getInstance().getClass();

            // CFUtil turns the error body into a response; a body that is not JSON falls to the
            // catch and produces a null failure instead.
            configListener.onConfigFailure(CFUtil.getResponseFromError(new JSONObject(responseString)));

        } catch (Exception e) {
            CFLoggerService.getInstance().getClass();

            configListener.onConfigFailure(null);
        }
    }


    @Override
    public final void onErrorAfterRetry() {
        configListener.onConfigFailure(null);
    }


    @Override
    public final void onNetworkNotConnected() {
        configListener.onConfigFailure(CFUtil.getResponseFromError(CFUtil.getNoInternetJSON()));
    }

    @Override
    public final void onRequestCancelled() {

    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFinish() {

    }

}
