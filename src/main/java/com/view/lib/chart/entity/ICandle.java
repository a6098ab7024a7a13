package com.view.lib.chart.entity;

/**
 * One chart point or candle. The candle's prices: getPrice open, getAvgPrice close (the line
 * chart's value), getClosePrice highest, getOpenPrice lowest; its Heikin-Ashi values: getHigh
 * open, getLow close, getAmount high, getMovingAverage low.
 */
public interface ICandle {
    /**开盘价**/
    float getPrice();
    /**收盘价**/
    float getAvgPrice();
    /**最高价**/
    float getClosePrice();
    /**最低价**/
    float getOpenPrice();
    float getHigh();
    float getLow();
    float getAmount();
    float getMovingAverage();
    /**
     * How far the live candle is drawn shifted to the right, in px.
     */
    float getVolume();
    /**
     * An order line's target price; 0 when it has none.
     */
    float getRefPrice();
    /**
     * Start and end of the candle, in ms.
     */
    long getRangeStart();
    long getRangeEnd();
    long getTime();
    /**
     * Length of an order line, in seconds.
     */
    float getTimeSpanSeconds();
    /**标签: "1" marks a point drawn with the marker icon instead of a time label**/
    String getMarketFlag();
    /**
     * Whether a time label goes at this point on a chart of the given period (minutes).
     */
    boolean matchesPeriod(int period);
}
