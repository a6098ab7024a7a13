/*
 * Handles the deposit alert's action button according to the dialog's current state. In the first
 * two states it either refuses a refill or starts one. It refuses when the simulated demo balance
 * already exceeds maxAmount; it then updates and cancels the dialog and shows an alert. Otherwise
 * it animates the dialog and asks homeDataPresenter.resetBalance to refill, and an anonymous
 * KeyboardPopCall handles the result. The third state only cancels the dialog. Every path,
 * including the early break, ends by reporting the click to analytics.
 */
package com.brilaria.rubik.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.FormatStringTools;

class TradeFragment$57 implements View.OnClickListener {
    public final TradeFragment fragment;

    public TradeFragment$57(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // case numbers come from the compiler's switch map over the dialog state enum
        switch (TradeFragment$103.$SwitchMap$com$trade$rubik$util$CustomDialog$WidgetDialogDepositAlert$DialogState[fragment.depositAlertDialog.getDialogState().ordinal()]) {
            case 1:
            case 2:
                BalanceBean balance = fragment.balanceBean;
                // getSimulation is parsed as a double, so a non-numeric string throws here. For
                // example, a simulation of 12000 against a maxAmount of 10000 takes the refusal
                // branch. A null balanceBean goes straight to the refill.
                if (balance != null && Double.parseDouble(balance.getSimulation()) > fragment.maxAmount) {
                    if (fragment.depositAlertDialog != null) {
                        String simulation = balance.getSimulation();
                        // If the activity is gone, the dialog is left as it is and no alert is
                        // shown.
                        if (fragment.isActivityGone()) {
                            break;
                        }
                        if (fragment.depositAlertDialog != null) {
                            // The content is replaced before cancel, so the dialog's last text
                            // names both the limit and the current balance.
                            fragment.depositAlertDialog.successResult();
                            fragment.depositAlertDialog.resetContent(
                                    fragment.getResources().getString(R.string.tv_demo_balance_over) + WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(String.valueOf(fragment.maxAmount)),
                                    fragment.getResources().getString(R.string.tv_sufficient_balance) + WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(simulation)
                            );
                            fragment.depositAlertDialog.cancel();
                        }
                        // The alert shows the simulated balance, while the dialog's first line
                        // above used maxAmount.
                        String message = fragment.getResources().getString(R.string.tv_demo_balance_over) + WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(simulation);
                        if (fragment.isLandscape) {
                            ToastUtils.getInstance().showAlert(message);
                        } else {
                            AppHelper.showAlert(message);
                        }
                    }
                    break;
                }
                // This is reached when the balance is missing or within the limit. The success
                // callback applies the refreshed balance only if scrollPosition is still 1 when
                // the result arrives.
                fragment.depositAlertDialog.showAnimal();
                fragment.scrollPosition = 1;
                TradeFragmentBase.KeyboardPopCall callback = new TradeFragmentBase.KeyboardPopCall() {
                    @Override
                    public final void onRefillSuccess() {
                        if (fragment.scrollPosition == 1) {
                            fragment.applyTradeState(fragment.balanceBean.getSimulation(), true);
                            // The result text falls back to "0.00", without currency, when
                            // decimalFormat returns null; otherwise it is the currency, a space
                            // and the formatted amount.
                            TradeFragment.showRefillResult(fragment,
                                    FormatStringTools.decimalFormat(fragment.balanceBean.getSimulation()) == null
                                            ? "0.00"
                                            : WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(fragment.balanceBean.getSimulation()),
                                    ""
                            );
                        }
                        // Amount limits are re-checked against textI's current text whatever
                        // scrollPosition is.
                        if (fragment.tradeBinding.textI != null) {
                            fragment.checkAmountLimits(fragment.tradeBinding.textI.getText().toString());
                        }
                    }

                    @Override
                    public final void onRefillError(Object value) {
                        // A String error is shown as given; any other value is replaced by the
                        // generic failed-refill text.
                        if (value instanceof String) {
                            TradeFragment.showRefillResult(fragment, null, (String) value);
                        } else {
                            TradeFragment.showRefillResult(fragment, null, fragment.getResources().getString(R.string.tv_demo_account_failed_refill));
                        }
                    }
                };
                fragment.homeDataPresenter.resetBalance(new TradeFragmentController$17(fragment, callback));
                break;
            case 3:
                fragment.depositAlertDialog.cancel();
                break;
            default:
                break;
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
