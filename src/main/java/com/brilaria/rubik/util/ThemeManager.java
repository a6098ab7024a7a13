/*
 * Reads the stored theme choice (key appTheme, default 1) into a static field once and maps it to
 * a style. A value of 2 gives the light style, while 1 and any other value give the dark one.
 */
package com.brilaria.rubik.util;

import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.R;

/**
 * @Description:   主题
 */
public class ThemeManager {
    public static int themeValue = 0;

    public static int getTheme() {
        // 0 means not yet read; a stored 0 would be read again on every call.
        if(themeValue == 0){
            themeValue = (int)SharePTools.getValue(1, "appTheme");
        }
        return themeValue;
    }

    public static int getThemeResId() {
        if(themeValue == 0){
            themeValue = (int)SharePTools.getValue(1, "appTheme");
        }
        if(themeValue == 1){
            return R.style.DarkTheme;
        }else if(themeValue == 2){
            return R.style.LightTheme;
        }
        return R.style.DarkTheme;
    }
}
