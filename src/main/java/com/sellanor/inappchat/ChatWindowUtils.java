package com.sellanor.inappchat;

import android.webkit.CookieManager;
import android.webkit.WebStorage;

public class ChatWindowUtils {

    /**
     * Forgets the chat session (cookies and page storage), so the next visitor starts a new chat.
     */
    public static void clearSession() {
        CookieManager.getInstance().removeAllCookies(null);
        WebStorage.getInstance().deleteAllData();
    }
}
