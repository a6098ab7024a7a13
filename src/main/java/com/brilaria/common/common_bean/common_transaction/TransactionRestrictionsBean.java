/*
 * Holds amount bounds, a service percentage, withdrawNumber with maxWithdrawNumber, and account,
 * device, token and user identifiers, read from JSON keys of the same names. Each field has a
 * getter and a setter. country has no SerializedName and is the one field left out of toString.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.google.gson.annotations.SerializedName;
import com.brilaria.common.common_base.BaseBean;

public class TransactionRestrictionsBean extends BaseBean {

    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("deviceId")
    private String deviceId;
    /**
     * effectTime stays an unparsed string; nothing here turns it into a time value.
     */
    @SerializedName("effectTime")
    private String effectTime;
    /**
     * maxAmount and minAmount are doubles, so a decimal such as 0.1 is held as its nearest binary
     * value, and an absent key leaves 0.0.
     */
    @SerializedName("maxAmount")
    private double maxAmount;
    @SerializedName("minAmount")
    private double minAmount;
    /**
     * servicePercent is returned as stored with no scaling to a fraction, so 2.5 stays 2.5.
     */
    @SerializedName("servicePercent")
    private double servicePercent;
    @SerializedName("token")
    private String token;
    @SerializedName("userId")
    private long userId;
    /**
     * withdrawNumber and maxWithdrawNumber are independent ints; neither setter compares one
     * against the other.
     */
    @SerializedName("withdrawNumber")
    private int withdrawNumber;
    @SerializedName("maxWithdrawNumber")
    private int maxWithdrawNumber;
    /**
     * country carries no SerializedName, so Gson matches it by field name under default naming;
     * setCountry also lets callers assign it after parsing.
     */
    private String country;

    /**
     * Prints every field except country.
     */
    @Override
    public String toString() {
        return "TransactionRestrictionsDataBean{" +
                "accountNumber='" + accountNumber + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", effectTime='" + effectTime + '\'' +
                ", maxAmount=" + maxAmount +
                ", minAmount=" + minAmount +
                ", servicePercent=" + servicePercent +
                ", token='" + token + '\'' +
                ", userId=" + userId +
                ", withdrawNumber=" + withdrawNumber +
                ", maxWithdrawNumber=" + maxWithdrawNumber +
                '}';
    }

    public int getMaxWithdrawNumber() {
        return maxWithdrawNumber;
    }

    public void setMaxWithdrawNumber(int maxWithdrawNumber) {
        this.maxWithdrawNumber = maxWithdrawNumber;
    }

    public int getWithdrawNumber() {
        return withdrawNumber;
    }

    public void setWithdrawNumber(int withdrawNumber) {
        this.withdrawNumber = withdrawNumber;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public double getMaxAmount() {
        return maxAmount;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public double getServicePercent() {
        return servicePercent;
    }

    public String getToken() {
        return token;
    }

    public long getUserId() {
        return userId;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public void setMaxAmount(double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }

    public void setServicePercent(double servicePercent) {
        this.servicePercent = servicePercent;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
