package com.brilaria.rubik.bean;

/**
 * A language of the deposit guide: its name and flag image.
 */
public class DepositLanguageBean {

    private String title;

    private int imgId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }
}
