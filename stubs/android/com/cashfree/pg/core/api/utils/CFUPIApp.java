/* Stand-in for the Cashfree PG SDK (core), which no registry here serves: an installed UPI app. */
package com.cashfree.pg.core.api.utils;

public class CFUPIApp {
    private final String appId;
    private final String displayName;
    private final String base64Icon;

    public CFUPIApp(String appId, String displayName, String base64Icon) {
        this.appId = appId;
        this.displayName = displayName;
        this.base64Icon = base64Icon;
    }

    /** The app's package name. */
    public String getAppId() {
        return appId;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The app icon as base64 PNG, "" when it cannot be drawn. */
    public String getBase64Icon() {
        return base64Icon;
    }
}
