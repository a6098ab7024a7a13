/*
 * Plain holder for one selectable entry: string ids, a display name, an icon name and a base64Icon
 * string, plus an int id, an int sourceId and a selection flag. Each field has a matching getter
 * and setter with no added logic.
 */
package com.brilaria.common.common_bean.common_transaction;

public class PKRPriorityModel {
    private String appId;
    /**
     * Both int ids read 0 until set.
     */
    private int sourceId;
    private String displayName;
    private String iconName;
    private String base64Icon;

    private int id;
    /**
     * Starts false; following the is-prefixed field name, the accessors are isSelected() and
     * setSelected(...).
     */
    private boolean isSelected;

    public String getAppId() {
        return appId;
    }

    public String getBase64Icon() {
        return base64Icon;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getIconName() {
        return iconName;
    }

    public int getId() {
        return id;
    }

    public int getSourceId() {
        return sourceId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBase64Icon(String base64Icon) {
        this.base64Icon = base64Icon;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }
}
