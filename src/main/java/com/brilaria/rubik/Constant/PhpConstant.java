/*
 * Static lookup data and helpers for payment screens: arrays of guide-image drawable ids per
 * payment method, paired ID-type names and codes, and lookups that turn a method name or id into
 * its guide images or withdraw icon. Two string helpers split a value at its first comma. There is
 * no instance state; callers read the static fields and methods directly.
 */
package com.brilaria.rubik.Constant;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.ThemeManager;

public class PhpConstant {

    // region[cash_flow_method_type]
    public static final int[] gcashGuideImages = new int[]{
            R.mipmap.g_cash_guide_img1, R.mipmap.g_cash_guide_img2,
            R.mipmap.g_cash_guide_img3, R.mipmap.g_cash_guide_img4,
            R.mipmap.g_cash_guide_img5, R.mipmap.g_cash_guide_img6};

    public static final int[] paymayaGuideImages = new int[]{
            R.mipmap.paymaya_guide_img1, R.mipmap.paymaya_guide_img2,
            R.mipmap.paymaya_guide_img3, R.mipmap.paymaya_guide_img4,
            R.mipmap.paymaya_guide_img5, R.mipmap.paymaya_guide_img6};

    public static final int[] shopeePayGuideImages = new int[]{
            R.mipmap.shopee_pay_guide_img1, R.mipmap.shopee_pay_guide_img2,
            R.mipmap.shopee_pay_guide_img3, R.mipmap.shopee_pay_guide_img4,
            R.mipmap.shopee_pay_guide_img5, R.mipmap.shopee_pay_guide_img6,
            R.mipmap.shopee_pay_guide_img7};

    // endRegion

    // region[pay_cash_flow_method]
    public static final int[] cliqqAppGuideImages = new int[]{
            R.mipmap.cliqq_app_guide_img1, R.mipmap.cliqq_app_guide_img2,
            R.mipmap.cliqq_app_guide_img3, R.mipmap.cliqq_app_guide_img4,
            R.mipmap.cliqq_app_guide_img5};

    public static final int[] cliqqKioskGuideImages = new int[]{
            R.mipmap.cliqq_kiosk_guide_img1, R.mipmap.cliqq_kiosk_guide_img2,
            R.mipmap.cliqq_kiosk_guide_img3, R.mipmap.cliqq_kiosk_guide_img4,
            R.mipmap.cliqq_kiosk_guide_img5, R.mipmap.cliqq_kiosk_guide_img6,
            R.mipmap.cliqq_kiosk_guide_img7, R.mipmap.cliqq_kiosk_guide_img8,
            R.mipmap.cliqq_kiosk_guide_img9, R.mipmap.cliqq_kiosk_guide_img10};
    // endRegion

    // region[ID Type]


    public static final String[] idTypeNames = new String[]{
            "UMID(Unified Multi-Purpose ID)",
            "GSIS ID",
            "SSS ID(Social Security System)",
            "Passport",
            "OTHERS"
    };
    public static final String[] idTypeCodes = new String[]{
            "14",
            "4",
            "12",
            "7",
            "23"
    };

    // endRegion

    /**
     * 处理指定的字符串
     */
    public static String beforeComma(String content) {
        // Keeps the text before the first comma: "a,b,c" gives "a", ",x" gives "", and a string
        // without a comma comes back unchanged. A null argument throws inside the try, the
        // exception is swallowed, and null is returned.
        try {
            if (content.contains(",")) {
                content = content.substring(0, content.indexOf(","));
            }
        } catch (Exception e) {
        }

        return content;
    }

    /**
     * Exact, case-sensitive match on the method name. An unknown or null name returns null, so
     * callers must check before indexing. The returned array is the static field itself, not a
     * copy, and "7-11-BarCode" gets the same array as "GCash".
     */
    public static int[] guideImagesFor(String cashFlowMethod) {
        if ("GCash".equals(cashFlowMethod))
            return gcashGuideImages;
        if ("PayMaya".equals(cashFlowMethod))
            return paymayaGuideImages;
        if ("ShopeePay".equals(cashFlowMethod))
            return shopeePayGuideImages;
        if ("7-11-BarCode".equals(cashFlowMethod))
            return gcashGuideImages;
        if ("CliqqKiosk".equals(cashFlowMethod))
            return cliqqKioskGuideImages;
        if ("CliqqApp".equals(cashFlowMethod))
            return cliqqAppGuideImages;
        return null;
    }

    /**
     * 处理指定的字符串
     */
    public static String afterComma(String content) {
        // "a,b,c" gives "b,c" (everything after the first comma), "a," gives "", text without a
        // comma comes back unchanged, and null comes back as null through the swallowed exception.
        try {
            if (content.contains(",")) {
                content = content.substring(content.indexOf(",") + 1);
            }
        } catch (Exception e) {
        }

        return content;
    }

    /**
     * A null methodId throws here, because equals is called on it. Only the gcash and paymaya
     * entries have a theme-2 light variant; any unrecognised id falls back to the regular gcash
     * icon whatever the theme.
     */
    public static int withdrawIconFor(String methodId) {
        if (methodId.equals("6")) {//gcash
            if (ThemeManager.getTheme() == 2) {
                return R.mipmap.icon_withdraw_gcash_light;
            }
            return R.mipmap.icon_withdraw_gcash;
        } else if (methodId.equals("8")) {//paymaya
            if (ThemeManager.getTheme() == 2) {
                return R.mipmap.icon_withdraw_paymaya_light;
            }
            return R.mipmap.icon_withdraw_paymaya;
        } else if (methodId.equals("15")) {//GrabPay
            return R.mipmap.icon_withdraw_grabpay;
        } else if (methodId.equals("7")) {// coins
            return R.mipmap.icon_withdraw_conis;
        } else {
            return R.mipmap.icon_withdraw_gcash;
        }
    }

}
