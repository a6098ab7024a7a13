package com.view.lib.chart.entity;

/**
 * This combines candle data with five indicator interfaces that declare no methods.
 */
public interface IKLine extends ICandle,IBOLL,IMACD,IKDJ,IRSI,IVolume{
    /**
     * Whether an order marker is drawn for this point.
     */
    boolean hasLine();

    /**
     * When an order marker ahead of the last point was first held back (ms); 0 not yet, -1
     * already shown.
     */
    long getIndex();

    void setIndex(long index);
}
