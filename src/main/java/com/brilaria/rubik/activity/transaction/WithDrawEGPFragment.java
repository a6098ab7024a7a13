/*
 * Runs a withdrawal screen. initData inflates one of two stubs, chosen by whether the account info
 * is activated: an editable form for email, holder name and mobile number, or a read-only summary.
 * It then asks the presenter for balance and limits. onClick checks the amount against those
 * limits and, for an unactivated account, checks the form fields and stores them on the shared
 * withdrawalInfo before toSendRequest sends the amount. Presenter results arrive in
 * onDataResultSuccess, told apart by bean class: first limits and balance, then a fee quote that
 * opens a warning or confirm dialog, then an order that moves to another screen, while
 * onDataResultFailure maps failure code types to messages.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;

import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.lang.StringInfoTools;
import com.brilaria.common.withdrawal.OnWithdrawalListener;
import com.brilaria.common.withdrawal.WithdrawalBankPresenter;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.base.BaseTradeFragment;
import com.brilaria.rubik.databinding.FragmentWithdrawEgpLayoutBinding;
import com.brilaria.rubik.databinding.WithdrawEgpCompleteLayoutBinding;
import com.brilaria.rubik.databinding.WithdrawEgpEditLayoutBinding;
import com.brilaria.rubik.presenter.UIViewHomeDataPresenter;
import com.brilaria.rubik.util.CustomDialog.WithDrawEgpWarnDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawEgpBankDialog;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.EditFlowHintPView;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.FormatStringTools;
import com.brilaria.widget.tools.MoneyTextWatcher;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's result callback, the presenter's exception interface and the bank
 * dialog's listener, so all three paths land on this one instance and share its fields.
 */
public class WithDrawEGPFragment extends BaseTradeFragment implements CommonDataResultCallback, OnWithdrawalListener {
    public FragmentWithdrawEgpLayoutBinding mainBinding;
    /**
     * Only set when the account is not activated, because it is bound from the edit stub in
     * initData; it stays null in the activated case.
     */
    public WithdrawEgpEditLayoutBinding editBinding;
    /**
     * Only set when the account is activated, because it is bound from the summary stub in
     * initData.
     */
    public WithdrawEgpCompleteLayoutBinding completeBinding;
    public String currency;
    public WithdrawEgpBankDialog bankDialog;
    public WithdrawalBankPresenter withdrawalPresenter;
    /**
     * Shared withdrawal state: parsed from the "withdrawalInfo" argument JSON or created empty,
     * then filled with email, name, phone, amount, fee and real amount as the flow advances, and
     * read back by onResult.
     */
    public WithdrawalBankInfoBean withdrawalInfo;
    /**
     * Stays null until the withdrawal-info response arrives; onClick sends nothing while it is
     * null.
     */
    public TransactionRestrictionsBean transactionRestrictions;
    /**
     * Counts 4001 failures over the life of this fragment; the extra handling starts on the 11th,
     * because the check is errorCount > 10.
     */
    public int errorCount;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_withdraw_egp_layout;
    }

    /**
     * Handles the send-request button and the change-info link; the link is wired only in the
     * activated summary layout.
     */
    @Override
    public final void onClick(View v) {
        int mVId = v.getId();
        if (mVId == R.id.tv_send_request) {
            // Clearing focus first lets focus-loss handlers run, such as the phone field dropping
            // its head text, before the values are read.
            if (mainBinding != null) {
                mainBinding.editWithdrawalValue.clearFocus();
                if (editBinding != null) {
                    editBinding.firstHintView.clearFocus();
                    editBinding.secondHintView.clearFocus();
                    editBinding.thirdHintView.clearFocus();
                }
            }
            String withdrawalValue = FormatStringTools.getParseNumberValue(mainBinding.editWithdrawalValue.getEditText());
            // Hides any earlier amount error so only the result of this attempt is shown.
            if (mainBinding.tvAmountError.getVisibility() != View.GONE)
                mainBinding.tvAmountError.setVisibility(View.GONE);
            if (TextUtils.isEmpty(withdrawalValue)) {
                mainBinding.tvAmountError.setVisibility(View.VISIBLE);
                mainBinding.tvAmountError.setText(R.string.tv_input_min_withdrawal);
                mainBinding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
                EventMG.getInstance().trackEvent("sendRequest", "Withdraw_Egp", "click", "amount null", null);
            } else {
                // A value that cannot be parsed shows the not-recognized error and returns before
                // any limit check.
                double startValue;
                try {
                    startValue = Double.parseDouble(withdrawalValue);
                } catch (Exception e) {
                    mainBinding.tvAmountError.setVisibility(View.VISIBLE);
                    mainBinding.tvAmountError.setText(getResources().getString(R.string.tv_error_withdrawal_amount_not_recognized));
                    mainBinding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
                    return;
                }
                // Checks run in order: missing limits, below minimum, above maximum, then form
                // fields. For example, with min 100 and max 5000, an input of 50 shows the minimum
                // error and 6000 shows the maximum error; both bounds are inclusive, so 100 and
                // 5000 pass.
                if (transactionRestrictions == null) {
                    EventMG.getInstance().trackEvent("sendRequest", "Withdraw_Egp", "click", "transactionRestrictionsBean null", null);
                } else if (startValue < transactionRestrictions.getMinAmount()) {
                    mainBinding.tvAmountError.setVisibility(View.VISIBLE);
                    mainBinding.tvAmountError.setText(String.format(getResources().getString(R.string.tv_min_withdrawal_value), currency,
                            FormatStringTools.decimalFormat(String.valueOf(transactionRestrictions.getMinAmount()))));
                    mainBinding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
                    EventMG.getInstance().trackEvent("sendRequest", "Withdraw_Egp", "click", startValue + "< min amount", null);
                } else if (startValue > transactionRestrictions.getMaxAmount()) {
                    mainBinding.tvAmountError.setVisibility(View.VISIBLE);
                    mainBinding.tvAmountError.setText(String.format(getResources().getString(R.string.tv_max_withdrawal_value), currency,
                            FormatStringTools.decimalFormat(String.valueOf(transactionRestrictions.getMaxAmount()))));
                    mainBinding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
                    EventMG.getInstance().trackEvent("sendRequest", "Withdraw_Egp", "click", startValue + "> max amount", null);
                } else if (!withdrawalInfo.isActivate()) {
                    String email = editBinding.firstHintView.getEditTextStr();
                    if (TextUtils.isEmpty(email)) {
                        editBinding.errorTextView.setVisibility(View.VISIBLE);
                        editBinding.errorTextView.setText(getResources().getString(R.string.tv_email_input));
                        editBinding.firstHintView.setBackgroundResource(R.drawable.red_input_bd);
                        EventMG.getInstance().trackEvent("sendRequest", "Withdraw_Egp", "click", "empty email", null);
                    } else if (!FormatStringTools.isEmail(email)) {
                        editBinding.errorTextView.setVisibility(View.VISIBLE);
                        editBinding.errorTextView.setText(getResources().getString(R.string.tv_egp_valid_email));
                        editBinding.firstHintView.setBackgroundResource(R.drawable.red_input_bd);
                        EventMG.getInstance().trackEvent("sendRequest", "Withdraw_Egp", "click", "email format:" + email, null);
                    } else {
                        withdrawalInfo.setEmail(email);
                        String name = editBinding.secondHintView.getEditTextStr();
                        if (TextUtils.isEmpty(name)) {
                            editBinding.errorTextView.setVisibility(View.VISIBLE);
                            editBinding.errorTextView.setText(getResources().getString(R.string.tv_egp_valid_holder_name));
                            editBinding.secondHintView.setBackgroundResource(R.drawable.red_input_bd);
                            EventMG.getInstance().trackEvent("sendRequest", "Withdraw_Egp", "click", "empty name", null);
                        } else {
                            withdrawalInfo.setBankHolderName(name);
                            String phoneNum = editBinding.thirdHintView.getEditTextStr();
                            if (TextUtils.isEmpty(phoneNum)) {
                                editBinding.errorTextView.setVisibility(View.VISIBLE);
                                editBinding.errorTextView.setText(getResources().getString(R.string.tv_egp_valid_mobile_account));
                                editBinding.thirdHintView.setBackgroundResource(R.drawable.red_input_bd);
                                EventMG.getInstance().trackEvent("sendRequest", "Withdraw_Egp", "click", "empty name", null);
                            } else if (phoneNum.length() != 11) {
                                editBinding.errorTextView.setVisibility(View.VISIBLE);
                                editBinding.errorTextView.setText(getResources().getString(R.string.tv_egp_valid_mobile_account));
                                editBinding.thirdHintView.setBackgroundResource(R.drawable.red_input_bd);
                                EventMG.getInstance().trackEvent("sendRequest", "Withdraw_Egp", "click", "name format:" + phoneNum, null);
                            } else {
                                withdrawalInfo.setMobilePhone(phoneNum);
                                toSendRequest(withdrawalValue);
                            }
                        }
                    }
                } else {
                    toSendRequest(withdrawalValue);
                }
            }
        } else if (mVId == R.id.tv_chang_bank_info) {
            Intent intent = new Intent(getContext(), ChangeWDInfoActivity.class);
            // Passes the account type code expected by the change-info screen.
            intent.putExtra("accountType", "02");
            startActivity(intent);
        }
    }

    /**
     * Shows the loading layout, which is hidden again by hideLoadingView when a result or failure
     * comes back. The amount is stored on withdrawalInfo so onResult can send it later, after the
     * dialog step.
     */
    private void toSendRequest(String amount) {
        if (!TextUtils.isEmpty(amount)) {
            mainBinding.layoutLoading.setVisibility(View.VISIBLE);
            showLoading(mainBinding.layoutLoading);
            HashMap params = RubikApp.instance.buildDeviceParams();
            params.put("amount", amount);
            withdrawalInfo.setWithDrawableValue(amount);
            withdrawalPresenter.requestBrazilBankBranchDefault(params);
            EventMG.getInstance().trackEvent("sendRequest", "Withdraw_Egp", "click", null, null);
        }
    }

    /**
     * Called through OnWithdrawalListener, which is registered on bankDialog in initData. Builds
     * the full check request from withdrawalInfo, so it relies on onClick and the WithdrawalBean
     * response having filled it first.
     */
    @Override
    public final void onResult(Object result) {
        HashMap params = RubikApp.instance.buildDeviceParams();
        params.put("collectionAccountType", withdrawalInfo.getCollectionAccountType());
        // An id of 0 leaves the key out of the request instead of sending 0.
        if (withdrawalInfo.getCollectionAccountId() != 0) {
            params.put("collectionAccountId", withdrawalInfo.getCollectionAccountId());
        }
        // This may be the server's real amount rather than what was typed, because the
        // WithdrawalBean response overwrites it when present.
        params.put("amount", withdrawalInfo.getWithDrawableValue());
        params.put("mobile", withdrawalInfo.getMobilePhone());
        params.put("holderName", withdrawalInfo.getBankHolderName());
        params.put("bankAccountNumber", withdrawalInfo.getBankNumber());
        params.put("bankCode", withdrawalInfo.getBankCode());
        params.put("email", withdrawalInfo.getEmail());
        // The documentId parameter is taken from the bean's getCpf value.
        params.put("documentId", withdrawalInfo.getCpf());
        withdrawalPresenter.checkWithdrawalInfo(params);
        EventMG.getInstance().trackEvent("withdraw_dialog_confirm", "Withdraw_Egp", "click", null, null);
    }

    @Override
    public final void onParamsLoaded(HashMap Params) {

    }

    /**
     * Sets up the screen in a fixed order: binding, currency and presenter first, then the
     * withdrawalInfo that picks which stub to inflate, then the dialog, and finally the info
     * request whose response fills the limits.
     */
    @Override
    public final void initData() {
        EventMG.getInstance().trackEvent("Withdraw_Egp", "Withdraw_Egp", "loadStart", null, null);
        mainBinding = (FragmentWithdrawEgpLayoutBinding) binding;
        currency = WidgetManage.getInstance().getCurrency();
        withdrawalPresenter = new WithdrawalBankPresenter(this);
        withdrawalPresenter.setBaseExceptionInterface(this);
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            String withdrawalBankInfoBeanJson = mBundle.getString("withdrawalInfo");
            withdrawalInfo = (WithdrawalBankInfoBean) GsonUtil.fromJson(withdrawalBankInfoBeanJson, WithdrawalBankInfoBean.class);
        }
        // A missing bundle, or JSON that gives null, falls back to an empty bean so later calls on
        // withdrawalInfo have an object to work on.
        if (withdrawalInfo == null) {
            withdrawalInfo = new WithdrawalBankInfoBean();
        }

        mainBinding.editWithdrawalValue.addTextChangedListener(new MoneyTextWatcher(mainBinding.editWithdrawalValue));
        // Focusing the amount field clears its error and replaces a red error background with the
        // normal one for the current theme.
        mainBinding.editWithdrawalValue.setOnEditFocusChange(hasFocus -> {
            if (hasFocus) {
                mainBinding.tvAmountError.setVisibility(View.GONE);
                // Theme 2 selects the _light drawables here and in every theme branch below.
                if (ThemeManager.getTheme() == 2) {
                    mainBinding.editWithdrawalValue.setBackgroundResource(R.drawable.edt_select_light);
                } else {
                    mainBinding.editWithdrawalValue.setBackgroundResource(R.drawable.bg_edittext_new);
                }
            }
        });
        mainBinding.tvSendRequest.setOnClickListener(this);
        enableViews(mainBinding.tvSendRequest);

        // Account not yet activated: show the editable account form
        if (!withdrawalInfo.isActivate()) {
            ViewStub stubView = mainBinding.stubEditInfo.getViewStub();
            // A ViewStub can be inflated only once, which is why initData inflates exactly one of
            // the two stubs.
            View mView = stubView.inflate();
            editBinding = DataBindingUtil.findBinding(mView);
            String firstHintText = getString(R.string.tv_e_mail_address);
            editBinding.firstHintView.setDefaultValue(firstHintText, firstHintText, 32, -1, true);
            editBinding.firstHintView.setOnEditTextChange(new EditFlowHintPView.OnEditTextChange() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChange(String editTextStr) {
                    // Typing in any of the three fields hides the shared error text, so an error
                    // disappears as soon as the user edits.
                    if (editBinding.errorTextView.getVisibility() != View.GONE) {
                        editBinding.errorTextView.setVisibility(View.GONE);
                    }
                }
            });
            editBinding.firstHintView.setOnEditFocusChange(new EditFlowHintPView.OnEditFocusChange() {
                @Override
                public void onFocusChange(boolean hasFocus) {
                    if (hasFocus) {
                        // The number passed tells updateEditBackground which field now has focus.
                        updateEditBackground(1);
                    }
                }
            });
            String secondHint = getString(R.string.tv_egp_account_holder_name);
            editBinding.secondHintView.setDefaultValue(secondHint, secondHint, 1, -1, true);
            editBinding.secondHintView.setOnEditTextChange(new EditFlowHintPView.OnEditTextChange() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChange(String editTextStr) {
                    if (editBinding.errorTextView.getVisibility() != View.GONE) {
                        editBinding.errorTextView.setVisibility(View.GONE);
                    }
                }
            });
            editBinding.secondHintView.setOnEditFocusChange(new EditFlowHintPView.OnEditFocusChange() {
                @Override
                public void onFocusChange(boolean hasFocus) {
                    if (hasFocus) {
                        updateEditBackground(2);
                    }
                }
            });
            String thirdHint = getString(R.string.tv_egp_mobile_number);
            editBinding.thirdHintView.setDefaultValue(thirdHint, thirdHint, 2,
                    11, true);
            editBinding.thirdHintView.setOnEditFocusChange(new EditFlowHintPView.OnEditFocusChange() {
                @Override
                public void onFocusChange(boolean hasFocus) {
                    // The phone prefix head text shows while the field has focus or holds text,
                    // and is cleared when it loses focus while empty.
                    if (hasFocus) {
                        editBinding.thirdHintView.setHeadText(getString(R.string.tv_sub_phone_egp) + " ");
                        updateEditBackground(3);
                    } else {
                        if (editBinding.thirdHintView.getEditTextStr().length() > 0) {
                            editBinding.thirdHintView.setHeadText(getString(R.string.tv_sub_phone_egp) + " ");
                        } else {
                            editBinding.thirdHintView.clearHead();
                        }
                    }
                }
            });
            editBinding.thirdHintView.setOnEditTextChange(new EditFlowHintPView.OnEditTextChange() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChange(String editTextStr) {
                    if (editBinding.errorTextView.getVisibility() != View.GONE) {
                        editBinding.errorTextView.setVisibility(View.GONE);
                    }
                }
            });
            if (ThemeManager.getTheme() == 2) {
                editBinding.thirdHintView.setBackgroundResource(R.drawable.edt_normal_light);
                editBinding.thirdHintView.setEditFocusBg(R.drawable.edt_select_light);
                editBinding.thirdHintView.setEditUnfocusBg(R.drawable.edt_normal_light);
                editBinding.firstHintView.setBackgroundResource(R.drawable.edt_normal_light);
                editBinding.firstHintView.setEditFocusBg(R.drawable.edt_select_light);
                editBinding.firstHintView.setEditUnfocusBg(R.drawable.edt_normal_light);
                editBinding.secondHintView.setBackgroundResource(R.drawable.edt_normal_light);
                editBinding.secondHintView.setEditFocusBg(R.drawable.edt_select_light);
                editBinding.secondHintView.setEditUnfocusBg(R.drawable.edt_normal_light);
            } else {
                editBinding.thirdHintView.setBackgroundResource(R.drawable.edittext_bd_defu_new);
                editBinding.thirdHintView.setEditFocusBg(R.drawable.edittext_bd_new);
                editBinding.thirdHintView.setEditUnfocusBg(R.drawable.edittext_bd_defu_new);
                editBinding.firstHintView.setBackgroundResource(R.drawable.edittext_bd_defu_new);
                editBinding.firstHintView.setEditFocusBg(R.drawable.edittext_bd_new);
                editBinding.firstHintView.setEditUnfocusBg(R.drawable.edittext_bd_defu_new);
                editBinding.secondHintView.setBackgroundResource(R.drawable.edittext_bd_defu_new);
                editBinding.secondHintView.setEditFocusBg(R.drawable.edittext_bd_new);
                editBinding.secondHintView.setEditUnfocusBg(R.drawable.edittext_bd_defu_new);

            }
            // Fills the form from earlier data. The bank number goes into the phone field with the
            // prefix head set first, so it shows the same way as typed input.
            String accountName = withdrawalInfo.getBankHolderName();
            String accountNumber = withdrawalInfo.getBankNumber();
            String email = withdrawalInfo.getEmail();
            if (!TextUtils.isEmpty(email)) {
                editBinding.firstHintView.setEditText(email);
            }
            if (!TextUtils.isEmpty(accountName)) {
                editBinding.secondHintView.setEditText(accountName);
            }
            if (!TextUtils.isEmpty(accountNumber)) {
                editBinding.thirdHintView.setHeadText(getString(R.string.tv_sub_phone_egp) + " ");
                editBinding.thirdHintView.setEditText(accountNumber);
            }
        } else {
            ViewStub stubView = mainBinding.stubCompleteInfo.getViewStub();
            View mView = stubView.inflate();
            completeBinding = DataBindingUtil.findBinding(mView);
            if (completeBinding != null) {
                completeBinding.secondTextView.setOnClickListener(this);
                enableViews(completeBinding.secondTextView);
                // The summary layout shows the stored email, name and number, with the number
                // prefixed like the edit form's phone field.
                if (withdrawalInfo != null) {
                    String accountName = withdrawalInfo.getBankHolderName();
                    String accountNumber = withdrawalInfo.getBankNumber();
                    String email = withdrawalInfo.getEmail();
                    if (!TextUtils.isEmpty(email)) {
                        completeBinding.thirdTextView.setText(email);
                    }
                    if (!TextUtils.isEmpty(accountName)) {
                        completeBinding.fourthTextView.setText(accountName);
                    }
                    if (!TextUtils.isEmpty(accountNumber)) {
                        completeBinding.firstTextView.setText(getString(R.string.tv_sub_phone_egp) + " " + accountNumber);
                    }
                }
            }
        }
        // The dialog gets this fragment as its listener, which is how its confirm path reaches
        // onResult.
        bankDialog = new WithdrawEgpBankDialog(getContext());
        bankDialog.setOnWithdrawalListener(this);
        HashMap params = RubikApp.instance.buildDeviceParams();
        EventMG.getInstance().trackEvent("withdrawal_info", "Withdraw_Egp", "request", null, null);
        // Its response reaches onDataResultSuccess as a WithdrawalBankInfoBean and supplies
        // transactionRestrictions.
        withdrawalPresenter.requestWithdrawalInfo(params);
        if (mBundle != null && mBundle.getBoolean("isShowDialog", false)) {
            mainBinding.tvSendRequest.postDelayed(() -> {
                if (!isDetached() && getContext() != null && mActivity != null && !mActivity.isFinishing()) {
                    mActivity.isDestroyed();
                }
            }, 1000);
        }
        // With no deposit, the amount field and send button are disabled and the hint explains
        // that nothing can be withdrawn. The info response below keeps this hint because it checks
        // isNoDeposit before setting its own.
        if (withdrawalInfo.isNoDeposit()) {
            mainBinding.editWithdrawalValue.setEnabled(false);
            mainBinding.editWithdrawalValue.setHint(getLocalizedResources().getString(R.string.tv_ru_no_withdraw_amount_available));
            mainBinding.editWithdrawalValue.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            mainBinding.tvSendRequest.setClickable(false);
            mainBinding.tvSendRequest.setAlpha(0.6f);
            disableViews(mainBinding.tvSendRequest);
        }
        EventMG.getInstance().trackEvent("Withdraw_Egp", "Withdraw_Egp", "loadComplete", null, null);
    }

    @Override
    public final void onBinderReady(IBinder proxy) {

    }

    /**
     * Splits presenter results by type: WithdrawalBankInfoBean from the info request,
     * WithdrawalBean from the send request, and RechargeOrderDetailBean from the check in
     * onResult.
     */
    @Override
    public final void onDataResultSuccess(Object data) {
        if (data instanceof WithdrawalBankInfoBean) {
            WithdrawalBankInfoBean bankInfo = (WithdrawalBankInfoBean) data;
            EventMG.getInstance().trackEvent("withdrawal_info", "Withdraw_Egp", "response", null, null);
            hideLoadingView();
            BalanceBean balanceBean = bankInfo.getBalanceBean();
            transactionRestrictions = bankInfo.getTransactionRestrictionsBean();
            // Balance, minimum hint and maximum label are set only when both the balance and the
            // limits are present.
            if (balanceBean != null && transactionRestrictions != null) {
                mainBinding.tvAccountValue.setText(currency + " " + FormatStringTools.decimalFormat(balanceBean.getTotalAmount()));
                if (withdrawalInfo != null && !withdrawalInfo.isNoDeposit()) {
                    mainBinding.editWithdrawalValue.setHint(String.format(getResources().getString(R.string.tv_withdrawal_hint), currency,
                            FormatStringTools.decimalFormat(String.valueOf(transactionRestrictions.getMinAmount()))));
                }
                double maxAmount = transactionRestrictions.getMaxAmount();
                StringBuilder builder = new StringBuilder();
                builder.append(WidgetManage.getInstance().getCurrency()).append(" ")
                        .append(FormatStringTools.decimalFormat(String.valueOf(maxAmount)));
                mainBinding.tvMaxAmountValue.setText(builder);
            }
        } else if (data instanceof WithdrawalBean) {
            hideLoadingView();
            WithdrawalBean bean = (WithdrawalBean) data;
            // The fee is stored before the dialog is given withdrawalInfo, so the dialog sees the
            // quoted fee.
            withdrawalInfo.setServiceFee(bean.getServiceFee());
            // A non-empty real amount replaces the typed one. For example, typing 500 with a real
            // amount of "480" makes onResult send "480".
            if (!TextUtils.isEmpty(bean.getRealAmount())) {
                withdrawalInfo.setWithDrawableValue(bean.getRealAmount());
            }
            bankDialog.setWithdrawalInfo(withdrawalInfo);
            // A warn flag of "1" shows the fee warning dialog instead of the confirm dialog. Its
            // callback object is built with this fragment; any other value opens the confirm
            // dialog directly.
            if ("1".equals(bean.getWarnFlag())) {
                EventMG.getInstance().trackEvent("fee_warn_dialog", "Withdraw_Egp", "loadStart", null, null);
                WithDrawEgpWarnDialog warnDialog = new WithDrawEgpWarnDialog(getContext());
                warnDialog.setOnWarnDialogCallBack(new ChannelSelectListener(this));
                warnDialog.showDialog();
                EventMG.getInstance().trackEvent("fee_warn_dialog", "Withdraw_Egp", "loadComplete", null, null);
            } else {
                bankDialog.showDialog();
                EventMG.getInstance().trackEvent("withdraw_dialog", "Withdraw_Egp", "loadComplete", null, null);
                EventMG.getInstance().trackEvent("sendRequest", "Withdraw_Egp", "response", null, null);
            }

        } else if (data instanceof RechargeOrderDetailBean) {
            if (getActivity() == null) {
                return;
            }
            EventMG.getInstance().trackEvent("confirm", "Withdraw_Egp", "response", null, null);
            // Starts true, so a failed caller lookup still allows navigation.
            boolean canGoBack = true;
            try {
                ComponentName componentName = getActivity().getCallingActivity();
                String pkgName = getActivity().getPackageName();
                // Stop when this screen was started by another app
                if (componentName != null && !componentName.getPackageName().equals(pkgName)) {
                    canGoBack = false;
                }
            } catch (Exception e) {
                canGoBack = true;
            }

            // When canGoBack is false, no screen is opened, the activity is not finished and the
            // dialog stays open.
            if (canGoBack) {
                String orderPageType = "";
                if (withdrawalInfo != null) {
                    orderPageType = withdrawalInfo.getOrderPageType();
                }
                RechargeOrderDetailBean rechargeInfo = (RechargeOrderDetailBean) data;
                String orderNo = rechargeInfo.getOrderNo();
                // Order page type "2" opens the order detail screen; any other value, including
                // the empty default, opens the process screen with the order number and applied
                // amount.
                if ("2".equals(orderPageType)) {
                    openOrderDetail(rechargeInfo, orderNo);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", orderNo);
                    bundle.putString("applyAmount", rechargeInfo.getApplyAmount());
                    startActivity(WithDrawProcessActivity.class, bundle);
                }
                if (getActivity() != null) {
                    getActivity().finish();
                }
                if (bankDialog != null) {
                    bankDialog.cancel();
                }
            }
        }
    }

    /**
     * Every failure hides the loading view first. Code types 17, 18, 19 and 4001 get their own
     * handling; any other code type, or a non-BaseTypeBean object, shows nothing more.
     */
    @Override
    public final void onDataResultFailure(Object codeObject) {
        hideLoadingView();
        if (codeObject instanceof BaseTypeBean) {
            BaseTypeBean baseTypeBean = (BaseTypeBean) codeObject;
            String message;
            // When the failure was thrown as an exception, a generic withdrawal error replaces the
            // server message.
            if (baseTypeBean.isThrowException()) {
                message = getResources().getString(R.string.tv_withdrawal_error);
            } else {
                message = baseTypeBean.getMessage();
            }
            if (17 == baseTypeBean.getCodeType()) {
                // Code 17 only posts a controller event on the EventBus and shows no message here.
                EventBus.getDefault().post(new com.brilaria.widget.contoller.EventControllerMessage(2010));
            } else if (18 == baseTypeBean.getCodeType()) {
                bankDialog.cancel();
                ToastUtils.getInstance().showAlertObject(message);
                EventMG.getInstance().trackEvent("confirm", "Withdraw_Egp", "response", "error:" + getResources().getString(R.string.tv_withdrawal_error), null);
            } else if (19 == baseTypeBean.getCodeType()) {
                if (baseTypeBean.isThrowException()) {
                    ToastUtils.showAlert(getResources().getString(R.string.tv_withdrawal_error));
                } else {
                    mainBinding.tvAmountError.setVisibility(View.VISIBLE);
                    mainBinding.tvAmountError.setText(message);
                    mainBinding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
                }
            } else if (4001 == baseTypeBean.getCodeType()) {
                if (bankDialog != null) {
                    bankDialog.cancel();
                }
                errorCount++;
                final String serverMessage = baseTypeBean.getMessage();
                // From the 11th 4001 failure on, the ad id is reported when available and the
                // presenter's exception hook is called. The return then skips the toast, but only
                // when the presenter exists.
                if (errorCount > 10) {
                    String gaid = StringInfoTools.getGaid();
                    if (!TextUtils.isEmpty(gaid)) {
                        HashMap params = RubikApp.instance.buildDeviceParams();
                        params.put("gaid", gaid);
                        (new UIViewHomeDataPresenter()).checkGaidCallBack(params, new CommonDataResultCallback() {
                            @Override
                            public void onDataResultSuccess(Object data) {
                            }

                            @Override
                            public void onDataResultFailure(Object codeObject) {
                            }
                        });
                    }

                    if (withdrawalPresenter != null) {
                        withdrawalPresenter.onExceptionInformation(null, 2, "WithdrawalBankPresenter:checkWithdrawalInfo");
                        return;
                    }
                }

                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RubikApp.instance.showToast(null, R.drawable.icon_toast_alert, serverMessage);
                    }
                }, 500);
            }
        }
    }

    /**
     * Hides the loading layout and sets it GONE, undoing toSendRequest; it is also called on the
     * info response, where the layout may already be hidden.
     */
    public final void hideLoadingView() {
        hideLoading(mainBinding.layoutLoading);
        mainBinding.layoutLoading.setVisibility(View.GONE);
    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final void onError(String errorMsg) {

    }

    /**
     * Hides the error text and resets the backgrounds of the inputs other than the focused one.
     */
    private void updateEditBackground(int type) {
        if (editBinding.errorTextView.getVisibility() != View.GONE) {
            editBinding.errorTextView.setVisibility(View.GONE);
        }
        if (type == 1) {
            if (ThemeManager.getTheme() == 2) {
                editBinding.thirdHintView.setBackgroundResource(R.drawable.edt_normal_light);
                editBinding.secondHintView.setBackgroundResource(R.drawable.edt_normal_light);
            } else {
                editBinding.thirdHintView.setBackgroundResource(R.drawable.edittext_bd_defu_new);
                editBinding.secondHintView.setBackgroundResource(R.drawable.edittext_bd_defu_new);
            }
        } else if (type == 2) {
            if (ThemeManager.getTheme() == 2) {
                editBinding.firstHintView.setBackgroundResource(R.drawable.edt_normal_light);
                editBinding.thirdHintView.setBackgroundResource(R.drawable.edt_normal_light);
            } else {
                editBinding.firstHintView.setBackgroundResource(R.drawable.edittext_bd_defu_new);
                editBinding.thirdHintView.setBackgroundResource(R.drawable.edittext_bd_defu_new);
            }
        } else if (type == 3) {
            if (ThemeManager.getTheme() == 2) {
                editBinding.firstHintView.setBackgroundResource(R.drawable.edt_normal_light);
                editBinding.secondHintView.setBackgroundResource(R.drawable.edt_normal_light);
            } else {
                editBinding.firstHintView.setBackgroundResource(R.drawable.edittext_bd_defu_new);
                editBinding.secondHintView.setBackgroundResource(R.drawable.edittext_bd_defu_new);
            }
        }
    }

}
