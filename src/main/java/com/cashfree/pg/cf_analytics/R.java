package com.cashfree.pg.cf_analytics;

public final class R {
    public static final class bool {
        public static int cashfree_pg_core_reporting_enabled = 2131034115;
    }
}
