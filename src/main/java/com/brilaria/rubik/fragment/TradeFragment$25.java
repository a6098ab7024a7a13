/*
 * Handles a tap on the refill row. It disables the row and spins the refill icon, then takes one
 * of three paths. A dropped fast tap undoes the disable and the spin. A simulation balance above
 * maxAmount blocks the refill with a toast. Otherwise it requests resetBalance with a callback
 * that holds the account panel. The rotation animation is kept on the fragment and reused across
 * taps.
 */
package com.brilaria.rubik.fragment;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;

    class TradeFragment$25 implements View.OnClickListener {
        public final TradeFragment fragment;
        public final RelativeLayout refillLayout;
        public final ImageView refillIcon;
        public final TradeFragment$19 accountPanel;

        public TradeFragment$25(TradeFragment fragment, RelativeLayout refillLayout, ImageView refillIcon, TradeFragment$19 accountPanel) {
            this.fragment = fragment;
            this.refillLayout = refillLayout;
            this.refillIcon = refillIcon;
            this.accountPanel = accountPanel;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // The row is disabled first so it cannot be tapped again mid-request. In this method,
            // only the dropped-tap and blocked paths re-enable it.
            this.refillLayout.setEnabled(false);
            // restart the refill icon rotation, loading the animation once
            if (this.refillIcon != null) {
                this.refillIcon.clearAnimation();
            }
            // The animation is loaded only once. If the activity is gone before the first load, no
            // spin starts and rotationAnimation stays null, so a later tap loads it again.
            if (this.fragment.rotationAnimation == null) {
                if (!this.fragment.isActivityGone()) {
                    this.fragment.rotationAnimation = AnimationUtils.loadAnimation(this.fragment.getActivity(), R.anim.rotation_anim);
                    // A linear interpolator keeps the rotation at a constant speed, with no easing
                    // at each turn.
                    this.fragment.rotationAnimation.setInterpolator(new LinearInterpolator());
                    this.refillIcon.startAnimation(this.fragment.rotationAnimation);
                }
            } else {
                this.refillIcon.startAnimation(this.fragment.rotationAnimation);
            }
            // The fast-tap check comes after the disable and the spin, so a dropped tap undoes both.
            if (ButtonClickTools.isFastDoubleClick(R.id.layout_refill)) {
                this.refillIcon.clearAnimation();
                this.refillLayout.setEnabled(true);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            try {
                // The limit rule matches the demo refill button: a simulation strictly above
                // maxAmount is blocked, so a value equal to maxAmount still refills.
                if (this.fragment.balanceBean != null && Double.parseDouble(this.fragment.balanceBean.getSimulation()) > this.fragment.maxAmount) {
                    // The blocked path hides the row with INVISIBLE, which keeps its layout space,
                    // and stops the spin.
                    this.refillLayout.setVisibility(View.INVISIBLE);
                    this.refillLayout.setEnabled(true);
                    if (this.refillIcon != null) {
                        this.refillIcon.clearAnimation();
                    }
                    ToastUtils toastUtils = ToastUtils.getInstance();
                    String string = this.fragment.getResources().getString(R.string.tv_demo_balance_over);
                    toastUtils.showAlertObject(string + WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(this.fragment.balanceBean.getSimulation()));
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
            } catch (Exception e) {
                // A parse error from a null or non-numeric simulation is recorded. The refill then
                // goes ahead with the row still disabled and spinning.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // A new callback is created for each request, holding the fragment and the panel.
            this.fragment.homeDataPresenter.resetBalance(new TradeFragmentController$17(this.fragment, this.accountPanel));
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
        }
    }
