/*
 * Shared base for deposit screens that adds cancel-withdrawal handling, a loading overlay, a
 * deposit-success hint and deep-link routing on top of BaseDepositActivity.
 * requestCancellableWithdrawList logs an event and hands loading to the subclass's
 * loadCancellableWithdrawList. submitCancellableWithdrawResult sends the chosen orders through
 * UIViewTopUpDataPresenter, shows the outcome, and calls onRequestFinished on both outcomes while
 * the activity is alive. parseOrderStatus records a paid order in depositSuccess and
 * depositAmount; showDepositSuccessHint turns that into a delayed toast and then clears it through
 * resetDepositState. handleDeepLink matches a link against a configured prefix and opens the trade
 * detail page or a home tab.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.OrderCancelResultBean;
import com.brilaria.common.common_bean.common_transaction.UserGAIDBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.transaction.detail.TranDetailNActivity;
import com.brilaria.rubik.activity.transaction.detail.TranDetailPhpActivity;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.CustomDialog.CancelWithdrawSuccessActivityDialog;
import com.brilaria.rubik.util.CustomDialog.CancelWithdrawSuccessDialog;
import com.brilaria.rubik.util.CustomDialog.DepositAlertDialog;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogErrorAlert;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.List;

import org.json.JSONObject;

/**
 * Subclasses must implement the list loading, result, request-finished and login-state hooks; this
 * class supplies the flow around them.
 */
public abstract class ExpandBaseDepositActivity extends BaseDepositActivity {
    public static final int defaultTabPosition = 0;
    //全局Loading
    public View loadingView;
    /**
     * Looked up lazily inside loadingView by id, and reused on later calls so the lookup happens
     * once.
     */
    public LottieAnimationView lottieLoadingView;

    //充值提示
    public boolean depositSuccess = false;
    /**
     * Holds the formatted paid amount; the empty string means there is no amount to show, and
     * showDepositSuccessHint skips the toast in that case.
     */
    public String depositAmount = "";
    //充值提示弹窗
    public DepositAlertDialog depositAlertDialog;

    public abstract void onCancellableWithdrawListResult(String type, String data, boolean judge);

    public abstract void loadCancellableWithdrawList(String channelCode, String mchId, boolean isForeign);

    /**
     * The request event is logged before the subclass load starts, so each load attempt is
     * recorded even if loading fails.
     */
    public void requestCancellableWithdrawList(String channelCode, String mchId, boolean isForeign) {
        EventMG.getInstance().eventI("getCancellableWithdrawList", "deposit", "request", null, null);
        loadCancellableWithdrawList(channelCode, mchId, isForeign);
    }

    public abstract void onRequestFinished();

    /**
     * Posts the chosen orders for cancellation. If the activity is being recycled when the answer
     * arrives, the callback returns early and onRequestFinished is not called.
     */
    public void submitCancellableWithdrawResult(List orderList) {
        EventMG.getInstance().eventI("CancellableWithdrawResult", "deposit", "request", null, null);
        new UIViewTopUpDataPresenter().reqCancellableWithdrawResult(orderList, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object object) {
                if (isActivityIsRecycling()) {
                    return;
                }
                // Only an OrderCancelResultBean is shown to the user; any other success object
                // skips straight to onRequestFinished.
                if (object instanceof OrderCancelResultBean) {
                    OrderCancelResultBean bean = (OrderCancelResultBean) object;
                    String fundAmount = bean.getFundAmount();
                    String bonusAmount = bean.getBonusAmount();
                    String totalAmount = bean.getTotalAmount();
                    String balance = bean.getBalance();
                    // Only the exact string "0" counts as nothing refunded and gives the error
                    // toast; a value such as "0.00" still goes on to the success dialog.
                    if ("0".equals(fundAmount)) {
                        ToastUtils.showAlert(getAppSource().getString(R.string.tv_cancel_withdrawal_error));
                    } else {
                        try {
                            // Can throw, for example a NumberFormatException when the bonus is
                            // non-numeric text such as "abc"; the catch then falls back to a plain
                            // success alert.
                            showCancelWithdrawSuccessDialog(ExpandBaseDepositActivity.this, fundAmount, bonusAmount, totalAmount, balance);
                        } catch (Exception e) {
                            try {
                                WidgetDialogErrorAlert alert = new WidgetDialogErrorAlert(ExpandBaseDepositActivity.this);
                                // The alert is a new instance, and any failure while building or
                                // showing it is caught and ignored, so a broken fallback never
                                // reaches the caller.
                                if (!alert.isShowing()) {
                                    alert.initValues(
                                            getResources().getString(R.string.tv_cancel),
                                            getResources().getString(R.string.tv_cancel_title),
                                            getResources().getString(com.brilaria.widget.R.string.tv_success_big),
                                            null, getResources().getString(com.brilaria.widget.R.string.tv_close), null, 1,
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    alert.cancel();
                                                }
                                            });
                                    alert.show();
                                }
                            } catch (Exception ex) {
                            }
                        }
                    }
                    // Logged after whichever dialog or toast was chosen, with the raw fund amount,
                    // including "0".
                    EventMG.getInstance().eventI("CancellableWithdrawResult", "deposit", "response", "fund amount:" + fundAmount, null);
                }
                onRequestFinished();
            }

            @Override
            public void onDataResultFailure(Object object) {
                if (isActivityIsRecycling()) {
                    return;
                }
                // A null failure object is logged as a bare "error:".
                EventMG.getInstance().eventI("CancellableWithdrawResult", "deposit", "response", object != null ? "error:" + object.toString() : "error:", null);
                // Ends the request before the network-error toast, so the subclass can clear its
                // busy state either way.
                onRequestFinished();
                ToastUtils.showAlert(getAppSource().getString(R.string.tv_net_error));
            }
        });
    }

    public abstract void onUserLoggedIn();

    public abstract void onUserNotLoggedIn();

    /**
     * 根据登陆状态进行相应处理
     */
    public final void proceedByLoginState() {
        // Exactly one of the two hooks runs on each call, chosen by the current login flag.
        if (UserInfoManager.getInstance().isLogin()) {
            onUserLoggedIn();
        } else {
            onUserNotLoggedIn();
        }
    }

    /**
     * Static, so it takes the activity explicitly; it picks a plain dialog when no bonus was
     * refunded and a bonus dialog otherwise.
     */
    public static void showCancelWithdrawSuccessDialog(final ExpandBaseDepositActivity activity,
                                                String fundAmount, String bonusAmount, String totalAmount, String afterRefundAmount) {
        // Skips showing a dialog on an activity that is going away.
        if (activity.isActivityIsRecycling()) {
            return;
        }
        EventMG.getInstance().eventI("show_cancel_withdrawal_success", "deposit", "loadStart", null, null);
        // Every amount in either dialog is this currency string followed by
        // FormatStringTools.decimalFormat of the raw value.
        final String currencyType = WidgetManage.getInstance().getCurrency();
        //活动弹框 or 普通弹框
        if (TextUtils.isEmpty(bonusAmount) || "0".equals(bonusAmount) || "0.00".equals(bonusAmount)
                || Double.parseDouble(bonusAmount) <= 0) {
            // Reached when the bonus is empty, "0" or "0.00", or parses to zero or less, for
            // example "-5"; the empty and literal checks come first, so parseDouble is not run on
            // an empty bonus.
            final CancelWithdrawSuccessDialog cancelWithdrawSuccessDialog = new CancelWithdrawSuccessDialog(activity);
            // Shows only the refunded fund and the balance after the refund; no bonus or total
            // line.
            cancelWithdrawSuccessDialog.initTitle(activity.getResources().getString(R.string.cancel_withdraw_title))
                    .initTitleDesc(activity.getResources().getString(R.string.cancel_withdraw_cancel_request))
                    .initHint(activity.getResources().getString(R.string.cancel_withdraw_hint))
                    .initTvSuccess(activity.getResources().getString(R.string.tv_success))
                    .initRefund(activity.getResources().getString(R.string.cancel_withdraw_refund_amount))
                    .initBalance(activity.getResources().getString(R.string.cancel_withdraw_balance))
                    .initRefundAmount(new StringBuilder().append(currencyType).append(FormatStringTools.decimalFormat(fundAmount)).toString())
                    .initAfterRefundAmount(new StringBuilder().append(currencyType).append(FormatStringTools.decimalFormat(afterRefundAmount)).toString())
                    .initTvOkBg(R.drawable.blue_button_2, activity.getAppSource().getString(R.string.tv_go_trading))
                    .initOKListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The OK button logs, opens the home screen on tab 0, dismisses the
                            // dialog and then finishes this deposit screen.
                            EventMG.getInstance().eventI("go_trading", "deposit", "click", "go trading", null);
                            Bundle bundle = new Bundle();
                            bundle.putInt("tab_position", 0);
                            activity.startNewTaskActivity(HomeActivity.class, bundle);
                            cancelWithdrawSuccessDialog.cancel();
                            activity.finish();
                        }
                    });
            cancelWithdrawSuccessDialog.show();
        } else {
            // Bonus path: shows fund, bonus, total and balance after the refund, each with the
            // currency prefix.
            final CancelWithdrawSuccessActivityDialog cancelWithdrawSuccessDialog = new CancelWithdrawSuccessActivityDialog(activity);
            cancelWithdrawSuccessDialog.initRefundAmount(new StringBuilder().append(currencyType).append(FormatStringTools.decimalFormat(fundAmount)).toString())
                    .initRefundBonus(new StringBuilder().append(currencyType).append(FormatStringTools.decimalFormat(bonusAmount)).toString())
                    .initRefundTotal(new StringBuilder().append(currencyType).append(FormatStringTools.decimalFormat(totalAmount + "")).toString())
                    .initAfterRefundAmount(new StringBuilder().append(currencyType).append(FormatStringTools.decimalFormat(afterRefundAmount)).toString())
                    .initTvOkBg(R.drawable.blue_button_2, activity.getAppSource().getString(R.string.tv_go_trading))
                    .initOKListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventMG.getInstance().eventI("go_trading", "deposit", "click", "go trading", null);
                            Bundle bundle = new Bundle();
                            bundle.putInt("tab_position", 0);
                            activity.startNewTaskActivity(HomeActivity.class, bundle);
                            cancelWithdrawSuccessDialog.cancel();
                            activity.finish();
                        }
                    });
            cancelWithdrawSuccessDialog.show();
        }
    }

    /**
     * 重置Deposit页面状态
     */
    public final void resetDepositState() {
        // Clears the hint state so a later showDepositSuccessHint does nothing until
        // parseOrderStatus records another paid order.
        depositSuccess = false;
        depositAmount = "";
    }

    /**
     * 隐藏加载中
     */
    public final void hideLoadingView() {
        // Does nothing if the loading view was never inflated; any exception while hiding it is
        // swallowed.
        try {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
                if (lottieLoadingView != null) {
                    lottieLoadingView.cancelAnimation();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 解析订单状态,记录充值成功信息
     */
    public final void parseOrderStatus(String data) {
        // Ignored while the activity is finishing or destroyed, so state is not set on a dead
        // screen.
        if (!isDestroyed() && !isFinishing()) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // The "data" field is read as a string and parsed again as its own JSON object
                // that holds orderStatus and amount.
                String dataString = jsonObject.getString("data");
                JSONObject dataObject = new JSONObject(dataString);
                String orderStatus = dataObject.getString("orderStatus");
                // amount is read before the status check, so a missing amount throws and skips the
                // update even when the status is "01"; any JSON error is caught and leaves the
                // state unchanged.
                String amount = dataObject.getString("amount");

                //已充值,设置提示信息
                if ("01".equals(orderStatus)) {
                    // Example: data {"orderStatus":"01","amount":"100"} sets depositSuccess true
                    // and depositAmount to the formatted "100"; any other status leaves both as
                    // they were.
                    depositSuccess = true;
                    depositAmount = FormatStringTools.decimalFormat(amount).toString();
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Shows the full-screen loading view if one can be inflated; otherwise it falls back to the
     * loading shown inside liveToastLayout.
     */
    public final void inflateLoadingView(ViewStubProxy viewStub, RelativeLayout liveToastLayout) {
        ViewStub stub;
        // Inflates only when the stub has not been inflated yet or no view is held; getViewStub is
        // null-checked because the stub may not be available.
        if (!viewStub.isInflated() || loadingView == null) {
            stub = viewStub.getViewStub();
            if (stub != null) {
                loadingView = stub.inflate();
            }
        }
        // No loading view could be obtained, so the fallback loading on liveToastLayout is used
        // instead and the animation setup is skipped.
        if (loadingView == null) {
            if (liveToastLayout != null) {
                showLoadingWithView(liveToastLayout);
            }
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        if (liveToastLayout != null) {
            // The fallback loading is cancelled so the two loaders never show together.
            cancelLoadingWithView(liveToastLayout);
        }
        if (lottieLoadingView == null) {
            lottieLoadingView = loadingView.findViewById(R.id.lottie_loading);
        }
        if (lottieLoadingView != null) {
            // The animation is reloaded and started again on every call, even when the view was
            // already showing.
            lottieLoadingView.setAnimation("deposit_live_loading.json");
            lottieLoadingView.setRepeatMode(1);
            lottieLoadingView.playAnimation();
        }
    }

    /**
     * 跳转交易详情页面
     */
    public final void openTradeDetail(String orderNo) {
        // OrderType is always 1 here; the detail page is chosen by the logged-in user's country,
        // with one page for the Philippines and another for every other country.
        Bundle bundle = new Bundle();
        bundle.putString("OrderNo", orderNo);
        bundle.putInt("OrderType", 1);
        if (CountryConstant.PHILIPPINES.getCountry()
                .equals(UserInfoManager.getInstance().getUserInfo().getCountry())) {
            //菲律宾交易详情
            startActivity(TranDetailPhpActivity.class, bundle);
        } else {
            //其他地区交易详情
            startActivity(TranDetailNActivity.class, bundle);
        }
    }

    /**
     * 跳转首页指定tab
     */
    public final void openHomeTab() {
        // Opens the home screen on tab 3, unlike the cancel-withdraw dialogs, which open tab 0.
        Bundle bundle = new Bundle();
        bundle.putInt("tab_position", 3);
        startNewTaskActivity(HomeActivity.class, bundle);
    }

    /**
     * 处理深度链接
     */
    public final boolean handleDeepLink(Intent myIntent, String config) {
        // An empty config prefix disables deep-link handling, and false is returned.
        boolean isEmpty = TextUtils.isEmpty(config);
        if (isEmpty) {
            return false;
        }
        int depositCode = 1;
        int detailCode = 2;
        int withdrawCode = 3;
        boolean isValid = false;
        //拿到原始链接
        if (myIntent != null) {
            // A null intent or a link with no data string is not handled and returns false.
            String rawSubDomain = myIntent.getDataString();
            if (TextUtils.isEmpty(rawSubDomain)) {
                return isValid;
            }
            //匹配配置的链接前缀
            if (rawSubDomain.startsWith(config)) {
                String rmFrom = config;
                // Parameters are separated by "&"; the first segment holds the prefix followed by
                // the order type code.
                String[] separeteRawSubDomain = rawSubDomain.split("&");
                int firstValidIndex = 0;
                //携带参数
                if (separeteRawSubDomain != null && separeteRawSubDomain.length > 0) {
                    String deepLinkPaymentIdValue = separeteRawSubDomain[firstValidIndex];
                    if (deepLinkPaymentIdValue.contains(rmFrom)) {
                        //拿到orderType
                        String orderType = deepLinkPaymentIdValue.replace(rmFrom, "");
                        if (String.valueOf(depositCode).equals(orderType)) {
                            //不做处理
                        } else if (String.valueOf(detailCode).equals(orderType)) {
                            //详情,解析orderNo参数
                            String detailInitlizer = "orderNo=";
                            String tradeNo = "";
                            for (String item : separeteRawSubDomain) {
                                // The first segment that contains "orderNo" is used, and the
                                // "orderNo=" text is removed from it, so the example above opens
                                // the detail page for "A1" and returns true at once.
                                if (item != null && item.contains("orderNo")) {
                                    tradeNo = item.replace(detailInitlizer, "");
                                    openTradeDetail(tradeNo);
                                    return true;
                                }
                            }
                        } else {
                            // Code 3 opens the home tab; any other code is ignored.
                            if (String.valueOf(withdrawCode).equals(orderType)) {
                                openHomeTab();
                            }
                        }
                    }
                } else {
                    String orderType = rawSubDomain.replace(rmFrom, "");
                    if (String.valueOf(depositCode).equals(orderType)) {
                        //不做处理
                    } else if (String.valueOf(detailCode).equals(orderType)) {
                        //详情
                        String tradeNo = "";
                        openTradeDetail(tradeNo);
                    } else {
                        if (String.valueOf(withdrawCode).equals(orderType)) {
                            openHomeTab();
                        }
                    }
                }
                // Any link with the matching prefix counts as handled, including code 1, unknown
                // codes, and code 2 with no orderNo segment.
                isValid = true;
            }
        }
        return isValid;
    }

    /**
     * 是否为Facebook或邮箱来源的账户
     */
    public final boolean isFacebookOrEmailAccount() {
        // Reads the app-wide GAID bean; with no bean, or an empty gaid or source, the result is
        // false.
        UserGAIDBean gaidBean = RubikApp.instance.getGaidBean();
        boolean flag = false;
        if (gaidBean != null) {
            String address = gaidBean.getGaid();
            String source = gaidBean.getSource();
            if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(source)) {
                // The comparison ignores case, so a source of "Facebook" or "EMAIL" also returns
                // true.
                if ("facebook".equals(source.toLowerCase())
                        || "email".equals(source.toLowerCase())) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    /**
     * 显示充值成功提示
     */
    public final void showDepositSuccessHint() {
        // Needs both the flag and a non-empty amount, which parseOrderStatus sets together.
        if (depositSuccess && !TextUtils.isEmpty(depositAmount)) {
            //延迟500ms显示
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the activity may have closed during the 500 ms delay;
                    // in that case the state is not reset.
                    if (!isDestroyed() && !isFinishing()) {
                        String amount = WidgetManage.getInstance().getCurrency() + depositAmount;
                        // The message is two string resources joined by a newline, followed by the
                        // currency and the stored amount.
                        String message = getAppSource().getString(R.string.deposit_success_hint) + "\n"
                                + getAppSource().getString(R.string.deposit_success_amount_hint)
                                + amount;
                        RubikApp.instance
                                .showToast(null, R.drawable.icon_toast_success, message);
                        // Cleared after the toast so the hint shows only once for each recorded
                        // deposit.
                        resetDepositState();
                    }
                }
            }, 500);
        }
    }

}
