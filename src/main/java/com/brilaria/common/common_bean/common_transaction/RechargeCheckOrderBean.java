/*
 * Holds the user, card and payment details gathered for a recharge order, all as strings. copy and
 * copyNoCpf merge a second bean into this one, filling only the fields that TextUtils.isEmpty
 * reports as null or empty, so values already set here always win. The remaining payment fields,
 * token and amount are changed only through their setters and never take part in a merge.
 */
package com.brilaria.common.common_bean.common_transaction;

import android.text.TextUtils;

import com.brilaria.common.common_base.BaseBean;

public class RechargeCheckOrderBean extends BaseBean {
    private String token;
    /**
     * The spelling usderId is used in the field, the getter and the setter alike, so any code or
     * mapping that refers to it must use that spelling.
     */
    private String usderId;
    private String userName;
    private String userEmail;
    private String userMobile;
    private String cpfNo;
    private String postCode;
    private String securityCode;
    private String cardExpMonth;
    private String cardExpYear;
    private String cardNumber;
    /**
     * integrityStatus and isShow have no setters; within this class they are assigned only by copy
     * and copyNoCpf.
     */
    private String integrityStatus;
    private String isShow;

    /**
     * This field and the ones after it, together with token, are not merged by copy or copyNoCpf,
     * so they must be set directly on each bean.
     */
    private String paymentMethodId;
    private String installments;
    private String documentType;
    private String channelCode;
    private String isSupplementary;
    private String amount;
    /**
     * Merges twelve fields from the argument: usderId, userName, userEmail, userMobile, cpfNo,
     * postCode, the card number, expiry and security code, integrityStatus and isShow. Each one is
     * copied only when this bean's own value is null or empty. For example, if cardNumber is
     * already set here and cardExpMonth is null, cardNumber is kept and cardExpMonth takes the
     * argument's value, even when that value is itself null. The argument is read only for empty
     * fields, so a null argument throws NullPointerException at the first empty field, and not at
     * all if none is empty.
     */
    public void copy(RechargeCheckOrderBean rechargeCheckOrderBean) {
        if (TextUtils.isEmpty(usderId)) {
            usderId = rechargeCheckOrderBean.getUsderId();
        }
        if (TextUtils.isEmpty(userName)) {
            userName = rechargeCheckOrderBean.getUserName();
        }
        if (TextUtils.isEmpty(userEmail)) {
            userEmail = rechargeCheckOrderBean.getUserEmail();
        }
        if (TextUtils.isEmpty(userMobile)) {
            userMobile = rechargeCheckOrderBean.getUserMobile();
        }
        if (TextUtils.isEmpty(cpfNo)) {
            cpfNo = rechargeCheckOrderBean.getCpfNo();
        }
        if (TextUtils.isEmpty(postCode)) {
            postCode = rechargeCheckOrderBean.getPostCode();
        }
        if (TextUtils.isEmpty(securityCode)) {
            securityCode = rechargeCheckOrderBean.getSecurityCode();
        }
        if (TextUtils.isEmpty(cardExpMonth)) {
            cardExpMonth = rechargeCheckOrderBean.getCardExpMonth();
        }
        if (TextUtils.isEmpty(cardExpYear)) {
            cardExpYear = rechargeCheckOrderBean.getCardExpYear();
        }
        if (TextUtils.isEmpty(cardNumber)) {
            cardNumber = rechargeCheckOrderBean.getCardNumber();
        }
        if (TextUtils.isEmpty(integrityStatus)) {
            integrityStatus = rechargeCheckOrderBean.getIntegrityStatus();
        }
        if (TextUtils.isEmpty(isShow)) {
            isShow = rechargeCheckOrderBean.getIsShow();
        }

    }
    /**
     * Runs the same merge as copy over the other eleven fields but never touches cpfNo, so an
     * empty cpfNo here stays empty even when the argument has one.
     */
    public void copyNoCpf(RechargeCheckOrderBean rechargeCheckOrderBean) {
        if (TextUtils.isEmpty(usderId)) {
            usderId = rechargeCheckOrderBean.getUsderId();
        }
        if (TextUtils.isEmpty(userName)) {
            userName = rechargeCheckOrderBean.getUserName();
        }
        if (TextUtils.isEmpty(userEmail)) {
            userEmail = rechargeCheckOrderBean.getUserEmail();
        }
        if (TextUtils.isEmpty(userMobile)) {
            userMobile = rechargeCheckOrderBean.getUserMobile();
        }
        if (TextUtils.isEmpty(postCode)) {
            postCode = rechargeCheckOrderBean.getPostCode();
        }
        if (TextUtils.isEmpty(securityCode)) {
            securityCode = rechargeCheckOrderBean.getSecurityCode();
        }
        if (TextUtils.isEmpty(cardExpMonth)) {
            cardExpMonth = rechargeCheckOrderBean.getCardExpMonth();
        }
        if (TextUtils.isEmpty(cardExpYear)) {
            cardExpYear = rechargeCheckOrderBean.getCardExpYear();
        }
        if (TextUtils.isEmpty(cardNumber)) {
            cardNumber = rechargeCheckOrderBean.getCardNumber();
        }
        if (TextUtils.isEmpty(integrityStatus)) {
            integrityStatus = rechargeCheckOrderBean.getIntegrityStatus();
        }
        if (TextUtils.isEmpty(isShow)) {
            isShow = rechargeCheckOrderBean.getIsShow();
        }

    }

    public String getAmount() {
        return amount;
    }

    public String getCardExpMonth() {
        return cardExpMonth;
    }

    public String getCardExpYear() {
        return cardExpYear;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getCpfNo() {
        return cpfNo;
    }

    public String getDocumentType() {
        return documentType;
    }

    /**
     * getInstallment and getInstallments read the same installments field, and setInstallment and
     * setInstallments both write it. The singular and plural names are therefore interchangeable,
     * and the last call to either setter wins.
     */
    public String getInstallment() {
        return installments;
    }

    public String getInstallments() {
        return installments;
    }

    public String getIntegrityStatus() {
        return integrityStatus;
    }

    public String getIsShow() {
        return isShow;
    }

    public String getIsSupplementary() {
        return isSupplementary;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public String getToken() {
        return token;
    }

    public String getUsderId() {
        return usderId;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCardExpMonth(String cardExpMonth) {
        this.cardExpMonth = cardExpMonth;
    }

    public void setCardExpYear(String cardExpYear) {
        this.cardExpYear = cardExpYear;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCpfNo(String cpfNo) {
        this.cpfNo = cpfNo;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setInstallment(String installment) {
        this.installments = installment;
    }

    public void setInstallments(String installments) {
        this.installments = installments;
    }

    public void setIsSupplementary(String isSupplementary) {
        this.isSupplementary = isSupplementary;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUsderId(String usderId) {
        this.usderId = usderId;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
