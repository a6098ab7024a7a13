/*
 * Holds a user's KYC state in two nested parts. KycInfo carries name, mobile and an aadHeadNumber,
 * and KycPanInfo carries a PAN number, an image and a data link. These sit alongside prompt,
 * payOrder, userStatus, enforcePanImg and a request-success flag. levelOneIsEmpty and
 * levelTwoIsEmpty report whether each part is unfilled, and isShowTradeFloat joins the first check
 * with the prompt and payOrder flags. getKycInfo and getKycPanInfo store an empty object on first
 * call when none exists, so after they run the level checks test empty fields instead of null;
 * both cases still report empty.
 */
package com.brilaria.common.common_bean.common_user;

import android.text.TextUtils;

import com.brilaria.common.common_base.BaseBean;

public class UserKycInfoBean extends BaseBean {

    private KycInfo kycInfo;
    private KycPanInfo kycPanInfo;
    private boolean prompt;
    private boolean payOrder;
    private String userStatus;
    private boolean enforcePanImg;
    private boolean isRequestSuccess;

    /**
     * True only when prompt and payOrder are both true and level-one data is missing. For example,
     * prompt=true, payOrder=true and kycInfo null gives true, while payOrder=false gives false
     * whatever kycInfo holds. With &&, levelOneIsEmpty runs only once both flags pass.
     */
    public boolean isShowTradeFloat() {
        return isPrompt() && isPayOrder() && levelOneIsEmpty();
    }

    public boolean isRequestSuccess() {
        return isRequestSuccess;
    }

    public void setRequestSuccess(boolean requestSuccess) {
        isRequestSuccess = requestSuccess;
    }

    /**
     * Creates and keeps an empty KycInfo when none is stored, so the result is never null and
     * edits made through it stay in this bean.
     */
    public KycInfo getKycInfo() {
        if (kycInfo == null) {
            kycInfo = new KycInfo();
        }
        return kycInfo;
    }

    /**
     * Reads the kycInfo field directly rather than calling getKycInfo, so it never creates an
     * object. It uses the outer userStatus, not KycInfo's own. With "1", only name and mobile are
     * required; any other status, including null, also requires aadHeadNumber. For example, with
     * name and mobile set and aadHeadNumber empty, the result is false for "1" and true otherwise.
     */
    public boolean levelOneIsEmpty() {
        if (kycInfo == null) {
            return true;
        }
        if ("1".equals(userStatus)){
            return TextUtils.isEmpty(kycInfo.getName()) || TextUtils.isEmpty(kycInfo.getMobile());
        }else {
            return TextUtils.isEmpty(kycInfo.getName()) || TextUtils.isEmpty(kycInfo.getMobile()) || TextUtils.isEmpty(kycInfo.getAadHeadNumber());
        }
    }

    /**
     * Checks the field without creating it, and is true when kycPanInfo is null or its panNum is
     * null or empty; panImg and dataUrl play no part.
     */
    public boolean levelTwoIsEmpty() {
        if (kycPanInfo == null) {
            return true;
        }
        return TextUtils.isEmpty(kycPanInfo.getPanNum());
    }

    /**
     * Uses the same create-on-first-call rule as getKycInfo, so the result is never null.
     */
    public KycPanInfo getKycPanInfo() {
        if (kycPanInfo == null) {
            kycPanInfo = new KycPanInfo();
        }
        return kycPanInfo;
    }

    public void setKycInfo(KycInfo kycInfo) {
        this.kycInfo = kycInfo;
    }

    public void setKycPanInfo(KycPanInfo kycPanInfo) {
        this.kycPanInfo = kycPanInfo;
    }

    public boolean isPrompt() {
        return prompt;
    }

    public void setPrompt(boolean prompt) {
        this.prompt = prompt;
    }

    public boolean isPayOrder() {
        return payOrder;
    }

    public void setPayOrder(boolean payOrder) {
        this.payOrder = payOrder;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public boolean isEnforcePanImg() {
        return enforcePanImg;
    }

    public void setEnforcePanImg(boolean enforcePanImg) {
        this.enforcePanImg = enforcePanImg;
    }

    /**
     * The level-one record; its userStatus field is separate from the outer one that
     * levelOneIsEmpty reads.
     */
    public static class KycInfo {

        private long updateTime;
        private String aadHeadNumber;
        private String mobile;
        private int id;
        private String deleteFlag;
        private String userStatus;
        private String name;
        private long createTime;

        public String getAadHeadNumber() {
            return aadHeadNumber;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getDeleteFlag() {
            return deleteFlag;
        }

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public void setAadHeadNumber(String aadHeadNumber) {
            this.aadHeadNumber = aadHeadNumber;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDeleteFlag(String deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

    }

    /**
     * The level-two record; only panNum feeds levelTwoIsEmpty, and its other fields are simply
     * stored and returned here.
     */
    public static class KycPanInfo {

        private long updateTime;
        private String panNum;
        private int id;
        private String deleteFlag;
        private long userId;
        private String dataUrl;
        private String panImg;
        private long createTime;

        public long getCreateTime() {
            return createTime;
        }

        public String getDataUrl() {
            return dataUrl;
        }

        public String getDeleteFlag() {
            return deleteFlag;
        }

        public int getId() {
            return id;
        }

        public String getPanImg() {
            return panImg;
        }

        public String getPanNum() {
            return panNum;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public long getUserId() {
            return userId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDataUrl(String dataUrl) {
            this.dataUrl = dataUrl;
        }

        public void setDeleteFlag(String deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPanImg(String panImg) {
            this.panImg = panImg;
        }

        public void setPanNum(String panNum) {
            this.panNum = panNum;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

    }
}
