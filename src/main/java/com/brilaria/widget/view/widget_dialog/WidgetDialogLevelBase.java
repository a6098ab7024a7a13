/*
 * Full-screen dialogs built on this base are shown through the shared priority queue rather than
 * directly. Each constructor sizes the window, inflates the subclass layout and runs initView.
 * showDialog logs a show event and hands the dialog to the manager, which calls show() only when
 * the dialog reaches the head of the queue. Cancelling, including through hide(), logs a cancel
 * event, removes the dialog from the queue and lets the next one appear.
 */
package com.brilaria.widget.view.widget_dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.brilaria.widget.tools.DialogBuriedInfoUtils;

/**
 * 按优先级排队展示的弹窗继承此基类
 */
public abstract class WidgetDialogLevelBase extends Dialog {

    public Context context;
    public View mView;
    public WidgetMainDialogManger widgetMainDialogManger;

    public WidgetDialogLevelBase(Context context) {
        super(context);
        setCustomView(context);
    }

    public WidgetDialogLevelBase(Context context, int theme) {
        super(context, theme);
        setCustomView(context);
    }

    public WidgetDialogLevelBase(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        setCustomView(context);
    }

    /**
     * The queue removal comes after super.cancel(), and removeDialog then shows the next queued
     * dialog; a failure during removal is only logged, so the dialog still closes.
     */
    @Override
    public void cancel() {
        DialogBuriedInfoUtils.getInstance().cancelDialogEvent(getClass().getSimpleName());
        super.cancel();
        try {
            widgetMainDialogManger.removeDialog(this);
        } catch (Exception e) {
            DialogBuriedInfoUtils.getInstance().dialogEventException(e);
        }
    }

    public abstract String getCurrentDialogName();

    public abstract int getLayout();

    public abstract void initView();

    @Override
    public View findViewById(int id) {
        return mView.findViewById(id);
    }

    /**
     * Routed through cancel() so a hidden dialog also leaves the queue and the next dialog gets
     * shown.
     */
    @Override
    public void hide() {
        super.hide();
        cancel();
    }

    public void initTouchView(View... views) {
        for (int i = 0; i < views.length; i++) {
            setViewTouchCall(views[i]);
        }
    }

    /**
     * 清除view点击效果
     */
    public void removeTouch(View agree) {
        if (agree == null) {
            return;
        }
        agree.setOnTouchListener(null);
    }

    /**
     * Runs inside the constructors, before any subclass field initializers, so getLayout() and
     * initView() may use only the fields assigned here, such as context and mView.
     */
    public void setCustomView(Context context) {
        widgetMainDialogManger = WidgetMainDialogManger.getInstance();
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); //由窗口绘制系统栏背景
        this.context = context;
        mView = LayoutInflater.from(getContext()).inflate(getLayout(), null);
        super.setContentView(mView);
        initView();
    }

    /**
     * 设置按钮被点击的效果
     */
    public void setViewTouchCall(View view) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Dims the view to half opacity while it is pressed or dragged and restores it on
                // any other action; returning false leaves the event to normal click handling.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    view.setAlpha(0.5f);
                } else {
                    view.setAlpha(1f);
                }
                return false;
            }
        });
    }

    /**
     * Does nothing for a finishing or destroyed Activity context. Queuing does not mean display: a
     * dialog with a larger level number waits until those ahead of it are removed.
     */
    public void showDialog() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        DialogBuriedInfoUtils.getInstance().showDialogEvent(getClass().getSimpleName());
        widgetMainDialogManger.showDialog(this);
    }

}
