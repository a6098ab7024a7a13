/*
 * Holds a user's KYC details and two flags, and derives from them whether the trade float should
 * show and which level of details is still missing. Level one is name plus phone, and level two is
 * the PAN number.
 */
package com.brilaria.common.common_bean.common_transaction;

import android.text.TextUtils;

import com.brilaria.common.common_base.BaseBean;

public class KycInfoBean extends BaseBean {
    private String fullName;//姓名
    private String mobilePhone;//手机号
    private String panCard;//pan卡号
    //payOrder：如果这个字段是true，必须弹框补全信息
    // prompt：如果这个字段true，同时payOrder存在值  且为true，显示悬浮框，否则不显示悬浮框
    private boolean payOrder;
    private boolean prompt;
    /**
     * Set only locally, and false until setRequestSuccess(true) is called.
     */
    private boolean isRequestSuccess;//用于记录是否请求接口成功过

    public String getFullName() {
        return fullName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getPanCard() {
        return panCard;
    }

    public boolean isPayOrder() {
        return payOrder;
    }

    public boolean isPrompt() {
        return prompt;
    }

    public boolean isRequestSuccess() {
        return isRequestSuccess;
    }

    /**
     * Example: with prompt and payOrder both true, fullName "A" and mobilePhone null give true;
     * once both name and phone are non-empty it returns false whatever the flags.
     */
    public boolean isShowTradeFloat(){
        return isPrompt() && isPayOrder() && levelOneIsEmpty();
    }

    public boolean levelOneIsEmpty(){
        // TextUtils.isEmpty treats null and "" as empty, but a string of spaces counts as filled.
        return TextUtils.isEmpty(fullName) || TextUtils.isEmpty(mobilePhone);
    }
    public boolean levelTwoIsEmpty(){
        return TextUtils.isEmpty(panCard);
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPanCard(String panCard) {
        this.panCard = panCard;
    }

    public void setPayOrder(boolean payOrder) {
        this.payOrder = payOrder;
    }

    public void setPrompt(boolean prompt) {
        this.prompt = prompt;
    }

    public void setRequestSuccess(boolean requestSuccess) {
        isRequestSuccess = requestSuccess;
    }

}
