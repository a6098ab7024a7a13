/*
 * Bottom-sliding dialog with three withdrawal tips, each with its first character colored orange,
 * that logs an analytics event when it opens and on every click. Continue cancels the dialog and
 * calls the callback's sureClick. The backdrop, close icon and cancel button all go through
 * closeDialog, which cancels and calls cancelClick. A click on the inner layout is only logged, so
 * it does not close the dialog.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import cn.thinkingdata.analytics.TDAnalytics;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.databinding.DialogWithdrawWarnBrazilBinding;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.tools.ButtonClickTools;

/**
 * 描述：弹提现注意事项弹框
 */
public class WithdrawWarnBrazilDialog extends WidgetDialogNormalBase implements View.OnClickListener{
    /**
     * Used as the event name tracked when the view is set up and as the label in every logEvent
     * call.
     */
    private static final String TAG = "withdraw_warn_dialog";
    private DialogWithdrawWarnBrazilBinding binding;

    private IDialogCallback callback;

    public WithdrawWarnBrazilDialog(Context context) {
        super(context, R.style.BottomSlideDialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_withdraw_warn_brazil;
    }

    @Override
    public void initView() {
        // Uses the base class's binding. If it is null, no listeners are set and nothing is
        // colored or tracked.
        binding = (DialogWithdrawWarnBrazilBinding) baseBinding;
        if(binding == null)
            return;
        binding.rootView.setOnClickListener(this);
        binding.layout.setOnClickListener(this);
        binding.tvContinue.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        initTouchView(binding.tvContinue,binding.ivClose,binding.tvCancel);
        int orangeColor = getAppSource().getColor(R.color.color_E35728);
        ForegroundColorSpan orangeSpan = new ForegroundColorSpan(orangeColor);
        // color the first character of each tip
        String text = binding.tvWarnFirst.getText().toString().trim();
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(orangeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvWarnFirst.setText(spannable);
        String secondText = binding.tvWarnSecond.getText().toString().trim();
        SpannableString secondSpannable = new SpannableString(secondText);
        secondSpannable.setSpan(orangeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvWarnSecond.setText(secondSpannable);
        String thirdText = binding.tvWarnThird.getText().toString().trim();
        SpannableString thirdSpannable = new SpannableString(thirdText);
        thirdSpannable.setSpan(orangeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvWarnThird.setText(thirdSpannable);

        // Sent each time initView runs, so once per setup and not once per click.
        TDAnalytics.track(TAG);
        setUpYAnimalView(binding.layout);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The repeat guard is keyed on the view id. A blocked click is still tracked but does
        // nothing else.
        if (ButtonClickTools.isFastDoubleClick(id)) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        if (id == R.id.root_view) {
            AppHelper.logEvent("root_view", TAG, "click", null, null);
            closeDialog();
        }else if(id == R.id.iv_close){
            AppHelper.logEvent("close", TAG, "click", null, null);
            closeDialog();
        }else if(id == R.id.layout){
            AppHelper.logEvent("layout", TAG, "click", null, null);
        }else if(id == R.id.tv_continue){
            AppHelper.logEvent("continue", TAG, "click", null, null);
            // This is the only path that reaches sureClick, and it does not call cancelClick.
            cancel();
            if(callback != null)
                callback.sureClick(null);
        }else if(id == R.id.tv_cancel){
            AppHelper.logEvent("cancel", TAG, "click", null, null);
            closeDialog();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    public void setCallback(IDialogCallback callback) {
        this.callback = callback;
    }

    /**
     * Shared by the root, close and cancel paths: the dialog is cancelled first, then the
     * callback, if set, gets cancelClick.
     */
    private void closeDialog(){
        cancel();
        if(callback != null)
            callback.cancelClick();
    }
}
