/*
 * Full-screen dialogs built on this base show immediately and take no part in the priority queue.
 * Construction follows the same steps as the queued base: window sizing, layout inflation, then
 * initView. showDialog and cancel each log an event named by the class name plus a remark the
 * subclass can supply, and helpers add pressed-state dimming and a delegated animation to views.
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

import com.brilaria.widget.tools.AnimalTool;
import com.brilaria.widget.tools.DialogBuriedInfoUtils;

/**
 * 不参与优先级排队、直接展示的弹窗继承此基类
 */
public abstract class WidgetDialogNormalBase extends Dialog {

    public Context context;
    public View mView;

    public WidgetDialogNormalBase(Context context) {
        super(context);
        setCustomView(context);
    }

    public WidgetDialogNormalBase(Context context, int theme) {
        super(context, theme);
        setCustomView(context);
    }

    public WidgetDialogNormalBase(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        setCustomView(context);
    }

    @Override
    public void cancel() {
        // With the default empty remark the logged name ends in a bare comma, for example
        // "MyDialog," for a class named MyDialog.
        DialogBuriedInfoUtils.getInstance().cancelDialogEvent(getClass().getSimpleName() + "," + getBuriedRemark());
        super.cancel();
    }

    /**
     * There is no null check here, so the caller must pass an existing view.
     */
    public void clearTouchListener(View button) {
        button.setOnTouchListener(null);
    }

    public abstract int getLayout();

    public abstract void initView();

    @Override
    public View findViewById(int id) {
        return mView.findViewById(id);
    }

    /**
     * Override to add context to both the show and cancel events; the value is appended after a
     * comma.
     */
    public String getBuriedRemark() {
        return "";
    }

    public void initTouchView(View... views) {
        for (int i = 0; i < views.length; i++) {
            setViewTouchCall(views[i]);
        }
    }

    /**
     * Touching the first view dims the second one, for layouts where the touch target and the
     * element that should fade are separate; nothing is attached if either view is null.
     */
    public void setComboViewAlphaTouchCall(View view, View gotoJoinComboIt) {
        if (view == null) {
            return;
        }

        if (gotoJoinComboIt == null) {
            return;
        }
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    gotoJoinComboIt.setAlpha(0.6f);
                } else {
                    gotoJoinComboIt.setAlpha(1f);
                }
                return false;
            }
        });
    }

    /**
     * Called from every constructor before subclass field initializers run; context and mView are
     * assigned before initView() so it can use them and the overridden findViewById.
     */
    public void setCustomView(Context context) {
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

    public void setUpYAnimalView(View debit_layout) {
        if (debit_layout == null) {
            return;
        }
        // A new AnimalTool is created on each call and given the view.
        AnimalTool animalTool = new AnimalTool();
        animalTool.setUpYAnimalView(debit_layout);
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
                // Pressed or dragged views drop to 60% opacity and return to full on any other
                // action; returning false lets normal click handling continue.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    view.setAlpha(0.6f);
                } else {
                    view.setAlpha(1f);
                }
                return false;
            }
        });
    }

    /**
     * Skipped for a finishing or destroyed Activity; otherwise the event is logged and show() is
     * called at once, with no queue to wait in.
     */
    public void showDialog() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        DialogBuriedInfoUtils.getInstance().showDialogEvent(getClass().getSimpleName() + "," + getBuriedRemark());
        show();
    }
}
