/*
 * Empty interface that declares no methods or constants of its own.
 */
package com.view.lib.chart.entity;

public interface IMinuteLine {
}
