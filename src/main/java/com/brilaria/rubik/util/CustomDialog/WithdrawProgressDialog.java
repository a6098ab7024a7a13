/*
 * Shows a bottom-sliding notice about a withdrawal in progress, built on view binding supplied by
 * the base dialog. Clicking the root layout, the OK button or the close icon logs an analytics
 * event named after that control and closes the dialog. On each show, after layout, it centres the
 * description text or aligns it to the start depending on how many lines it wraps to.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.Layout;
import android.view.Gravity;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.databinding.DialogWithdrawProgressBinding;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.tools.ButtonClickTools;

public class WithdrawProgressDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    /**
     * Passed as the second argument to every logEvent call, so the events can be told apart from
     * other dialogs.
     */
    private final static String TAG = "withdraw_progress_dialog";

    private DialogWithdrawProgressBinding binding;

    public WithdrawProgressDialog(Context context) {
        super(context, R.style.BottomSlideDialog);
    }

    @Override
    public int getLayout() {

        return R.layout.dialog_withdraw_progress;
    }

    @Override
    public void initView() {

        // If the base binding is null, no listeners are attached and showDialog skips the
        // alignment step, leaving the dialog with no working buttons.
        binding = (DialogWithdrawProgressBinding) baseBinding;
        if (binding == null) return;

        initTouchView(binding.tvOk, binding.ivClose);

        binding.rootLayout.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);

        setUpYAnimalView(binding.centerView);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        // The double-click guard is keyed by view id, so quick taps on two different controls are
        // not treated as one repeat.
        if (ButtonClickTools.isFastDoubleClick(id)) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }

        if (id == R.id.root_view) {

            AppHelper.logEvent("root_view", TAG, "click", null, null);

            cancel();
        } else if (id == R.id.tv_ok) {

            AppHelper.logEvent("ok", TAG, "click", null, null);

            cancel();
        } else if (id == R.id.iv_close) {

            AppHelper.logEvent("close", TAG, "click", null, null);

            cancel();
        }

        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");

    }

    @Override
    public void showDialog() {

        super.showDialog();

        if (binding == null) {
            return;
        }

        // Posting defers the check until the text has been laid out; before that, getLayout can
        // return null. For example, 3 lines align to the start, while 2 lines or a null layout
        // stay centred.
        binding.tvDesc.post(new Runnable() {
            @Override
            public void run() {

                Layout layout = WithdrawProgressDialog.this.binding.tvDesc.getLayout();

                // long text reads better start-aligned than centered
                if (layout != null && layout.getLineCount() > 2) {
                    binding.tvDesc.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                } else {
                    binding.tvDesc.setGravity(Gravity.CENTER);
                }
            }
        });
    }
}
