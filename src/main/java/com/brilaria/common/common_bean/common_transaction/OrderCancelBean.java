/*
 * One cancellable order, with its amount and fee kept as Strings.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.brilaria.common.common_base.BaseBean;

/**
 * 保存用户撤销提现的IdBean
 * */
public class OrderCancelBean extends BaseBean {

    private String orderNo;
    private String amount;
    private String serviceFee;
    /**
     * Starts true, so each order counts as selected until setSelect(false) is called, and Gson
     * keeps this default when the key is missing.
     */
    private boolean isSelect = true;

    public String getAmount() {
        return amount;
    }
    public String getOrderNo() {
        return orderNo;
    }
    public String getServiceFee() {
        return serviceFee;
    }

    public boolean isSelect() {
        return isSelect;
    }
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
