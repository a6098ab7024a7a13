package com.brilaria.common.common_bean.common_transaction;

import com.brilaria.common.common_base.BaseBean;

/**
 * A bank of the IFSC list: its name, IFSC prefix, and a branch's IFSC and address.
 */
public class IFSCBankBean extends BaseBean {
    private String bankName;
    private String ifscPrefix;
    private String ifsc;
    private String branch;
    private String address;

    public String getBankName() {
        return bankName;
    }

    public String getIfscPrefix() {
        return ifscPrefix;
    }

    public void setIfscPrefix(String ifscPrefix) {
        this.ifscPrefix = ifscPrefix;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getBranch() {
        return branch;
    }

    public String getAddress() {
        return address;
    }
}
