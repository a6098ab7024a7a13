/*
 * Maps each supported country to its display name, code, currencies, language, USD rate, demo
 * amount rate, format flag and dialing prefix. A static block indexes every constant by its
 * upper-cased display name, so fromCountry and valueOfCountry look countries up
 * case-insensitively. The first returns null for null or unknown input, and the second throws
 * instead. The rate can be changed through setRate, and since each enum constant exists once, that
 * change is seen by every user of the constant.
 */
package com.brilaria.common.common_config;

import java.util.HashMap;
import java.util.Map;

public enum CountryConstant {

    INDIA("INDIA", "IN", "rupee", "INR", "en", 1, 1, false,"+91"),

    INDONESIA("INDONESIA", "ID", "rupiah", "IDR", "in", 400, 200,true,"+62"),

    BRAZIL("BRAZIL", "BR", "brl", "BRL", "pt", 0.5, 0.5,true,"+55"),

    PHILIPPINES("PHILIPPINES", "PH", "php", "PHP", "en", 1.5, 1.5,false,"+63"),

    PAKISTAN("PAKISTAN", "PK", "pkr", "PKR", "en", 3, 3,false,"+92"),

    NIGERIA("NIGERIA", "NG", "ngn", "NGN", "en", 6, 6,false,"+234"),

    EGYPT("EGYPT", "EG", "egp", "EGP", "ar", 1, 1,false,"+20"),

    MEXICO("MEXICO", "MX", "peso", "MXN", "es", 0.5, 0.5,false,"+52"),

    /**
     * Unlike the other entries, its code has three letters and its mobile head is empty, so a
     * phone number built from it gets no prefix.
     */
    THAILAND("THAILAND", "THA", "thb", "THB", "en", 1, 1,false,""),
    ;


    private String disPlayCountry; // 展示名称
    private String countryCode; // 国家编号
    private String currency; // 币种(兑换)
    private String showCurrency; // 币种展示
    private String language; // 语言
    private double rate; // USD汇率
    private double demoAmountRate; // demo数量汇率
    private boolean needTranslateFormat; // KD转换单位
    private String mobileHead; // 带区号的电话头

    CountryConstant(
            String disPlayCountry, String countryCode, String currency,
            String showCurrency, String language, double rate,
            double demoAmountRate, boolean needTranslateFormat,
            String mobileHead) {
        this.disPlayCountry = disPlayCountry;
        this.countryCode = countryCode;
        this.currency = currency;
        this.showCurrency = showCurrency;
        this.language = language;
        this.rate = rate;
        this.demoAmountRate = demoAmountRate;
        this.needTranslateFormat = needTranslateFormat;
        this.mobileHead = mobileHead;
    }

    /**
     * Filled once by the static block below; enum constants are created before this field
     * initialises, so values() is complete when the block runs.
     */
    private static final Map<String, CountryConstant> DISPLAY_COUNTRY_MAP = new HashMap<>();

    static {
        // 将所有枚举值放入 Map 中
        for (CountryConstant c : CountryConstant.values()) {
            DISPLAY_COUNTRY_MAP.put(c.getCountry().toUpperCase(), c);
        }
    }

    public static CountryConstant fromCountry(String country) {
        if (country == null) return null;
        // Example: "Brazil" upper-cases to "BRAZIL" and returns BRAZIL, while "BR" returns null
        // because only display names are keys, not country codes.
        return DISPLAY_COUNTRY_MAP.get(country.toUpperCase());
    }

    public String getCountry() {
        return disPlayCountry;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCurrency() {
        return currency;
    }

    public String getLanguage() {
        return language;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public double getDemoAmountRate() {
        return demoAmountRate;
    }

    public boolean isNeedTranslateFormat() {
        return needTranslateFormat;
    }

    public String getMobileHead() {
        return mobileHead;
    }

    public String getShowCurrency() {
        return showCurrency;
    }

    public static CountryConstant valueOfCountry(String country) {
        CountryConstant constant = fromCountry(country);
        if (constant == null) {
            throw new IllegalArgumentException("No country found for: " + country);
        }
        return constant;
    }
}
