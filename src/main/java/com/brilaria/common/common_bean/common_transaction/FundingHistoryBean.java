/*
 * Represents one order in a funding history: requested, actual and fee amounts, order number, type
 * and status, apply and confirm times, an account name and number, and a review note. Each of the
 * eleven fields has a fixed JSON key through @SerializedName, plus a getter and a setter, and
 * toString prints them all.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.google.gson.annotations.SerializedName;
import com.brilaria.common.common_base.BaseBean;

import java.math.BigDecimal;

public class FundingHistoryBean extends BaseBean {


    /**
     * BigDecimal keeps the exact decimal value and scale from the JSON, so an amount such as
     * 100.50 is not rounded through a double and still prints as 100.50.
     */
    @SerializedName("applyAmount")
    private BigDecimal applyAmount;
    /**
     * Times are kept as the text received; nothing here parses them or checks that confirmTime
     * comes after applyTime.
     */
    @SerializedName("applyTime")
    private String applyTime;
    @SerializedName("confirmTime")
    private String confirmTime;
    @SerializedName("orderNo")
    private String orderNo;
    /**
     * Status and type are plain text codes; no mapping to an enum or number happens here.
     */
    @SerializedName("orderStatus")
    private String orderStatus;
    @SerializedName("orderType")
    private String orderType;
    @SerializedName("paytmName")
    private String paytmName;
    @SerializedName("paytmNo")
    private String paytmNo;
    @SerializedName("realAmount")
    private BigDecimal realAmount;
    @SerializedName("reviewDesc")
    private String reviewDesc;
    @SerializedName("serviceFee")
    private BigDecimal serviceFee;


    /**
     * Returns null when the response had no applyAmount, so callers doing arithmetic must check
     * first.
     */
    public BigDecimal getApplyAmount() {
        return applyAmount;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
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

    public String getReviewDesc() {
        return reviewDesc;
    }

    public BigDecimal getServiceFee() {
        return serviceFee;
    }

    public void setApplyAmount(BigDecimal applyAmount) {
        this.applyAmount = applyAmount;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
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

    public void setReviewDesc(String reviewDesc) {
        this.reviewDesc = reviewDesc;
    }

    public void setServiceFee(BigDecimal serviceFee) {
        this.serviceFee = serviceFee;
    }

    /**
     * Amounts are printed unquoted through BigDecimal.toString and Strings in single quotes; a
     * null of either kind prints as null.
     */
    @Override
    public String toString() {
        return "FundingHistoryModelBean{" +
                "applyAmount=" + applyAmount +
                ", applyTime='" + applyTime + '\'' +
                ", confirmTime='" + confirmTime + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", orderType='" + orderType + '\'' +
                ", paytmName='" + paytmName + '\'' +
                ", paytmNo='" + paytmNo + '\'' +
                ", realAmount=" + realAmount +
                ", reviewDesc='" + reviewDesc + '\'' +
                ", serviceFee=" + serviceFee +
                '}';
    }
}
