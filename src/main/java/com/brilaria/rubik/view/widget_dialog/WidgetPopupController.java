/*
 * Holds the state a WidgetCommonPopupWindow is built from: its context, its content source and the
 * resulting content view. PopupParams collects builder settings, and apply pushes them into the
 * controller and its window in a fixed order. The order is content first, then size, a transparent
 * background, outside-touch and focus flags, optional dimming of the host activity window and an
 * optional animation. apply needs controller.popupWindow to be set, which the window's constructor
 * does, and it throws when neither a view nor a layout resource was given.
 */
package com.brilaria.rubik.view.widget_dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class WidgetPopupController {

    public Context context;
    public View contentView;
    public Window window;

    public int layoutRes;
    public View customView;
    public WidgetCommonPopupWindow popupWindow;




    /**
     * A layout resource takes priority over customView. Passing the result to the window's
     * setContentView also starts that window's touch tracking when the view is non-null.
     */
    public final void applyContentView() {
        if (layoutRes != 0) {
            contentView = LayoutInflater.from(context).inflate(layoutRes, null);
        } else if (customView != null) {
            contentView = customView;
        }
        popupWindow.setContentView(contentView);
    }


    public final void setWindowAlpha(float alpha) {
        // Casts context to Activity and changes the alpha of that activity's whole window, not the
        // popup's; a non-Activity context throws ClassCastException.
        window = ((Activity) context).getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = alpha;
        window.setAttributes(attributes);
    }


    public static class PopupParams {

        public final Context context;
        public View view;
        public int layoutRes;

        public int width;
        public int height;

        public boolean animationEnabled;
        public int animationStyle;

        public boolean alphaEnabled;
        public float alpha;

        public PopupParams(Context context) {
            this.context = context;
        }

        public void apply(WidgetPopupController controller) {

            // A view wins over a layout resource, and both builders clear the other source
            // whenever one is set.
            if (view != null) {

                controller.customView = view;
                controller.layoutRes = 0;
                controller.applyContentView();

            } else if (layoutRes != 0) {

                controller.customView = null;
                controller.layoutRes = layoutRes;
                controller.applyContentView();

            } else {

                throw new IllegalArgumentException("PopupView's contentView is null");
            }


            PopupWindow popupWindow = controller.popupWindow;
            // Both sizes must be non-zero to be used; for example, setSize(300, 0) falls back to
            // WRAP_CONTENT for width and height.
            if (width != 0 && height != 0) {

                popupWindow.setWidth(width);
                popupWindow.setHeight(height);

            } else {
                popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            // The transparent background, together with outside-touch and focus, lets taps outside
            // the popup and the back key dismiss it.
            ColorDrawable background = new ColorDrawable(Color.TRANSPARENT);
            popupWindow.setBackgroundDrawable(background);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);

            if (alphaEnabled) {
                // Dims the host window as soon as build runs, before the popup is shown; dismiss
                // later restores alpha 1.
                controller.setWindowAlpha(alpha);
            }

            if (animationEnabled) {
                popupWindow.setAnimationStyle(animationStyle);
            }

        }

    }

}
