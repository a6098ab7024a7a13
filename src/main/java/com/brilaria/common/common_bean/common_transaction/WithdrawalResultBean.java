/*
 * Carries the server's reply to a withdrawal request as a Gson-mapped bean. Every field is tagged
 * with a key equal to its own name, so renaming a field leaves parsing unchanged while editing a
 * tag changes what is read. The class adds only accessors and a toString to what it inherits from
 * BaseBean.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.google.gson.annotations.SerializedName;
import com.brilaria.common.common_base.BaseBean;

import java.math.BigDecimal;

public class WithdrawalResultBean extends BaseBean {

    @SerializedName("applyAmount")
    private String applyAmount;
    @SerializedName("applyTime")
    private long applyTime;
    @SerializedName("bonusAmount")
    private String bonusAmount;
    @SerializedName("orderNo")
    private String orderNo;
    /**
     * A primitive int, so a missing key reads as 0.
     */
    @SerializedName("orderStatus")
    private int orderStatus;
    @SerializedName("orderType")
    private String orderType;
    @SerializedName("paytmName")
    private String paytmName;
    @SerializedName("paytmNo")
    private String paytmNo;
    /**
     * Amounts use two types: applyAmount and bonusAmount are kept as strings, while realAmount and
     * serviceFee are BigDecimal, which Gson fills from a JSON number or numeric string and leaves
     * null when the key is absent.
     */
    @SerializedName("realAmount")
    private BigDecimal realAmount;
    @SerializedName("serviceFee")
    private BigDecimal serviceFee;

    public String getApplyAmount() {
        return applyAmount;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public String getBonusAmount() {
        return bonusAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPaytmName() {
        return paytmName;
    }

    public String getPaytmNo() {
        return paytmNo;
    }

    public BigDecimal getRealAmount() {
        return realAmount;
    }

    public BigDecimal getServiceFee() {
        return serviceFee;
    }

    public void setApplyAmount(String applyAmount) {
        this.applyAmount = applyAmount;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public void setBonusAmount(String bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPaytmName(String paytmName) {
        this.paytmName = paytmName;
    }

    public void setPaytmNo(String paytmNo) {
        this.paytmNo = paytmNo;
    }

    public void setRealAmount(BigDecimal realAmount) {
        this.realAmount = realAmount;
    }

    public void setServiceFee(BigDecimal serviceFee) {
        this.serviceFee = serviceFee;
    }

    @Override
    public String toString() {
        // Prints each field in declaration order, with string fields in single quotes. A null
        // string field shows as 'null', so a null orderNo prints orderNo='null'. A BigDecimal
        // prints via its own toString, so 12.50 stays 12.50.
        return "WithdrawalResultDataBean{" +
                "applyAmount='" + applyAmount + '\'' +
                ", applyTime=" + applyTime +
                ", bonusAmount='" + bonusAmount + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", orderStatus=" + orderStatus +
                ", orderType='" + orderType + '\'' +
                ", paytmName='" + paytmName + '\'' +
                ", paytmNo='" + paytmNo + '\'' +
                ", realAmount=" + realAmount +
                ", serviceFee=" + serviceFee +
                '}';
    }
}
