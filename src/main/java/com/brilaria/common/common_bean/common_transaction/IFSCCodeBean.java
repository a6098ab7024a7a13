/*
 * Holds one bank or branch entry of the IFSC and bank lists: bank names and code, branch, city,
 * state and IFSC as strings, plus a length range. Every field is read-only, so values come only
 * from deserialization.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.brilaria.common.common_base.BaseBean;

/**
 * A bank or branch of the IFSC and bank lists.
 */
public class IFSCCodeBean extends BaseBean {
    /**
     * bank and bankName are separate fields, and neither getter falls back to the other.
     */
    private String bank;
    private String bankCode;
    private String bankName;
    private String branch;
    private String branchNumber;
    private String city;
    private String state;
    private String ifsc;
    /**
     * Both lengths default to 0 when the server leaves them out, which gives a 0 to 0 range.
     */
    private int minLength;
    private int maxLength;

    public String getBank() {
        return bank;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranch() {
        return branch;
    }

    public String getBranchNumber() {
        return branchNumber;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getIfsc() {
        return ifsc;
    }

    public int getMinLength() {
        return minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }
}
