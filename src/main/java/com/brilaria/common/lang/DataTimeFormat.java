/*
 * Static helpers format epoch milliseconds as date and time strings with fixed patterns. Each
 * method builds a new SimpleDateFormat per call, so results follow the device's default time zone.
 * Most methods use Locale.US so month names stay English, while the two millisecond formats take
 * the caller's locale.
 */
package com.brilaria.common.lang;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@SuppressLint("SimpleDateFormat")
public class DataTimeFormat {

    /**
     * Shared formatter instances for callers that format directly; none of the static methods
     * below uses them.
     */
    public static final SimpleDateFormat monthNameDateTimeFormat = new SimpleDateFormat("MMM-dd HH:mm:ss", Locale.US);
    public static final SimpleDateFormat numericDateTimeFormat = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.US);

    /**
     * Example: 0 ms with a UTC default zone formats as "01 Jan 1970", with the month abbreviated.
     */
    public static String formatDayMonthYear(long millis) {
        Date date = new Date(millis);
        return new SimpleDateFormat("dd MMM yyyy", Locale.US).format(date);
    }

    /**
     * Gives a four-digit year and a zero-padded month and day, for example 1970-01-01 for 0 ms in
     * UTC.
     */
    public static String formatIsoDate(long millis) {
        Date date = new Date(millis);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    public static String formatTime(long millis) {
        Date date = new Date(millis);
        return new SimpleDateFormat("HH:mm:ss", Locale.US).format(date);
    }

    public static String formatDayMonth(long millis) {
        Date date = new Date(millis);
        return new SimpleDateFormat("dd MMM", Locale.US).format(date);
    }

    public static String formatDayMonthTime(long millis) {
        Date date = new Date(millis);
        return new SimpleDateFormat("dd MMM HH:mm:ss", Locale.US).format(date);
    }

    public static String formatNumericDateTime(long millis) {
        Date date = new Date(millis);
        return new SimpleDateFormat("MM-dd HH:mm:ss", Locale.US).format(date);
    }

    public static String formatDayMonthHourMinute(long millis) {
        Date date = new Date(millis);
        return new SimpleDateFormat("dd MMM HH:mm", Locale.US).format(date);
    }

    public static String formatNumericDateHourMinute(long millis) {
        Date date = new Date(millis);
        return new SimpleDateFormat("MM-dd HH:mm", Locale.US).format(date);
    }

    /**
     * Adds three-digit milliseconds after the seconds, and the given locale decides the language
     * of the month name.
     */
    public static String formatMonthNameMillis(long millis, Locale locale) {
        Date date = new Date(millis);
        return new SimpleDateFormat("MMM dd HH:mm:ss.SSS", locale).format(date);
    }

    public static String formatNumericMillis(long millis, Locale locale) {
        Date date = new Date(millis);
        return new SimpleDateFormat("MM-dd HH:mm:ss.SSS", locale).format(date);
    }
}
