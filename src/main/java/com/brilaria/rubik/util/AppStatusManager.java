/*
 * Holds one lazily created app-wide status value behind double-checked locking. status starts at
 * -1 and is a plain public int that callers read and write directly.
 */
package com.brilaria.rubik.util;

public class AppStatusManager {
    public static AppStatusManager instance;
    public int status;

    public static AppStatusManager getInstance() {
        if (instance == null) {
            synchronized (AppStatusManager.class) {
                if (instance == null) {
                    AppStatusManager appStatusManager = new AppStatusManager();
                    appStatusManager.status = -1;
                    instance = appStatusManager;
                }
            }
        }
        return instance;
    }
}
