/*
 * Shows a prompt screen with a back bar and one button. Back closes the screen; view_submit opens
 * the country's default deposit screen and closes it. initData binds the views and sets the theme
 * colors and the title. onResume hides the bottom menu each time the screen returns.
 */
package com.brilaria.rubik.activity.transaction;

import android.os.Bundle;
import android.view.View;

import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityWithdrawPromptBinding;
import com.brilaria.rubik.util.ThemeManager;

/**
 * 提现界面提示
 */
public class WithdrawPromptActivity extends BaseTradeActivity {


    public ActivityWithdrawPromptBinding binding;


    @Override
    public int layoutResID() {
        return R.layout.activity_withdraw_prompt;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding = (ActivityWithdrawPromptBinding) baseBinding;
        if (binding != null) {
            binding.viewBackBar.viewBack.setOnClickListener(this);
            binding.viewBackBar.viewBackText.setOnClickListener(this);
            binding.button.setOnClickListener(this);
            initViewTouch(binding.button);
            initComboViewTouch(binding.viewBackBar.viewBackText,binding.viewBackBar.viewBack);
        }

        //根据主题设置不同的沉浸式状态栏
        if (ThemeManager.getTheme() == 2) {
            setStatusBarColor(this, getResources().getColor(R.color.color_common_bg_light), false);
            binding.viewBackBar.viewRoot.setBackgroundResource(R.color.color_common_bg_light);
        } else {
            setStatusBarColor(this, getResources().getColor(R.color.color_common_bg_dark), true);
            binding.viewBackBar.viewRoot.setBackgroundResource(R.color.color_common_bg_dark);
        }

        /**
         * 设置标题名称
         */
        binding.viewBackBar.viewTitleText.setText(getResources().getString(R.string.tv_withdrawal));
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.view_back || viewId == R.id.view_back_text) {
            finish();
        } else if (viewId == R.id.view_submit) {
            CountryDefaultUtils.getInstance().startDepositActivity(this);
            finish();
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the bottom menu is hidden again after coming back from another
        // screen.
        super.onResume();
        hideBottomMenu();
    }
}
