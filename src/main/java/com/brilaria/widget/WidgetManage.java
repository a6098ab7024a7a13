package com.brilaria.widget;

/**
 * Process-wide settings of the widget library: the currency symbol and country of the current
 * account, and whether amounts of that country use "." grouping with "," decimals.
 */
public class WidgetManage {

    private static volatile WidgetManage instance;

    private String currency = "";
    private String currentCountry = "";
    private boolean needTranslateAmount;
    private Object accountObj;
    private boolean accountFlag;

    public static WidgetManage getInstance() {
        if (instance == null) {
            synchronized (WidgetManage.class) {
                if (instance == null) {
                    instance = new WidgetManage();
                }
            }
        }
        return instance;
    }

    public void setCurrency(String currency, String country, boolean needTranslateAmount) {
        this.currency = currency == null ? "" : currency;
        this.currentCountry = country == null ? "" : country;
        this.needTranslateAmount = needTranslateAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrentCountry() {
        return currentCountry;
    }

    public boolean isNeedTranslateAmount() {
        return needTranslateAmount;
    }

    /**
     * Keeps the account info last loaded for the deposit screens.
     */
    public void setAccountObj(Object accountObj, boolean accountFlag) {
        this.accountObj = accountObj;
        this.accountFlag = accountFlag;
    }
}
