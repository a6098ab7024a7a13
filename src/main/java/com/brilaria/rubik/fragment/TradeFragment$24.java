/*
 * Handles a tap that refills the demo balance. It starts the loading animation, then checks the
 * simulation balance. When that balance already exceeds maxAmount, it blocks the refill with a
 * toast. Otherwise it calls homeDataPresenter.resetBalance and hands the fragment and account
 * panel to the result callback.
 */
package com.brilaria.rubik.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;

    class TradeFragment$24 implements View.OnClickListener {
        public final TradeFragment fragment;
        public final LottieAnimationView loadingAnimation;
        public final TextView refillText;
        public final RelativeLayout refillLayout;
        public final ImageView refillIcon;
        public final TradeFragment$19 accountPanel;

        public TradeFragment$24(TradeFragment fragment, LottieAnimationView loadingAnimation, TextView refillText, RelativeLayout refillLayout, ImageView refillIcon, TradeFragment$19 accountPanel) {
            this.fragment = fragment;
            this.loadingAnimation = loadingAnimation;
            this.refillText = refillText;
            this.refillLayout = refillLayout;
            this.refillIcon = refillIcon;
            this.accountPanel = accountPanel;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_select_demo_refill)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            // refillText is cleared only when the animation view exists, so the spinner takes the
            // place of the text.
            if (this.loadingAnimation != null) {
                this.loadingAnimation.setVisibility(View.VISIBLE);
                this.loadingAnimation.playAnimation();
                this.refillText.setText("");
            }
            try {
                // The check is strictly greater than maxAmount: with maxAmount 10000, a simulation
                // of "12000" is blocked while "10000" goes on to reset. A null simulation or
                // non-numeric text throws inside the try.
                if (this.fragment.balanceBean != null && Double.parseDouble(this.fragment.balanceBean.getSimulation()) > this.fragment.maxAmount) {
                    // On the blocked path the refill row is hidden, set enabled, and any icon spin
                    // is stopped.
                    if (this.refillLayout != null) {
                        this.refillLayout.setVisibility(View.INVISIBLE);
                        this.refillLayout.setEnabled(true);
                        if (this.refillIcon != null) {
                            this.refillIcon.clearAnimation();
                        }
                    }
                    ToastUtils toastUtils = ToastUtils.getInstance();
                    String string = this.fragment.getResources().getString(R.string.tv_demo_balance_over);
                    // The toast appends the currency and the formatted simulation amount to the
                    // over-limit message.
                    toastUtils.showAlertObject(string + WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(this.fragment.balanceBean.getSimulation()));
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
            } catch (Exception e) {
                // A parse failure is recorded to Crashlytics and does not block the refill;
                // control falls through to resetBalance.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // A new callback is built for each tap, holding the fragment and the shared account
            // panel.
            this.fragment.homeDataPresenter.resetBalance(new TradeFragmentController$17(this.fragment, this.accountPanel));
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }
