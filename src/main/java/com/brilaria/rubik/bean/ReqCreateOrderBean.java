/*
 * Gathers the fields of an order-creation request on top of whatever BaseBean adds. These are an
 * amount, a CPF number, a user mobile, a document type, and the channel code, pay type and pay
 * channel.
 */
package com.brilaria.rubik.bean;

import com.brilaria.common.common_base.BaseBean;

public class ReqCreateOrderBean extends BaseBean {
    /**
     * The amount is a String, so its format and decimals reach the receiver exactly as the caller
     * wrote them. Nothing here parses or checks it.
     */
    private String amount;
    private String cpfNo;
    private String userMobile;
    private String documentType;
    /**
     * channelCode, payType and payChannel are independent strings. Nothing here keeps them
     * consistent, so the caller must set values that match each other.
     */
    private String channelCode;
    private String payType;
    private String payChannel;

    public String getAmount() {
        return amount;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getCpfNo() {
        return cpfNo;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getPayType() {
        return payType;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCpfNo(String cpfNo) {
        this.cpfNo = cpfNo;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
