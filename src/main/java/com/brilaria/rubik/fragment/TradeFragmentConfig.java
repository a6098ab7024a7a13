/*
 * Adds country-based settings and analytics on top of the shared trade state. It keeps tradeState
 * in step with the one-click flag, picks a per-country value from a list, gives a default order
 * amount, checks whether a currency fits the country, sets a default trade time limit and reports
 * a loadComplete event built from the current chart settings. The value and amount choices read
 * the country from the user info, but the currency check reads it from AppHelper.getCountry(), so
 * the two can differ.
 */
package com.brilaria.rubik.fragment;

import android.text.TextUtils;

import com.brilaria.common.common_bean.common_product.LimitTradeTimeBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.IListener.tradefragment.ITradeConfigCall;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.event.EventMG;

public abstract class TradeFragmentConfig extends TradeFragmentBase implements ITradeConfigCall {

    /**
     * 根据一键下单开关（isRealAccount）更新交易状态
     */
    public final void updateTradeState() {
        // tradeState mirrors isRealAccount: 1 with one-click buying on and 0 with it off. It is
        // written only when it differs.
        if (isRealAccount) {
            if (tradeState != 1) tradeState = 1;
        } else {
            if (tradeState != 0) tradeState = 0;
        }

    }


    /**
     * 根据用户真实国家值，返回对应的参数
     *
     * @param varargs 传入的整数参数数组
     * @return 根据国家返回相应的参数，如果没有匹配的国家或参数不够则返回默认值
     */
    public final String pickCountryValue(String defaultValue, int... varargs) {
        CountryDefaultUtils.getInstance();
        String country = UserInfoManager.getInstance().getUserInfo().getCountry();
        String result = defaultValue;

        if (CountryConstant.INDONESIA.getCountry().equals(country)) {
            if (varargs.length > 0) {
                result = String.valueOf(varargs[0]);
            }
        } else if (CountryConstant.BRAZIL.getCountry().equals(country)) {
            if (varargs.length > 1) {
                result = String.valueOf(varargs[1]);
            }
        } else if (CountryConstant.PHILIPPINES.getCountry().equals(country)) {
            if (varargs.length > 2) {
                result = String.valueOf(varargs[2]);
            }
        } else if (CountryConstant.PAKISTAN.getCountry().equals(country)) {
            if (varargs.length > 3) {
                result = String.valueOf(varargs[3]);
            }
        } else if (CountryConstant.EGYPT.getCountry().equals(country)) {
            if (varargs.length > 4) {
                result = String.valueOf(varargs[4]);
            }
        } else if (CountryConstant.NIGERIA.getCountry().equals(country)) {
            if (varargs.length > 5) {
                result = String.valueOf(varargs[5]);
            }
        } else if (CountryConstant.THAILAND.getCountry().equals(country)) {
            if (varargs.length > 6) {
                result = String.valueOf(varargs[6]);
            }
        } else {
            if (varargs.length > 7) {
                result = String.valueOf(varargs[7]);
            }
        }

        return result;
    }

    /**
     * 初始化时限实体数据
     */
    public final void initLimitTradeTime() {
        // A fresh bean replaces any earlier limitTradeTime, so a selection held before this call
        // is lost.
        limitTradeTime = new LimitTradeTimeBean();
        limitTradeTime.setTimeUnit(1);
        limitTradeTime.setTimeUnitType("m");
        limitTradeTime.setSelect(true);
        limitTradeTime.setLimitType(60);
    }

    /**
     * 判断币种是否符合国家
     *
     * @param currency 币种
     * @return 如符合规则则返回true，否则返回false
     */
    public final boolean isCurrencyAllowed(String currency) {
        // The country here comes from AppHelper.getCountry(), not from user info. If it is null or empty, every
        // currency is allowed.
        String country = AppHelper.getCountry();
        if (TextUtils.isEmpty(country)) {
            return true;
        }
        if (country.equals(CountryConstant.INDIA.getCountry())) {

            return CountryConstant.INDIA.getCurrency().equals(currency);
        } else if (country.equals(CountryConstant.INDONESIA.getCountry())) {

            return CountryConstant.INDONESIA.getCurrency().equals(currency);
        } else if (country.equals(CountryConstant.PHILIPPINES.getCountry())) {

            return CountryConstant.PHILIPPINES.getCurrency().equals(currency);
        } else if (country.equals(CountryConstant.BRAZIL.getCountry())) {

            return CountryConstant.BRAZIL.getCurrency().equals(currency);
        }

        // Only India, Indonesia, the Philippines and Brazil restrict currencies, and each allows
        // just its own; in India, for example, a currency other than INDIA's returns false, while
        // any other country accepts every currency.
        return true;
    }


    /**
     * 根据国家获取默认下单金额
     *
     * @return 根据当前国家返回的默认下单金额
     */
    public final String getDefaultAmountByCountry() {
        // The result's format depends on the branch: rate products are doubles, so a rate of 5.0
        // gives "100.0", while the fixed amounts and the fallback are ints and give "30" or "20"
        // with no decimal part.
        double baseAmount = 20; // 基础金额
        CountryDefaultUtils.getInstance();
        String country = UserInfoManager.getInstance().getUserInfo().getCountry();
        String move = "";

        // 根据不同国家设置默认交易金额
        if (CountryConstant.INDONESIA.getCountry().equals(country)) {
            move = String.valueOf(baseAmount * CountryConstant.INDONESIA.getRate());
        } else if (CountryConstant.BRAZIL.getCountry().equals(country)) {
            move = String.valueOf(baseAmount * CountryConstant.BRAZIL.getRate());
        } else if (CountryConstant.PHILIPPINES.getCountry().equals(country)) {
            move = String.valueOf(30);
        } else if (CountryConstant.PAKISTAN.getCountry().equals(country)) {
            move = String.valueOf(50);
        } else if (CountryConstant.EGYPT.getCountry().equals(country)) {
            move = String.valueOf(10);
        } else if (CountryConstant.NIGERIA.getCountry().equals(country)) {
            move = String.valueOf(200);
        } else if (CountryConstant.THAILAND.getCountry().equals(country)) {
            move = String.valueOf(baseAmount * CountryConstant.THAILAND.getRate());
        } else if (CountryConstant.MEXICO.getCountry().equals(country)) {
            // Mexico scales 4.0 rather than the base of 20, so a rate of 5.0 gives "20.0".
            move = String.valueOf(4.0 * CountryConstant.MEXICO.getRate());
        } else {
            // Used for any user country that matches none of the constants above.
            move = String.valueOf(20);
        }

        return move;
    }

    /**
     * 上报 loadComplete
     */
    public final void reportLoadComplete() {
        String timeLine = "";
        // A timeLineMinutes value other than 1, 3, 5, 15 or 30 leaves timeLine empty; 3, for
        // example, gives "3m".
        switch (timeLineMinutes) {
            case 1:
                timeLine = "1m";
                break;
            case 3:
                timeLine = "3m";
                break;
            case 5:
                timeLine = "5m";
                break;
            case 15:
                timeLine = "15m";
                break;
            case 30:
                timeLine = "30m";
        }
        String chartName = "";
        // Likewise, a chartType outside 1 to 4 leaves chartName empty; 2, for example, gives
        // "candle".
        switch (chartType) {
            case 1:
                chartName = "line";
                break;
            case 2:
                chartName = "candle";
                break;
            case 3:
                chartName = "bars";
                break;
            case 4:
                chartName = "hekin_ashi";
                break;
        }
        String timeLimitType = "";
        // With no limitTradeTime, for example before initLimitTradeTime has run, the time-limit
        // part stays empty.
        if (limitTradeTime != null) {
            timeLimitType = AppHelper.join(limitTradeTime.getTimeUnit(), limitTradeTime.getTimeUnitType());
        }
        EventMG eventMG = EventMG.getInstance();
        // The message parts come in the order time_line, chartType, timeLimitType and inputAmount,
        // each label passed ahead of its value. The instance from getInstance is handed to
        // appendAndGet, while track itself is called statically.
        EventMG.track("init_user_config", "main", "loadComplete",
                RubikHelpers.appendAndGet(AppHelper.newBuilder("time_line:", timeLine, ", chartType:", chartName, ", timeLimitType:")
                        .append(timeLimitType).append(", inputAmount:"), inputAmount, eventMG), null);
    }

}
