/*
 * Passes the index confirmed in LineTypePop to TradeFragment.selectChartType, the same target as
 * the LineTypeDialog listener in TradeFragment$51.
 */
package com.brilaria.rubik.fragment;

import com.brilaria.rubik.util.CustomDialog.LineTypePop;

class TradeFragment$54 implements LineTypePop.OnDialogBtnClick {
    public final TradeFragment fragment;

    public TradeFragment$54(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSureClick(int index) {
        fragment.selectChartType(index);
    }
}
