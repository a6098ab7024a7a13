/*
 * Maps the code "in" to "id" and returns every other string unchanged, null included. getInstance
 * lazily creates one shared instance with double-checked locking on a volatile field.
 */
package com.brilaria.rubik.util;

public class CountryConfigUtils {
    public static volatile CountryConfigUtils instance;

    public static String mapCountryCode(String str) {
        return "in".equals(str) ? "id" : str;
    }

    public static CountryConfigUtils getInstance() {
        if (instance == null) {
            synchronized (CountryConfigUtils.class) {
                if (instance == null) {
                    instance = new CountryConfigUtils();
                }
            }
        }
        return instance;
    }
}
