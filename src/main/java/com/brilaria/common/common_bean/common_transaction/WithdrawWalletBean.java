/*
 * Holds one digital wallet choice plus a selection flag; Gson fills walletCode and walletName from
 * the JSON keys bankCode and bankName.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.google.gson.annotations.SerializedName;

/**
 * 数字钱包
 */
public class WithdrawWalletBean {
    /**
     * Not annotated and changed only through setSelect; it starts false and records the user's
     * pick.
     */
    private boolean isSelect;

    @SerializedName("bankCode")
    private String walletCode;
    @SerializedName("bankName")
    private String walletName;

    public String getWalletCode() {
        return walletCode;
    }

    public String getWalletName() {
        return walletName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setWalletCode(String walletCode) {
        this.walletCode = walletCode;
    }

    public void setWalletName(String walletName) {
        this.walletName = walletName;
    }
}
