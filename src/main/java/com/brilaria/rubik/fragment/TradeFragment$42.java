/*
 * Keyboard callback for the trade screen: it forwards deposit requests to the fragment, and before
 * resetting the demo balance it checks that the simulation balance does not already exceed
 * maxAmount.
 */
package com.brilaria.rubik.fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.rubik.IListener.KeyboardCall;
import com.brilaria.rubik.IListener.KeyboardResetViewCallback;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.FormatStringTools;

class TradeFragment$42 implements KeyboardCall {
    public final TradeFragment fragment;

    public TradeFragment$42(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public void toDeposit() {
        this.fragment.goToDeposit();
    }

    @Override
    public void setResetViewCallback(final KeyboardResetViewCallback callback) {
        try {
            // Above maxAmount, the reset is refused: onResize(0) runs, and the message built from
            // the over-balance text, the currency and the formatted amount is toasted only in
            // portrait. For example, with maxAmount 10000, a simulation of "12000" stops here,
            // while "8000" goes on to the reset.
            if (this.fragment.balanceBean != null && Double.parseDouble(this.fragment.balanceBean.getSimulation()) > this.fragment.maxAmount) {
                callback.onResize(0);
                StringBuilder sb = new StringBuilder();
                sb.append(this.fragment.getResources().getString(R.string.tv_demo_balance_over));
                sb.append(WidgetManage.getInstance().getCurrency());
                sb.append(FormatStringTools.decimalFormat(this.fragment.balanceBean.getSimulation()));
                String message = sb.toString();
                if (!this.fragment.isLandscape) {
                    ToastUtils.getInstance().showAlertObject(message);
                    return;
                }
                return;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // The caller's callback is wrapped first in TradeFragment$55 and then in
        // TradeFragmentController$17 before the presenter request.
        TradeFragment$55 resetCallback = new TradeFragment$55(this.fragment, callback);
        this.fragment.homeDataPresenter.resetBalance(new TradeFragmentController$17(this.fragment, resetCallback));
    }
}
