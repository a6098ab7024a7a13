/*
 * Keeps one user's collection bank account as a mutable record: holder and document details, bank
 * and region codes and names, withdrawal channel, currency, mobile, birthday and address, plus an
 * edit flag and an activation flag. Every member is a plain getter or setter over one field, so
 * nothing is validated, parsed or derived here. Codes, numbers and dates stay exactly as the
 * strings that were set.
 */
package com.brilaria.common.common_bean.common_transaction;

/**
 * The class declares no constructor, so the implicit no-argument one leaves every String null and
 * both flags false until a setter runs.
 */
public class BankAccountInfo {

    // 收款账号 ID  String
    private String collectionAccountId;
    // 用户ID  String
    private String userId;
    // 卡号  String
    private String bankAccountNumber;
    // 户主名称  String
    private String holderName;
    // 账户类型  String
    private String collectionAccountType;
    // 证件类型  String
    private String documentType;
    // 证件号码  String
    private String documentId;
    // 取款渠道  String
    private String withdrawChannel;
    // 银行名称  String
    private String bankName;
    // 银行代码  String
    private String bankCode;
    // 手机号  String
    private String mobile;
    // 币种类型  String
    private String currencyType;
    // 省份码  String
    private String provinceCode;
    // 省份名称  String
    private String provinceName;
    // 城市码  String
    private String cityCode;
    // 城市名称  String
    private String cityName;
    // 出生日期  String
    private String userBirthday;
    // 地址  String
    private String userAddress;
    // 是否为编辑  Boolean
    private boolean editor;
    // 是否激活  Boolean
    private boolean isActivate;

    /**
     * The card number is held as text, so leading zeros and any separators survive; no numeric
     * conversion or masking happens here.
     */
    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Returns null for an account that has not yet been given an id through
     * setCollectionAccountId.
     */
    public String getCollectionAccountId() {
        return collectionAccountId;
    }

    public String getCollectionAccountType() {
        return collectionAccountType;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getUserAddress() {
        return userAddress;
    }

    /**
     * The birthday is free text, not a date type; callers that compare or format it must parse it
     * themselves.
     */
    public String getUserBirthday() {
        return userBirthday;
    }

    public String getUserId() {
        return userId;
    }

    public String getWithdrawChannel() {
        return withdrawChannel;
    }


    /**
     * Reads the isActivate field; with setActivate this forms a bean property named activate,
     * while the field keeps the is prefix.
     */
    public boolean isActivate() {
        return isActivate;
    }

    /**
     * A primitive, so it reads false rather than null before setEditor is called.
     */
    public boolean isEditor() {
        return editor;
    }

    /**
     * The parameter lacks the is prefix, so it cannot shadow the field and the assignment needs no
     * this qualifier.
     */
    public void setActivate(boolean activate) {
        isActivate = activate;
    }

    /**
     * Setters store the given reference as is, including null or empty strings, with no trimming
     * or format check.
     */
    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCollectionAccountId(String collectionAccountId) {
        this.collectionAccountId = collectionAccountId;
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

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setEditor(boolean editor) {
        this.editor = editor;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWithdrawChannel(String withdrawChannel) {
        this.withdrawChannel = withdrawChannel;
    }
}
