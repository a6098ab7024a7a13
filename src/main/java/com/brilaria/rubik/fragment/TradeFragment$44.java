/*
 * Sure-click handler for a LimitTypeDialog: the chosen LimitTradeTimeBean is applied through
 * TradeFragment.onTimeLimitSelected first, and only then is the dialog cancelled.
 */
package com.brilaria.rubik.fragment;

import com.brilaria.common.common_bean.common_product.LimitTradeTimeBean;
import com.brilaria.rubik.util.CustomDialog.LimitTypeDialog;

class TradeFragment$44 implements LimitTypeDialog.OnDialogBtnClick {
    /**
     * The dialog that this handler cancels after each confirmed choice.
     */
    public final LimitTypeDialog limitTypeDialog;
    public final TradeFragment fragment;

    public TradeFragment$44(TradeFragment tradeFragment, LimitTypeDialog limitTypeDialog) {
        this.fragment = tradeFragment;
        this.limitTypeDialog = limitTypeDialog;
    }

    @Override
    public void onSureClick(LimitTradeTimeBean limitTradeTimeBean) {
        TradeFragment.onTimeLimitSelected(this.fragment, limitTradeTimeBean);
        this.limitTypeDialog.cancel();
    }
}
