/*
 * Plain mutable holder for one education video's four strings: each setter stores its argument as
 * given and each getter returns it, so every field is null until it is set.
 */
package com.brilaria.rubik.bean;

/**
 * An education video: title, the title shown, its length and address.
 */
public class EducationBean {

    /**
     * Kept apart from showTitle, and nothing links the two, so setting one leaves the other as it
     * was.
     */
    private String title;

    private String showTitle;

    private String time;

    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
