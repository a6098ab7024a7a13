/*
 * Shows toasts through RubikApp.instance. Each static method picks an alert or success icon, using
 * the light variant when ThemeManager.getTheme() returns 2, then passes the icon and text to
 * showToast or showToastWithOptions. Every call is wrapped so that any exception, including a null
 * RubikApp.instance, is recorded to Crashlytics and never reaches the caller, so a toast can fail
 * silently. The static methods keep no state and do not use the singleton.
 */
package com.brilaria.rubik.util;

import android.text.SpannableStringBuilder;
import android.view.ViewGroup;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;

public class ToastUtils {
    public static ToastUtils instance;

    /**
     * Creates the shared instance lazily. The second null check inside the lock stops two threads
     * that both passed the first check from each creating one.
     */
    public static ToastUtils getInstance() {
        if (instance == null) {
            synchronized (ToastUtils.class) {
                if (instance == null) {
                    instance = new ToastUtils();
                }
            }
        }
        return instance;
    }

    public static void showAlert(CharSequence s) {
        try {
            int imgRes = R.drawable.icon_toast_alert;
            // theme 2 uses the light icons
            if (ThemeManager.getTheme() == 2) {
                imgRes = R.drawable.icon_toast_alert_light;
            }
            // Only this caller passes an empty second text and true as the last option.
            RubikApp.instance.showToastWithOptions(null, imgRes, s, "", true);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void showAlertObject(Object o) {
        try {
            int imgRes = R.drawable.icon_toast_alert;
            if (ThemeManager.getTheme() == 2) {
                imgRes = R.drawable.icon_toast_alert_light;
            }
            // Takes any object rather than text; RubikApp.showToast decides how it is rendered.
            RubikApp.instance.showToast(null, imgRes, o);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void showSuccess(String res) {
        try {
            int successResId = R.drawable.icon_toast_success;
            if (ThemeManager.getTheme() == 2) {
                // The light success icon comes from the mipmap resources, while the light alert
                // icon comes from drawables.
                successResId = R.mipmap.icon_toast_success_light;
            }
            RubikApp.instance.showToast(null, successResId, res);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void showSuccessInGroup(String s, ViewGroup group) {
        try {
            int successResId = R.drawable.icon_toast_success;
            if (ThemeManager.getTheme() == 2) {
                successResId = R.mipmap.icon_toast_success_light;
            }
            // Both branches make the same call, so a null group behaves exactly like showSuccess.
            if (group != null) {
                RubikApp.instance.showToast(group, successResId, s);
            } else {
                RubikApp.instance.showToast(null, successResId, s);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void showAlertWithBuilder(String title, SpannableStringBuilder builder) {
        try {
            int aletResId = R.drawable.icon_toast_alert;
            if (ThemeManager.getTheme() == 2) {
                aletResId = R.drawable.icon_toast_alert_light;
            }
            // The spannable builder is passed as the second text.
            RubikApp.instance.showToastWithOptions(null, aletResId, title, builder, false);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void showResult(String title, String description, boolean isSuccess) {
        try {
            // Only the icon differs between the two branches; the title, the description and the
            // false option are passed the same way.
            if (isSuccess) {
                int successResId = R.drawable.icon_toast_success;
                if (ThemeManager.getTheme() == 2) {
                    successResId = R.mipmap.icon_toast_success_light;
                }
                RubikApp.instance.showToastWithOptions(null, successResId, title, description, false);
            } else {
                int aletResId = R.drawable.icon_toast_alert;
                if (ThemeManager.getTheme() == 2) {
                    aletResId = R.drawable.icon_toast_alert_light;
                }
                RubikApp.instance.showToastWithOptions(null, aletResId, title, description, false);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
