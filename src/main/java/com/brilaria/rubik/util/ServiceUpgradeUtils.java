/*
 * Asks a presenter for the server upgrade state and reacts to its callbacks. If an upgrade is
 * near, a tips dialog is shown at most once per day-of-year and only over HomeActivity. While an
 * upgrade is in progress, the upgrading screen is started with the model as JSON, and a finished
 * upgrade needs no action. The context sits in a static weak reference that every getInstance call
 * replaces, so callbacks act on the most recent caller's context. getInstance must therefore run
 * before checkServiceUpgrade.
 */
package com.brilaria.rubik.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.common_bean.common_user.ServiceUpgradeModel;
import com.brilaria.common.common_presenter.ServiceUpgradePresenter;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.main.ServiceUpgradingActivity;
import com.brilaria.rubik.util.CustomDialog.ServiceUpgradeTipsDialog;
import com.brilaria.rubik.util.event.EventMG;

import java.lang.ref.WeakReference;
import java.util.Calendar;

/**
 *
 * @Description:   服务升级小助手， 拉取升级/是否升级
 *
 */
public class ServiceUpgradeUtils implements ServiceUpgradePresenter.OnServiceUpgradeCallBack {

    public ServiceUpgradePresenter presenter;

    public ServiceUpgradeTipsDialog tipsDialog;

    /**
     * The context the current tipsDialog was built with; it is compared against contextRef to
     * decide whether to rebuild the dialog.
     */
    private WeakReference dialogContextRef;

    public static WeakReference contextRef;

    public static ServiceUpgradeUtils instance;
    /**
     * The presenter is created once with this instance as its callback, but the context reference
     * is refreshed on every call.
     */
    public static ServiceUpgradeUtils getInstance(Context context){
        if(instance == null){
            synchronized (ServiceUpgradeUtils.class){
                if(instance == null){
                    ServiceUpgradeUtils utils = new ServiceUpgradeUtils();
                    utils.presenter = new ServiceUpgradePresenter(utils);
                    instance = utils;
                }
            }
        }
        contextRef = new WeakReference(context);
        return instance;
    }


    /**
     *
     * @Description:  拉取服务升级相关信息
     *
     */
    public void checkServiceUpgrade(){
        String baseUrl = RubikApp.instance.getLocalizedBaseUrl();
        presenter.checkUpgrade(baseUrl);
    }


    /**
     * 即将升级提示……
     */
    @Override
    public void onUpgradeSoon(ServiceUpgradeModel serviceUpgradeModel) {
        // The stored day-of-year of the last dialog, or -1 if none is stored. Example: a stored 45
        // on day 45 returns early, while on day 46 the dialog may show.
        int today = SharePTools.getInt("service_upgrade_dialog", -1);
        if(today != -1){
            Calendar calendar = Calendar.getInstance();
            int currentDay = calendar.get(Calendar.DAY_OF_YEAR);
            //1天只弹一次
            if(today == currentDay){
                return;
            }
        }
        if(contextRef.get() == null){
            return;
        }else{
            if(!(contextRef.get() instanceof HomeActivity)){
                return;
            }
        }
        // Created with the context current at that moment, and created again when the context
        // changes.
        if (tipsDialog == null || dialogContextRef == null || dialogContextRef.get() != contextRef.get()) {
            tipsDialog = new ServiceUpgradeTipsDialog((Context) contextRef.get());
            dialogContextRef = new WeakReference(contextRef.get());
        }
        // A visible dialog keeps the model it is showing; the new model is not applied to it.
        if (tipsDialog.isShowing()) {
            return;
        }
        tipsDialog.setBean(serviceUpgradeModel);
        if (!tipsDialog.isShowing()) {
            tipsDialog.showDialog();
            EventMG.getInstance().logEvent("service_dialog_show", "main", "response", null, null);
        }
    }

    /**
     * 升级期间处理
     */
    @Override
    public void onUpgradeInProgress(ServiceUpgradeModel serviceUpgradeModel) {
        // Nothing happens once the weakly held context has been collected.
        Context context = (Context) contextRef.get();
        if (context != null) {
            // 检查是否可以启动目标页面
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                ComponentName callingActivity = activity.getCallingActivity();
                // If the activity was started for a result by another package, the upgrading
                // screen is not launched.
                if (callingActivity != null) {
                    String callingPackage = callingActivity.getPackageName();
                    String targetPackage = activity.getPackageName();
                    if (!callingPackage.equals(targetPackage)) {
                        return;
                    }
                }
            }
            Intent intent = new Intent(context, ServiceUpgradingActivity.class);
            // NEW_TASK lets the launch work when the held context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("service_upgrading_info", GsonUtil.toJson(serviceUpgradeModel));
            context.startActivity(intent);
        }
    }

    /**
     * 升级完成后不需要提示操作
     */
    @Override
    public void onUpgradeFinished() {

    }
}
