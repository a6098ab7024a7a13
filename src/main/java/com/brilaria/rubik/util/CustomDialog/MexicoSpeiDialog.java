/*
 * Shows a dialog from the dialog_mexico_spei layout whose only interaction is a tap on its layout
 * view: the tap logs an AppHelper event, cancels the dialog and reports the click to ThinkingData.
 * It has no setters or callbacks, so callers only construct and show it.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class MexicoSpeiDialog extends WidgetDialogNormalBase {
    public MexicoSpeiDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_mexico_spei;
    }

    @Override
    public void initView() {
        findViewById(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.logEvent("layout", "mexico_spei_dialog", "click", null, null);
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }
}
