/*
 * Declares no methods, so implementing it requires nothing.
 */
package com.view.lib.chart;

public interface OnKChartDataListener {

}
