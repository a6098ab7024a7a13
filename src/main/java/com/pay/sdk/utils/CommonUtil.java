package com.pay.sdk.utils;

public class CommonUtil {
    public static long lastCallTime = 0;

    // true when called again within 500 ms of the last accepted call
    public static synchronized boolean isDuplicateCall() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastCallTime < 500) {
            return true;
        }
        lastCallTime = currentTime;
        return false;
    }
}
