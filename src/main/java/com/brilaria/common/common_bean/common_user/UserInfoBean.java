/*
 * Holds a user's account profile: id, account number, name, country, version, device, registration
 * time, level, verification state, email, login type, source, language and avatar link, plus a
 * password and a token. Most fields map to JSON keys of the same name through SerializedName.
 * isSimulation, token and groupTypeList carry no annotation, so Gson matches them by their field
 * names. isVerifyed, source and headIconUrl have getters but no setters here.
 */
package com.brilaria.common.common_bean.common_user;

import com.google.gson.annotations.SerializedName;
import com.brilaria.common.common_base.BaseBean;

import java.util.List;

public class UserInfoBean extends BaseBean {

    // 用户ID
    @SerializedName("userId")
    private long userId;
    // 账号
    @SerializedName("accountNumber")
    private String accountNumber;
    // 昵称
    @SerializedName("name")
    private String name;
    // 国家
    @SerializedName("country")
    private String country;
    // 版本
    @SerializedName("version")
    private String version;
    // 设备
    @SerializedName("deviceId")
    private String deviceId;
    // 注册时间
    @SerializedName("registTimestamp")
    private long registTimestamp;
    /**
     * Starts true, so a new bean reports simulation mode until setSimulation(false) is called.
     */
    private boolean isSimulation = true;
    @SerializedName("simulationAmount")
    private String simulationAmount;
    // 密码
    @SerializedName("password")
    private String password;
    /**
     * Has no SerializedName; in this class it is read and written only through getToken and
     * setToken.
     */
    private String token;
    @SerializedName("userLevel")
    private String userLevel;
    // 是否认证
    @SerializedName("isVerifyed")
    private String isVerifyed;
    @SerializedName("email")
    private String email;

    public String getIsVerifyed() {
        return isVerifyed;
    }

    /**
     * Returns the stored list reference, so changes to it show in the bean.
     */
    public List<FunctionGroupBean> getGroupTypeList() {
        return groupTypeList;
    }

    public void setGroupTypeList(List<FunctionGroupBean> groupTypeList) {
        this.groupTypeList = groupTypeList;
    }

    /**
     * Without SerializedName, the JSON key is the field name groupTypeList; each entry pairs a
     * type with a functionCode.
     */
    private List<FunctionGroupBean> groupTypeList;

    // 登录方式
    @SerializedName("fbLoginType")
    private String fbLoginType;
    // 来源
    @SerializedName("source")
    private String source;
    // 语言
    @SerializedName("language")
    private String language;
    // 头像URl
    @SerializedName("headIconUrl")
    private String headIconUrl;

    public String getFbLoginType() {
        return fbLoginType;
    }

    public void setFbLoginType(String fbLoginType) {
        this.fbLoginType = fbLoginType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSource() {
        return source;
    }

    public String getLanguage() {
        return language;
    }

    public String getHeadIconUrl() {
        return headIconUrl;
    }


    public long getUserId() {
        return userId;
    }

    /**
     * userId is a long here, while BalanceBean and PersonalDataBean keep userId as a string, so
     * moving ids between them needs a conversion.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public long getRegistTimestamp() {
        return registTimestamp;
    }

    public void setRegistTimestamp(long registTimestamp) {
        this.registTimestamp = registTimestamp;
    }

    public boolean isSimulation() {
        return isSimulation;
    }

    public void setSimulation(boolean simulation) {
        this.isSimulation = simulation;
    }

    public String getSimulationAmount() {
        return simulationAmount;
    }

    public void setSimulationAmount(String simulationAmount) {
        this.simulationAmount = simulationAmount;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserLevel() {
        return userLevel;
    }

    /**
     * Stores the level as a string, whereas MembershipGradeBean holds its userLevel as an int.
     */
    public void setUserLevel(String level) {
        this.userLevel = level;
    }

    /**
     * The only setter among language, source and headIconUrl.
     */
    public void setLanguage(String language) {
        this.language = language;
    }

}
