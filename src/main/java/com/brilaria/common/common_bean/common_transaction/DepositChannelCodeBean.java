/*
 * Holds a deposit channel's pay mode code and type as strings. Neither has a setter, so values
 * come only from parsing.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.brilaria.common.common_base.BaseBean;

/**
 * The pay mode of a deposit channel.
 */
public class DepositChannelCodeBean extends BaseBean {
    private String payModeCode;
    private String payModeType;

    public String getPayModeCode() {
        return payModeCode;
    }

    public String getPayModeType() {
        return payModeType;
    }
}
