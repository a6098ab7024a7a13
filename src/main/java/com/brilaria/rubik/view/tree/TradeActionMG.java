package com.brilaria.rubik.view.tree;

/**
 * The trade screen's touch-action manager, one per process.
 */
public class TradeActionMG {

    private static final TradeActionMG INSTANCE = new TradeActionMG();

    public static TradeActionMG getInstance() {
        return INSTANCE;
    }
}
