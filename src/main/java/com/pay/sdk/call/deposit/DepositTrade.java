/*
 * Starts a deposit payment chosen by paymentMethod and relays gateway results to an IDeposit
 * listener. OPEN_URL and OPEN_SELF_PAGE are passed to the listener to handle. OPEN_SDK picks a
 * gateway by the result string and launches either Paytm through PayTM or a Cashfree UPI intent
 * payment. The inner callback classes forward each gateway event back to the listener; the
 * Cashfree one forwards only to IDepositIndian listeners. Paytm errors are routed through the
 * shared PayTmViewCallBackUtils slot, and the Cashfree checkout callback is registered once per
 * instance.
 */
package com.pay.sdk.call.deposit;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import com.cashfree.pg.api.CFPaymentGatewayService;
import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.core.api.upi.CFUPI;
import com.cashfree.pg.core.api.upi.CFUPIPayment;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.pay.sdk.bean.PTMTradeInfoModel;
import com.pay.sdk.call.pay.PayTM;
import com.pay.sdk.call.pay.PayTmViewCallBackUtils;
import com.pay.sdk.callback.deposit.IDeposit;
import com.pay.sdk.callback.deposit.IDepositIndian;
import com.pay.sdk.callback.deposit.IDepositTrade;
import com.pay.sdk.callback.paytm.PayTmCallback;
import com.paytm.pgsdk.PaytmOrder;

public class DepositTrade implements IDepositTrade {
    public final Activity activity;
    public final IDeposit deposit;
    /**
     * Set on the first cashfree_sdk payment before registration is tried, so later payments on
     * this instance skip registration even if it threw.
     */
    public CFCheckoutResponseCallback checkoutCallback ;

    public DepositTrade(Activity activity, IDeposit deposit) {
        this.activity = activity;
        this.deposit = deposit;
    }

    @Override
    public final void startPayment(String paymentMethod, String result, PTMTradeInfoModel ptmTradeInfoModel, boolean useOldPaytm) {
        if ("OPEN_URL".equals(paymentMethod)) {
            if (deposit != null) {
                deposit.onOpenUrl(ptmTradeInfoModel.apiUrl, ptmTradeInfoModel.callbackUrl, ptmTradeInfoModel.orderId, result);
            }
        } else if ("OPEN_SELF_PAGE".equals(paymentMethod)) {
            if (deposit != null) {
                deposit.onOpenSelfPage(ptmTradeInfoModel);
            }
        } else if ("OPEN_SDK".equals(paymentMethod)) {
            // For OPEN_SDK, result names the gateway; strings other than those checked start
            // nothing.
            if ("paytm".equals(result)) {
                String orderToken = ptmTradeInfoModel.txnToken;
                String orderId = ptmTradeInfoModel.orderId;
                String mId = ptmTradeInfoModel.mid;
                String amount = ptmTradeInfoModel.amount;
                // Only IDepositIndian listeners are told the Paytm flow is opening, and they are
                // told before the order is built or launched.
                if(deposit instanceof IDepositIndian) {
                    ((IDepositIndian)deposit).onDepositSuccess("open_ptm");
                }
                PayTmCallback paytmCallBack = new MyPayTmCallBack();

                // The catch below reports through this shared slot, and a later payment on any
                // DepositTrade replaces it.
                PayTmViewCallBackUtils.getInstance().viewCallBack = paytmCallBack;
                PayTM payTM = new PayTM();
                payTM.activity = activity;
                // Keeps the major number of Build.VERSION.RELEASE: "8.1.0" gives 8, "11" gives 11
                // and empty gives 7. A release that fails to parse, such as one with letters,
                // falls back to 6.
                int androidVersion = 0;
                try {
                    String androidOSVersion = Build.VERSION.RELEASE;
                    if (TextUtils.isEmpty(androidOSVersion)) {
                        androidOSVersion = "7";
                    } else if (androidOSVersion.contains(".")) {
                        String[] versionStrs = androidOSVersion.split("\\.");
                        if (versionStrs.length > 0) {
                            androidOSVersion = versionStrs[0];
                        }
                    }
                    androidOSVersion = androidOSVersion == null ? "" : androidOSVersion.toString().trim();
                    if (androidOSVersion.equals("")) {
                        androidOSVersion = "7";
                    }
                    androidVersion = Integer.parseInt(androidOSVersion);
                } catch (Exception e) {
                    e.printStackTrace();
                    androidVersion = 6;
                }
                payTM.ensureCallback();
                String callbackUrl = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + orderId;
                try {
                    PaytmOrder order = new PaytmOrder(orderId, mId, orderToken, amount, callbackUrl);
                    // useOldPaytm forces payViaPGService. Otherwise Android 7 and up use
                    // invokePayTM, and older versions, including the parse fallback of 6, use
                    // payViaPGService.
                    if (useOldPaytm) {
                        payTM.payViaPGService(order);
                    } else {
                        if (androidVersion >= 7) {
                            payTM.invokePayTM(order);
                        } else {
                            payTM.payViaPGService(order);
                        }
                    }
                } catch (Exception e) {
                    // A failure while building the order or launching reaches the listener as
                    // onPayError, through whichever callback is in the shared slot.
                    e.printStackTrace();
                    if (PayTmViewCallBackUtils.getInstance().viewCallBack != null) {
                        PayTmViewCallBackUtils.getInstance().viewCallBack.onPayError(e.getMessage());
                    }
                }
            } else if ("payu".equals(result)) {

            } else if ("payu_upi".equals(result)) {

            } else if ("cashfree_sdk".equals(result)) {
                // The Cashfree fields reuse model slots: orderId is the order id, apiUrl is the
                // order token and upiAppPackage is the UPI id given to CFUPI.
                Activity safeActivity = this.activity;
                String type_id = ptmTradeInfoModel.orderId;
                String sessionId = ptmTradeInfoModel.apiUrl;
                String orderAmount = ptmTradeInfoModel.upiAppPackage;
                
                if(deposit instanceof IDepositIndian) {
                    ((IDepositIndian) deposit).onDepositSuccess("open_cashfree_sdk");
                }
                // After a failed registration, the code still goes on to attempt the payment
                // below.
                if(checkoutCallback == null) {
                    checkoutCallback = new CFreeCheckPayResCallBack();
                    try {
                        // getInstance throws CFException while the SDK is not initialized; it is
                        // reported to the IDeposit as an error and then a cancel.
                        CFPaymentGatewayService gatewayService = CFPaymentGatewayService.getInstance();
                        gatewayService.setCheckoutCallback(checkoutCallback);
                    } catch (CFException e) {
                        e.printStackTrace();
                        if(deposit instanceof IDepositIndian) {
                            ((IDepositIndian) deposit).onDepositError("", type_id);
                            ((IDepositIndian) deposit).onDepositCancel("err:cashFree:" + e.getLocalizedMessage());
                        }
                    }
                }

                IDeposit mCallback = deposit;
                try {
                    // If any of the three values is empty, no payment starts and no further
                    // callback comes, though onDepositSuccess was already sent.
                    if (!TextUtils.isEmpty(type_id)
                            && !TextUtils.isEmpty(sessionId)
                            && !TextUtils.isEmpty(orderAmount)) {
                        // Session
                        CFSession session = null;
                        // The environment is fixed to PRODUCTION.
                        session = new CFSession.CFSessionBuilder()
                                .setEnvironment(CFSession.Environment.PRODUCTION)
                                .setOrderToken(sessionId)
                                .setOrderId(type_id)
                                .build();

                        // INTENT mode hands the payment to a UPI app on the device.
                        CFUPI upi = new CFUPI.CFUPIBuilder().setMode(CFUPI.Mode.INTENT).setUPIID(orderAmount).build();
                        CFUPIPayment cfPayment = new CFUPIPayment.CFUPIPaymentBuilder().setSession(session).setCfUPI(upi).build();
                        CFCorePaymentGatewayService.getInstance().doPayment(safeActivity, cfPayment);

                        // onPayPageOpened is sent as soon as doPayment returns, not on a gateway
                        // event.
                        if(mCallback != null) {
                            mCallback.onPayPageOpened();
                        }
                    }
                } catch (CFException e) {
                    // Errors here carry the "error:cashFree:" prefix, unlike the "err:cashFree:"
                    // prefix from registration, so the two failure points can be told apart.
                    e.printStackTrace();
                    if(mCallback instanceof IDepositIndian) {
                        ((IDepositIndian) mCallback).onDepositError("", type_id);
                        ((IDepositIndian) mCallback).onDepositCancel("error:cashFree:" + e.getLocalizedMessage());
                    }
                }
            }
        }
    }

    /**
     * Receives Cashfree checkout results; listeners that are not IDepositIndian get none of them.
     */
    public class CFreeCheckPayResCallBack implements CFCheckoutResponseCallback {
        @Override
        public void onPaymentVerify(String type_id) {
            if(deposit instanceof IDepositIndian) {
                ((IDepositIndian) deposit).onPaymentVerify(type_id);
            }
        }

        @Override
        public void onPaymentFailure(CFErrorResponse errorResponse, String type_id) {
            // The error message and order id are forwarded together, and errorResponse is read
            // only for IDepositIndian listeners.
            if(deposit instanceof IDepositIndian) {
                ((IDepositIndian) deposit).onDepositError(errorResponse.getMessage(), type_id);
            }
        }
    }

    /**
     * Maps each Paytm event one-to-one onto the IDeposit method of the same name and drops it when
     * there is no listener.
     */
    public class MyPayTmCallBack implements PayTmCallback {
        @Override
        public final void onPaySuccess() {
            if (deposit != null) {
                deposit.onPaySuccess();
            }
        }

        @Override
        public final void onPayFailure() {
            if (deposit != null) {
                deposit.onPayFailure();
            }
        }

        @Override
        public final void onPayCancel() {
            if (deposit != null) {
                deposit.onPayCancel();
            }
        }

        @Override
        public final void onPayPageOpened() {
            if (deposit != null) {
                deposit.onPayPageOpened();
            }
        }

        @Override
        public final void onNetworkUnavailable() {
            if (deposit != null) {
                deposit.onNetworkUnavailable();
            }
        }

        @Override
        public final void onPayError(String errorMsg) {
            if (deposit != null) {
                deposit.onPayError(errorMsg);
            }
        }

        @Override
        public void onPayPending() {
            if (deposit != null) {
                deposit.onPayPending();
            }
        }

        @Override
        public void onPayResult(String orderId) {
            if (deposit != null) {
                deposit.onPayResult(orderId);
            }
        }
    }
}
