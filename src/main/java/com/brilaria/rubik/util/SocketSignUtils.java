/*
 * Keeps one RSA-encrypted sign for the last token and account pair. getSign returns the cached
 * value when both match, and otherwise encrypts a new query-style string and stores it together
 * with the pair.
 */
package com.brilaria.rubik.util;

import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.lang.RSAUtils;
import com.brilaria.rubik.util.event.EventMG;

/**
 * @Description:    SocketSignUtils
 */
public class SocketSignUtils {

    public String cachedSign; // 缓存的签名
    public String token;
    public String accountNumber;
    public static SocketSignUtils instance;

    public static SocketSignUtils getInstance() {
        if(instance == null) {
            synchronized (SocketSignUtils.class) {
                if (instance == null) {
                    SocketSignUtils utils = new SocketSignUtils();
                    utils.cachedSign = "";
                    instance = utils;
                }
            }
        }
        return instance;
    }


    /**
     * An empty token, account or cached sign always forces a new sign. On failure the cache is set
     * to "" and "" is returned, so the next call tries again.
     */
    public String getSign(String token, String accountNumber) {

        // 检查是否需要更新签名
        if (!TextUtils.isEmpty(cachedSign) &&
                !TextUtils.isEmpty(this.token) &&
                !TextUtils.isEmpty(this.accountNumber) &&
                this.token.equals(token) &&
                this.accountNumber.equals(accountNumber)) {
            return cachedSign;
        }

        // Example: token "abc" and account "42" give "token=abc&accountNumber=42" before
        // encryption.
        String stringBuilder = "token=" + token + "&accountNumber=" + accountNumber;
        try {
            EventMG.getInstance().logEvent("getNSign", "main", "request", null, null);
            this.token = token;
            this.accountNumber = accountNumber;
            cachedSign = RSAUtils.encrypt(stringBuilder, RSAUtils.getKey());
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            cachedSign = "";
        }
        return cachedSign;
    }
}
