package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.common.okhttp3.OKHttpResult;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.EventControllerMessage;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * The app's shared helpers (an app class, not part of RecyclerView): event logging, the user's
 * country, toasts, bundles, the short string joins used in event remarks, and small list and
 * date helpers.
 */
public final class a_2 {

    /** Logs an event: name, page, type, remark and extra, as EventMG.logEvent does. */
    public static void C(String event, String page, String type, String remark, String extra) {
        EventMG.logEvent(event, page, type, remark, extra);
    }

    /** The country code of the current user (demo or logged in). */
    public static String i() {
        return UserInfoManager.getInstance().getUserInfo().getCountry();
    }

    /** Shows text as an alert toast. */
    public static void B(String text) {
        ToastUtils.getInstance().getClass();
        ToastUtils.showAlert(text);
    }

    /** Shows a string resource as an alert toast. */
    public static void z(Resources resources, int resId, ToastUtils toastUtils) {
        ToastUtils.showAlert(resources.getString(resId));
    }

    public static void z(Context context, int resId, ToastUtils toastUtils) {
        ToastUtils.showAlert(context.getString(resId));
    }

    /** A failure bean carrying the code type. */
    public static BaseTypeBean g(int codeType) {
        BaseTypeBean bean = new BaseTypeBean();
        bean.setCodeType(codeType);
        return bean;
    }

    /** Posts an EventControllerMessage with the code. */
    public static void y(int eventCode, EventBus bus) {
        bus.post(new EventControllerMessage(eventCode));
    }

    /** Hands the failure to the callback as the seeded text followed by the result's message. */
    public static void A(OKHttpResult result, StringBuilder text, CommonDataResultCallback callback) {
        callback.onDataResultFailure(text.append(result.getMessage()).toString());
    }

    public static String m(long time, DateFormat format) {
        return format.format(new Date(time));
    }

    /** The element n places from the end: h(1, list) is the last one. */
    public static Object h(int n, List list) {
        return list.get(list.size() - n);
    }

    public static String s(String prefix, Object value, Object eventMG) {
        return prefix + value;
    }

    public static String o(Exception e, StringBuilder text, Object eventMG) {
        return text.append(e.getMessage()).toString();
    }

    public static String p(Object value, StringBuilder text, Object eventMG) {
        return text.append(value).toString();
    }

    public static String u(String a, Object b, String c, Object d, Object eventMG) {
        return a + b + c + d;
    }

    public static StringBuilder x(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String k(int value, String suffix) {
        return value + suffix;
    }

    public static String r(String prefix, long value) {
        return prefix + value;
    }

    public static Bundle d(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle e(String key1, String value1, String key2, String value2) {
        Bundle bundle = d(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    public static void D(JSONException e) {
        e.printStackTrace();
    }
}
