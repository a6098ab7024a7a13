/*
 * Holds text content with two image references: a string ID and an int ID, set and read through
 * plain accessors.
 */
package com.brilaria.rubik.bean;

public class TicketRejectedEntity {
    private String imgId;
    private String content;
    /**
     * Unlike imgId, this is an int, and it stays 0 until set.
     */
    private int defaultImgId;

    public String getContent() {
        return content;
    }

    public int getDefaultImgId() {
        return defaultImgId;
    }

    public String getImgId() {
        return imgId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDefaultImgId(int defaultImgId) {
        this.defaultImgId = defaultImgId;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }
}
