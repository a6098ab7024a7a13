/*
 * Carries a description string and five long time values (code, interface, start, sub and step),
 * each with a plain getter and setter. No method in this class computes one value from another.
 */
package com.brilaria.common.common_bean.common_user;

import com.brilaria.common.common_base.BaseBean;

public class RemarkBean extends BaseBean {

    private String des;
    /**
     * Every long defaults to 0 until set, and this class fixes no unit for them.
     */
    private long codeTime;
    private long interFaceTime;
    private long startTime;
    private long subTime;
    private long stepTime;

    public long getCodeTime() {
        return codeTime;
    }

    public String getDes() {
        return des;
    }

    public long getInterFaceTime() {
        return interFaceTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getStepTime() {
        return stepTime;
    }

    public long getSubTime() {
        return subTime;
    }

    public void setCodeTime(long codeTime) {
        this.codeTime = codeTime;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setInterFaceTime(long interFaceTime) {
        this.interFaceTime = interFaceTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStepTime(long stepTime) {
        this.stepTime = stepTime;
    }

    public void setSubTime(long subTime) {
        this.subTime = subTime;
    }
}
