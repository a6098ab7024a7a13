package com.view.lib.chart.base;

/**
 * A drawer of one kind of chart item; T is the item data type.
 */
public interface IChartDraw<T> {
}
