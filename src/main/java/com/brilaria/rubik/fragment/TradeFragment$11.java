/*
 * Runnable that passes the fragment's popupWindow to TradeFragmentController.dismissPopup. The
 * field is read when run() executes, so the popup assigned at that moment is the one handled.
 */
package com.brilaria.rubik.fragment;

class TradeFragment$11 implements Runnable {
    public final TradeFragment fragment;

    public TradeFragment$11(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public final void run() {
        TradeFragmentController.dismissPopup(this.fragment.popupWindow);
    }
}
