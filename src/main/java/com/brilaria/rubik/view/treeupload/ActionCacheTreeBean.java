/*
 * Serializable bean for one cached tree entry: its hash, creation time, JSON text, and the page
 * and parent page names it belongs to. The accessors only store and return values, with no checks,
 * so nulls pass through.
 */
package com.brilaria.rubik.view.treeupload;

import java.io.Serializable;

public class ActionCacheTreeBean implements Serializable {
    /**
     * The hash is held as a String here, while ActionTreeRData and the device upload path use int
     * hashes.
     */
    private String hashCode;
    private long create_time;
    private String cacheJsonString;
    private String pageName;
    private String parentPageName;

    public String getCacheJsonString() {
        return cacheJsonString;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getHashCode() {
        return hashCode;
    }

    public String getPageName() {
        return pageName;
    }

    public String getParentPageName() {
        return parentPageName;
    }

    public void setCacheJsonString(String cacheJsonString) {
        this.cacheJsonString = cacheJsonString;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setParentPageName(String parentPageName) {
        this.parentPageName = parentPageName;
    }
}
