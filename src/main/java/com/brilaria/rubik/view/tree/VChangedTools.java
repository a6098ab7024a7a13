/*
 * Keeps process-wide collection settings and counters in one lazily created instance, and turns
 * class names into short cached names. getInstance builds the instance on first use, reading the
 * collect switch through SharePTools under "tree_collect_status" and creating both maps. Later
 * calls return that same object, so its fields are shared state, and isCollectEnabled gates
 * DiffViewDetector's entry points.
 */
package com.brilaria.rubik.view.tree;

import android.text.TextUtils;

import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.StringInfoTools;

import java.util.HashMap;

public class VChangedTools {
    public static VChangedTools instance = null;

    public HashMap classNameCache; // 用于缓存类名的哈希映射
    public String appVersion;
    public int versionCode;
    public int touchCount;
    public String sessionId;
    public boolean isUploading;
    public String deviceId;

    public boolean isCollectEnabled; // 是否启用收集

    public int viewChangeCount;
    public String channelName;
    public int recordLimit;
    public HashMap eventMap;
    // Screen and device info of the last device upload (VTouchAction.registerActivityView).
    public String screenInfo, lastScreenInfo;
    public boolean deviceInfoSent;
    public int uploadedDeviceHash;
    public static VChangedTools getInstance() {
        VChangedTools viewChanged = instance;

        if (viewChanged == null) {
            // Create and initialize a new instance if it doesn't exist
            viewChanged = new VChangedTools();
            viewChanged.viewChangeCount = 0;
            viewChanged.touchCount = 0;
            viewChanged.versionCode = 0;
            // Read only once, when the instance is created; later checks use the field.
            viewChanged.isCollectEnabled = SharePTools.getValue(true, "tree_collect_status");
            viewChanged.isUploading = false;
            viewChanged.eventMap = new HashMap<>();
            viewChanged.classNameCache = new HashMap<>();
            // Assign the new instance to the static variable
            instance =  viewChanged;
        }
        return viewChanged;
    }

    /**
     * Joins StringInfoTools.getInfo() and versionCode with an underscore, so the key changes
     * whenever versionCode does.
     */
    public final String buildKeyWithVersion() {

        return StringInfoTools.getInfo() + "_" + versionCode;
    }

    /**
     * Example: "a.b.MyView@1f2e" is cut at "@" to "a.b.MyView", whose last dot segment "MyView" is
     * cached under that prefix and returned.
     */
    public final String getSimpleClassName(String className) {
        // Null, empty and "@"-only names return ""; "@" splits to an empty array, which the length
        // check catches.
        if (!TextUtils.isEmpty(className) && className.split("@").length > 0) {

            String firstPart = className.split("@")[0];
            if (this.classNameCache.containsKey(firstPart)) {
              String fast = (String) this.classNameCache.get(firstPart);
              return fast;
            }else {
                String[] names = firstPart.split("\\.");
                // A prefix made only of dots splits to nothing and falls through to "" without
                // being cached.
                if (names.length > 0) {
                    String str = names[names.length - 1];
                    this.classNameCache.put(firstPart, str);
                    return str;
                }
            }
        }
        return "";
    }

}
