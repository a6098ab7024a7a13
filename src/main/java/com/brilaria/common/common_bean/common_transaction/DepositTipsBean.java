/*
 * Deposit limits read from the response: an hour window given by startHour and endHour, and the
 * deposits left today, all ints that stay 0 when absent.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.brilaria.common.common_base.BaseBean;

/**
 * 充值限制
 * */
public class DepositTipsBean extends BaseBean {
    private int endHour;//结束时间
    private int startHour;//开始时间
    private int timesPerDay;//今日还可充值次数

    public int getEndHour() {
        return endHour;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getTimesPerDay() {
        return timesPerDay;
    }
}
