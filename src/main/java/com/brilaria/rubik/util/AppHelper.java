package com.brilaria.rubik.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.common.okhttp3.OKHttpResult;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.EventControllerMessage;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * The app's shared helpers: event logging, the user's country, toasts, bundles, the short string
 * joins used in event remarks, and small list and date helpers.
 */
public final class AppHelper {

    /** Logs an event: name, page, type, remark and extra, as EventMG.logEvent does. */
    public static void logEvent(String event, String page, String type, String remark, String extra) {
        EventMG.logEvent(event, page, type, remark, extra);
    }

    /** The country code of the current user (demo or logged in). */
    public static String getCountry() {
        return UserInfoManager.getInstance().getUserInfo().getCountry();
    }

    /** Shows text as an alert toast. */
    public static void showAlert(String text) {
        ToastUtils.showAlert(text);
    }

    /** Shows a string resource as an alert toast. */
    public static void showAlert(Resources resources, int resId, ToastUtils toastUtils) {
        ToastUtils.showAlert(resources.getString(resId));
    }

    public static void showAlert(Context context, int resId, ToastUtils toastUtils) {
        ToastUtils.showAlert(context.getString(resId));
    }

    /** A failure bean carrying the code type. */
    public static BaseTypeBean codeTypeBean(int codeType) {
        BaseTypeBean bean = new BaseTypeBean();
        bean.setCodeType(codeType);
        return bean;
    }

    /** Posts an EventControllerMessage with the code. */
    public static void postControllerMessage(int eventCode, EventBus bus) {
        bus.post(new EventControllerMessage(eventCode));
    }

    /** Hands the failure to the callback as the seeded text followed by the result's message. */
    public static void reportFailure(OKHttpResult result, StringBuilder text, CommonDataResultCallback callback) {
        callback.onDataResultFailure(text.append(result.getMessage()).toString());
    }

    public static String formatTime(long time, DateFormat format) {
        return format.format(new Date(time));
    }

    /** The element n places from the end: fromEnd(1, list) is the last one. */
    public static Object fromEnd(int n, List list) {
        return list.get(list.size() - n);
    }

    public static String join(String prefix, Object value, Object eventMG) {
        return prefix + value;
    }

    public static String appendMessage(Exception e, StringBuilder text, Object eventMG) {
        return text.append(e.getMessage()).toString();
    }

    public static String append(Object value, StringBuilder text, Object eventMG) {
        return text.append(value).toString();
    }

    public static String join(String a, Object b, String c, Object d, Object eventMG) {
        return a + b + c + d;
    }

    public static StringBuilder newBuilder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String join(int value, String suffix) {
        return value + suffix;
    }

    public static String join(String prefix, long value) {
        return prefix + value;
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle bundleOf(String key1, String value1, String key2, String value2) {
        Bundle bundle = bundleOf(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    public static void printError(JSONException e) {
        e.printStackTrace();
    }
}
