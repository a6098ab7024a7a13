/*
 * Abstract base for level-style dialogs that returns Resources in the language the user chose, not
 * the device language. The user's language comes from UserInfoManager, and the localized Resources
 * are built from the dialog's context and the application context.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;

import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogLevelBase;
import com.brilaria.widget.tools.SystemUtils;

public abstract class DialogLeverSourceBase extends WidgetDialogLevelBase {
    public DialogLeverSourceBase(Context context) {
        super(context);
        // Two of the three constructors call setCustomView right after the base constructor; the
        // one that takes a theme relies on the base class alone.
        setCustomView(context);
    }

    public DialogLeverSourceBase(Context context, int theme) {
        super(context, theme);
    }

    public DialogLeverSourceBase(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        setCustomView(context);
    }

    //按用户设置的语言返回资源
    public Resources getAppSource() {
        // context comes from the base class; when it is null, the application's own Resources are
        // returned without applying the user's language.
        if (context!=null){
            String appLanguage= UserInfoManager.getInstance().getUserInfo().getLanguage();
            return SystemUtils.forceChangeLanguageByContext(context, RubikApp.instance.getApplicationContext(),appLanguage);
        }else {
            return RubikApp.instance.getResources();
        }
    }


}
