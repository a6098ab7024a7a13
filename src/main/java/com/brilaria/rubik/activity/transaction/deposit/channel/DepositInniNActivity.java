/*
 * Runs the deposit flow for one group of payment channels. When a channel is chosen, it either
 * asks the server for a pay channel first or creates an order directly, then routes to a payment
 * screen. When a launched screen returns, the result code decides whether order status is checked
 * again. The callbacks share selectedChannel, amount, depositType and currency from the base class
 * with paymentOrder and depositDanaDialog held here. Each network callback first checks
 * isDestroyed/isFinishing, so a closed screen is never updated.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;

import com.pay.sdk.bean.PTMTradeInfoModel;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.PayChannelBean;
import com.brilaria.common.common_bean.common_transaction.QFChannelBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.activity.transaction.deposit.channel.sub.DepositInniNewPaymentActivity;
import com.brilaria.rubik.activity.transaction.result.DepositOvoActivity;
import com.brilaria.rubik.activity.transaction.result.DepositQFActivity;
import com.brilaria.rubik.bean.DepositChannelBean;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogDepositDana;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;

public class DepositInniNActivity extends AllBaseDepositActivity {

    /**
     * Holds the last order from a successful create or from a returned screen; its id drives
     * status checks, and it is copied into rechargeOrder before payment handling.
     */
    public RechargeCreateOrderBean paymentOrder;

    /**
     * Dismisses and drops the wallet dialog so that the next R_DANA selection builds a fresh one;
     * does nothing when none is held.
     */
    @Override
    public final void clearPendingState() {
        if (depositDanaDialog != null) {
            depositDanaDialog.dismiss();
            depositDanaDialog = null;
        }
    }

    /**
     * Leaves every field untouched, so paymentOrder and depositDanaDialog survive a reset.
     */
    @Override
    public final void resetState() {
    }

    /**
     * Created lazily only for channel code R_DANA once the package check passes; failure paths
     * dismiss it and set it back to null.
     */
    public WidgetDialogDepositDana depositDanaDialog;

    @Override
    public final void onActivityResultLaunched(ActivityResult result) {
        // A null result is ignored entirely, without even hiding the loading indicator.
        if (result == null) return;
        int resultCode = result.getResultCode();
        // Codes 257, 147 and 149 are handled identically: log the return and check status with a
        // null order id.
        if (resultCode == 257) {
            AppHelper.logEvent("web_sdk_back","deposit","response",null,null);
            checkOrderStatus(null,false);
        }else if (resultCode == 147) {
            AppHelper.logEvent("web_sdk_back","deposit","response",null,null);
            checkOrderStatus(null,false);
        }else if (resultCode == 149) {
            AppHelper.logEvent("web_sdk_back","deposit","response",null,null);
            checkOrderStatus(null,false);
        } else if(resultCode == 151){
            AppHelper.logEvent("web_sdk_back","deposit","response",null,null);
            Intent data = result.getData();
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    Object obj = bundle.getSerializable("obj");
                    String tag = bundle.getString("tag");

                    if(!TextUtils.isEmpty(tag)){
                        if (obj instanceof RechargeCreateOrderBean) {
                            paymentOrder = (RechargeCreateOrderBean) obj;
                            checkOrderStatus(paymentOrder.getOrderid(),false);
                        } else {
                            dismissLoading();
                        }
                        // Returning here keeps the tagged case from falling through to the null-id
                        // check below.
                        return;
                    }
                }
            }
            // No extras or an empty tag still triggers a status check, just without an order id.
            checkOrderStatus(null,false);
        } else if(resultCode == 291){
            AppHelper.logEvent("web_sdk_back","deposit","response",null,null);
            Intent data = result.getData();
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    Object obj = bundle.getSerializable("obj");
                    if (obj instanceof RechargeCreateOrderBean) {
                        paymentOrder = (RechargeCreateOrderBean) obj;
                        checkOrderStatus(paymentOrder.getOrderid(),false);
                    } else {
                        dismissLoading();
                    }
                    return;
                }
            }
            dismissLoading();
        } else {
            // Any other code only hides the loading indicator.
            dismissLoading();
        }
    }

    @Override
    public final void startPaymentActivity(PTMTradeInfoModel ptmTradeInfoModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("obj", ptmTradeInfoModel);
        // The channel code and its log entry are added only when a channel is selected; otherwise
        // the bundle carries just the trade model under "obj".
        QFChannelBean channel = getSelectedChannel();
        if (channel != null) {
            bundle.putString("channelCode", channel.getChannelCode());
            EventMG.getInstance();
            EventMG.logEvent("open self page","deposit","request","channel:" + channel.getChannelCode(),null);
        }

        // 只有 QRCODE 渠道（R_QRCODE）才跳转到 NEW 界面
        String mOpenType = selectedChannel.getChannelCode();
        // R_QRCODE opens DepositInniNewPaymentActivity without activityResultLauncher, so its
        // return never reaches onActivityResultLaunched; every other code goes through the
        // launcher so the result codes above are handled.
        if (!TextUtils.isEmpty(mOpenType) && "R_QRCODE".equals(mOpenType)) {
            startActivity(DepositInniNewPaymentActivity.class,bundle);
        } else {
            Intent intent = new Intent(this, DepositQFActivity.class);
            intent.putExtras(bundle);
            activityResultLauncher.launch(intent);
        }
    }

    /**
     * 提交存款
     */
    @Override
    public final void onChannelSelected(DepositChannelBean cb) {
        // This payChannel only feeds the create_order log entry; an unselected channel yields an
        // empty string.
        QFChannelBean qfChannelBean = this.selectedChannel;
        String payChannel = qfChannelBean != null ? qfChannelBean.getPayChannel() : "";
        EventMG.getInstance();
        EventMG.trackEvent(this, "deposit_button_click");
        EventMG.getInstance();

        QFChannelBean channel = this.selectedChannel;
        // Empty when no channel is selected; it is used by the direct create call and by the
        // R_DANA check at the end.
        String channelCode = channel != null ? channel.getChannelCode() : "";
        EventMG.logEvent("create_order","deposit","request",RubikHelpers.appendTwoAndGet(new StringBuilder(), amount, payChannel, EventMG.getInstance()),null);
        // 检查渠道类型，如果 payChannelFlag == "1"，需要先请求 reqPayChannelInni
        if ("1".equals(this.selectedChannel.getPayChannelFlag())) {
            // 先请求 reqPayChannelInni 获取 payChannel
            DepositChannelBean channelBean = this.selectedChannel;
            // Captured into locals so the anonymous callback can still read them after this method
            // has returned.
            String amountValue = amount;
            String reqChannelCode = channelBean.getChannelCode();
            UIViewTopUpDataPresenter mUIViewDataPresenter = new UIViewTopUpDataPresenter();
            mUIViewDataPresenter.reqPayChannelInni(reqChannelCode, new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object resultObj) {
                    if (isDestroyed() || isFinishing())
                        return;
                    // Results that are not a PayChannelBean are logged and otherwise ignored.
                    EventMG.logEvent("req_pay_channel","deposit","response",AppHelper.append(resultObj, new StringBuilder("pay_channel:"), EventMG.getInstance()),null);
                    if (resultObj instanceof PayChannelBean) {
                        PayChannelBean payChannelBean = ((PayChannelBean) resultObj);
                        String payChannel = payChannelBean.getPayChannel();
                        // openFlag "1" sends amount, type, codes and the returned payChannel to
                        // DepositOvoActivity through the launcher; any other value creates the
                        // order here with that payChannel and no result callback.
                        String openFlag = payChannelBean.getOpenFlag();
                        
                        // 如果 openFlag 为 "1"，跳转到 DepositOvoActivity 界面
                        if ("1".equals(openFlag)) {
                            Intent intent = new Intent(DepositInniNActivity.this, DepositOvoActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("amountValue", amountValue);
                            bundle.putString("mDepositType", depositType);
                            bundle.putString("channelCode", reqChannelCode);
                            bundle.putString("payChannel", payChannel);
                            bundle.putString("isSupplementary", channelBean.getIsSupplementary());
                            intent.putExtras(bundle);
                            DepositInniNActivity.this.activityResultLauncher.launch(intent);
                        } else {
                            // openFlag 不为 "1" 时，直接创建订单
                            mUIViewDataPresenter.CreateOrderInni(amountValue, depositType, null, null, reqChannelCode, channelBean.getIsSupplementary(), payChannel);
                        }
                    }
                }

                @Override
                public void onDataResultFailure(Object errorObj) {
                    if (isDestroyed() || isFinishing()) return;
                    // reqPayChannelInni 失败后，OVO 渠道跳转到 DepositOvoActivity 界面
                    boolean isSupplementary = reqChannelCode.equals("R_OVO");
                    if (isSupplementary) {
                        Intent intent = new Intent(DepositInniNActivity.this, DepositOvoActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("amountValue", amountValue);
                        bundle.putString("mDepositType", depositType);
                        bundle.putString("channelCode", reqChannelCode);
                        bundle.putString("isSupplementary", channelBean.getIsSupplementary());
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 290);
                    } else {
                        mUIViewDataPresenter.CreateOrderInni(amountValue, depositType, null, null, reqChannelCode, channelBean.getIsSupplementary(),null);
                    }
                }
            });
        } else {
            // payChannelFlag 不为 "1" 时，直接创建订单
            String amountValue = amount;
            // The channel's supplementary flag goes into the same argument position that
            // channelBean.getIsSupplementary() fills in the other branch.
            String payChannel_ = this.selectedChannel.getIsSupplementary();
            // The loading indicator is skipped while the wallet dialog is already on screen, so
            // the dialog stays the only overlay.
            if (depositDanaDialog == null || !depositDanaDialog.isShowing()) {
                showLoading();
            }
            UIViewTopUpDataPresenter Presenter = new UIViewTopUpDataPresenter();
            Presenter.CreateOrderInni(amountValue, depositType,null,null, channelCode, payChannel_,null, new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object obj) {
                    if (isDestroyed() || isFinishing()) return;
                    if (obj instanceof RechargeCreateOrderBean) {
                        paymentOrder =  (RechargeCreateOrderBean) obj;
                        if(paymentOrder == null){
                            dismissLoading();
                            if (depositDanaDialog != null) {
                                depositDanaDialog.dismiss();
                                depositDanaDialog = null;
                            }
                            AppHelper.logEvent("create_order","deposit","response","order_obj_is_null",null);
                            return;
                        }

                        EventMG.getInstance();
                        EventMG.logEvent("create_order","deposit","response","" + paymentOrder.getOrderid(),null);
                        paymentOrder.setFirstCall(true);
                        // Copies the order's gateway fields into the SDK trade model that
                        // handlePaymentResult receives.
                        PTMTradeInfoModel ptmTradeInfoModel = new PTMTradeInfoModel();
                        ptmTradeInfoModel.orderId = paymentOrder.getOrderid();
                        ptmTradeInfoModel.mid = paymentOrder.getMid();
                        ptmTradeInfoModel.txnToken = paymentOrder.getTxnToken();
                        ptmTradeInfoModel.apiUrl = paymentOrder.getApiurl();
                        ptmTradeInfoModel.param = paymentOrder.getParam();
                        ptmTradeInfoModel.callbackUrl = paymentOrder.getCallbackurl();
                        ptmTradeInfoModel.channel = paymentOrder.getChannel();
                        ptmTradeInfoModel.defaultMin = paymentOrder.getDefaultMin();
                        ptmTradeInfoModel.merchantName = paymentOrder.getMerchantName();
                        ptmTradeInfoModel.vaNumberType = paymentOrder.getVaNumberType(); // va号类型
                        ptmTradeInfoModel.amount = paymentOrder.getAmount();
                        // When the server omits the amount, the entered amount is stripped of
                        // commas and the currency text. For example, with currency "Rp",
                        // "Rp50,000" becomes "50000". The result is written to both the model and
                        // the order.
                        if(TextUtils.isEmpty(paymentOrder.getAmount())){
                            if(!TextUtils.isEmpty(amountValue)){
                                String amount = amountValue.replace(",", "").replace(currency,"");
                                ptmTradeInfoModel.amount = amount;
                                paymentOrder.setAmount(amount);
                            }
                        }
                        RubikNotificationManager.getInstance().setPendingShow(true);
                        if (paymentOrder != null) {
                            // Updating the base-class rechargeOrder keeps later base-class
                            // handling on this same order.
                            rechargeOrder = paymentOrder;
                            String channelName = paymentOrder.getChannel();
                            // The order's own channel name wins; the selected channel's pay
                            // channel is only the fallback when it is empty.
                            if (TextUtils.isEmpty(channelName)) {
                                if (selectedChannel != null) {
                                    channelName = selectedChannel.getPayChannel();
                                }
                            }
                            String openType = paymentOrder.getOpenType();
                            // The order's openType and the filled trade model decide the next
                            // screen in handlePaymentResult.
                            handlePaymentResult(openType, channelName, ptmTradeInfoModel);
                        }
                    }
                }

                @Override
                public void onDataResultFailure(Object obj) {
                    if (isDestroyed() || isFinishing()) return;
                    // Loading and the wallet dialog are cleared first so the error dialog or toast
                    // is not hidden behind them.
                    dismissLoading();
                    if(depositDanaDialog != null){
                        depositDanaDialog.dismiss();
                        depositDanaDialog = null;
                    }
                    if (obj instanceof RechargeCreateOrderBean) {
                        RechargeCreateOrderBean order = (RechargeCreateOrderBean) obj;
                        String maxAmount = order.getMaxAmount();
                        String minAmount = order.getMinAmount();
                        String channelName = "";
                        if (DepositInniNActivity.this.selectedChannel != null) {
                            channelName = DepositInniNActivity.this.selectedChannel.getShowName();
                        }
                        String title = getResources().getString(R.string.tv_deposit_error);
                        // A max limit takes precedence over a min limit. For example, maxAmount
                        // "10000" formats the max-range text with currency, the channel's show
                        // name and "10000". With neither limit set, the generic deposit error
                        // title is shown.
                        if (!TextUtils.isEmpty(maxAmount)) {
                            title = String.format(getResources().getString(R.string.tv_deposit_max_range_change), currency, channelName, maxAmount);
                        } else if (!TextUtils.isEmpty(minAmount)) {
                            title = String.format(getResources().getString(R.string.tv_deposit_min_range_change), currency, channelName, minAmount);
                        }
                        showDepositErrorDialog(title);
                    }else if(obj instanceof String){
                        // A String failure is appended to the failure text in an alert and logged
                        // with a "failed:" prefix.
                        ToastUtils.showAlert(getResources().getString(R.string.tv_error_deposit_failure) + ((String) obj));
                        EventMG.logEvent("create_order","deposit","response", AppHelper.join("failed:", (String) obj, EventMG.getInstance()),null);
                    }
                }
            });

        }

        // Runs after either branch has sent its request, so the dialog can appear before any
        // response arrives. Success leaves it open; failure dismisses it.
        if(!TextUtils.isEmpty(channelCode) && "R_DANA".equals(channelCode)){
            try {
                // If package "id.dana" is not installed, the method returns here and no dialog is
                // shown.
                getPackageManager().getPackageInfo("id.dana",0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return;
            }
            dismissLoading();
            // The existing dialog is reused and shown only when hidden, so repeated selections
            // never stack a second one.
            if(depositDanaDialog == null){
                depositDanaDialog = new WidgetDialogDepositDana(this);
            }
            if(!depositDanaDialog.isShowing()){
                depositDanaDialog.showDialog();
            }
        }
    }
}
