/*
 * Runnable that calls fragment.showMarketView only if loadingView is still VISIBLE when it runs.
 * If the loading view was already hidden, it does nothing.
 */
package com.brilaria.rubik.fragment;

import android.view.View;

class TradeFragment$12 implements Runnable {
    public final TradeFragment fragment;

    public TradeFragment$12(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public final void run() {
        if (this.fragment.tradeBinding.loadingView.getVisibility() != View.VISIBLE) {
            return;
        }
        this.fragment.showMarketView();
    }
}
