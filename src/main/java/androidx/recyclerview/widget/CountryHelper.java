package androidx.recyclerview.widget;

/**
 * The current user's country under the name the country dialog uses; runs through a_2.
 */
public final class CountryHelper {

    public static String getCurrentCountry() {
        return a_2.i();
    }
}
