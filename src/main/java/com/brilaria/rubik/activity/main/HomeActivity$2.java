/*
 * Callback that stores a list of formatted amount strings in RubikApp.instance.pendingList. A
 * non-empty List result is kept as returned. An empty one is filled with defaults chosen by
 * AppHelper.getCountry(): six recharge amounts scaled by the country rate for Indonesia and
 * Brazil, five entries of a country-specific Constant array for the Philippines, Pakistan,
 * Nigeria, Egypt and Thailand, and six unscaled recharge amounts otherwise. Non-List results and
 * failures leave pendingList unchanged.
 */
package com.brilaria.rubik.activity.main;

import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.rubik.Constant.Constant;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.List;

class HomeActivity$2 implements CommonDataResultCallback {
    public HomeActivity$2(){
    }

    @Override
    public final void onDataResultSuccess(Object o) {
        if (o instanceof List) {
            List list = (List) o;
            // The defaults are appended to the received list itself, so that list must accept add.
            if (list.size() == 0) {
                String countryCode = AppHelper.getCountry();
                if (CountryConstant.INDONESIA.getCountry().equals(countryCode)) {
                    // The product is computed in double: an amount of 10 with a rate of 2.5 gives
                    // 25.0, and String.valueOf passes "25.0" to the formatter.
                    for (int i = 0; i < 6; i++) {
                        list.add(FormatStringTools.decimalFormat3NoTransLate(String.valueOf(
                                (double) Constant.rechargeAmounts[i] * CountryConstant.INDONESIA.getRate())).toString());
                    }
                } else if (CountryConstant.BRAZIL.getCountry().equals(countryCode)) {
                    for (int i = 0; i < 6; i++) {
                        list.add(FormatStringTools.decimalFormat3NoTransLate(String.valueOf(
                                (double) Constant.rechargeAmounts[i] * CountryConstant.BRAZIL.getRate())).toString());
                    }
                } else if (CountryConstant.PHILIPPINES.getCountry().equals(countryCode)) {
                    // Only the first five entries are read, so each of these arrays needs at least
                    // five elements, and rechargeAmounts needs six; a shorter array makes the loop
                    // throw ArrayIndexOutOfBoundsException.
                    for (int i = 0 ; i < 5; i++) {
                        list.add(FormatStringTools.decimalFormat3NoTransLate(
                                String.valueOf(Constant.transferAmounts[i])).toString());
                    }
                } else if (CountryConstant.PAKISTAN.getCountry().equals(countryCode)) {
                    for (int i = 0; i < 5; i++) {
                        list.add(FormatStringTools.decimalFormat3NoTransLate(
                                String.valueOf(Constant.withdrawAmounts[i])).toString());
                    }
                } else if (CountryConstant.NIGERIA.getCountry().equals(countryCode)) {
                    for (int i = 0; i < 5; i++) {
                        list.add(FormatStringTools.decimalFormat3NoTransLate(
                                String.valueOf(Constant.largeAmounts[i])).toString());
                    }
                } else if (CountryConstant.EGYPT.getCountry().equals(countryCode)) {
                    for (int i = 0; i < 5; i++) {
                        list.add(FormatStringTools.decimalFormat3NoTransLate(
                                String.valueOf(Constant.smallAmounts[i])).toString());
                    }
                } else if (CountryConstant.THAILAND.getCountry().equals(countryCode)) {
                    for (int i = 0; i < 5; i++) {
                        list.add(FormatStringTools.decimalFormat3NoTransLate(
                                String.valueOf(Constant.fastAmounts[i])).toString());
                    }
                } else {
                    // Any country code not matched above, a null code included, uses the six
                    // unscaled recharge amounts.
                    for (int i = 0; i < 6; i++) {
                        list.add(FormatStringTools.decimalFormat3NoTransLate(String.valueOf(Constant.rechargeAmounts[i])).toString());
                    }
                }
            }
            RubikApp.instance.pendingList = list;
        }
    }

    @Override
    public final void onDataResultFailure(Object o) {
    }
}
