package com.brilaria.rubik.util.CustomDialog;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

/**
 * Holds no dialog. Type 0 passes the view to WidgetDialogInputMobile.trackOnly, and any other
 * type only tracks it, as the WidgetPKRDialogInputMobile container does.
 */
public final class MobileInputClickListener implements View.OnClickListener {
    public final int type;

    public MobileInputClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(View view) {
        switch (type){
            case 0:
                WidgetDialogInputMobile.trackOnly(view);
                break;
            default:
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                break;
        }
    }
}
