package com.brilaria.common.common_bean.common_user;

import com.brilaria.common.common_base.BaseBean;

/**
 * The mobile number the user deposits with.
 */
public class UserMobileBean extends BaseBean {
    private String userMobile;

    public String getUserMobile() {
        return userMobile;
    }
}
