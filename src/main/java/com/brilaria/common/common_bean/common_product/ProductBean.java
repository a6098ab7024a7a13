/*
 * Carries one tradable product's quote and trading limits, mostly as strings mapped from JSON, and
 * derives a few views from them. Live and demo limits sit in paired fields, and getDefaultAmount,
 * getMinAmount and getMaxAmount choose between them by a single isLive flag. The isLimited code
 * drives both isLimitPeriod and isClosed, which recompute their flags from it on each call. Fields
 * without annotations, such as the favourite, balance-update and sort values, are set through
 * their setters rather than taken from named JSON keys.
 */
package com.brilaria.common.common_bean.common_product;

import com.google.gson.annotations.SerializedName;
import com.brilaria.common.common_base.BaseBean;

import java.util.List;

public class ProductBean extends BaseBean {

    private long userId;
    @SerializedName("amount")
    private String amount;
    @SerializedName("code")
    private String code;
    @SerializedName("differential")
    private String differential;
    @SerializedName("max")
    private String max;
    @SerializedName("maxNumber")
    private String maxNumber;
    @SerializedName("min")
    private String min;
    @SerializedName("demoAmount")
    private String demoAmount;
    @SerializedName("demoMin")
    private String demoMin;
    @SerializedName("demoMax")
    private String demoMax;
    @SerializedName("name")
    private String name;
    @SerializedName("exchangeName")
    private String exchangeName;
    @SerializedName("platformName")
    private String platformName;
    @SerializedName("productId")
    private String productId;
    @SerializedName("productType")
    private String productType;
    @SerializedName("profit")
    private String profit;
    @SerializedName("settleType")
    private String settleType;
    @SerializedName("showName")
    private String showName;
    @SerializedName("showSymbol")
    private String showSymbol;
    @SerializedName("symbol")
    private String symbol;
    @SerializedName("isLimited")
    private String isLimited;
    @SerializedName("nextDay")
    private String nextDay;
    @SerializedName("closed")
    private String closed;
    @SerializedName("oneClick")
    private String oneClick;
    /**
     * Starts at 2 and is what getAccuracy returns until it is overwritten. This class has no
     * setter for it.
     */
    @SerializedName("accuracy")
    private int accuracy = 2;
    @SerializedName("changeRate")
    private String changeRate;
    @SerializedName("currentPrice")
    private String currentPrice;
    private String productModel;  // 产品模式
    private double rank;  //排名

    /**
     * Caches the last isLimitPeriod() result; read it only through that method, which refreshes it
     * first.
     */
    private boolean isLimitPeriod; // isLimited 为 "01" 时为 true
    private boolean isClosed; // isLimited 为 "02" 时为 true
    private boolean isLike;//是否收藏
    private boolean isAmountUpdate = true; //余额 是否更新（默认更新）
    /**
     * Holds this product's limit options as LimitTradeTimeBean entries; the getter returns the
     * field as is, so it is null when never set.
     */
    private List<LimitTradeTimeBean> tradeTimeRespList; //限时大盘
    /**
     * Stays 0 until setLocalSortId is called.
     */
    private int localSortId; //本地数据排序用

    public int getAccuracy() { return accuracy; }

    public String getAmount() { return amount; }

    public String getChangeRate() { return changeRate; }

    public String getClosed() { return closed; }

    public String getCode() { return code; }

    public String getCurrentPrice() { return currentPrice; }

    /**
     * Returns the live balance when isLive is true and the demo balance otherwise. For example,
     * amount "100" with demoAmount "10000" gives "100" live and "10000" demo. Either result may be
     * null if that value was never filled.
     */
    public String getDefaultAmount(boolean isLive) { return isLive? amount : demoAmount; }

    public String getDemoAmount() { return demoAmount; }

    public String getDemoMax() { return demoMax; }

    public String getDemoMin() { return demoMin; }

    public String getDifferential() { return differential; }

    public String getExchangeName() { return exchangeName; }

    public String getIsLimited() { return isLimited; }

    public int getLocalSortId() { return localSortId; }

    public String getMax() { return max; }

    /**
     * Makes the same live/demo choice as getDefaultAmount, for the upper bound; calling it and
     * getMinAmount with the same flag takes both bounds from the same mode.
     */
    public String getMaxAmount(boolean isLive) {return isLive? max: demoMax;}

    public String getMaxNumber() { return maxNumber; }

    public String getMin() { return min; }

    /**
     * Lower-bound counterpart of getMaxAmount; it returns the string as stored, with no numeric
     * parsing.
     */
    public String getMinAmount(boolean isLive) { return isLive? min: demoMin; }

    public String getName() { return name; }

    public String getNextDay() { return nextDay; }

    public String getOneClick() { return oneClick; }

    public String getPlatformName() { return platformName; }

    public String getProductId() { return productId; }

    public String getProductModel() { return productModel; }

    public String getProductType() { return productType; }

    public String getProfit() { return profit; }

    /**
     * Parses profit on every call: "85" gives 85.0. A null profit throws NullPointerException and
     * text like "85%" throws NumberFormatException, so callers that order products by this value
     * need parseable profits.
     */
    public double getRank() { return Double.parseDouble(profit); }

    public String getSettleType() { return settleType; }

    public String getShowName() {
        // Maps null to an empty string so display code can use the result directly; an empty or
        // blank stored name is returned unchanged.
        if(this.showName == null){
            return "";
        }
        return showName;
    }

    public String getShowSymbol() { return showSymbol; }

    public String getSymbol() { return symbol; }

    public List<LimitTradeTimeBean> getTradeTimeRespList() { return tradeTimeRespList; }

    public long getUserId() { return userId; }

    public boolean isAmountUpdate() { return isAmountUpdate; }

    public boolean isClosed() {
        // Recomputed from isLimited on each call, so a setIsLimited change takes effect at once.
        // "02" gives true, while "01", any other code or null gives false, because equals is
        // called on the literal.
        isClosed = "02".equals(isLimited);
        return isClosed;
    }

    public boolean isLike() { return isLike; }

    public boolean isLimitPeriod() {
        // Follows the same scheme as isClosed with the code "01": isLimited "01" makes this true
        // and isClosed false, so for any single code at most one of the two flags holds.
        isLimitPeriod = "01".equals(isLimited);
        return isLimitPeriod;

    }

    public void setAmount(String amount) { this.amount = amount; }

    public void setAmountUpdate(boolean amountUpdate) { isAmountUpdate = amountUpdate; }

    public void setChangeRate(String changeRate) { this.changeRate = changeRate; }

    public void setClosed(String closed) { this.closed = closed; }

    public void setCode(String code) { this.code = code; }

    public void setCurrentPrice(String currentPrice) { this.currentPrice = currentPrice; }

    public void setDemoAmount(String demoAmount) { this.demoAmount = demoAmount; }

    public void setDemoMax(String demoMax) { this.demoMax = demoMax; }

    public void setDemoMin(String demoMin) { this.demoMin = demoMin; }

    public void setDifferential(String differential) { this.differential = differential; }

    public void setExchangeName(String exchangeName) { this.exchangeName = exchangeName; }

    public void setIsLimited(String isLimited) { this.isLimited = isLimited; }

    public void setLike(boolean like) { isLike = like; }

    public void setLocalSortId(int localSortId) { this.localSortId = localSortId; }

    public void setMax(String max) { this.max = max; }

    public void setMaxNumber(String maxNumber) { this.maxNumber = maxNumber; }

    public void setMin(String min) { this.min = min; }

    public void setName(String name) { this.name = name; }

    public void setNextDay(String nextDay) { this.nextDay = nextDay; }

    public void setOneClick(String oneClick) { this.oneClick = oneClick; }

    public void setPlatformName(String platformName) { this.platformName = platformName; }

    public void setProductId(String productId) { this.productId = productId; }

    public void setProductModel(String productModel) { this.productModel = productModel; }

    public void setProductType(String productType) { this.productType = productType; }

    public void setProfit(String profit) { this.profit = profit; }

    public void setRank(double rank) { this.rank = rank; }

    public void setSettleType(String settleType) { this.settleType = settleType; }

    public void setShowName(String showName) { this.showName = showName; }

    public void setShowSymbol(String showSymbol) { this.showSymbol = showSymbol; }

    public void setSymbol(String symbol) { this.symbol = symbol; }

    public void setTradeTimeRespList(List<LimitTradeTimeBean> tradeTimeRespList) { this.tradeTimeRespList = tradeTimeRespList; }

    public void setUserId(long userId) { this.userId = userId; }

    @Override
    public String toString() {
        // Prints only the annotated fields, and null strings show as 'null'. userId, productModel,
        // rank, the boolean flags, tradeTimeRespList and localSortId are left out.
        return "ProductBean{" +
                "amount='" + amount + '\'' +
                ", code='" + code + '\'' +
                ", differential='" + differential + '\'' +
                ", max='" + max + '\'' +
                ", maxNumber='" + maxNumber + '\'' +
                ", min='" + min + '\'' +
                ", demoAmount='" + demoAmount + '\'' +
                ", demoMin='" + demoMin + '\'' +
                ", demoMax='" + demoMax + '\'' +
                ", name='" + name + '\'' +
                ", exchangeName='" + exchangeName + '\'' +
                ", platformName='" + platformName + '\'' +
                ", productId='" + productId + '\'' +
                ", productType='" + productType + '\'' +
                ", profit='" + profit + '\'' +
                ", settleType='" + settleType + '\'' +
                ", showName='" + showName + '\'' +
                ", showSymbol='" + showSymbol + '\'' +
                ", symbol='" + symbol + '\'' +
                ", isLimited='" + isLimited + '\'' +
                ", nextDay='" + nextDay + '\'' +
                ", closed='" + closed + '\'' +
                ", oneClick='" + oneClick + '\'' +
                ", accuracy=" + accuracy +
                ", changeRate='" + changeRate + '\'' +
                ", currentPrice='" + currentPrice + '\'' +
                '}';
    }
}
