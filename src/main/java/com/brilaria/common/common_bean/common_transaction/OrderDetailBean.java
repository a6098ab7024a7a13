/*
 * Holds the details of one transaction order as plain fields: account and transfer data, status
 * and error codes, amounts and fees, personal and document data, channel data and two nested
 * lists. Every field has a getter, but only some have setters. Most getters return the stored
 * value as is. getBonus and getServiceFee rewrite certain values, getDescribeCodeMsg turns
 * describeCode into text through RespMsgUtils, and the two list getters create their list on first
 * access. ProcessStatus and PaymentDetails are the element types of those two lists.
 */
package com.brilaria.common.common_bean.common_transaction;

import android.text.TextUtils;

import com.brilaria.common.common_base.BaseBean;
import com.brilaria.common.error.RespMsgUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailBean extends BaseBean{
    //转账信息 start
    private String bankNum;//银行账号
    /**
     * Like bankNum, these hold account data, but unlike it they also have setters, so they can be
     * filled in after construction.
     */
    private String clabe;
    private String bankAccountType;
    private String bankAccountDigit;

    private String bankName;//银行名称
    private String bankBranchName;//银行支行名称
    private String bankBranchNumber;//银行分行号码
    private String userName;

    private String qrCode;

    private String paytmNo;//paytm号码
    private String paytmName;//paytm姓名
    //转账信息 end

    private String orderStatus;//状态码
    /**
     * An int code kept beside the string orderStatus; it reads 0 until setOrderCode is called, and
     * no method here relates the two.
     */
    private int orderCode;
    private String describeCode;//错误码

    private String describe;//状态描述

    /**
     * Null until getPaymentDetails first runs; there is no setter, so that getter is the only
     * method here that assigns it.
     */
    private List<PaymentDetails> paymentDetails;//拼单详情
    private String payType;
    private String realAmount;//到账金额
    private String abnormal;//是否有异常
    private String transactionId;//订单编号
    private String transactionAmount;
    private String applyAmount;
    /**
     * Read only through getServiceFee, which blanks the values "0" and "0.00"; no method returns
     * the raw text.
     */
    private String serviceFee;//手续费
    private String currencyType;
    /**
     * Follows the same lazy rule as paymentDetails: it stays null until getProcessStatus creates
     * it.
     */
    private List<ProcessStatus> processStatus;
    /**
     * Reads 0 by default; no method of this class writes it, and its unit is not fixed here.
     */
    private long createTime;

    private String withdrawChannel;
    private String withdrawChannelName;
    private String referenceNumber;

    /**
     * Read through getBonus, which substitutes "0" for null or empty text.
     */
    private String bonus;
    private String userAddress;
    private String email;
    private String mobile;//手机号
    private String cityName;
    private String provinceName;
    private String contractNumber;
    private String type;//类型
    private String pixKey;//pix key
    private String pixType;
    private String userBirthday;
    private String documentType;
    private String documentId;
    private String walletAccountType;

    private String payChannel;
    private String payChannelType;
    private String supplement;
    private String ifsc;
    private String channelCode;
    private String orderNo;
    private String orderType;

    /**
     * Starts at -1 rather than 0, so getTimeType can tell a value that was never set from an
     * explicit setTimeType(0).
     */
    private int timeType = -1;

    private String paymentBankName;
    private String paymentBankAccount;

    public String getAbnormal() {
        return abnormal;
    }

    public String getApplyAmount() {
        return applyAmount;
    }

    public String getBankAccountDigit() {
        return bankAccountDigit;
    }

    public String getBankAccountType() {
        return bankAccountType;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public String getBankBranchNumber() {
        return bankBranchNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNum() {
        return bankNum;
    }

    public String getBonus() {
        // TextUtils.isEmpty is true for null and for "", so both become "0"; any other text, even
        // " ", is returned as stored. Example: a null bonus gives "0" and a bonus of "5" gives
        // "5".
        return TextUtils.isEmpty(bonus)?"0":bonus ;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getClabe() {
        return clabe;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public String getDescribe() {
        return describe;
    }

    public String getDescribeCode() {
        return describeCode;
    }
    /**
     * Skips the lookup and returns "" when describeCode is null or empty; otherwise returns
     * whatever RespMsgUtils.getRespMsg gives for the code. The code is read fresh on each call, so
     * setDescribeCode changes the next result.
     */
    public String getDescribeCodeMsg() {
        String respMsg = "";
        if (!TextUtils.isEmpty(this.describeCode)) {
            respMsg = RespMsgUtils.getRespMsg(this.describeCode);
        }
        return respMsg;
    }


    public String getDocumentId() {
        return documentId;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getEmail() {
        return email;
    }


    public String getIfsc() {
        return ifsc;
    }

    public String getMobile() {
        return mobile;
    }

    public int getOrderCode() {
        return orderCode;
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

    public String getPayChannel() {
        return payChannel;
    }

    public String getPayChannelType() {
        return payChannelType;
    }

    public String getPayType() {
        return payType;
    }

    public String getPaymentBankAccount() {
        return paymentBankAccount;
    }

    public String getPaymentBankName() {
        return paymentBankName;
    }

    /**
     * Creates and stores an empty ArrayList when the field is null, so callers never get null.
     * Later calls return the same list, and any items a caller adds to it stay in this bean.
     */
    public List<PaymentDetails> getPaymentDetails() {
        if (paymentDetails == null)
            paymentDetails = new ArrayList<>();
        return paymentDetails;
    }

    public String getPaytmName() {
        return paytmName;
    }

    public String getPaytmNo() {
        return paytmNo;
    }

    public String getPixKey() {
        return pixKey;
    }

    public String getPixType() {
        return pixType;
    }

    /**
     * Works like getPaymentDetails: the first call on a null field stores a new empty list, so
     * changes made through the returned list are kept.
     */
    public List<ProcessStatus> getProcessStatus() {
        if (processStatus == null)
            processStatus = new ArrayList<>();
        return processStatus;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getServiceFee() {
        // Blanks a zero fee by mapping the exact strings "0" and "0.00" to ""; everything else
        // passes through unchanged, including null, "" and other spellings such as "0.0". Example:
        // "0.00" gives "" and "1.50" gives "1.50".
        if(!TextUtils.isEmpty(serviceFee) && ("0".equals(serviceFee) || "0.00".equals(serviceFee))){
            return "";
        }else {
            return serviceFee;
        }
    }

    public String getSupplement() {
        return supplement;
    }

    public int getTimeType() {
        return timeType;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getType() {
        return type;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getUserBirthday() {
        return userBirthday;
    }

    public String getUserName() {
        return userName;
    }

    public String getWalletAccountType() {
        return walletAccountType;
    }

    public String getWithdrawChannel() {
        return withdrawChannel;
    }

    public String getWithdrawChannelName() {
        return withdrawChannelName;
    }

    /**
     * Setters exist for only some fields; each stores its argument unchanged, with no null or
     * format check.
     */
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

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setClabe(String clabe) {
        this.clabe = clabe;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setDescribeCode(String describeCode) {
        this.describeCode = describeCode;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOrderCode(int orderCode) {
        this.orderCode = orderCode;
    }


    public void setPaymentBankAccount(String paymentBankAccount) {
        this.paymentBankAccount = paymentBankAccount;
    }

    public void setPaymentBankName(String paymentBankName) {
        this.paymentBankName = paymentBankName;
    }



    public void setSupplement(String supplement) {
        this.supplement = supplement;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * A static nested type, so it needs no enclosing OrderDetailBean; it is the element type of
     * processStatus and, unlike PaymentDetails, has a setter for each field.
     */
    public static class ProcessStatus {

        /**
         * Public int codes from -1 to 2 for callers; the int fields below start at 0, which
         * matches TYPE_COMPLETE rather than TYPE_WAIT.
         */
        public static final int TYPE_WAIT = -1;
        public static final int TYPE_COMPLETE = 0;
        public static final int TYPE_PROCESSING = 1;
        public static final int TYPE_FAIL = 2;

        private String status;
        private long time;
        private int timeType;
        private int type;
        private int tag;
        /**
         * A boolean with an is prefix, so its accessors are isLastItem() and setLastItem(...).
         */
        private boolean isLastItem;
        private String orderOld;
        /**
         * Starts false; it is read through isCanCancel and written through setCanCancel.
         */
        private boolean canCancel;

        public String getOrderOld() {
            return orderOld;
        }

        public String getStatus() {
            return status;
        }

        public int getTag() {
            return tag;
        }

        public long getTime() {
            return time;
        }

        public int getTimeType() {
            return timeType;
        }

        public int getType() {
            return type;
        }

        public boolean isCanCancel() {
            return canCancel;
        }

        public boolean isLastItem() {
            return isLastItem;
        }

        public void setCanCancel(boolean canCancel) {
            this.canCancel = canCancel;
        }

        public void setLastItem(boolean lastItem) {
            isLastItem = lastItem;
        }

        public void setOrderOld(String orderOld) {
            this.orderOld = orderOld;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setTimeType(int timeType) {
            this.timeType = timeType;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            // Prints every field except canCancel, quoting the two string values.
            return "ProcessStatus{" +
                    "status='" + status + '\'' +
                    ", time=" + time +
                    ", timeType=" + timeType +
                    ", type=" + type +
                    ", tag=" + tag +
                    ", isLastItem=" + isLastItem +
                    ", orderOld='" + orderOld + '\'' +
                    '}';
        }
    }

    /**
     * An inner, not static, class: each instance holds a reference to an enclosing
     * OrderDetailBean, so plain Java code can create one only as outer.new PaymentDetails(). It
     * has no setters, so no method here writes its fields.
     */
    public class PaymentDetails{
        private String realAmount;
        private String status;
        private String type;
        private String orderType;
        private String paytmName;
        private String paytmNo;
        private String serialNo;
        private String noNumber;

        public String getNoNumber() {
            return noNumber;
        }

        public String getOrderType() {
            return orderType;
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

        public String getSerialNo() {
            return serialNo;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        @Override
        public String toString() {
            // Prints all eight fields with each value quoted, so a null shows as null inside
            // quotes.
            return "PaymentDetails{" +
                    "realAmount='" + realAmount + '\'' +
                    ", status='" + status + '\'' +
                    ", type='" + type + '\'' +
                    ", orderType='" + orderType + '\'' +
                    ", paytmName='" + paytmName + '\'' +
                    ", paytmNo='" + paytmNo + '\'' +
                    ", serialNo='" + serialNo + '\'' +
                    ", noNumber='" + noNumber + '\'' +
                    '}';
        }
    }
}
