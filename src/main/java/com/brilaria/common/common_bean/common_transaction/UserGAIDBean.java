/*
 * Groups an account number, gaid, head icon URL and user name with a source label; every field has
 * a plain getter and setter.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.brilaria.common.common_base.BaseBean;

public class UserGAIDBean extends BaseBean {
    //账户id
    private String accountNumber;
    private String gaid;
    //头像地址
    private String headIconUrl;
    //用户名
    private String userName;
    /**
     * Every new instance starts with source "email", which only setSource or a deserializer
     * writing the field replaces.
     */
    private String source = "email";

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getGaid() {
        return gaid;
    }

    public String getHeadIconUrl() {
        return headIconUrl;
    }

    public String getSource() {
        return source;
    }

    public String getUserName() {
        return userName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setGaid(String gaid) {
        this.gaid = gaid;
    }

    public void setHeadIconUrl(String headIconUrl) {
        this.headIconUrl = headIconUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
