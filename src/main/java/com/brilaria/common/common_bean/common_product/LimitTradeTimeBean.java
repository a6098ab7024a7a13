/*
 * Describes one trading-time limit option, with its type, its time unit and that unit's text, plus
 * a selection flag for choosing among several options.
 */
package com.brilaria.common.common_bean.common_product;

public class LimitTradeTimeBean {

    private int limitType;   //	限制类型
    private int timeUnit;    //	限制时间单位
    private String timeUnitType; //	限制时间单位描述
    /**
     * This is selection state, not one of the limit values, and it starts false.
     */
    private boolean isSelect;

    public int getLimitType() {
        return limitType;
    }

    public int getTimeUnit() {
        return timeUnit;
    }

    public String getTimeUnitType() {
        return timeUnitType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTimeUnit(int timeUnit) {
        this.timeUnit = timeUnit;
    }

    public void setTimeUnitType(String timeUnitType) {
        this.timeUnitType = timeUnitType;
    }
}
