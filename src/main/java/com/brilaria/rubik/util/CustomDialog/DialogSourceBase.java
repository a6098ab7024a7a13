package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;

import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.tools.SystemUtils;

/**
 * Same language handling as DialogLeverSourceBase, but built on WidgetDialogNormalBase and
 * overriding its getAppSource.
 */
public abstract class DialogSourceBase extends WidgetDialogNormalBase {
    public DialogSourceBase(Context context) {
        super(context);
    }

    public DialogSourceBase(Context context, int theme) {
        super(context, theme);
    }

    public DialogSourceBase(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    //按用户设置的语言返回资源
    @Override
    public Resources getAppSource() {
        // With a context, strings come in the user's chosen language. Otherwise the application's
        // default resources are used.
        if (context!=null){
            String appLanguage= UserInfoManager.getInstance().getUserInfo().getLanguage();
            return SystemUtils.forceChangeLanguageByContext(context, RubikApp.instance.getApplicationContext(),appLanguage);
        }else {
            return RubikApp.instance.getResources();
        }
    }
}
