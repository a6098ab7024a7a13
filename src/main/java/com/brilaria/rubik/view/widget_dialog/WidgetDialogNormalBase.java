/*
 * Base full-screen dialog that is shown directly rather than through the priority queue. Every
 * constructor makes the window full-screen, inflates getLayout through data binding or else a
 * plain inflater, and then calls the subclass initView. showDialog and cancel log events tagged
 * with the class name and getBuriedRemark. Touches are fed to a VTouchAction started in show.
 * Helpers add press-dimming feedback to views, build resources for the app language and start a
 * vertical animation through AnimalTool.
 */
package com.brilaria.rubik.view.widget_dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.view.tree.VTouchAction;
import com.brilaria.widget.tools.AnimalTool;
import com.brilaria.widget.tools.DialogBuriedInfoUtils;
import com.brilaria.widget.tools.SystemUtils;

import java.util.Locale;

/***
 * dialog弹窗基类优化
 * **/
public abstract class WidgetDialogNormalBase extends Dialog {

    public View mView;
    public Context context;
    /**
     * Null when DataBindingUtil finds no binding for the layout; mView then comes from a plain
     * inflate.
     */
    protected ViewDataBinding baseBinding = null;//弹窗绑定
    private VTouchAction vTouchAction;

    public WidgetDialogNormalBase(@NonNull Context context) {
        super(context);
        // Each constructor inflates the layout and calls initView before the subclass constructor
        // body runs.
        setCustomView(context);
    }

    public WidgetDialogNormalBase(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setCustomView(context);
    }

    public WidgetDialogNormalBase(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        setCustomView(context);
    }

    public abstract int getLayout();

    public abstract void initView();

    /*****
     * 埋点备注
     * **/
    public String getBuriedRemark(){
        // Appended after a comma to the class name in show and cancel events, so the default gives
        // names such as "SomeDialog," with nothing after the comma.
        return "";
    }

    public void setCustomView(Context context) {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = lp.MATCH_PARENT;
        lp.height = lp.MATCH_PARENT;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.context = context;
        // DataBindingUtil yields null for layouts without a binding, and the fallback then
        // inflates the same layout again with a plain inflater.
        baseBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayout(), null, false);
        if (baseBinding != null) {
            mView = baseBinding.getRoot();
        } else
            mView = LayoutInflater.from(getContext()).inflate(getLayout(), null);
        super.setContentView(mView);//设置布局
        initView();//初始化控件
    }

    @Override
    public <T extends View> T findViewById(int id) {
        return mView.findViewById(id);
    }

    /***
     * 移除 监听触摸事件
     * ***/
    public void clearTouchListener(View view) {
        // Requires a non-null view, unlike setViewTouchCall.
        view.setOnTouchListener(null);
    }

    /***
     * 监听触摸事件
     * ***/
    public void setViewTouchCall(View view) {
        if (view == null)
            return;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Dims the view to 60% opacity while pressed or moved and restores full opacity on
                // any other action; returning false keeps click handling on the view.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE)
                    view.setAlpha(0.6f);
                else view.setAlpha(1f);
                return false;
            }
        });
    }

    /**
     * Touches on paramView change the alpha of targetView instead; if either view is null, no
     * listener is set.
     */
    public void setComboViewAlphaTouchCall(View paramView, View targetView) {
        if (paramView == null)
            return;

        if(targetView == null)
            return;

        paramView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE)
                    targetView.setAlpha(0.6f);
                else
                    targetView.setAlpha(1f);
                return false;
            }
        });
    }

    public void initTouchView(View... imageViews) {
        for (View forBean : imageViews) {
            setViewTouchCall(forBean);
        }
    }

    public Resources getAppSource() {
        // Builds resources for the user's app language from UserInfoManager, using this dialog's
        // context and the application context.
        Locale appLocale = UserInfoManager.getInstance().getAppLocale();
        String language = appLocale.getLanguage();
        return SystemUtils.forceChangeLanguageByContext(context, RubikApp.instance.getApplicationContext(), language);
    }

    public void setUpYAnimalView(View view) {
        if (view == null)
            return;
        // A new AnimalTool is created on every call.
        AnimalTool animalTool = new AnimalTool();
        animalTool.setUpYAnimalView(view);
    }

    // 修改弹窗显示的方法
    @Override
    public void show() {
        super.show();
        // Each show replaces the tracker and starts detection on the window's root view.
        vTouchAction = new VTouchAction();
        vTouchAction.startViewTreeDetection(context, getWindow().getDecorView().getRootView(),getClass().getSimpleName(),VTouchAction.getActivityName(context));
    }

    // 修改弹窗关闭的方法
    @Override
    public void dismiss() {
        super.dismiss();
        reportTouchEnd();
    }

    public final void reportTouchEnd() {
        if(isShowing()){
            if(vTouchAction==null){
                vTouchAction = new VTouchAction();
            }
            vTouchAction.onActivityChanged(context, getWindow().getDecorView().getRootView(),getClass().getSimpleName());
        }
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        if(vTouchAction!=null){
            vTouchAction.handleTouch(ev);
        }
        // Every touch reaches the tracker first; overriding coverDispatchTouchEvent changes
        // dispatch while keeping tracking.
        return coverDispatchTouchEvent(ev);
    }

    public boolean coverDispatchTouchEvent(@NonNull MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        reportTouchEnd();
    }

    @Override
    public void cancel() {
        // The event is logged before super.cancel, which notifies any cancel listener and
        // dismisses the dialog.
        DialogBuriedInfoUtils.getInstance().cancelDialogEvent(getClass().getSimpleName()+","+getBuriedRemark());
        super.cancel();
    }

    public void showDialog() {
        // Skips showing when the host Activity is finishing or destroyed; otherwise show is called
        // directly, with no queue or level.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                return; // 如果activity已经结束或者已经销毁，则不执行任何操作
            }
        }
        DialogBuriedInfoUtils.getInstance().showDialogEvent(getClass().getSimpleName()+","+getBuriedRemark());
        show();
    }
}
