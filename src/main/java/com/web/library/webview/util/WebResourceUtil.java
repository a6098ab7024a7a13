/*
 * Holds a static map from string to string, which starts empty.
 */
package com.web.library.webview.util;

import java.util.HashMap;
import java.util.Map;

public class WebResourceUtil {


    private static final Map<String, String> mimeTypeMap;

    static {
        mimeTypeMap = new HashMap<String, String>();
    }
}
