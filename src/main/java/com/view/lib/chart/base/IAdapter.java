/*
 * Contract through which a chart view reads item count, items, values, times and visibility by
 * position.
 */
package com.view.lib.chart.base;

import com.view.lib.chart.KChartBaseView;

/**
 * 图表适配器
 */
public interface IAdapter {

  void bindChartView(KChartBaseView chartView);

  int getCount();

  Object getItem(int position);

  long getValueAt(int position, boolean isRunning);

  long getTimeAt(int position);

  boolean isItemVisible(int position);
}
