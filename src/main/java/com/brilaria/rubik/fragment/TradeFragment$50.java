package com.brilaria.rubik.fragment;

import com.brilaria.rubik.util.CustomDialog.TimeTypePop;

/**
 * Passes the index confirmed in the time-type popup straight to TradeFragment.onTimeTypeClick.
 */
class TradeFragment$50 implements TimeTypePop.OnDialogBtnClick {
    public final TradeFragment fragment;

    public TradeFragment$50(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSureClick(int index) {
        fragment.onTimeTypeClick(index);
    }
}
