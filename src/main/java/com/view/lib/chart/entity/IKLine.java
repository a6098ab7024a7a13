package com.view.lib.chart.entity;

/**
 * This combines candle data with five indicator interfaces that declare no methods.
 */
public interface IKLine extends ICandle,IBOLL,IMACD,IKDJ,IRSI,IVolume{
    boolean isSelected();

    //持仓量
    long getOpenInterest();

    void setVolume(long volume);
}
