package com.view.lib.chart.entity;

public interface ICandle {
    long getTimestamp();
    /**开盘价**/
    float getOpen();
    /**最高价**/
    float getHigh();
    /**最低价**/
    float getLow();
    /**收盘价**/
    float getClose();
    /**涨跌额**/
    float getChange();
    /**涨跌幅**/
    float getAmplitude();
    /**
     * Volume is a whole-number long, and IKLine adds setVolume to change it.
     */
    long getVolume();
    /**换手率**/
    float getTurnover();
    /**平均价格**/
    float getAvgPrice();
    /**涨跌**/
    boolean isUpAt(int position);
    long getDate();
    /**标签**/
    String getLabel();
    //5日平均价
    float getMa5();
    //10日平均价
    float getMa10();
    //20日平均价
    float getMa20();
}
