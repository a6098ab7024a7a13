/*
 * Wraps PopupWindow so each instance owns a WidgetPopupController holding its context, content
 * view and host window, while the nested Builder collects PopupParams and applies them once to
 * produce the window. Setting a non-null content view starts view-tree touch tracking through
 * VTouchAction and passes every touch to it before normal popup handling. Dismissal restores the
 * host activity window's alpha to 1 and reports the change to the tracker. Any exception during
 * dismissal is logged instead of thrown.
 */
package com.brilaria.rubik.view.widget_dialog;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.brilaria.rubik.view.tree.VTouchAction;
import com.brilaria.widget.tools.CommonTools;
import com.brilaria.widget.tools.DialogBuriedInfoUtils;

/**
 * PopupWindow封装
 *
 */
public class WidgetCommonPopupWindow extends PopupWindow {
    /**
     * Popup的核心参数
     */
    public final WidgetPopupController popupController;
    /**
     * Created anew each time a non-null content view is set and null until then, which dismiss
     * checks before reporting.
     */
    public VTouchAction touchAction;

    /**
     * Returns the content view's measured width, so it is only meaningful after a measure pass
     * such as the CommonTools.measureWidthAndHeight call in build; PopupWindow's configured width
     * is not consulted.
     */
    public final int getWidth() {
        return popupController.contentView.getMeasuredWidth();
    }

    public final int getHeight() {
        return popupController.contentView.getMeasuredHeight();
    }

    /**
     * The controller is linked back to this window so applyContentView and setWindowAlpha can act
     * on it; the context must be an Activity for setWindowAlpha's cast to succeed.
     */
    public WidgetCommonPopupWindow(Context context) {
        popupController = new WidgetPopupController();
        popupController.context = context;
        popupController.popupWindow = this;
    }

    @Override
    public void dismiss() {
        // Any exception from dismissal, alpha restore or tracking goes to the event logger and is
        // swallowed, so callers never see it.
        try {
            super.dismiss();
            // Resets the host window alpha that the builder's setAlpha may have dimmed; this runs
            // even when no alpha was applied.
            popupController.setWindowAlpha(1f);
            if (touchAction != null) {
                touchAction.onActivityChanged(getContentView().getContext(), getContentView(),getClass().getSimpleName());
            }
        } catch (Exception e) {
            DialogBuriedInfoUtils.getInstance().dialogEventException(e);
        }
    }

    @Override
    public final void setContentView(View contentView) {
        super.setContentView(contentView);
        if (contentView != null){
            // Each call replaces the tracker, so setting a new view restarts detection on that
            // view.
            touchAction = new VTouchAction();
            touchAction.isPopupWindow = true;
            touchAction.startViewTreeDetection(contentView.getContext(), contentView,getClass().getSimpleName(),VTouchAction.getActivityName(contentView.getContext()));
            this.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    touchAction.handleTouch(event);
                    // Returning false hands the touch on to PopupWindow's normal handling after
                    // the tracker has seen it.
                    return false;
                }
            });
        }

    }

    /**
     * 控制PopupWindow的View转换接口
     */
    public interface ViewInterface {
        /**
         * Called by build with the freshly inflated content view, and only when the layout came
         * from a resource id, so callers can reach its child views.
         */
        void onViewInflated(View view);
    }

    /**
     * The setters only fill params; nothing reaches a window until build applies them.
     */
    public static class Builder {

        public final WidgetPopupController.PopupParams params;
        public ViewInterface viewInterface;
        public WidgetCommonPopupWindow popupWindow;

        public Builder(Context context) {
            params = new WidgetPopupController.PopupParams(context);
        }

        /**
         * 动画样式
         */
        public final void setAnimationStyle(int windowAnimationStyle) {
            params.animationEnabled = true;
            params.animationStyle = windowAnimationStyle;
        }

        /**
         * 窗口背景透明度
         */
        public final void setAlpha(float alpha) {
            params.alphaEnabled = true;
            params.alpha = alpha;
        }

        /**
         * 设置PopupWindow布局
         */
        public final void setLayoutRes(int layoutRes) {
            // setLayoutRes and setView clear each other, so whichever is called last decides the
            // content source.
            params.view = null;
            params.layoutRes = layoutRes;
        }

        /**
         * 设置PopupWindow布局
         */
        public final void setView(View view) {
            params.view = view;
            params.layoutRes = 0;
        }

        /**
         * 设置PopupWindow 视图宽高
         */
        public final void setSize(int width, int height) {
            params.width = width;
            params.height = height;

        }

        /**
         * 构建WidgetCommonPopupWindow
         */
        public final WidgetCommonPopupWindow build() {
            // Returns the cached window on repeat calls, so setter changes made after the first
            // build have no effect.
            if (popupWindow != null) {
                return popupWindow;
            }
            popupWindow = new WidgetCommonPopupWindow(params.context);
            params.apply(popupWindow.popupController);
            // A view supplied through setView is never passed to viewInterface.
            if (viewInterface != null && params.layoutRes != 0) {
                viewInterface.onViewInflated(popupWindow.popupController.contentView);
            }
            // Measures the content now so getWidth and getHeight return real sizes before the
            // popup is shown.
            CommonTools.measureWidthAndHeight(popupWindow.popupController.contentView);
            return popupWindow;
        }

    }

}
