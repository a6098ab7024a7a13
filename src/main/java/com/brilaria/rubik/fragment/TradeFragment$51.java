package com.brilaria.rubik.fragment;

import com.brilaria.rubik.util.CustomDialog.LineTypeDialog;

/**
 * Passes the index confirmed in LineTypeDialog to TradeFragment.selectChartType, the same target
 * that the LineTypePop listener in TradeFragment$54 uses.
 */
class TradeFragment$51 implements LineTypeDialog.OnDialogBtnClick {
    public final TradeFragment fragment;

    public TradeFragment$51(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSureClick(int index) {
        fragment.selectChartType(index);
    }
}
