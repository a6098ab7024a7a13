/*
 * Shows a confirmation when the user tries to leave a deposit payment, offering to leave or keep
 * paying. Clicks are only forwarded to the OnDialogSureClick listener and the dialog never
 * dismisses itself, so the listener decides what closes it. showIsWhiteStyle can switch it to a
 * light look once initView has found the views.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class DepositPkrLeaveDialog extends WidgetDialogNormalBase implements View.OnClickListener{

    public DepositPkrLeaveDialog(Context context) {
        super(context,R.style.style_dialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_deposit_pkr_leave_layout;
    }

    /**
     * Stored by showIsWhiteStyle; nothing in this class reads it back.
     */
    private boolean isWhiteStyle;
    private ImageView ivDelete;
    private TextView tv_leave;
    private TextView view_title;
    private TextView view_body_title;
    private TextView tv_keep_paying;
    private LinearLayout linear_root;
    private RelativeLayout  relative_title;
    private OnDialogSureClick onDialogSureClick;

    @Override
    public void initView() {

        ivDelete = (ImageView) findViewById(R.id.iv_delete);
        tv_leave = (TextView) findViewById(R.id.tv_leave);
        view_title = (TextView) findViewById(R.id.view_title);
        view_body_title = (TextView) findViewById(R.id.view_body_title);
        tv_keep_paying = (TextView) findViewById(R.id.tv_keep_paying);
        linear_root = (LinearLayout) findViewById(R.id.linear_root);
        relative_title = (RelativeLayout) findViewById(R.id.relative_title);
        ivDelete.setOnClickListener(this);
        tv_leave.setOnClickListener(this);
        tv_keep_paying.setOnClickListener(this);
        initTouchView(ivDelete, tv_leave,tv_keep_paying);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The close icon and the keep-paying button both map to onSureClick, so the listener
        // cannot tell them apart; only the leave button calls onLeavePayment.
        if (viewId == R.id.iv_delete) {

            if (onDialogSureClick != null) {
                onDialogSureClick.onSureClick();
            }

        } else if (viewId == R.id.tv_leave) {
            if (onDialogSureClick != null) {
                onDialogSureClick.onLeavePayment();
            }

        }else if(viewId == R.id.tv_keep_paying) {

            if (onDialogSureClick != null) {
                onDialogSureClick.onSureClick();
            }

        }
		// Tracked for every click, including ids that match no branch and clicks made when no
		// listener is set.
		ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
	}

    public interface OnDialogSureClick  {
        void onLeavePayment();// 离开订单
        void onSureClick();
    }

    public void setOnDialogSureClick(OnDialogSureClick onDialogSureClick) {
        this.onDialogSureClick = onDialogSureClick;
    }

    /**
     * Must be called after initView because it uses the views found there. Passing true swaps the
     * root and title backgrounds, both title text colours and the close icon to their white-theme
     * resources. Passing false changes nothing, so it does not undo an earlier true.
     */
    public void showIsWhiteStyle(boolean isWhiteStyle) {
        this.isWhiteStyle = isWhiteStyle;

        if (isWhiteStyle) {
            linear_root.setBackgroundResource(com.brilaria.widget.R.drawable.alert_window_white_bg_2);
            view_title.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            view_body_title.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            relative_title.setBackgroundResource(com.brilaria.widget.R.drawable.view_alert_white_bg_top_2);
            ivDelete.setImageResource(R.mipmap.icon_close_gray);
        }
    }
}
