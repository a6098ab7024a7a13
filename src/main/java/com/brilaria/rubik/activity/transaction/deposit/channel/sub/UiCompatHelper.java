/*
 * Static helpers that forward notification icons, runtime permission requests and a popup window
 * layout type to the objects passed in, with fixed values supplied here.
 */
package com.brilaria.rubik.activity.transaction.deposit.channel.sub;

import android.app.Notification;
import android.graphics.drawable.Icon;

import com.brilaria.rubik.activity.user.OnLineServiceActivity;
import com.brilaria.rubik.view.widget_dialog.WidgetCommonPopupWindow;

public abstract class UiCompatHelper {

    public static void setSmallIcon(Notification.Builder builder, Icon icon) {
        builder.setSmallIcon(icon);
    }

    /**
     * Each permission helper passes its own fixed request code, so the activity's
     * permission-result callback can tell the requests apart by that code.
     */
    public static void requestInniPermissions(DepositInniNewPaymentActivity activity, String[] permissions) {
        activity.requestPermissions(permissions, 1002);
    }

    public static void requestOnLinePermissions(OnLineServiceActivity activity, String[] permissions) {
        activity.requestPermissions(permissions, 89292);
    }

    /**
     * Applies a fixed window layout type to the popup window passed in.
     */
    public static void setWindowLayoutType(WidgetCommonPopupWindow widgetCommonPopupWindow) {
        widgetCommonPopupWindow.setWindowLayoutType(1000);
    }

    public static void setLargeIcon(Notification.Builder builder, Icon icon) {
        builder.setLargeIcon(icon);
    }

}
