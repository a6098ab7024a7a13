/*
 * Carries a message string and an integer codeType. codeType defaults to 0 until it is set or
 * supplied.
 */
package com.brilaria.common.common_bean.common_user;

import com.brilaria.common.common_base.BaseBean;

public class UpdateKycSuccessBean extends BaseBean {

    private String msg;
    private int codeType;

    public int getCodeType() {
        return codeType;
    }

    public String getMsg() {
        return msg;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
