package com.brilaria.rubik.fragment;

class TradeFragment$11 implements Runnable {
    public final TradeFragment this$0;

    public TradeFragment$11(TradeFragment tradeFragment) {
        this.this$0 = tradeFragment;
    }

    @Override
    public final void run() {
        // Delayed task that closes popupWindow through the controller.
        TradeFragmentController.dismissPopup(this.this$0.popupWindow);
    }
}
