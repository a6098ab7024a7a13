/*
 * Sets up the analytics SDK once per process and keeps the app-side state that feeds it.
 * initAnalytics is reached directly or through setCollectionEnabled(true). It builds the config
 * and installs an auto-track hook that adds balance, currency and a first-open-today flag to each
 * event of type 1. It also turns SDK error callbacks into at most one app event per 10 s, logs the
 * user in, and sends first-open user properties once. updateAttribution folds attribution results
 * into superProBean and calls pushSuperProperties only when a value changed; the hook reads the
 * balance kept in TmpCache.
 */
package com.brilaria.rubik.util;

import android.content.Context;
import android.text.TextUtils;

import cn.thinkingdata.analytics.TDAnalytics;
import cn.thinkingdata.analytics.TDConfig;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_bean.common_user.FunctionGroupBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.StringInfoTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.bean.GTDSdkSuperProBean;
import com.brilaria.rubik.firebase.GPEventManager;
import com.brilaria.rubik.util.event.EventMG;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class RTDSdkUtils {

    /**
     * Time zone offset in hours as a string, filled on the first report if empty. Example: a raw
     * offset of 19800000 ms divided by 3.6E06 gives "5.5". The raw offset leaves out daylight
     * saving.
     */
    public String firstOpenZoneOffset;

    /**
     * Set after the first-open block in initAnalytics runs, even when building its JSON threw. The
     * user properties are therefore attempted at most once per instance.
     */
    public boolean firstOpenReported;

    /**
     * Must already be true when initAnalytics runs for the first-open user properties to be sent;
     * it is only read there.
     */
    public boolean firstOpenPending;

    public boolean superPropsDirty;

    /**
     * Attribution and instance id sent as super properties. updateAttribution and
     * pushSuperProperties change it in place, and pushSuperProperties sends the whole bean each
     * time.
     */
    public GTDSdkSuperProBean superProBean;

    /**
     * Set before the SDK is initialised and never reset. Every later initAnalytics call returns at
     * once, including its callback argument, which is then ignored.
     */
    public boolean initialized;

    // The stored TD_SDK_ANALYTICS_STATUS switch as read at launch.
    public boolean analyticsStatus;

    // Set once the Firebase instance id has been handed to the super properties.
    public boolean instanceIdSet;

    /** 错误回调去抖间隔（10 秒内最多回调 1 次） */
    private static final long ERROR_CB_INTERVAL = 10_000L;

    /**
     * Time of the last error forwarded to EventMG. Because it starts at 0, the first error is
     * always forwarded.
     */
    public long lastErrorTime;

    /**
     * Compared by TmpCache.setBalance before it persists a balance. While this stays empty, every
     * non-null balance passed there is written to preferences.
     */
    public String lastSavedBalance;

    /**
     * Held weakly so the listener's owner can be collected; once it is gone, events are still
     * filled in but no callback runs.
     */
    public WeakReference<TDSDKEventCollectionCallBack> callbackRef;

    public static RTDSdkUtils instance;

    /**
     * Double-checked lazy creation; the fields are set on a local object before it is published
     * through instance.
     */
    public static RTDSdkUtils getInstance() {
        if (instance == null) {
            synchronized (RTDSdkUtils.class) {
                if (instance == null) {
                    RTDSdkUtils utils = new RTDSdkUtils();
                    utils.superProBean = new GTDSdkSuperProBean();
                    utils.initialized = false;
                    utils.lastErrorTime = 0L;
                    utils.lastSavedBalance = "";
                    utils.firstOpenReported = false;
                    utils.superPropsDirty = false;
                    instance = utils;
                }
            }
        }
        return instance;
    }

    /**
     * Persists the switch under TD_SDK_ANALYTICS_STATUS. Only true triggers initialisation; false
     * stores the flag but does not touch an SDK that is already running.
     */
    public void setCollectionEnabled(Context context, boolean enabled, TDSDKEventCollectionCallBack callBack) {
        SharePTools.setBooleanValue(enabled, "TD_SDK_ANALYTICS_STATUS");
        if (enabled) {
            initAnalytics(context, callBack);
        }
    }

    /**
     * Called from the auto-track hook after the properties of each type 1 event are filled in.
     */
    public interface TDSDKEventCollectionCallBack {
        void onTrackEvent();
    }

    public void initAnalytics(Context context, TDSDKEventCollectionCallBack callBack) {
        if (this.initialized) {
            return;
        }

        // Stored before the SDK starts so the hook can already reach the callback on the first
        // event.
        this.callbackRef = new WeakReference<>(callBack);

        this.initialized = true;

        TDConfig config = TDConfig.getInstance(
                context,
                RubikApp.clientKey,
                RubikApp.guruTailUrl);

        // Read once here for the setup below. The auto-track hook reads the current login state
        // on each event.
        final boolean loggedIn = UserInfoManager.getInstance().isLogin();
        final UserInfoBean userInfo = UserInfoManager.getInstance().getUserInfo();

        TDAnalytics.init(config);

        // The hook edits source in place and always returns it. An exception anywhere inside
        // leaves the properties filled so far and still lets the event through.
        TDAnalytics.enableAutoTrack(63, (eventType, source) -> {
            try {
                if (eventType == 1) {
                    if (UserInfoManager.getInstance().isLogin()) {
                        // Balance fallback order: the in-memory cache, then the persisted
                        // REAL_BALANCE_CACHE_KEY, then 0.0. Example: "12.50" becomes 12.5, while
                        // "abc" fails to parse and gives 0.0.
                        BalanceBean balanceBean = TmpCache.getInstance().balance;
                        String balance = balanceBean != null ? balanceBean.getBalance() : "";
                        if (TextUtils.isEmpty(balance)) {
                            balance = SharePTools.getValue("", "REAL_BALANCE_CACHE_KEY");
                        }
                        double balanceValue = 0.0;
                        if (!TextUtils.isEmpty(balance)) {
                            try {
                                balanceValue = Double.parseDouble(balance);
                            } catch (Exception e) {
                                balanceValue = 0.0;
                            }
                        }
                        source.put("real_balance", balanceValue);
                        // Currency is an empty string for any country that getCurrencyByCountry
                        // does not list.
                        source.put("real_balance_currency_code",
                                getCurrencyByCountry(UserInfoManager.getInstance().getUserInfo().getCountry()));
                    }

                    // isFirstOpenToday also writes preferences, so every type 1 event can restart
                    // its 24-hour window.
                    source.put("is_first_open", isFirstOpenToday());
                    TDSDKEventCollectionCallBack cb = callbackRef.get();
                    if (cb != null) {
                        cb.onTrackEvent();
                    }
                }
            } catch (Exception e) {
                // 忽略自动埋点属性填充异常
            }
            return source;
        });

        // 错误回调去抖，防止频繁上报
        TDAnalytics.registerErrorCallback((code, msg, ext) -> {
            long now = System.currentTimeMillis();
            if (now - lastErrorTime > ERROR_CB_INTERVAL) {
                lastErrorTime = System.currentTimeMillis();
                EventMG.getInstance().logEvent("tt_callback_error", "welcome", "response",
                        new StringBuilder()
                                .append("code:").append(code)
                                .append(",msg:").append(msg)
                                .append(",ext:").append(ext).toString(), null);
            }
        });

        // Uses the values read before init. A logged-in user with id 1234 is logged in as
        // "RT1234", and an id of 0 skips the login.
        if (loggedIn && userInfo.getUserId() != 0L) {
            TDAnalytics.login("RT" + userInfo.getUserId());
        }

        // The device id becomes the distinct id whether or not the login above ran.
        TDAnalytics.setDistinctId(StringInfoTools.getDeviceId());
        TDAnalytics.trackFragmentAppViewScreen();

        long now = System.currentTimeMillis();
        if (!firstOpenReported && firstOpenPending) {
            if (now <= 0) {
                now = System.currentTimeMillis();
            }
            // The SDK properties take epoch seconds, so 1700000000123 ms becomes 1700000000.
            long nowSec = now / 1000;
            try {
                JSONObject lastUserSet = new JSONObject();
                lastUserSet.put("last_open_timestamp", nowSec);
                lastUserSet.put("last_app_version", "3.8.4");
                lastUserSet.put("aid", StringInfoTools.getDeviceId());
                lastUserSet.put("last_bundle_id", "com.brilaria.rubik");
                // The "last_*" values are overwritten with userSet, while the "first_*" values go
                // through userSetOnce so an existing first value is kept.
                TDAnalytics.userSet(lastUserSet);

                JSONObject userProperties = new JSONObject();
                userProperties.put("first_open_timestamp", nowSec);
                userProperties.put("first_app_version", "3.8.4");
                userProperties.put("first_bundle_id", "com.brilaria.rubik");
                if (TextUtils.isEmpty(firstOpenZoneOffset)) {
                    TimeZone timeZone = TimeZone.getDefault();
                    firstOpenZoneOffset = timeZone.getRawOffset() / 3.6E06 + "";
                }
                userProperties.put("first_open_zone_offset", firstOpenZoneOffset);
                TDAnalytics.userSetOnce(userProperties);
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            firstOpenReported = true;
        }

        // Function groups from the cached user info are handed to FunctionManager on the first
        // initialisation only.
        if (userInfo != null && userInfo.getGroupTypeList() != null) {
            List<FunctionGroupBean> groupTypeList = userInfo.getGroupTypeList();
            FunctionManager.getInstance().saveFunctions(groupTypeList);
        }
    }

    /**
     * Returns true, and stores the current time, when no time is stored yet or at least 24 h have
     * passed since the stored one. This is a rolling window, not a calendar day: stored at 10:00,
     * a call at 09:00 the next day gives 0 days and false, while a call at 10:00 gives true.
     */
    private boolean isFirstOpenToday() {
        boolean isFirstToday = false;
        long firstOpenTime = (long) SharePTools.getValue(0L, "FIRST_OPEN_APP_CURRENT_DAY");
        if (firstOpenTime == 0) {
            isFirstToday = true;
            SharePTools.setLongValue(System.currentTimeMillis(), "FIRST_OPEN_APP_CURRENT_DAY");
        } else {
            long day = (System.currentTimeMillis() - firstOpenTime) / 1000 / 60 / 60 / 24;
            if (day >= 1) {
                isFirstToday = true;
                SharePTools.setLongValue(System.currentTimeMillis(), "FIRST_OPEN_APP_CURRENT_DAY");
            }
        }
        return isFirstToday;
    }

    /**
     * Maps a country code to its display currency; a null or unlisted country fails every equals
     * check and yields "".
     */
    private String getCurrencyByCountry(String country) {
        String currency = "";
        if (CountryConstant.INDIA.getCountry().equals(country)) {
            currency = CountryConstant.INDIA.getShowCurrency();
        } else if (CountryConstant.BRAZIL.getCountry().equals(country)) {
            currency = CountryConstant.BRAZIL.getShowCurrency();
        } else if (CountryConstant.INDONESIA.getCountry().equals(country)) {
            currency = CountryConstant.INDONESIA.getShowCurrency();
        }
        else if (CountryConstant.PHILIPPINES.getCountry().equals(country)) {
            currency = CountryConstant.PHILIPPINES.getShowCurrency();
        }
        else if (CountryConstant.PAKISTAN.getCountry().equals(country)) {
            currency = CountryConstant.PAKISTAN.getShowCurrency();
        }
        else if (CountryConstant.NIGERIA.getCountry().equals(country)) {
            currency = CountryConstant.NIGERIA.getShowCurrency();
        }
        else if (CountryConstant.EGYPT.getCountry().equals(country)) {
            currency = CountryConstant.EGYPT.getShowCurrency();
        }
        else if (CountryConstant.THAILAND.getCountry().equals(country)) {
            currency = CountryConstant.THAILAND.getShowCurrency();
        }
        return currency;
    }

    /**
     * Builds the super property object from superProBean, skipping empty or null fields. An
     * instance id from GPEventManager is copied into the bean the first time it is non-empty, so
     * later calls reuse it. A JSONException is printed and nothing is sent.
     */
    public void pushSuperProperties() {
        GTDSdkSuperProBean proBean = superProBean;
        try {
            JSONObject ss_all_pro = new JSONObject();
            if (!TextUtils.isEmpty(proBean.getMediaSource())) {
                ss_all_pro.put("af_media_source", proBean.getMediaSource());
            }

            if (!TextUtils.isEmpty(proBean.getCampaign())) {
                ss_all_pro.put("af_campaign", proBean.getCampaign());
            }

            if (proBean.getFunctionArray() != null) {
                ss_all_pro.put("ab_test", proBean.getFunctionArray());
            }

            if (TextUtils.isEmpty(proBean.getFirebaseInstanceId())) {
                String instanceId = GPEventManager.getInstance().getInstanceId();
                if (!TextUtils.isEmpty(instanceId)) {
                    proBean.setFirebaseInstanceId(instanceId);
                    ss_all_pro.put("instance_id", proBean.getFirebaseInstanceId());
                }
            } else {
                ss_all_pro.put("instance_id", proBean.getFirebaseInstanceId());
            }
            TDAnalytics.setSuperProperties(ss_all_pro);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects JSON with a "data" object holding userSource and userAdsChannel. A field counts only
     * when it is non-empty and differs from the bean, and one push covers both changes.
     */
    public void updateAttribution(String result) {
        if(!TextUtils.isEmpty(result)) {
            try {
                // 跟踪属性是否有实质变化
                boolean propChanged = false;
                JSONObject json = new JSONObject(result);
                JSONObject dataJo = json.optJSONObject("data");
                // This return skips the af_info_change log below. An empty result or a parse
                // exception still reaches the log.
                if (dataJo == null) return;

                GTDSdkSuperProBean proBean = superProBean;
                if (dataJo.has("userSource")) {
                    String src = dataJo.getString("userSource");
                    if (!TextUtils.isEmpty(src) && !src.equals(proBean.getMediaSource())) {
                        proBean.setMediaSource(src);
                        propChanged = true;
                    }
                }
                if (dataJo.has("userAdsChannel")) {
                    String ch = dataJo.getString("userAdsChannel");
                    if (!TextUtils.isEmpty(ch) && !ch.equals(proBean.getCampaign())) {
                        proBean.setCampaign(ch);
                        propChanged = true;
                    }
                }

                // 仅当属性实质变化时才触发 SDK 推送
                if (propChanged) {
                    pushSuperProperties();
                }
            } catch (Exception e) {
                // 忽略解析异常
            }
        }
        EventMG.getInstance().logEvent("af_info_change", "main", "response", result, null);
    }

    /**
     * Web SDK 返回事件跟踪。
     */
    public static void trackWebBack() {
        TDAnalytics.track("web_sdk_back");
    }
}
