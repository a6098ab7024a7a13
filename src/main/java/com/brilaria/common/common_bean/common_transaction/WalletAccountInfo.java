/*
 * Describes a wallet account: holder identity, document, contact and address details, location
 * codes, the withdraw channel, and two boolean flags. All state is private with a plain getter and
 * setter for each field, and nothing derived is computed.
 */
package com.brilaria.common.common_bean.common_transaction;

public class WalletAccountInfo{

    /**
     * cityCode, cityName, provinceCode and provinceName use the same four names as StateCityBean,
     * so values can be moved between the two classes field by field.
     */
    private String cityCode;
    private String cityName;
    private String collectionAccountId;
    private String collectionAccountType;
    private String currencyType;
    private String documentId;
    private String documentType;
    /**
     * editor is a primitive boolean, so it reads false unless set; its getter is isEditor.
     */
    private boolean editor;
    private String holderName;
    private String mobile;
    private String provinceCode;
    private String provinceName;
    private String userAddress;
    /**
     * userBirthday is kept as a plain string; no date parsing or format check happens here.
     */
    private String userBirthday;
    /**
     * userId is a String here, unlike the long userId in TransactionRestrictionsBean, so
     * converting between them needs an explicit parse.
     */
    private String userId;
    /**
     * withdrawChannel and withdrawChannelName are separate strings; nothing here keeps them
     * consistent.
     */
    private String withdrawChannel;
    private String withdrawChannelName;
    /**
     * The field is named isActivate and its accessors are isActivate and setActivate. If this
     * class is read with Gson's default naming, the JSON key must be isActivate, not activate.
     */
    private boolean isActivate;


    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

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

    public String getUserBirthday() {
        return userBirthday;
    }

    public String getUserId() {
        return userId;
    }

    public String getWithdrawChannel() {
        return withdrawChannel;
    }

    public String getWithdrawChannelName() {
        return withdrawChannelName;
    }

    public boolean isEditor() {
        return editor;
    }

    public boolean isActivate() {
        return isActivate;
    }

    public void setActivate(boolean activate) {
        isActivate = activate;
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

    public void setWithdrawChannelName(String withdrawChannelName) {
        this.withdrawChannelName = withdrawChannelName;
    }
}
