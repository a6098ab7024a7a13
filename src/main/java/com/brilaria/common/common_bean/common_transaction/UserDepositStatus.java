/*
 * Carries one isActive flag kept as a raw string rather than a boolean; it is null until set.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.brilaria.common.common_base.BaseBean;

public class UserDepositStatus extends BaseBean {
    //是否活跃
    private String isActive;

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }
}
