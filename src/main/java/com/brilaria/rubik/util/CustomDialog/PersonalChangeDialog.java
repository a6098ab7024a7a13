/*
 * Confirms a personal-data change with cancel and save buttons, logging a load event through
 * AppHelper as soon as initView binds the views. Each tap logs its own AppHelper event under the
 * personal_data_dialog tag and calls the matching IDialogCallback method if a callback is set. It
 * then cancels the dialog and reports the click to ThinkingData.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class PersonalChangeDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    private static final String D_TAG = "personal_data_dialog";

    private TextView tvCancel;
    private TextView tvSave;

    public PersonalChangeDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_personal_change;
    }

    @Override
    public void initView() {
        tvCancel = findViewById(R.id.tv_cancel);
        tvSave = findViewById(R.id.tv_save);

        tvCancel.setOnClickListener(this);
        tvSave.setOnClickListener(this);

        initTouchView(tvCancel, tvSave);
        AppHelper.logEvent("show_change_personal_data_dialog", D_TAG, "loadComplete", null, null);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.tv_cancel){
            AppHelper.logEvent("cancel", D_TAG, "click", null, null);
            // The callback runs before cancel, so it still sees the dialog showing.
            if (callback != null) {
                callback.cancelClick();
            }
            cancel();
        }else if (id == R.id.tv_save) {
            AppHelper.logEvent("save", D_TAG, "click", null, null);
            if (callback != null) {
                // The dialog holds no input view, so save always passes an empty string to
                // sureClick.
                callback.sureClick("");
            }
            cancel();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    private IDialogCallback callback;

    public void setDialogCallback(IDialogCallback callback) {
        this.callback = callback;
    }
}
