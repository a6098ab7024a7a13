/*
 * Pairs a type string with a functionCode string, with the same shape as FunctionGroupBean but
 * extending BaseBean. Its functionCode field is declared after the accessors that use it.
 */
package com.brilaria.common.common_bean.common_user;

import com.brilaria.common.common_base.BaseBean;

public class UserGroupInfoBean extends BaseBean {
    private String type;

    public String getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    private String functionCode;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
