package com.brilaria.common.common_bean.common_transaction;

import com.brilaria.common.common_base.BaseBean;

/**
 * The allowed length range of a withdraw account field.
 */
public class WithdrawConfigData extends BaseBean {
    private int min;
    private int max;

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }
}
