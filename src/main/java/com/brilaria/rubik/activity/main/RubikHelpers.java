/*
 * Holds stateless static helpers for the main activities: an SLF4J level check, string building
 * from resources, the user id or view text, a device-parameter map, and view setup. Helpers that
 * take an EventMG only call getClass() on it, so a null EventMG throws NullPointerException before
 * the string is returned.
 */
package com.brilaria.rubik.activity.main;

import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyRecyclerView;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.Flow;

import org.slf4j.Logger;
import org.slf4j.event.Level;

public abstract class RubikHelpers {
    /**
     * Maps the SLF4J level integer to the matching check: 0 trace, 10 debug, 20 info, 30 warn, 40
     * error. For example, Level.WARN gives 30 and returns logger.isWarnEnabled(). Any other
     * integer throws IllegalArgumentException.
     */
    public static boolean isLevelEnabled(Logger logger, Level level) {
        int i = level.toInt();
        if (i != 0) {
            if (i != 10) {
                if (i != 20) {
                    if (i != 30) {
                        if (i == 40) {
                            return logger.isErrorEnabled();
                        }
                        throw new IllegalArgumentException("Level [" + level + "] not recognized.");
                    }
                    return logger.isWarnEnabled();
                }
                return logger.isInfoEnabled();
            }
            return logger.isDebugEnabled();
        }
        return logger.isTraceEnabled();
    }

    /**
     * Appends onto the caller's builder and returns all of it, so earlier builder text leads the
     * result, and the builder stays modified.
     */
    public static String appendResourceString(Resources resourcesLocal, int resid, StringBuilder builder, String middle, String end) {
        builder.append(resourcesLocal.getString(resid));
        builder.append(middle);
        builder.append(end);
        return builder.toString();
    }

    /**
     * Trims before replacing, so outer whitespace is dropped even when old does not occur.
     */
    public static String getTextReplaced(MyEditText input, String old, String nev) {
        return input.getText().toString().trim().replace(old, nev);
    }

    /**
     * For example, sta "Step " with d 3 gives "Step 3"; eventMG plays no part in the text.
     */
    public static String concatWithInt(String sta, int d, EventMG eventMG) {
        String s = sta + d;
        eventMG.getClass();
        return s;
    }

    public static String concatThree(String a, String b, String c, EventMG eventMG) {
        String msg = a + b + c;
        eventMG.getClass();
        return msg;
    }

    /**
     * The user id is appended after whatever the builder already holds, then the suffix. A null
     * getUserInfo() throws NullPointerException.
     */
    public static String prependUserId(String suffix, StringBuilder builder) {
        builder.append(UserInfoManager.getInstance().getUserInfo().getUserId());
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndGet(StringBuilder builder, String type, EventMG eventMG) {
        builder.append(type);
        String message = builder.toString();
        eventMG.getClass();
        return message;
    }

    public static String appendTwoAndGet(StringBuilder builder, String level, String logMsg, EventMG eventMG) {
        builder.append(level);
        builder.append(logMsg);
        String message = builder.toString();
        eventMG.getClass();
        return message;
    }

    public static String appendThreeAndGet(StringBuilder builder, String event, String logValue, String params, EventMG eventMG) {
        builder.append(event);
        builder.append(logValue);
        builder.append(params);
        String message = builder.toString();
        eventMG.getClass();
        return message;
    }

    /**
     * Starts from the app's device parameters. If key2 equals key1 the second value wins, and
     * either key overwrites a device entry of the same name.
     */
    public static HashMap newMapWithPairs(RubikApp app, String key1, String value1, String key2, String value2) {
        HashMap deviceData = app.buildDeviceParams();
        deviceData.put(key1, value1);
        deviceData.put(key2, value2);
        return deviceData;
    }

    /**
     * Stores the view's current text under key, replacing any earlier value.
     */
    public static void putViewText(TextView view, HashMap map, String key) {
        map.put(key, view.getText().toString());
    }

    public static void setupLinearLayout(MyRecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
    }

    /**
     * throw null raises NullPointerException whatever the argument, so this never returns
     * normally; the same holds for the other throwNull helpers.
     */
    public static void throwNullObject(Object msg) {
        throw null;
    }

    public static void setConcatText(String a, String b, String c, MyTextView view) {
        view.setText(a + b + c);
    }

    public static void setTextConcat(String sta, StringBuilder builder, TextView textView) {
        String f = sta + builder;
        textView.setText(f);
    }

    public static void throwNullThrowable(Throwable e) {
        throw null;
    }

    /**
     * Duplicates among the four strings collapse, so the set grows by at most four.
     */
    public static void addAllToSet(HashSet set, String ajax, String data, String params, String filters) {
        set.add(ajax);
        set.add(data);
        set.add(params);
        set.add(filters);
    }

    public static void throwNullSubscriber(Flow.Subscriber subscriber) {
        throw null;
    }

    /**
     * No trim is done, so whitespace-only text counts as not empty.
     */
    public static boolean isViewTextEmpty(TextView view) {
        return TextUtils.isEmpty(view.getText().toString());
    }

    /**
     * str must be non-null; a null current country gives false.
     */
    public static boolean isCurrentCountry(String str) {
        return str.equals(WidgetManage.getInstance().getCurrentCountry());
    }
}
