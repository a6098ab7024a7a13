/*
 * Holds a withdrawal channel code and its display name. The class has getters only and no setters.
 */
package com.brilaria.common.common_bean.common_transaction;

/**
 * 三方通道
 */
public class WithdrawChannelBean {
    private String withdrawChannel;//取款通道code
    private String withdrawChannelName;//取款通道名称

    public String getWithdrawChannel() {
        return withdrawChannel;
    }

    public String getWithdrawChannelName() {
        return withdrawChannelName;
    }
}
