/*
 * Runs a CLABE withdrawal screen: it shows balance, limits and the holder's identity, checks the
 * typed amount and CLABE, and passes withdrawals to a WithdrawalBankPresenter. initData shows the
 * loader and requests the withdrawal info and the personal data. Results return through the
 * CommonDataResultCallback methods, where onDataResultSuccess branches on bean type: limits and
 * balance, then fee and bonus data that lead through dialogs to bankDialog, then the placed order,
 * which closes the activity. The submit click does nothing until transactionRestrictions and
 * personalData are set. bankDialog reports back through onResult, which calls
 * checkWithdrawalInfoSimple.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.fb.sdk.tools.GsonUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_bean.common_user.PersonalDataBean;
import com.brilaria.common.lang.StringInfoTools;
import com.brilaria.common.withdrawal.OnWithdrawalListener;
import com.brilaria.common.withdrawal.WithdrawalBankPresenter;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.base.BaseTradeFragment;
import com.brilaria.rubik.databinding.FragmentWithdrawMexicoBinding;
import com.brilaria.rubik.presenter.UIViewHomeDataPresenter;
import com.brilaria.rubik.presenter.UIViewPersonalDataPresenter;
import com.brilaria.rubik.util.CustomDialog.BonusAboutDialog;
import com.brilaria.rubik.util.CustomDialog.BonusDebitingAboutDialog;
import com.brilaria.rubik.util.CustomDialog.WithDrawMexicoLimitDialog;
import com.brilaria.rubik.util.CustomDialog.WithDrawalMexicoBankDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawBonusDebitingDialog;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.ClearEditInputText;
import com.brilaria.rubik.view.EditFlowHintView;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;
import com.brilaria.widget.tools.MoneyTextWatcher;

import java.math.BigDecimal;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des:墨西哥提现
 */
public class WithDrawMexicoFragment extends BaseTradeFragment implements CommonDataResultCallback, OnWithdrawalListener {

    /**
     * Cast from the base class binding in initData; refreshBankView, hideWithdrawLoading and the
     * click and result handlers dereference it without a null check.
     */
    public FragmentWithdrawMexicoBinding mexicoBinding;

    /**
     * 提现详情
     */
    public WithdrawalBankInfoBean bankInfo;

    /**
     * Created in initData with this fragment as both its result callback and its exception
     * interface; it carries the requestWithdrawalInfo, requestBrazilBankBranchDefault and
     * checkWithdrawalInfoSimple calls.
     */
    public WithdrawalBankPresenter presenter;
    /**
     * 个人信息
     */
    public PersonalDataBean personalData;
    /**
     * 限额
     */
    public TransactionRestrictionsBean transactionRestrictions;

    /**
     * balance holds the raw balance string from the last bank-info result and stays null until
     * then; the submit click turns an empty value into "0". currency comes from WidgetManage in
     * initData and is put before the formatted amounts in labels, hints and error texts.
     */
    public String balance, currency;
    /**
     * Built once in initData with this fragment as its OnWithdrawalListener; it is given bankInfo
     * after the fee result and is shown either directly or after the bonus dialog.
     */
    public WithDrawalMexicoBankDialog bankDialog;

    /**
     * Raised by one for each failure with code type 4001; once it passes 10, further 4001 failures
     * send the gaid check and the error report instead of a toast, provided presenter is set.
     */
    public int errorCount;

    /**
     * Sets up views and listeners, then starts two independent requests; the loader shown here is
     * hidden only by the withdrawal-info callbacks, never by the personal-data callback.
     */
    @Override
    public void initData() {
        // A null binding stops setup before EventBus registration and before any request.
        // refreshBankView and the callbacks assume mexicoBinding is set.
        mexicoBinding = (FragmentWithdrawMexicoBinding) binding;
        if (mexicoBinding == null) {
            return;
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The argument holds bankInfo as JSON under "withdrawalInfo"; the CLABE, activation
            // flag, order page type and collection account fields read later all come from it.
            String withdrawInfo = bundle.getString("withdrawalInfo");
            bankInfo = (WithdrawalBankInfoBean) GsonUtil.fromJson(withdrawInfo, WithdrawalBankInfoBean.class);
        }
        // A missing argument or a null parse result still leaves an empty bean, so the setters in
        // onClick and onDataResultSuccess never run on null.
        if (bankInfo == null) {
            bankInfo = new WithdrawalBankInfoBean();
        }
        currency = WidgetManage.getInstance().getCurrency();
        mexicoBinding.tvAmountUnit.setText(currency);
        // Theme 2 takes the light drawables here and in the focus and clear listeners below; any
        // other theme takes the default edit background.
        if (ThemeManager.getTheme() == 2) {
            mexicoBinding.layoutType.setBackgroundResource(R.drawable.edt_normal_bg_light);
        } else {
            mexicoBinding.layoutType.setBackgroundResource(com.brilaria.widget.R.drawable.shape_edt_bg);
        }
        bankDialog = new WithDrawalMexicoBankDialog(getContext());
        bankDialog.setOnWithdrawalListener(this);
        presenter = new WithdrawalBankPresenter(this);
        presenter.setBaseExceptionInterface(this);
        // Paired with the unregister in onDestroy; posted messages reach updateView.
        EventBus.getDefault().register(this);
        mexicoBinding.tvAction.setOnClickListener(this);
        mexicoBinding.withdrawInfoHead.balanceLayout.setOnClickListener(this);
        mexicoBinding.tvChangeAccountInfo.setOnClickListener(this);
        mexicoBinding.tvSendRequest.setOnClickListener(this);
        enableViews(mexicoBinding.tvAction, mexicoBinding.withdrawInfoHead.balanceLayout);
        enableViews(mexicoBinding.tvChangeAccountInfo, mexicoBinding.tvSendRequest);

        MoneyTextWatcher moneyTextWatcher = new MoneyTextWatcher(mexicoBinding.editWithdrawalValue);
        mexicoBinding.editWithdrawalValue.addTextChangedListener(moneyTextWatcher);
        //获取焦点时清除错误提示信息
        mexicoBinding.editWithdrawalValue.setOnEditFocusChange(new ClearEditInputText.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                // Losing focus keeps any error visible; only gaining focus hides it and resets the
                // red background that onClick and onDataResultFailure set.
                if (hasFocus) {
                    mexicoBinding.tvAmountError.setVisibility(View.GONE);
                    if (ThemeManager.getTheme() == 2) {
                        mexicoBinding.editWithdrawalValue.setBackgroundResource(R.drawable.edt_normal_bg_light);
                    } else {
                        mexicoBinding.editWithdrawalValue.setBackgroundResource(R.drawable.bg_edittext);
                    }
                }
            }
        });
        //输入框输入时候清除错误提示信息
        mexicoBinding.editWithdrawalValue.setClearErrorListener(new ClearEditInputText.ClearEditErrorInfo() {
            @Override
            public void clearErrorInfo() {
                mexicoBinding.tvAmountError.setVisibility(View.GONE);
                if (ThemeManager.getTheme() == 2) {
                    mexicoBinding.editWithdrawalValue.setBackgroundResource(R.drawable.edt_normal_bg_light);
                } else {
                    mexicoBinding.editWithdrawalValue.setBackgroundResource(R.drawable.bg_edittext);
                }
            }
        });
        // Here theme 1, not 2, selects the hint colour; every other theme gets the second colour.
        if (ThemeManager.getTheme() == 1) {
            mexicoBinding.editClabe.setHintColor(getLocalizedResources().getColor(R.color.color_6D87A8));
        } else {
            mexicoBinding.editClabe.setHintColor(getLocalizedResources().getColor(R.color.color_909CA5));
        }
        // The value 18 here is the same length onClick requires for the CLABE, and
        // TYPE_CLASS_NUMBER gives a numeric keyboard.
        mexicoBinding.editClabe.setDefaultValue(getLocalizedResources().getString(R.string.tv_ru_clabe), getLocalizedResources().getString(R.string.tv_ru_clabe), InputType.TYPE_CLASS_NUMBER, 18, true);
        mexicoBinding.editClabe.setOnEditFocusChange(new EditFlowHintView.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean textFocus) {
                if (textFocus) {
                    mexicoBinding.tvClabeError.setVisibility(View.GONE);
                }
            }
        });
        mexicoBinding.editClabe.setClearErrorListener(new EditFlowHintView.ClearEditErrorInfo() {
            @Override
            public void clearErrorInfo() {
                mexicoBinding.tvClabeError.setVisibility(View.GONE);
            }
        });
        // Draws the account section from the cached personal data at once; the sync below redraws
        // it when fresh data arrives.
        refreshBankView();
        // Hidden again by the bank-info branch of onDataResultSuccess or by onDataResultFailure.
        mexicoBinding.rlLoading.setVisibility(View.VISIBLE);
        showLoading(mexicoBinding.rlLoading);
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        presenter.requestWithdrawalInfo(params);
        EventMG.getInstance().logEvent("get_personal_data", "Withdraw_Mexico", "request", null, null);
        HashMap<String, Object> map = RubikApp.instance.buildDeviceParams();
        UIViewPersonalDataPresenter uiPersonalDataPresenter = new UIViewPersonalDataPresenter();
        // Uses its own callback, so its results bypass the fragment's onDataResultSuccess and
        // never touch the loader.
        uiPersonalDataPresenter.syncMexicoPersonalData(map, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object result) {
                if (result instanceof PersonalDataBean) {
                    EventMG.getInstance().logEvent("get_personal_data", "Withdraw_Mexico", "response", null, null);
                    // The shared cache is updated first because refreshBankView reads personalData
                    // from RubikApp, not from this result.
                    RubikApp.instance.personalData = (PersonalDataBean) result;
                }
                // Runs even for a result that is not a PersonalDataBean, redrawing from whatever
                // is cached.
                refreshBankView();
            }

            @Override
            public void onDataResultFailure(Object errorInfo) {
                // Failure only logs. The message falls back to tv_internet_error when the
                // exception flag is set or the text is empty; a non-BaseTypeBean error uses
                // toString, and a null error leaves an empty string.
                String failMsg = "";
                if (errorInfo != null) {
                    if (errorInfo instanceof BaseTypeBean) {
                        BaseTypeBean errorBean = (BaseTypeBean) errorInfo;
                        failMsg = errorBean.getMessage();
                        if (errorBean.isThrowException()) {
                            failMsg = getLocalizedResources().getString(R.string.tv_internet_error);
                        }
                        if (TextUtils.isEmpty(failMsg)) {
                            failMsg = getLocalizedResources().getString(R.string.tv_internet_error);
                        }
                    } else {
                        failMsg = errorInfo.toString();
                    }
                }
                EventMG.getInstance().logEvent("get_personal_data", "Withdraw_Mexico", "response", "failed:" + failMsg, null);
            }
        });
    }

    /**
     * Branches on the clicked view id; every path, including each early return, calls
     * trackViewOnClick exactly once.
     */
    @Override
    public void onClick(View v) {
        // A click that isFastDoubleClick reports for this id is tracked and otherwise dropped.
        if (ButtonClickTools.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        if (v.getId() == R.id.tv_action) {
            // The button label set by refreshBankView decides which event is logged: add when no
            // personal data was cached, update otherwise. Both open the personal-data page.
            String actionTxt = mexicoBinding.tvAction.getText().toString();
            if (actionTxt.equalsIgnoreCase(getLocalizedResources().getString(R.string.txt_add))) {
                EventMG.getInstance().logEvent("click_btn_add", "Withdraw_Mexico", "click", null, null);
            } else if (actionTxt.equalsIgnoreCase(getLocalizedResources().getString(R.string.tv_update))) {
                EventMG.getInstance().logEvent("click_btn_update", "Withdraw_Mexico", "click", null, null);
            }
            Bundle bundle = new Bundle();
            bundle.putString("from_activity", "withdrawal");
            // getActivity() is cast to WithDrawableTypeActivity, so any other host activity throws
            // ClassCastException here.
            CountryDefaultUtils.getInstance().startPersonalData((WithDrawableTypeActivity) getActivity(), bundle);

        } else if (v.getId() == R.id.ll_withdraw_question_about) {
            //可以提取哪些提现
            EventMG.getInstance().logEvent("click_withdraw_question_about", "Withdraw_Mexico", "click", null, null);
            // Building and showing the dialog are wrapped, so a failure only prints the stack
            // trace.
            try {
                BonusDebitingAboutDialog debitingAboutDialog = new BonusDebitingAboutDialog(getContext());
                debitingAboutDialog.setTitle(getLocalizedResources().getString(R.string.tv_can_i_withdraw_bonus))
                        .setContent(getLocalizedResources().getString(R.string.tv_withdraw_bonus_des));
                debitingAboutDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.tv_change_account_info) {
            //修改提现账号
            EventMG.getInstance().logEvent("click_change_account_info", "Withdraw_Mexico", "click", null, null);
            Intent intent = new Intent(getContext(), ChangeWDInfoActivity.class);
            intent.putExtra("accountType", "04");
            startActivity(intent);
        } else if (v.getId() == R.id.tv_send_request) {
            EventMG.getInstance().logEvent("click_send_request", "Withdraw_Mexico", "click", null, null);
            //发送请求
            String value = mexicoBinding.editWithdrawalValue.getText().toString();
            // An empty result from getParseNumberValue shows the minimum-amount prompt; unlike the
            // later amount errors it does not scroll to the field.
            String withDrawAmount = FormatStringTools.getParseNumberValue(value);
            if (TextUtils.isEmpty(withDrawAmount)) {
                mexicoBinding.tvAmountError.setVisibility(View.VISIBLE);
                mexicoBinding.tvAmountError.setText(R.string.tv_input_min_withdrawal);
                mexicoBinding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
                EventMG.getInstance().logEvent("send_request", "Withdraw_Mexico", "click", "withDrawAmount:" + withDrawAmount, null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            double moneyValue;
            try {
                moneyValue = Double.parseDouble(withDrawAmount);
            } catch (Exception e) {
                mexicoBinding.tvAmountError.setVisibility(View.VISIBLE);
                mexicoBinding.tvAmountError.setText(getLocalizedResources().getString(R.string.tv_error_withdrawal_amount_not_recognized));
                mexicoBinding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
                scrollToErrorView(mexicoBinding.editWithdrawalValue);
                EventMG.getInstance().logEvent("send_request", "Withdraw_Mexico", "click", "withDrawAmount:" + withDrawAmount + ", error:" + e.getMessage(), null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // Without limits from the withdrawal-info result the click ends silently, with no
            // error shown.
            if (transactionRestrictions == null) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // Example: with min 100, input 50 shows the minimum message with the formatted
            // minimum, while input 100 passes, since both bounds allow equality.
            if (moneyValue < transactionRestrictions.getMinAmount()) {
                mexicoBinding.tvAmountError.setVisibility(View.VISIBLE);
                mexicoBinding.tvAmountError.setText(String.format(getLocalizedResources().getString(R.string.tv_min_withdrawal_value),
                        currency, FormatStringTools.decimalFormat(String.valueOf(transactionRestrictions.getMinAmount()))));
                mexicoBinding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
                scrollToErrorView(mexicoBinding.editWithdrawalValue);
                EventMG.getInstance().logEvent("send_request", "Withdraw_Mexico", "click", "withDrawAmount:" + withDrawAmount + ", error:less than min:" + transactionRestrictions.getMinAmount(), null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            if (moneyValue > transactionRestrictions.getMaxAmount()) {
                mexicoBinding.tvAmountError.setVisibility(View.VISIBLE);
                mexicoBinding.tvAmountError.setText(String.format(getLocalizedResources().getString(R.string.tv_max_withdrawal_value),
                        currency, FormatStringTools.decimalFormat(String.valueOf(transactionRestrictions.getMaxAmount()))));
                mexicoBinding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
                scrollToErrorView(mexicoBinding.editWithdrawalValue);
                EventMG.getInstance().logEvent("send_request", "Withdraw_Mexico", "click", "withDrawAmount:" + withDrawAmount + ", error:more than max:" + transactionRestrictions.getMaxAmount(), null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // An empty balance becomes "0" and an unparsable one leaves balanceValue at 0.0, so in
            // both cases any positive amount fails the check below.
            if (TextUtils.isEmpty(balance)) {
                balance = "0";
            }
            double balanceValue = 0.0;
            try {
                balanceValue = Double.parseDouble(balance);
            } catch (Exception e) {
            }

            if (moneyValue > balanceValue) {
                mexicoBinding.tvAmountError.setVisibility(View.VISIBLE);
                // The balance error reuses the maximum-amount text, filled with the balance
                // instead of the limit.
                mexicoBinding.tvAmountError.setText(String.format(getLocalizedResources().getString(R.string.tv_max_withdrawal_value),
                        currency, FormatStringTools.decimalFormat(balance)));

                mexicoBinding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
                scrollToErrorView(mexicoBinding.editWithdrawalValue);
                EventMG.getInstance().logEvent("send_request", "Withdraw_Mexico", "click",
                        "withDrawAmount:" + withDrawAmount + ", error:more than balance:" + balance, null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // personalData is the copy refreshBankView took from RubikApp; while it is null the
            // click ends silently.
            if (personalData == null) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            //校验个人信息
            String fullName = personalData.getUserName();
            // The CURP is read through the CPF getter of the personal data, while the CLABE comes
            // from the edit field.
            String curp = personalData.getUserCpf();
            String clabe = mexicoBinding.editClabe.getEditTextStr();
            if (TextUtils.isEmpty(fullName)) {
                mexicoBinding.tvUserInfoError.setVisibility(View.VISIBLE);
                mexicoBinding.tvUserInfoError.setText(String.format(getLocalizedResources().getString(R.string.tv_brazil_bank_error), getLocalizedResources().getString(R.string.tv_full_name)));
                EventMG.getInstance().logEvent("send_request", "Withdraw_Mexico", "click", "error:fullName is empty, name:" + fullName, null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // Names shorter than 5 characters are rejected; a 5-character name passes.
            if (fullName.length() < 5) {
                mexicoBinding.tvUserInfoError.setVisibility(View.VISIBLE);
                mexicoBinding.tvUserInfoError.setText(getLocalizedResources().getString(R.string.tv_error_withdraw_name));
                EventMG.getInstance().logEvent("send_request", "Withdraw_Mexico", "click", "error:fullName length is less than 5, name:" + fullName, null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            if (TextUtils.isEmpty(curp)) {
                mexicoBinding.tvUserInfoError.setVisibility(View.VISIBLE);
                mexicoBinding.tvUserInfoError.setText(String.format(getLocalizedResources().getString(R.string.tv_brazil_bank_error), getLocalizedResources().getString(R.string.tv_ru_curp)));
                EventMG.getInstance().logEvent("send_request", "Withdraw_Mexico", "click", "error:cpf is empty: " + curp, null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            if (TextUtils.isEmpty(clabe)) {
                mexicoBinding.tvClabeError.setVisibility(View.VISIBLE);
                mexicoBinding.tvClabeError.setText(String.format(getLocalizedResources().getString(R.string.tv_brazil_bank_error), getLocalizedResources().getString(R.string.tv_ru_clabe)));
                mexicoBinding.editClabe.setBackgroundResource(R.drawable.shape_corner_4_stroke_eb3543_solid_192031_bg);
                EventMG.getInstance().logEvent("send_request", "Withdraw_Mexico", "click", "error:clabe is empty: " + clabe, null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // Only exactly 18 characters pass; 17 and 19 both show the format error.
            if (clabe.length() != 18) {
                mexicoBinding.tvClabeError.setVisibility(View.VISIBLE);
                mexicoBinding.tvClabeError.setText(getLocalizedResources().getString(R.string.tv_ru_invalid_clabe_format));
                mexicoBinding.editClabe.setBackgroundResource(R.drawable.shape_corner_4_stroke_eb3543_solid_192031_bg);
                EventMG.getInstance().logEvent("send_request", "Withdraw_Mexico", "click", "error:clabe length is less than 18: " + clabe, null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }

            // All checks passed. bankInfo now carries the values that bankDialog receives in the
            // WithdrawalBean branch of onDataResultSuccess.
            mexicoBinding.rlLoading.setVisibility(View.VISIBLE);
            showLoading(mexicoBinding.rlLoading);
            bankInfo.setBankHolderName(fullName);
            // The document type goes in as pixType and the CURP as pixKey, the same pairing
            // onResult sends.
            bankInfo.setPixType(personalData.getDocumentType());
            bankInfo.setPixKey(curp);
            bankInfo.setClabe(clabe);
            HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
            // amount is the normalised string, not the raw field text.
            params.put("amount", withDrawAmount);
            presenter.requestBrazilBankBranchDefault(params);
            EventMG.getInstance().logEvent("send_request", "Withdraw_Mexico", "click", "amount:" + withDrawAmount, null);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * EventBus delivers this on the main thread. Codes 5001 and 50001 close an open bankDialog;
     * 7000002 redraws the account section from the cached personal data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage event) {
        if (event.getEventCode() == 5001
                || event.getEventCode() == 50001) {
            if (bankDialog != null && bankDialog.isShowing()) {
                bankDialog.dismiss();
            }
        }
        if (event.getEventCode() == 7000002) {
            refreshBankView();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_withdraw_mexico;
    }

    /**
     * 隐藏加载中视图
     */
    public void hideWithdrawLoading() {
        // Called by onDataResultFailure and by the bank-info and withdrawal branches of
        // onDataResultSuccess; the order branch does not call it.
        hideLoading(mexicoBinding.rlLoading);
        mexicoBinding.rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Hides the loader, then acts only on BaseTypeBean errors, branching on code type; other codes
     * and other error objects get nothing more. errorMsg is the generic withdrawal error when the
     * exception flag is set, else the server message.
     */
    @Override
    public void onDataResultFailure(Object errorInfo) {
        hideWithdrawLoading();
        if (errorInfo instanceof BaseTypeBean) {
            BaseTypeBean baseTypeBean = (BaseTypeBean) errorInfo;
            String errorMsg = "";
            if (baseTypeBean.isThrowException()) {
                errorMsg = getLocalizedResources().getString(R.string.tv_withdrawal_error);
            } else {
                errorMsg = baseTypeBean.getMessage();
            }
            // Code 17 posts an EventControllerMessage with code 2010 and shows nothing itself.
            if (17 == baseTypeBean.getCodeType()) {
                EventBus.getDefault().post(new EventControllerMessage(2010));
            } else if (18 == baseTypeBean.getCodeType()) {
                // Code 18 cancels bankDialog and then shows errorMsg as an alert toast.
                if (bankDialog != null) {
                    bankDialog.cancel();
                }
                ToastUtils.getInstance().showAlertObject(errorMsg);
                EventMG.getInstance().logEvent("confirm", "withdrawal_bank", "response", "error:" + getResources().getString(R.string.tv_withdrawal_error), null);
            } else if (19 == baseTypeBean.getCodeType()) {
                // With the exception flag the error goes to a toast. Otherwise the server message
                // goes into mexicoBinding.o, and mexicoBinding.b gets the red background.
                if (baseTypeBean.isThrowException()) {
                    ToastUtils.getInstance().showAlertObject(getLocalizedResources().getString(R.string.tv_withdrawal_error));
                } else {
                    mexicoBinding.tvAmountError.setVisibility(View.VISIBLE);
                    mexicoBinding.tvAmountError.setText(errorMsg);

                    mexicoBinding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
                }
            } else if (4001 == baseTypeBean.getCodeType()) {
                // Code 4001 stops the dialog's loading but leaves the dialog open.
                if (bankDialog != null) {
                    bankDialog.cancelLoading();
                }
                errorCount = errorCount + 1;
                final String message = baseTypeBean.getMessage();
                // Example: the 11th failure with code 4001 makes errorCount 11, which sends the
                // gaid check when a gaid exists and the error report, then returns before the
                // delayed toast. Failures 1 to 10 only toast.
                if (errorCount > 10) {
                    //获取GoogleID
                    String gaId = StringInfoTools.getGaid();
                    if (!TextUtils.isEmpty(gaId)) {
                        UIViewHomeDataPresenter mHomeDataPresenter = new UIViewHomeDataPresenter();
                        HashMap<String, Object> paramMap = RubikApp.instance.buildDeviceParams();
                        paramMap.put("gaid", gaId);
                        // The results of the gaid check are ignored.
                        mHomeDataPresenter.checkGaidCallBack(paramMap, new CommonDataResultCallback() {
                            @Override
                            public void onDataResultSuccess(Object result) {

                            }

                            @Override
                            public void onDataResultFailure(Object errorInfo) {

                            }
                        });

                    }
                    //请求多次错误后将错误信息上报
                    if (presenter != null) {
                        presenter.onExceptionInformation(null, 2, "WithdrawalBankPresenter:checkWithdrawalInfo");
                        return;
                    }
                }
                // After 500 ms the message appears inside bankDialog's window if the dialog is
                // open at that moment, otherwise as a plain toast.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        boolean isShowWithDrawDialog = bankDialog != null && bankDialog.isShowing();
                        if (isShowWithDrawDialog) {
                            RubikApp.instance.showToast((ViewGroup) bankDialog.getWindow().getDecorView(), R.drawable.icon_toast_alert, message);
                        } else {
                            RubikApp.instance.showToast(null, R.drawable.icon_toast_alert, message);
                        }
                    }
                }, 500);
            }
        }
    }

    @Override
    public void onParamsLoaded(HashMap transmitParamsData) {

    }

    @Override
    public void onBinderReady(IBinder binder) {
    }

    /**
     * Branches on the result type; any other type is ignored.
     */
    @Override
    public void onDataResultSuccess(Object result) {
        if (result instanceof WithdrawalBankInfoBean) {
            //1.提现额度，余额等
            WithdrawalBankInfoBean bankInfoBean = (WithdrawalBankInfoBean) result;
            hideWithdrawLoading();
            // Only the balance from the response goes into bankInfo; the CLABE and other fields
            // keep the values from the arguments.
            bankInfo.setBalanceBean(bankInfoBean.getBalanceBean());
            // Replaced on every bank-info result, even by null, in which case the submit click
            // stays silent.
            this.transactionRestrictions = bankInfoBean.getTransactionRestrictionsBean();
            if (bankInfo != null) {
                // The CLABE from the arguments is shown in the active view and prefilled in the
                // edit field.
                String clabe = bankInfo.getClabe();
                mexicoBinding.tvClabeActive.setText(clabe);
                mexicoBinding.editClabe.setEditText(clabe);
                BalanceBean balanceBean = bankInfo.getBalanceBean();
                // Without a balance or limits the views stay partly filled and balance stays null,
                // which the submit click reads as "0".
                if (balanceBean == null || transactionRestrictions == null) {
                    return;
                }
                balance = balanceBean.getBalance();
                mexicoBinding.tvAccountValue.setText(currency + " " + FormatStringTools.decimalFormat(balance));
                // The header joins the currency directly to total, balance and bonus, while the
                // account line puts a space between.
                mexicoBinding.withdrawInfoHead.thirdTextView.setText(currency + FormatStringTools.decimalFormat(balanceBean.getTotalAmount()));
                mexicoBinding.withdrawInfoHead.firstTextView.setText(currency + FormatStringTools.decimalFormat(balanceBean.getBalance()));
                mexicoBinding.withdrawInfoHead.secondTextView.setText(currency + FormatStringTools.decimalFormat(balanceBean.getBonus()));
                //balance>0，才有提现功能；最小提现拿接口返回的；
                mexicoBinding.editWithdrawalValue.setHint(String.format(
                        getLocalizedResources().getString(R.string.tv_withdrawal_hint),
                        currency,
                        FormatStringTools.decimalFormat(String.valueOf(transactionRestrictions.getMinAmount()))
                ));
                mexicoBinding.tvMaxAmountValue.setText(currency + " " + FormatStringTools.decimalFormat(String.valueOf(transactionRestrictions.getMaxAmount())));
                try {
                    // balance is rounded to 2 places with HALF_DOWN before the sign test: "0.005"
                    // becomes 0.00 and counts as empty, while "0.006" becomes 0.01 and does not. A
                    // null or non-numeric balance throws, and the empty catch leaves the button
                    // and colours as they were.
                    boolean balanceEmpty = new BigDecimal(balance).setScale(2, BigDecimal.ROUND_HALF_DOWN).compareTo(BigDecimal.ZERO) > 0 ? false : true;
                    double maxAmount = transactionRestrictions.getMaxAmount();
                    int textNormal = getLocalizedResources().getColor(R.color.white);
                    if (ThemeManager.getTheme() == 2) {
                        textNormal = getLocalizedResources().getColor(R.color.color_111111);
                    }
                    int textGray = getLocalizedResources().getColor(R.color.white);
                    if (ThemeManager.getTheme() == 2) {
                        textGray = getLocalizedResources().getColor(R.color.color_111111);
                    }
                    // An empty balance turns the balance text red and a zero maximum turns the
                    // limit text red; either one disables the send button.
                    if (balanceEmpty || maxAmount == 0) {
                        if (balanceEmpty) {
                            textGray = getLocalizedResources().getColor(R.color.colorTextRed);
                        }
                        if (maxAmount == 0) {
                            textNormal = getLocalizedResources().getColor(R.color.colorTextRed);
                        }
                        mexicoBinding.tvSendRequest.setEnabled(false);
                        mexicoBinding.tvSendRequest.setBackgroundResource(R.drawable.btn_shape_gray);
                        mexicoBinding.tvSendRequest.setTextColor(getLocalizedResources().getColor(R.color.color_40White));
                    } else {
                        //正常
                        mexicoBinding.tvSendRequest.setEnabled(true);
                        mexicoBinding.tvSendRequest.setBackgroundResource(R.drawable.button_click_blue);
                    }
                    mexicoBinding.tvMaxAmountValue.setTextColor(textNormal);
                    mexicoBinding.tvAccountValue.setTextColor(textGray);
                } catch (Exception e) {

                }
            }
        } else if (result instanceof WithdrawalBean) {
            //下一步信息回调
            WithdrawalBean withdrawalBean = (WithdrawalBean) result;
            hideWithdrawLoading();
            // The fee is copied every time; realAmount replaces the withdrawable value only when
            // non-empty, and onResult sends that value as the amount.
            bankInfo.setServiceFee(withdrawalBean.getServiceFee());
            if (!TextUtils.isEmpty(withdrawalBean.getRealAmount())) {
                bankInfo.setWithDrawableValue(withdrawalBean.getRealAmount());
            }
            // bankDialog receives bankInfo before any dialog is chosen, so whichever path later
            // shows it has the fee data.
            bankDialog.setWithdrawalInfo(bankInfo);
            //赠金
            try {
                String bonusAmountStr = withdrawalBean.getBonusAmount();
                String warnFlag = withdrawalBean.getWarnFlag();
                // warnFlag "2" shows only the limit dialog and never bankDialog. Otherwise, for
                // example, bonus "12.5" opens the debiting dialog, "0" or empty opens bankDialog,
                // and a non-numeric bonus throws into the catch, which also opens bankDialog.
                if ("2".equals(warnFlag)) {
                    showWithdrawLimitDialog(withdrawalBean.getMaxWithdrawAmount(), withdrawalBean.getLockAmount());
                } else {
                    //本次提现将扣除赠金
                    if (!TextUtils.isEmpty(bonusAmountStr) && Double.parseDouble(bonusAmountStr) > 0) {
                        showBonusDebitingDialog(bonusAmountStr);
                    } else {
                        bankDialog.showDialog();
                    }
                }
            } catch (Exception e) {
                bankDialog.showDialog();
            }
        } else if (result instanceof RechargeOrderDetailBean) {
            //提现下单成功
            RechargeOrderDetailBean orderInfoBean = (RechargeOrderDetailBean) result;
            // Nothing happens if the fragment is no longer attached to its activity.
            if (getActivity() != null) {
                EventMG.getInstance().logEvent("confirm", "Withdraw_Mexico", "response", null, null);
                boolean hasReferFinishAc = false;
                try {
                    // getCallingActivity is non-null only when the activity was started for a
                    // result; a caller from another package ends handling here, without closing
                    // bankDialog or finishing.
                    ComponentName componentName = getActivity().getCallingActivity();
                    if (componentName != null && !componentName.getPackageName().equals(getActivity().getPackageName())) {
                        //由其他应用调起
                        hasReferFinishAc = true;
                    }
                } catch (Exception e) {

                }
                if (hasReferFinishAc) {
                    return;
                }
                if (bankDialog != null) {
                    bankDialog.cancel();
                }
                String orderPageType = "";
                if (bankInfo != null) {
                    orderPageType = bankInfo.getOrderPageType();
                }
                String orderNo = orderInfoBean.getOrderNo();
                // orderPageType "2" opens the order detail page; any other value, null included,
                // opens WithDrawProcessActivity with the order number and applied amount. The
                // hosting activity finishes either way.
                if ("2".equals(orderPageType)) {
                    openOrderDetail(orderInfoBean, orderNo);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", orderNo);
                    bundle.putString("applyAmount", orderInfoBean.getApplyAmount());
                    startActivity(WithDrawProcessActivity.class, bundle);
                }
                getActivity().finish();
            }

        }
    }

    @Override
    public void onCancel() {

    }

    /**
     * 弹出赠金扣款弹框
     */
    public void showBonusDebitingDialog(String deBonusAmount) {
        // Only the dialog's send button continues to bankDialog; cancel just closes it, and the
        // why-link opens an explanation dialog while this one stays open.
        WithdrawBonusDebitingDialog brazilWarnDialog = new WithdrawBonusDebitingDialog(getContext());
        brazilWarnDialog.setOnWithdrawDialogClickListener(new WithdrawBonusDebitingDialog.OnWithdrawDialogClickListener() {
            @Override
            public void onViewClick(View view) {
                if (view.getId() == R.id.tv_why_bonus_debiting) {
                    try {
                        BonusAboutDialog aboutDialog = new BonusAboutDialog(getContext());
                        aboutDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (view.getId() == R.id.tv_send_request) {
                    bankDialog.showDialog();
                    brazilWarnDialog.cancel();
                } else if (view.getId() == R.id.tv_cancel) {
                    brazilWarnDialog.cancel();
                }
            }
        });
        // The currency goes directly in front of the amount, with no space.
        brazilWarnDialog.setDebitingAmount(currency + FormatStringTools.decimalFormat(deBonusAmount));
        brazilWarnDialog.show();
    }

    /**
     * 弹出单笔限额弹框
     */
    public void showWithdrawLimitDialog(String maxAmount, String lockAmount) {
        // Continuing leaves the withdrawal flow for the home screen at tab 0 in a new task; this
        // dialog gives no path to bankDialog.
        WithDrawMexicoLimitDialog withDrawLimitDialog = new WithDrawMexicoLimitDialog(getContext());
        withDrawLimitDialog.setOnDialogCallBack(new WithDrawMexicoLimitDialog.OnDialogCallBack() {
            @Override
            public void onContinueClick() {
                //跳转首页
                Bundle bundle = new Bundle();
                bundle.putInt("tab_position", 0);
                startNewTaskActivity(HomeActivity.class, bundle);
            }
        });
        try {
            // If formatting throws, the exception goes to Crashlytics and the raw strings are
            // shown. A failure on lockAmount keeps the maxAmount that was already formatted.
            maxAmount = FormatStringTools.decimalFormat(maxAmount).toString();
            lockAmount = FormatStringTools.decimalFormat(lockAmount).toString();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        withDrawLimitDialog.initData(maxAmount, lockAmount);
        withDrawLimitDialog.showDialog();
        EventMG.getInstance().logEvent("withdrawal_limit_dialog", "withdrawal_bank", "loadComplete", "max amount:" + maxAmount + ", lock amount:" + lockAmount, null);
    }

    /**
     * 滚动到对应的错误的位置
     */
    public void scrollToErrorView(final View v) {
        // Posted to the scroll view, so the scroll runs after pending layout. The amount field
        // scrolls the view to the top; any other view scrolls to its bottom edge, which is
        // measured within its parent.
        mexicoBinding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                if (v == null) {
                    return;
                }
                if (v.getId() == R.id.edit_withdrawal_value) {
                    mexicoBinding.scrollView.fullScroll(View.FOCUS_UP);
                } else {
                    mexicoBinding.scrollView.scrollTo(0, v.getBottom());
                }

            }
        });
    }

    /**
     * Redraws the account section from RubikApp's cached personal data. It also refreshes the
     * personalData field that onClick and onResult use, and requires mexicoBinding to be set.
     */
    public void refreshBankView() {
        // Both sections reset to the edit layout first, and that layout is what remains when no
        // personal data is cached.
        mexicoBinding.llSpeiEdit.setVisibility(View.VISIBLE);
        mexicoBinding.llSpeiActive.setVisibility(View.GONE);
        personalData = RubikApp.instance.personalData;
        // With no cached data both fields get placeholders and the action button reads add; the
        // button's visibility is left as it was.
        if (personalData == null) {
            mexicoBinding.tvFullName.setText(getLocalizedResources().getString(R.string.tv_ru_withdrawal_null));
            mexicoBinding.tvCpf.setText(getLocalizedResources().getString(R.string.tv_ru_withdrawal_null));
            mexicoBinding.tvAction.setText(getLocalizedResources().getString(R.string.txt_add));
            return;
        }
        // Only an activated account swaps the two sections and underlines mexicoBinding.q. Otherwise
        // mexicoBinding.n shows the update label, which onClick logs as an update.
        boolean hasWithdraw = bankInfo != null && bankInfo.isActivate();
        if (hasWithdraw) {
            mexicoBinding.llSpeiEdit.setVisibility(View.GONE);
            mexicoBinding.llSpeiActive.setVisibility(View.VISIBLE);
            mexicoBinding.tvAction.setVisibility(View.GONE);
            // The underline flag is ORed into the existing paint flags, so repeated redraws leave
            // it set.
            mexicoBinding.tvChangeAccountInfo.getPaint().setFlags(mexicoBinding.tvChangeAccountInfo.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            mexicoBinding.llSpeiEdit.setVisibility(View.VISIBLE);
            mexicoBinding.llSpeiActive.setVisibility(View.GONE);
            mexicoBinding.tvAction.setVisibility(View.VISIBLE);
            mexicoBinding.tvAction.setText(getLocalizedResources().getString(R.string.tv_update));
        }
        String userName = personalData.getUserName();
        mexicoBinding.tvFullName.setText(userName);
        mexicoBinding.tvFullNameActive.setText(userName);
        String cpf = personalData.getUserCpf();
        mexicoBinding.tvCpf.setText(cpf);
        mexicoBinding.tvCpfActive.setText(cpf);
        String doucmentType = personalData.getDocumentType();
        // Only "CURP" and "RFC" change the document labels; any other type keeps the label already
        // set.
        if (!TextUtils.isEmpty(doucmentType)) {
            if (doucmentType.equals("CURP")) {
                mexicoBinding.txtCpf.setText(getLocalizedResources().getString(R.string.tv_ru_curp));
                mexicoBinding.txtCpfActive.setText(getLocalizedResources().getString(R.string.tv_ru_curp));
            } else if (doucmentType.equals("RFC")) {
                mexicoBinding.txtCpf.setText(getLocalizedResources().getString(R.string.tv_ru_rfc));
                mexicoBinding.txtCpfActive.setText(getLocalizedResources().getString(R.string.tv_ru_rfc));
            }
        }

    }

    //确认
    @Override
    public void onResult(Object result) {
        // Needs both bankInfo and personalData; without either the confirmation is dropped before
        // anything is logged.
        if (bankInfo == null || personalData == null) {
            return;
        }
        EventMG.getInstance().logEvent("confirm", "Withdraw_Mexico", "click", null, null);
        HashMap<String, Object> map = RubikApp.instance.buildDeviceParams();
        map.put("collectionAccountType", bankInfo.getCollectionAccountType());
        // An account id of 0 is left out of the request entirely.
        if (bankInfo.getCollectionAccountId() != 0) {
            map.put("collectionAccountId", bankInfo.getCollectionAccountId());
        }
        // This is the withdrawable value from the fee result when its realAmount was non-empty,
        // otherwise whatever bankInfo already held; it is not the typed amount.
        map.put("amount", bankInfo.getWithDrawableValue());
        // Holder name, pixType and pixKey are read again from personalData rather than from the
        // copies set in bankInfo at submit.
        map.put("holderName", personalData.getUserName());
        //CURP RFC
        map.put("pixType", personalData.getDocumentType());
        map.put("pixKey", personalData.getUserCpf());
        // The same CLABE is sent under three keys.
        map.put("documentId", bankInfo.getClabe());
        map.put("clabe", bankInfo.getClabe());
        map.put("bankAccountNumber", bankInfo.getClabe());
        presenter.checkWithdrawalInfoSimple(map);
    }

    @Override
    public void onError(String errorMsg) {

    }
}
