/*
 * Empty class that declares no fields, constructors or methods of its own.
 */
package com.view.lib.chart.entity;

public class CandleAnimaBean {
}
