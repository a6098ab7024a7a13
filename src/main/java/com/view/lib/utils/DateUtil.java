/*
 * Holds four shared SimpleDateFormat patterns for times and dates; all pin Locale.US except
 * dayFormat, which follows the device's default locale.
 */
package com.view.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtil {

    public static final SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH:mm", Locale.US);
    public static final SimpleDateFormat hourMinuteSecondFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
    public static final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.US);


}
