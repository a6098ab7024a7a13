package com.brilaria.rubik.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.rubik.R;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Account popup callback tied to one popup's views. Most views are null-checked, but errorView and
 * textViews are used without a check.
 */
class TradeFragment$19 implements TradeFragmentBase.AccountPopCall {
    public final RelativeLayout val$balanceLayout;
    public final TextView val$balanceAmountView;
    public final TextView val$bonusView;
    public final LinearLayout val$accountInfoLayout;
    public final TextView val$errorView;
    public final TextView val$availableView;
    public final TextView val$depositHintView;
    public final TextView val$depositLabelView;
    public final RelativeLayout val$depositLayout;
    public final TextView val$accountNoView;
    public final TextView val$equityView;
    public final LinearLayout val$firstRowLayout;
    public final TextView val$freeMarginView;
    public final ImageView val$loadingIconView;
    public final RelativeLayout val$loadingLayout;
    public final TextView val$marginView;
    public final LottieAnimationView val$lottieView;
    public final TextView val$simulationAmountView;
    public final LinearLayout val$secondRowLayout;
    public final LinearLayout val$summaryLayout;
    public final TradeFragment this$0;
    public final LinearLayout val$thirdRowLayout;
    public final ArrayList val$textViews;
    public final RelativeLayout val$tipLayout;
    public final TextView val$topUpButtonView;
    public final LinearLayout val$topUpLayout;

    /**
     * Parameter order differs from field order; callers must follow the assignment order below.
     */
    public TradeFragment$19(TradeFragment tradeFragment, TextView textView, TextView textView2, RelativeLayout relativeLayout, LinearLayout linearLayout, TextView textView3, TextView textView4, TextView textView5, RelativeLayout relativeLayout2, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, RelativeLayout relativeLayout3, ImageView imageView, LottieAnimationView lottieAnimationView, LinearLayout linearLayout2, TextView textView11, RelativeLayout relativeLayout4, LinearLayout linearLayout3, TextView textView12, ArrayList arrayList, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6) {
        this.this$0 = tradeFragment;
        this.val$availableView = textView;
        this.val$equityView = textView2;
        this.val$balanceLayout = relativeLayout;
        this.val$summaryLayout = linearLayout;
        this.val$simulationAmountView = textView3;
        this.val$balanceAmountView = textView4;
        this.val$marginView = textView5;
        this.val$depositLayout = relativeLayout2;
        this.val$depositLabelView = textView6;
        this.val$depositHintView = textView7;
        this.val$bonusView = textView8;
        this.val$errorView = textView9;
        this.val$topUpButtonView = textView10;
        this.val$loadingLayout = relativeLayout3;
        this.val$loadingIconView = imageView;
        this.val$lottieView = lottieAnimationView;
        this.val$topUpLayout = linearLayout2;
        this.val$freeMarginView = textView11;
        this.val$tipLayout = relativeLayout4;
        this.val$accountInfoLayout = linearLayout3;
        this.val$accountNoView = textView12;
        this.val$textViews = arrayList;
        this.val$firstRowLayout = linearLayout4;
        this.val$secondRowLayout = linearLayout5;
        this.val$thirdRowLayout = linearLayout6;
    }

    @Override
    public final void onRefillSuccess() {
        onBalanceLoaded(this.this$0.balanceBean);
    }

    @Override
    public final void onBalanceLoaded(BalanceBean balanceBean) {
        // On success, the error, top-up button and loading views are hidden before the amounts are
        // written.
        this.val$errorView.setVisibility(8);
        if (this.val$topUpButtonView != null) {
            this.val$topUpButtonView.setVisibility(8);
        }
        if (this.val$loadingLayout != null) {
            this.val$loadingLayout.setVisibility(8);
        }
        if (this.val$loadingIconView != null) {
            this.val$loadingIconView.clearAnimation();
        }
        if (this.val$balanceAmountView != null) {
            // Both balance views show getSimulation() as currency, a space, then the formatted
            // amount.
            this.val$balanceAmountView.setText(WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(balanceBean.getSimulation()));
        }
        if (this.val$lottieView != null) {
            // This branch also writes topUpButtonView, so that view must be set whenever
            // lottieView is.
            this.val$lottieView.cancelAnimation();
            this.val$lottieView.setVisibility(8);
            this.val$topUpButtonView.setText(this.this$0.getLocalString(R.string.tv_top_up));
        }
        if (this.val$simulationAmountView != null) {
            this.val$simulationAmountView.setText(WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(balanceBean.getSimulation()));
        }
    }

    @Override
    public final void onAccountError(Object obj) {
        this.val$errorView.setVisibility(0);
        // Only a non-empty String replaces the error text; other payloads leave it unchanged.
        if (obj instanceof String) {
            String str = (String) obj;
            if (str != null && !"".equals(str)) {
                this.val$errorView.setText(str);
            }
        }
        if (this.val$lottieView != null) {
            this.val$lottieView.cancelAnimation();
            this.val$lottieView.setVisibility(8);
            this.val$topUpButtonView.setText(this.this$0.getLocalString(R.string.tv_top_up));
        }
    }

    @Override
    public final void onRefillError(Object obj) {
        onAccountError(obj);
    }

    /**
     * Does nothing until skeletonLoader exists; otherwise it removes skeletons from every tracked
     * text view and hides the three row layouts.
     */
    public final void hideAccountViews() {
        if (this.this$0.skeletonLoader == null) {
            return;
        }
        Iterator it = this.val$textViews.iterator();
        while (it.hasNext()) {
            TextView textView = (TextView) it.next();
            this.this$0.skeletonLoader.removePlaceholder(textView);
        }
        if (this.val$firstRowLayout != null) {
            this.val$firstRowLayout.setVisibility(8);
        }
        if (this.val$secondRowLayout != null) {
            this.val$secondRowLayout.setVisibility(8);
        }
        if (this.val$thirdRowLayout != null) {
            this.val$thirdRowLayout.setVisibility(8);
        }
    }
}
