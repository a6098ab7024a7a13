/*
 * Boots the app and then serves as a shared helper for the rest of it. onCreate resolves one
 * server address and derives every HTTP, web and websocket base from it into static fields. It
 * hands those bases to CommonConfig and the buried-point library, then wires the view-tree upload
 * pipeline, lifecycle tracking, the activity hook, the crash handler and the payment gateway.
 * After startup, the static and instance helpers build the identity map that request bodies start
 * from, check the account type and country, drop the logged-in user, preload deposit limits, turn
 * order status codes into text, and show toasts on the main thread.
 */
package com.brilaria.rubik;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.cashfree.pg.api.CFPaymentGatewayService;
import com.org.trade_buried_point.TradeBuriedPointMain;
import com.org.trade_buried_point.util.DatabaseManage;
import com.org.trade_buried_point.util.UploadTreePointService;
import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;
import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;
import com.brilaria.common.common_bean.common_transaction.UserGAIDBean;
import com.brilaria.common.common_bean.common_user.PersonalDataBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_bean.common_user.UserKycInfoBean;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.callback.TreeSocketServerCallBack;
import com.brilaria.common.common_config.CommonConfig;
import com.brilaria.common.common_config.CommonConstants;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.StringInfoTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.bean.HomeDialogControlBean;
import com.brilaria.rubik.presenter.TreeSocketPresenter;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.AppFrontBackUtils;
import com.brilaria.rubik.util.CrashHandler;
import com.brilaria.rubik.util.HookActivityManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.view.tree.VChangedTools;
import com.brilaria.rubik.view.treeupload.ActionTreeConstant;
import com.brilaria.rubik.view.treeupload.ActionUploadController;
import com.brilaria.rubik.view.treeupload.ViewTDataUploadListener;
import com.brilaria.widget.tools.ActivityManageTools;
import com.brilaria.widget.view.WidgetDialogView;

import java.io.InputStream;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Application. Every server address comes from one setting: "server" in the asset
 * app_settings.properties, overridden by the system property app.server. The HTTP bases are that
 * URL; the websockets listen on the next port of the same host.
 */
public class RubikApp extends Application {

    /**
     * Sent as "appVersion" in every map that buildDeviceParams builds.
     */
    public static final String APP_VERSION = "3.8.4";

    /**
     * Set first thing in onCreate and null before it, which clearLoginBalance checks for.
     */
    public static RubikApp instance;
    public static Context appContext;

    public static String baseUrl;
    public static String inApiUrl;
    public static String brApiUrl;
    public static String upgradeApiUrl;
    public static String tradeWebUrl;
    // Websocket bases end where the query string starts: callers append "userId=...".
    public static String SOCKET_URL_IN;
    /**
     * SOCKET_URL_BR and both wss fields hold the same value as SOCKET_URL_IN.
     */
    public static String SOCKET_URL_BR;
    public static String wssInApiUrl;
    public static String wssBrApiUrl;
    /**
     * The tree socket base: same host, next port, path "tree"; it is passed to CommonConfig.
     */
    public static String hcSocketUrl;
    // ThinkingData app id and receiver address.
    public static String clientKey = "rubik";
    /**
     * Set to the server URL plus "td/".
     */
    public static String guruTailUrl;

    /**
     * personalData and kycInfo are cleared by clearLoginBalance; getKycInfo recreates kycInfo on
     * demand.
     */
    public PersonalDataBean personalData;
    public UserKycInfoBean kycInfo;
    public UserGAIDBean gaidBean;
    public HomeDialogControlBean homeDialogControl = new HomeDialogControlBean();
    public List<String> pendingList;
    public AppFrontBackUtils frontBackUtils;
    public float scale;
    public float density;
    public boolean toastFlag;
    public boolean ready;
    /**
     * Uses getProcessName from API 28 onwards and the package name before that.
     */
    public String processName;
    // Product icons: set again from ou/version/host on the home screen.
    public String assetsBaseUrl;
    /**
     * Set to server plus "ou/buried/upload", which differs from the batch upload URL given to the
     * buried-point library.
     */
    public String buriedInfoUrl;

    public static RubikApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        processName = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? getProcessName() : getPackageName();
        // readServer and initUrls must run before CommonConfig.init, because init reads the static
        // bases they fill.
        String server = readServer();
        initUrls(server);
        String host = URI.create(server).getHost();
        CommonConfig.getInstance().init(this, baseUrl, inApiUrl, brApiUrl, host, host, "rubik_share_data", hcSocketUrl);
        // The batch upload endpoint and the database file name used by the buried-point library.
        TradeBuriedPointMain.getInstance().init(this, server + "ou/buried/batchUpload", "trade_buried_point.db");
        // A single object acts as the capture listener, the upload service's callback and the tree
        // socket's callback, so storing, sending and acknowledging all share one presenter.
        TreeUpload treeUpload = new TreeUpload();
        ActionUploadController.getInstance().setViewTreeDataUploadListener(treeUpload);
        // buriedUpload_2 off (stored as tree_collect_status, WelcomeActivity$25) keeps the upload stopped
        if (VChangedTools.getInstance().isCollectEnabled) {
            UploadTreePointService.getInstance().startService(treeUpload);
        }
        frontBackUtils = new AppFrontBackUtils();
        frontBackUtils.registerLifecycle(this);
        HookActivityManager.installHook();
        // The previous default handler is stored before it is replaced; swapping these two lines
        // would store CrashHandler itself.
        CrashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getInstance());
        CFPaymentGatewayService.initialize(this);
    }

    /**
     * The view-tree upload: each record the view-tree and touch capture hands on is stored with
     * the session id; the upload service hands the stored rows of a session on, which go over the
     * tree socket (hcSocketUrl) as one frame, and the socket's answer deletes them.
     */
    static final class TreeUpload implements ViewTDataUploadListener, UploadTreePointService.DBDateUpdateCall, TreeSocketServerCallBack {
        /**
         * The tree socket; this object receives its acknowledgements in onTreeData.
         */
        final TreeSocketPresenter presenter = new TreeSocketPresenter(this);

        /**
         * Each record is stored under the session id that is current when it is saved.
         */
        private static void save(String record) {
            TradeBuriedPointMain.getInstance().saveTree(StringInfoTools.getSessionId(), record);
        }

        @Override
        public void sendTreeInfoAndCheckDiffer(boolean firstCheck, boolean linearly, JSONObject treeInfo, String pageName, String parentName) {
            // One timestamp serves both the stored event and the cached tree, so the two match.
            long now = System.currentTimeMillis();
            try {
                save(new JSONObject().put(ActionTreeConstant.EVENT_TYPE, ActionTreeConstant.TYPE_TREE_VALUE).put(ActionTreeConstant.EVENT_TIME, now)
                        .put(ActionTreeConstant.EVENT_PAGE_NAME, pageName).put(ActionTreeConstant.EVENT_PAGE_PARENT_NAME, parentName)
                        .put(ActionTreeConstant.TREE_DATA_VALUE, treeInfo).toString());
            } catch (JSONException e) {
                // If the JSON cannot be built, neither the record nor the cache entry is written.
                return;
            }
            TradeBuriedPointMain.getInstance().saveCacheTree(treeInfo.toString(), pageName, now);
        }

        @Override
        public void updateTDInfo(String deviceInfo, int hashCode) {
            // The device info is stored as given; the fields below then record what was sent and
            // its hash, and SharePTools persists the hash and the time.
            save(deviceInfo);
            VChangedTools tools = VChangedTools.getInstance();
            tools.deviceInfoSent = true;
            tools.lastScreenInfo = tools.screenInfo;
            tools.uploadedDeviceHash = hashCode;
            SharePTools.put(hashCode, CommonConstants.DEVICE_INFO_UPLOAD_HASH_CODE);
            SharePTools.put(System.currentTimeMillis(), CommonConstants.DEVICE_INFO_UPLOAD_HASH_CODE_UPDATE_TIME);
        }

        @Override
        public void updateSessionInfo(String uniqueId) {
            try {
                save(new JSONObject().put(ActionTreeConstant.EVENT_TYPE, ActionTreeConstant.TYPE_SESSION_INFO_VALUE)
                        .put(ActionTreeConstant.SESSION_ID, uniqueId).put(ActionTreeConstant.EVENT_TIME, System.currentTimeMillis()).toString());
                // The new session id is adopted only after its record is stored; a JSON failure
                // keeps the old id.
                VChangedTools.getInstance().sessionId = uniqueId;
            } catch (JSONException ignored) {
            }
        }

        @Override
        public void sendExceptionInfo(Exception ex) {
            try {
                // The exception is stored as its toString text under the view-text key.
                save(new JSONObject().put(ActionTreeConstant.EVENT_TYPE, ActionTreeConstant.TYPE_ERROR_VALUE)
                        .put(ActionTreeConstant.VIEW_TEXT, String.valueOf(ex)).put(ActionTreeConstant.EVENT_TIME, System.currentTimeMillis()).toString());
            } catch (JSONException ignored) {
            }
        }

        @Override
        public void sendTouchEventInfoData(String jsonValue) {
            save(jsonValue);
        }

        /** Sends the rows (a JSON array) under their session; until the socket is open, connects and frees the next run. */
        @Override
        public void synTreeBuriedList(List<String> rows, List<Long> ids, String sessionId, String td) {
            // While the socket is closed, the call starts a connection, unlocks the service so a
            // later run retries, and returns; the rows stay stored because nothing is deleted.
            if (!presenter.isConnect()) {
                presenter.connectToServer();
                UploadTreePointService.getInstance().setLocked(false);
                return;
            }
            // List.toString of JSON rows gives "[{...}, {...}]", a JSON array; the ids go with it
            // so the answer can name them.
            presenter.sendTreeData(sessionId, rows.toString(), ids);
        }

        /** The socket took the frame of these row ids. */
        @Override
        public void onTreeData(List ids) {
            // Each acknowledged id is deleted from the tree table as a string, and
            // synCallback(true) then reports the run as done.
            for (Object id : ids) {
                TradeBuriedPointMain.getInstance().delete(DatabaseManage.TYPE_TREE_ID_INFO, String.valueOf(id));
            }
            TradeBuriedPointMain.getInstance().synCallback(true);
        }
    }

    /**
     * The server base URL, always ending in "/": the system property app.server if set, else the
     * asset setting.
     */
    public final String readServer() {
        String server = System.getProperty("app.server");
        // A non-empty system property takes priority; an empty or absent one falls back to the
        // asset.
        if (TextUtils.isEmpty(server)) {
            Properties settings = new Properties();
            try (InputStream in = getAssets().open("app_settings.properties")) {
                settings.load(in);
            } catch (Exception e) {
                // A missing or unreadable asset stops startup, since onCreate cannot go on without
                // a server.
                throw new IllegalStateException("asset app_settings.properties is missing", e);
            }
            server = settings.getProperty("server");
        }
        return server.endsWith("/") ? server : server + "/";
    }

    public final void initUrls(String server) {
        URI uri = URI.create(server);
        // Only the exact scheme "https" selects wss and a default of 443; every other scheme gets
        // ws and 80.
        boolean https = "https".equals(uri.getScheme());
        int port = uri.getPort() != -1 ? uri.getPort() : (https ? 443 : 80);
        String socketBase = (https ? "wss://" : "ws://") + uri.getHost() + ":" + (port + 1) + "/";
        baseUrl = server;
        inApiUrl = server;
        brApiUrl = server;
        upgradeApiUrl = server;
        tradeWebUrl = server + "h5/";
        // Ends at "socket?" so callers can append the query directly.
        SOCKET_URL_IN = socketBase + "socket?";
        SOCKET_URL_BR = SOCKET_URL_IN;
        wssInApiUrl = SOCKET_URL_IN;
        wssBrApiUrl = SOCKET_URL_IN;
        hcSocketUrl = socketBase + "tree";
        guruTailUrl = server + "td/";
        assetsBaseUrl = server + "icons/";
        buriedInfoUrl = server + "ou/buried/upload";
    }

    /**
     * The maintenance status JSON (ServiceUpgradeModel).
     */
    public static String getLocalizedBaseUrl() {
        return baseUrl + "maintenance.json";
    }

    /**
     * The identity every request body starts from: the current user (the logged-in one, else the
     * demo one), the account in use, the device and the app version.
     */
    public HashMap buildDeviceParams() {
        // The user is read fresh on every call; null strings become "", so every key is always
        // present.
        UserInfoBean user = UserInfoManager.getInstance().getUserInfo();
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", String.valueOf(user.getUserId()));
        params.put("token", user.getToken() == null ? "" : user.getToken());
        params.put("accountNumber", user.getAccountNumber() == null ? "" : user.getAccountNumber());
        // "1" for a real account and "0" for a demo one, taken from getAccountType.
        params.put("accountType", String.valueOf(getAccountType()));
        params.put("country", user.getCountry() == null ? "" : user.getCountry());
        params.put("language", user.getLanguage() == null ? "" : user.getLanguage());
        params.put("deviceId", StringInfoTools.getUniqueId());
        params.put("gaid", StringInfoTools.getGaid() == null ? "" : StringInfoTools.getGaid());
        params.put("appVersion", APP_VERSION);
        return params;
    }

    public HashMap buildSessionParams() {
        // Each call builds a new map, so adding sessionId here never affects other callers' maps.
        HashMap params = buildDeviceParams();
        params.put("sessionId", StringInfoTools.getSessionId());
        return params;
    }

    /**
     * Both getBaseParams and getCommonParams return the device map without a session id.
     */
    public HashMap getBaseParams() {
        return buildDeviceParams();
    }

    public HashMap getCommonParams() {
        return buildDeviceParams();
    }

    /**
     * The account in use: 1 real, 0 demo (the socket's isActual and TradesBean.isActual).
     */
    public static int getAccountType() {
        return UserInfoManager.getInstance().isReal() ? 1 : 0;
    }

    /**
     * The countries whose accounts carry a bonus beside the balance.
     */
    public static boolean isSupportedCountry() {
        String country = UserInfoManager.getInstance().getUserInfo().getCountry();
        // The constants sit on the left of each equals, so a null country gives false instead of
        // throwing.
        return CountryConstant.INDIA.getCountry().equals(country) || CountryConstant.INDONESIA.getCountry().equals(country)
                || CountryConstant.BRAZIL.getCountry().equals(country) || CountryConstant.MEXICO.getCountry().equals(country);
    }

    public static boolean isLoggedInSupportedCountry() {
        return UserInfoManager.getInstance().isLogin() && isSupportedCountry();
    }

    /**
     * Drops the logged-in user and what was loaded for it; the demo account stays. Returns false
     * when nobody was logged in.
     */
    public static boolean clearLoginBalance() {
        // When no one is logged in, nothing changes.
        if (!UserInfoManager.getInstance().isLogin()) {
            return false;
        }
        UserInfoManager.getInstance().logout();
        TmpCache.getInstance().setBalance(null);
        // Before onCreate, only the user manager and the cached balance are cleared.
        if (instance != null) {
            instance.personalData = null;
            instance.kycInfo = null;
        }
        return true;
    }

    /**
     * logout and clearUserInfo both drop the result of clearLoginBalance.
     */
    public static void logout() {
        clearLoginBalance();
    }

    public void clearUserInfo() {
        clearLoginBalance();
    }

    /**
     * Loads the deposit limits and amount chips into TmpCache.
     */
    public static void requestTransactionLimits() {
        // Two independent requests share one presenter; each result is stored only if it has the
        // expected type, and a failure keeps the previously cached value.
        UIViewTopUpDataPresenter presenter = new UIViewTopUpDataPresenter();
        presenter.getDepositMin(new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object result) {
                if (result instanceof TransactionRestrictionsBean) {
                    TmpCache.getInstance().transactionRestrictions = (TransactionRestrictionsBean) result;
                }
            }

            @Override
            public void onDataResultFailure(Object result) {
            }
        });
        presenter.rechargeAmountList(new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object result) {
                if (result instanceof RechargeAmountBean) {
                    TmpCache.getInstance().rechargeAmount = (RechargeAmountBean) result;
                }
            }

            @Override
            public void onDataResultFailure(Object result) {
            }
        });
    }

    public UserGAIDBean getGaidBean() {
        return gaidBean;
    }

    public UserGAIDBean getUserGAIDBean() {
        return gaidBean;
    }

    public UserKycInfoBean getKycInfo() {
        // Created empty on demand, so callers never get null, even after clearLoginBalance.
        if (kycInfo == null) {
            kycInfo = new UserKycInfoBean();
        }
        return kycInfo;
    }

    /**
     * Status text of a deposit or withdrawal order: "00", "0" and "06" pending, "01" success,
     * "02", "04" and "07" failed, "03" closed. A pending fast withdrawal (pay type 03) and a
     * pending Pakistan order awaiting its supplement get their own text.
     */
    public String getOrderStatusText(String status, String orderType, boolean isFast, boolean isSupplement) {
        int res;
        // Final statuses are checked first, so the supplement and fast flags only change pending
        // or unknown codes; for example, "02" with isFast gives failed, and "06" with both flags
        // gives the supplement text.
        if ("01".equals(status)) {
            res = R.string.tv_success;
        } else if ("02".equals(status) || "04".equals(status) || "07".equals(status)) {
            res = R.string.tv_failed;
        } else if ("03".equals(status)) {
            res = R.string.tv_closed;
        } else if (isSupplement) {
            res = R.string.tv_supplement_order_info;
        } else if (isFast) {
            res = R.string.tv_processing_it_for_you_with_priority;
        } else {
            // Any status not listed, including null, falls through to pending.
            res = R.string.tv_pending;
        }
        return getResources().getString(res);
    }

    /**
     * These four helpers all route to toast; showWithdrawToast passes icon 0, so it is always text
     * only.
     */
    public void showToast(ViewGroup group, int iconRes, Object text) {
        toast(iconRes, text == null ? "" : text.toString());
    }

    public void showToastWithOptions(ViewGroup group, int iconRes, CharSequence title, CharSequence desc, boolean titleOnly) {
        // Shows the title alone when titleOnly is set or desc is empty, and "title\ndesc"
        // otherwise.
        toast(iconRes, titleOnly || TextUtils.isEmpty(desc) ? String.valueOf(title) : title + "\n" + desc);
    }

    public void showCustomToast(View decorView, int iconRes, String text) {
        toast(iconRes, text);
    }

    public void showWithdrawToast(String text, boolean isLand) {
        toast(0, text);
    }

    /**
     * An icon-and-text toast (WidgetDialogView), shown from the main thread.
     */
    private void toast(int iconRes, String text) {
        // Off the main thread, the call posts itself to the main looper and returns, so the toast
        // is always built there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> toast(iconRes, text));
            return;
        }
        Toast toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        // Icon 0 keeps the plain toast; any other icon replaces its view with WidgetDialogView.
        if (iconRes != 0) {
            WidgetDialogView view = new WidgetDialogView(this);
            view.setTosatContent(text, iconRes);
            toast.setView(view);
        }
        toast.show();
    }

    /**
     * Closes every screen and ends the process.
     */
    public void exitApp(Activity activity) {
        // Tracked screens and the given activity's task are finished before the process is killed;
        // a null activity skips finishAffinity.
        ActivityManageTools.finishAll();
        if (activity != null) {
            activity.finishAffinity();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
