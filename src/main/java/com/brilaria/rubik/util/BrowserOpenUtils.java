/*
 * Opens a URL for the user, preferring a Chrome Custom Tab and falling back to a browser chooser.
 * openCustomTab builds a tab with a back-arrow close button and colorBar toolbars. It pins the tab
 * to a Chrome package when findCustomTabsPackage finds one. If building or launching throws, it
 * hands the URL to openBrowser and records the exception in Crashlytics. openBrowser starts a
 * chooser for a VIEW intent and logs a deposit click event. If the launch throws, it shows an
 * alert toast instead.
 */
package com.brilaria.rubik.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.util.event.EventMG;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class BrowserOpenUtils {
    /**
     * Matched by exact package name. The order of services returned by the package manager, not
     * this array, decides which match wins.
     */
    public static final String[] browserPackages = {"com.android.chrome", "com.chrome.beta", "com.chrome.dev"};

    public static String findCustomTabsPackage() {
        // Finds services that answer the Custom Tabs service action. The first one whose package
        // is in browserPackages is returned, and null if none matches or the query returns null.
        List<ResolveInfo> listQueryIntentServices = RubikApp.instance.getApplicationContext().getPackageManager().queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"), 0);
        if (listQueryIntentServices != null) {
            HashSet hashSet = new HashSet(Arrays.asList(browserPackages));
            for (ResolveInfo resolveInfo : listQueryIntentServices) {
                ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                if (serviceInfo != null && hashSet.contains(serviceInfo.packageName)) {
                    return resolveInfo.serviceInfo.packageName;
                }
            }
        }
        return null;
    }

    /**
     * label only names the attempt in the logged event; url is the URL that is opened.
     */
    public static void openBrowser(Activity activity, String label, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        // When a handler resolves, the chooser starts directly. Otherwise the launch is still
        // tried, but inside a try, so an exception becomes the toast and a "no browser support"
        // event rather than a crash.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(Intent.createChooser(intent, "choose"));
            EventMG.getInstance().logEvent("deposit", "deposit", "click", label + ",open browser", null);
            return;
        }
        try {
            activity.startActivity(Intent.createChooser(intent, "choose"));
            EventMG.getInstance().logEvent("deposit", "deposit", "click", label + ",open browser", null);
        } catch (Exception e) {
            ToastUtils.getInstance().showAlertObject("Can't find an available web browser to process your payment, it is recommended to install Chrome, Firefox.");
            EventMG.getInstance().logEvent("deposit", "deposit", "click", "no browser support", null);
        }
    }

    public static void openCustomTab(Activity activity, String url) {
        CustomTabsIntent customTabsIntent;
        String packageName;
        boolean isEmpty;
        Exception exception;
        try {
            // A null, destroyed or finishing activity returns quietly with no fallback.
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            Drawable drawable = activity.getResources().getDrawable(R.drawable.ic_arrow_back);
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // The bounds are changed only to draw the drawable at its intrinsic size and are
            // restored afterwards. Anyone else holding this drawable keeps its old bounds.
            Rect oldBounds = new Rect(drawable.getBounds());
            // Render the back arrow into a bitmap for the close button
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
            drawable.setBounds(oldBounds);
            builder.setCloseButtonIcon(bitmap);
            // The primary and secondary toolbars get the same color.
            int toolbarColor = activity.getResources().getColor(R.color.colorBar);
            int secondaryColor = activity.getResources().getColor(R.color.colorBar);
            CustomTabColorSchemeParams.Builder colorBuilder = new CustomTabColorSchemeParams.Builder();
            // setToolbarColor forces the alpha byte to fully opaque.
            colorBuilder.setToolbarColor(toolbarColor);
            colorBuilder.setSecondaryToolbarColor(secondaryColor);
            builder.setDefaultColorSchemeParams(colorBuilder.build());
            builder.setShareState(CustomTabsIntent.SHARE_STATE_OFF);
            customTabsIntent = builder.build();
            // A null or empty result leaves the intent unpinned, so any Custom Tabs handler may
            // open it. It is computed inside this try, so a lookup failure also falls back to
            // openBrowser.
            packageName = findCustomTabsPackage();
            isEmpty = TextUtils.isEmpty(packageName);
        } catch (Exception e) {
            openBrowser(activity, "chrome failed", url);
            FirebaseCrashlytics.getInstance().recordException(e);
            return;
        }
        // Launch failures are caught apart from build failures, but both end in openBrowser
        // labelled "chrome failed".
        Intent intent = customTabsIntent.intent;
        try {
            if (!isEmpty) {
                intent.setPackage(packageName);
            }
            intent.setData(Uri.parse(url));
            ContextCompat.startActivity(activity, intent, customTabsIntent.startAnimationBundle);
            return;
        } catch (Exception e) {
            exception = e;
        }
        // Reached only when the pinned launch threw.
        openBrowser(activity, "chrome failed", url);
        FirebaseCrashlytics.getInstance().recordException(exception);
    }
}
