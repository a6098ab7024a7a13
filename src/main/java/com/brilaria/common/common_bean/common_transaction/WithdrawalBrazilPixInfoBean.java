/*
 * Holds one withdrawal destination that pairs bank-account details with a pix type and pix key, as
 * a mutable bean whose only logic is a null-guarding getter. Gson maps the tagged fields from the
 * JSON keys named in @SerializedName and the untagged ones by its naming policy. The getters and
 * setters otherwise pass every field through unchanged. No validation ties the fields together, so
 * a caller may set a pix key without a type or leave account fields null.
 */
package com.brilaria.common.common_bean.common_transaction;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class WithdrawalBrazilPixInfoBean {

    /**
     * Stored under the JSON key documentId, not cpf, so the tag and not the field name fixes the
     * wire format; the same applies to the other tagged fields whose names differ from their keys.
     */
    @SerializedName("documentId")
    private String cpf;
    @SerializedName("bankAccountNumber")
    private String bankNumber;
    @SerializedName("bankAccountType")
    private String bankAccountType;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile")
    private String mobilePhone;
    @SerializedName("holderName")
    private String bankHolderName;
    @SerializedName("bankBranchNumber")
    private String branchNumber;
    @SerializedName("bankName")
    private String bankName;
    @SerializedName("bankCode")
    private String bankCode;
    @SerializedName("bankAccountDigit")
    private String bankAccountDigit;
    @SerializedName("bankBranchName")
    private String bankBranchName;
    /**
     * Untagged, like pixType, pixKey, withDrawableValue and bonusAmount, so their JSON keys follow
     * the Gson naming policy, by default the field names; renaming one of these fields changes the
     * key it matches.
     */
    private String serviceFee;
    @SerializedName("collectionAccountType")
    private String collectionAccountType;
    /**
     * A long, so an absent key leaves 0 rather than null.
     */
    @SerializedName("collectionAccountId")
    private long collectionAccountId;
    private String pixType;
    private String pixKey;
    @SerializedName("ifscCode")
    private String ifscCode;
    private String withDrawableValue;
    private String bonusAmount;

    /**
     * Gson sets the field directly, not via setActivate; with the key absent it stays false.
     */
    @SerializedName("isActivate")
    private boolean isActivate;

    public String getBankAccountDigit() {
        return bankAccountDigit;
    }

    public String getBankAccountType() {
        return bankAccountType;
    }

    public String getBankBranchName() {

        // Returns "" for both null and an empty value, so a caller can append it without a null
        // check; any other value, such as "Main", comes back unchanged.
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

    public String getIfscCode() {
        return ifscCode;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getPixKey() {
        return pixKey;
    }

    public String getPixType() {
        return pixType;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getWithDrawableValue() {
        return withDrawableValue;
    }


    public boolean isActivate() {
        return isActivate;
    }

    public void setActivate(boolean activate) {
        isActivate = activate;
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

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPixKey(String pixKey) {
        this.pixKey = pixKey;
    }

    /**
     * Stored as given with no check against pixKey; the pair is only consistent if callers set
     * both.
     */
    public void setPixType(String pixType) {
        this.pixType = pixType;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setWithDrawableValue(String withDrawableValue) {
        this.withDrawableValue = withDrawableValue;
    }



}
