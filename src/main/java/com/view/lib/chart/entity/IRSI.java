/*
 * Declares no methods; IKLine extends it along with the other indicator interfaces.
 */
package com.view.lib.chart.entity;

public interface IRSI {
}
