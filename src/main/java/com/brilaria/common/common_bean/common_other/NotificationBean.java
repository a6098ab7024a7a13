/*
 * Holds one notification with id, title, content, status flags and epoch-millisecond times, plus
 * two UI states: a fold flag starting true and an expand state starting at -1. getCreateTime turns
 * createTime into a country-dependent display string; the other members store and return values as
 * set.
 */
package com.brilaria.common.common_bean.common_other;

import com.brilaria.common.common_base.BaseBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.DataTimeFormat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NotificationBean extends BaseBean {

    /**
     * Notification ID
     */
    private String id;
    /**
     * Title
     */
    private String title;
    /**
     * Content
     */
    private String content;
    /**
     * UI fold/unfold flag
     */
    private boolean isFold = true;
    /**
     * Send status
     */
    private int sendStatus;
    /**
     * Creation time
     */
    private long createTime;
    /**
     * Update time
     */
    private long updateTime;
    /**
     * Delete flag
     */
    private int deleteflag;
    /**
     * Template ID
     */
    private int templateId;

    /**
     * 默认-1：不确认  0：不用展开  1：需要展开
     */
    private int isNeedExpand = -1;

    public String getContent() {
        return content;
    }

    /**
     * Builds the display time from createTime (epoch millis) in the device time zone. Egypt gets a
     * "MM-dd" date. Other countries use DataTimeFormat.formatDayMonth for the date part. A createTime of 0
     * still formats, as the epoch.
     */
    public String getCreateTime(String countryValue) {
        if (CountryConstant.EGYPT.getCountry().equals(countryValue)) {
            // Formats the same Date twice with separate patterns joined by a space; with
            // createTime 0 and a UTC device zone this gives "01-01 12:00 AM", since hh runs 1 to
            // 12 and the epoch is midnight.
            return new SimpleDateFormat("MM-dd", Locale.US).format(new Date(createTime)) + " " + new SimpleDateFormat("hh:mm a", Locale.US).format(new Date(createTime));
        }
        // Only the date part differs from the Egypt branch; the "hh:mm a" time with US AM/PM
        // markers is the same in both.
        return DataTimeFormat.formatDayMonth(createTime) + " " + new SimpleDateFormat("hh:mm a", Locale.US).format(new Date(createTime));
    }

    public int getDeleteflag() {
        return deleteflag;
    }

    public String getId() {
        return id;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isFold() {
        return isFold;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeleteflag(int deleteflag) {
        this.deleteflag = deleteflag;
    }

    /**
     * Only changes the UI flag; no other field depends on it.
     */
    public void setFold(boolean fold) {
        isFold = fold;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns the raw int state, not a boolean, so callers test it against -1, 0 and 1 rather than
     * for truth.
     */
    public int isNeedExpand() {
        return isNeedExpand;
    }

    /**
     * Accepts any int without checking it against the three documented states.
     */
    public void setNeedExpand(int needExpand) {
        isNeedExpand = needExpand;
    }

    /**
     * Prints createTime and updateTime as raw milliseconds, not the formatted text from
     * getCreateTime.
     */
    @Override
    public String toString() {
        return "NotificationBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", isFold=" + isFold +
                ", sendStatus=" + sendStatus +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", deleteflag=" + deleteflag +
                ", templateId=" + templateId +
                ", isNeedExpand=" + isNeedExpand +
                '}';
    }
}
