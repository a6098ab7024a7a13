/*
 * Callback for a balance request; it fills the account panel TradeFragment$19 and the fragment's
 * trade state. On success with a BalanceBean, it stores the bean on the fragment and in TmpCache
 * and tracks a real or demo analytics event chosen by isPaused. It then sets amounts and
 * visibility on the panel's views, picks the account label by login state, and applies the demo or
 * real amount to the trade state. On failure it hides the panel and replays any cached bean
 * through the same success path, or shows an error toast.
 */
package com.brilaria.rubik.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.UserGAIDBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.util.PopupWindowDialogTools;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.FormatStringTools;

    class TradeFragment$28 implements CommonDataResultCallback {
        public final TradeFragment fragment;
        public final TradeFragment$19 accountPanel;

        public TradeFragment$28(TradeFragment fragment, TradeFragment$19 accountPanel) {
            this.fragment = fragment;
            this.accountPanel = accountPanel;
        }

        @Override // com.brilaria.common.callback.CommonDataResultCallback
        public final void onDataResultSuccess(Object obj) {
            // Nothing is touched once the activity is gone. Objects other than BalanceBean are
            // ignored, which leaves the earlier bean in place.
            if (!this.fragment.isActivityGone()) {
                if (obj instanceof BalanceBean) {
                    this.fragment.balanceBean = (BalanceBean) obj;
                    // The cache is read before the new bean is stored below, so cachedBalance
                    // holds the previous value.
                    BalanceBean cachedBalance = TmpCache.getInstance().balance;
                    if (this.fragment.balanceBean == null) {
                        this.fragment.balanceBean = cachedBalance;
                    }
                    if (this.fragment.balanceBean != null) {
                        // isPaused is true after the real-account switch and false after the demo
                        // switch, so it decides which event name and which balance field are
                        // logged.
                        if (this.fragment.isPaused) {
                            EventMG.getInstance().trackEvent("real_account_balance", "main", "response", "real account balance:" + this.fragment.balanceBean.getBalance() + ", total:" + this.fragment.balanceBean.getTotalAmount(), null);
                        } else {
                            EventMG.getInstance().trackEvent("demo_account_balance", "main", "response", "demo account balance:" + this.fragment.balanceBean.getSimulation() + ", total:" + this.fragment.balanceBean.getTotalAmount(), null);
                        }
                        // This cache write is what lets onDataResultFailure replay the last good
                        // balance later.
                        TmpCache.getInstance().setBalance(this.fragment.balanceBean);
                        TradeFragment$19 panel = this.accountPanel;
                        // All account views are hidden first, then the balance rows below are
                        // shown and the summary removed, so the panel ends in the balance layout
                        // whatever its earlier state.
                        panel.hideAccountViews();
                        View availableView = panel.availableView;
                        if (availableView != null) {
                            availableView.setVisibility(View.VISIBLE);
                        }
                        View equityView = panel.equityView;
                        if (equityView != null) {
                            equityView.setVisibility(View.VISIBLE);
                        }
                        panel.balanceLayout.setVisibility(View.VISIBLE);
                        panel.summaryLayout.setVisibility(View.GONE);
                        TradeFragment panelFragment = panel.fragment;
                        TextView simulationAmountView = panel.simulationAmountView;
                        if (simulationAmountView != null) {
                            // Both amount views show the simulation balance with a space after the
                            // currency. The margin view shows the total with no space, and "0.00"
                            // when the total is null.
                            simulationAmountView.setText(WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(panelFragment.balanceBean.getSimulation()));
                        }
                        TextView balanceAmountView = panel.balanceAmountView;
                        if (balanceAmountView != null) {
                            balanceAmountView.setText(WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(panelFragment.balanceBean.getSimulation()));
                        }
                        TextView marginView = panel.marginView;
                        if (marginView != null) {
                            marginView.setText(panelFragment.balanceBean.getTotalAmount() == null ? WidgetManage.getInstance().getCurrency() + "0.00" : WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(panelFragment.balanceBean.getTotalAmount()));
                        }
                        boolean isLogin = UserInfoManager.getInstance().isLogin();
                        View depositLayout = panel.depositLayout;
                        // The deposit rows are filled only for a logged-in user whose deposit
                        // layout exists. Balance, bonus and total each fall back to the currency
                        // plus "0.00" when null; otherwise they go through decimalFormat and
                        // setTextConcat.
                        if (isLogin && depositLayout != null) {
                            String currency = WidgetManage.getInstance().getCurrency();
                            String balance = panelFragment.balanceBean.getBalance();
                            TextView depositLabelView = panel.depositLabelView;
                            if (balance == null) {
                                depositLabelView.setText(currency + "0.00");
                            } else {
                                RubikHelpers.setTextConcat(currency, FormatStringTools.decimalFormat(panelFragment.balanceBean.getBalance()), depositLabelView);
                            }
                            String bonus = panelFragment.balanceBean.getBonus();
                            TextView bonusView = panel.bonusView;
                            if (bonus == null) {
                                bonusView.setText(currency + "0.00");
                            } else {
                                RubikHelpers.setTextConcat(currency, FormatStringTools.decimalFormat(panelFragment.balanceBean.getBonus()), bonusView);
                            }
                            String totalAmount = panelFragment.balanceBean.getTotalAmount();
                            TextView depositHintView = panel.depositHintView;
                            if (totalAmount == null) {
                                depositHintView.setText(currency + "0.00");
                            } else {
                                RubikHelpers.setTextConcat(currency, FormatStringTools.decimalFormat(panelFragment.balanceBean.getTotalAmount()), depositHintView);
                            }
                        }
                        String simulation = this.fragment.balanceBean.getSimulation();
                        // A null or empty simulation skips this block, so the top-up button and
                        // the loading row keep their earlier visibility.
                        if (!(simulation == null || "".equals(simulation))) {
                            // intValue truncates. With a maxAmount of 10000, "9999.99" becomes
                            // 9999, which is below the limit, so top-up stays visible; "10000.5"
                            // becomes 10000 and hides it. Non-numeric text makes Double.valueOf
                            // throw NumberFormatException.
                            int intValue = Double.valueOf(simulation).intValue();
                            View topUpButtonView = panel.topUpButtonView;
                            if (topUpButtonView != null) {
                                if (intValue >= panelFragment.maxAmount) {
                                    topUpButtonView.setVisibility(View.GONE);
                                } else {
                                    topUpButtonView.setVisibility(View.VISIBLE);
                                }
                            }
                            View loadingLayout = panel.loadingLayout;
                            if (loadingLayout != null) {
                                // The loading row is enabled again on each such update, before its
                                // visibility is chosen.
                                loadingLayout.setEnabled(true);
                                if (intValue >= panelFragment.maxAmount) {
                                    loadingLayout.setVisibility(View.INVISIBLE);
                                } else {
                                    loadingLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        View topUpLayout = panel.topUpLayout;
                        // The label block below needs both topUpLayout and freeMarginView; if
                        // either is null, nothing in it changes.
                        if (topUpLayout != null) {
                            View freeMarginView = panel.freeMarginView;
                            if (freeMarginView != null) {
                                boolean loggedIn = UserInfoManager.getInstance().isLogin();
                                TextView accountNoView = panel.accountNoView;
                                // When logged in, the top-up layout shows while free margin and
                                // the account label are hidden. The label still gets the
                                // tv_deposit_low text.
                                if (loggedIn) {
                                    if (depositLayout != null) {
                                        View tipLayout = panel.tipLayout;
                                        if (tipLayout != null) {
                                            if (UserInfoManager.getInstance().isLogin()) {
                                                depositLayout.setVisibility(View.VISIBLE);
                                                panel.accountInfoLayout.setVisibility(View.VISIBLE);
                                                tipLayout.setVisibility(View.GONE);
                                            } else {
                                                depositLayout.setVisibility(View.GONE);
                                                tipLayout.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                    topUpLayout.setVisibility(View.VISIBLE);
                                    freeMarginView.setVisibility(View.GONE);
                                    accountNoView.setVisibility(View.GONE);
                                    accountNoView.setText(panelFragment.getLocalizedResources().getString(R.string.tv_deposit_low));
                                } else {
                                    // When logged out, free margin and the label show instead,
                                    // with tv_open_account as the default text.
                                    topUpLayout.setVisibility(View.GONE);
                                    freeMarginView.setVisibility(View.VISIBLE);
                                    accountNoView.setVisibility(View.VISIBLE);
                                    String string = panelFragment.getLocalizedResources().getString(R.string.tv_open_account);
                                    UserGAIDBean userGAIDBean = RubikApp.instance.getGaidBean();
                                    // With no GAID bean, the default text stays. When gaid or
                                    // source is empty, the text is reloaded through getString. A
                                    // source equal to "facebook" or "email" in any letter case,
                                    // such as "Email", switches it to tv_log_in. Any other source
                                    // keeps the open-account text.
                                    if (userGAIDBean != null) {
                                        String gaid = userGAIDBean.getGaid();
                                        String source = userGAIDBean.getSource();
                                        if (TextUtils.isEmpty(gaid) || TextUtils.isEmpty(source)) {
                                            string = panelFragment.getString(R.string.tv_open_account);
                                        } else if ("facebook".equals(source.toLowerCase())) {
                                            string = panelFragment.getLocalizedResources().getString(R.string.tv_log_in);
                                        } else if ("email".equals(source.toLowerCase())) {
                                            string = panelFragment.getLocalizedResources().getString(R.string.tv_log_in);
                                        }
                                    }
                                    accountNoView.setText(string);
                                }
                            }
                        }
                        // The trade state follows the mode. Demo mode passes the simulation with
                        // true; real mode passes the total with false, using "0" when the total is
                        // null.
                        if (!this.fragment.isPaused) {
                            this.fragment.showDemoAccountLabel();
                            if (this.fragment.balanceBean != null) {
                                this.fragment.applyTradeState(this.fragment.balanceBean.getSimulation(), true);
                            }
                        } else {
                            this.fragment.showRealAccountLabel();
                            if (this.fragment.balanceBean != null) {
                                String totalAmount = this.fragment.balanceBean.getTotalAmount() == null ? "0" : this.fragment.balanceBean.getTotalAmount();
                                this.fragment.applyTradeState(totalAmount, false);
                            }
                        }
                    }
                }
            }
        }

        @Override // com.brilaria.common.callback.CommonDataResultCallback
        public final void onDataResultFailure(Object obj) {
            // The panel is hidden first. A cached balance is replayed through the success path, so
            // the error text shows only when nothing is cached and the activity is still there.
            // Non-String failures with no cache show nothing.
            BalanceBean cachedBalance = TmpCache.getInstance().balance;
            this.accountPanel.hideAccountViews();
            if (cachedBalance != null) {
                // The replay runs each success step again, including the analytics event and the
                // cache write, and it still checks isActivityGone itself.
                onDataResultSuccess(cachedBalance);
            } else if (obj instanceof String && !this.fragment.isActivityGone()) {
                TradeFragmentController.dismissPopup(this.fragment.secondCommonPopupWindow);
                // The toast is anchored to the activity's content root and shows the failure text
                // as it was received.
                PopupWindowDialogTools.showToastWindow(this.fragment.getActivity(), this.fragment.getActivity().findViewById(android.R.id.content), (String) obj, 3);
            }
        }
    }
