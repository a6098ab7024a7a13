/*
 * Shows a two-choice confirmation dialog. The top icon and the cancel text both dismiss it, while
 * the confirm text only calls the OnDialogSureClick listener. The dialog stays open after confirm,
 * so the listener must close it when needed. Each handled click is also reported to analytics.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class DeleteImgDialog extends WidgetDialogNormalBase implements View.OnClickListener{
    private ImageView ivDelete;
    private TextView tvCancel;
    private TextView tvSure;

    private OnDialogSureClick onDialogSureClick;

    public DeleteImgDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    public interface OnDialogSureClick {
        void onSureClick();
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_delete_img_layout;
    }

    @Override
    public void initView() {
        ivDelete = findViewById(R.id.iv_delete);
        // The view ids differ from the roles used here: tv_remind_later serves as cancel and
        // tv_complete_now as confirm.
        tvCancel = findViewById(R.id.tv_remind_later);
        tvSure = findViewById(R.id.tv_complete_now);
        ivDelete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        initTouchView(tvCancel, ivDelete,tvSure);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                dismiss();
                break;
            case R.id.tv_remind_later:
                dismiss();
                break;
            // Confirm does not dismiss the dialog. Without a listener the tap does nothing except
            // tracking.
            case R.id.tv_complete_now:
                if (null != onDialogSureClick) {
                    onDialogSureClick.onSureClick();
                }
                break;
        }
        // Each of the three clicks is reported to analytics after its action has run.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    public void setOnDialogSureClick(OnDialogSureClick onDialogSureClick) {
        this.onDialogSureClick = onDialogSureClick;
    }
}
