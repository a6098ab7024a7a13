/*
 * Sure-click handler for a LimitTypePop that applies the chosen LimitTradeTimeBean through
 * TradeFragment.onTimeLimitSelected. Unlike TradeFragment$44, it does not close the pop itself.
 */
package com.brilaria.rubik.fragment;

import com.brilaria.common.common_bean.common_product.LimitTradeTimeBean;
import com.brilaria.rubik.util.CustomDialog.LimitTypePop;

class TradeFragment$46 implements LimitTypePop.OnDialogBtnClick {
    public final TradeFragment fragment;

    public TradeFragment$46(TradeFragment tradeFragment) {
        this.fragment = tradeFragment;
    }

    @Override
    public void onSureClick(LimitTradeTimeBean limitTradeTimeBean) {
        TradeFragment.onTimeLimitSelected(this.fragment, limitTradeTimeBean);
    }
}
