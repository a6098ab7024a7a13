/*
 * Handles the callbacks of the recon request, turning a success body into a ReconResponse with the
 * order id and transaction state and passing it to reconListener. Only a thrown parse error or an
 * HTTP error reaches onReconFailure; retry exhaustion, no network and the lifecycle callbacks do
 * nothing, so the listener hears nothing in those cases. reconListener may be null and is checked
 * before each call.
 */
package com.cashfree.pg.ui.hidden.network;

import com.cashfree.pg.base.logger.CFLoggerService;
import com.cashfree.pg.core.api.state.TxnState;
import com.cashfree.pg.network.ContentType;
import com.cashfree.pg.network.GETApi;
import com.cashfree.pg.network.ResponseListener;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.hidden.network.request.ReconRequest;
import com.cashfree.pg.ui.hidden.network.response.models.ReconResponse;

import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public class ReconRequestHandler implements ResponseListener {

    public final ReconRequest reconRequest;
    public IReconResponseListener reconListener;


    /**
     * cfPayment is not read; the request runs on the given executor.
     */
    public ReconRequestHandler(CFDropCheckoutPayment cfPayment, ExecutorService executorService) {
        reconRequest = new ReconRequest("ConfigRequest", ContentType.APPLICATION_JSON, new GETApi(), executorService);
    }

    @Override
    public final void onResponse(byte[] response) {
        try {

            String responseString = new String(response);


            JSONObject jsonObject = new JSONObject(responseString);

            ReconResponse reconResponse = new ReconResponse();

            // Fields are read in order, so a missing key stops the rest: without transactionId,
            // orderId is set but txnState stays null, and this half-filled response is still
            // delivered as received.
            try {
                reconResponse.orderId = jsonObject.getString("orderId");
                jsonObject.getString("transactionId");
                String txnState = jsonObject.getString("txStatus");
                // An unknown txStatus throws IllegalArgumentException, not JSONException. It skips
                // the inner catch, and the outer one reports it to the listener as a failure.
                reconResponse.txnState = TxnState.valueOf(txnState);
            } catch (JSONException e) {
                CFLoggerService.getInstance().getClass();
            }


            if (reconListener != null) {
                reconListener.onReconReceived(reconResponse);
            }

        } catch (Exception e) {
            CFLoggerService.getInstance().getClass();
            if (reconListener != null) {
                reconListener.onReconFailure();
            }
        }
    }

    @Override
    public final void onError(byte[] response) {
        // The error body is not read; the listener only learns that recon failed.
        if (reconListener != null) {
            reconListener.onReconFailure();
        }
    }


    @Override
    public final void onErrorAfterRetry() {

    }


    @Override
    public final void onNetworkNotConnected() {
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
