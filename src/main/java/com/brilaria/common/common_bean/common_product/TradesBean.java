/*
 * Holds one trade as the server sends it, plus fields that the lists showing it fill in. Prices,
 * gross profit and result amount stay strings, while amount is a double and times are longs. Only
 * result decides isRunning. complete, countDownTime and endTime are kept apart from it, so a list
 * that changes them does not settle the trade.
 */
package com.brilaria.common.common_bean.common_product;

import com.brilaria.common.common_base.BaseBean;

/**
 * A trade (order) as the server sends it; itemType, firstItem, show, imgId, interval and the times below it are set by the lists that show it.
 */
public class TradesBean extends BaseBean {
    private int accountType;
    /**
     * A double, unlike the price and profit fields, which stay strings as sent.
     */
    private double amount;
    private int buySell;
    /**
     * Close, open, order and settle timestamps are separate longs, and each defaults to 0 when
     * absent.
     */
    private long closePositionTimestamp;
    private String closePrice;
    private long closeTime;
    /**
     * Separate from endTime and the timestamps; setting one updates none of the others.
     */
    private int countDownTime;
    private String currencyType;
    private long endTime;
    private String grossProfit;
    private int interval;
    /**
     * An int flag rather than a boolean; getIsActual returns it unchanged.
     */
    private int isActual;
    private int itemType;
    private String name;
    private long openPositionTimestamp;
    private String openPrice;
    private long orderTimestamp;
    private long positionId;
    private String productId;
    private int result;
    /**
     * A string, and this class does not derive it from amount or grossProfit.
     */
    private String resultAmount;
    private String resultMessage;
    private int samePricePosition;
    private long settleTimestamp;
    private String symbol;
    private int timeUnit;
    private String timeUnitType;
    /**
     * complete does not depend on result: setComplete(true) leaves isRunning true while result is
     * 0.
     */
    private boolean complete;
    /**
     * firstItem and show default to false until a list sets them.
     */
    private boolean firstItem;
    private boolean show;
    private int imgId;
    private int tagInterval;
    private long timeToal;

    public int getAccountType() {
        return accountType;
    }

    /**
     * Lets a list overwrite the account type parsed from the server.
     */
    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public double getAmount() {
        return amount;
    }

    public int getBuySell() {
        return buySell;
    }

    public long getClosePositionTimestamp() {
        return closePositionTimestamp;
    }

    public String getClosePrice() {
        return closePrice;
    }

    public long getCloseTime() {
        return closeTime;
    }

    public int getCountDownTime() {
        return countDownTime;
    }

    public void setCountDownTime(int countDownTime) {
        this.countDownTime = countDownTime;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getGrossProfit() {
        return grossProfit;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getIsActual() {
        return isActual;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getName() {
        return name;
    }

    public long getOpenPositionTimestamp() {
        return openPositionTimestamp;
    }

    public String getOpenPrice() {
        return openPrice;
    }

    public long getOrderTimestamp() {
        return orderTimestamp;
    }

    public long getPositionId() {
        return positionId;
    }

    public String getProductId() {
        return productId;
    }

    public int getResult() {
        return result;
    }

    /**
     * Any nonzero value, including ones other than 1 or -1, makes isRunning false. Setting 0 again
     * makes it true.
     */
    public void setResult(int result) {
        this.result = result;
    }

    public String getResultAmount() {
        return resultAmount;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public int getSamePricePosition() {
        return samePricePosition;
    }

    public void setSamePricePosition(int samePricePosition) {
        this.samePricePosition = samePricePosition;
    }

    public long getSettleTimestamp() {
        return settleTimestamp;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * Replaces the symbol the server sent; getSymbol then returns the new value.
     */
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public int getTimeUnit() {
        return timeUnit;
    }

    public String getTimeUnitType() {
        return timeUnitType;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public boolean isFirstItem() {
        return firstItem;
    }

    public void setFirstItem(boolean firstItem) {
        this.firstItem = firstItem;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setTagInterval(int tagInterval) {
        this.tagInterval = tagInterval;
    }

    public void setTimeToal(long timeToal) {
        this.timeToal = timeToal;
    }

    /**
     * Not settled yet: the server gives result 0 until then (1 win, -1 loss).
     */
    public boolean isRunning() {
        // A result of 2, for example, counts as settled here, even though only 1 and -1 are named.
        return result == 0;
    }
}
