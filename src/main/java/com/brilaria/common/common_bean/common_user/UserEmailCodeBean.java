package com.brilaria.common.common_bean.common_user;

import com.brilaria.common.common_base.BaseBean;

/**
 * The answer to a recovery code check: the account's country.
 */
public class UserEmailCodeBean extends BaseBean {
    private String country;

    public String getCountry() {
        return country;
    }
}
