/*
 * Handles the reply to a deposit order-creation request made for one channel code. On failure it
 * resets the loading state, timer, result view and install dialog, then acts on the payload type.
 * A Throwable shows a generic toast. A String is logged and shown inline. A
 * RechargeCreateOrderBean opens an amount-limit dialog. On success it stores the order on the
 * activity and copies its fields into a PTMTradeInfoModel. It then either lets the user pick a UPI
 * app (cashfree_sdk opened with OPEN_SDK) or starts payment directly, and in both cases requests
 * the order time status. When the activity is destroyed or finishing, failures are dropped and a
 * created order is only sent for a status update.
 */
package com.brilaria.rubik.activity.transaction;

import android.text.TextUtils;
import android.view.View;

import com.pay.sdk.bean.PTMTradeInfoModel;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.cashfree.pg.core.api.utils.CFUPIUtil;
import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.PopupWindowDialogTools;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.UPIIntentUtils;
import com.brilaria.rubik.util.event.EventMG;

import java.util.ArrayList;
import java.util.HashMap;

    /**
     * One instance serves one create-order request. It reads and writes the activity's fields and
     * views directly, so both callbacks must run on the UI thread, as Android requires for view
     * access.
     */
    class DepositActivity$17 implements CommonDataResultCallback {
        public final DepositActivity activity;
        /**
         * Used only to build logPrefix on success. The channel that is actually paid through is
         * read separately from the order bean.
         */
        public final String channelCode;

        public DepositActivity$17(DepositActivity depositActivity, String str) {
            this.activity = depositActivity;
            this.channelCode = str;
        }

        @Override // com.brilaria.common.callback.CommonDataResultCallback
        public void onDataResultFailure(Object t) {
            DepositActivity depositActivity = this.activity;
            // After destroy or finish, views and dialogs may no longer be touched, so the failure
            // is dropped without any logging.
            if (depositActivity.isDestroyed() || depositActivity.isFinishing()) {
                return;
            }
            // Every in-progress UI state is cleared before the payload checks, so each branch
            // below starts from an idle page. A payload of any other type ends with only this
            // reset.
            depositActivity.cancelLoading();
            depositActivity.cancelTimer();
            depositActivity.hideResultView();
            if (depositActivity.installDialog != null) {
                depositActivity.installDialog.cancel();
            }
            // A Throwable carries no text meant for the user, so only the generic deposit error is
            // shown and no event is logged.
            if (t instanceof Throwable) {
                ToastUtils.showAlert(depositActivity.getResources().getString(R.string.tv_deposit_error));
                return;
            }
            if (t instanceof String) {
                String str = (String) t;
                // Strings containing errorCode:9000 are logged under back_check_order and those
                // containing errorCode:9001 under create_order. Any other string is shown without
                // being logged.
                if (str.contains("errorCode:9000")) {
                    // The marker is 14 characters long, so cutting 14 removes it when it starts
                    // the string, e.g. "errorCode:9000timeout" becomes "timeout". A string that is
                    // exactly the marker is kept whole.
                    if (str.length() > 14) {
                        str = str.substring(14);
                    }
                    EventMG.getInstance().logEvent("back_check_order", "deposit", "response", "failed:" + str, null);
                } else if (str.contains("errorCode:9001")) {
                    if (str.length() > 14) {
                        str = str.substring(14);
                    }
                    EventMG.getInstance().logEvent("create_order", "deposit", "response", "failed:" + str, null);
                }
                depositActivity.binding.tvErrorMsg.setVisibility(View.VISIBLE);
                // The failure prefix and the message are joined directly. The scroll task is
                // posted rather than run, so it executes after the newly visible text has been
                // laid out.
                depositActivity.binding.tvErrorMsg.setText(depositActivity.getResources().getString(R.string.tv_error_deposit_failure) + str);
                MyTextView myTextView = depositActivity.binding.tvErrorMsg;
                depositActivity.binding.viewScroll.post(new DepositActivity$10(depositActivity, myTextView));
                return;
            }
            // On failure the bean carries the limit that was crossed. maxAmount takes precedence
            // when both bounds are set. With neither bound set, the generic error text is used.
            // The pay name is "" when no pay type is selected.
            if (t instanceof RechargeCreateOrderBean) {
                RechargeCreateOrderBean createOrderBean = (RechargeCreateOrderBean) t;
                String maxAmount = createOrderBean.getMaxAmount();
                String minAmount = createOrderBean.getMinAmount();
                String payName = "";
                if (depositActivity.payType != null) {
                    payName = depositActivity.payType.getShowName();
                }
                String string = depositActivity.getResources().getString(R.string.tv_deposit_error);
                if (!TextUtils.isEmpty(maxAmount)) {
                    // Format arguments are pay name, currency and limit, in that order. Both limit
                    // strings use this same order.
                    string = String.format(depositActivity.getResources().getString(R.string.tv_deposit_max_range_change), payName, depositActivity.currency, maxAmount);
                } else if (!TextUtils.isEmpty(minAmount)) {
                    string = String.format(depositActivity.getResources().getString(R.string.tv_deposit_min_range_change), payName, depositActivity.currency, minAmount);
                }
                depositActivity.showAmountLimitDialog(string);
            }
        }

        @Override // com.brilaria.common.callback.CommonDataResultCallback
        public void onDataResultSuccess(Object t) {
            DepositActivity depositActivity = this.activity;
            if (depositActivity.isDestroyed() || depositActivity.isFinishing()) {
                // the page is gone: still report the created order so its status gets updated
                if (t instanceof RechargeCreateOrderBean) {
                    RechargeCreateOrderBean rechargeCreateOrderBean = (RechargeCreateOrderBean) t;
                    if (rechargeCreateOrderBean != null) {
                        String orderid = rechargeCreateOrderBean.getOrderid();
                        // Without an order id there is nothing to update, so no request is made.
                        if (TextUtils.isEmpty(orderid)) {
                            return;
                        }
                        // Only this one order number is sent, as a one-element list under
                        // orderNos, added to the app's device parameters.
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(orderid);
                        UIViewTopUpDataPresenter uIViewTopUpDataPresenter = new UIViewTopUpDataPresenter();
                        HashMap buildDeviceParams = RubikApp.instance.buildDeviceParams();
                        buildDeviceParams.put("orderNos", arrayList);
                        uIViewTopUpDataPresenter.updateOrderStatus(buildDeviceParams, new DepositActivity$4());
                        return;
                    }
                    return;
                }
                return;
            }
            // On a live page any earlier inline error is hidden, even when the payload turns out
            // not to be an order bean.
            depositActivity.binding.tvErrorMsg.setVisibility(View.GONE);
            if (t instanceof RechargeCreateOrderBean) {
                depositActivity.cancelTimer();
                // The order is kept on the activity, where other callbacks read and replace it.
                depositActivity.createOrderBean = (RechargeCreateOrderBean) t;
                RubikNotificationManager.getInstance().setPendingShow(true);
                // logPrefix is reused by later events, such as UPI completion in
                // DepositActivity$21 and picker cancel in DepositActivity$22.
                depositActivity.logPrefix = "order no:" + depositActivity.createOrderBean.getOrderid() + ",channel code:" + this.channelCode + ",pay channel:" + depositActivity.createOrderBean.getChannel();
                EventMG.getInstance().logEvent("create_order", "deposit", "response", "amount:" + depositActivity.lastAmount + ",channel:" + depositActivity.createOrderBean.getChannel() + ",order no:" + depositActivity.createOrderBean.getOrderid(), null);
                depositActivity.createOrderBean.setFirstCall(true);
                // A fresh trade model is filled from the order. The same instance goes to the UPI
                // picker callback and to startPayment, and the picker later writes the chosen
                // package into it.
                PTMTradeInfoModel pTMTradeInfoModel = new PTMTradeInfoModel();
                pTMTradeInfoModel.orderId = depositActivity.createOrderBean.getOrderid();
                pTMTradeInfoModel.mid = depositActivity.createOrderBean.getMid();
                pTMTradeInfoModel.txnToken = depositActivity.createOrderBean.getTxnToken();
                pTMTradeInfoModel.apiUrl = depositActivity.createOrderBean.getApiurl();
                pTMTradeInfoModel.param = depositActivity.createOrderBean.getParam();
                pTMTradeInfoModel.callbackUrl = depositActivity.createOrderBean.getCallbackurl();
                pTMTradeInfoModel.channel = depositActivity.createOrderBean.getChannel();
                pTMTradeInfoModel.webUrl = depositActivity.createOrderBean.getWebUrl();
                pTMTradeInfoModel.webFlag = depositActivity.createOrderBean.getWebFlag();
                pTMTradeInfoModel.disabledUpiApp = depositActivity.createOrderBean.getDisabledUpiApp();
                RechargeCreateOrderBean.PayUData payUParam = depositActivity.createOrderBean.getPayUParam();
                if (payUParam != null) {
                    payUParam.getKey();
                    payUParam.getMerchantId();
                    payUParam.getMerchantSecretKey();
                    payUParam.getAmount();
                    payUParam.isProduction();
                    payUParam.getProductInfo();
                    payUParam.getTransactionId();
                    payUParam.getFirstName();
                    payUParam.getSurl();
                    payUParam.getFurl();
                    payUParam.getSalt();
                    payUParam.getEmail();
                    payUParam.getPhone();
                    payUParam.getHashCode();
                    pTMTradeInfoModel.enablePayU();
                }
                // The order's own amount is preferred. When it is empty, the last typed amount is
                // used with commas and the currency text removed, e.g. "1,000" becomes "1000", and
                // the result is written back to the order. If both are empty, the field is
                // highlighted, a toast is shown and the flow stops before any payment or status
                // request.
                pTMTradeInfoModel.amount = depositActivity.createOrderBean.getAmount();
                if (TextUtils.isEmpty(depositActivity.createOrderBean.getAmount())) {
                    if (TextUtils.isEmpty(depositActivity.lastAmount)) {
                        depositActivity.cancelLoading();
                        depositActivity.binding.edtAmount.setBackgroundResource(R.drawable.red_input_bd);
                        depositActivity.scrollToAmount();
                        PopupWindowDialogTools.showToastWindow(depositActivity, depositActivity.binding.edtAmount, depositActivity.getResources().getString(R.string.tv_alert_enter_amount), 1);
                        return;
                    } else {
                        String replace = depositActivity.lastAmount.replace(",", "").replace(depositActivity.currency, "");
                        pTMTradeInfoModel.amount = replace;
                        depositActivity.createOrderBean.setAmount(replace);
                    }
                }
                String openType = depositActivity.createOrderBean.getOpenType();
                String channel = depositActivity.createOrderBean.getChannel();
                // isForced is passed as the last startPayment argument in both branches below.
                boolean z = depositActivity.isForced;
                EventMG.getInstance().trackEvent(depositActivity, "deposit_back_success");
                depositActivity.channelType = channel;
                // Only cashfree_sdk combined with OPEN_SDK goes through UPI app selection. Every
                // other pair starts payment immediately and posts DepositActivity$23 to clear
                // loading after 1000 ms.
                if ("cashfree_sdk".equals(channel) && "OPEN_SDK".equals(openType)) {
                    // True only when webFlag is exactly "1". A null flag gives false.
                    boolean equals = "1".equals(pTMTradeInfoModel.webFlag);
                    // The picker callback captures the same model, open type, channel and forced
                    // flag, so a picked app starts payment with the same arguments as the direct
                    // branch.
                    DepositActivity$22 appClickCallBack = new DepositActivity$22(depositActivity, pTMTradeInfoModel, openType, channel, z);
                    String orderLog = "order id:" + pTMTradeInfoModel.orderId + ",paymethod:";
                    ArrayList packageList = depositActivity.upiPackages;
                    int size = packageList.size();
                    ArrayList iconList = depositActivity.upiIcons;
                    // fall back to the default UPI apps when no list is loaded
                    if (size == 0 || iconList.size() == 0) {
                        packageList.clear();
                        iconList.clear();
                        packageList.add("in.org.npci.upiapp");
                        iconList.add(Integer.valueOf(R.mipmap.upi_bhim));
                        packageList.add("com.dreamplug.androidapp");
                        iconList.add(Integer.valueOf(R.mipmap.upi_cred));
                        packageList.add("in.amazon.mShop.android.shopping");
                        iconList.add(Integer.valueOf(R.mipmap.upi_amazon));
                        packageList.add("com.google.android.apps.nbu.paisa.user");
                        iconList.add(Integer.valueOf(R.mipmap.upi_gp));
                        packageList.add("com.phonepe.app");
                        iconList.add(Integer.valueOf(R.mipmap.upi_phonepe));
                        packageList.add("net.one97.paytm");
                        iconList.add(Integer.valueOf(R.mipmap.upi_ptm));
                    }
                    // The Cashfree SDK reports the installed UPI apps to DepositActivity$36, which
                    // receives the model, the web flag, the click callback and the log text.
                    CFUPIUtil.getInstalledUPIApps(depositActivity, new DepositActivity$36(depositActivity, pTMTradeInfoModel, equals, appClickCallBack, orderLog));
                } else {
                    depositActivity.binding.layoutLoading.postDelayed(new DepositActivity$23(depositActivity), 1000L);
                    depositActivity.depositTrade.startPayment(openType, channel, pTMTradeInfoModel, z);
                }
                // The time-status request is sent without waiting for payment to finish. Its reply
                // goes to DepositActivity$24, which only logs it.
                EventMG.getInstance().logEvent("order_time_status", "deposit", "request", "order id:" + pTMTradeInfoModel.orderId, null);
                depositActivity.orderPresenter.reqOrderTimeStatus(pTMTradeInfoModel.orderId, new DepositActivity$24(depositActivity));
            }
        }
    }
