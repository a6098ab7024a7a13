/*
 * Implements IValueFormatter with an empty body and declares no members of its own.
 */
package com.view.lib.chart.formatter;

import com.view.lib.chart.base.IValueFormatter;

public class BigValueFormatter implements IValueFormatter {
}
