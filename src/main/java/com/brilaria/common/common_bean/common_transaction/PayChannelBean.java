/*
 * Holds openFlag and payChannel strings behind getters only; no method here assigns either field.
 */
package com.brilaria.common.common_bean.common_transaction;

public class PayChannelBean {

    private String openFlag;
    private String payChannel;

    public String getOpenFlag() {
        return openFlag;
    }

    public String getPayChannel() {
        return payChannel;
    }


}
