/* Stand-in for the ThinkingData analytics SDK, which no registry here serves: keeps the events and
 * user properties it is given and sends them as JSON (POST <server url>/sync, body
 * {"#app_id": ..., "data": [...]}) on a background thread. A failed send keeps the records for the
 * next one and goes to the error callback; no call ever throws to its caller. */
package cn.thinkingdata.analytics;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public class TDAnalytics {

    /** Bits of the auto-track types, as enableAutoTrack takes them. */
    public static class TDAutoTrackEventType {
        public static final int APP_START = 1;
        public static final int APP_END = 2;
        public static final int APP_CLICK = 4;
        public static final int APP_VIEW_SCREEN = 8;
        public static final int APP_CRASH = 16;
        public static final int APP_INSTALL = 32;
    }

    public interface TDAutoTrackEventHandler {
        JSONObject getAutoTrackEventProperties(int eventType, JSONObject properties);
    }

    public interface TDSendDataErrorCallback {
        void onSDKErrorCallback(int code, String errorMsg, String ext);
    }

    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor();
    /** Records not yet delivered, oldest first. */
    static final List<JSONObject> pending = new ArrayList<>();
    private static TDConfig config;
    /**
     * Stays null until setDistinctId is called, so every record carries a null #distinct_id here,
     * whereas the ThinkingData SDK generates a random visitor ID by default.
     */
    private static String distinctId;
    private static String accountId;
    private static JSONObject superProperties = new JSONObject();
    private static int autoTrackTypes;
    private static TDAutoTrackEventHandler autoTrackHandler;
    private static TDSendDataErrorCallback errorCallback;
    private static boolean appStartTracked;

    public static void init(TDConfig tdConfig) {
        config = tdConfig;
        flush();
    }

    public static void track(String eventName) {
        track(eventName, null);
    }

    public static void track(String eventName, JSONObject properties) {
        record("track", eventName, properties);
    }

    public static void userSet(JSONObject properties) {
        record("user_set", null, properties);
    }

    public static void userSetOnce(JSONObject properties) {
        record("user_setOnce", null, properties);
    }

    public static synchronized void login(String account) {
        accountId = account;
    }

    public static synchronized void logout() {
        accountId = null;
    }

    public static synchronized void setDistinctId(String id) {
        distinctId = id;
    }

    public static synchronized void setSuperProperties(JSONObject properties) {
        try {
            for (java.util.Iterator<String> it = properties.keys(); it.hasNext(); ) {
                String key = it.next();
                superProperties.put(key, properties.get(key));
            }
        } catch (Exception ignored) {
        }
    }

    public static void enableAutoTrack(int types) {
        enableAutoTrack(types, null);
    }

    public static void enableAutoTrack(int types, TDAutoTrackEventHandler handler) {
        boolean start;
        synchronized (TDAnalytics.class) {
            autoTrackTypes |= types;
            if (handler != null) {
                autoTrackHandler = handler;
            }
            // This stub emits ta_app_start at most once per process and only from this call, while
            // the SDK tracks it each time the app comes to the foreground; for APP_END, APP_CLICK,
            // APP_CRASH and APP_INSTALL it only sets bits and emits no event of its own.
            start = (types & TDAutoTrackEventType.APP_START) != 0 && !appStartTracked;
            appStartTracked |= start;
        }
        if (start) {
            trackAuto(TDAutoTrackEventType.APP_START, "ta_app_start", new JSONObject());
        }
    }

    /** Fragment page views are reported through FragmentTrackHelper once this is called. */
    public static void trackFragmentAppViewScreen() {
    }

    public static void registerErrorCallback(TDSendDataErrorCallback callback) {
        errorCallback = callback;
    }

    /** Sends everything kept so far, on the sender thread. */
    public static void flush() {
        try {
            SENDER.execute(TDAnalytics::send);
        } catch (Exception ignored) {
        }
    }

    /** An auto-track event of the given type, passed through the app's handler, when that type is on. */
    public static void trackAuto(int type, String eventName, JSONObject properties) {
        TDAutoTrackEventHandler handler;
        synchronized (TDAnalytics.class) {
            if ((autoTrackTypes & type) == 0) {
                return;
            }
            handler = autoTrackHandler;
        }
        try {
            if (handler != null) {
                JSONObject changed = handler.getAutoTrackEventProperties(type, properties);
                if (changed != null) {
                    properties = changed;
                }
            }
        } catch (Exception ignored) {
        }
        track(eventName, properties);
    }

    /**
     * Each record here holds only #type, #time, the two IDs, #event_name and the merged
     * properties, while the SDK also adds preset properties such as #os and #device_id.
     */
    private static void record(String type, String eventName, JSONObject properties) {
        try {
            JSONObject data = new JSONObject();
            data.put("#type", type);
            data.put("#time", System.currentTimeMillis());
            JSONObject props = new JSONObject();
            synchronized (TDAnalytics.class) {
                data.put("#distinct_id", distinctId);
                data.put("#account_id", accountId);
                if ("track".equals(type)) {
                    data.put("#event_name", eventName);
                    copy(superProperties, props);
                }
            }
            if (properties != null) {
                copy(properties, props);
            }
            data.put("properties", props);
            synchronized (pending) {
                pending.add(data);
            }
            flush();
        } catch (Exception ignored) {
        }
    }

    private static void copy(JSONObject from, JSONObject to) throws Exception {
        for (java.util.Iterator<String> it = from.keys(); it.hasNext(); ) {
            String key = it.next();
            to.put(key, from.get(key));
        }
    }

    private static void send() {
        TDConfig target = config;
        List<JSONObject> batch;
        synchronized (pending) {
            if (target == null || target.serverUrl == null || pending.isEmpty()) {
                return;
            }
            batch = new ArrayList<>(pending);
        }
        try {
            String base = target.serverUrl.endsWith("/") ? target.serverUrl : target.serverUrl + "/";
            JSONObject body = new JSONObject();
            body.put("#app_id", target.appId);
            body.put("data", new JSONArray(batch));
            HttpURLConnection connection = (HttpURLConnection) new URL(base + "sync").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            if (code / 100 != 2) {
                throw new java.io.IOException("HTTP " + code);
            }
            synchronized (pending) {
                pending.removeAll(batch);
            }
        } catch (Throwable e) {
            TDSendDataErrorCallback callback = errorCallback;
            try {
                if (callback != null) {
                    callback.onSDKErrorCallback(1001, String.valueOf(e.getMessage()), target.serverUrl);
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
