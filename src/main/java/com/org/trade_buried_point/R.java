package com.org.trade_buried_point;

public final class R {
    private R() {}
}
