/*
 * Runs the deposit screen for Mexican channels: it loads the user's personal data, checks that the
 * required identity fields are present, then requests a deposit order. If no data has loaded when
 * a channel is selected, a sync runs through DepositMexicoNActivity$3 before
 * checkPersonalDataBeforeOrder. Missing name, CPF or document type open
 * PersonalDataMexicoActivity, and an event with code 7000002 resumes the check. createOrder sends
 * the request with DepositMexicoNActivity$1 as callback, and the SPEI page's result returns
 * through onActivityResultLaunched. The fields personalData, personalDataLoaded and checkOrder are
 * shared with those callbacks.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;

import com.pay.sdk.bean.PTMTradeInfoModel;
import com.brilaria.common.common_bean.common_transaction.QFChannelBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCheckOrderBean;
import com.brilaria.common.common_bean.common_user.PersonalDataBean;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.transaction.deposit.channel.sub.DepositMexicoSPEIActivity;
import com.brilaria.rubik.activity.user.PersonalDataMexicoActivity;
import com.brilaria.rubik.bean.DepositChannelBean;
import com.brilaria.rubik.bean.ReqCreateOrderBean;
import com.brilaria.rubik.presenter.UIViewPersonalDataPresenter;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.EventControllerMessage;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepositMexicoNActivity extends AllBaseDepositActivity {

    /**
     * Set only after a successful sync. While false, each channel selection starts a new sync
     * before ordering.
     */
    public boolean personalDataLoaded = false;
    public PersonalDataBean personalData;
    /**
     * Created on first use. It carries the amount and identity fields to the personal data page
     * and the order request.
     */
    public RechargeCheckOrderBean checkOrder;

    @Override
    public final void initData(Bundle savedInstance) {
        super.initData(savedInstance);
        // Passes true, so the data is only stored and no order starts when the screen opens.
        if (UserInfoManager.getInstance().isLoggedIn()) {
            syncPersonalData(true);
        }
    }

    @Override
    public final void resetState() {

    }

    @Override
    public final void clearPendingState() {

    }

    @Override
    public final void onActivityResultLaunched(ActivityResult result) {
        if (result == null) {
            return;
        }
        // 309 is the result code the SPEI page returns with
        if (result.getResultCode() == 309) {
            EventMG.logEvent("spei_back", "deposit_channel", "response", null, null);
            // The SPEI page and the personal data page both return through the same launcher. Any
            // other result code only ends the loading state.
            checkOrderStatus(null, false);
        } else {
            dismissLoading();
        }
    }

    /**
     * The amount is copied into checkOrder on each call, so it matches the current entry. With no
     * personal data at all, the order is created directly. The order also goes ahead when
     * needCpf() is false or when name, CPF and document type are all filled. Otherwise the
     * personal data page opens with checkOrder as "checkObj".
     */
    public final void checkPersonalDataBeforeOrder() {
        if (checkOrder == null) {
            checkOrder = new RechargeCheckOrderBean();
        }
        checkOrder.setAmount(amount);
        if (personalData == null) {
            createOrder();
            return;
        }

        String name = personalData.getUserName();
        String cpf = personalData.getUserCpf();
        String documentType = personalData.getDocumentType();

        if (personalData.needCpf()) {
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(cpf) || TextUtils.isEmpty(documentType)) {
                Intent intent = new Intent(this, PersonalDataMexicoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("from_activity", "deposit");
                bundle.putSerializable("checkObj", checkOrder);
                intent.putExtras(bundle);
                // The flow resumes in updateView when event 7000002 delivers a
                // RechargeCheckOrderBean.
                activityResultLauncher.launch(intent);
            } else {
                createOrder();
            }
        } else {
            createOrder();
        }
    }

    @Override
    public final void onChannelSelected(DepositChannelBean channelBean) {
        // A null argument shows an empty error. A null selectedChannel is only logged, since
        // createOrder cannot proceed without it.
        if (channelBean == null) {
            showDepositError("");
            return;
        }
        if (selectedChannel == null) {
            EventMG.logEvent("check_user_data", "deposit_channel", "response", "channel is null", null);
            return;
        }
        if (!personalDataLoaded) {
            showLoading();
            syncPersonalData(false);
        } else {
            checkPersonalDataBeforeOrder();
        }
    }

    @Override
    public final void startPaymentActivity(PTMTradeInfoModel model) {
        EventMG.logEvent("to_self_page", "deposit_channel", "response", "order id:" + model.orderId + ", channel:" + model.channel, null);
        Intent intent = new Intent(this, DepositMexicoSPEIActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("obj", model);
        intent.putExtras(bundle);
        activityResultLauncher.launch(intent);
    }

    /**
     * Returns without showing loading when no channel is selected.
     */
    public final void createOrder() {
        final QFChannelBean channelBean = selectedChannel;
        if (channelBean == null) {
            return;
        }

        final String channelCode = channelBean.getChannelCode();
        // Commas and the currency symbol are stripped, so with currency "$", " $1,250.00 "
        // becomes "1250.00".
        final String newMoney = amount.trim().replace(",", "").replace(currency, "").replaceAll(",", "");

        EventMG.logEvent("create_order", "deposit_channel", "request", "amount:" + newMoney + ", channel:" + channelBean.getPayChannel() + ", channel code:" + channelCode, null);
        showLoading();
        final ReqCreateOrderBean orderBean = new ReqCreateOrderBean();
        orderBean.setAmount(newMoney);
        orderBean.setChannelCode(channelCode);
        orderBean.setPayChannel(channelBean.getPayChannel());

        orderBean.setPayType("02");
        // Identity fields are copied into checkOrder only when both objects exist, and the channel
        // code is added with them.
        if (personalData != null && checkOrder != null) {
            checkOrder.setCpfNo(personalData.getUserCpf());
            checkOrder.setDocumentType(personalData.getDocumentType());
            checkOrder.setUserName(personalData.getUserName());
            checkOrder.setChannelCode(channelCode);
        }

        // The reply arrives in DepositMexicoNActivity$1. It dismisses loading on failure, or
        // passes the order on to the payment step on success.
        new UIViewTopUpDataPresenter().createMexicoOrder(orderBean, checkOrder, new DepositMexicoNActivity$1(this));
    }

    /**
     * isDoAgain is passed to DepositMexicoNActivity$3. True only stores the data, while false
     * continues to checkPersonalDataBeforeOrder.
     */
    public final void syncPersonalData(final boolean isDoAgain) {
        EventMG.logEvent("get_personal_data", "deposit_channel", "request", null, null);

        // The request body is the app's device parameter map; no user input is added here.
        HashMap requestMap = RubikApp.instance.buildDeviceParams();

        new UIViewPersonalDataPresenter().syncMexicoPersonalData(requestMap, new DepositMexicoNActivity$3(this, isDoAgain));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage event) {
        super.updateView(event);
        // Personal data is refreshed from RubikApp.instance. When the event also carries a
        // RechargeCheckOrderBean, it replaces checkOrder and the identity check runs again.
        if (event.getEventCode() == 7000002) {
            personalData = RubikApp.instance.personalData;
            Object dataObj = event.getData();
            if (dataObj instanceof RechargeCheckOrderBean) {
                checkOrder = (RechargeCheckOrderBean) dataObj;
                checkPersonalDataBeforeOrder();
            }
        }
    }
}
