/*
 * Holds a popup's content view and the window it belongs to, and turns builder settings into
 * PopupWindow calls. PopupParams collects the settings, and apply chooses or inflates the content,
 * sets the size, background, touch behaviour and animation, and may dim the activity. The
 * controller's context and popupWindow must be set before apply runs, as WidgetCommonPopupWindow
 * does in its constructor.
 */
package com.brilaria.widget.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Holds the content of a WidgetCommonPopupWindow and applies the builder's PopupParams to it.
 */
public class WidgetPopupController {

    /**
     * Used to reach the activity window when dimming.
     */
    public Context context;
    public PopupWindow popupWindow;
    /**
     * The content view chosen or inflated by apply.
     */
    public View mPopupView;

    /**
     * The activity window's alpha: below 1 dims the screen behind the popup.
     */
    public void setBackGroundLevel(float level) {
        // Only an Activity context has a window to dim; any other context leaves the screen as it
        // is.
        if (context instanceof Activity) {
            WindowManager.LayoutParams attributes = ((Activity) context).getWindow().getAttributes();
            attributes.alpha = level;
            ((Activity) context).getWindow().setAttributes(attributes);
        }
    }

    /**
     * Settings that are read once by apply; a width or height of 0 means wrap content.
     */
    public static class PopupParams {
        public final Context mContext;
        public int layoutResId;
        public View mView;
        public int mWidth;
        public int mHeight;
        public boolean isShowBg;
        public float bg_level;
        public boolean isShowAnim;
        public int animationStyle;
        public boolean isTouchable = true;

        public PopupParams(Context context) {
            this.mContext = context;
        }

        /**
         * mView wins over layoutResId; with neither this throws IllegalArgumentException.
         */
        public void apply(WidgetPopupController controller) {
            if (mView != null) {
                controller.mPopupView = mView;
            } else if (layoutResId != 0) {
                // Inflating with a null parent ignores the layout root's own layout parameters;
                // the popup size comes from mWidth and mHeight instead.
                controller.mPopupView = LayoutInflater.from(mContext).inflate(layoutResId, null);
            } else {
                throw new IllegalArgumentException("PopupView's contentView is null");
            }
            PopupWindow popupWindow = controller.popupWindow;
            popupWindow.setContentView(controller.mPopupView);
            // Both sizes must be non-zero; giving only one falls back to wrap content in both
            // directions.
            if (mWidth != 0 && mHeight != 0) {
                popupWindow.setWidth(mWidth);
                popupWindow.setHeight(mHeight);
            } else {
                popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // A background drawable is set here, and it is transparent so the content view's own
            // look shows.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // One flag controls both closing on an outside touch and taking focus.
            popupWindow.setOutsideTouchable(isTouchable);
            popupWindow.setFocusable(isTouchable);
            if (isShowBg) {
                controller.setBackGroundLevel(bg_level);
            }
            if (isShowAnim) {
                popupWindow.setAnimationStyle(animationStyle);
            }
        }
    }
}
