/*
 * Refreshes the whole product list through its adapter, then clears isSocketDelayed so
 * TradeFragment$85 stops ignoring like taps that move rows.
 */
package com.brilaria.rubik.fragment;

import com.brilaria.rubik.adapter.QuickAdapter;

class TradeFragment$86 implements Runnable {
    public final TradeFragment fragment;
    public final QuickAdapter adapter;

    public TradeFragment$86(TradeFragment fragment, QuickAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        this.adapter.notifyDataSetChanged();
        this.fragment.isSocketDelayed = false;
    }
}
