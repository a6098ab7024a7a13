/*
 * Holds a begin amount, an end amount and a differential as doubles with plain accessors; none is
 * computed from the others, so a caller setting one must set the rest itself, and unset values
 * read as 0.0.
 */
package com.brilaria.common.common_bean.common_other;

public class DAmountItemBean {

    private double beginAmount;

    private double differential;

    private double endAmount;

    public double getBeginAmount() {
        return beginAmount;
    }

    public double getDifferential() {
        return differential;
    }

    public double getEndAmount() {
        return endAmount;
    }

    public void setBeginAmount(double beginAmount) {
        this.beginAmount = beginAmount;
    }

    public void setDifferential(double differential) {
        this.differential = differential;
    }

    public void setEndAmount(double endAmount) {
        this.endAmount = endAmount;
    }
}
