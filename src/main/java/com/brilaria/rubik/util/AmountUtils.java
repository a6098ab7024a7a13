package com.brilaria.rubik.util;

import android.text.TextUtils;

import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.widget.tools.FormatStringTools;

public class AmountUtils {
    /**
     * Null or empty input yields "0". decimalFormat2 is used only for integer values when AppHelper.getCountry()
     * equals the Indonesia country code; everything else uses decimalFormat.
     */
    public static String formatAmount(String str) {
        if (TextUtils.isEmpty(str)) {
            return "0";
        }
        if (CountryConstant.INDONESIA.getCountry().equals(AppHelper.getCountry())) {
            if (FormatStringTools.isIntegerValue(str)) {
                return FormatStringTools.decimalFormat2(str).toString();
            }
            return FormatStringTools.decimalFormat(str).toString();
        }
        return FormatStringTools.decimalFormat(str).toString();
    }
}
