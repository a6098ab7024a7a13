package com.brilaria.common.common_bean.common_other;

import com.brilaria.common.common_base.BaseBean;

/**
 * One amount of the reveal amount list.
 */
public class AmountBean extends BaseBean {
    private String amount;

    public String getAmount() {
        return amount;
    }
}
