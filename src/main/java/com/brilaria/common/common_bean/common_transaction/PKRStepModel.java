/*
 * Holds one step entry: an appId, a step label, its content text and two int ids, each with a
 * plain getter and setter.
 */
package com.brilaria.common.common_bean.common_transaction;

public class PKRStepModel {
    private String appId;
    private String step;
    private String stepContent;
    /**
     * Both ids are ints that read 0 until set; nothing here checks their range or whether they
     * match anything.
     */
    private int stepIconId;
    private int stepSmallId;

    public String getAppId() {
        return appId;
    }

    public String getStep() {
        return step;
    }

    public String getStepContent() {
        return stepContent;
    }

    public int getStepIconId() {
        return stepIconId;
    }

    public int getStepSmallId() {
        return stepSmallId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setStepContent(String stepContent) {
        this.stepContent = stepContent;
    }

    public void setStepIconId(int stepIconId) {
        this.stepIconId = stepIconId;
    }

    public void setStepSmallId(int stepSmallId) {
        this.stepSmallId = stepSmallId;
    }
}
