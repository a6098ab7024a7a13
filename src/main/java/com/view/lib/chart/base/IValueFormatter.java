package com.view.lib.chart.base;

/**
 * Formats the chart's value labels.
 */
public interface IValueFormatter {
}
