/*
 * Holds a user's balance figures as strings, filled from JSON keys named in Gson's SerializedName
 * annotations. Most accessors return fields as stored. getTotalAmount substitutes "0" for a
 * missing total, and getCurrentBalance picks between the balance and simulation fields by a flag.
 * The no-argument constructor leaves every field at its default. The four-argument constructor
 * leaves totalAmount null and resetSuccess 0, so getTotalAmount returns "0" for such an instance.
 */
package com.brilaria.common.common_bean.common_user;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.brilaria.common.common_base.BaseBean;

public class BalanceBean extends BaseBean {

    // 账户余额
    @SerializedName("balance")
    private String balance;
    // 模拟余额
    @SerializedName("simulation")
    private String simulation;
    // 用户ID
    @SerializedName("userId")
    private String userId;
    // 用户红利
    @SerializedName("bonus")
    private String bonus;
    /**
     * A plain int, so it stays 0 unless set or supplied under the key resetSuccess.
     */
    @SerializedName("resetSuccess")
    private int resetSuccess;
    @SerializedName("totalAmount")
    private String totalAmount;

    /**
     * TextUtils.isEmpty covers both null and "", so callers always get a non-null string: a stored
     * "12.5" comes back unchanged, while null or "" gives "0".
     */
    public String getTotalAmount() {
        if (!TextUtils.isEmpty(totalAmount)){
            return totalAmount;
        }
        return "0";
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BalanceBean(String balance, String simulation, String userId, String bonus) {
        this.balance = balance;
        this.simulation = simulation;
        this.userId = userId;
        this.bonus = bonus;
    }

    public BalanceBean() {

    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getSimulation() {
        return simulation;
    }

    public void setSimulation(String simulation) {
        this.simulation = simulation;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public int getResetSuccess() {
        return resetSuccess;
    }

    public void setResetSuccess(int resetSuccess) {
        this.resetSuccess = resetSuccess;
    }

    /**
     * When isSim is true the result is the balance field, and when false it is the simulation
     * field; no empty-value fallback is applied here, unlike getTotalAmount.
     */
    public String getCurrentBalance(boolean isSim) {
        return isSim ? balance : simulation;
    }

    /**
     * Prints all six fields, with unset strings shown as null.
     */
    @Override
    public String toString() {
        return "BalanceBean{" +
                "balance='" + balance + '\'' +
                ", simulation='" + simulation + '\'' +
                ", userId='" + userId + '\'' +
                ", bonus='" + bonus + '\'' +
                ", resetSuccess=" + resetSuccess +
                ", totalAmount='" + totalAmount + '\'' +
                '}';
    }
}
