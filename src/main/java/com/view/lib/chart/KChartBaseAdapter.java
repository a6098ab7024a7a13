package com.view.lib.chart;

import com.view.lib.chart.base.IAdapter;

/**
 * Base of the chart adapters.
 */
public abstract class KChartBaseAdapter implements IAdapter {
}
