/*
 * Returns fixed per-country money amounts: the default transfer and recharge prefills, the
 * withdrawal minimum and maximum, and a demo-balance conversion. Each method reads the current
 * country once from AppHelper.getCountry() and walks an if-else chain of CountryConstant
 * comparisons. The first matching branch wins, so results depend on that global country value at
 * call time. The methods are static and share no fields; the singleton accessor returns an
 * instance that holds nothing.
 */
package com.brilaria.rubik.Constant;

import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.rubik.util.AppHelper;

/**
 * Per-country amount defaults and limits, keyed by the country code from AppHelper.getCountry(). Amounts are
 * returned as strings in the country's own units. Countries with no branch fall to the final else.
 */
public class AmountDefaultUtils {
    /**
     * Pakistan and Egypt share one branch, and countries with no branch here, such as India, the
     * Philippines and Thailand, get "20". Example: Nigeria returns "200" and Mexico "4".
     */
    public static String getDefaultTransferAmount() {
        String mCountryCurr = AppHelper.getCountry();
        String defaultTransferAmount;
        if (CountryConstant.INDONESIA.getCountry().equals(mCountryCurr)) {
            defaultTransferAmount = "10000";
        } else if (CountryConstant.BRAZIL.getCountry().equals(mCountryCurr)) {
            defaultTransferAmount = "10";
        } else if (CountryConstant.PAKISTAN.getCountry().equals(mCountryCurr) || CountryConstant.EGYPT.getCountry().equals(mCountryCurr)) {
            defaultTransferAmount = "50";
        } else if (CountryConstant.NIGERIA.getCountry().equals(mCountryCurr)) {
            defaultTransferAmount = "200";
        } else if (CountryConstant.MEXICO.getCountry().equals(mCountryCurr)) {
            defaultTransferAmount = "4";
        } else {
            defaultTransferAmount = "20";
        }

        return defaultTransferAmount;
    }

    /**
     * Holds the same values as getDefaultTransferAmount branch for branch; changing a country's
     * default in only one of the two methods makes the transfer and recharge prefills differ.
     */
    public static String getDefaultRechargeAmount() {
        String mCountryCurr = AppHelper.getCountry();
        String rechargeAmount;
        if (CountryConstant.INDONESIA.getCountry().equals(mCountryCurr)) {
            rechargeAmount = "10000";
        } else if (CountryConstant.BRAZIL.getCountry().equals(mCountryCurr)) {
            rechargeAmount = "10";
        } else if (CountryConstant.PAKISTAN.getCountry().equals(mCountryCurr) || CountryConstant.EGYPT.getCountry().equals(mCountryCurr)) {
            rechargeAmount = "50";
        } else if (CountryConstant.NIGERIA.getCountry().equals(mCountryCurr)) {
            rechargeAmount = "200";
        } else if (CountryConstant.MEXICO.getCountry().equals(mCountryCurr)) {
            rechargeAmount = "4";
        } else {
            rechargeAmount = "20";
        }
        return rechargeAmount;
    }

    /**
     * Multiplies by the country's getDemoAmountRate for Indonesia, Pakistan, Egypt, Nigeria and
     * Thailand, and returns the amount unchanged for Brazil, the Philippines and any unmatched
     * country. Example: Brazil with 500.0 returns 500.0.
     */
    public static double getDemoAmount(double amount) {
        String mCountryCurr = AppHelper.getCountry();
        double rechargeAmount;
        if (CountryConstant.INDONESIA.getCountry().equals(mCountryCurr)) {
            rechargeAmount = amount * CountryConstant.INDONESIA.getDemoAmountRate();
        } else if (CountryConstant.BRAZIL.getCountry().equals(mCountryCurr)) {
            rechargeAmount = amount;
        } else if (CountryConstant.PHILIPPINES.getCountry().equals(mCountryCurr)) {
            rechargeAmount = amount;
        } else if (CountryConstant.PAKISTAN.getCountry().equals(mCountryCurr)) {
            rechargeAmount = amount * CountryConstant.PAKISTAN.getDemoAmountRate();
        } else if (CountryConstant.EGYPT.getCountry().equals(mCountryCurr)) {
            rechargeAmount = amount * CountryConstant.EGYPT.getDemoAmountRate();
        } else if (CountryConstant.NIGERIA.getCountry().equals(mCountryCurr)) {
            rechargeAmount = amount * CountryConstant.NIGERIA.getDemoAmountRate();
        } else if (CountryConstant.THAILAND.getCountry().equals(mCountryCurr)) {
            rechargeAmount = amount * CountryConstant.THAILAND.getDemoAmountRate();
        } else if (CountryConstant.MEXICO.getCountry().equals(mCountryCurr)) {
            // Mexico ignores the argument, so any input, including 0 or a negative value, yields
            // 100000.
            rechargeAmount = 100000;
        } else {
            rechargeAmount = amount;
        }
        return rechargeAmount;
    }

    /**
     * The Philippines, Pakistan, Nigeria and Thailand branches return "10", the same as the
     * fallback, so they match what the else would give; Mexico has the lowest minimum, "2".
     * Example: Indonesia returns "1000".
     */
    public static String getMinWithdrawAmount() {
        String mCountryCurr = AppHelper.getCountry();
        String rechargeAmount;
        if (CountryConstant.INDONESIA.getCountry().equals(mCountryCurr)) {
            rechargeAmount = "1000";
        } else if (CountryConstant.BRAZIL.getCountry().equals(mCountryCurr)) {
            rechargeAmount = "5";
        } else if (CountryConstant.PHILIPPINES.getCountry().equals(mCountryCurr)) {
            rechargeAmount = "10";
        } else if (CountryConstant.PAKISTAN.getCountry().equals(mCountryCurr)) {
            rechargeAmount = "10";
        } else if (CountryConstant.EGYPT.getCountry().equals(mCountryCurr)) {
            rechargeAmount = "5";
        } else if (CountryConstant.NIGERIA.getCountry().equals(mCountryCurr)) {
            rechargeAmount = "10";
        } else if (CountryConstant.THAILAND.getCountry().equals(mCountryCurr)) {
            rechargeAmount = "10";
        } else if (CountryConstant.MEXICO.getCountry().equals(mCountryCurr)) {
            rechargeAmount = "2";
        } else {
            rechargeAmount = "10";
        }
        return rechargeAmount;
    }

    /**
     * Has no Philippines or Thailand branch, so those countries get the fallback "5000", the same
     * value as Egypt. Paired with getMinWithdrawAmount, Indonesia spans "1000" to "2500000" and
     * Mexico "2" to "1000".
     */
    public static String getMaxWithdrawAmount() {
        String mCountryCurr = AppHelper.getCountry();
        String rechargeAmount;
        if (CountryConstant.INDONESIA.getCountry().equals(mCountryCurr)) {
            rechargeAmount = "2500000";
        } else if (CountryConstant.BRAZIL.getCountry().equals(mCountryCurr)) {
            rechargeAmount = "2000";
        } else if (CountryConstant.PAKISTAN.getCountry().equals(mCountryCurr)) {
            rechargeAmount = "10000";
        } else if (CountryConstant.EGYPT.getCountry().equals(mCountryCurr)) {
            rechargeAmount = "5000";
        } else if (CountryConstant.NIGERIA.getCountry().equals(mCountryCurr)) {
            rechargeAmount = "60000";
        } else if (CountryConstant.MEXICO.getCountry().equals(mCountryCurr)) {
            rechargeAmount = "1000";
        } else {
            rechargeAmount = "5000";
        }
        return rechargeAmount;
    }

    /**
     * Public and non-final, so any code can replace or clear it; getInstance recreates it when it
     * is null.
     */
    public static AmountDefaultUtils instance = null;

    /**
     * Creates the instance on the first call and returns that same one afterwards; since every
     * method here is static, the instance carries no state of its own.
     */
    public static AmountDefaultUtils getInstance() {
        if (instance == null) {
            instance = new AmountDefaultUtils();
        }
        return instance;
    }
}
