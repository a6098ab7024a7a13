/*
 * Confirm handler for a TimeTypeDialog that passes the selected int type straight to the
 * fragment's onTimeTypeClick, with no check on its value.
 */
package com.brilaria.rubik.fragment;

import com.brilaria.rubik.util.CustomDialog.TimeTypeDialog;

class TradeFragment$47 implements TimeTypeDialog.OnDialogBtnClick {
    public final TradeFragment fragment;

    public TradeFragment$47(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public void onSureClick(int type) {
        this.fragment.onTimeTypeClick(type);
    }
}
