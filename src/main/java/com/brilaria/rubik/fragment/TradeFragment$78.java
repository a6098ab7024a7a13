/*
 * RecyclerView scroll listener that asks the fragment to refresh its scroll arrows on every scroll
 * callback, whatever the direction or distance.
 */
package com.brilaria.rubik.fragment;

import androidx.recyclerview.widget.RecyclerView;

class TradeFragment$78 extends RecyclerView.OnScrollListener {
    public final TradeFragment fragment;

    public TradeFragment$78(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.fragment.updateScrollArrows();
    }
}
