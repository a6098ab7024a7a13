package com.brilaria.common.lang;

import android.text.TextUtils;

import com.brilaria.common.common_bean.common_user.UserInfoBean;

import java.util.Locale;

/**
 * The signed-in user and the demo user, kept as JSON in SharePTools: "user_info_data" holds the
 * real (logged-in) user and "user_info_data_nearby" a copy that outlives logout,
 * "simulation_user_info_data" the demo user. The current user is the real one while logged in,
 * otherwise the demo one; "switch_account_type" (1 real, 0 demo) picks the account in use.
 */
public class UserInfoManager {
    private static final String USER_INFO_DATA = "user_info_data";
    private static final String USER_INFO_DATA_NEARBY = "user_info_data_nearby";
    private static final String SIMULATION_USER_INFO_DATA = "simulation_user_info_data";

    private static final UserInfoManager INSTANCE = new UserInfoManager();

    /**
     * The account-deletion state: "-1" until read from "DeleteAccountInfo", then "0" or "1".
     */
    public String deleteAccountState = "-1";

    public static UserInfoManager getInstance() {
        return INSTANCE;
    }

    private static UserInfoBean read(String key) {
        String json = SharePTools.get("", key);
        return TextUtils.isEmpty(json) ? null : GsonTools.fromJson(UserInfoBean.class, json);
    }

    /**
     * Stores a demo user (isSimulation) as the demo user, any other as the logged-in user.
     */
    public void saveUserInfo(UserInfoBean userInfo) {
        if (userInfo == null) {
            return;
        }
        String json = GsonTools.toJson(userInfo);
        if (userInfo.isSimulation()) {
            SharePTools.put(json, SIMULATION_USER_INFO_DATA);
        } else {
            SharePTools.put(json, USER_INFO_DATA);
            SharePTools.put(json, USER_INFO_DATA_NEARBY);
        }
    }

    public void setUserInfo(UserInfoBean userInfo) {
        saveUserInfo(userInfo);
    }

    /**
     * The current user; an empty bean when none is stored yet.
     */
    public UserInfoBean getUserInfo() {
        UserInfoBean user = isLogin() ? read(USER_INFO_DATA) : read(SIMULATION_USER_INFO_DATA);
        return user != null ? user : new UserInfoBean();
    }

    public UserInfoBean getUser() {
        return getUserInfo();
    }

    public UserInfoBean getCurrentUser() {
        return getUserInfo();
    }

    public UserInfoBean getCurrentUserInfo() {
        return getUserInfo();
    }

    /**
     * The logged-in user, or null.
     */
    public UserInfoBean getLoginUserInfo() {
        return read(USER_INFO_DATA);
    }

    public UserInfoBean getCachingUserInfo() {
        return getLoginUserInfo();
    }

    public UserInfoBean getDemoUserInfo() {
        return read(SIMULATION_USER_INFO_DATA);
    }

    /**
     * The last logged-in user, kept after logout.
     */
    public static UserInfoBean getLocalUserInfo() {
        return read(USER_INFO_DATA_NEARBY);
    }

    public static UserInfoBean getNearbyUserInfo() {
        return getLocalUserInfo();
    }

    public boolean isLogin() {
        return SharePTools.contains(USER_INFO_DATA);
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public boolean getLoginStatus() {
        return isLogin();
    }

    public boolean isActivityRegistered() {
        return isLogin();
    }

    public boolean isDemoAccount() {
        return !isLogin();
    }

    /**
     * Logged in and trading on the real account.
     */
    public boolean isReal() {
        return isLogin() && SharePTools.getInt("switch_account_type", 0) == 1;
    }

    /**
     * Drops the current user (the logged-in one, else the demo one) and goes back to the demo
     * account.
     */
    public void logout() {
        SharePTools.remove(isLogin() ? USER_INFO_DATA : SIMULATION_USER_INFO_DATA);
        SharePTools.put(0, "switch_account_type");
    }

    /**
     * Drops the logged-in user, if any (TradeFragment's logout after an invalid token, which
     * clearLoginBalance may have done already); the demo user stays.
     */
    public void clear() {
        if (isLogin()) logout();
    }

    /**
     * The current user's language and country; the device locale while the user has no language.
     */
    public Locale getLocale() {
        UserInfoBean user = getUserInfo();
        if (TextUtils.isEmpty(user.getLanguage())) {
            return Locale.getDefault();
        }
        return new Locale(user.getLanguage(), user.getCountry() == null ? "" : user.getCountry());
    }

    public Locale getLanguageSetting() {
        return getLocale();
    }

    public Locale getAppLocale() {
        return getLocale();
    }
}
