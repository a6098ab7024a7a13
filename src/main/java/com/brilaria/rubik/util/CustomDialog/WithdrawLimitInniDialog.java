/*
 * Bottom-sliding dialog that tells the user about a withdrawal limit and shows an amount. On setup
 * it chooses the limit tip text by the app's current country, covering Indonesia, India, Brazil
 * and Mexico; for any other country the description keeps the text from the layout. Tapping OK,
 * close or the root view logs the click and dismisses the dialog, and taps on the inner layout are
 * logged only.
 */
package com.brilaria.rubik.util.CustomDialog;

import android.content.Context;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.rubik.R;
import com.brilaria.rubik.databinding.DialogWithdrawLimitInniBinding;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.view.widget_dialog.WidgetDialogNormalBase;
import com.brilaria.widget.tools.ButtonClickTools;

public class WithdrawLimitInniDialog extends WidgetDialogNormalBase implements View.OnClickListener {

    private static final String TAG = "withdraw_limit_dialog";

    private DialogWithdrawLimitInniBinding binding;

    public WithdrawLimitInniDialog(Context context) {
        super(context, R.style.BottomSlideDialog);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_withdraw_limit_inni;
    }

    @Override
    public void initView() {
        binding = (DialogWithdrawLimitInniBinding) baseBinding;
        // Without a binding, setup stops here, leaving no click listeners, no country text and no
        // slide animation.
        if (binding == null) {
            return;
        }
        binding.rootLayout.setOnClickListener(this);
        binding.layout.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        initTouchView(binding.tvOk, binding.ivClose);

        // Limit tip text depends on the current country
        String curSys = AppHelper.getCountry();
        // Each constant's value calls equals on the current country, so a null country falls
        // through every branch and keeps the layout text.
        if (CountryConstant.INDONESIA.getCountry().equals(curSys)) {
            binding.tvDesc.setText(getAppSource().getString(R.string.tv_withdraw_warn_limit_tips_inni));
        } else if (CountryConstant.INDIA.getCountry().equals(curSys)) {
            binding.tvDesc.setText(getAppSource().getString(R.string.tv_withdraw_warn_limit_tips));
        } else if (CountryConstant.BRAZIL.getCountry().equals(curSys)) {
            binding.tvDesc.setText(getAppSource().getString(R.string.tv_withdraw_warn_limit_tips_brazil));
        } else if (CountryConstant.MEXICO.getCountry().equals(curSys)) {
            binding.tvDesc.setText(getAppSource().getString(R.string.tv_withdraw_warn_limit_tips_mexico));
        }

        setUpYAnimalView(binding.centerView);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Fast repeat taps on the same view are tracked for analytics but otherwise ignored.
        if (ButtonClickTools.isFastDoubleClick(id)) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        if (id == R.id.root_view) {
            AppHelper.logEvent("root_view", TAG, "click", null, null);
            cancel();
        } else if (id == R.id.iv_close) {
            AppHelper.logEvent("close", TAG, "click", null, null);
            cancel();
        } else if (id == R.id.layout) {
            // Taps on the content are logged only, so the dialog stays open.
            AppHelper.logEvent("layout", TAG, "click", null, null);
        } else if (id == R.id.tv_ok) {
            AppHelper.logEvent("ok", TAG, "click", null, null);
            cancel();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Sets the amount text exactly as given, with no currency or number formatting; does nothing
     * if called before initView has a binding.
     */
    public void showWithdrawAmount(String num) {
        if (binding == null) return;
        binding.tvWithdrawAmount.setText(num);
    }
}
