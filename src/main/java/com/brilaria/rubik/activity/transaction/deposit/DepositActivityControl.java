/*
 * Chooses which deposit screen to open from the user's country. Each check compares a known
 * country constant to the current code. A match returns that country's Activity class, and any
 * other code returns DepositBeginActivity. The choice is logged, and the method returns null when
 * user info has not been loaded.
 */
package com.brilaria.rubik.activity.transaction.deposit;

import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.activity.transaction.DepositEgyptActivity;
import com.brilaria.rubik.activity.transaction.DepositNGNActivity;
import com.brilaria.rubik.activity.transaction.DepositPKRActivity;
import com.brilaria.rubik.activity.transaction.DepositPhilippineActivity;
import com.brilaria.rubik.activity.transaction.DepositTHAActivity;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.event.EventMG;

public class DepositActivityControl {
    /**
     * Set by getInstance; resolveTargetActivity is static and never reads it.
     */
    public static DepositActivityControl instance;

    /**
     * Returns null when there is no user info, so callers must check for null before starting the
     * returned class.
     */
    public static Class resolveTargetActivity() {

        if (UserInfoManager.getInstance() == null || UserInfoManager.getInstance().getUserInfo() == null){
            AppHelper.logEvent("deposit", "deposit_control",
                    "response", "no user info", null);
            return null;
        }
        // The country is logged before matching, so the logs show the code that decided the
        // screen.
        String countryCode = AppHelper.getCountry();
        EventMG.logEvent("deposit", "deposit_control", "request",
                AppHelper.join("current country is :", countryCode, EventMG.getInstance()), null);

        Class targetClass;

        // The constant is on the left of equals, so a null countryCode matches no branch and falls
        // through to DepositBeginActivity.
        if (CountryConstant.NIGERIA.getCountry().equals(countryCode)){
            targetClass = DepositNGNActivity.class;
        } else if (CountryConstant.EGYPT.getCountry().equals(countryCode)){
            targetClass = DepositEgyptActivity.class;
        } else if (CountryConstant.PHILIPPINES.getCountry().equals(countryCode)){
            targetClass = DepositPhilippineActivity.class;
        } else if (CountryConstant.THAILAND.getCountry().equals(countryCode)){
            targetClass = DepositTHAActivity.class;
        } else if (CountryConstant.PAKISTAN.getCountry().equals(countryCode)){
            targetClass = DepositPKRActivity.class;
        } else if (CountryConstant.MEXICO.getCountry().equals(countryCode)){
            targetClass = DepositBeginActivity.class;
        } else {
            targetClass = DepositBeginActivity.class;
        }
        return targetClass;
    }

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static DepositActivityControl getInstance() {
        if (instance == null) {
            instance = new DepositActivityControl();
        }

        return instance;
    }

}
