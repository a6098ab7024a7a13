/*
 * Runs the app's launch screen: it prepares device identifiers, decides whether the stored user
 * profile can be used, and then drives a chain of network steps that ends by opening the guide or
 * the home screen. With a usable profile, startLaunchFlow checks the app version, then the user
 * group, then navigates, while the balance, socket and pay settings load alongside. Without one,
 * it runs an IP check, queries the user's country (or asks for it in a dialog) and continues
 * through handleUserInfo. Each failing step calls showConnectError, which stores a numeric type in
 * connectErrorType so the reconnect button can replay just that step. Asynchronous callbacks check
 * isDestroyed/isFinishing before touching the screen, and the step timings gathered along the way
 * travel with the final navigation event.
 */
package com.brilaria.rubik.activity.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.fb.sdk.login.FBController;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.org.trade_buried_point.util.EventMsgCallBack;
import com.org.trade_buried_point.util.EventMsgUtils;
import com.org.trade_buried_point.util.UploadTradeBuriedPointService;
import com.brilaria.af.manager.AFController;
import com.brilaria.common.CommonLibraryBridge;
import com.brilaria.common.CommonSocket.SocketManage;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.callback.EventMsgLibCallBack;
import com.brilaria.common.callback.OkEventCallback;
import com.brilaria.common.common_bean.common_other.IpRiskBean;
import com.brilaria.common.common_bean.common_other.OkEventBean;
import com.brilaria.common.common_bean.common_transaction.UserGAIDBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.error.EventMsgLibSendUtils;
import com.brilaria.common.lang.DataTimeFormat;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.StringInfoTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.base.BaseWelcomeSocketActivity;
import com.brilaria.rubik.bean.GTDSdkSuperProBean;
import com.brilaria.rubik.databinding.ActivityWelBinding;
import com.brilaria.rubik.firebase.GPEventManager;
import com.brilaria.rubik.firebase.GPManager;
import com.brilaria.rubik.presenter.UIViewHomeDataPresenter;
import com.brilaria.rubik.util.AppStatusManager;
import com.brilaria.rubik.util.CountryConfigUtils;
import com.brilaria.rubik.util.CustomDialog.AppVersionDialog;
import com.brilaria.rubik.util.CustomDialog.ChooseCountryDialog;
import com.brilaria.rubik.util.CustomDialog.WidgetDialogNetError;
import com.brilaria.rubik.util.ExceptionUtil;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.util.ProductManager;
import com.brilaria.rubik.util.RTDSdkUtils;
import com.brilaria.rubik.util.ServiceUpgradeUtils;
import com.brilaria.rubik.util.SeverTimeMG;
import com.brilaria.rubik.util.SocketSignUtils;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.widget_dialog.WidgetMainDialogManger;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.ActivityManageTools;
import com.brilaria.widget.tools.SystemUtils;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides being the launch screen, this class listens for data results, HTTP status events,
 * library and trade-event messages and the analytics collection callback. The general data-result
 * and connection hooks at the end are empty; real request results go to per-request anonymous
 * callbacks instead.
 */
public class WelcomeActivity extends BaseWelcomeSocketActivity implements CommonDataResultCallback, OkEventCallback, EventMsgLibCallBack, EventMsgCallBack, RTDSdkUtils.TDSDKEventCollectionCallBack {

    public static final int ZERO = 0;

    public String extraInfo;
    /**
     * Sum of the timings added with sum=true; versionT and balanceT are recorded without being
     * added. It is written into timingJson as totalT when navigating.
     */
    public long totalDuration;
    /**
     * Set in initData from the base class binding; showConnectError and showConnecting use it, so
     * they cannot run before initData.
     */
    public ActivityWelBinding binding;
    /**
     * Created in initData with this screen as callback and exception interface; every launch
     * request goes through it.
     */
    public UIViewHomeDataPresenter homePresenter;
    /**
     * Country reported by the IP check; queryUserCountry upper-cases it to pick a regional API,
     * and the country dialog receives it as the current location.
     */
    public String countryCode;
    /**
     * Token last used for the socket: the profile's token, or the device unique id when the
     * profile has none.
     */
    public String socketToken;
    /**
     * Created on the first addTiming call; each key holds milliseconds for one launch step, and
     * the whole object is sent with the ToGuide/ToMain event.
     */
    public JSONObject timingJson;
    public FBController fbController;
    /**
     * Set each time connectSocket starts a connection, so socketTimeTotal measures from the latest
     * attempt; 0 means no attempt has been timed yet.
     */
    public long socketStartTime;
    /**
     * Set when the IP check starts; checkVersion records ipTimeTotal only when this is above zero.
     */
    public long ipCheckStartTime;
    /**
     * Created on first use and reused; onDestroy removes its listener and cancels it.
     */
    public ChooseCountryDialog countryDialog;
    /**
     * Once the exit-only dialog is up, IP-check failures and the country dialog back off so
     * nothing is stacked on top of it.
     */
    public boolean netErrorShown = false;
    /**
     * Which step the reconnect button replays. It starts at 1, and 1 or any unhandled value
     * restarts the whole launch flow.
     */
    public int connectErrorType = 1;
    /**
     * True when either stored profile key existed at startup. When false, handleUserInfo marks the
     * user as new, which together with the first-open flag sends navigation to the guide.
     */
    public boolean hasUserInfo = false;
    /**
     * Set in onCreate; navigateToNext reports pageT as now minus this value.
     */
    public long createTime = 0L;
    /**
     * -1 until navigateToNext decides: 1 when it stopped because the version dialog was showing, 2
     * when it went on to start the next screen.
     */
    public int resultState = -1;
    public boolean resumed = false;
    /**
     * While this dialog is showing, navigateToNext stops instead of leaving the screen.
     */
    public AppVersionDialog versionDialog = null;
    public final String[] pingCommands = {"ping -w 5 google.com",
            "ping6 -w 5 ipv6.google.com"};
    /**
     * Stack-trace texts already reported by onCatchException; it only grows for the life of the
     * activity.
     */
    public final ArrayList errorLogs = new ArrayList<>();
    public final ArrayList pendingEvents = new ArrayList<>();
    /**
     * Filled from the install referrer by saveReferralParam, keyed by the marker that was found.
     */
    public final HashMap referralParams = new HashMap<>();
    /**
     * Main-thread handler for the delayed message posted by onTrackEvent; onDestroy drops its
     * pending messages.
     */
    public final Handler handler;

    /**
     * The handler is built in the constructor so the final field exists before any callback can
     * post to it.
     */
    public WelcomeActivity() {
        new ArrayList<>();
        // onTrackEvent's message flushes the analytics events (WelcomeActivity$32).
        handler = new Handler(new WelcomeActivity$32());
    }

    // Derives the ad source from the install referrer and reports it
    public static void applyAdSource(WelcomeActivity activity, String referrer) {
        // An empty referrer does nothing. Two ad-network markers are checked first, so a referrer
        // carrying one of them gets that label even if it also has a gclid. Otherwise gclid= wins
        // over utm_source=: "utm_source=a&gclid=b" takes the gclid branch. A referrer with none of
        // these keeps an empty label, and nothing is stored or sent.
        if (!TextUtils.isEmpty(referrer)) {
            String adSource;
            if (!referrer.contains("bytedanceglobal_") && !referrer.contains("tiktokglobal_")) {
                if (referrer.contains("gclid=")) {
                    adSource = "googleadwords_int";
                } else if (referrer.contains("utm_source=")) {
                    adSource = "organic";
                } else {
                    adSource = "";
                }
            } else {
                adSource = "tiktokglobal_int";
            }
            if (!TextUtils.isEmpty(adSource)) {
                // SharePTools.put takes the value first and the key second. The same label goes
                // under both keys, which startLaunchFlow reads back to rebuild the analytics super
                // properties on later launches.
                SharePTools.put(adSource, "ad_source");
                SharePTools.put(adSource, "AD_Link");
                // The label goes to the server as both the user source and the ads channel, and is
                // then logged and pushed as campaign and media source.
                HashMap paramsMap = RubikApp.instance.buildDeviceParams();
                paramsMap.put("userSource", adSource);
                paramsMap.put("userAdsChannel", adSource);
                new UserPresenter().updateChannel(paramsMap);
                EventMG.logEvent(adSource, "AD_Link", "response", adSource, adSource);
                RTDSdkUtils tdSdkUtils = RTDSdkUtils.getInstance();
                GTDSdkSuperProBean superProBean = tdSdkUtils.superProBean;
                superProBean.setCampaign(adSource);
                superProBean.setMediaSource(adSource);
                tdSdkUtils.pushSuperProperties();
            }
        }
    }

    /**
     * Fetches or creates the simulation profile for a user who has none, then hands it to
     * handleUserInfo. The API host comes from the first of these that applies: the stored
     * profile's country, the IP-check country upper-cased ("br" becomes "BR"), the alternate base
     * when useBrApiUrl() says so, and otherwise the default base.
     */
    public static void queryUserCountry(WelcomeActivity activity) {
        EventMG.logEvent("login", "welcome", "request", null, null);
        // The push token is taken from the return value; the callback given here does nothing.
        String firebaseId = GPManager.getInstance().fetchPushToken(id -> {
        });
        // Start time for loginT, which counts toward totalDuration.
        long beginTime = System.currentTimeMillis();
        String apiUrl = RubikApp.inApiUrl;
        String userCountry = UserInfoManager.getInstance().getUserInfo().getCountry();
        if (TextUtils.isEmpty(userCountry)) {
            if (!TextUtils.isEmpty(activity.countryCode)) {
                String country = activity.countryCode.toUpperCase();
                apiUrl = CountryDefaultUtils.getRegionalAppUrl(country);
            } else if (activity.useBrApiUrl()) {
                apiUrl = RubikApp.brApiUrl;
            }
        } else {
            apiUrl = CountryDefaultUtils.getRegionalAppUrl(userCountry);
        }
        activity.homePresenter.querySimulationInfo(apiUrl + "ou/user/queryUserCountry", firebaseId,
                new CommonDataResultCallback() {
                    @Override
                    public void onDataResultSuccess(Object result) {
                        if (activity.isDestroyed() || activity.isFinishing()) {
                            return;
                        }
                        activity.addTiming("loginT", System.currentTimeMillis() - beginTime, true);
                        // Any result that is not a UserInfoBean counts as a login failure and
                        // shows reconnect type 1, whose retry restarts the launch flow.
                        if (!(result instanceof UserInfoBean)) {
                            showConnectError(activity, 1, "");
                            return;
                        }
                        UserInfoBean userInfo = (UserInfoBean) result;
                        // The profile is saved before handleUserInfo runs, so the later reads
                        // through UserInfoManager in connectSocket and navigateToNext see it.
                        UserInfoManager.getInstance().saveUserInfo(userInfo);
                        EventMG.logEvent("login", "welcome", "response", null, null);
                        handleUserInfo(activity, true, userInfo);
                    }

                    @Override
                    public void onDataResultFailure(Object result) {
                        if (activity.isDestroyed() || activity.isFinishing()) {
                            return;
                        }
                        showConnectError(activity, 1, result instanceof String ? (String) result : "");
                    }
                });
    }

    /**
     * Only Indonesian users query a group (their function groups); everyone else goes straight on.
     * A failure shows reconnect type 6, whose retry calls this method again.
     */
    public static void checkUserGroup(WelcomeActivity activity) {
        // A null country simply fails the equality test and goes straight to navigation.
        String country = UserInfoManager.getInstance().getUserInfo().getCountry();
        if (CountryConstant.INDONESIA.getCountry().equals(country)) {
            EventMG.logEvent("requestUserGroup", "welcome", "request", null, null);
            HashMap paramsMap = RubikApp.instance.buildDeviceParams();
            new UIViewHomeDataPresenter().queryUserGroup(paramsMap, new WelcomeActivity$31(activity));
        } else {
            activity.navigateToNext();
        }
    }

    /**
     * A profile needs both country and language; otherwise the country dialog asks for them, and
     * its choice runs queryUserCountry again. With both present, it starts pay settings on a
     * worker thread, connects the socket, caches the simulation balance from the profile, applies
     * the language, and navigates only when toNext is true.
     */
    public static void handleUserInfo(WelcomeActivity activity, boolean toNext, UserInfoBean userInfo) {
        String country = userInfo.getCountry();
        String language = userInfo.getLanguage();
        if (!TextUtils.isEmpty(country) && !TextUtils.isEmpty(language)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    activity.queryUserPaySetting();
                }
            }).start();
            activity.connectSocket();
            if (!activity.hasUserInfo) {
                // Only a device with no stored profile at startup is flagged new; navigateToNext
                // needs this flag and first_open_app to open the guide.
                SharePTools.put(Boolean.TRUE, "user_is_new");
            }
            EventMG.logAppEvent(RubikApp.instance, "deal_demo_request_back_success");
            String simulationAmount = userInfo.getSimulationAmount();
            BalanceBean balanceBean = new BalanceBean();
            balanceBean.setSimulation(simulationAmount);
            // The user id becomes text by concatenation, e.g. 42 becomes "42".
            balanceBean.setUserId("" + userInfo.getUserId());
            TmpCache.getInstance().setBalance(balanceBean);
            SystemUtils.changeLanguageApiLowO(RubikApp.instance.getApplicationContext(), language);
            if (toNext) {
                activity.navigateToNext();
            }
        } else {
            activity.showChooseCountryDialog();
        }
    }

    /**
     * Shows the exit-only dialog, where dismissing finishes every activity and exits the app.
     * netErrorShown is set first so that later IP-check failures and the country dialog back off.
     * If the dialog cannot be built or shown, the exception is recorded and the app exits at once.
     */
    public static void showNetErrorDialog(WelcomeActivity activity) {
        try {
            activity.netErrorShown = true;
            WidgetDialogNetError netErrorDialog = new WidgetDialogNetError(activity);
            netErrorDialog.initValues(new WidgetDialogNetError.DismissDialogListener() {
                @Override
                public void dismiss() {
                    activity.finishAll();
                    RubikApp.instance.exitApp(activity);
                }
            });
            netErrorDialog.showDialog();
            EventMG.logEvent("showLimitDialog", "welcome", "loadComplete", null, null);
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
            activity.finishAll();
            RubikApp.instance.exitApp(activity);
        }
    }

    /**
     * Stores type for the reconnect button and shows it. Types: 1 login, 2 balance, 3 socket, 4
     * product detail, 5 GAID, 6 user group; other numbers keep an empty label. Type 5 hides the
     * button again and shows its message in place of the generic text, so it cannot be retried.
     * Other types log reconnect_view with label and message, e.g. type 2 with "timeout" logs
     * "show_reconnect,balance,timeout".
     */
    public static void showConnectError(WelcomeActivity activity, int type, String msg) {
        activity.connectErrorType = type;
        // The button is shown before the try block, so the user can still retry even when the text
        // update throws.
        activity.binding.reconnect.setVisibility(View.VISIBLE);
        activity.binding.reconnect.setEnabled(true);
        try {
            activity.binding.loading.setText(activity.getResources().getString(R.string.tv_connect_error));
            String requestMsg = "";
            if (TextUtils.isEmpty(msg)) {
                msg = "";
            }

            switch (type) {
                case 1:
                    requestMsg = "login";
                    break;
                case 2:
                    requestMsg = "balance";
                    break;
                case 3:
                    requestMsg = "socket";
                    break;
                case 4:
                    requestMsg = "productDetail";
                    break;
                case 5:
                    requestMsg = "gaid";
                    break;
                case 6:
                    requestMsg = "userGroup";
                    break;
                default:
                    break;
            }

            if (type == 5) {
                activity.binding.reconnect.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(msg)) {
                    activity.binding.loading.setText(msg);
                }
            } else {
                EventMG.logEvent("reconnect_view", "welcome", "loadComplete", "show_reconnect," + requestMsg + "," + msg, null);
            }

        } catch (Exception e) {
            EventMG.logEvent("reconnect_view", "welcome", "loadComplete", "show_reconnect: error:" + e.getMessage(), null);
            ExceptionUtil.recordException2(e);
        }
    }

    /**
     * Runs on the lookup worker thread from initData. An empty or null id, or the value tested
     * below, is replaced with the device unique id and a limit_gaid event is logged. The result is
     * stored and set as deviceAdId.
     */
    public static void saveDeviceAdId(String tmpAdId) {
        // a zeroed advertising id means ad tracking is limited
        if ("00000000-0000-0000-0000-000000000000".equals(tmpAdId) || TextUtils.isEmpty(tmpAdId)) {
            tmpAdId = StringInfoTools.getUniqueId();
            EventMG.logEvent("limit_gaid", "welcome", "response", null, null);
        }

        // Storing the id here is what lets initData take its fast path on the next launch.
        SharePTools.put(tmpAdId, "user_device_ad_id");

        StringInfoTools.deviceAdId = tmpAdId;
    }

    /**
     * Tablet status is checked once per install; any stored non-zero value skips the check.
     */
    public static void saveIsPad(Context context) {
        // 1: tablet, -1: phone, 0: not checked yet
        if (SharePTools.get(Integer.valueOf(0), "APP_IS_PAD").intValue() != 0) {
            return;
        }
        SharePTools.put(SystemUtils.isPad(context) ? 1 : -1, "APP_IS_PAD");
    }

    /**
     * Answers whether the launch must fetch or choose a profile, and may change stored data while
     * doing so; connectSocket calls it too. A logged-in user never needs one, and a missing
     * country or language is filled with India's and saved. A stored simulation profile is kept
     * only with both country and language; otherwise it is deleted and true is returned, as it is
     * when nothing is stored.
     */
    public static boolean needsUserInfoSetup() {
        if (UserInfoManager.getInstance().isLogin()) {
            UserInfoBean userInfo = UserInfoManager.getInstance().getUserInfo();
            boolean changed = false;
            if (TextUtils.isEmpty(userInfo.getCountry())) {
                userInfo.setCountry(CountryConstant.INDIA.getCountry());
                changed = true;
            }
            if (TextUtils.isEmpty(userInfo.getLanguage())) {
                userInfo.setLanguage(CountryConstant.INDIA.getLanguage());
                changed = true;
            }
            if (changed) {
                UserInfoManager.getInstance().saveUserInfo(userInfo);
            }
            return false;
        }
        if (SharePTools.contains("simulation_user_info_data")) {
            UserInfoBean userInfo = UserInfoManager.getInstance().getUserInfo();
            if (!TextUtils.isEmpty(userInfo.getCountry()) && !TextUtils.isEmpty(userInfo.getLanguage())) {
                return false;
            }
            SharePTools.remove("simulation_user_info_data");
        }
        return true;
    }

    /**
     * Turns a request error into a remark sent as an http_error event: type 1 for connection and
     * timeout failures, type 2 for protocol, auth, parse, server and state errors, type 3 for
     * anything else. Subclasses are tested before their parents (SocketTimeoutException before
     * InterruptedIOException, NoConnectionError before NetworkError, ConnectException before
     * SocketException), so moving a branch changes the label. A SocketTimeoutException "timeout"
     * on URL u gives "type:1,msg:SocketTimeoutException+timeout,url:u".
     */
    public static void reportHttpError(String url, Throwable error) {
        if (error == null) {
            return;
        }
        String localizedMessage = error.getLocalizedMessage();
        StringBuilder remark = new StringBuilder();
        if (error instanceof ProtocolException) {
            remark.append("type:2,msg:ProtocolException+");
        } else if (error instanceof SSLHandshakeException) {
            remark.append("type:1,msg:SSLHandshakeException+");
            // The SSL handshake failure is the only case also sent to Crashlytics.
            FirebaseCrashlytics.getInstance().recordException(error);
        } else if (error instanceof SocketTimeoutException) {
            remark.append("type:1,msg:SocketTimeoutException+");
        } else if (error instanceof UnknownHostException) {
            remark.append("type:1,msg:UnknownHostException+");
        } else if (error instanceof ConnectException) {
            remark.append("type:1,msg:ConnectException+");
        } else if (error instanceof NoRouteToHostException) {
            remark.append("type:1,msg:NoRouteToHostException+");
        } else if (error instanceof InterruptedIOException) {
            remark.append("type:1,msg:InterruptedIOException+");
        } else if (error instanceof FileNotFoundException) {
            remark.append("type:2,msg:FileNotFoundException+");
        } else if (error instanceof IllegalStateException) {
            remark.append("type:2,msg:IllegalStateException+");
        } else if (error instanceof AuthFailureError) {
            remark.append("type:2,msg:AuthFailureError+");
        } else if (error instanceof NoConnectionError) {
            remark.append("type:1,msg:NoConnectionError+");
        } else if (error instanceof NetworkError) {
            remark.append("type:1,msg:NetworkError+");
        } else if (error instanceof ParseError) {
            remark.append("type:2,msg:ParseError+");
        } else if (error instanceof ServerError) {
            remark.append("type:2,msg:ServerError+");
        } else if (error instanceof TimeoutError) {
            remark.append("type:1,msg:TimeoutError+");
        } else if (error instanceof SocketException) {
            remark.append("type:1,msg:SocketException+");
        } else {
            remark.append("type:3,msg:");
        }
        remark.append(localizedMessage + ",url:" + url);
        LogUtil.log("http_error\u3002\u3002\u3002\u3002\u3002\u3002remark=" + remark.toString());
        EventMG.logEvent("http_error", "https", "response", remark.toString(), null);
    }

    @Override
    public final void onTrackEvent() {
        if (!isDestroyed() && !isFinishing()) {
            handler.sendEmptyMessageDelayed(1, 2000L);
        }
    }

    @Override
    public final void onEventMessage(String eventMsg) {
        // The message is logged under logOut with an "https:" prefix.
        EventMG.logEvent("logOut", "welcome", "loadComplete", "https:" + eventMsg, null);
    }

    @Override
    public final void onServerMessage(String out) {
        if (isDestroyed()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                if (socketStartTime > 0) {
                    addTiming("socketTimeTotal", System.currentTimeMillis() - socketStartTime, true);
                }
                EventMG.logEvent("connect_socket", "welcome", "response", null, null);
            }
        });
    }

    @Override
    public final void onConnectionClosed() {
        if (isDestroyed()) {
            return;
        }
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                showConnectError(WelcomeActivity.this, 3, null);
            }

        });
    }

    @Override
    public final void eventVolleyError(String url, Exception e) {
        reportHttpError(url, e.getCause());
    }

    @Override
    public final void exceptionInformationResult(Throwable error, String logData) {
        ServiceUpgradeUtils.getInstance(this).checkServiceUpgrade();
    }

    /**
     * Stores one step's milliseconds under key and, with sum true, also adds them to
     * totalDuration. Example: adIdTime 120 and loginT 300 (both summed) plus versionT 200 (not
     * summed) give totalT 420. The JSON object is created on demand, so the first call from any
     * step works.
     */
    public final void addTiming(String key, long timeConsuming, boolean sum) {
        if (timingJson == null) {
            timingJson = new JSONObject();
        }

        try {
            timingJson.put(key, timeConsuming);

            if (sum) {
                totalDuration += timeConsuming;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Counterpart of showConnectError: it hides and disables the reconnect button so a retry
     * cannot be tapped twice while a step runs, and shows the connecting text.
     */
    public final void showConnecting() {
        binding.reconnect.setVisibility(View.INVISIBLE);
        binding.reconnect.setEnabled(false);
        try {
            binding.loading.setText(getResources().getString(R.string.tv_connect_ing));
        } catch (Exception e) {
            ExceptionUtil.recordException2(e);
        }
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // Lets the common library reach this screen; onDestroy sets it back to null.
        CommonLibraryBridge.getInstance().welcomeActivity = WelcomeActivity.this;

        //根据主题更换状态栏
        if (ThemeManager.getTheme() == 2) {
            setStatusBarColor(this, getResources().getColor(R.color.color_common_bg_light), false);
        } else {
            setStatusBarColor(this, getResources().getColor(R.color.color_common_bg_dark), true);
        }
        // The binding must be assigned before showConnecting below touches its views.
        binding = ((ActivityWelBinding) baseBinding);

        binding.lottieWelcome.resumeAnimation();

        // Either stored profile key counts as an existing user for the new-user flag.
        hasUserInfo = SharePTools.contains("user_info_data")
                || SharePTools.contains("simulation_user_info_data");
        homePresenter = new UIViewHomeDataPresenter(this);
        homePresenter.setExceptionInterface(this);
        new UserPresenter(this);
        // The shared dialog list is emptied, or created when null, so it starts empty for this
        // launch.
        WidgetMainDialogManger dialogManger = WidgetMainDialogManger.getInstance();
        ArrayList dialogList = dialogManger.dialogs;
        if (dialogList != null && dialogList.size() > 0) {
            dialogManger.dialogs.clear();
        } else {
            dialogManger.dialogs = new ArrayList<>();
        }
        binding.reconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConnecting();
                // Replays only the step that failed: 2 balance, 3 socket, 4 navigation with
                // product detail, 6 user group; 1, 5 and any other value rerun the whole launch
                // flow.
                switch (connectErrorType) {
                    case 2:
                        loadBalance();
                        break;
                    case 3:
                        connectSocket();
                        break;
                    case 4:
                        navigateToNext();
                        break;
                    case 6:
                        checkUserGroup(WelcomeActivity.this);
                        break;
                    default:
                        startLaunchFlow();
                        break;
                }
            }
        });

        initViewTouch(binding.reconnect);
        showConnecting();
        String deviceAdId = SharePTools.get("", "user_device_ad_id");
        // The app-scoped id is created once and stored; later launches reuse the stored value.
        String appA_Id = SharePTools.get("", "APP_A_ID");
        if (!TextUtils.isEmpty(appA_Id)) {
            StringInfoTools.appAId = appA_Id;
        } else {
            appA_Id = SystemUtils.getNewSSID(this);
            SharePTools.put(appA_Id, "APP_A_ID");
            StringInfoTools.appAId = appA_Id;
        }

        // Fast path: a stored advertising id skips the lookup and starts the launch flow at once.
        if (!TextUtils.isEmpty(deviceAdId)) {
            StringInfoTools.deviceAdId = deviceAdId;
            saveIsPad(this);
            startLaunchFlow();
        } else {
            long localtime = System.currentTimeMillis();
            // The advertising id lookup blocks and cannot run on the main thread, so it gets one
            // worker; calling shutdown after execute lets that task finish and then ends the
            // thread.
            ExecutorService adIdExecutor = Executors.newSingleThreadExecutor();
            adIdExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    String adId = null;
                    try {
                        // A lookup failure leaves adId null, which saveDeviceAdId replaces with
                        // the unique id, so the launch continues either way.
                        AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
                        if (adInfo != null) {
                            adId = adInfo.getId();
                        }
                    } catch (Exception e) {
                        ExceptionUtil.recordException2(e);
                    }
                    // This timing is added from the worker thread and counts toward totalDuration.
                    addTiming("adIdTime", System.currentTimeMillis() - localtime, true);
                    saveDeviceAdId(adId);
                    // startLaunchFlow touches views, so it is posted back to the UI thread and
                    // skipped if the screen is gone.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isDestroyed() || isFinishing()) {
                                return;
                            }
                            saveIsPad(WelcomeActivity.this);
                            startLaunchFlow();
                        }
                    });
                }
            });
            adIdExecutor.shutdown();
        }

        GPManager.getInstance();
        FirebaseApp.initializeApp(this);

        new Thread(new Runnable() {
            @Override
            public void run() {
                new WelcomeActivity$8(WelcomeActivity.this).run();
            }
        }).start();
        // Crashlytics collection is turned on and reports carry the device unique id as user id.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        FirebaseCrashlytics.getInstance().setUserId(StringInfoTools.getUniqueId());

        EventMsgLibSendUtils.getInstance().setEventMsgLibCallBack(this);  // 配置Lib埋点
        EventMsgUtils.getInstance().setEventMsgCallBack(this);  // 配置埋点回调
        RTDSdkUtils tdSdkUtils = RTDSdkUtils.getInstance();
        // This is an assignment, not a comparison. The stored flag, defaulting to true, is copied
        // into analyticsStatus and also decides whether the SDK starts. The config fetched below
        // (WelcomeActivity$25) stores the flag and starts the SDK at once when it turns it on; off
        // takes effect on the next launch.
        if (tdSdkUtils.analyticsStatus = SharePTools.get(Boolean.TRUE, "TD_SDK_ANALYTICS_STATUS")) {
            tdSdkUtils.initAnalytics(this, this);
        }

        // 读取配置的埋点开关相关的配置
        HashMap paramsMap = RubikApp.instance.buildDeviceParams();
        // Requests the two config keys listed here; the answer goes to WelcomeActivity$25.
        ArrayList<String> dataMap = new ArrayList<>();
        dataMap.add("TDAnalytics");
        dataMap.add("buriedUpload_2");
        paramsMap.put("configKeyList", dataMap);

        homePresenter.getEventConfigList(paramsMap, new WelcomeActivity$25(this));

        // The base class setup runs last, after presenters, listeners and callbacks are in place.
        initWelcomeBase();
        startWelcomeBase();
    }

    /**
     * Branch point of the launch. After the AppStart event and the locale check, it takes the
     * IP-check path when needsUserInfoSetup says the profile is missing, or the version, balance
     * and socket path otherwise; in both cases it then reports the install referrer. It is also
     * the reconnect fallback, so it can run several times in one activity.
     */
    public final void startLaunchFlow() {
        String gaid = StringInfoTools.getGaid();

        EventMG.getInstance().sendEvent("AppStart", "AppStart", "loadStart", gaid);

        Locale currentLocale = SystemUtils.getLocale(this);
        if (currentLocale != null) {
            String deviceLanguage = currentLocale.getLanguage().toLowerCase();
            EventMG.logEvent("local_country_limit", "welcome", "response", "language:" + deviceLanguage, null);

            // A device language starting with "zh" gets the exit-only dialog, and the launch stops
            // here before any request or referrer work.
            if (!TextUtils.isEmpty(deviceLanguage) && deviceLanguage.startsWith("zh")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showNetErrorDialog(WelcomeActivity.this);
                    }
                });
                return;
            }
        }

        if (needsUserInfoSetup()) {
            GPEventManager.getInstance().fetchInstanceId(this, null);

            // 检测IP地址
            ipCheckStartTime = System.currentTimeMillis();
            EventMG.logEvent("country_limit", "welcome", "request", null, null);

            final String checkIpPath = "ou/ipSecurity/check";
            // useBrApiUrl() chooses between the two base URLs for the check.
            String url = !useBrApiUrl() ? (RubikApp.inApiUrl + checkIpPath) : (RubikApp.brApiUrl + checkIpPath);

            homePresenter.riskCheckIp(url, new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object result) {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    // The check answers an IpRiskBean: flag "1" is a blocked region, and so is an
                    // answer without one. Either gets the exit-only dialog.
                    if (!(result instanceof IpRiskBean) || "1".equals(((IpRiskBean) result).getFlag())) {
                        showNetErrorDialog(WelcomeActivity.this);
                        return;
                    }
                    // Keeps the country the check reports, for queryUserCountry and the country
                    // dialog.
                    countryCode = ((IpRiskBean) result).getCountry();
                    queryUserCountry(WelcomeActivity.this);
                }

                @Override
                public void onDataResultFailure(Object result) {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    // If the exit-only dialog is already up, a failure adds nothing on top of it.
                    if (netErrorShown) {
                        return;
                    }
                    showConnectError(WelcomeActivity.this, 1, result instanceof String ? (String) result : "");
                }
            });
            // balanceFlagC records which branch ran: false for the profile-setup path, true for
            // the stored-profile path.
            TmpCache.getInstance().balanceFlagC = false;

        } else {
            // 切换语言
            SystemUtils.changeLanguageApiLowO(RubikApp.instance.getApplicationContext(), UserInfoManager.getInstance().getUserInfo().getLanguage());

            // 检测版本更新
            checkVersion();

            // The balance loads alongside the version check; its failure shows reconnect type 2
            // without holding up navigation, which follows from checkVersion.
            loadBalance();

            // 检测socket
            connectSocket();

            // With a GAID available, a stored nearby profile is copied into gaidBean locally;
            // otherwise the server is asked to check the GAID. Without a GAID neither happens.
            String gaidDevice = StringInfoTools.getGaid();
            if (!TextUtils.isEmpty(gaidDevice)) {
                if (SharePTools.contains("user_info_data_nearby")) {
                    UserInfoBean userInfo = UserInfoManager.getNearbyUserInfo();

                    UserGAIDBean data = new UserGAIDBean();
                    data.setAccountNumber(userInfo.getAccountNumber());
                    data.setGaid(gaidDevice);
                    data.setSource(userInfo.getSource());
                    data.setUserName(userInfo.getName());
                    data.setHeadIconUrl(userInfo.getHeadIconUrl());
                    RubikApp.instance.gaidBean = data;
                } else {
                    UserPresenter userPresenter = new UserPresenter();
                    HashMap paramsMap = RubikApp.instance.buildDeviceParams();
                    paramsMap.put("gaid", gaidDevice);
                    userPresenter.checkGaid(paramsMap, new WelcomeActivity$24());
                }
            }

            // Pay settings load on a worker thread; queryUserPaySetting stores the decimal setting
            // in TmpCache.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    queryUserPaySetting();
                }
            }).start();

            TmpCache.getInstance().balanceFlagC = true;
        }

        // A stored marker version means the referrer was read successfully on an earlier launch;
        // its cached event is then resent instead of contacting the referrer service again.
        String versionCode = SharePTools.get("", "GPInstallUploadVersion");

        if (!TextUtils.isEmpty(versionCode)) {   // 已经安装 InstallReferrer
            try {
                if ("3.8.4".equals(versionCode)) {

                    String preEventString = SharePTools.get("", "GPInstallCacheEvent");
                    if (!TextUtils.isEmpty(preEventString) && preEventString != null) {
                        // The click time is the text after ",appInstallTime:", e.g.
                        // "referrerUrl:abc,appInstallTime:123" gives "123".
                        int labelStart = preEventString.indexOf(",appInstallTime:");
                        int labelLength = ",appInstallTime:".length();
                        String preInstallClickTime = preEventString.substring(labelStart + labelLength);

                        RTDSdkUtils tdSdkUtils = RTDSdkUtils.getInstance();
                        String ad_source = SharePTools.get("", "ad_source");
                        String ad_link = SharePTools.get("", "AD_Link");
                        // Super properties are rebuilt from the labels stored by applyAdSource
                        // when either one exists.
                        if (!TextUtils.isEmpty(ad_source) || !TextUtils.isEmpty(ad_link)) {
                            GTDSdkSuperProBean superProBean = tdSdkUtils.superProBean;
                            superProBean.setCampaign(ad_link);
                            superProBean.setMediaSource(ad_source);
                            tdSdkUtils.pushSuperProperties();
                        }

                        EventMG.getInstance().sendInstallEvent("install_referrer", "install", "response", preEventString, preInstallClickTime);
                        // Returning here skips the referrer connection below.
                        return;
                    }
                }
            } catch (Exception e) {
                // A failure while replaying is recorded, and the referrer is then read again
                // below.
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }

        // Reads the install referrer from the platform service; the listener runs once the
        // connection setup finishes.
        InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
        StringBuilder sourceBuilder = new StringBuilder();
        referrerClient.startConnection(new InstallReferrerStateListener() {

            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                // A non-OK setup code is reported as "responseCode:N" and nothing is cached, so
                // the next launch tries again.
                if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
                    sourceBuilder.append("responseCode:").append(responseCode);
                    EventMG.getInstance().sendInstallEvent("install_referrer", "install", "response", sourceBuilder.toString(), null);
                    referrerClient.endConnection();
                    return;
                }
                try {
                    ReferrerDetails response = referrerClient.getInstallReferrer();
                    String referrerUrl = response.getInstallReferrer();
                    String appInstallTime = String.valueOf(response.getInstallBeginTimestampSeconds());

                    sourceBuilder.append("referrerUrl:").append(referrerUrl);
                    sourceBuilder.append(",appInstallTime:").append(appInstallTime);

                    // The marker and the formatted event are saved before parsing, so the replay
                    // branch above can use them on the next launch even if parsing fails.
                    SharePTools.put("3.8.4", "GPInstallUploadVersion");
                    SharePTools.put(sourceBuilder.toString(), "GPInstallCacheEvent");
                    EventMG.getInstance().sendInstallEvent("install_referrer", "install", "response", sourceBuilder.toString(), appInstallTime);

                    // An empty referrer or the literal text "null" is reported but not parsed.
                    if (TextUtils.isEmpty(referrerUrl) || "null".equals(referrerUrl)) {
                        return;
                    }

                    // test_label= is checked before yh=; only the first match is saved.
                    if (referrerUrl.contains("test_label=")) {
                        saveReferralParam(referrerUrl, "test_label");
                    } else if (referrerUrl.contains("yh=")) {
                        saveReferralParam(referrerUrl, "yh");
                    }
                    // 检测解析广告来源
                    applyAdSource(WelcomeActivity.this, referrerUrl);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                } finally {
                    // endConnection sits in finally so every path after a successful setup
                    // releases the connection.
                    referrerClient.endConnection();
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    @Override
    public final int layoutResID() {
        return R.layout.activity_wel;
    }

    /**
     * Stores the referrer with every "yh=" removed, under logTag; e.g. "yh=abc" under yh becomes
     * "abc", while for test_label the rest of the referrer is kept whole. An empty referrer or tag
     * stores nothing.
     */
    public final void saveReferralParam(String referrer, String logTag) {
        if (!TextUtils.isEmpty(referrer) && !TextUtils.isEmpty(logTag)) {
            String value = referrer.replace("yh=", "");
            referralParams.put(logTag, value);
        }
    }

    /**
     * Parses an HTTP-style date into milliseconds and hands it to SeverTimeMG on the UI thread. It
     * acts only while timeSynced is false and more than 60000 ms have passed since the stored
     * elapsed base; a null date fails the instanceof test. Example: a base of 10000 ms and a clock
     * of 65000 ms give 55000, so nothing happens. An unparsable date is passed on as 0.
     */
    public final void syncServerTime(String serverDate) {
        if (!isDestroyed() && !isFinishing()) {
            SeverTimeMG timeManager = SeverTimeMG.getInstance();
            // resync at most once a minute
            if (!timeManager.timeSynced && SystemClock.elapsedRealtime() - timeManager.elapsedBase > 60000L && serverDate instanceof String) {
                SimpleDateFormat defaultFormat = DataTimeFormat.numericDateTimeFormat;
                // Locale.ENGLISH keeps day and month names parseable whatever the device language.
                DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH);
                long time;
                try {
                    time = format.parse(serverDate).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                    time = 0L;
                }
                LogUtil.log("WelcomeActivity Server return time \u3002\u3002\u3002" + time);
                final long serverTime = time;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SeverTimeMG.getInstance().setServerTime(serverTime);
                    }
                });
            }
        }
    }

    /**
     * Opens the socket for a user with a usable profile; when needsUserInfoSetup is true nothing
     * happens. This screen is passed as the listener, so results come back through
     * onServerMessage, onConnectionClosed and the other socket hooks.
     */
    public final void connectSocket() {
        if (!needsUserInfoSetup()) {
            String socketUserId = null;
            EventMG.logEvent("connect_socket", "welcome", "request", null, null);
            socketStartTime = System.currentTimeMillis();
            if (!SocketManage.getInstance().isConnected()) {
                String wssApi = "";
                try {
                    UserInfoBean loginUserInfo = UserInfoManager.getInstance().getLoginUserInfo();
                    UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
                    if (loginUserInfo != null) {
                        socketUserId = String.valueOf(loginUserInfo.getUserId());
                    }

                    String token = userInfoBean.getToken();

                    // 未登录的Token
                    String userSimulationGaid = StringInfoTools.getUniqueId();

                    // A profile without token or account number uses the device unique id for the
                    // missing value, so the sign is still computed from two values.
                    if (TextUtils.isEmpty(token)) {
                        token = userSimulationGaid;
                    }
                    String account = userInfoBean.getAccountNumber();
                    if (TextUtils.isEmpty(account)) {
                        account = userSimulationGaid;
                    }
                    String userId = String.valueOf(userInfoBean.getUserId());

                    socketToken = token;
                    // The sign is derived from the token and account and sent with them in the
                    // query string.
                    String sign = SocketSignUtils.getInstance().getSign(socketToken, account);

                    String realAccount = "" + RubikApp.getAccountType();
                    StringBuilder builder = new StringBuilder();
                    UserInfoBean useInfo = UserInfoManager.getInstance().getUserInfo();
                    // Brazil and Mexico profiles use the alternate socket base, others the
                    // default. Example: base +
                    // "userId=42&sign=S&accountNumber=A&clientId=42&isActual=T&authVersion=2",
                    // where clientId appears only when login user info exists.
                    builder.append(CountryDefaultUtils.isBrazilOrMexico(useInfo.getCountry()) ? RubikApp.wssBrApiUrl : RubikApp.wssInApiUrl);
                    builder.append("userId=");
                    builder.append(userId);
                    builder.append("&sign=");
                    builder.append(sign);
                    builder.append("&accountNumber=");
                    builder.append(account);
                    if (!TextUtils.isEmpty(socketUserId)) {
                        builder.append("&clientId=");
                        builder.append(socketUserId);
                    }
                    wssApi = builder.append("&isActual=").append(realAccount).append("&authVersion=2").toString();
                } catch (Exception ex) {
                    ex.getLocalizedMessage();
                }

                SocketManage.getInstance().connect(false, "", socketToken, wssApi, WelcomeActivity.this);
            } else {
                onConnectionClosed();
            }

            // Transaction limits are requested when either cached value is missing.
            if (TmpCache.getInstance().transactionRestrictions == null || TmpCache.getInstance().rechargeAmount == null) {
                RubikApp.requestTransactionLimits();
            }
        }
    }

    @Override
    public final void onCatchException(Exception error) {
        if (error != null) {
            StringWriter errors = new StringWriter();
            PrintWriter pw = new PrintWriter(errors, true);
            error.printStackTrace(pw);
            pw.flush();
            errors.flush();
            String printStackTrace = errors.toString();
            ArrayList logs = errorLogs;
            // report each distinct stack trace only once
            if (!logs.contains(printStackTrace)) {
                FirebaseCrashlytics.getInstance().recordException(error);
                logs.add(printStackTrace);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppStatusManager.getInstance().status = 1;
        super.onCreate(savedInstanceState);
        UploadTradeBuriedPointService.getInstance().startService();
        createTime = System.currentTimeMillis();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CommonLibraryBridge.getInstance().welcomeActivity = null;
        EventMsgUtils.getInstance().removeEventMsgCallBack();
        if (AFController.instance == null) {
            AFController.instance = new AFController();
        }
        FBController controller = fbController;
        if (controller != null) {
            controller.linkListener = null;
        }
        ChooseCountryDialog dialog = countryDialog;
        if (dialog != null) {
            dialog.removeListener();
            countryDialog.cancel();
        }

        GPManager.getInstance().linkListener = null;
        Handler messageHandler = handler;
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onExceptionStr(String excepInfo) {
        EventMG.logEvent("socketCatch", "welcome", "response", excepInfo, null);
    }

    @Override
    public final void onForceCloseSocket(String info) {
        EventMG.logEvent("preCloseSocket", "welcome", "response", info, null);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getRepeatCount() == 0) {
                    // app全部退出
                    finishAll();
                    RubikApp.instance.exitApp(this);
                }
                break;
            default:
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onOkEvent(final String source, String url, final int ret_code, String paramsStr, final OkEventBean okEventBean) {
        if (!isDestroyed() && !isFinishing()) {
            // The status may be reported from a network thread, while showConnectError changes
            // views, so the work is posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ret_code == 200 || source == null) {
                        return;
                    }
                    String message = okEventBean != null && okEventBean.msg != null ? okEventBean.msg : "";
                    switch (source) {
                        case "balance":
                            showConnectError(WelcomeActivity.this, 2, message);
                            break;
                        case "socket":
                            showConnectError(WelcomeActivity.this, 3, message);
                            break;
                        case "productDetail":
                            showConnectError(WelcomeActivity.this, 4, message);
                            break;
                        case "gaid":
                            showConnectError(WelcomeActivity.this, 5, message);
                            break;
                        case "userGroup":
                            showConnectError(WelcomeActivity.this, 6, message);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * Final launch step: it may start a product detail request, then, if this screen is on top,
     * opens the guide or home screen. The product request is not awaited; its failure shows
     * reconnect type 4, whose retry calls this method again.
     */
    public final void navigateToNext() {
        // The stored group is set to "B" on every call, before any check below.
        SharePTools.put("B", "user_group");

        // The detail is fetched only while no current product is set.
        if (!ProductManager.getInstance().currentSet) {
            long beginTime = System.currentTimeMillis();
            // 首页挂单图表的详情信息
            homePresenter.simulationProductDetail(new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object result) {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    // the product shown first on the trade screen, kept as the app's default
                    new WelcomeActivity$13(WelcomeActivity.this, beginTime).onDataResultSuccess(result);
                }

                @Override
                public void onDataResultFailure(Object result) {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    showConnectError(WelcomeActivity.this, 4, result instanceof String ? (String) result : "");
                }
            });
        }

        // only continue while this screen is on top of the stack
        List<Activity> activities = ActivityManageTools.activitys;
        // A null or empty activity stack counts as on top, so navigation goes ahead.
        if (activities != null && activities.size() > 0
                ? activities.get(activities.size() - 1) instanceof WelcomeActivity : true) {
            Dialog dialog = this.versionDialog;
            if (dialog != null && dialog.isShowing()) {
                // With the version dialog showing, navigation stops with resultState 1; nothing in
                // this method resumes it later.
                resultState = 1;
                EventMG.logEvent("PreToMain", "welcome", "loadStart", "return:versionDialogShowing", null);
            } else {
                resultState = 2;

                // The currency falls back to India's when the profile has no country.
                String country = UserInfoManager.getInstance().getUserInfo().getCountry();
                if (TextUtils.isEmpty(country)) {
                    country = CountryConstant.INDIA.getCountry();
                }
                Resources resources = getResources();
                String currencySymbol = resources.getString(CountryDefaultUtils.getCountryCurrencyRes(country));
                boolean needTranslateFormat = CountryConstant.valueOfCountry(country).isNeedTranslateFormat();

                WidgetManage.getInstance().setCurrency(currencySymbol, country, needTranslateFormat);

                // The guide opens only when the user is marked new and first_open_app is still
                // true (its default); every other combination opens home.
                boolean isNewUser = SharePTools.get(Boolean.FALSE, "user_is_new");
                boolean isFirstOpen = SharePTools.get(Boolean.TRUE, "first_open_app");

                String userTime = "";
                try {
                    // Adds totalT, pageT and the process name to the timings, e.g. totalDuration
                    // 420 and 1500 ms since onCreate give totalT 420 and pageT 1500. Without any
                    // timing the event carries an empty string.
                    if (timingJson != null) {
                        long loadPageTime = System.currentTimeMillis() - createTime;

                        timingJson.put("totalT", totalDuration);
                        timingJson.put("pageT", loadPageTime);

                        String name = RubikApp.instance.processName;
                        if (!TextUtils.isEmpty(name)) {
                            timingJson.put("myProcess", name);
                        }

                        userTime = timingJson.toString();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (isFirstOpen && isNewUser) {
                    EventMG.logEvent("ToGuide", "welcome", "loadStart", userTime, null);
                    startActivity(GuideInfoActivity.class, new Bundle());
                } else {
                    EventMG.logEvent("ToMain", "welcome", "loadStart", userTime, null);
                    startActivity(HomeActivity.class, new Bundle());
                }
            }
        }
    }

    /**
     * Checks for an app update, then goes on to checkUserGroup whether the check succeeds or
     * fails, so a version failure does not block launch. When balanceFlagA is set it returns at
     * once, and neither the user-group step nor navigation is started from here.
     */
    public final void checkVersion() {
        if (TmpCache.getInstance().balanceFlagA) {
            return;
        }

        EventMG.logEvent("version_check", "welcome", "request", null, null);

        if (ipCheckStartTime > 0L) {
            addTiming("ipTimeTotal", System.currentTimeMillis() - ipCheckStartTime, true);
        }

        long beginTime_A = System.currentTimeMillis();
        UIViewHomeDataPresenter presenter = this.homePresenter;
        presenter.update(RubikApp.upgradeApiUrl + "ou/version/check", new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object result) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                // versionT is recorded but not added to totalDuration.
                addTiming("versionT", System.currentTimeMillis() - beginTime_A, false);
                checkUserGroup(WelcomeActivity.this);
            }

            @Override
            public void onDataResultFailure(Object result) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                EventMG.logEvent("version_check", "welcome", "response", null, null);
                checkUserGroup(WelcomeActivity.this);
            }
        });
    }

    /**
     * Loads the real balance and uploads the token for a logged-in user, or loads the simulation
     * balance otherwise. A success caches a BalanceBean and records balanceT (not summed); a
     * result of another type is ignored but still timed. A failure shows reconnect type 2, whose
     * retry calls this method again.
     */
    public final void loadBalance() {
        if (UserInfoManager.getInstance().isLogin()) {
            // 真实资金
            EventMG.logEvent("balance", "welcome", "request", null, null);
            long requestTime = System.currentTimeMillis();
            homePresenter.realBalance("welcome", new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object result) {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    if (result instanceof BalanceBean) {
                        TmpCache.getInstance().setBalance((BalanceBean) result);
                    }
                    addTiming("balanceT", System.currentTimeMillis() - requestTime, false);
                }

                @Override
                public void onDataResultFailure(Object result) {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    showConnectError(WelcomeActivity.this, 2, result instanceof String ? (String) result : "");
                }
            });
            if (homePresenter != null) {
                EventMG.logEvent("updateToken", "welcome", "request", null, null);
                homePresenter.uploadRealToken(new WelcomeActivity$26());
            }
        } else {
            // 模拟资金
            EventMG.logEvent("balance", "welcome", "request", null, null);
            long requestTime = System.currentTimeMillis();
            homePresenter.getsimulationBalance(new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object result) {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    if (result instanceof BalanceBean) {
                        TmpCache.getInstance().setBalance((BalanceBean) result);
                    }
                    addTiming("balanceT", System.currentTimeMillis() - requestTime, false);
                }

                @Override
                public void onDataResultFailure(Object result) {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    showConnectError(WelcomeActivity.this, 2, result instanceof String ? (String) result : "");
                }
            });
        }
    }

    /**
     * Callers run this on a worker thread. An Integer result becomes the cached decimal setting;
     * any other result or a failure stores null.
     */
    private void queryUserPaySetting() {
        homePresenter.queryUserPaySetting(new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object result) {
                Integer decimal = null;
                if (result instanceof Integer) {
                    decimal = (Integer) result;
                }
                TmpCache.getInstance().setDecimal(decimal);
            }

            @Override
            public void onDataResultFailure(Object result) {
                TmpCache.getInstance().setDecimal(null);
            }
        });
    }

    /**
     * Asks for country and language when the fetched profile lacks them. The UI language is first
     * set from the device locale, limited to the languages of five country constants with India's
     * as fallback. The dialog cannot be dismissed; a choice saves country and language into the
     * profile and reruns queryUserCountry. Nothing is shown once the screen is closing or the
     * exit-only dialog is up.
     */
    public final void showChooseCountryDialog() {
        if (!isDestroyed() && !isFinishing()) {
            if (netErrorShown) {
                return;
            }
            Locale locale = SystemUtils.getLocale(this);
            CountryConstant india = CountryConstant.INDIA;
            String language = india.getLanguage();
            if (locale != null) {
                language = locale.getLanguage();
            }
            // Java reports Indonesian as "id", the app uses "in"
            boolean isIndonesian = "id".equals(language);
            String indonesianCode = "in";
            if (isIndonesian) {
                language = "in";
            }
            if (!india.getLanguage().equals(language) && !CountryConstant.INDONESIA.getLanguage().equals(language)
                    && !CountryConstant.BRAZIL.getLanguage().equals(language)
                    && !CountryConstant.MEXICO.getLanguage().equals(language)
                    && !CountryConstant.EGYPT.getLanguage().equals(language)) {
                language = india.getLanguage();
            }
            // The mapped language goes to both this activity and the application context, so the
            // dialog and later screens match.
            SystemUtils.changeLanguageApiLowO(this, CountryConfigUtils.mapCountryCode(language));
            Context applicationContext = RubikApp.instance.getApplicationContext();
            SystemUtils.changeLanguageApiLowO(applicationContext, CountryConfigUtils.mapCountryCode(language));
            // The dialog is created once and reused on later calls, keeping the single instance
            // that onDestroy cleans up.
            if (this.countryDialog == null) {
                this.countryDialog = new ChooseCountryDialog(this);
            }
            ChooseCountryDialog dialog = this.countryDialog;
            String currentCountry = this.countryCode;
            dialog.setCurrentLocation(currentCountry, !"id".equals(language) ? language : indonesianCode);
            this.countryDialog.setCanceledOnTouchOutside(false);
            this.countryDialog.setCancelable(false);
            this.countryDialog.setOnChooseClickListener(new ChooseCountryDialog.OnChooseClickListener() {
                @Override
                public void onCheck(String country, String chosenLanguage) {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    UserInfoBean userInfo = UserInfoManager.getInstance().getUserInfo();
                    userInfo.setCountry(country);
                    userInfo.setLanguage(chosenLanguage);
                    UserInfoManager.getInstance().saveUserInfo(userInfo);
                    queryUserCountry(WelcomeActivity.this);
                }

                @Override
                public void choiceSuccess() {
                }
            });
            this.countryDialog.showDialog();
            String defaultCountry = this.countryDialog.getDefaultCountry();
            this.countryDialog.getDefaultLanguage();
            String country = defaultCountry == null ? "" : defaultCountry;
            String countryRese = this.countryDialog.getCountryRese();
            // Logs the default country, where it came from and the local language the dialog was
            // given.
            EventMG.logEvent("choiceCountryLang", "welcome", "loadComplete",
                    "country:" + country + ", country source:" + countryRese + ", local language:" + language, null);
        }
    }

    /**
     * These interface hooks have no work on this screen.
     */
    @Override
    public final void isNormalConnect() {
    }

    @Override
    public final void onDataResultFailure(Object result) {
    }

    @Override
    public final void onDataResultSuccess(Object result) {
    }

    @Override
    public final void onStartConnect(String info) {
    }
}
