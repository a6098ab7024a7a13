/*
 * Checks a server time sent by the socket against the time SeverTimeMG keeps. If they differ by
 * more than a minute, it raises a flag and reports the gap. Otherwise it moves the stored time
 * base forward when the new value is later.
 */
package com.brilaria.rubik.activity.main;

import android.os.SystemClock;

import com.brilaria.rubik.util.SeverTimeMG;
import com.brilaria.rubik.util.event.EventMG;

    class WelcomeActivity$28 implements Runnable {

        public final long serverTime;

        public WelcomeActivity$28(long j) {
            this.serverTime = j;
        }

        @Override
        public final void run() {
            SeverTimeMG timeMG = SeverTimeMG.getInstance();
            long serverTime = this.serverTime;
            // A zero or negative server time is ignored.
            if (serverTime > 0L) {
                long localServerTime = timeMG.getServerTime();
                // If SeverTimeMG has no time yet (0), the drift check is skipped and the value is
                // taken as the first base.
                long checkTime = timeMG.getServerTime();
                if (checkTime != 0L) {
                    // subtractExact throws ArithmeticException on overflow. Example: a local time
                    // of 1,000,000 and an incoming 1,070,000 give a diff of -70,000, which is past
                    // the 60,000 ms limit.
                    long diff = Math.subtractExact(checkTime, serverTime);
                    // A drift of more than one minute is only flagged and reported
                    if (Math.abs(diff) > 60000L) {
                        timeMG.timeOffsetExceeded = true;
                        EventMG.getInstance().track("time_max_one_min", "socket_delay", "response",
                                "currentServerT:" + serverTime + ",localServerT:" + localServerTime + ",serverTime:" + timeMG.serverTimeBase
                                        + ",localSystemClockTime:" + timeMG.elapsedBase, (String) null);
                        return;
                    }
                }
                // The base only moves forward; an incoming time at or before the local time is
                // dropped. The new base pairs the server time with elapsedRealtime, so it keeps
                // counting across wall-clock changes.
                if (localServerTime < serverTime) {
                    timeMG.serverTimeBase = serverTime;
                    timeMG.elapsedBase = SystemClock.elapsedRealtime();
                }
            }
        }
    }
