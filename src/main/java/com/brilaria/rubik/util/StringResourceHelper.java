/*
 * Wraps the application context in one lazily created instance, so resources can be looked up
 * without an activity. The wrapper holds only the application context and never an activity.
 */
package com.brilaria.rubik.util;

import android.content.Context;
import android.content.ContextWrapper;

import com.brilaria.rubik.RubikApp;

/**
 * @Description:   字符串
 */
public class StringResourceHelper extends ContextWrapper {

    public static StringResourceHelper instance;

    public static synchronized StringResourceHelper getInstance() {
        if (instance == null) {
            synchronized (StringResourceHelper.class) {
                if (instance == null) {
                    instance = new StringResourceHelper(RubikApp.instance.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public StringResourceHelper(Context base) {
        super(base);
    }
}
