/*
 * Reads the Play install referrer once the referrer client's setup has finished, and runs on its
 * own thread started by WelcomeActivity$23. On success it trims the referrer, writes it and its
 * two timestamps into the shared log builder, applies it as the ad source, caches the log and
 * reports it. Failure codes and exceptions are reported as "install_referrer" events instead.
 */
package com.brilaria.rubik.activity.main;

import android.text.TextUtils;

import com.android.installreferrer.api.ReferrerDetails;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.util.event.EventMG;

    // --- 23.1 内部线程任务类 ---
    class WelcomeActivity$23$1 implements Runnable {

        public final WelcomeActivity$23 referrerClient;

        /**
         * The setup result code passed to onInstallReferrerSetupFinished.
         */
        public final int responseCode;

        public WelcomeActivity$23$1(WelcomeActivity$23 referrerClient, int i) {
            this.referrerClient = referrerClient;
            this.responseCode = i;
        }

        @Override
        public final void run() {
            // In the Play install referrer library, 0 means OK, 1 means the service is unavailable
            // and 2 means the feature is not supported; any other code falls through to default
            // and is ignored.
            switch (this.responseCode) {
                case 0:
                    // If the client is not ready, run returns without reading the referrer and
                    // without reporting anything.
                    if (this.referrerClient.referrerClient.isReady()) {
                        try {
                            ReferrerDetails response = this.referrerClient.referrerClient.getInstallReferrer();
                            String referrerUrl = response.getInstallReferrer();
                            long referrerClickTime = response.getReferrerClickTimestampSeconds();
                            long appInstallTime = response.getInstallBeginTimestampSeconds();
                            // The referrer is capped at 100 characters, so a 250-character
                            // referrer keeps only its first 100; a null or empty referrer is kept
                            // as it is.
                            if (!TextUtils.isEmpty(referrerUrl) && referrerUrl.length() > 100) {
                                referrerUrl = referrerUrl.substring(0, 100);
                            }
                            // Appends to a builder owned by WelcomeActivity$23, so any text
                            // already in it stays in front of these fields.
                            this.referrerClient.logBuilder.append("referrerUrl:").append(referrerUrl).append(",referrerClickTime:").append(referrerClickTime).append(",appInstallTime:").append(appInstallTime);
                            WelcomeActivity.applyAdSource(this.referrerClient.activity, referrerUrl);
                            // The whole log line is cached under "GPInstallCacheEvent", and a
                            // fixed version string is stored under "GPInstallUploadVersion" next
                            // to it.
                            SharePTools.put(this.referrerClient.logBuilder.toString(), "GPInstallCacheEvent");
                            SharePTools.put("3.8.4", "GPInstallUploadVersion");
                            // The install begin timestamp, in seconds, goes in the event's last
                            // argument as text.
                            EventMG.getInstance().trackEvent("install_referrer", "install", "response", this.referrerClient.logBuilder.toString(), String.valueOf(appInstallTime));
                            // Only reached on success. The error path makes the same call in its catch.
                            this.referrerClient.referrerClient.endConnection();
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            EventMG.getInstance().track("install_referrer", "install", "response", "err:" + e, (String) null);
                            this.referrerClient.referrerClient.endConnection();
                            return;
                        }
                    } else {
                        return;
                    }
                case 1:
                    EventMG.getInstance().track("install_referrer", "install", "response", "Connection couldn't be established.", (String) null);
                    return;
                case 2:
                    EventMG.getInstance().track("install_referrer", "install", "response", "API not available on the current Play Store app.", (String) null);
                    return;
                default:
                    return;
            }
        }
    }
