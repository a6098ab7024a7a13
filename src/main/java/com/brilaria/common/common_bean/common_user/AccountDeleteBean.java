/*
 * Carries an account's deletion state as a status string and an apply time.
 */
package com.brilaria.common.common_bean.common_user;

import com.brilaria.common.common_base.BaseBean;

public class AccountDeleteBean extends BaseBean {
    public String accountStatus;
    public long applyTime;
}
