/*
 * Maps a country code to drawable and string resource ids, community and legal page addresses, and
 * the regional API base. It also picks the activity to open for deposit, transaction detail,
 * personal data, profile, transaction list and withdrawal. Each method is its own if-else chain
 * over CountryConstant comparisons. The screen starters take the calling activity and open the
 * chosen class through its startActivity helpers, passing on any Bundle given. Country matching is
 * case-sensitive except in startPersonalData, while the legal page addresses follow the logged-in
 * user's language.
 */
package com.brilaria.rubik.Constant;

import android.os.Bundle;
import android.text.TextUtils;

import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.transaction.WithDrawPhpActivity;
import com.brilaria.rubik.activity.transaction.WithDrawableTypeActivity;
import com.brilaria.rubik.activity.transaction.deposit.DepositActivityControl;
import com.brilaria.rubik.activity.transaction.detail.TranDetailNActivity;
import com.brilaria.rubik.activity.transaction.detail.TranDetailPIXActivity;
import com.brilaria.rubik.activity.transaction.detail.TranDetailPhpActivity;
import com.brilaria.rubik.activity.transaction.item.TransInListActivity;
import com.brilaria.rubik.activity.transaction.item.TransListActivity;
import com.brilaria.rubik.activity.transaction.kyc.ProfileLevelSetActivity;
import com.brilaria.rubik.activity.transaction.kyc.ProfileSetActivity;
import com.brilaria.rubik.activity.transaction.withdraw.WithdrawNewActivity;
import com.brilaria.rubik.activity.user.PersonalDataMexicoActivity;
import com.brilaria.rubik.activity.user.PersonalDetailActivity;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.widget.contoller.BaseControllerActivity;

/**
 * Country-based resources, links and screen routing. Most methods branch on the code from AppHelper.getCountry();
 * the rest use the country or language they are given.
 */
public class CountryDefaultUtils {

    /**
     * 各个页面展示国家的图标
     */
    public static int getCountryIcon(String country) {
        // Starts at the placeholder icon, so null, empty and unrecognised codes all return
        // icon_no_country; the emptiness check just returns it early.
        int id = R.mipmap.icon_no_country;
        if (TextUtils.isEmpty(country)) {
            return id;
        }
        if (CountryConstant.INDONESIA.getCountry().equals(country)) {
            id = R.mipmap.icon_indonesia;
        } else if (CountryConstant.BRAZIL.getCountry().equals(country)) {
            id = R.mipmap.icon_brazil;
        } else if (CountryConstant.PHILIPPINES.getCountry().equals(country)) {
            id = R.mipmap.icon_philippine;
        } else if (CountryConstant.PAKISTAN.getCountry().equals(country)) {
            id = R.mipmap.icon_pakistan;
        } else if (CountryConstant.NIGERIA.getCountry().equals(country)) {
            id = R.mipmap.icon_nigeria;
        } else if (CountryConstant.EGYPT.getCountry().equals(country)) {
            id = R.mipmap.icon_egy_country;
        } else if (CountryConstant.THAILAND.getCountry().equals(country)) {
            id = R.mipmap.icon_tha_country;
        } else if (CountryConstant.MEXICO.getCountry().equals(country)) {
            id = R.mipmap.icon_mexico_country;
        } else if (CountryConstant.INDIA.getCountry().equals(country)) {
            id = R.mipmap.icon_india;
        }
        return id;
    }

    /**
     * 国家本位币
     */
    public static int getCountryCurrencyRes(String country) {
        // The Indian currency string is both the starting value and the else result, so null or
        // unknown codes show Indian currency; unlike getCountryIcon, there is no empty check here.
        int id = R.string.tv_indian_currency;
        if (CountryConstant.BRAZIL.getCountry().equals(country)) {
            id = R.string.tv_brazil_currency;
        } else if (CountryConstant.INDONESIA.getCountry().equals(country)) {
            id = R.string.tv_indonesia_currency;
        } else if (CountryConstant.INDIA.getCountry().equals(country)) {
            id = R.string.tv_indian_currency;
        } else if (CountryConstant.PAKISTAN.getCountry().equals(country)) {
            id = R.string.tv_pakistan_currency;
        } else if (CountryConstant.EGYPT.getCountry().equals(country)) {
            id = R.string.tv_egypt_currency;
        } else if (CountryConstant.PHILIPPINES.getCountry().equals(country)) {
            id = R.string.tv_philippine_currency;
        } else if (CountryConstant.THAILAND.getCountry().equals(country)) {
            id = R.string.tv_thailand_currency;
        } else if (CountryConstant.NIGERIA.getCountry().equals(country)) {
            id = R.string.tv_nigeria_currency;
        } else if (CountryConstant.MEXICO.getCountry().equals(country)) {
            id = R.string.tv_mexico_currency;
        } else {
            id = R.string.tv_indian_currency;
        }
        return id;
    }

    /**
     * 获取手机号码头部前缀
     */
    public static String getMobileHead2(String country) {
        // Delegates entirely to CountryConstant.valueOfCountry, so how an unknown or null code
        // behaves is decided there.
        return CountryConstant.valueOfCountry(country).getMobileHead();
    }


    /**
     * Exact, case-sensitive comparison; getRegionalAppUrl uses it to choose the API base.
     */
    public static boolean isBrazilOrMexico(String country) {
        boolean isBrazil = CountryConstant.BRAZIL.getCountry().equals(country);
        boolean isMexico = CountryConstant.MEXICO.getCountry().equals(country);
        return isBrazil || isMexico;
    }


    /**
     * 获取电报群地址
     */
    public static String getTelegramGroupUrl() {
        // Starts from the global group; the Mexico branch assigns that same value, and India, the
        // Philippines and any unmatched country also keep it.
        String country = AppHelper.getCountry();
        String url = "https://t.me/Broker_Global";
        if (CountryConstant.INDONESIA.getCountry().equals(country)) {
            url = "https://t.me/Broker_Official_ID";
        } else if (CountryConstant.BRAZIL.getCountry().equals(country)) {
            url = "https://t.me/Broker_Brazil";
        } else if (CountryConstant.PAKISTAN.getCountry().equals(country)) {
            url = "https://t.me/Broker_Pakistan_Official";
        } else if (CountryConstant.NIGERIA.getCountry().equals(country)) {
            url = "https://t.me/Broker_Nigeria_Official";
        } else if (CountryConstant.EGYPT.getCountry().equals(country)) {
            url = "https://t.me/Broker_Egypt_Official";
        } else if (CountryConstant.THAILAND.getCountry().equals(country)) {
            url = "https://t.me/brokerthailand";
        } else if (CountryConstant.MEXICO.getCountry().equals(country)) {
            url = "https://t.me/Broker_Global";
        }
        return url;
    }

    /**
     * Chosen by the user's language, not by country. English is the fallback. userInfoBean is
     * dereferenced with no null check, so UserInfoManager.getInstance().getUserInfo() must return a bean.
     */
    public static String getPrivacyPolicyUrl() {
        String privacyUrl = "https://www.broker.example/PrivacyPolicy.html?lang=en";
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        if (CountryConstant.INDONESIA.getLanguage().equals(userInfoBean.getLanguage())) {
            privacyUrl = "https://www.broker.example/PrivacyPolicy.html?lang=id";
        } else if (CountryConstant.BRAZIL.getLanguage().equals(userInfoBean.getLanguage())) {
            privacyUrl = "https://www.broker.example/PrivacyPolicy.html?lang=bra";
        } else if (CountryConstant.EGYPT.getLanguage().equals(userInfoBean.getLanguage())) {
            privacyUrl = "https://www.broker.example/PrivacyPolicy.html?lang=ar";
        } else if (CountryConstant.MEXICO.getLanguage().equals(userInfoBean.getLanguage())) {
            privacyUrl = "https://www.broker.example/PrivacyPolicy.html?lang=es";
        }
        return privacyUrl;
    }

    /**
     * Uses the same language branches and English fallback as getPrivacyPolicyUrl and needs the
     * same non-null user bean; edit the two chains together so the policy and agreement pages stay
     * in the same languages.
     */
    public static String getServiceAgreementUrl() {
        String privacyUrl = "https://www.broker.example/ServiceAgreement.html?lang=en";
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        if (CountryConstant.INDONESIA.getLanguage().equals(userInfoBean.getLanguage())) {
            privacyUrl = "https://www.broker.example/ServiceAgreement.html?lang=id";
        } else if (CountryConstant.BRAZIL.getLanguage().equals(userInfoBean.getLanguage())) {
            privacyUrl = "https://www.broker.example/ServiceAgreement.html?lang=bra";
        } else if (CountryConstant.EGYPT.getLanguage().equals(userInfoBean.getLanguage())) {
            privacyUrl = "https://www.broker.example/ServiceAgreement.html?lang=ar";
        } else if (CountryConstant.MEXICO.getLanguage().equals(userInfoBean.getLanguage())) {
            privacyUrl = "https://www.broker.example/ServiceAgreement.html?lang=es";
        }
        return privacyUrl;
    }

    /**
     * Brazil and Mexico get RubikApp.brApiUrl, and every other value, including null or empty,
     * gets RubikApp.inApiUrl; the empty starting value is overwritten on both paths.
     */
    public static String getRegionalAppUrl(String country) {
        String apiDomain = "";
        if (isBrazilOrMexico(country)) {
            apiDomain = RubikApp.brApiUrl;
        } else {
            apiDomain = RubikApp.inApiUrl;
        }
        return apiDomain;
    }

    /**
     * 开始转账
     */
    public static void startDepositActivity(BaseControllerActivity activity) {
        // A null activity makes this a no-op.
        if (activity == null) {
            return;
        }
        // The country choice is left to DepositActivityControl; when it resolves no class, nothing
        // is started and the caller gets no signal.
        Class<?> targetClass = DepositActivityControl.getInstance().resolveTargetActivity();
        if (targetClass != null) activity.startActivity(targetClass);
    }

    /**
     * 交易详情页
     */
    public static void startTransactionDetail(BaseControllerActivity activity, String mOrderNo, String orderCollectionType) {
        // Without an activity or order number nothing opens; the bundle carries the order number
        // under "OrderNo" and a fixed "OrderType" of 2 to whichever detail screen is chosen.
        if (activity == null || TextUtils.isEmpty(mOrderNo)) return;
        Bundle bundle = new Bundle();
        bundle.putString("OrderNo", mOrderNo);
        bundle.putInt("OrderType", 2);
        String country = AppHelper.getCountry();
        if (CountryConstant.BRAZIL.getCountry().equals(country)) {
            // Brazil opens the PIX detail only for collection types "01" and "03"; any other type,
            // including null, opens nothing and does not fall back to the generic screen. Example:
            // Brazil with "02" starts no activity.
            if ("03".equals(orderCollectionType) || "01".equals(orderCollectionType)) {
                bundle.putString("OrderCollectionType", orderCollectionType);
                activity.startActivity(TranDetailPIXActivity.class, bundle);
            }
        } else if (CountryConstant.PHILIPPINES.getCountry().equals(country)) {
            // The Philippines screen gets no "OrderCollectionType" entry; only the Brazil path
            // adds it.
            activity.startActivity(TranDetailPhpActivity.class, bundle);
        } else {
            activity.startActivity(TranDetailNActivity.class, bundle);
        }
    }

    /**
     * #巴西信息认证
     * PersonalDetailActivity.class
     * #墨西哥信息认证
     * PersonalDataMexicoActivity.class
     */
    public static void startPersonalData(BaseControllerActivity activity, Bundle bundle) {
        // Returns without starting anything when the activity is null, the country is empty, or
        // the country is neither Brazil nor Mexico.
        if (activity == null) {
            return;
        }
        String country = AppHelper.getCountry();
        if (TextUtils.isEmpty(country)) {
            return;
        }
        // Uses equalsIgnoreCase, unlike the other methods here, so a code that differs only in
        // letter case still matches.
        if (CountryConstant.BRAZIL.getCountry().equalsIgnoreCase(country)) {
            activity.startActivity(PersonalDetailActivity.class, bundle);

        } else if (CountryConstant.MEXICO.getCountry().equalsIgnoreCase(country)) {
            activity.startActivity(PersonalDataMexicoActivity.class, bundle);
        }
    }


    /**
     * The activity must be non-null, since it is used unchecked; India opens ProfileSetActivity,
     * and every other country, including null, opens ProfileLevelSetActivity.
     */
    public static void startProfileActivity(BaseTradeActivity activity) {
        String country = AppHelper.getCountry();
        if (CountryConstant.INDIA.getCountry().equals(country)) {
            activity.startActivity(ProfileSetActivity.class);
        } else {
            activity.startActivity(ProfileLevelSetActivity.class);
        }
    }

    /**
     * Uses the same India-versus-rest split as startProfileActivity: India gets
     * TransInListActivity and all others get TransListActivity; the activity must be non-null.
     */
    public static void startTransactionList(BaseTradeActivity activity) {
        String country = AppHelper.getCountry();
        if (CountryConstant.INDIA.getCountry().equals(country)) {
            activity.startActivity(TransInListActivity.class);
        } else {
            activity.startActivity(TransListActivity.class);
        }
    }

    public static void startWithdrawActivity(BaseControllerActivity activity, Bundle bundle) {
        if (activity == null) {
            return;
        }
        String mCountryCurr = AppHelper.getCountry();
        // WithDrawableTypeActivity is the default target, used by the final else for countries
        // such as Pakistan, Nigeria, Egypt and Thailand.
        Class<?> targetClass = WithDrawableTypeActivity.class;
        // The Philippines has its own screen, and Indonesia, Mexico, India and Brazil share
        // WithdrawNewActivity; the bundle is passed on as given on all three paths.
        if (CountryConstant.PHILIPPINES.getCountry().equals(mCountryCurr)) {
            targetClass = WithDrawPhpActivity.class;
            activity.startActivity(targetClass, bundle);
        } else if (CountryConstant.INDONESIA.getCountry().equals(mCountryCurr)
                || CountryConstant.MEXICO.getCountry().equals(mCountryCurr)
                || CountryConstant.INDIA.getCountry().equals(mCountryCurr)
                || CountryConstant.BRAZIL.getCountry().equals(mCountryCurr)) {
            activity.startActivity(WithdrawNewActivity.class, bundle);
        } else {
            activity.startActivity(targetClass, bundle);
        }
    }

    /**
     * Public and non-final, so any code can replace or clear it; getInstance recreates it when it
     * is null.
     */
    public static CountryDefaultUtils instance = null;

    /**
     * Creates the instance on the first call and reuses it afterwards; every method is static, so
     * the instance holds no state.
     */
    public static CountryDefaultUtils getInstance() {
        if (instance == null) {
            instance = new CountryDefaultUtils();
        }
        return instance;
    }
}
