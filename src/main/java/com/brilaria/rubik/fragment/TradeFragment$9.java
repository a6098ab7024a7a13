package com.brilaria.rubik.fragment;

class TradeFragment$9 implements Runnable {
    public final TradeFragment fragment;

    public TradeFragment$9(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The ready flag is set only after showMarketView returns; if it throws, it stays false.
        this.fragment.showMarketView();
        this.fragment.isChartReady = true;
    }
}
