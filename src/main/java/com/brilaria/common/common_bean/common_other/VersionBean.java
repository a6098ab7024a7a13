/*
 * Holds app version data read via Gson: download URL, force flag, title, content, version and
 * source, all as strings. Only the title lacks a setter, and getTitle returns the versionTitle
 * field.
 */
package com.brilaria.common.common_bean.common_other;

import com.google.gson.annotations.SerializedName;
import com.brilaria.common.common_base.BaseBean;

public class VersionBean extends BaseBean {

    @SerializedName("downloadUrl")
    private String downloadUrl;
    /**
     * Kept as a String, so callers compare its text rather than read a boolean.
     */
    @SerializedName("force")
    private String force;
    /**
     * Has no SerializedName, so Gson maps it from its field name versionTitle; renaming it changes
     * the JSON key it reads.
     */
    private String versionTitle;
    @SerializedName("versionContent")
    private String versionContent;
    @SerializedName("version")
    private String version;
    @SerializedName("source")
    private String source;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getForce() {
        return force;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return versionTitle;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionContent() {
        return versionContent;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForce(String force) {
        this.force = force;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionContent(String versionContent) {
        this.versionContent = versionContent;
    }

    /**
     * Leaves out versionTitle, so logged output shows no title.
     */
    @Override
    public String toString() {
        return "VersionDataBean{" +
                "downloadUrl='" + downloadUrl + '\'' +
                ", force='" + force + '\'' +
                ", versionContent='" + versionContent + '\'' +
                ", version='" + version + '\'' +
                ", source='" + source + '\'' +
                '}';
    }
}
