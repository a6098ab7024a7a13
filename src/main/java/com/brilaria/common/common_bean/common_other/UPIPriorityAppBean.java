/*
 * Describes one UPI app option with its ids, package and activity names, Base64 icon and three UI
 * flags for selected, queried and disabled. copy pulls a subset of fields from another bean, and
 * the nested comparator orders lists by the disabled flag alone.
 */
package com.brilaria.common.common_bean.common_other;

import com.brilaria.common.common_base.BaseBean;

import java.util.Comparator;

public class UPIPriorityAppBean extends BaseBean {

    private String appId;

    private String displayName;

    private String packageName;

    private int sourceId;

    private boolean isSelect;

    private boolean isQuery;

    private boolean isDisable;

    private String base64Icon;

    private String upiActivityName;

    /**
     * Overwrites only appId, base64Icon, displayName and sourceId; packageName, upiActivityName
     * and the three flags keep this bean's values. A null data throws NullPointerException on the
     * first getter call.
     */
    public void copy(UPIPriorityAppBean data) {
        this.appId = data.getAppId();
        this.base64Icon = data.getBase64Icon();
        this.displayName = data.getDisplayName();
        this.sourceId = data.getSourceId();
    }

    public boolean isQuery() {
        return isQuery;
    }

    public void setQuery(boolean query) {
        isQuery = query;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getBase64Icon() {
        return base64Icon;
    }

    public void setBase64Icon(String base64Icon) {
        this.base64Icon = base64Icon;
    }

    public String getUpiActivityName() {
        return upiActivityName;
    }

    public void setUpiActivityName(String upiActivityName) {
        this.upiActivityName = upiActivityName;
    }

    public boolean isDisable() {
        return isDisable;
    }

    public void setDisable(boolean disable) {
        isDisable = disable;
    }

    /**
     * Keeps the apps in their order, the disabled ones after the others.
     */
    public static class UPIIntentPriorityComparator implements Comparator<UPIPriorityAppBean> {
        @Override
        public int compare(UPIPriorityAppBean a, UPIPriorityAppBean b) {
            // Boolean.compare orders false before true, so an enabled app against a disabled one
            // gives a negative result and two apps with the same flag give 0, leaving their
            // relative order to a stable sort such as List.sort.
            return Boolean.compare(a.isDisable(), b.isDisable());
        }
    }
}
