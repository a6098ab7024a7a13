package com.brilaria.widget.tools;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities: BaseControllerActivity adds each one when it is created and
 * removes it when it is destroyed, so the last entry is the top one.
 */
public class ActivityManageTools {

    public static List<Activity> activitys = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activitys.remove(activity);
        activitys.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activitys.remove(activity);
    }

    public static Activity getTopActivity() {
        return activitys.isEmpty() ? null : activitys.get(activitys.size() - 1);
    }

    /**
     * Finishes every open activity of the given class.
     */
    public static void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activitys)) {
            if (activity.getClass().equals(cls) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public static void finishAll() {
        for (Activity activity : new ArrayList<>(activitys)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activitys.clear();
    }
}
