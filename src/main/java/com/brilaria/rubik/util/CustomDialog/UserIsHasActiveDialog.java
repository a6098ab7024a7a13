/*
 * Dialog offering to leave or keep paying, carrying an order id from setOrderId to the continuePay
 * callback. All three controls share the one onClick: the delete icon and leave just cancel, while
 * keep paying calls the callback first and then cancels. Each click is then tracked.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;

public class UserIsHasActiveDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    private ImageView ivDelete;
    private TextView tv_leave;
    /**
     * Null until setOrderId is called; passed to continuePay as is.
     */
    public String orderId;
    private TextView tv_keep_paying;
    private UserIsHasActiveCallBack onDialogSureClick;

    @Override
    public int getLayout() {
        return R.layout.dialog_deposit_pkr_is_actived_layout;
    }

    public UserIsHasActiveDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public void initView() {
        ivDelete = findViewById(R.id.iv_delete);
        tv_leave = findViewById(R.id.tv_leave);
        tv_keep_paying = findViewById(R.id.tv_keep_paying);
        ivDelete.setOnClickListener(this);
        tv_leave.setOnClickListener(this);
        tv_keep_paying.setOnClickListener(this);

        initTouchView(ivDelete, tv_leave, tv_keep_paying);

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.iv_delete) {
            cancel();
        } else if (id == R.id.tv_leave) {

            cancel();

        } else if (id == R.id.tv_keep_paying) {
            // With no callback set, keep paying only closes the dialog.
            if (onDialogSureClick != null) {
                onDialogSureClick.continuePay(orderId);
            }

            cancel();

        }
        // Runs for every view routed here, including any id outside the three handled above.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    public interface UserIsHasActiveCallBack {
        void continuePay(String orderIds);
    }

    public void setOnDialogSureClick(UserIsHasActiveCallBack onSureCallBack) {
        this.onDialogSureClick = onSureCallBack;
    }

    public void setOrderId(String orderIds) {
        this.orderId = orderIds;
    }
}
