/*
 * Result of a bulk cancel: balance, bonus, fund and total amounts, all Strings with getters only.
 * No arithmetic or formatting happens here, so the values stay as deserialized.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.brilaria.common.common_base.BaseBean;

/**
 * 一键撤销金额结果类
 * */
public class OrderCancelResultBean extends BaseBean {

    private String balance;
    private String bonusAmount;
    private String fundAmount;
    private String totalAmount;

    public String getBalance() {
        return balance;
    }

    public String getBonusAmount() {
        return bonusAmount;
    }

    public String getFundAmount() {
        return fundAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }
}
