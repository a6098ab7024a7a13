/*
 * Carries a Firebase instance ID, a media source and a campaign string, plus a JSON array. They
 * are filled and read through plain setters and getters, with no checks.
 */
package com.brilaria.rubik.bean;

import org.json.JSONArray;

public class GTDSdkSuperProBean {

    private String firebaseInstanceId;
    private String mediaSource;
    private String campaign;
    private JSONArray functionArray;

    public String getCampaign() {
        return campaign;
    }

    public String getFirebaseInstanceId() {
        return firebaseInstanceId;
    }

    public JSONArray getFunctionArray() {
        return functionArray;
    }

    public String getMediaSource() {
        return mediaSource;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public void setFirebaseInstanceId(String firebaseInstanceId) {
        this.firebaseInstanceId = firebaseInstanceId;
    }

    /**
     * Keeps the passed array by reference, so later edits to that JSONArray show through
     * getFunctionArray.
     */
    public void setFunctionArray(JSONArray functionArray) {
        this.functionArray = functionArray;
    }

    public void setMediaSource(String mediaSource) {
        this.mediaSource = mediaSource;
    }
}
