/*
 * Builds and shows three kinds of popup windows: a full-screen confirm dialog with close, reset
 * and submit controls, a toast anchored at the top that hides itself after three seconds, and a
 * failure toast anchored at the top that is reused while one is already showing. Each method
 * builds its content view, configures a WidgetCommonPopupWindow through its Builder, attaches
 * listeners and then shows the window. Exceptions from showing or dismissing are swallowed. Clicks
 * in the confirm dialog are tracked through ThinkingDataAutoTrackHelper.
 */
package com.brilaria.rubik.util;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.ViewTouch;
import com.brilaria.rubik.view.widget_dialog.WidgetCommonPopupWindow;
import com.brilaria.widget.tools.CommonTools;
import com.brilaria.widget.tools.DialogBuriedInfoUtils;
import com.brilaria.widget.view.WidgetDialogView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import java.lang.ref.WeakReference;

public class PopupWindowDialogTools {
    /**
     * Holds the failure toast window that was built most recently, which lets later calls check
     * whether it is still showing. It is weak so that this static field does not keep that window
     * reachable by itself.
     */
    public static WeakReference popupRef;

    /**
     * Called only when the submit view of the confirm window is clicked, and only after that
     * window has been dismissed.
     */
    public interface OnClickListenerCallBack {
         void onConfirm();
    }

    /**
     * 自定义的弹窗
     *
     */
    public static void showAlertConfirmWindow(final FragmentActivity fragmentActivity, String title, String body, OnClickListenerCallBack onClickListenerCallBack) {
        DialogBuriedInfoUtils.getInstance().showDialogEvent("showAlerconfirmtWind");
        final View view = LayoutInflater.from(fragmentActivity).inflate(R.layout.view_alert_confirm_window, null);
        TextView viewTitle = (TextView) view.findViewById(R.id.view_title);
        //确认提交的view
        TextView viewSubmit = (TextView) view.findViewById(R.id.view_submit);

        //进行重置的view
        TextView viewReset = (TextView) view.findViewById(R.id.view_reset);

        viewTitle.setText(title);
        //Body标题
        TextView viewBodyTitle = (TextView) view.findViewById(R.id.view_body_title);
        viewBodyTitle.setText(body);
        //关闭窗口
        ImageView viewCloseWindown = (ImageView) view.findViewById(R.id.view_close_windows_icon);
        //windown弹窗的创建
        WidgetCommonPopupWindow.Builder builder = new WidgetCommonPopupWindow.Builder(fragmentActivity);
        builder.setView(view);
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, so the window fills both the
        // width and the height.
        builder.setSize(-1, -1);
        final WidgetCommonPopupWindow window = builder.build();

        viewCloseWindown.setOnClickListener(v -> {
            try {
                window.dismiss();
            } catch (Exception e) {
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });
        /**
         *   进行重置
         */
        viewReset.setOnClickListener(v -> {
            try {
                window.dismiss();
            } catch (Exception e) {
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });

        /**
         *
         * 提交并回调
         */
        viewSubmit.setOnClickListener(v -> {
            // Dismissing comes before onConfirm, so the callback runs with the window already
            // closed. onClickListenerCallBack must be non-null, or this click throws after the
            // window has gone.
            try {
                window.dismiss();
            } catch (Exception e) {
            }
            //这里需要进行回调操作
            onClickListenerCallBack.onConfirm();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });

        // Registers all three controls with the shared ViewTouch instance in a single call.
        ViewTouch viewTouch = ViewTouch.getInstance();
        viewTouch.bindFadeTouchAll(viewCloseWindown, viewReset, viewSubmit);
        try {
            // The window is centered over the activity's content root. If showing throws, the
            // exception is ignored and the method returns with nothing on screen.
            window.showAtLocation((View) fragmentActivity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        } catch (Exception e) {

        }

    }


    /*
    公共的弹窗
     */
    public static void showToastWindow(Context mContext, View rootView, String toastMessage, int type) {
        DialogBuriedInfoUtils.getInstance().showDialogEvent("showToastWindow");
        WidgetDialogView view = new WidgetDialogView(mContext);
        view.setTosatMessage(toastMessage);
        // type picks the icon: 0 success, 1 failure, 2 warningIcon, 3 warning. Any other value,
        // such as 5, shows the message without calling an icon method.
        if (type == 0) {
            view.successfulIcon();
        }
        if (type == 1) {
            view.failureIcon();
        }
        if (type == 2) {
            view.warningIcon();
        }
        if (type == 3) {
            view.warning();
        }
        CommonTools.measureWidthAndHeight(view);
        WidgetCommonPopupWindow.Builder builder = new WidgetCommonPopupWindow.Builder(mContext);
        builder.setView(view);
        // The toast spans the full width, and its height follows its content.
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setAlpha(0.5f);
        final WidgetCommonPopupWindow window = builder.build();
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (window != null) {
                    try {
                        window.dismiss();
                    } catch (Exception e) {
                    }
                }
            }

        });

        try {
            // Anchored at the top of the window that rootView belongs to.
            window.showAtLocation(rootView, Gravity.TOP, 0, 0);
        } catch (Exception e) {

        }

        // new Handler() binds to the Looper of the calling thread, so this method must be called
        // on a thread that has one. After 3000 ms the window is dismissed even if it was already
        // closed, and any error is ignored.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    window.dismiss();
                } catch (Exception e) {

                }
            }
        }, 3000);
    }

    /*
    公共的弹窗
     */
    public static PopupWindow showFailureToastWindow(View rootView, FragmentActivity mContext, String toastMessage) {
        // 已有正在显示的弹窗时直接返回该弹窗
        if (popupRef != null && popupRef.get() != null && ((PopupWindow) popupRef.get()).isShowing()) {
            // The new message is not applied here. For example, a second call with different text
            // while the first toast is visible returns the first window, which still shows the old
            // text.
            return (PopupWindow) popupRef.get();
        }
        WidgetDialogView view = new WidgetDialogView(mContext);
        view.setTosatMessage(toastMessage);
        view.failureIcon();
        CommonTools.measureWidthAndHeight(view);
        WidgetCommonPopupWindow.Builder builder = new WidgetCommonPopupWindow.Builder(mContext);
        builder.setView(view);
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setAlpha(0.5f);
        final PopupWindow window = builder.build();
        // Recorded before showing, so the next call can check this window with isShowing.
        popupRef = new WeakReference(window);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popupRef != null && popupRef.get() != null) {
                    PopupWindow windows = (PopupWindow) popupRef.get();
                    if (windows != null) {
                        try {
                            windows.dismiss();
                        } catch (Exception e) {

                        }
                    }
                }
            }
        });

        try {
            window.showAtLocation(rootView, Gravity.TOP, 0, 0);
        } catch (Exception e) {

        }
        // The window is returned even if showing it threw an exception.
        return window;
    }


}
