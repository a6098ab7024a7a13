/*
 * Wraps one groupType string, exposed through getGroup and setGroup rather than accessors named
 * after the field.
 */
package com.brilaria.common.common_bean.common_user;

import com.brilaria.common.common_base.BaseBean;

public class UserGroup extends BaseBean {
    private String groupType;
    public String getGroup() {
        return groupType;
    }
    public void setGroup(String group) {
        groupType = group;
    }
}
