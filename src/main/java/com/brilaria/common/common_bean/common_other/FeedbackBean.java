/*
 * Holds one entry of a feedback thread: text, image URLs, user type, a real-name status, an
 * auto-response flag and an operator time in epoch milliseconds. getApplyTime turns that time into
 * a display string, and setApplyTime and setOperatorTime both write the same field.
 */
package com.brilaria.common.common_bean.common_other;

import com.brilaria.common.common_base.BaseBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FeedbackBean extends BaseBean {

    private String feedbackSubId;

    private int userType;

    /**
     * Starts at 1, so a bean never given a status reports 1 rather than 0.
     */
    private int realStatus = 1;//实名状态
    private boolean isAutoResponse;

    private String description;//内容描述

    private List<String> urls;//上传图片等

    private long operatorTime;//时间

    /**
     * Formats operatorTime in the device's default time zone with US digits; only positive times
     * are formatted.
     */
    public String getApplyTime() {
        if (operatorTime > 0) {
            return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US).format(new Date(operatorTime));
        }
        // Zero or negative times, including the unset default 0, yield the fixed text "00:00"
        // instead of an epoch date.
        return "00:00";
    }

    public void setApplyTime(long operatorTime) {
        this.operatorTime = operatorTime;
    }

    public boolean isAutoResponse() {
        return isAutoResponse;
    }

    public void setAutoResponse(boolean autoResponse) {
        isAutoResponse = autoResponse;
    }

    public String getDescription() {
        return description;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getFeedbackSubId() {
        return feedbackSubId;
    }

    public void setFeedbackSubId(String feedbackSubId) {
        this.feedbackSubId = feedbackSubId;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public void setOperatorTime(long operatorTime) {
        this.operatorTime = operatorTime;
    }

    public long getOperatorTime() {
        return operatorTime;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setRealStatus(int realStatus) {
        this.realStatus = realStatus;
    }

    public int getRealStatus() {
        return realStatus;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }
}
