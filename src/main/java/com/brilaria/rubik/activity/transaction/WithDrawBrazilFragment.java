/*
 * Builds a PIX withdrawal request from the amount, name, CPF, phone and a key whose type is stored
 * as the type label's tag. initData wires the fields, fills name and CPF from stored personal
 * data, then requests personal data and the account info. Replies arrive in onDataResultSuccess by
 * type: WithdrawalBankInfoBean brings the limits and balance, WithdrawalBean the fee, and
 * RechargeOrderDetailBean the created order. withdrawalInfo carries the values from sendRequest
 * through the fee reply and the dialog to onResult. transactionRestrictions stays null until the
 * info reply, and sendRequest is ignored until then.
 */
package com.brilaria.rubik.activity.transaction;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.fb.sdk.tools.GsonUtil;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_transaction.IFSCCodeBean;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBrazilBankInfoBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_bean.common_user.PersonalDataBean;
import com.brilaria.common.common_presenter.PersonalDataPresenter;
import com.brilaria.common.withdrawal.OnWithdrawalListener;
import com.brilaria.common.withdrawal.WithdrawalBankPresenter;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.adapter.BankNameNPNListAdapter;
import com.brilaria.rubik.base.BaseTradeFragment;
import com.brilaria.rubik.databinding.WithDrawBrazilBankLayoutBinding;
import com.brilaria.rubik.presenter.UIViewHomeDataPresenter;
import com.brilaria.rubik.util.CustomDialog.WithDrawBrazilWarnDialog;
import com.brilaria.rubik.util.CustomDialog.WithDrawalBankDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawBonusDebitingDialog;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Older Brazil PIX withdrawal form: amount, full name, CPF, phone and a PIX key of the chosen type
 * (CPF, PHONE, EMAIL or EVP; CPF and PHONE keys mirror their fields). Send-request asks for the
 * fee; a warning, then the bonus-debiting dialog when bonus is taken, lead to
 * withdrawalBankDialog, whose confirm (onResult) submits the withdrawal.
 */
public class WithDrawBrazilFragment extends BaseTradeFragment implements CommonDataResultCallback, OnWithdrawalListener {
    /**
     * Page name used in every event logged here.
     */
    public final String pageName = "Withdraw_Brazil";
    public WithDrawBrazilBankLayoutBinding binding;
    public WithdrawalBankInfoBean withdrawalInfo;
    public WithdrawalBrazilBankInfoBean bankInfoBean;
    public TransactionRestrictionsBean transactionRestrictions;
    public WithdrawalBankPresenter presenter;
    public WithDrawalBankDialog withdrawalBankDialog;
    /**
     * The four fixed PIX key types, built in initData.
     */
    public ArrayList<IFSCCodeBean> keyTypeList;
    public String currency;
    /**
     * CPF formatting state: whether the last edit removed text, and whether the text ended with a
     * separator before it.
     */
    public boolean isDeleting;
    public boolean hadTrailingSeparator;
    /**
     * Counts failures with code type 4001 for the life of the fragment; once it passes 10, a gaid
     * check is sent.
     */
    public int gaidRetryCount;

    /**
     * This and the next two static methods each return the inherited mActivity, reachable without
     * an instance method.
     */
    public static Activity getAttachedActivity(WithDrawBrazilFragment fragment) {
        return fragment.mActivity;
    }

    public static Activity getHostActivity(WithDrawBrazilFragment fragment) {
        return fragment.mActivity;
    }

    public static Activity getOwnerActivity(WithDrawBrazilFragment fragment) {
        return fragment.mActivity;
    }

    /**
     * The type code of the chosen key, kept as the view's tag; "" before a type is chosen.
     */
    public static String getKeyType(TextView keyTypeView) {
        // The tag holds the chosen type's code, set in selectKeyType.
        Object tag = keyTypeView.getTag();
        return tag == null ? "" : tag.toString();
    }

    public final Context getFragmentContext() {
        // Falls back to the application context when the fragment is not attached.
        return getContext() != null ? getContext() : RubikApp.instance.getApplicationContext();
    }

    @Override
    public int getLayoutId() {
        return R.layout.with_draw_brazil_bank_layout;
    }

    @Override
    public void initData() {
        binding = (WithDrawBrazilBankLayoutBinding) super.binding;
        if (binding == null) {
            return;
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            withdrawalInfo = (WithdrawalBankInfoBean) GsonUtil.fromJson(bundle.getString("withdrawalInfo"), WithdrawalBankInfoBean.class);
        }
        if (withdrawalInfo == null) {
            withdrawalInfo = new WithdrawalBankInfoBean();
        }
        bankInfoBean = withdrawalInfo.getBankAccount();
        currency = WidgetManage.getInstance().getCurrency();
        binding.tvAmountUnit.setText(currency);
        presenter = new WithdrawalBankPresenter(this);
        presenter.setBaseExceptionInterface(this);
        withdrawalBankDialog = new WithDrawalBankDialog(getContext());
        withdrawalBankDialog.setOnWithdrawalListener(this);
        // Marks the shared bank dialog as a PIX withdrawal.
        withdrawalBankDialog.setPaymentType("pix");

        binding.editWithdrawalValue.setClearErrorListener(new WithDrawBrazilFragment$1(this));
        binding.pixView.editFullName.setClearErrorListener(new WithDrawBrazilFragment$4(this));
        binding.pixView.editFullName.setOnEditFocusChange(new WithDrawBrazilFragment$5(this));
        binding.pixView.editCpf.setClearErrorListener(new WithDrawBrazilFragment$6(this));
        binding.pixView.editCpf.setOnEditFocusChange(new WithDrawBrazilFragment$7(this));
        binding.pixView.editCpf.setOnEditTextChange(new WithDrawBrazilFragment$8(this));
        binding.pixView.editTypeValue.setOnEditFocusChange(new WithDrawBrazilFragment$10(this));
        binding.pixView.editTypeValue.setOnEditTextChange(new WithDrawBrazilFragment$11(this));
        binding.pixView.etMobileNumber.setOnEditFocusChange(new WithDrawBrazilFragment$12(this));
        binding.pixView.etMobileNumber.setOnEditTextChange(new WithDrawBrazilFragment$13(this));
        // Needs getActivity() to be non-null at this point, since the listener goes on the
        // activity's decor view.
        getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new WithDrawBrazilFragment$3(this));

        // The key types reuse IFSCCodeBean with equal bankCode and bankName, so the bank-name
        // adapter can list them.
        keyTypeList = new ArrayList<>(Arrays.asList(GsonUtil.gson.fromJson("[{\"bankCode\":\"CPF\",\"bankName\":\"CPF\"},"
                + "{\"bankCode\":\"PHONE\",\"bankName\":\"PHONE\"},{\"bankCode\":\"EMAIL\",\"bankName\":\"EMAIL\"},"
                + "{\"bankCode\":\"EVP\",\"bankName\":\"EVP\"}]", IFSCCodeBean[].class)));
        BankNameNPNListAdapter keyTypeAdapter = new BankNameNPNListAdapter(keyTypeList);
        keyTypeAdapter.setOnItemClickListener(new WithDrawBrazilFragment$19(this));
        binding.pixView.recyclerBrazilTypList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.pixView.recyclerBrazilTypList.setAdapter(keyTypeAdapter);
        binding.pixView.relativeBrazilSelectType.setOnClickListener(this);
        binding.tvSendRequest.setOnClickListener(this);
        enableViews(binding.pixView.relativeBrazilSelectType, binding.tvSendRequest);

        // Local personal data fills the fields at once; the server lookup with $20 follows.
        initPersonalData();
        new PersonalDataPresenter(this).findPersonalData(RubikApp.instance.buildDeviceParams(), new WithDrawBrazilFragment$20(this));
        // Stays until the info reply or a failure hides it.
        showLoading(binding.thirdBoundView);
        presenter.requestWithdrawalInfo(RubikApp.instance.buildDeviceParams());
        if (bundle != null && bundle.getBoolean("isShowDialog", false)) {
            binding.tvSendRequest.postDelayed(new WithDrawBrazilFragment$2(this), 1000);
        }
        EventMG.logEvent(pageName, pageName, "loadStart", null, null);
    }

    /**
     * Fills name and CPF from the stored personal data, when there is any.
     */
    public void initPersonalData() {
        PersonalDataBean data = RubikApp.instance.personalData;
        if (data == null || binding == null) {
            return;
        }
        if (!TextUtils.isEmpty(data.getUserName())) {
            binding.pixView.editFullName.setEditText(data.getUserName());
        }
        if (!TextUtils.isEmpty(data.getUserCpf())) {
            binding.pixView.editCpf.setEditText(data.getUserCpf());
        }
    }

    /**
     * Shows the chosen type and closes the list; CPF and PHONE keys take their field's value.
     */
    public void selectKeyType(IFSCCodeBean bean) {
        binding.pixView.tvBrazilSelectType.setText(bean.getBankName());
        // getKeyType reads this tag back in sendRequest.
        binding.pixView.tvBrazilSelectType.setTag(bean.getBankCode());
        binding.pixView.recyclerBrazilTypList.setVisibility(View.GONE);
        // EMAIL and EVP clear the key to "", so switching from CPF to EMAIL empties the key field.
        String key = "";
        if ("CPF".equals(bean.getBankCode())) {
            // The CPF or phone value is copied only at the moment of selection.
            key = binding.pixView.editCpf.getEditTextStr();
        } else if ("PHONE".equals(bean.getBankCode())) {
            key = binding.pixView.etMobileNumber.getEditTextStr();
        }
        binding.pixView.editTypeValue.setEditText(key);
        binding.pixView.tvBrazilKeyValue.setText(key);
    }

    public void scrollToView(View view) {
        // $14 runs 100 ms later, after the error views have been laid out.
        binding.scrollView.postDelayed(new WithDrawBrazilFragment$14(this, view), 100);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.relative_brazil_select_type) {
            // Any state but VISIBLE counts as closed; the label's selected state follows the list.
            boolean open = binding.pixView.recyclerBrazilTypList.getVisibility() != View.VISIBLE;
            binding.pixView.recyclerBrazilTypList.setVisibility(open ? View.VISIBLE : View.GONE);
            binding.pixView.tvBrazilSelectType.setSelected(open);
        } else if (id == R.id.tv_send_request) {
            sendRequest();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    public void sendRequest() {
        String amount = FormatStringTools.getParseNumberValue(binding.editWithdrawalValue.getEditText());
        if (transactionRestrictions == null) {
            return;
        }
        double value;
        try {
            value = Double.parseDouble(amount);
        } catch (Exception e) {
            showAmountError(getResources().getString(R.string.tv_input_min_withdrawal));
            return;
        }
        // Both limits are inclusive. Example with min 20 and max 1000: 1500 gives low false, so
        // the max message shows 1000.
        if (value < transactionRestrictions.getMinAmount() || value > transactionRestrictions.getMaxAmount()) {
            boolean low = value < transactionRestrictions.getMinAmount();
            showAmountError(String.format(getResources().getString(low ? R.string.tv_min_withdrawal_value : R.string.tv_max_withdrawal_value), currency,
                    FormatStringTools.decimalFormat(String.valueOf(low ? transactionRestrictions.getMinAmount() : transactionRestrictions.getMaxAmount()))));
            return;
        }
        String name = binding.pixView.editFullName.getEditTextStr().trim();
        String cpf = binding.pixView.editCpf.getEditTextStr().trim();
        String key = binding.pixView.editTypeValue.getEditTextStr().trim();
        String keyType = getKeyType(binding.pixView.tvBrazilSelectType);
        // Name, CPF, key and key type are required; the phone is not.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(cpf) || TextUtils.isEmpty(key) || TextUtils.isEmpty(keyType)) {
            binding.tvUserInfoError.setVisibility(View.VISIBLE);
            binding.tvUserInfoError.setText(R.string.tv_invalid_bank_account_name);
            scrollToView(binding.tvUserInfoError);
            return;
        }
        withdrawalInfo.setBankHolderName(name);
        withdrawalInfo.setCpf(cpf);
        withdrawalInfo.setPixKey(key);
        withdrawalInfo.setPixType(keyType);
        withdrawalInfo.setMobilePhone(binding.pixView.etMobileNumber.getEditTextStr().trim());
        withdrawalInfo.setWithDrawableValue(amount);
        // The dialog gets the key type and key to display before the fee request goes out.
        withdrawalBankDialog.setValueType(keyType);
        withdrawalBankDialog.setValueContent(key);
        showLoading(binding.thirdBoundView);
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        params.put("amount", amount);
        // The WithdrawalBean reply continues this flow in onDataResultSuccess.
        presenter.requestBrazilBankBranchDefault(params);
        EventMG.logEvent("sendRequest", pageName, "click", "amount:" + amount, null);
    }

    public void showAmountError(String message) {
        binding.tvAmountError.setVisibility(View.VISIBLE);
        binding.tvAmountError.setText(message);
        binding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
        scrollToView(binding.editWithdrawalValue);
    }

    public void showBonusDebitingDialog(String bonusAmount) {
        WithdrawBonusDebitingDialog dialog = new WithdrawBonusDebitingDialog(getContext());
        dialog.setOnWithdrawDialogClickListener(new WithDrawBrazilFragment$17(this, dialog));
        dialog.setDebitingAmount(currency + FormatStringTools.decimalFormat(bonusAmount));
        dialog.show();
    }

    @Override
    public void onResult(Object result) {
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        params.put("collectionAccountType", "03");
        // collectionAccountId is sent only when non-zero.
        if (withdrawalInfo.getCollectionAccountId() != 0) {
            params.put("collectionAccountId", withdrawalInfo.getCollectionAccountId());
        }
        // This is realAmount from the fee reply when it was non-empty, otherwise the amount
        // sendRequest stored.
        params.put("amount", withdrawalInfo.getWithDrawableValue());
        params.put("holderName", withdrawalInfo.getBankHolderName());
        // The CPF is sent as documentId.
        params.put("documentId", withdrawalInfo.getCpf());
        params.put("mobile", withdrawalInfo.getMobilePhone());
        params.put("pixKey", withdrawalInfo.getPixKey());
        params.put("pixType", withdrawalInfo.getPixType());
        presenter.checkWithdrawalInfo(params);
        EventMG.logEvent("withdraw_dialog_confirm", pageName, "click", null, null);
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onBinderReady(IBinder binder) {
    }

    @Override
    public void onParamsLoaded(HashMap params) {
    }

    @Override
    public void onDataResultSuccess(Object o) {
        if (o instanceof WithdrawalBankInfoBean) {
            hideLoading(binding.thirdBoundView);
            WithdrawalBankInfoBean info = (WithdrawalBankInfoBean) o;
            BalanceBean balance = info.getBalanceBean();
            // Assigned before the null check, so the limits can be set while the labels stay
            // unfilled.
            transactionRestrictions = info.getTransactionRestrictionsBean();
            if (balance == null || transactionRestrictions == null) {
                return;
            }
            binding.accountInfoHead.tvBalcance.setText(currency + FormatStringTools.decimalFormat(balance.getBalance()));
            binding.accountInfoHead.tvTotalAmount.setText(currency + FormatStringTools.decimalFormat(balance.getTotalAmount()));
            binding.accountInfoHead.tvBonus.setText(currency + FormatStringTools.decimalFormat(balance.getBonus()));
            binding.tvMaxAmountValue.setText(currency + FormatStringTools.decimalFormat(String.valueOf(transactionRestrictions.getMaxAmount())));
        } else if (o instanceof WithdrawalBean) {
            hideLoading(binding.thirdBoundView);
            WithdrawalBean fee = (WithdrawalBean) o;
            withdrawalInfo.setServiceFee(fee.getServiceFee());
            if (!TextUtils.isEmpty(fee.getRealAmount())) {
                withdrawalInfo.setWithDrawableValue(fee.getRealAmount());
            }
            // Stored even when empty; the $18 continuation receives the same value.
            withdrawalInfo.setBonusAmount(fee.getBonusAmount());
            withdrawalBankDialog.setWithdrawalInfo(withdrawalInfo);
            // Both paths go through $18. WarnFlag "1" runs it as the warn dialog's callback; any
            // other value calls onContinueClick on it directly.
            if ("1".equals(fee.getWarnFlag())) {
                WithDrawBrazilWarnDialog warnDialog = new WithDrawBrazilWarnDialog(getContext());
                warnDialog.setOnWarnDialogCallBack(new WithDrawBrazilFragment$18(this, fee.getBonusAmount()));
                warnDialog.showDialog();
            } else {
                new WithDrawBrazilFragment$18(this, fee.getBonusAmount()).onContinueClick();
            }
        } else if (o instanceof RechargeOrderDetailBean) {
            if (getActivity() == null) {
                return;
            }
            try {
                // Nothing is opened while another package started the host for a result;
                // exceptions from the check are ignored.
                ComponentName caller = getActivity().getCallingActivity();
                if (caller != null && !caller.getPackageName().equals(getActivity().getPackageName())) {
                    return;
                }
            } catch (Exception e) {
            }
            RechargeOrderDetailBean order = (RechargeOrderDetailBean) o;
            Bundle bundle = new Bundle();
            bundle.putString("order_no", order.getOrderNo());
            bundle.putString("applyAmount", order.getApplyAmount());
            startActivity(WithDrawProcessActivity.class, bundle);
            // The host is finished first, and then the dialog is dismissed.
            getActivity().finish();
            withdrawalBankDialog.cancel();
        }
    }

    /**
     * Code type 19 marks the amount; 18 and 4001 show the message over the dialog.
     */
    @Override
    public void onDataResultFailure(Object o) {
        // Both loadings are cleared before the type check, for any failure object.
        hideLoading(binding.thirdBoundView);
        withdrawalBankDialog.cancelLoading();
        if (!(o instanceof BaseTypeBean)) {
            return;
        }
        BaseTypeBean bean = (BaseTypeBean) o;
        String message = bean.isThrowException() ? getResources().getString(R.string.tv_withdrawal_error) : bean.getMessage();
        if (19 == bean.getCodeType()) {
            showAmountError(message);
        } else if (18 == bean.getCodeType() || 4001 == bean.getCodeType()) {
            // The increment runs only for code 4001 because of short-circuit evaluation, so code
            // 18 never counts. Example: the 11th failure with code 4001 triggers the check.
            if (4001 == bean.getCodeType() && ++gaidRetryCount > 10) {
                new UIViewHomeDataPresenter().checkGaidCallBack(RubikApp.instance.buildDeviceParams(), new WithDrawBrazilFragment$16());
            }
            // Codes 18 and 4001 both post $15 with the message after 500 ms; here the dialog is
            // not dismissed first.
            new Handler().postDelayed(new WithDrawBrazilFragment$15(this, message), 500);
        }
    }
}
