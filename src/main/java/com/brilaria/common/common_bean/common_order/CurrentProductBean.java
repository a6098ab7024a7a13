/*
 * Latest price snapshot of a product, mapped from the JSON keys fullTime and fullPrice onto a long
 * timestamp and a string price.
 */
package com.brilaria.common.common_bean.common_order;

import com.google.gson.annotations.SerializedName;
import com.brilaria.common.common_base.BaseBean;

public class CurrentProductBean extends BaseBean {

    @SerializedName("fullTime")
    private long currentUnixTime;
    /**
     * The price is kept as text rather than a number, so no numeric conversion happens when it is
     * read.
     */
    @SerializedName("fullPrice")
    private String currentPrice;

    public String getCurrentPrice() {
        return currentPrice;
    }

    public long getCurrentUnixTime() {
        return currentUnixTime;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setCurrentUnixTime(long currentUnixTime) {
        this.currentUnixTime = currentUnixTime;
    }

    @Override
    public String toString() {
        // The output is labelled CurrentProductDataBean, not with this class's name.
        return "CurrentProductDataBean{" +
                "currentUnixTime=" + currentUnixTime +
                ", currentPrice='" + currentPrice + '\'' +
                '}';
    }
}
