/*
 * Implements AccountPop.NotifyMainCall for TradeFragment, turning account-popup actions into
 * changes to the fragment's shared fields and views and into homeDataPresenter requests. The
 * real-account paths read balanceBean.getTotalAmount() and pass false to applyTradeState. The demo
 * paths read getSimulation() and pass true. Balance requests wrap the popup's AccountCallback in a
 * TradeFragment$29$1, $29$2 or $29$3 object before handing it to the presenter, so results go back
 * to the popup rather than through this class. Both account-switch methods end by setting
 * isProductSwitching and calling checkKycStatus with a label that names the switch.
 */
package com.brilaria.rubik.fragment;

import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.AccountPop;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.EventControllerMessage;

import org.greenrobot.eventbus.EventBus;

class TradeFragment$29 implements AccountPop.NotifyMainCall {
    public final TradeFragment fragment;

    public TradeFragment$29(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    // com.brilaria.rubik.util.CustomDialog.AccountPop.NotifyMainCall
    public void checkValueMaxAndMin() {
        TradeFragment tradeFragment = this.fragment;
        // The limits are checked against whatever text textI holds at this moment, and controller
        // message 10001 is posted only after that check.
        tradeFragment.checkAmountLimits(tradeFragment.tradeBinding.textI.getText().toString());
        AppHelper.postControllerMessage(10001, EventBus.getDefault());
    }

    @Override
    // com.brilaria.rubik.util.CustomDialog.AccountPop.NotifyMainCall
    public void callClearChartItem() {
        this.fragment.pauseChart();
    }

    @Override
    // com.brilaria.rubik.util.CustomDialog.AccountPop.NotifyMainCall
    public void updateAccountIcon(int type) {
        this.fragment.setArrowDrawable(this.fragment.tradeBinding.autofitText, type);
    }


    /**
     * Shows the real account. A null bean or a null or empty total shows "0.00". A parsed total of
     * zero or below is shown as it is.
     */
    @Override
    // com.brilaria.rubik.util.CustomDialog.AccountPop.NotifyMainCall
    public void realCheckViewAccountState() {
        this.fragment.showRealAccountLabel();
        this.fragment.updateAccountStateBackground();
        if (this.fragment.balanceBean == null) {
            this.fragment.applyTradeState("0.00", false);
        } else if (this.fragment.balanceBean.getTotalAmount() == null || "".equals(this.fragment.balanceBean.getTotalAmount())) {
            this.fragment.applyTradeState("0.00", false);
        } else if (Double.parseDouble(this.fragment.balanceBean.getTotalAmount()) > 0.0d) {
            this.fragment.applyTradeState(this.fragment.balanceBean.getTotalAmount(), false);
        } else {
            this.fragment.applyTradeState(this.fragment.balanceBean.getTotalAmount(), false);
        }
        this.fragment.updateBalanceView(this.fragment.balanceBean);

        // This is the same controller message id 10001 that checkValueMaxAndMin posts, built here
        // directly as an EventControllerMessage.
        EventControllerMessage<Long> evc = new EventControllerMessage<>(10001);
        EventBus.getDefault().post(evc);
        this.fragment.sendUserChange();
        // The flag is set before checkKycStatus is called, so anything that call reads already
        // sees the switch.
        this.fragment.isProductSwitching = true;
        this.fragment.checkKycStatus("change account");
    }

    @Override
    // com.brilaria.rubik.util.CustomDialog.AccountPop.NotifyMainCall
    public void realCallBalance() {
        this.fragment.showRealAccountLabel();
        // With no bean, the displayed amount is left untouched; a null total shows "0", not the
        // "0.00" used on the switch path.
        if (this.fragment.balanceBean != null) {
            this.fragment.applyTradeState(this.fragment.balanceBean.getTotalAmount() == null ? "0" : this.fragment.balanceBean.getTotalAmount(), false);
        }
    }

    @Override
    // com.brilaria.rubik.util.CustomDialog.AccountPop.NotifyMainCall
    public void requestBalance(AccountPop.AccountCallback callback) {
        // The presenter's result goes to TradeFragment$29$1, which receives both this listener and
        // the popup callback.
        this.fragment.homeDataPresenter.accountUserInfoBalance(new TradeFragment$29$1(this, callback));
    }

    @Override
    // com.brilaria.rubik.util.CustomDialog.AccountPop.NotifyMainCall
    public void onDataResultSuccess(BalanceBean balanceBean) {
        this.fragment.onDataResultSuccess(balanceBean);
    }

    @Override
    // com.brilaria.rubik.util.CustomDialog.AccountPop.NotifyMainCall
    public void resetBalance(AccountPop.AccountCallback callback) {
        // Unlike requestBalance, this wrapper receives only the popup callback, not this listener.
        TradeFragment$29$2 tradeFragment$29$2 = new TradeFragment$29$2(callback);

        this.fragment.homeDataPresenter.resetBalance(tradeFragment$29$2);
    }

    @Override
    // com.brilaria.rubik.util.CustomDialog.AccountPop.NotifyMainCall
    public void demoCallBalance() {
        this.fragment.showDemoAccountLabel();
        // A null bean leaves the display unchanged; otherwise getSimulation() is passed exactly as
        // returned, without the "0.00" fallback that demoCheckViewAccountState applies.
        if (this.fragment.balanceBean != null) {
            this.fragment.applyTradeState(this.fragment.balanceBean.getSimulation(), true);
        }
    }

    @Override
    // com.brilaria.rubik.util.CustomDialog.AccountPop.NotifyMainCall
    public void getSimulationBalance(AccountPop.AccountCallback callback) {
        this.fragment.homeDataPresenter.getsimulationBalance(new TradeFragment$29$3(callback));
    }

    @Override
    // com.brilaria.rubik.util.CustomDialog.AccountPop.NotifyMainCall
    public void demoCheckViewAccountState() {
        // Arrow type 0 is forced here, whereas the real-account path changes the arrow only
        // through updateAccountIcon.
        this.fragment.setArrowDrawable(this.fragment.tradeBinding.autofitText, 0);
        this.fragment.showDemoAccountLabel();
        this.fragment.updateAccountStateBackground();
        // Unlike the real-account switch, this path neither calls updateBalanceView nor posts
        // message 10001.
        this.fragment.applyTradeState(this.fragment.balanceBean == null || this.fragment.balanceBean.getSimulation() == null ? "0.00" : this.fragment.balanceBean.getSimulation(), true);
        this.fragment.sendUserChange();
        this.fragment.isProductSwitching = true;
        this.fragment.checkKycStatus("change_account_demo");
    }


    @Override
    // com.brilaria.rubik.util.CustomDialog.AccountPop.NotifyMainCall
    public void toDeposit() {
        AppHelper.logEvent("to_deposit", "account_dialog", "click", null, null);
        this.fragment.goToDeposit();
        this.fragment.checkKycStatus("toDeposit");
    }

    @Override
    // com.brilaria.rubik.util.CustomDialog.AccountPop.NotifyMainCall
    public void createClick(String from) {
        // Only the localized open-account and log-in labels lead to the login or register flow,
        // which first logs two events; any other label goes to the deposit screen. The label must
        // not be null.
        if (!from.equals(this.fragment.getLocalString(R.string.tv_open_account)) && !from.equals(this.fragment.getLocalString(R.string.tv_log_in))) {
            this.fragment.goToDeposit();
            return;
        }
        EventMG.getInstance().onEvent("create", "main", "click", null, null);
        EventMG.getInstance().onEvent("toLogin", "main", "click", "create", null);
        this.fragment.startLoginOrRegister(null);
    }
}
