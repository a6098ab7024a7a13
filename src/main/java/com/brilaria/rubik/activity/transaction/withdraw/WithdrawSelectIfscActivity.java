/*
 * A screen where the user narrows bank, then state, then city, then branch through search dialogs,
 * and then looks up the matching IFSC code. initData binds the views, wires the clicks and
 * registers the keyboard layout listener. onClick opens a level dialog only when all parent levels
 * are filled; the dialog's pick listener writes the fields back and calls updateButtonsState. The
 * four text views are the only record of the selections: they feed the dialog filters, the search
 * request and the button state. A search result opens a find dialog whose confirmation posts the
 * code and finishes the activity.
 */
package com.brilaria.rubik.activity.transaction.withdraw;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.withdrawal.WithdrawalBankPresenter;
import com.brilaria.rubik.R;
import com.brilaria.rubik.base.BaseTradeActivity;
import com.brilaria.rubik.databinding.ActivityWithdrawSelectIfscBinding;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.WithdrawSearchIfscDialog;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.contoller.BaseControllerActivity;
import com.brilaria.widget.tools.ButtonClickTools;

import java.util.HashMap;

public class WithdrawSelectIfscActivity extends BaseTradeActivity {

    /**
     * Set from baseBinding in initData; it is null until then.
     */
    public ActivityWithdrawSelectIfscBinding binding;
    public static final int defaultValue = 0;

    @Override
    public final int layoutResID() {
        return R.layout.activity_withdraw_select_ifsc;
    }


    @Override
    public final void initData(Bundle dataBundle) {
        // 状态栏
        int backgroundColorRes = ThemeManager.getTheme() == 1 ? R.color.color_111627 : R.color.white;
        BaseControllerActivity.setupBackgroundForPortrait(this,
                ContextCompat.getColor(this, backgroundColorRes),
                ContextCompat.getColor(this, backgroundColorRes));
        binding = (ActivityWithdrawSelectIfscBinding) baseBinding;
        // Returns before any listener is attached, so the screen stays inert.
        if (binding == null) return;
        //页面打点
        AppHelper.logEvent("withdraw_select_ifsc", "withdraw_select_ifsc", "loadStart", null, null);

        // 获取根布局
        View rootView = findViewById(android.R.id.content);
        if (rootView != null) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView, new NavigationBarInsetsListener(11));
        }

        binding.layoutBackView.tvTitle.setText(getAppSource().getString(R.string.tv_find_ifsc_code));

        binding.layoutBackView.tvBackNew.setOnClickListener(this);
        binding.clReceiverBank.setOnClickListener(this);
        binding.clState.setOnClickListener(this);
        binding.clCity.setOnClickListener(this);
        binding.clBankBranch.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.ivReceiverBankClear.setOnClickListener(this);
        binding.ivStateClear.setOnClickListener(this);
        binding.ivCityClear.setOnClickListener(this);
        binding.ivBankBranchClear.setOnClickListener(this);

        // Touch effects for the search button are later toggled by updateButtonsState.
        initViewTouch(binding.layoutBackView.tvBackNew, binding.tvSearch);
        initViewTouch(binding.ivReceiverBankClear, binding.ivStateClear, binding.ivCityClear, binding.ivBankBranchClear);

        //监听软键盘的打开和关闭，处理表单遮挡问题
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new WithdrawSelectIfscActivity$1(this));

        // All fields start empty, so search starts disabled and the clear icons invisible.
        updateButtonsState();

        //页面打点
        EventMG.getInstance().trackEvent("withdraw_select_ifsc", "withdraw_select_ifsc", "loadComplete", null, null);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // Repeated fast taps on the same view id are dropped.
        if (ButtonClickTools.isFastDoubleClick(id)) return;
        if (id == R.id.tv_back_new) {
            AppHelper.logEvent("back", "withdraw_select_ifsc", "click", null, null);
            finish();
        } else if (id == R.id.cl_receiver_bank) {
            AppHelper.logEvent("receiver_bank", "withdraw_select_ifsc", "click", null, null);
            //选择收款银行
            showSearchDialog(1);
        } else if (id == R.id.cl_state) {
            AppHelper.logEvent("state", "withdraw_select_ifsc", "click", null, null);
            //选择州
            if (TextUtils.isEmpty(binding.tvReceiverBank.getText().toString().trim())) return;
            showSearchDialog(2);
        } else if (id == R.id.cl_city) {
            AppHelper.logEvent("city", "withdraw_select_ifsc", "click", null, null);
            //选择城市
            if (TextUtils.isEmpty(binding.tvReceiverBank.getText().toString().trim())) return;
            if (TextUtils.isEmpty(binding.tvState.getText().toString().trim())) return;
            showSearchDialog(3);
        } else if (id == R.id.cl_bank_branch) {
            AppHelper.logEvent("bank_branch", "withdraw_select_ifsc", "click", null, null);
            //选择银行分行
            if (TextUtils.isEmpty(binding.tvReceiverBank.getText().toString().trim())) return;
            if (TextUtils.isEmpty(binding.tvState.getText().toString().trim())) return;
            if (TextUtils.isEmpty(binding.tvCity.getText().toString().trim())) return;
            showSearchDialog(4);
        } else if (id == R.id.tv_search) {
            EventMG.getInstance().trackEvent("search", "withdraw_select_ifsc", "click", null, null);
            //搜索
            HashMap<String, String> conditionMap = new HashMap<>();
            // All four values are sent; the button is only clickable when every one of them is
            // non-empty.
            conditionMap.put("bank", binding.tvReceiverBank.getText().toString().trim());
            conditionMap.put("state", binding.tvState.getText().toString().trim());
            conditionMap.put("city", binding.tvCity.getText().toString().trim());
            conditionMap.put("branch", binding.tvBankBranch.getText().toString().trim());
            //显示Loading框
            showLoadingWithView(binding.relativeContain);
            EventMG.getInstance().trackEvent("search_ifsc_code", "withdraw_select_ifsc", "request", "params:" + GsonUtil.toJson(conditionMap), null);
            //网络请求
            new WithdrawalBankPresenter(new WithdrawSelectIfscActivity$3(this)).requestIfscCode(conditionMap);
        } else if (id == R.id.iv_receiver_bank_clear) {
            //清除收款银行
            AppHelper.logEvent("receiver_bank_clear", "withdraw_select_ifsc", "click", null, null);
            // Only the bank field is cleared; state, city and branch keep their text, but their
            // dialogs stay blocked until a bank is set again.
            binding.tvReceiverBank.setText("");
            updateButtonsState();
        } else if (id == R.id.iv_state_clear) {
            AppHelper.logEvent("state_clear", "withdraw_select_ifsc", "click", null, null);
            //清除州
            binding.tvState.setText("");
            updateButtonsState();
        } else if (id == R.id.iv_city_clear) {
            AppHelper.logEvent("city_clear", "withdraw_select_ifsc", "click", null, null);
            //清除城市
            binding.tvCity.setText("");
            updateButtonsState();
        } else if (id == R.id.iv_bank_branch_clear) {
            AppHelper.logEvent("bank_branch_clear", "withdraw_select_ifsc", "click", null, null);
            binding.tvBankBranch.setText("");
            updateButtonsState();
        }
    }

    /**
     * Opens the search dialog for level type and passes the trimmed values of its parent levels as
     * filters. Example: type 3 sends bank and state, while type 1 sends an empty map.
     */
    public final void showSearchDialog(int type) {
        WithdrawSearchIfscDialog dialog = new WithdrawSearchIfscDialog(WithdrawSelectIfscActivity.this);
        dialog.setSearchIfscListener(new WithdrawSelectIfscActivity$2(this));
        HashMap<String, String> paramsMap = new HashMap<>();
        if (type == 2) {
            paramsMap.put("bank", binding.tvReceiverBank.getText().toString().trim());
        } else if (type == 3) {
            paramsMap.put("bank", binding.tvReceiverBank.getText().toString().trim());
            paramsMap.put("state", binding.tvState.getText().toString().trim());
        } else if (type == 4) {
            paramsMap.put("bank", binding.tvReceiverBank.getText().toString().trim());
            paramsMap.put("state", binding.tvState.getText().toString().trim());
            paramsMap.put("city", binding.tvCity.getText().toString().trim());
        }
        dialog.setIfscData(type, paramsMap);
        dialog.showDialog();
    }

    /**
     * Enables search only when all four trimmed fields are non-empty. Example: bank, state and
     * city set but branch empty gives a grey, unclickable button with its touch effect removed. It
     * also shows each clear icon only for a filled field.
     */
    public final void updateButtonsState() {
        String bank = binding.tvReceiverBank.getText().toString().trim();
        String state = binding.tvState.getText().toString().trim();
        String city = binding.tvCity.getText().toString().trim();
        String branch = binding.tvBankBranch.getText().toString().trim();

        if (TextUtils.isEmpty(bank) || TextUtils.isEmpty(state) || TextUtils.isEmpty(city) || TextUtils.isEmpty(branch)) {
            if (1 == ThemeManager.getTheme()) {
                binding.tvSearch.setTextColor(getAppSource().getColor(R.color.color_677A95));
            } else {
                binding.tvSearch.setTextColor(getAppSource().getColor(R.color.color_999999));
            }
            binding.tvSearch.setClickable(false);
            binding.tvSearch.setBackgroundResource(R.drawable.shape_corner_24_btn_unclick_bg);
            removeTouch(binding.tvSearch);
        } else {
            if (1 == ThemeManager.getTheme()) {
                binding.tvSearch.setTextColor(getAppSource().getColor(R.color.color_111111));
            } else {
                binding.tvSearch.setTextColor(getAppSource().getColor(R.color.white));
            }
            binding.tvSearch.setClickable(true);
            binding.tvSearch.setBackgroundResource(R.drawable.shape_corner_24_btn_click_bg);
            initViewTouch(binding.tvSearch);
        }
        // INVISIBLE rather than GONE keeps each row's layout width fixed.
        binding.ivReceiverBankClear.setVisibility(TextUtils.isEmpty(bank) ? View.INVISIBLE : View.VISIBLE);
        binding.ivStateClear.setVisibility(TextUtils.isEmpty(state) ? View.INVISIBLE : View.VISIBLE);
        binding.ivCityClear.setVisibility(TextUtils.isEmpty(city) ? View.INVISIBLE : View.VISIBLE);
        binding.ivBankBranchClear.setVisibility(TextUtils.isEmpty(branch) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public final void initStatusBarColor() {
        // The last argument is true only for theme 1, the dark theme.
        setStatusBarColor(this, getAppSource().getColor(ThemeManager.getTheme() == 1 ? R.color.color_111627 : R.color.white), ThemeManager.getTheme() == 1);
    }
}
