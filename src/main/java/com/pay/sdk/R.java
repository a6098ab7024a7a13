package com.pay.sdk;

public final class R {
    public static final class bool {
        public static int cashfree_pg_core_reporting_enabled = 2131034115;
    }

    public static final class color {
        public static int colorAccent = 2131099731;
        public static int colorPrimary = 2131099739;
        public static int colorPrimaryDark = 2131099740;
    }

    public static final class style {
        public static int AppTheme = 2131886090;
    }
}
