/*
 * Runs a runtime-permission request as a short builder chain, then routes the system's answer by
 * reflection to annotated methods on a target object. The builder keeps the activity, target, code
 * and permissions only until request(). The result side is static, so the caller must pass the
 * same target and code again. The target defaults to the activity and may be any object that is an
 * Activity or has a public getActivity() returning one.
 */
package com.brilaria.rubik.util.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * Asks for runtime permissions and answers through the target's methods annotated
 * {@link PermissionSucceed} or {@link PermissionFail} with the same request code:
 * PermissionHelper.with(activity).executeObj(target).requestCode(code).requestPermission(...).request(),
 * then PermissionHelper.requestPermissionsResult(target, code, permissions) from
 * onRequestPermissionsResult.
 */
public class PermissionHelper {

    private final Activity activity;
    private Object target;
    private int requestCode;
    /**
     * Empty by default: with no permissions given, allGranted returns true and request() calls the
     * succeed method at once.
     */
    private String[] permissions = new String[0];

    private PermissionHelper(Activity activity) {
        this.activity = activity;
        // The target starts as the activity, so executeObj is needed only when another object
        // holds the annotated methods.
        this.target = activity;
    }

    public static PermissionHelper with(Activity activity) {
        return new PermissionHelper(activity);
    }

    public PermissionHelper executeObj(Object target) {
        this.target = target;
        return this;
    }

    public PermissionHelper requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionHelper requestPermission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * Already granted: the succeed method runs at once. Otherwise the system asks.
     */
    public void request() {
        if (allGranted(activity, permissions)) {
            invoke(target, PermissionSucceed.class, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    /**
     * Grant is re-checked from the current permission state rather than from the system's grant
     * results. A target with no reachable activity counts as denied and gets its fail method.
     */
    public static void requestPermissionsResult(Object target, int requestCode, String[] permissions) {
        Activity host = activityOf(target);
        boolean granted = host != null && allGranted(host, permissions);
        invoke(target, granted ? PermissionSucceed.class : PermissionFail.class, requestCode);
    }

    private static Activity activityOf(Object target) {
        if (target instanceof Activity) {
            return (Activity) target;
        }
        try {
            // getMethod finds public methods only, inherited ones included; any exception or a
            // non-Activity result yields null.
            Object host = target.getClass().getMethod("getActivity").invoke(target);
            return host instanceof Activity ? (Activity) host : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean allGranted(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static void invoke(Object target, Class<? extends Annotation> type, int requestCode) {
        // getDeclaredMethods skips inherited methods, so annotated methods must be declared on the
        // target's own class. Every match for the code is called with no arguments, in no set
        // order.
        for (Method method : target.getClass().getDeclaredMethods()) {
            Annotation annotation = method.getAnnotation(type);
            int code = annotation instanceof PermissionSucceed ? ((PermissionSucceed) annotation).requestCode()
                    : annotation instanceof PermissionFail ? ((PermissionFail) annotation).requestCode() : -1;
            if (annotation != null && code == requestCode) {
                try {
                    method.setAccessible(true);
                    method.invoke(target);
                } catch (Exception e) {
                    // An exception thrown inside an annotated method comes out as this unchecked
                    // exception, wrapping the reflection error.
                    throw new IllegalStateException(method.getName() + " failed", e);
                }
            }
        }
    }
}
