/*
 * Shows a notice that a deposit promotion has ended. The close icon and the OK text share one
 * click handler, which calls the same onActiveEndClick callback and then cancels the dialog.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class DepositPkrActiveEndDialog extends WidgetDialogNormalBase implements View.OnClickListener{

    public DepositPkrActiveEndDialog(Context context) {
        super(context,R.style.style_dialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_deposit_pkr_active_end_layout;
    }

    private ImageView ivDelete;
    private TextView tv_ok;
    /**
     * Null until setOnDialogSureClick is called; until then a click only cancels the dialog.
     */
    private OnDialogSureClick onDialogSureClick;

    @Override
    public void initView() {

        ivDelete = (ImageView) findViewById(R.id.iv_delete);
        tv_ok = (TextView) findViewById(R.id.tv_ok);
        ivDelete.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        initTouchView(ivDelete,tv_ok);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id, but the two branches are identical, so either button notifies the
        // listener if one is set and then cancels.
        int viewId = view.getId();
        if (viewId == R.id.iv_delete) {

            if (onDialogSureClick != null) {
                onDialogSureClick.onActiveEndClick();
            }
            cancel();

        } else if (viewId == R.id.tv_ok) {
            if (onDialogSureClick != null) {
                onDialogSureClick.onActiveEndClick();
            }
            cancel();
        }
		// Runs for every click, including ids outside the two branches, after the dialog has been
		// cancelled.
		ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
	}

    public interface OnDialogSureClick  {

        void onActiveEndClick();
    }

    public void setOnDialogSureClick(OnDialogSureClick onDialogSureClick) {
        this.onDialogSureClick = onDialogSureClick;
    }
}
