/*
 * Carries a create-order response for a recharge: the order id and amount, how the payment should
 * be opened, and per-channel data such as bank transfer details, a UPI intent link and PayU
 * parameters. Fields with @SerializedName take the JSON key given there; the rest have no
 * annotation and, under Gson's default naming, take keys spelled like the field. Many fields have
 * only getters, so once the bean is filled, callers can change only the fields that have setters.
 * The nested PayUData has no setters at all.
 */
package com.brilaria.common.common_bean.common_transaction;

import com.google.gson.annotations.SerializedName;
import com.brilaria.common.common_base.BaseBean;

import java.util.List;
import java.util.Map;

public class RechargeCreateOrderBean extends BaseBean {

    @SerializedName("orderid")
    private String orderid;
    @SerializedName("amount")
    private String amount;
    @SerializedName("userName")
    private String userName;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("webFlag")
    private String webFlag;
    @SerializedName("beneficiaryName")
    private String beneficiaryName;
    @SerializedName("channel")
    private String channel;
    /**
     * barcode, payModel, checkOutVersion, businessCode and qrCode have neither an annotation nor a
     * setter, so they keep the values read from the payload, or null when their keys are absent.
     */
    private String barcode;
    private String payModel;
    private String checkOutVersion;
    private String businessCode;
    private String qrCode;
    /**
     * As a primitive long, this reads 0 rather than null when the key is absent, so code cannot
     * tell an explicit zero from a missing value.
     */
    private long defaultMin;
    /**
     * Read through isFirstCall and written through setFirstCall. As a primitive it is false until
     * it is set.
     */
    private boolean isFirstCall;

    /**
     * 是否打开webview
     * O 是(默认)
     * N 否
     */
    @SerializedName("openType")
    private String openType;


    /**
     * openUrlType
     * 派卡机构权益
     * 1支付宝
     * 2微信
     * 4云闪付
     * 256ios
     * 2048其他
     */
    @SerializedName("openUrlType")
    private String openUrlType;

    /**
     * Null when the key is missing, and the getter returns this list itself, so check for null
     * before iterating.
     */
    @SerializedName("disabledUpiApp")
    private List<String> disabledUpiApp;
    /**
     * A raw Map with no declared key or value types, so reading an entry yields Object and needs a
     * cast. Under Gson's default settings a JSON number inside it arrives as Double, so a value of
     * 5 reads back as 5.0, and casting it to Integer throws ClassCastException.
     */
    @SerializedName("param")
    private Map param;
    @SerializedName("apiurl")
    private String apiurl;
    @SerializedName("txnToken")
    private String txnToken;


    /**
     * Null when the payload has no payUParam key.
     */
    @SerializedName("payUParam")
    private PayUData payUParam;
    /**
     * Follows the same raw-Map rules as param, including Double for JSON numbers.
     */
    @SerializedName("ovoParam")
    private Map ovoParam;

    /**
     * beakayaparam字段
     * 虚拟账号类型
     * BNI
     */
    private String vaNumberType;

    /**
     * 印度银行名称
     * indsuBankName
     */
    @SerializedName("paymentBankName")
    private String paymentBankName;
    /**
     * 印度银行账户号
     * indsuBankAccount
     */
    @SerializedName("paymentBankAccount")
    private String paymentBankAccount;


    /**
     * 通道返回
     * pix
     */
    @SerializedName("bankNum")
    private String bankNum;
    /**
     * 通道返回
     * pix
     */
    @SerializedName("clabe")
    private String clabe;
    /**
     * 印度账户信息
     */
    @SerializedName("bankName")
    private String bankName;
    /**
     * 专属A1印度账户最低充值金额
     */
    @SerializedName("minAmount")
    private String minAmount;
    /**
     * 专属A1印度账户最高充值金额
     */
    @SerializedName("maxAmount")
    private String maxAmount;

    @SerializedName("mid")
    private String mid;


    @SerializedName("callbackurl")
    private String callbackurl;

    /**
     * The Java field is webUrl, but the key read is the lowercase weburl. Renaming the field
     * changes nothing while the annotation stays; changing the annotation changes which key is
     * read.
     */
    @SerializedName("weburl")
    private String webUrl;

    /**
     * merchantName and downloadUrl have no annotation and only getters.
     */
    private String merchantName;

    private String downloadUrl;
    // The upi://pay link a UPI app opens for this order.
    private String upiIntent;


    public String getAmount() {
        return amount;
    }

    public String getApiurl() {
        return apiurl;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNum() {
        return bankNum;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getCallbackurl() {
        return callbackurl;
    }

    public String getChannel() {
        return channel;
    }

    public String getCheckOutVersion() {
        return checkOutVersion;
    }

    public String getClabe() {
        return clabe;
    }

    public long getDefaultMin() {
        return defaultMin;
    }

    public List<String> getDisabledUpiApp() {
        return disabledUpiApp;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMid() {
        return mid;
    }

    /**
     * minAmount and maxAmount are strings, and comparing them as text would put "1000" before
     * "500", so parse them before checking an amount against them.
     */
    public String getMinAmount() {
        return minAmount;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOpenType() {
        return openType;
    }

    public String getOpenUrlType() {
        return openUrlType;
    }

    public String getOrderid() {
        return orderid;
    }

    public Map getOvoParam() {
        return ovoParam;
    }

    public Map getParam() {
        return param;
    }

    public String getPayModel() {
        return payModel;
    }

    public PayUData getPayUParam() {
        return payUParam;
    }

    public String getPaymentBankAccount() {
        return paymentBankAccount;
    }

    public String getPaymentBankName() {
        return paymentBankName;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getTxnToken() {
        return txnToken;
    }

    public String getUserName() {
        return userName;
    }

    public String getVaNumberType() {
        return vaNumberType;
    }

    public String getWebFlag() {
        return webFlag;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public boolean isFirstCall() {
        return isFirstCall;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public void setDisabledUpiApp(List<String> disabledUpiApp) {
        this.disabledUpiApp = disabledUpiApp;
    }

    public void setFirstCall(boolean firstCall) {
        isFirstCall = firstCall;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public void setOpenUrlType(String openUrlType) {
        this.openUrlType = openUrlType;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setOvoParam(Map ovoParam) {
        this.ovoParam = ovoParam;
    }

    public void setPaymentBankAccount(String paymentBankAccount) {
        this.paymentBankAccount = paymentBankAccount;
    }

    public void setPaymentBankName(String paymentBankName) {
        this.paymentBankName = paymentBankName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVaNumberType(String vaNumberType) {
        this.vaNumberType = vaNumberType;
    }

    public void setWebFlag(String webFlag) {
        this.webFlag = webFlag;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    /**
     * Holds a plain pair of a payment method and its launch parameter. It is an inner class, so
     * creating one with new needs an enclosing RechargeCreateOrderBean; no field in this class
     * holds one.
     */
    public class UpiList {
        /**
         * payMethod
         * Infi App
         */
        private String payMethod;
        /**
         * payurl
         * upi的拉起参数
         */
        private String payurl;

        public String getPayMethod() {
            return payMethod;
        }

        public String getPayurl() {
            return payurl;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public void setPayurl(String payurl) {
            this.payurl = payurl;
        }
    }

    /**
     * Unlike UpiList, this class is static, so it can be created without an enclosing instance. It
     * has no setters, so outside code can only read its values.
     */
    public static class PayUData {
        private String key;
        private String amount;
        private String firstName;
        private String email;
        private String phone;
        private String productInfo;
        private String furl;
        private String surl;
        private String transactionId;
        private String merchantId;
        private String merchantSecretKey;
        private String hash;
        private String salt;
        /**
         * Defaults to true. When an instance is built through the no-argument constructor, as Gson
         * does when one exists, and the payload has no isProduction key, the value stays true.
         */
        private boolean isProduction = true;

        public PayUData() {
        }

        public String getAmount() {
            return amount;
        }

        public String getEmail() {
            return email;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getFurl() {
            return furl;
        }

        /**
         * Returns the hash field. Because the name differs from hashCode, it does not override
         * Object.hashCode, and collections that rely on hashing ignore it.
         */
        public String getHashCode() {
            return hash;
        }

        public String getKey() {
            return key;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getMerchantSecretKey() {
            return merchantSecretKey;
        }

        public String getPhone() {
            return phone;
        }

        public String getProductInfo() {
            return productInfo;
        }

        public String getSalt() {
            return salt;
        }

        public String getSurl() {
            return surl;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public boolean isProduction() {
            return isProduction;
        }

    }

    /**
     * upiIntent has no setter, so this returns whatever value the bean was filled with, or null.
     */
    public String getUpiIntent() {
        return upiIntent;
    }
}
