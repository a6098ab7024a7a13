/*
 * Implements TradeFragmentBase.AccountPopCall for an account popup whose views are all passed in
 * at construction, so callbacks can update them after async work without looking them up again.
 * Balance loads and refill successes hide the error, top-up and loading views and show the
 * simulation balance with the currency. Account and refill errors both show errorView with an
 * optional message. hideAccountViews strips skeleton placeholders from the collected text views
 * and hides the three row layouts.
 */
package com.brilaria.rubik.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.rubik.R;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.ArrayList;
import java.util.Iterator;

class TradeFragment$19 implements TradeFragmentBase.AccountPopCall {
    public final RelativeLayout balanceLayout;
    public final TextView balanceAmountView;
    public final TextView bonusView;
    public final LinearLayout accountInfoLayout;
    public final TextView errorView;
    public final TextView availableView;
    public final TextView depositHintView;
    public final TextView depositLabelView;
    public final RelativeLayout depositLayout;
    public final TextView accountNoView;
    public final TextView equityView;
    public final LinearLayout firstRowLayout;
    public final TextView freeMarginView;
    public final ImageView loadingIconView;
    public final RelativeLayout loadingLayout;
    public final TextView marginView;
    public final LottieAnimationView lottieView;
    public final TextView simulationAmountView;
    public final LinearLayout secondRowLayout;
    public final LinearLayout summaryLayout;
    public final TradeFragment fragment;
    public final LinearLayout thirdRowLayout;
    /**
     * This is a raw list whose elements hideAccountViews casts to TextView, so any other element
     * type fails with ClassCastException.
     */
    public final ArrayList textViews;
    public final RelativeLayout tipLayout;
    public final TextView topUpButtonView;
    public final LinearLayout topUpLayout;

    /**
     * The parameter order differs from the field order. Many parameters share the TextView type,
     * so callers must pass them in exactly this order; a swapped pair still compiles.
     */
    public TradeFragment$19(TradeFragment tradeFragment, TextView availableView, TextView equityView, RelativeLayout balanceLayout, LinearLayout summaryLayout, TextView simulationAmountView, TextView balanceAmountView, TextView marginView, RelativeLayout depositLayout, TextView depositLabelView, TextView depositHintView, TextView bonusView, TextView errorView, TextView topUpButtonView, RelativeLayout loadingLayout, ImageView loadingIconView, LottieAnimationView lottieView, LinearLayout topUpLayout, TextView freeMarginView, RelativeLayout tipLayout, LinearLayout accountInfoLayout, TextView accountNoView, ArrayList textViews, LinearLayout firstRowLayout, LinearLayout secondRowLayout, LinearLayout thirdRowLayout) {
        this.fragment = tradeFragment;
        this.availableView = availableView;
        this.equityView = equityView;
        this.balanceLayout = balanceLayout;
        this.summaryLayout = summaryLayout;
        this.simulationAmountView = simulationAmountView;
        this.balanceAmountView = balanceAmountView;
        this.marginView = marginView;
        this.depositLayout = depositLayout;
        this.depositLabelView = depositLabelView;
        this.depositHintView = depositHintView;
        this.bonusView = bonusView;
        this.errorView = errorView;
        this.topUpButtonView = topUpButtonView;
        this.loadingLayout = loadingLayout;
        this.loadingIconView = loadingIconView;
        this.lottieView = lottieView;
        this.topUpLayout = topUpLayout;
        this.freeMarginView = freeMarginView;
        this.tipLayout = tipLayout;
        this.accountInfoLayout = accountInfoLayout;
        this.accountNoView = accountNoView;
        this.textViews = textViews;
        this.firstRowLayout = firstRowLayout;
        this.secondRowLayout = secondRowLayout;
        this.thirdRowLayout = thirdRowLayout;
    }

    @Override
    public final void onRefillSuccess() {
        // This re-renders from whatever fragment.balanceBean holds at call time. It must be
        // non-null whenever either amount view is present, because onBalanceLoaded calls
        // getSimulation on it.
        onBalanceLoaded(this.fragment.balanceBean);
    }

    @Override
    public final void onBalanceLoaded(BalanceBean balanceBean) {
        // errorView is used without a null check, so it must be supplied; the other views are
        // optional.
        this.errorView.setVisibility(View.GONE);
        if (this.topUpButtonView != null) {
            this.topUpButtonView.setVisibility(View.GONE);
        }
        if (this.loadingLayout != null) {
            this.loadingLayout.setVisibility(View.GONE);
        }
        if (this.loadingIconView != null) {
            this.loadingIconView.clearAnimation();
        }
        if (this.balanceAmountView != null) {
            // Both amount views show the same getSimulation value, formatted as currency, a space,
            // then the decimalFormat result.
            this.balanceAmountView.setText(WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(balanceBean.getSimulation()));
        }
        // This branch uses topUpButtonView without its own null check, so a popup that supplies
        // lottieView must also supply the button. Its label is reset to tv_top_up even though the
        // button was hidden above.
        if (this.lottieView != null) {
            this.lottieView.cancelAnimation();
            this.lottieView.setVisibility(View.GONE);
            this.topUpButtonView.setText(this.fragment.getLocalString(R.string.tv_top_up));
        }
        if (this.simulationAmountView != null) {
            this.simulationAmountView.setText(WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(balanceBean.getSimulation()));
        }
    }

    @Override
    public final void onAccountError(Object obj) {
        this.errorView.setVisibility(View.VISIBLE);
        if (obj instanceof String) {
            String message = (String) obj;
            // Only a non-empty string replaces the text; anything else leaves errorView showing
            // its previous message.
            if (message != null && !"".equals(message)) {
                this.errorView.setText(message);
            }
        }
        if (this.lottieView != null) {
            this.lottieView.cancelAnimation();
            this.lottieView.setVisibility(View.GONE);
            this.topUpButtonView.setText(this.fragment.getLocalString(R.string.tv_top_up));
        }
    }

    @Override
    public final void onRefillError(Object obj) {
        // Refill errors get exactly the same handling as account errors.
        onAccountError(obj);
    }

    public final void hideAccountViews() {
        // Without a skeletonLoader, the method does nothing: placeholders are not removed and the
        // rows stay visible.
        if (this.fragment.skeletonLoader == null) {
            return;
        }
        Iterator it = this.textViews.iterator();
        while (it.hasNext()) {
            TextView textView = (TextView) it.next();
            this.fragment.skeletonLoader.removePlaceholder(textView);
        }
        if (this.firstRowLayout != null) {
            this.firstRowLayout.setVisibility(View.GONE);
        }
        if (this.secondRowLayout != null) {
            this.secondRowLayout.setVisibility(View.GONE);
        }
        if (this.thirdRowLayout != null) {
            this.thirdRowLayout.setVisibility(View.GONE);
        }
    }
}
