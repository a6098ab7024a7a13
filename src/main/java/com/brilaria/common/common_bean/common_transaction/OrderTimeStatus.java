package com.brilaria.common.common_bean.common_transaction;

import com.brilaria.common.common_base.BaseBean;

/**
 * A deposit order's time status and its total time in seconds.
 */
public class OrderTimeStatus extends BaseBean {
    private String timeStatus;
    private long totalTime;

    public String getTimeStatus() {
        return timeStatus;
    }

    public long getTotalTime() {
        return totalTime;
    }
}
