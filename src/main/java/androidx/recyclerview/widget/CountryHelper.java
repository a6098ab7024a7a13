package androidx.recyclerview.widget;

import com.brilaria.rubik.util.AppHelper;

/**
 * The current user's country under the name the country dialog uses; runs through AppHelper.
 */
public final class CountryHelper {

    public static String getCurrentCountry() {
        return AppHelper.getCountry();
    }
}
