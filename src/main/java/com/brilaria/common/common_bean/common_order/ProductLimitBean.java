/*
 * Product limit state from JSON: isLimited is kept as a string and nextDay as a long.
 */
package com.brilaria.common.common_bean.common_order;

import com.google.gson.annotations.SerializedName;
import com.brilaria.common.common_base.BaseBean;

public class ProductLimitBean extends BaseBean {

    @SerializedName("isLimited")
    private String isLimited;
    @SerializedName("nextDay")
    private long nextDay;

    public String getIsLimited() {
        return isLimited;
    }

    /**
     * nextDay has no setter here; it holds the parsed value, or 0 if none was set.
     */
    public long getNextDay() {
        return nextDay;
    }

    public void setIsLimited(String isLimited) {
        this.isLimited = isLimited;
    }
}
