package com.brilaria.widget.tools;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

/**
 * Locale switching and a few device facts.
 */
public class SystemUtils {

    /**
     * "pt" or "pt-BR" (also "pt_BR") as a Locale.
     */
    private static Locale toLocale(String language) {
        if (language.contains("-") || language.contains("_")) {
            return Locale.forLanguageTag(language.replace('_', '-'));
        }
        return new Locale(language);
    }

    public static Locale getLocale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return configuration.getLocales().get(0);
        }
        return configuration.locale;
    }

    /**
     * Switches the resources of context to language in place. An empty language changes nothing.
     */
    @SuppressWarnings("deprecation")
    public static void changeLanguageApiLowO(Context context, String language) {
        if (context == null || TextUtils.isEmpty(language)) {
            return;
        }
        Locale locale = toLocale(language);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * A context of newBase whose resources use language, for attachBaseContext. An empty language
     * gives newBase itself.
     */
    public static Context getConfigLocaleContextApiO(Context newBase, String language) {
        if (newBase == null || TextUtils.isEmpty(language)) {
            return newBase;
        }
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.setLocale(toLocale(language));
        return newBase.createConfigurationContext(configuration);
    }

    /**
     * Resources in language, built from context (or appContext when context is null). An empty
     * language gives the resources as they are.
     */
    public static Resources forceChangeLanguageByContext(Context context, Context appContext, String language) {
        Context base = context != null ? context : appContext;
        if (TextUtils.isEmpty(language)) {
            return base.getResources();
        }
        return getConfigLocaleContextApiO(base, language).getResources();
    }

    /**
     * The device's Android id, "" when there is none.
     */
    public static String getNewSSID(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isPad(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Runs a ping command line ("ping -w 5 host") and returns its output, or the error text.
     */
    public static String getPingMessage(String command) {
        StringBuilder result = new StringBuilder();
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line).append("\n");
            }
            reader.close();
            process.waitFor();
        } catch (Exception e) {
            result.append("result:").append(e.getMessage());
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return result.toString();
    }
}
