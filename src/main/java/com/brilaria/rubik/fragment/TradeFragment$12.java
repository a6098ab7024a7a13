package com.brilaria.rubik.fragment;

import android.view.View;

class TradeFragment$12 implements Runnable {
    public final TradeFragment this$0;

    public TradeFragment$12(TradeFragment tradeFragment) {
        this.this$0 = tradeFragment;
    }

    @Override
    public final void run() {
        // If the market view is already showing, it is not opened again.
        if (this.this$0.binding16.loadingView.getVisibility() != View.VISIBLE) {
            return;
        }
        this.this$0.showMarketView();
    }
}
