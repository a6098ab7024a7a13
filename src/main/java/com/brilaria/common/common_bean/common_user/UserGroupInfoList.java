/*
 * Holds a list of FunctionGroupBean entries. The field is package-private, so other classes in
 * this package can reach it without the accessors.
 */
package com.brilaria.common.common_bean.common_user;

import com.brilaria.common.common_base.BaseBean;

import java.util.List;

public class UserGroupInfoList extends BaseBean {
    List<FunctionGroupBean> groupInfoList;

    public List<FunctionGroupBean> getGroupInfoList() {
        return groupInfoList;
    }

    public void setGroupInfoList(List<FunctionGroupBean> groupInfoList) {
        this.groupInfoList = groupInfoList;
    }
}
