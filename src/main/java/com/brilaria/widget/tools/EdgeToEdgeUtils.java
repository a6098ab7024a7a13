/*
 * Switches activity and dialog windows to edge-to-edge layout and colors their status and
 * navigation bars, with the status bar color drawn at 85% opacity on the edge-to-edge paths. For
 * an activity, the first successful call per instance turns off decor fitting, clears both bars to
 * transparent and installs an insets listener that pads the content view by the system bar insets.
 * A concurrent map records the instances already set up, and later calls only recolor the bars and
 * set icon contrast. If any step throws, a legacy path applies the color directly without
 * translucency.
 */
package com.brilaria.widget.tools;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.concurrent.ConcurrentHashMap;

public class EdgeToEdgeUtils {
    /**
     * Keys are the class name plus identity hash, so two live instances of the same activity class
     * are tracked separately. Only a key's presence is checked, and an entry stays until
     * onActivityDestroyed removes it.
     */
    private static final ConcurrentHashMap<String, Boolean> initializedActivities = new ConcurrentHashMap<>();

    /**
     * 设置状态栏颜色（兼容版本），状态栏不透明度 85%
     * 
     * @param activity Activity 实例，为 null 或正在结束时不做处理
     * @param color 状态栏颜色值 (0xAARRGGBB 格式)
     */
    public static void setStatusBarColorCompat(Activity activity, @ColorInt int color) {
        // Passes false, which keeps dark icons. The same color also goes to the navigation bar,
        // with its own alpha left unchanged.
        setStatusBarColorCompat(activity, color, false);
    }

    /**
     * 设置状态栏颜色（兼容版本），并支持设置图标颜色
     * 
     * @param activity        Activity 实例，为 null 或正在结束时不做处理
     * @param color           状态栏颜色值 (0xAARRGGBB 格式)
     * @param lightStatusBar  true=浅色图标（用于深色背景），false=深色图标（用于浅色背景）
     */
    public static void setStatusBarColorCompat(Activity activity, @ColorInt int color, boolean lightStatusBar) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // 状态栏不透明度 85%
        handleAndroid15(activity, color, lightStatusBar);
    }

    /**
     * 设置状态栏颜色（兼容版本，支持状态栏和导航栏独立颜色）
     * 
     * @param activity        Activity 实例，为 null 或正在结束时不做处理
     * @param statusBarColor  状态栏颜色值 (0xAARRGGBB 格式)
     * @param navigationBarColor 导航栏颜色值 (0xAARRGGBB 格式)
     * @param lightBar        true=浅色图标（用于深色背景），false=深色图标（用于浅色背景）
     */
    public static void setStatusBarColorCompat(Activity activity, @ColorInt int statusBarColor, 
                                               @ColorInt int navigationBarColor, boolean lightBar) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // 使用独立的状态栏和导航栏颜色
        handleAndroid15(activity, statusBarColor, navigationBarColor, lightBar);
    }

    /**
     * 创建半透明颜色
     * @param color 原始颜色
     * @param alpha 透明度 (0.0-1.0)
     * @return 半透明颜色
     */
    private static int makeTranslucent(@ColorInt int color, float alpha) {
        // The clamped alpha replaces the color's own alpha byte instead of scaling it. For example
        // 0xFF336699 at 0.85 gives round(216.75) = 217 = 0xD9, so the result is 0xD9336699.
        alpha = Math.max(0, Math.min(1, alpha));
        int alphaInt = Math.round(alpha * 255);
        return (color & 0x00FFFFFF) | (alphaInt << 24);
    }

    /**
     * 为 Dialog 设置状态栏颜色（兼容版本），直接操作 Dialog 的 window
     * 
     * @param dialog          Dialog 实例，为 null 或未显示时不做处理
     * @param statusBarColor  状态栏颜色值 (0xAARRGGBB 格式)
     * @param navigationBarColor 导航栏颜色值 (0xAARRGGBB 格式)
     * @param lightBar        true=浅色图标（用于深色背景），false=深色图标（用于浅色背景）
     */
    public static void setStatusBarColorForDialog(Dialog dialog, @ColorInt int statusBarColor, 
                                                 @ColorInt int navigationBarColor, boolean lightBar) {
        // Only a dialog that is already showing is handled. Dialogs are not recorded in the map
        // and get no insets listener, so each call repeats the full window setup.
        if (dialog == null || !dialog.isShowing()) {
            return;
        }

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        try {
            // Edge-to-Edge 模式
            WindowCompat.setDecorFitsSystemWindows(window, false);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // 状态栏不透明度 85%
            window.setStatusBarColor(makeTranslucent(statusBarColor, 0.85f));
            window.setNavigationBarColor(navigationBarColor);
            
            // 设置系统 UI 可见性
            setSystemUiVisibility(window, lightBar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static void handleAndroid15(Activity activity, @ColorInt int color, boolean lightBar) {
        handleAndroid15(activity, color, color, lightBar);
    }

    /**
     * 使用 Edge-to-Edge 模式设置状态栏和导航栏颜色
     */
    private static void handleAndroid15(Activity activity, @ColorInt int statusBarColor, 
                                        @ColorInt int navigationBarColor, boolean lightBar) {
        String activityKey = getActivityKey(activity);

        try {
            // 只在第一次调用时初始化 Edge-to-Edge
            if (!initializedActivities.containsKey(activityKey)) {
                initializeEdgeToEdge(activity);
                // The key is recorded only after initialization returns without throwing, so a
                // failed setup runs again on the next call.
                initializedActivities.put(activityKey, true);
            }

            // 设置状态栏颜色（带不透明度 85%）和导航栏颜色
            setAndroid15StatusBarColor(activity, statusBarColor, navigationBarColor, lightBar);
        } catch (Exception e) {
            // 如果 Edge-to-Edge 失败，回退到兼容模式
            e.printStackTrace();
            // Any exception from either first-time setup or recoloring lands here. The legacy path
            // receives only statusBarColor, so navigationBarColor is not used there.
            handleLegacyMode(activity, statusBarColor, lightBar);
        }
    }

    /**
     * 初始化 Edge-to-Edge 模式
     */
    private static void initializeEdgeToEdge(Activity activity) {
        Window window = activity.getWindow();

        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // These transparent colors are immediately replaced by setAndroid15StatusBarColor, which
        // runs right after initialization.
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        window.setNavigationBarColor(android.graphics.Color.TRANSPARENT);

        // 设置 Window Insets 处理
        setupWindowInsets(activity);
    }

    /**
     * 设置 Window Insets 处理
     */
    private static void setupWindowInsets(Activity activity) {
        View root = activity.findViewById(android.R.id.content);
        if (root != null) {
            // Replaces any insets listener already on the content view. The padding keeps content
            // out from under the bars now that the decor no longer fits system windows.
            ViewCompat.setOnApplyWindowInsetsListener(root, EdgeToEdgeUtils::applyInsetsPadding);
        }
    }

    /**
     * 应用 Window Insets 到 View
     */
    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        // Public entry to the same padding logic, so other views can use it as their insets
        // listener.
        return applyInsetsPadding(view, insets);
    }

    /**
     * 以系统栏的 Insets 作为 View 的内边距
     */
    private static WindowInsetsCompat applyInsetsPadding(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Padding becomes the combined status, navigation and caption bar insets and overwrites
        // any padding the view had. The insets object is returned unchanged.
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    /**
     * 设置状态栏颜色（带不透明度）
     */
    private static void setAndroid15StatusBarColor(Activity activity, @ColorInt int color, boolean lightBar) {
        setAndroid15StatusBarColor(activity, color, color, lightBar);
    }

    /**
     * 设置状态栏和导航栏颜色（状态栏带不透明度）
     * 直接使用 Window.setStatusBarColor() 和 Window.setNavigationBarColor()
     */
    private static void setAndroid15StatusBarColor(Activity activity, @ColorInt int statusBarColor, 
                                                   @ColorInt int navigationBarColor, boolean lightBar) {
        Window window = activity.getWindow();
        
        // 创建带不透明度 85% 的颜色
        int translucentStatusBarColor = makeTranslucent(statusBarColor, 0.85f);
        
        // The status bar gets the color with its alpha replaced by 85%, while the navigation bar
        // keeps the given color and alpha.
        window.setStatusBarColor(translucentStatusBarColor);
        window.setNavigationBarColor(navigationBarColor);
        
        setSystemUiVisibility(window, lightBar);
    }

    /**
     * 设置系统 UI 可见性：lightBar 为 true 时清除标志（浅色图标），否则使用深色图标
     */
    private static void setSystemUiVisibility(Window window, boolean lightBar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Starting from 0 replaces the decor view's whole system UI flag set, clearing flags
            // set elsewhere such as fullscreen or hidden navigation. Dark icons are requested on
            // the status bar from API 23 and on the navigation bar from API 26. Below API 23
            // nothing changes.
            int visibility = 0;
            if (!lightBar) {
                visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    visibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            }
            window.getDecorView().setSystemUiVisibility(visibility);
        }
    }

    private static String getActivityKey(Activity activity) {
        // The identity hash is used, so an overridden hashCode on the activity does not affect the
        // key.
        return activity.getClass().getName() + "@" + System.identityHashCode(activity);
    }

    /**
     * 处理兼容模式
     */
    private static void handleLegacyMode(Activity activity, @ColorInt int color, boolean lightBar) {
        try {
            Window window = activity.getWindow();
            // Colors here are applied as given, with no translucency, and the same color goes to
            // both bars.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
            window.setNavigationBarColor(color);

            // 设置系统 UI 可见性
            setSystemUiVisibility(window, lightBar);

            // 设置 fitsSystemWindows 为 false
            View firstChild = ((ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT)).getChildAt(0);
            // Only the first child of the content frame is changed. Turning off its
            // fitsSystemWindows and requesting insets again stops it padding itself for the bars.
            // If the content frame lookup fails, the exception is caught below.
            if (firstChild != null) {
                ViewCompat.setFitsSystemWindows(firstChild, false);
                ViewCompat.requestApplyInsets(firstChild);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 在 Activity 销毁时调用，清理 Activity 的初始化标记
     * 
     * @param activity 要清理的 Activity 实例
     */
    public static void onActivityDestroyed(Activity activity) {
        if (activity != null) {
            String key = getActivityKey(activity);
            // Once the key is removed, a later call for this same instance runs the full
            // edge-to-edge setup again.
            initializedActivities.remove(key);
        }
    }
}
