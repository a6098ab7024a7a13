/*
 * Credit card bean holding card brand names as constants for comparison, plus one payerCosts
 * string.
 */
package com.brilaria.common.common_bean.common_order;

import com.brilaria.common.common_base.BaseBean;

public class CreditBean extends BaseBean {
    /**
     * Brand spellings differ in case, e.g. lowercase visa versus capitalised Elo, so equals
     * comparisons must use exactly these values.
     */
    public static final String CREDIT_CARD_MASTER = "mastercard";
    public static final String CREDIT_CARD_VISA = "visa";
    public static final String CREDIT_CARD_ELO = "Elo";
    public static final String CREDIT_CARD_HIPERCARD = "Hipercard";
    public static final String CREDIT_CARD_AMERICAN_EXPRESS = "American Express";
    public static final String CREDIT_CARD_JCB = "JCB";
    private String payerCosts;

    /**
     * Returns payerCosts; this class declares no setter for that field.
     */
    public String getName(){
        return payerCosts;
    }



}
