/*
 * Informational bottom-slide dialog whose only actions dismiss it. Taps on the backdrop, the OK
 * text and the close image all go to onClick, which logs a click event under TAG for the matching
 * id and then cancels.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.CommonHelper;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.rubik.R;
import com.brilaria.rubik.databinding.DialogWithdrawCurrentRequestBinding;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.tools.ButtonClickTools;

public class WithdrawCurrentRequestDialog extends WidgetDialogNormalBase implements View.OnClickListener{
    private DialogWithdrawCurrentRequestBinding binding;

    private static final String TAG = "withdraw_request_dialog";

    public WithdrawCurrentRequestDialog(@NonNull Context context) {
        super(context, R.style.BottomSlideDialog);
    }

    @Override
    public void initView() {
        // The cast requires baseBinding to be a DialogWithdrawCurrentRequestBinding for the layout
        // returned by getLayout; any other type throws ClassCastException.
        binding = (DialogWithdrawCurrentRequestBinding) baseBinding;
        initTouchView(binding.okText,binding.closeImage);

        binding.rootLayout.setOnClickListener(this);
        binding.okText.setOnClickListener(this);
        binding.closeImage.setOnClickListener(this);

        setUpYAnimalView(binding.layout);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_withdraw_current_request;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Rapid repeat taps are reported to the auto-tracker but do not dismiss the dialog.
        if(ButtonClickTools.isFastDoubleClick(id)){
            ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            return;
        }

        if(id == R.id.root_view){
            CommonHelper.trackEvent("root_view", TAG, "click", null, null);
            cancel();
        }else if(id == R.id.tv_ok){
            CommonHelper.trackEvent("ok", TAG, "click", null, null);
            cancel();
        }else if(id == R.id.iv_close){
            CommonHelper.trackEvent("close", TAG, "click", null, null);
            cancel();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
    }
}
