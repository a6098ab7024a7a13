/*
 * Repeating task that, while bottomDividerView is visible, writes currentProduct's scaled price
 * into priceView and a symbol-and-price text into unitView. The price is the current price divided
 * by amountDecimal and rounded HALF_DOWN to secondaryProduct's accuracy, as in TradeFragment$37.
 */
package com.brilaria.rubik.fragment;

import helper.DecimalJoiner;

import android.view.View;
import android.widget.TextView;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.widget.tools.FormatStringTools;

import java.math.BigDecimal;
import java.math.RoundingMode;

class TradeFragment$41 implements Runnable {
    public final TextView priceView;
    public final String symbol;
    public final TextView unitView;
    public final TradeFragment fragment;

    public TradeFragment$41(TradeFragment tradeFragment, TextView priceView, String symbol, TextView unitView) {
        this.fragment = tradeFragment;
        this.priceView = priceView;
        this.symbol = symbol;
        this.unitView = unitView;
    }

    @Override
    public void run() {
        if (this.fragment.currentProduct != null) {
            int accuracy = this.fragment.secondaryProduct.getAccuracy();
            String priceStr = new BigDecimal(this.fragment.currentProduct.getCurrentPrice()).divide(this.fragment.amountDecimal, accuracy, RoundingMode.HALF_DOWN).toString();
            if (this.priceView != null) {
                this.priceView.setText(priceStr);
                // The pieces joined are the symbol, one space and the price string. setSpannable
                // also receives the price string separately, together with one colour for theme 2
                // and another colour for any other theme.
                String text = DecimalJoiner.join(new StringBuilder(), this.symbol, " ", priceStr);
                if (ThemeManager.getTheme() == 2) {
                    FormatStringTools.setSpannable(text, priceStr, this.fragment.getLocalizedResources().getColor(R.color.color_333333), this.unitView);
                } else {
                    FormatStringTools.setSpannable(text, priceStr, this.fragment.getLocalizedResources().getColor(R.color.colorTextWhite), this.unitView);
                }
            }
        }
        // The loop continues only while bottomDividerView exists and is VISIBLE, so hiding it in
        // TradeFragment$39 or $40 stops the loop after the current run. Without a currentProduct,
        // the task still reposts.
        if (this.fragment.bottomDividerView != null && this.fragment.bottomDividerView.getVisibility() == View.VISIBLE) {
            this.fragment.delayHandler.postDelayed(this, 500L);
        }
    }
}
