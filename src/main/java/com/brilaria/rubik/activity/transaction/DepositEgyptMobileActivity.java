/*
 * Shows a screen that asks for the 9-character mobile number for an Egypt mobile-wallet deposit
 * and then creates the order. initData reads the order parameters from the "jsonData" extra,
 * prefills the number without its "01" prefix, shows the amount and attaches the focus and text
 * listeners. The next button checks the input and calls CreateEGPOrder with a
 * DepositEgyptMobileActivity$4 callback. That callback stores createOrderBean and may open the
 * wallet screen through resultLauncher, whose results DepositEgyptMobileActivity$3 handles. The
 * loading overlay is shown before the request and hidden again by those callbacks.
 */
package com.brilaria.rubik.activity.transaction;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderParamBean;
import com.brilaria.common.lang.GsonTools;
import com.brilaria.rubik.R;
import com.brilaria.rubik.databinding.ActivityDepositEgyptMobileBinding;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.BrowserOpenUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.FormatStringTools;

public class DepositEgyptMobileActivity extends ExpandEgyptBaseDepositActivity {
    public ActivityDepositEgyptMobileBinding binding;
    /**
     * Stays null when the "jsonData" extra is missing or empty. In that case the amount is not
     * shown, and the next button stops after checking the input without sending a request.
     */
    public RechargeCreateOrderParamBean createOrderParam;
    public final String orderType = "02";
    /**
     * Used by DepositEgyptMobileActivity$4 to open the wallet screen, and its results go to
     * DepositEgyptMobileActivity$3.
     */
    public ActivityResultLauncher resultLauncher;
    /**
     * Null until DepositEgyptMobileActivity$4 receives a successful create-order response. After
     * that DepositEgyptMobileActivity$3 reads the order id from it when passing a result back.
     */
    public RechargeCreateOrderBean createOrderBean;
    /**
     * Created on the first "OUT_SIDE" payment URL and reused afterwards.
     */
    public BrowserOpenUtils browserOpenUtils;
    @Override
    public final void initData(Bundle savedInstanceState) {
        EventMG.getInstance().trackEvent("egpt_mobile", "egpt_mobile","loadStart", null, null);
        binding = (ActivityDepositEgyptMobileBinding) baseBinding;
        Intent intent = getIntent();
        String jsonData = intent.getStringExtra("jsonData");
        if (!TextUtils.isEmpty(jsonData)) {
            createOrderParam = GsonTools.fromJson(RechargeCreateOrderParamBean.class, jsonData);
        }
        binding.backBar.layoutBack.setOnClickListener(this);
        binding.backBar.viewTitleText.setText(getAppSource().getString(R.string.tv_deposit_big));
        binding.tvNextStep.setOnClickListener(this);
        binding.tvNextStep.setAlpha(0.4f);
        initViewTouch(binding.tvNextStep);
        initComboViewTouch(binding.backBar.layoutBack,binding.backBar.viewBack);
        String mobile = "";
        if (createOrderParam != null) {
            mobile = createOrderParam.getMobile();
            if (!TextUtils.isEmpty(mobile)){
                // the input field shows the number without its "01" prefix
                String displayMobile = mobile;
                // For example, "01123456789" is shown as "123456789", and a number without the
                // prefix is shown unchanged.
                if (mobile.startsWith("01")) {
                    displayMobile = mobile.substring(2);
                }
                binding.editMobile.setText(displayMobile);
                int length = displayMobile.length();
                // The cursor index is capped at 9, the required input length. An 11-character
                // display value puts the cursor at index 9, while shorter values put it at their
                // end.
                if (length > 9){
                    length = 9;
                }
                binding.editMobile.setSelection(length);
                binding.tvNextStep.setAlpha(1f);
            }
            String showAmountValue = createOrderParam.getShowAmountValue();
            String currency = WidgetManage.getInstance().getCurrency();
            // The currency is added only when the text does not already contain it. With currency
            // "EGP" and value "500", the text becomes "EGP " followed by decimalFormat's rendering
            // of 500.
            if (!TextUtils.isEmpty(showAmountValue) && !showAmountValue.contains(currency)){
                showAmountValue = currency + " " + FormatStringTools.decimalFormat(showAmountValue).toString();
            }
            binding.tvAmount.setText(showAmountValue);
        }
        binding.tvNextStep.setOnClickListener(this);
        binding.editMobile.setClearIcon(R.mipmap.icon_edit_clear_2);
        binding.editMobile.setOnEditFocusChange(new DepositEgyptMobileActivity$1(this));
        binding.editMobile.setOnEditTextChange(new DepositEgyptMobileActivity$2(this));
        EventMG.getInstance().trackEvent("egpt_mobile", "egpt_mobile","loadComplete","mobile:"+mobile, null);
    }

    @Override
    public final int layoutResID() {
        // AndroidX requires a launcher to be registered before the activity is started, so
        // registration happens here in layout setup rather than when the wallet screen is opened.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DepositEgyptMobileActivity$3(this));
        return R.layout.activity_deposit_egypt_mobile;
    }

    @Override
    public void onClick(@SuppressLint("NonConstantResourceId") View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.layout_back:
                onHandleOnBackPressed();
                break;
            case R.id.tv_next_step:
                EventMG.getInstance().trackEvent("next_step", "egpt_mobile","click","mobile:"+binding.editMobile.getEditText(), null);
                String editText = binding.editMobile.getEditText();
                // The checks run in order: an empty field shows the enter-number message, and only
                // a non-empty field is checked for length.
                if (TextUtils.isEmpty(editText)){
                    binding.tvError.setVisibility(View.VISIBLE);
                    binding.tvError.setText(getAppSource().getString(R.string.tv_please_enter_mobile_number));
                    EventMG.getInstance().trackEvent("next_step", "egpt_mobile","click","error: mobile is empty", null);
                    return;
                }
                // Exactly 9 characters are required. With "01" added below the request gets 11,
                // e.g. "123456789" becomes "01123456789".
                if (editText.length()!=9) {
                    binding.tvError.setVisibility(View.VISIBLE);
                    binding.tvError.setText(getAppSource().getString(R.string.tv_invalid_mobile_number));
                    EventMG.getInstance().trackEvent("next_step", "egpt_mobile","click","error: mobile length is not 9:"+editText, null);
                    return;
                }

                if (createOrderParam != null){
                    String mobile = "01" + binding.editMobile.getEditText();
                    EventMG.getInstance().trackEvent("create_order", "egpt_mobile","request","mobile:"+mobile, null);
                    showLoading();
                    String amountValue = createOrderParam.getAmountValue();
                    String channelCode = createOrderParam.getChannelCode();
                    String payChannel = createOrderParam.getPayChannel();
                    DepositEgyptMobileActivity$4 createOrderCallback = new DepositEgyptMobileActivity$4(this);
                    // presenter is created at most once and shared with
                    // DepositEgyptMobileActivity$4. Each request passes its own callback, so the
                    // response reaches this click's callback.
                    if (presenter == null) {
                        (presenter = new UIViewTopUpDataPresenter(createOrderCallback)).setExceptionInterface(this);
                    }
                    presenter.CreateEGPOrder(amountValue,mobile,orderType,channelCode,payChannel, createOrderCallback);
                }
                break;

        }
    }

    @Override
    public final void showLoading() {
        showLoadingWithView(binding.layoutLoading);
    }

    @Override
    public final void loadCancellableWithdrawList(String bearer, String appVersionCode, boolean updateRubik) {

    }

    @Override
    public final void cancelLoading() {
        cancelLoadingWithView(binding.layoutLoading);
    }

    @Override
    public final void onUserNotLoggedIn() {

    }

    @Override
    public final void onUserLoggedIn() {

    }

    @Override
    public final void onHandleOnBackPressed() {
        // Finishes without calling setResult, so the caller receives RESULT_CANCELED unless a
        // result was set earlier.
        EventMG.getInstance().trackEvent("finish", "egpt_mobile","click","mobile:"+binding.editMobile.getEditText(), null);
        finish();
    }
}
