package com.brilaria.common.common_bean.common_user;

import com.brilaria.common.common_base.BaseBean;

/**
 * A service upgrade notice: its begin and end (seconds, as text), title and message, and the time text shown.
 */
public class ServiceUpgradeModel extends BaseBean {
    private String begin;
    private String end;
    private String title;
    private String msg;
    private String showTime;

    public String getBegin() {
        return begin;
    }

    public String getEnd() {
        return end;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }
}
