/*
 * Lazily creates one shared bridge that builds transaction ids from a ten-digit device-id hash
 * prefix, the current millisecond time and a five-digit sequence number.
 */
package com.brilaria.common;

import android.text.TextUtils;

import com.brilaria.common.lang.StringInfoTools;
import com.brilaria.rubik.activity.main.WelcomeActivity;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public class CommonLibraryBridge {

    public static volatile CommonLibraryBridge instance;

    public AtomicLong sequence = new AtomicLong(1);

    public String transactionPrefix;
    public WelcomeActivity welcomeActivity;

    private CommonLibraryBridge() {
    }

    public static CommonLibraryBridge getInstance() {
        if (instance == null) {
            synchronized (CommonLibraryBridge.class) {
                if (instance == null) {
                    instance = new CommonLibraryBridge();
                }
            }
        }
        return instance;
    }

    /**
     * Builds an id from a hash of the device id, the current time and a sequence
     * number that restarts at 1 after 9999.
     */
    public final synchronized String nextTransactionId() {
        // The prefix is cached once found; an empty device id leaves it unset, so the next call
        // retries.
        if (TextUtils.isEmpty(transactionPrefix)) {
            String deviceId = StringInfoTools.getDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
                // Masking clears the sign bit, so a hash of -5 becomes 2147483643, which is then
                // zero-padded to ten digits.
                int hash = deviceId.hashCode() & 0x7fffffff;
                transactionPrefix = String.format(Locale.ENGLISH, "%010d", hash);
            }
        }

        long getSeq=sequence.getAndIncrement();

        // When the counter hands out 10000 it is replaced by a new one, so this id gets 00001 and
        // the suffix never exceeds 09999.
        if (getSeq > 9999){
            sequence = new AtomicLong(1);
            getSeq=sequence.getAndIncrement();
        }


        return (transactionPrefix != null ? transactionPrefix : String.format(Locale.ENGLISH, "%010d", 0))
                + System.currentTimeMillis()
                + (String.format(Locale.ENGLISH, "%05d", getSeq));
    }



}
