/*
 * Starts a Paytm payment for an order, either through the installed Paytm app or through the SDK's
 * web payment service, and relays SDK outcomes to the listener held by PayTmViewCallBackUtils. The
 * caller sets the activity first. Both entry points abort with onPayError when it is null, then
 * fill in a default callback before starting. invokePayTM checks for the app and its version,
 * launches it for a result, and falls back to the web service when the app is missing or cannot be
 * launched.
 */
package com.pay.sdk.call.pay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.paytm.pgsdk.AnalyticsManager;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.paytm.pgsdk.PaytmUtility;
import com.paytm.pgsdk.TransactionManager;

import java.util.HashMap;

public class PayTM {
    /**
     * Must be set before either pay method runs; it starts the app or web flow and receives the
     * app's result.
     */
    public Activity activity;
    /**
     * Left null, it is filled by ensureCallback with MyPayTMTransactionCallBack; a callback set
     * beforehand is kept.
     */
    public PaytmPaymentTransactionCallback paymentCallback;


    /**
     * Only fills a null callback, so repeated calls create at most one default instance.
     */
    public final void ensureCallback() {
        if (paymentCallback == null) {
            paymentCallback = new MyPayTMTransactionCallBack();
        }
    }


    /**
     * Skips the app check and opens the web payment service directly for the order.
     */
    public final void payViaPGService(PaytmOrder paytmOrder) {
        Activity context = activity;
        if (context == null) {
            if (PayTmViewCallBackUtils.getInstance().viewCallBack != null)
                PayTmViewCallBackUtils.getInstance().viewCallBack.onPayError("context is null");
            return;
        }
        ensureCallback();
        if (paymentCallback == null) {
            if (PayTmViewCallBackUtils.getInstance().viewCallBack != null)
                PayTmViewCallBackUtils.getInstance().viewCallBack.onPayError("paytmPaymentTransactionCallback is null");
            return;
        }
        // The service is obtained and initialized with the same order before the transaction
        // starts on the activity with the callback.
        PaytmPGService initPGService = PaytmPGService.getShowPaymentService(paytmOrder);
        initPGService.initialize(paytmOrder);
        initPGService.setAssistEnabled(true);
        initPGService.startPaymentTransaction(context, paymentCallback);
        // onPayPageOpened is reported right after the start call returns, not after any payment
        // result.
        if (PayTmViewCallBackUtils.getInstance().viewCallBack != null)
            PayTmViewCallBackUtils.getInstance().viewCallBack.onPayPageOpened();
    }

    /**
     * Deposit by PayTM Application
     *
     * @param paytmOrder Contain PayTM Information For Deposit
     */
    public final void invokePayTM(PaytmOrder paytmOrder) {
        if (activity == null) {
            if (PayTmViewCallBackUtils.getInstance().viewCallBack != null)
                PayTmViewCallBackUtils.getInstance().viewCallBack.onPayError("context is null");
            return;
        }
        ensureCallback();
        PaytmPaymentTransactionCallback callback = paymentCallback;
        if (callback == null) {
            if (PayTmViewCallBackUtils.getInstance().viewCallBack != null)
                PayTmViewCallBackUtils.getInstance().viewCallBack.onPayError("paytmPaymentTransactionCallback is null");
            return;
        }
        // This TransactionManager only carries the callback and order that the web fallback paths
        // below read back.
        TransactionManager transactionManager = new TransactionManager();
        transactionManager.mPaymentTransactionCallback = callback;
        transactionManager.paytmOrder = paytmOrder;
        Activity context = activity;
        // Records SDK initialization with a label built from the order, before the app check runs.
        AnalyticsManager.getInstance().logEvent("SDK_initialized", "", AnalyticsManager.getInstance().getEventLabelString(paytmOrder));
        String appVersion = TransactionManager.getPaytmVersion(context);
        PackageManager packageManager = context.getPackageManager();
        boolean appInstalled;
        // getPackageInfo throws when the package is absent, so any exception here counts as the
        // app not being installed.
        try {
            packageManager.getPackageInfo("net.one97.paytm", 0);
            AnalyticsManager.getInstance().logEvent("Paytm_App_exists", "AppInvoke", "exist", "true");
            appInstalled = true;
        } catch (Exception e) {
            AnalyticsManager.getInstance().logEvent("Paytm_App_exists", "AppInvoke", "exist", "false");
            // takes PaytmUtility's lock without doing any work inside
            synchronized (PaytmUtility.class) {
            }
            appInstalled = false;
        }
        // The app path needs the package present and a version comparing at or above 0.0.0;
        // otherwise the web flow runs.
        if (appInstalled && TransactionManager.versionCompare(appVersion, "0.0.0") >= 0) {
            // Paytm app is installed: hand the order over to it
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            HashMap params = paytmOrder.getRequestParamMap();
            // The amount stays a string for the price extra and is parsed for the bundle; a value
            // such as abc is logged and sent as 0.0, while 12.50 becomes 12.5.
            String amount = (String) params.get("TXN_AMOUNT");
            double parsedAmount;
            try {
                parsedAmount = Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                AnalyticsManager.getInstance().logErrorEvent("AppInvoke", e.getMessage());
                parsedAmount = 0.0;
            }
            bundle.putBoolean("nativeSdkEnabled", true);
            bundle.putString("orderid", (String) params.get("ORDER_ID"));
            bundle.putString("txnToken", (String) params.get("TXN_TOKEN"));
            bundle.putString("mid", (String) params.get("MID"));
            bundle.putDouble("nativeSdkForMerchantAmount", parsedAmount);
            String installedVersion = TransactionManager.getPaytmVersion(context);
            AnalyticsManager.getInstance().logEvent("app-invoke-bridge", "AppInvoke", AnalyticsManager.getInstance().getEventLabelString(paytmOrder));
            try {
                // Versions below 8.6.0 open the splash activity with only the common extras; 8.6.0
                // or later, such as 9.1.0, open the payment activity with the full order extras
                // and a multiple-task flag.
                if (TransactionManager.versionCompare(installedVersion, "8.6.0") < 0) {
                    intent.setComponent(new ComponentName("net.one97.paytm", "net.one97.paytm.AJRJarvisSplash"));
                } else {
                    intent.setComponent(new ComponentName("net.one97.paytm",
                            "net.one97.paytm.AJRRechargePaymentActivity"));
                    intent.putExtra("enable_paytm_invoke", true);
                    intent.putExtra("paytm_invoke", true);
                    intent.putExtra("price", amount);
                    intent.putExtra("nativeSdkEnabled", true);
                    intent.putExtra("orderid", (String) params.get("ORDER_ID"));
                    intent.putExtra("txnToken", (String) params.get("TXN_TOKEN"));
                    intent.putExtra("mid", (String) params.get("MID"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                }
                intent.putExtra("isFromAIO", true);
                intent.putExtra("paymentmode", 2);
                intent.putExtra("bill", bundle);
                intent.putExtra("isFromAIO", true);
                AnalyticsManager.getInstance().logEvent("Paytm_App_invoke", "AppInvoke", "status", "success");
                // The app's result comes back to this activity's onActivityResult under request
                // code 257.
                context.startActivityForResult(intent, 257);
            } catch (Exception e) {
                AnalyticsManager.getInstance().logEvent("Paytm_App_invoke", "AppInvoke", "status", "fail");
                PaytmOrder order = transactionManager.paytmOrder;
                PaytmPGService service = PaytmPGService.getShowPaymentService(order);
                service.initialize(order);
                service.setAssistEnabled(true);
                service.startPaymentTransaction(context, transactionManager.mPaymentTransactionCallback);
            }
        } else {
            // no usable Paytm app: fall back to the web payment page
            AnalyticsManager.getInstance().logEvent("Paytm_App_invoke", "AppInvoke", "status", "fail");
            AnalyticsManager.getInstance().logEvent("webview-bridge", "Redirection", AnalyticsManager.getInstance().getEventLabelString(transactionManager.paytmOrder));
            PaytmOrder order = transactionManager.paytmOrder;
            PaytmPGService service = PaytmPGService.getShowPaymentService(order);
            service.initialize(order);
            service.setAssistEnabled(true);
            service.startPaymentTransaction(context, transactionManager.mPaymentTransactionCallback);
        }
        // Reached after either the app or the web flow has been started, so onPayPageOpened fires
        // once for each call that gets past the null checks.
        if (PayTmViewCallBackUtils.getInstance().viewCallBack != null)
            PayTmViewCallBackUtils.getInstance().viewCallBack.onPayPageOpened();
    }

    /**
     * Maps SDK events onto the listener: missing network to onNetworkUnavailable; authentication,
     * UI and page-load errors to onPayFailure; back press to onPayCancel; a response to
     * onPayResult. With no listener set, each event is dropped.
     */
    public static class MyPayTMTransactionCallBack implements PaytmPaymentTransactionCallback {
        @Override
        public final void networkNotAvailable() {
            if (PayTmViewCallBackUtils.getInstance().viewCallBack != null)
                PayTmViewCallBackUtils.getInstance().viewCallBack.onNetworkUnavailable();
        }

        @Override
        public final void clientAuthenticationFailed() {
            if (PayTmViewCallBackUtils.getInstance().viewCallBack != null)
                PayTmViewCallBackUtils.getInstance().viewCallBack.onPayFailure();
        }

        @Override
        public final void someUIErrorOccurred() {
            if (PayTmViewCallBackUtils.getInstance().viewCallBack != null)
                PayTmViewCallBackUtils.getInstance().viewCallBack.onPayFailure();
        }

        @Override
        public final void onErrorLoadingWebPage() {
            if (PayTmViewCallBackUtils.getInstance().viewCallBack != null)
                PayTmViewCallBackUtils.getInstance().viewCallBack.onPayFailure();
        }

        @Override
        public final void onBackPressedCancelTransaction() {
            if (PayTmViewCallBackUtils.getInstance().viewCallBack != null)
                PayTmViewCallBackUtils.getInstance().viewCallBack.onPayCancel();
        }

        @Override
        public final void onTransactionResponse(Bundle msgInfo) {
            // The message is empty, not null, when the bundle is null or lacks the RESPMSG key.
            String msg = "";
            if (msgInfo != null && msgInfo.containsKey("RESPMSG")) {
                msg = msgInfo.getString("RESPMSG");
            }
            if (PayTmViewCallBackUtils.getInstance().viewCallBack != null)
                PayTmViewCallBackUtils.getInstance().viewCallBack.onPayResult(msg);
        }
    }
}
