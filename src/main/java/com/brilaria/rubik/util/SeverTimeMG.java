package com.brilaria.rubik.util;

import android.os.SystemClock;

/**
 * @Description:  服务器时间
 */
public class SeverTimeMG {
    /**
     *  服务器时间基准
     */
    public long serverTimeBase;

    //记录同步时刻的 elapsedRealtime,
    public long elapsedBase;

    public boolean timeSynced;

    public boolean timeSyncing;

    // Set when a server time disagrees with the current estimate by more than a minute.
    public boolean timeOffsetExceeded;
    // Set once a socket price lagging the server time by more than 5 s has been reported.
    public boolean delayReported;
    public static SeverTimeMG instance;

    public static SeverTimeMG getInstance() {
        if(instance == null) {
            instance = new SeverTimeMG();
            instance.serverTimeBase = 0;
            instance.elapsedBase    = 0;
        }
        return instance;
    }

    /**
     * Syncs to a server time (epoch ms) read now.
     */
    public void setServerTime(long serverTime) {
        serverTimeBase = serverTime;
        elapsedBase = SystemClock.elapsedRealtime();
        timeSynced = true;
    }

    /**
     * 获取当前预估的服务器时间（毫秒）
     */
    public long getServerTime() {
        // A base of 0 means not synced, and callers get 0 rather than an estimate.
        if (serverTimeBase == 0) return 0;//未同步

        // elapsedRealtime keeps counting in sleep and ignores device clock changes. For example,
        // base 1,000,000 plus 5,000 ms elapsed gives 1,005,000.
        long elapsed = SystemClock.elapsedRealtime() - elapsedBase;
        return serverTimeBase + elapsed;
    }
}
