/*
 * Describes one selectable option. It holds a type key, label text, a selection flag and three
 * drawable IDs: one for the background and one each for the icon's normal and selected states.
 */
package com.brilaria.rubik.bean;

import androidx.annotation.DrawableRes;

public class OptionData {
    public String type;
    public String text;
    public boolean isSelect;
    @DrawableRes
    public int bgRes;
    @DrawableRes
    public int iconNormalRes;
    @DrawableRes
    public int iconSelectRes;

    public int getBgRes() {
        return bgRes;
    }

    public int getIconNormalRes() {
        return iconNormalRes;
    }

    public int getIconSelectRes() {
        return iconSelectRes;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBgRes(int bgRes) {
        this.bgRes = bgRes;
    }

    public void setIconNormalRes(int iconNormalRes) {
        this.iconNormalRes = iconNormalRes;
    }

    public void setIconSelectRes(int iconSelectRes) {
        this.iconSelectRes = iconSelectRes;
    }

    /**
     * This only flips the flag. A caller that picks between iconNormalRes and iconSelectRes must
     * read it again.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }
}
