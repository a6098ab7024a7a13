package com.view.lib.chart.base;

/**
 * The animated view of a candle chart; the same callbacks as the line chart's.
 */
public interface ICandleAnimalView extends IAnimalView {
}
