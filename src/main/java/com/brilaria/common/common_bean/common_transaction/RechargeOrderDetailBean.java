/*
 * Holds the detail of one transaction order read from JSON, where each SerializedName annotation
 * binds a JSON key to its field. Most members are plain getters, but a few derive values. The
 * country-aware time methods format the millisecond timestamps applyTime and confirmTime, using a
 * numeric layout for Egypt and a day-month layout for every other country. getStatusEnable
 * recomputes statusEnable from orderStatus. getDate, getTime and getTime2 also store their result
 * in the date and time fields, so toString shows whatever the last of those calls produced.
 */
package com.brilaria.common.common_bean.common_transaction;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.brilaria.common.common_base.BaseBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.DataTimeFormat;
import com.brilaria.rubik.util.AppHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RechargeOrderDetailBean extends BaseBean {

    @SerializedName("title")
    private String title;
    @SerializedName("applyAmount")
    private String applyAmount;
    @SerializedName("applyTime")
    private long applyTime;
    @SerializedName("confirmTime")
    private long confirmTime;
    @SerializedName("orderNo")
    private String orderNo;
    @SerializedName("orderStatus")
    private String orderStatus;
    @SerializedName("orderType")
    private String orderType;

    @SerializedName("statusContent")
    private String statusContent;

    /**
     * This is not only a JSON field: getDate overwrites it with a freshly formatted value on each
     * call.
     */
    @SerializedName("date")
    private String date;
    /**
     * Both getTime and getTime2 overwrite this, so its content depends on which of them ran last.
     */
    @SerializedName("time")
    private String time;
    //失败原因
    @SerializedName("reviewDesc")
    private String reviewDesc;

    @SerializedName("bonusAmount")
    private String bonusAmount;

    @SerializedName("depositAmount")
    private String depositAmount;

    /**
     * Returns the stored flag as it is, which is either the deserialized statusEnable value or the
     * value left by the last getStatusEnable call; it does not look at orderStatus itself.
     */
    public boolean isStatusEnable() {
        return statusEnable;
    }

    //提现paytm账户名
    @SerializedName("paytmName")
    private String paytmName;
    //提现paytm账号
    @SerializedName("paytmNo")
    private String paytmNo;
    //实际到账
    @SerializedName("realAmount")
    private String realAmount;
    //手续费
    @SerializedName("serviceFee")
    private String serviceFee;
    /**
     * Starts as the JSON value, but getStatusEnable replaces it with a value derived from
     * orderStatus whenever that method is called.
     */
    @SerializedName("statusEnable")
    private boolean statusEnable;

    @SerializedName("mobile")
    private String mobile;
    @SerializedName("ifscCode")
    private String ifscCode;

    @SerializedName("collectionAccountType")
    private String collectionAccountType;

    @SerializedName("bankName")
    private String bankName;

    @SerializedName("email")
    private String email;

    @SerializedName("currencyType")
    private String currencyType;

    @SerializedName("bankNum")
    private String bankNum;

    @SerializedName("bankAccountDigit")
    private String bankAccountDigit;

    @SerializedName("bankAccountType")
    private String bankAccountType;
    @SerializedName("documentId")
    private String documentId;
    @SerializedName("bankBranchName")
    private String bankBranchName;
    @SerializedName("bankBranchNumber")
    private String bankBranchNumber;

    @SerializedName("bonusType")
    private String bonusType;

    @SerializedName("payType")
    private String payType;

    @SerializedName("supplement")
    private String supplement;

    //申请充值的通道
    private String withdrawChannelName;

    /**
     * These fields carry no SerializedName, so Gson takes their JSON keys from the field names as
     * written unless the parser is configured with a naming policy.
     */
    private String payChannelType;
    private String qrCode;
    private String pixType;
    private String pixKey;

    public String getGuide() {
        return guide;
    }

    public String getLongPic() {
        return longPic;
    }

    private String guide;
    private String longPic;

    private String payAppName;


    @SerializedName("createTime")
    private long createTime;

    private String applyNoType;
    private String applyNo;
    private int code;
    private String message;
    /**
     * None of the four lists is initialized, so each getter returns null when the JSON lacks the
     * key; callers must check before iterating.
     */
    private List<String> successSmallList;
    private List<String> successBigList;
    private List<String> errorSmallList;
    private List<String> errorBigList;



    public List<String> getSuccessSmallList() {
        return successSmallList;
    }

    public List<String> getSuccessBigList() {
        return successBigList;
    }

    public List<String> getErrorSmallList() {
        return errorSmallList;
    }

    public List<String> getErrorBigList() {
        return errorBigList;
    }

    public String getApplyNoType() {
        return applyNoType;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPayAppName() {
        return payAppName;
    }

    public long getCreateTime() {
        return createTime;
    }


    public String getWithdrawChannelName() {
        return withdrawChannelName;
    }

    public String getPayChannelType() {
        return payChannelType;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getPixType() {
        return pixType;
    }

    public String getPixKey() {
        return pixKey;
    }

    private boolean isFirstCall = false;

    public String getSupplement() {
        return supplement;
    }

    public void setSupplement(String supplement) {
        this.supplement = supplement;
    }

    public String getBonusType() {
        return bonusType;
    }

    public String getBonusAmount() {
        return bonusAmount;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    /**
     * Picks the layout by exact match with the Egypt country code. A match gets
     * DataTimeFormat.formatNumericDateTime, and anything else, including null, gets
     * formatDayMonthTime. The country is passed in rather than stored, so the same bean can be
     * shown for different countries.
     */
    public String getConfirmTime(String country) {
        if (CountryConstant.EGYPT.getCountry().equals(country)) {
            return DataTimeFormat.formatNumericDateTime(confirmTime);
        }
        return DataTimeFormat.formatDayMonthTime(confirmTime);
    }

    /**
     * Formats applyTime as month and year. Egypt gets the digit pattern yyyy-MM; other countries
     * get MMM yyyy, which under Locale.US puts an English three-letter month name before the year
     * whatever the device language. A new SimpleDateFormat is built on each call, so no formatter
     * instance is shared between threads, and the result is also written into date.
     */
    public String getDate(String country) {
        if (CountryConstant.EGYPT.getCountry().equals(country)) {
            date = AppHelper.formatTime(applyTime, new SimpleDateFormat("yyyy-MM", Locale.US));
        } else {
            date = AppHelper.formatTime(applyTime, new SimpleDateFormat("MMM yyyy", Locale.US));
        }
        return date;
    }

    /**
     * Uses the same Egypt test and DataTimeFormat helpers as getConfirmTime but on applyTime, and
     * caches the result in time.
     */
    public String getTime(String country) {
        if (CountryConstant.EGYPT.getCountry().equals(country)) {
            time = DataTimeFormat.formatNumericDateTime(applyTime);
        } else {
            time = DataTimeFormat.formatDayMonthTime(applyTime);
        }
        return time;
    }

    /**
     * Builds a two-line string: the DataTimeFormat.formatTime output, a newline, then the day.
     * Egypt shows the day as two-digit month and day joined by a hyphen, through a Locale.US
     * SimpleDateFormat in the default time zone; other countries use formatDayMonth. It shares the
     * time field with getTime.
     */
    public String getTime2(String country) {
        if (CountryConstant.EGYPT.getCountry().equals(country)) {
            time = DataTimeFormat.formatTime(applyTime) + "\n" + new SimpleDateFormat("MM-dd", Locale.US).format(new Date(applyTime));
        } else {
            time = DataTimeFormat.formatTime(applyTime) + "\n" + DataTimeFormat.formatDayMonth(applyTime);
        }
        return time;
    }

    public String getReviewDesc() {
        return reviewDesc;
    }


    public static final String DEPOSIT_TYPE_COMPENSATION = "2";

    private String depositType;
    private String walletAccountType;

    public String getDepositType() {
        return depositType;
    }

    public String getWalletAccountType() {
        return walletAccountType;
    }

    public String getApplyAmount() {
        return applyAmount;
    }

    public long getApplyTime() {
        return applyTime;
    }

    /**
     * Returns confirmTime untouched, for callers that need the raw milliseconds rather than a
     * country-formatted string.
     */
    public long getConfirmTimeNoFormat() {
        return confirmTime;
    }


    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayType() {
        return payType;
    }

    public String getPaytmName() {
        return paytmName;
    }

    public String getPaytmNo() {
        return paytmNo;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCollectionAccountType() {
        return collectionAccountType;
    }

    public String getBankName() {
        return bankName;
    }

    public String getEmail() {
        return email;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public String getBankNum() {
        return bankNum;
    }

    public String getBankAccountDigit() {
        return bankAccountDigit;
    }

    public String getBankAccountType() {
        return bankAccountType;
    }


    public String getDocumentId() {
        return documentId;
    }

    /**
     * TextUtils.isEmpty treats both null and a zero-length string as empty, so this always returns
     * a non-null string, unlike getBankBranchNumber.
     */
    public String getBankBranchName() {
        return TextUtils.isEmpty(bankBranchName) ? "" : bankBranchName;
    }

    public String getBankBranchNumber() {
        return bankBranchNumber;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    /**
     * Recomputes the flag from orderStatus on every call and stores it, replacing whatever the
     * JSON set; any other status, including null, yields true. For example, orderStatus "04"
     * returns false and "01" returns true.
     */
    public boolean getStatusEnable() {

        // orders in status "00" or "04" are not enabled
        if ("00".equals(orderStatus) || "04".equals(orderStatus)) {
            statusEnable = false;
        } else {
            statusEnable = true;
        }

        return statusEnable;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public void setBankAccountDigit(String bankAccountDigit) {
        this.bankAccountDigit = bankAccountDigit;
    }

    public void setBankAccountType(String bankAccountType) {
        this.bankAccountType = bankAccountType;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public void setBankBranchNumber(String bankBranchNumber) {
        this.bankBranchNumber = bankBranchNumber;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBonusAmount(String bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCollectionAccountType(String collectionAccountType) {
        this.collectionAccountType = collectionAccountType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Builds a single-line dump of most fields. date and time appear as cached by the last
     * getDate, getTime or getTime2 call, and they stay null before any of those runs unless the
     * JSON supplied them.
     */
    @Override
    public String toString() {
        return "RechargeOrderDetailBean{" +
                "title='" + title + '\'' +
                ", applyAmount='" + applyAmount + '\'' +
                ", applyTime=" + applyTime +
                ", confirmTime=" + confirmTime +
                ", orderNo='" + orderNo + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", orderType='" + orderType + '\'' +
                ", date='" + date + '\'' +
                ", time='" + time + '\'' +
                ", reviewDesc='" + reviewDesc + '\'' +
                ", bonusAmount='" + bonusAmount + '\'' +
                ", depositAmount='" + depositAmount + '\'' +
                ", paytmName='" + paytmName + '\'' +
                ", paytmNo='" + paytmNo + '\'' +
                ", realAmount='" + realAmount + '\'' +
                ", serviceFee='" + serviceFee + '\'' +
                ", statusEnable=" + statusEnable +
                ", statusContent='" + statusContent + '\'' +
                ", mobile='" + mobile + '\'' +
                ", ifscCode='" + ifscCode + '\'' +
                ", collectionAccountType='" + collectionAccountType + '\'' +
                ", bankName='" + bankName + '\'' +
                ", email='" + email + '\'' +
                ", currencyType='" + currencyType + '\'' +
                ", bankNum='" + bankNum + '\'' +
                ", bankAccountDigit='" + bankAccountDigit + '\'' +
                ", bankAccountType='" + bankAccountType + '\'' +
                ", documentId='" + documentId + '\'' +
                ", bankBranchName='" + bankBranchName + '\'' +
                ", bankBranchNumber='" + bankBranchNumber + '\'' +
                ", bonusType='" + bonusType + '\'' +
                ", payType='" + payType + '\'' +
                ", supplement='" + supplement + '\'' +
                ", withdrawChannelName='" + withdrawChannelName + '\'' +
                ", payChannelType='" + payChannelType + '\'' +
                ", qrCode='" + qrCode + '\'' +
                ", pixType='" + pixType + '\'' +
                ", pixKey='" + pixKey + '\'' +
                ", isFirstCall=" + isFirstCall +
                ", code=" + code +
                ", message='" + message + '\'' +
                ", applyNoType='" + applyNoType + '\'' +
                ", applyNo='" + applyNo + '\'' +
                '}';
    }
}
