/*
 * Holds a user's identity data (CPF value, name, id, document type, status and a CPF verification
 * flag) and derives display and editing decisions from it. canEdit, hasData and needCpf each test
 * stored fields. showCpf and showName return a dash placeholder for missing text, so views always
 * receive a non-null string.
 */
package com.brilaria.common.common_bean.common_user;

import android.text.TextUtils;

import com.brilaria.common.common_base.BaseBean;

public class PersonalDataBean extends BaseBean {
    private String userCpf;
    private String userStatus;
    private String userName;
    private String userId;
    private String documentType;
    private int cpfVerify;

    /**
     * Editable when userStatus is null, empty or exactly "00", and not for any other status such
     * as "01". The isEmpty test runs first, so equals is never called on a null status.
     */
    public boolean canEdit() {
        return TextUtils.isEmpty(userStatus) || userStatus.equals("00");
    }

    public int getCpfVerify() {
        return cpfVerify;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getUserCpf() {
        return userCpf;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserStatus() {
        return userStatus;
    }

    /**
     * True only when both userName and userCpf are non-empty; one missing field is enough to
     * return false.
     */
    public boolean hasData() {
        return !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userCpf);
    }

    /**
     * Only the value 1 means true; 0 and every other number give false.
     */
    public boolean needCpf() {
        return cpfVerify == 1;
    }

    public void setCpfVerify(int cpfVerify) {
        this.cpfVerify = cpfVerify;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setUserCpf(String userCpf) {
        this.userCpf = userCpf;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }


    /**
     * Returns the placeholder "——" for a null or empty userCpf, and otherwise the stored value
     * unchanged.
     */
    public String showCpf() {
        if (TextUtils.isEmpty(userCpf)) {
            return "——";
        } else {
            return userCpf;
        }
    }

    /**
     * Applies the same placeholder rule as showCpf, but to userName.
     */
    public String showName() {
        if (TextUtils.isEmpty(userName)) {
            return "——";
        } else {
            return userName;
        }
    }
}
