/*
 * Carries a list of id strings and an update string. The getter returns the stored list reference
 * itself, so changes made through it show in the bean.
 */
package com.brilaria.common.common_bean.common_user;

import com.brilaria.common.common_base.BaseBean;

import java.util.List;

public class DepositPushUploadBean extends BaseBean {

    private List<String> ids;
    private String update;

    public List<String> getIds() {
        return ids;
    }

    public String getUpdate() {
        return update;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setUpdate(String update) {
        this.update = update;
    }
}
