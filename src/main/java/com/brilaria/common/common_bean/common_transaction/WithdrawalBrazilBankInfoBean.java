/*
 * Holds one bank-type withdrawal destination as a mutable bean whose only logic is a null-guarding
 * getter for the branch name. Gson fills the tagged fields from the JSON keys named in their
 * @SerializedName tags, so those tags, not the Java names, fix the wire format. Untagged fields,
 * including the balance and restriction objects, follow the Gson naming policy. Nothing here
 * validates or links the fields, so callers keep them consistent.
 */
package com.brilaria.common.common_bean.common_transaction;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.brilaria.common.common_bean.common_user.BalanceBean;

/**
 *   des:提现类型
 */
public class WithdrawalBrazilBankInfoBean {

    /**
     * No tag, so its JSON key follows the Gson naming policy, which by default is the field name;
     * because it is a long, it stays 0 when the key is absent.
     */
    private long id;
    /**
     * The implicit no-argument constructor sets this value, and Gson also uses that constructor,
     * so a new bean or one parsed from JSON without this key still holds it; a present JSON key or
     * setWalletAccountType replaces it, null included.
     */
    private String walletAccountType="EASYPAISA";
    private String withDrawableValue;
    private BalanceBean balanceBean;
    private String bonusAmount;
    private String serviceFee;

    @SerializedName("bankCode")
    private String bankCode;
    @SerializedName("bankName")
    private String bankName;
    @SerializedName("holderName")
    private String bankHolderName;
    /**
     * The field name differs from its key documentId, so renaming the field stays local but
     * editing the tag changes the wire format; holderName, mobile and the other mismatched keys
     * below work the same way.
     */
    @SerializedName(value = "documentId")
    private String cpf;
    @SerializedName(value = "mobile")
    private String mobilePhone;
    @SerializedName(value = "bankAccountNumber")
    private String bankNumber;
    @SerializedName(value = "bankBranchNumber")
    private String branchNumber;
    @SerializedName("bankBranchName")
    private String bankBranchName;
    @SerializedName(value = "ifscCode")
    private String ifscCode;
    @SerializedName(value = "bankAccountType")
    private String bankAccountType;
    @SerializedName(value = "bankAccountDigit")
    private String bankAccountDigit;
    @SerializedName("email")
    private String email;
    @SerializedName(value = "collectionAccountType")
    private String collectionAccountType;
    /**
     * Primitive, so an absent key reads as 0 and cannot be told apart from a real zero.
     */
    @SerializedName(value = "collectionAccountId")
    private long collectionAccountId;

    /**
     * Gson reads and writes this field directly, not through isActivate or setActivate, and it
     * stays false when the key is absent.
     */
    @SerializedName(value = "isActivate")
    private boolean isActivate;
    private boolean chooseDefault;

    /**
     * Null until set or parsed from a matching key, so callers of getTransactionRestrictionsBean
     * must handle null.
     */
    private TransactionRestrictionsBean transactionRestrictionsBean;

    public BalanceBean getBalanceBean() {
        return balanceBean;
    }

    public String getBankAccountDigit() {
        return bankAccountDigit;
    }

    public String getBankAccountType() {
        return bankAccountType;
    }

    public String getBankBranchName() {

        // TextUtils.isEmpty is true for null and for a zero-length string, so this getter never
        // returns null: null and "" both give "", while "Main" comes back unchanged; the other
        // getters return their fields as stored, null included.
        return TextUtils.isEmpty(bankBranchName) == true ? "" : bankBranchName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankHolderName() {
        return bankHolderName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public String getBonusAmount() {
        return bonusAmount;
    }

    public String getBranchNumber() {
        return branchNumber;
    }

    public long getCollectionAccountId() {
        return collectionAccountId;
    }

    public String getCollectionAccountType() {
        return collectionAccountType;
    }

    public String getCpf() {
        return cpf;
    }

    public String getEmail() {
        return email;
    }

    public long getId() {
        return id;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public TransactionRestrictionsBean getTransactionRestrictionsBean() {
        return transactionRestrictionsBean;
    }

    public String getWalletAccountType() {
        return walletAccountType;
    }

    public String getWithDrawableValue() {
        return withDrawableValue;
    }

    public boolean isActivate() {
        return isActivate;
    }

    public boolean isChooseDefault() {
        return chooseDefault;
    }

    public void setActivate(boolean activate) {
        isActivate = activate;
    }

    public void setBalanceBean(BalanceBean balanceBean) {
        this.balanceBean = balanceBean;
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

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankHolderName(String bankHolderName) {
        this.bankHolderName = bankHolderName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public void setBonusAmount(String bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public void setBranchNumber(String branchNumber) {
        this.branchNumber = branchNumber;
    }

    public void setChooseDefault(boolean chooseDefault) {
        this.chooseDefault = chooseDefault;
    }

    public void setCollectionAccountId(long collectionAccountId) {
        this.collectionAccountId = collectionAccountId;
    }

    public void setCollectionAccountType(String collectionAccountType) {
        this.collectionAccountType = collectionAccountType;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setTransactionRestrictionsBean(TransactionRestrictionsBean transactionRestrictionsBean) {
        this.transactionRestrictionsBean = transactionRestrictionsBean;
    }

    public void setWalletAccountType(String walletAccountType) {
        this.walletAccountType = walletAccountType;
    }

    public void setWithDrawableValue(String withDrawableValue) {
        this.withDrawableValue = withDrawableValue;
    }
}
