/*
 * Pairs two WithdrawConfigData objects, one for the bank account field and one for the holder name
 * field; the getters return the stored objects, which may be null.
 */
package com.brilaria.common.common_bean.common_transaction;

public class WithdrawConfigResponse {
    private WithdrawConfigData bankAccount;//账号对象
    private WithdrawConfigData holderName;//持卡人对象

    public WithdrawConfigData getBankAccount() {
        return bankAccount;
    }

    public WithdrawConfigData getHolderName() {
        return holderName;
    }

    public void setBankAccount(WithdrawConfigData bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setHolderName(WithdrawConfigData holderName) {
        this.holderName = holderName;
    }
}
