/*
 * Base dialog whose showing goes through the shared WidgetMainDialogManger rather than straight to
 * the screen. showDialog maps getCurrentDialogName to a priority level, adds the dialog to the
 * manager's list and asks the manager to show the lowest level. Cancelling removes the dialog from
 * that list and lets the manager show the next one. The theme constructor makes the window
 * full-screen, inflates getLayout and calls the subclass initView. Touches are fed to a
 * VTouchAction started in show, and dismissal or detachment reports the end of tracking.
 */
package com.brilaria.rubik.view.widget_dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilaria.rubik.view.tree.VTouchAction;
import com.brilaria.widget.tools.DialogBuriedInfoUtils;

public abstract class WidgetDialogLevelBase extends Dialog {
    public WidgetMainDialogManger widgetMainDialogManger;
    public View mView;
    public Context context;
    private VTouchAction vTouchAction;
    /**
     * Gives each passed view the press-dimming feedback of setViewTouchCall; null entries are
     * skipped there.
     */
    public void initTouchView(View... imageViews) {
        for (View forBean : imageViews) {
            setViewTouchCall(forBean);
        }
    }


    public WidgetDialogLevelBase(@NonNull Context context) {
        super(context);
    }

    /**
     * Only this constructor runs setCustomView, which sets widgetMainDialogManger, mView and
     * context; showDialog and findViewById depend on all three.
     */
    public WidgetDialogLevelBase(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setCustomView(context);
    }

    public WidgetDialogLevelBase(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public abstract String getCurrentDialogName();

    public abstract int getLayout();

    /******
     *  弹窗优先级，数值越小越先显示，未列出的为999
     *  AppVersionDialog = "AppVersionDialog";//3app更新弹窗
     *  WidgetIpHomeDialog = "WidgetIpHomeDialog";//4ip受限弹窗
     *  DialogAccountDeleteProcess = "DialogAccountDeleteProcess";//5删除账户申请——挽留弹窗
     *  WidgetBlackGaidDialog = "WidgetBlackGaidDialog";//6添加银行卡新手弹窗、添加新手弹窗、新手弹窗
     *  WidgetDialogAccountMainDes = "WidgetDialogAccountMainDes";//7银行卡说明弹窗、出金说明弹窗、银行卡说明弹窗系列、银行卡说明
     *  ServiceUpgradeTipsDialog = "ServiceUpgradeTipsDialog";//8服务升级提示弹窗、服务通知弹窗系列、服务通知弹窗、系统更新弹窗
     *  WidgetDialogSafeDepositAlert = "WidgetDialogSafeDepositAlert";//9保险箱存入坐标弹窗
     *  WidgetDialogSafeAlert = "WidgetDialogSafeAlert";//10保险箱弹窗
     *  DepositBonusDialog = "DepositBonusDialog";//11入金活动加弹窗
     *  DepositActiveTwoDialog = "DepositActiveTwoDialog";//12入金优惠吸顶弹窗
     *  ChoiceCountryDialog = "ChoiceCountryDialog";//15选择国家提示弹窗
     * **/
    public void showDialog() {
        // Returns silently when the host Activity is finishing or destroyed, so no event is logged
        // and nothing is queued.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                return; // 如果activity已经结束或者已经销毁，则不执行任何操作
            }
        }
        DialogBuriedInfoUtils.getInstance().showDialogEvent(getClass().getSimpleName());
        WidgetMainDialogManger widgetMainDialogManger = this.widgetMainDialogManger;
        DialogBean bean = new DialogBean();
        bean.dialog = this;
        String currentDialogName = getCurrentDialogName();
        int level;
        // Levels come from exact name matches, and an empty, null or unknown name gets 999. For
        // example, "ChoiceCountryDialog" (15) sorts after "AppVersionDialog" (3) but before any
        // unlisted dialog.
        if (!TextUtils.isEmpty(currentDialogName)) {
            if ("AppVersionDialog".equals(currentDialogName)) {
                level = 3;
            } else if ("WidgetIpHomeDialog".equals(currentDialogName)) {
                level = 4;
            } else if ("DialogAccountDeleteProcess".equals(currentDialogName)) {
                level = 5;
            } else if ("WidgetBlackGaidDialog".equals(currentDialogName)) {
                level = 6;
            } else if ("WidgetDialogAccountMainDes".equals(currentDialogName)) {
                level = 7;
            } else if ("ServiceUpgradeTipsDialog".equals(currentDialogName)) {
                level = 8;
            } else if ("WidgetDialogSafeDepositAlert".equals(currentDialogName)) {
                level = 9;
            } else if ("WidgetDialogSafeAlert".equals(currentDialogName)) {
                level = 10;
            } else if ("DepositBonusDialog".equals(currentDialogName)) {
                level = 11;
            } else if ("DepositActiveTwoDialog".equals(currentDialogName)) {
                level = 12;
            } else if ("ChoiceCountryDialog".equals(currentDialogName)) {
                level = 15;
            } else {
                level = 999;
            }
        } else {
            level = 999;
        }
        bean.level = level;
        // No duplicate check is made, so calling showDialog twice adds two entries for the same
        // dialog.
        widgetMainDialogManger.dialogs.add(bean);
        // If this dialog sorts to the head it is shown at once, even while another queued dialog
        // is already on screen; otherwise it waits until cancellations bring it to the head.
        widgetMainDialogManger.showNextDialog();
    }

    public void setCustomView(Context context) {
        widgetMainDialogManger = WidgetMainDialogManger.getInstance();
        Window window = getWindow();
        // Zero decor padding and MATCH_PARENT width and height make the window cover the screen,
        // and the system-bar flag lets the window draw the system bar backgrounds.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = lp.MATCH_PARENT;
        lp.height = lp.MATCH_PARENT;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.context = context;
        // Inflated without a parent, so the inflater applies no layout params to the root.
        mView = LayoutInflater.from(getContext()).inflate(getLayout(), null);
        super.setContentView(mView);//设置布局
        // initView runs inside the superclass constructor, before field initializers and
        // constructor bodies of the subclass have run.
        initView();//初始化控件
    }

    public abstract void initView();

    @Override
    public <T extends View> T findViewById(int id) {
        // Searches only the inflated layout, not the whole window; mView is null until
        // setCustomView has run.
        return mView.findViewById(id);
    }

    public void removeTouch(View paramView) {
        if (paramView == null) {
            return;
        }
        paramView.setOnTouchListener(null);
    }

    public void setViewTouchCall(View paramView) {
        if (paramView == null) {
            return;
        }
        paramView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
                // Dims the view to half opacity while pressed or moved and restores it on any
                // other action; returning false leaves click handling to the view.
                if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN || paramMotionEvent.getAction() == MotionEvent.ACTION_MOVE)
                    paramView.setAlpha(0.5f);
                else
                    paramView.setAlpha(1f);
                return false;//有些在这里处理不了
            }
        });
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
        // Reports only while isShowing is true, and creates a tracker first if show never ran.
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
        // Every touch reaches the tracker first; subclasses can override coverDispatchTouchEvent
        // to change dispatch without bypassing tracking.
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
    public void hide() {
        super.hide();
        // Hiding is turned into a cancel, so the dialog also leaves the manager's queue and the
        // next one is shown.
        cancel();
    }

    @Override
    public void cancel() {
        DialogBuriedInfoUtils.getInstance().cancelDialogEvent(getClass().getSimpleName());
        super.cancel();
        // The outer try catches failures when the manager is missing, the inner one guards the
        // removal, and both only log the exception.
        try{
            WidgetMainDialogManger widgetMainDialogManger = this.widgetMainDialogManger;
            try {
                // 从队列中移除当前弹窗
                for (int i = widgetMainDialogManger.dialogs.size() - 1; i >= 0; i--) {
                    if (widgetMainDialogManger.dialogs.get(i).dialog == this) {
                        widgetMainDialogManger.dialogs.remove(i);
                        break;
                    }
                }
            } catch (Exception e) {
                DialogBuriedInfoUtils.getInstance().dialogEventException(e);
            }
            // Runs even if removal failed, so the current head of the queue gets its turn.
            widgetMainDialogManger.showNextDialog();
        }catch (Exception e){
            DialogBuriedInfoUtils.getInstance().dialogEventException(e);
        }
    }
}
