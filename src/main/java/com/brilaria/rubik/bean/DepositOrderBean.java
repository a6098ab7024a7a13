package com.brilaria.rubik.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The order a deposit result screen was opened for, as passed in its JSON extra.
 */
public class DepositOrderBean {

    @SerializedName("orderNo")
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
