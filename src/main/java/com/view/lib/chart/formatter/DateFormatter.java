/*
 * Implements IDateTimeFormatter with an empty body and declares no members of its own.
 */
package com.view.lib.chart.formatter;

import com.view.lib.chart.base.IDateTimeFormatter;

public class DateFormatter implements IDateTimeFormatter {
}
