/*
 * Repeating task that refreshes a time label, a price label and a change label from currentProduct
 * while commonPopupWindow is showing. Each run hides bottomLayout, writes the product time
 * formatted as seconds, and puts the scaled price into both priceView and changeView. The first
 * time a label has a measured size, that size is copied into its LinearLayout params and a
 * fragment flag is set, so each label is pinned only once. The task reposts itself on delayHandler
 * every 500 ms.
 */
package com.brilaria.rubik.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilaria.widget.tools.FormatStringTools;

import java.math.BigDecimal;
import java.math.RoundingMode;

class TradeFragment$37 implements Runnable {
    public final TradeFragment fragment;
    public final TextView changeView;
    public final TextView priceView;
    public final TextView timeView;

    public TradeFragment$37(TradeFragment tradeFragment, TextView timeView, TextView priceView, TextView changeView) {
        this.fragment = tradeFragment;
        this.timeView = timeView;
        this.priceView = priceView;
        this.changeView = changeView;
    }

    @Override
    public void run() {
        if (this.fragment.currentProduct != null) {
            if (this.fragment.bottomLayout != null) {
                this.fragment.bottomLayout.setVisibility(View.GONE);
            }
            TextView textView = this.timeView;
            if (textView != null) {
                // Here isKeyboardShown serves only as a done-flag for pinning the time label. A
                // width or height of 0 means the view is not laid out yet, so pinning waits for a
                // later run. The cast requires the label's parent to be a LinearLayout.
                if (!this.fragment.isKeyboardShown && textView.getWidth() > 0 && this.timeView.getHeight() > 0) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.timeView.getLayoutParams();
                    lp.width = this.timeView.getWidth();
                    lp.height = this.timeView.getHeight();
                    this.timeView.setLayoutParams(lp);
                    this.fragment.isKeyboardShown = true;
                }
                this.timeView.setText(FormatStringTools.formattingSeconds(this.fragment.currentProduct.getCurrentUnixTime()));
            }
            int accuracy = this.fragment.secondaryProduct.getAccuracy();
            // The raw price is divided by amountDecimal and rounded HALF_DOWN to
            // secondaryProduct's accuracy. For example, a price of 123455 with amountDecimal 1000
            // and accuracy 2 gives 123.455, which becomes 123.45, while 123456 becomes 123.46. A
            // zero amountDecimal makes divide throw ArithmeticException.
            String currentPrice = new BigDecimal(this.fragment.currentProduct.getCurrentPrice()).divide(this.fragment.amountDecimal, accuracy, RoundingMode.HALF_DOWN).toString();
            if (this.priceView != null) {
                this.priceView.setText(currentPrice);
                // isSocketConnected and isDialogShowing act here as the one-time pinning flags for
                // the price label and the change label.
                if (!this.fragment.isSocketConnected && this.priceView.getWidth() > 0 && this.priceView.getHeight() > 0) {
                    LinearLayout.LayoutParams priceParams = (LinearLayout.LayoutParams) this.priceView.getLayoutParams();
                    priceParams.width = this.priceView.getWidth();
                    priceParams.height = this.priceView.getHeight();
                    this.priceView.setLayoutParams(priceParams);
                    this.fragment.isSocketConnected = true;
                }
                if (!this.fragment.isDialogShowing && this.changeView.getWidth() > 0 && this.changeView.getHeight() > 0) {
                    LinearLayout.LayoutParams changeParams = (LinearLayout.LayoutParams) this.changeView.getLayoutParams();
                    changeParams.width = this.changeView.getWidth();
                    changeParams.height = this.changeView.getHeight();
                    this.changeView.setLayoutParams(changeParams);
                    this.fragment.isDialogShowing = true;
                }
                this.changeView.setText(currentPrice);
            }
        }
        // Reposting depends only on the popup showing, so the task keeps polling even while
        // currentProduct is null and resumes updating the labels once a product appears.
        if (this.fragment.commonPopupWindow != null && this.fragment.commonPopupWindow.isShowing()) {
            this.fragment.delayHandler.postDelayed(this, 500L);
        }
    }
}
