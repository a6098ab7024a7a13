/*
 * Holds a raw map named calls and an activity reference that starts as null, with one private
 * static instance.
 */
package com.web.library.webview;

import com.brilaria.rubik.activity.webview.BaseWVActivity;

import java.util.HashMap;

public class JSContext {
    private static final JSContext instance = new JSContext();
    public final HashMap calls = new HashMap();
    public BaseWVActivity activity = null;


}
