/*
 * Callback for the order-status request that checkPaymentStatus sends through
 * UIViewTopUpDataPresenter. The presenter answers with either onDataResultSuccess or
 * onDataResultFailure. The success path reads the order's result code, then either leaves for a
 * result screen or shows the checking hint. The failure path only tracks the error and shows a
 * toast. Both return at once when the activity is destroyed or finishing, so a late reply changes
 * no views of a closed screen.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.transaction.result.DepositFailedActivity;
import com.brilaria.rubik.activity.transaction.result.DepositSuccessActivity;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import helper.AnalyticsReporter;

/**
 * checkPaymentStatus creates a new instance for each request, holding the activity whose binding
 * and loading view it updates.
 */
class DepositInniNewPaymentActivity$15 implements CommonDataResultCallback {
    public final DepositInniNewPaymentActivity activity;

    public DepositInniNewPaymentActivity$15(DepositInniNewPaymentActivity activity) {
        this.activity = activity;
    }

    /**
     * 网络请求成功
     */
    @Override
    public final void onDataResultSuccess(Object resultObj) {
        // A reply that is not a RechargeOrderDetailBean is ignored. Code 0 opens the success
        // screen; 1, 3 and 4 show "checking" for 3 s and keep the screen; any other code opens the
        // failure screen. Both result screens finish this one.
        if (activity.isDestroyed() || activity.isFinishing()) return;
        // Sent before the type check, so every reply that reaches a live screen is counted,
        // whatever its type.
        AnalyticsReporter.reportEvent("back_check_order", "new_qf_deposit", "response", null, null);
        if (resultObj instanceof RechargeOrderDetailBean) {
            // The loading view is hidden only for a bean reply; a reply of any other type leaves
            // it as it is.
            activity.cancelLoadingWithView(activity.binding.layoutContainer);
            RechargeOrderDetailBean resultAccountBeanData = (RechargeOrderDetailBean) resultObj;
            if (resultAccountBeanData != null) {
                String orderNo = resultAccountBeanData.getOrderNo();
                AnalyticsReporter.reportEvent("back_check_order", "new_qf_deposit", "response", orderNo, null);
                // The code is turned into a string and compared with string literals. For example,
                // getCode() 4 becomes "4" and takes the checking branch.
                String orderStatusStr = String.valueOf(resultAccountBeanData.getCode());
                if ("0".equals(orderStatusStr)) {
                    // 充值成功
                    // first deposit
                    String isFistKey = SharePTools.getValue("", "first_deposit");
                    // Converted to a string so it can be compared with the stored value.
                    String userId = "" + UserInfoManager.getInstance().getUserInfo().getUserId();
                    // The first-order check runs when no id is stored, or when the stored id
                    // belongs to another user. For example, a stored "123" with current user 456
                    // runs it. $16 stores the id when the server reports a first order.
                    if(TextUtils.isEmpty(isFistKey) || !userId.equals(isFistKey))
                        new UIViewTopUpDataPresenter(new DepositInniNewPaymentActivity$16(activity)).checkFirstOrder(orderNo);
                    Bundle bundle = new Bundle();
                    // The result screen gets the whole bean under "obj" and the status text under
                    // "orderStatus".
                    bundle.putSerializable("obj", resultAccountBeanData);
                    bundle.putString("orderStatus", orderStatusStr);
                    activity.startActivity(DepositSuccessActivity.class, bundle);
                    // The new balance for the success screen (event 2001), as the other pay pages
                    // send it: this page puts none in the bundle.
                    HashMap params = RubikApp.instance.buildDeviceParams();
                    // The balance request uses the device parameters plus source "email".
                    params.put("source", "email");
                    new UserPresenter().getBalanceWithCallback(params, new CommonDataResultCallback() {
                        @Override
                        public void onDataResultSuccess(Object data) {
                            if (data instanceof BalanceBean) {
                                TmpCache.getInstance().setBalance((BalanceBean) data);
                                String total = FormatStringTools.decimalFormat(((BalanceBean) data).getTotalAmount()).toString();
                                // The formatted total goes out as event 2001 500 ms later rather
                                // than at once, after the cache already holds the new balance.
                                new Handler().postDelayed(() -> EventBus.getDefault().post(new EventControllerMessage<>(2001, total)), 500);
                            }
                        }

                        @Override
                        public void onDataResultFailure(Object data) {
                        }
                    });
                    // The balance callback uses only TmpCache and EventBus, not the activity, so
                    // it still completes after this screen has finished.
                    activity.finish();
                } else if ("1".equals(orderStatusStr) || "4".equals(orderStatusStr) || "3".equals(orderStatusStr)) {
                    // 显示查账中
                    activity.binding.checkingLayout.setVisibility(View.VISIBLE);
                    // The three other status layouts are hidden, so the checking hint is the only
                    // state shown.
                    activity.binding.saveSuccessLayout.setVisibility(View.GONE);
                    activity.binding.saveFailedLayout.setVisibility(View.GONE);
                    activity.binding.savingLayout.setVisibility(View.GONE);
                    // The screen stays open, so the user can tap "already paid" again.
                    activity.binding.checkingLayout.postDelayed(new DepositInniNewPaymentActivity$10(activity), 3000);

                } else {
                    activity.cancelLoading();
                    // The failure screen receives the server message under "fail" and the status
                    // text under "orderStatus".
                    Bundle bundle = AnalyticsReporter.buildBundle("fail", resultAccountBeanData.getMessage(), "orderStatus", orderStatusStr);
                    activity.startActivity(DepositFailedActivity.class, bundle);
                    activity.finish();
                }
            } else {
                AnalyticsReporter.reportEvent("back_check_order", "deposit", "response", "back_obj_is_null", null);
            }
        }
    }

    /**
     * 网络请求失败
     */
    @Override
    public final void onDataResultFailure(Object errorObj) {
        // A Throwable shows a generic toast and a String shows its text in the toast; any other
        // type is only tracked.
        if (activity.isDestroyed() || activity.isFinishing()) return;
        EventMG eventMG = EventMG.getInstance();
        // The raw error text is tracked after "failed:" for every error type, before the type is
        // examined.
        eventMG.track("back_check_order", "new_qf_deposit", "response", "failed:" + errorObj.toString(), null);

        if (errorObj instanceof Throwable) {
            // A Throwable's own message is not shown; the user sees only the fixed deposit error
            // string.
            AnalyticsReporter.showToast(activity.getResources(), R.string.tv_deposit_error, ToastUtils.getInstance());
        } else if (errorObj instanceof String) {
            String error = (String) errorObj;
            String errorBalance = "errorCode:9000";
            // Only messages containing "errorCode:9000" are tracked a second time, with the prefix
            // removed.
            if (error.contains(errorBalance)) {
                EventMG eventAlMG = EventMG.getInstance();
                // Drops the length of the prefix from the front, for example "errorCode:9000 low"
                // becomes " low".
                if(error.length() > errorBalance.length())
                    error = error.substring(errorBalance.length());
                // The stripped text goes through buildFailureText, with "failed:" in front of it.
                eventAlMG.track("back_check_order", "new_qf_deposit", "response", AnalyticsReporter.buildFailureText("failed:", error, eventMG), null);
            }

            // The toast joins the fixed failure text and the message. A 9000 message shows only
            // its remainder, for example " low"; any other string is shown in full.
            ToastUtils.showAlert(activity.getResources().getString(R.string.tv_error_deposit_failure) + error);
        }
    }
}
