package com.brilaria.rubik.bean;

/**
 * A question and answer of the deposit help list; select marks the expanded one.
 */
public class DepositHelpBean {

    private String title;

    private String content;

    private boolean select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
