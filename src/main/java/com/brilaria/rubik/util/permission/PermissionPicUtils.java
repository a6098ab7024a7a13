/*
 * Asks Android for runtime permissions on behalf of an Activity and turns the answer into one
 * granted or denied callback on the listener. A check either reports granted at once or starts a
 * system request. The Activity must then pass its permission result to onRequestPermissionsResult.
 * The rationale flag is set by the check and read by the result, so the two calls must come in
 * that order.
 */
package com.brilaria.rubik.util.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionPicUtils {

    /**
     * False once any checked permission should show a rationale; passed to denied as its second
     * argument.
     */
    private boolean isNeedShowDialog = true;

    private OnPermissionListener onPermissionListener;

    /**
     * Reused by checkPermissions for the permissions still missing; cleared at the start of each
     * call.
     */
    private List<Object> permissionList;

    public PermissionPicUtils(OnPermissionListener listener) {
        permissionList = new ArrayList<>();
        this.onPermissionListener = listener;
    }

    /**
     * 检查单个权限
     */
    public void checkPermission(Activity activity, String permission) {
        checkPermission(activity, permission, 1000);
    }

    /**
     * 检查多个权限
     */
    public void checkPermissions(Activity activity, String[] permissions) {
        // Reset so that a rationale seen in an earlier check does not carry over into this one.
        isNeedShowDialog = true;
        permissionList.clear();
        // 只有小于23的版本才不用动态请求权限
        if (Build.VERSION.SDK_INT >= 23) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        isNeedShowDialog = false;
                    }
                    permissionList.add(permission);
                }
            }
            if (!permissionList.isEmpty()) {
                // Multi-permission requests always use request code 1000, the same default the
                // single-permission overload uses.
                ActivityCompat.requestPermissions(activity, permissionList.toArray(new String[permissionList.size()]), 1000);
            } else {
                // Empty string because nothing was requested, so no single permission name
                // applies.
                if (onPermissionListener != null) onPermissionListener.granted("");
            }
        } else {
            if (onPermissionListener != null) onPermissionListener.granted("");
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Any entry not granted decides the outcome. An empty result array calls neither callback.
        int deniedIndex = firstNotGranted(grantResults);
        // Example: grantResults {0, -1} gives deniedIndex 1, so denied receives permissions[1];
        // the requestCode argument is not consulted.
        if (grantResults.length > 0 && deniedIndex < 0) {
            if (onPermissionListener != null) onPermissionListener.granted(permissions.length > 0 ? permissions[0] : "");
        } else if (deniedIndex >= 0){
            if (onPermissionListener != null) {
                onPermissionListener.denied(permissions.length > deniedIndex ? permissions[deniedIndex] : "", isNeedShowDialog);
            }
        }
    }

    /**
     * Returns the index of the first result other than PERMISSION_GRANTED, or -1 when all are
     * granted or the array is empty.
     */
    private static int firstNotGranted(int[] grantResults) {
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Sets the rationale flag from this one permission, overwriting any earlier value, then
     * requests it under the given code.
     */
    public void checkPermission(Activity activity, String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                isNeedShowDialog = false;
            } else {
                isNeedShowDialog = true;
            }
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        } else {
            if (onPermissionListener != null) {
                onPermissionListener.granted(permission);
            }
        }
    }

    public interface OnPermissionListener {
        void granted(String permission);
        void denied(String permission, boolean isNeedShowDialog);
    }

}
