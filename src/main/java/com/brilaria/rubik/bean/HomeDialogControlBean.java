/*
 * Keeps the last profit figure and the last symbol as a pair of plain fields. A new bean starts at
 * 0.0 and null.
 */
package com.brilaria.rubik.bean;

public class HomeDialogControlBean {
    private double lastProfit;
    private String lastSymbol;


    public double getLastProfit() {
        return lastProfit;
    }

    public String getLastSymbol() {
        return lastSymbol;
    }

    public void setLastProfit(double lastProfit) {
        this.lastProfit = lastProfit;
    }

    public void setLastSymbol(String lastSymbol) {
        this.lastSymbol = lastSymbol;
    }
}
