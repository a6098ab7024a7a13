/*
 * A popup window configured through a nested Builder, which collects settings into PopupParams and
 * applies them to the window's controller on the first create(). Later create() calls return the
 * same instance. When a layout resource id and a ViewInterface are both set, the listener gets the
 * popup view so it can wire up its children, and the view is then measured. A PopCall can veto
 * dismiss(). Exceptions raised while dismissing are reported through DialogBuriedInfoUtils instead
 * of being thrown.
 */
package com.brilaria.widget.view;

import android.content.Context;
import android.view.View;

import com.brilaria.widget.tools.CommonTools;
import com.brilaria.widget.tools.DialogBuriedInfoUtils;

public class WidgetKeyboardPopupWindow extends WidgetCommonPopupWindow {

    public static class Builder {
        private final WidgetPopupController.PopupParams params;
        private ViewInterface listener;
        private WidgetKeyboardPopupWindow popupWindow;

        public Builder(Context context) {
            params = new WidgetPopupController.PopupParams(context);
        }

        public WidgetKeyboardPopupWindow create() {
            // Because the popup is cached, setters called after the first create() no longer
            // affect it.
            if (null != popupWindow) {
                return popupWindow;
            }
            popupWindow = new WidgetKeyboardPopupWindow(params.mContext, 0);
            params.apply(popupWindow.controller);

            // Layout id 0 means content came from setView(View), which clears the id, so the
            // child-view callback is skipped then.
            if (null != listener && 0 != params.layoutResId) {
                listener.getChildView(popupWindow.controller.mPopupView, params.layoutResId);
            }
            CommonTools.measureWidthAndHeight(popupWindow.controller.mPopupView);
            return popupWindow;
        }

        /**布局变化动画*/
        public Builder setAnimationStyle(int animationStyle) {
            params.isShowAnim = true;
            params.animationStyle = animationStyle;
            return this;
        }

        /**背景透明度*/
        public Builder setBackGroundLevel(float bg_level) {
            params.isShowBg = true;
            params.bg_level = bg_level;
            return this;
        }

        /**设置外部是否可点击*/
        public Builder setOutsideTouchable(boolean isTouchable) {
            params.isTouchable = isTouchable;
            return this;
        }

        /**
         * The two setView overloads clear each other's value, so whichever is called last decides
         * the content.
         */
        public Builder setView(int layoutResId) {
            params.mView = null;
            params.layoutResId = layoutResId;
            return this;
        }
        public Builder setViewOnclickListener(
                ViewInterface listener) {
            this.listener = listener;
            return this;
        }
        public Builder setWidthAndHeight(int width, int height) {
            params.mWidth = width;
            params.mHeight = height;
            return this;
        }
        public Builder setView(View view) {
            params.mView = view;
            params.layoutResId = 0;
            return this;
        }

        public interface ViewInterface {
            void getChildView(View view, int layoutResId);
        }
    }

    /**
     * The int argument is ignored; this only forwards to the private constructor.
     */
    public WidgetKeyboardPopupWindow(Context context, int i) {
        this(context);
    }

    private WidgetKeyboardPopupWindow(Context context) {
        super(context);
    }

    /**
     * Null by default, in which case dismiss is never blocked.
     */
    private PopCall mPopCall;

    /**不让被外部关闭*/
    public interface PopCall{
        boolean isLimitDismiss();
    }

    @Override
    public void dismiss() {
        try {
            if (mPopCall != null && mPopCall.isLimitDismiss()) {
                return;
            }
            super.dismiss();
            // Reset to 1.0 only after a real dismiss; a vetoed call returns before reaching this.
            controller.setBackGroundLevel(1.0f);
        } catch (Exception e) {
            // Any failure is reported and swallowed, so the caller cannot tell whether the window
            // closed.
            DialogBuriedInfoUtils.getInstance().dialogEventException(e);
        }
    }

    public void setPopCall(PopCall popCall) {
        mPopCall = popCall;
    }
}
