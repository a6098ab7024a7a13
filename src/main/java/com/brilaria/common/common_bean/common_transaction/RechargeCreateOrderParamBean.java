/*
 * Collects the values a caller sets before asking for a recharge order: amount, mobile, deposit
 * type, channel code and pay channel, plus display text kept in showAmountValue and showName.
 * Every field is a plain string with a getter and a setter and no checks, so empty or null values
 * pass through unchanged.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.brilaria.common.common_base.BaseBean;

public class RechargeCreateOrderParamBean extends BaseBean {
    private String amountValue;
    private String mobile;
    private String depositType;
    private String channelCode;
    private String payChannel;//支付方式 支付通道取webFlag
    /**
     * Independent of amountValue: setting one never updates the other, so both must be set when
     * the amount changes.
     */
    private String showAmountValue;
    private String showName;

    public String getAmountValue() {
        return amountValue;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getDepositType() {
        return depositType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getShowAmountValue() {
        return showAmountValue;
    }

    public String getShowName() {
        return showName;
    }

    public void setAmountValue(String amountValue) {
        this.amountValue = amountValue;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setShowAmountValue(String showAmountValue) {
        this.showAmountValue = showAmountValue;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    /**
     * Leaves out showAmountValue and showName, so logged output omits the display text.
     */
    @Override
    public String toString() {
        return "RechargeCreateOrderParamBean{" +
                "amountValue='" + amountValue + '\'' +
                ", mobile='" + mobile + '\'' +
                ", depositType='" + depositType + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", payChannel='" + payChannel + '\'' +
                '}';
    }
}
