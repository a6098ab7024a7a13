package com.view.lib.chart.base;

/**
 * Formats the chart's time labels.
 */
public interface IDateTimeFormatter {
}
