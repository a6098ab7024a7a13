/*
 * Popup that hosts a numeric keypad view and lets a PopCall veto dismissal. Its Builder fills
 * PopupParams with the keypad view and size. build then applies them to a new window, measures the
 * content and caches the result. dismiss asks popCall first; only when it is not intercepted does
 * the parent's dismiss close the window, restore the host alpha and notify the tracker.
 */
package com.brilaria.rubik.view.widget_dialog;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.brilaria.widget.tools.CommonTools;
import com.brilaria.widget.tools.DialogBuriedInfoUtils;
import com.brilaria.widget.view.WidgetNumericKeypadView;

/**
 * 主键盘PopupWindow
 *
 */
public class WidgetKeyboardPopupWindow extends WidgetCommonPopupWindow {
    public PopCall popCall;

    public WidgetKeyboardPopupWindow(Context context) {
        super(context);
    }

    @Override
    public final void dismiss() {
        try{
            // When interceptDismiss returns true the popup stays open, including for outside taps
            // and back presses, which PopupWindow routes through dismiss.
            if (popCall!=null&&popCall.interceptDismiss()){
                return;
            }
            // The parent's dismiss already resets alpha and reports to the tracker; alpha is set
            // to 1 once more after it.
            super.dismiss();
            popupController.setWindowAlpha(1f);
        }catch (Exception e){
            DialogBuriedInfoUtils.getInstance().dialogEventException(e);
        }
    }

    public interface PopCall {
        boolean interceptDismiss();
    }

    public static class Builder {


        public final WidgetPopupController.PopupParams params;
        public WidgetKeyboardPopupWindow popupWindow;

        /**
         * Takes a FragmentActivity, so the Activity cast in setWindowAlpha succeeds.
         */
        public Builder(FragmentActivity activity) {
            params = new WidgetPopupController.PopupParams(activity);
        }

        public final void setKeypadView(WidgetNumericKeypadView keypadView) {
            // Replaces any layout resource so apply uses this view; this builder has no alpha or
            // animation setters, so those stay disabled.
            params.view = keypadView;
            params.layoutRes = 0;
        }

        /**
         * 设置PopupWindow 视图宽高
         */
        public final void setSize(int width, int height) {
            params.width = width;
            params.height = height;

        }

        public static interface ViewInterface {
        }

        /**
         * 构建WidgetKeyboardPopupWindow
         */
        public final WidgetKeyboardPopupWindow build() {
            // Returns the cached window on repeat calls, so later setter changes are ignored.
            if (popupWindow != null) {
                return popupWindow;
            }
            popupWindow = new WidgetKeyboardPopupWindow(params.context);
            params.apply(popupWindow.popupController);
            // Measures the keypad now so getWidth and getHeight are valid before showing.
            CommonTools.measureWidthAndHeight(popupWindow.popupController.contentView);
            return popupWindow;
        }

    }
}
