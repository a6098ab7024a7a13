/*
 * Carries a single public status string with no accessors.
 */
package com.brilaria.common.common_bean.common_other;

import com.brilaria.common.common_base.BaseBean;

public class NotificationStatusBean extends BaseBean {

    public String status;
}
