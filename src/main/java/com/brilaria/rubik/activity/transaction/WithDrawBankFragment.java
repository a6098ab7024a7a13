/*
 * initData reads withdrawalInfo from the JSON argument, chooses the show or edit stub, and
 * requests the account info; in edit mode it also requests the bank list. Every reply comes back
 * through onDataResultSuccess, which branches on its type. WithdrawalBankInfoBean brings the
 * limits and balance, BaseTypeBean code 21 the bank list, WithdrawalBean the fee, and
 * RechargeOrderDetailBean the created order. withdrawalInfo is the state shared along the way: the
 * form fills it, the fee reply adjusts it, the dialog shows it and onResult sends it.
 * transactionRestrictions stays null until the info reply, so send-request does nothing before
 * then.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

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
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.withdrawal.OnWithdrawalListener;
import com.brilaria.common.withdrawal.WithdrawalBankPresenter;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.adapter.BankNameNPNListAdapter;
import com.brilaria.rubik.base.BaseTradeFragment;
import com.brilaria.rubik.databinding.ActivityWithDrawBankBinding;
import com.brilaria.rubik.databinding.WithdrawEditLayoutBinding;
import com.brilaria.rubik.databinding.WithdrawShowLayoutBinding;
import com.brilaria.rubik.presenter.UIViewHomeDataPresenter;
import com.brilaria.rubik.util.CustomDialog.WithDrawLimitDialog;
import com.brilaria.rubik.util.CustomDialog.WithDrawalBankDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawBonusDebitingDialog;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Bank withdrawal form (collection account type "01") for the countries that have no form of
 * their own. A saved, activated account is shown read-only in layoutWithdrawShow; otherwise the
 * account is typed into layoutWithdrawEdit. Send-request checks the amount against the limits,
 * asks the server for the fee, then withdrawDialog (after the bonus-debiting dialog when bonus is
 * taken) confirms, and onResult submits the withdrawal.
 */
public class WithDrawBankFragment extends BaseTradeFragment implements CommonDataResultCallback, OnWithdrawalListener {
    /**
     * Used as the page name in every event this fragment logs.
     */
    public final String pageName = "Withdraw_Bank";
    public ActivityWithDrawBankBinding binding;
    public WithdrawEditLayoutBinding bankBinding;
    public WithdrawShowLayoutBinding showBinding;
    /**
     * Starts from the fragment argument. sendRequest and the fee reply then write into it, and
     * onResult reads it to build the submit request.
     */
    public WithdrawalBankInfoBean withdrawalInfo;
    /**
     * Set only by the account info reply. While null, sendRequest returns without any message.
     */
    public TransactionRestrictionsBean transactionRestrictions;
    public WithdrawalBankPresenter presenter;
    public WithDrawalBankDialog withdrawDialog;
    /**
     * The adapter holds this same list. Replies replace its contents in place, so the adapter's
     * reference stays valid.
     */
    public ArrayList<IFSCCodeBean> bankList = new ArrayList<>();
    public BankNameNPNListAdapter bankAdapter;
    /**
     * Seeded from the saved info. In edit mode sendRequest refuses to continue while it is empty.
     */
    public String bankCode;
    public String currency;
    /**
     * Failures with code type 4001 for the life of this fragment; past 10 a gaid check is sent.
     */
    public int gaidRetryCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_with_draw_bank;
    }

    @Override
    public void initData() {
        // With no binding the method returns before the presenter or dialog exist, so no requests
        // are sent.
        binding = (ActivityWithDrawBankBinding) super.binding;
        if (binding == null) {
            return;
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            withdrawalInfo = (WithdrawalBankInfoBean) GsonUtil.fromJson(bundle.getString("withdrawalInfo"), WithdrawalBankInfoBean.class);
        }
        // The empty fallback means the rest of initData and every handler can call getters on
        // withdrawalInfo without a null check.
        if (withdrawalInfo == null) {
            withdrawalInfo = new WithdrawalBankInfoBean();
        }
        currency = WidgetManage.getInstance().getCurrency();
        binding.tvAmountUnit.setText(currency);
        presenter = new WithdrawalBankPresenter(this);
        // The fragment is both the result callback and the exception interface, so all failures
        // also end up in onDataResultFailure.
        presenter.setBaseExceptionInterface(this);
        withdrawDialog = new WithDrawalBankDialog(getContext());
        // The dialog's confirm reaches onResult through this listener.
        withdrawDialog.setOnWithdrawalListener(this);

        binding.viewAccountInfo.lltWithdrawQuestionAbout.setOnClickListener(new WithDrawBankFragment$1(this));
        binding.editWithdrawalValue.setClearErrorListener(new WithDrawBankFragment$2(this));
        binding.tvSendRequest.setOnClickListener(this);
        enableViews(binding.tvSendRequest);

        // A saved, activated account is shown as text; any other is edited here.
        if (withdrawalInfo.getCollectionAccountId() != 0 && withdrawalInfo.isActivate()) {
            // Exactly one of showBinding and bankBinding is set per fragment; sendRequest tests
            // bankBinding to know which mode it is in.
            showBinding = (WithdrawShowLayoutBinding) inflateStub(binding.layoutWithdrawShow);
            showBinding.tvInfoMobile.setText(withdrawalInfo.getMobilePhone());
            showBinding.tvEmailAddressValue.setText(withdrawalInfo.getEmail());
            showBinding.tvInfoBankName.setText(withdrawalInfo.getBankHolderName());
            showBinding.tvShowSelectedBankName.setText(withdrawalInfo.getBankName());
            showBinding.tvInfoBankNumber.setText(withdrawalInfo.getBankNumber());
            showBinding.tvInfoIfscCode.setText(withdrawalInfo.getIfscCode());
            // ORing in the underline flag keeps the paint's existing flags.
            binding.viewChangeAccountInfo.getPaint().setFlags(binding.viewChangeAccountInfo.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.viewChangeAccountInfo.setVisibility(View.VISIBLE);
            binding.viewChangeAccountInfo.setOnClickListener(this);
            enableViews(binding.viewChangeAccountInfo);
        } else {
            bankBinding = (WithdrawEditLayoutBinding) inflateStub(binding.layoutWithdrawEdit);
            binding.viewChangeAccountInfo.setVisibility(View.GONE);
            bankBinding.editMobilePhone.setText(withdrawalInfo.getMobilePhone());
            bankBinding.editEmailAddress.setText(withdrawalInfo.getEmail());
            bankBinding.editBankInfo.setText(withdrawalInfo.getBankHolderName());
            bankBinding.tvSelectBankName.setText(withdrawalInfo.getBankName());
            bankBinding.editBankNumber.setText(withdrawalInfo.getBankNumber());
            bankBinding.editIfscCode.setText(withdrawalInfo.getIfscCode());
            bankCode = withdrawalInfo.getBankCode();
            bankBinding.editIfscCode.setClearErrorListener(new WithDrawBankFragment$4(this));
            bankBinding.editIfscCode.setOnEditFocusChange(new WithDrawBankFragment$5(this));
            bankBinding.editBankInfo.setClearErrorListener(new WithDrawBankFragment$6(this));
            bankBinding.editBankNumber.setClearErrorListener(new WithDrawBankFragment$8(this));
            bankBinding.editEmailAddress.setClearErrorListener(new WithDrawBankFragment$9(this));
            bankBinding.editEmailAddress.setOnEditFocusChange(new WithDrawBankFragment$10(this));
            bankAdapter = new BankNameNPNListAdapter(bankList);
            bankAdapter.setOnItemClickListener(new WithDrawBankFragment$11(this));
            bankBinding.recyclerBankNameList.setLayoutManager(new LinearLayoutManager(getContext()));
            bankBinding.recyclerBankNameList.setAdapter(bankAdapter);
            bankBinding.relativeSelectBank.setOnClickListener(this);
            enableViews(bankBinding.relativeSelectBank);
            // The bank list is fetched only in edit mode; its reply is the BaseTypeBean with code
            // type 21.
            presenter.requestBankList(RubikApp.instance.buildDeviceParams());
        }

        // Stays visible until the info reply or a failure hides it.
        showLoading(binding.relativeContain);
        presenter.requestWithdrawalInfo(RubikApp.instance.buildDeviceParams());
        // When the argument asks for it, $3 is posted one second later, after the views above are
        // wired.
        if (bundle != null && bundle.getBoolean("isShowDialog", false)) {
            binding.tvSendRequest.postDelayed(new WithDrawBankFragment$3(this), 1000);
        }
        EventMG.getInstance().logEvent(pageName, pageName, "loadStart", null, null);
    }

    /**
     * Inflates the stub only once. A later call returns the existing binding, so calling it again
     * does not add views twice.
     */
    public static androidx.databinding.ViewDataBinding inflateStub(androidx.databinding.ViewStubProxy stub) {
        if (!stub.isInflated()) {
            stub.getViewStub().inflate();
        }
        return stub.getBinding();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.relative_select_bank) {
            // Toggles the bank list; the arrow turns to 180 while it is open.
            boolean open = bankBinding.recyclerBankNameList.getVisibility() != View.VISIBLE;
            bankBinding.recyclerBankNameList.setVisibility(open ? View.VISIBLE : View.GONE);
            bankBinding.ivArrowBank.setRotation(open ? 180 : 0);
        } else if (id == R.id.view_change_account_info) {
            Intent intent = new Intent(getContext(), ChangeWDInfoActivity.class);
            // Same account type "01" that onResult submits.
            intent.putExtra("accountType", "01");
            startActivity(intent);
        } else if (id == R.id.tv_send_request) {
            sendRequest();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Checks the amount (inclusive limits, not above the balance) and, in edit mode, the account
     * fields; then asks for the fee, whose WithdrawalBean reply opens the confirm dialogs.
     */
    public void sendRequest() {
        String amount = FormatStringTools.getParseNumberValue(binding.editWithdrawalValue.getEditText());
        if (transactionRestrictions == null) {
            return;
        }
        double value;
        // Empty or non-numeric text throws NumberFormatException, and null throws
        // NullPointerException; both are caught here and shown as the minimum-amount hint.
        try {
            value = Double.parseDouble(amount);
        } catch (Exception e) {
            showAmountError(getResources().getString(R.string.tv_input_min_withdrawal));
            return;
        }
        // Both limits are inclusive. Example with min 100 and max 5000: 99.5 fails here, 100 and
        // 5000 pass, and 5000.01 fails the next check.
        if (value < transactionRestrictions.getMinAmount()) {
            showAmountError(String.format(getResources().getString(R.string.tv_min_withdrawal_value), currency,
                    FormatStringTools.decimalFormat(String.valueOf(transactionRestrictions.getMinAmount()))));
            return;
        }
        if (value > transactionRestrictions.getMaxAmount()) {
            showAmountError(String.format(getResources().getString(R.string.tv_max_withdrawal_value), currency,
                    FormatStringTools.decimalFormat(String.valueOf(transactionRestrictions.getMaxAmount()))));
            return;
        }
        // Only edit mode reads the fields; show mode submits the saved account as it arrived in
        // the argument.
        if (bankBinding != null) {
            String holderName = bankBinding.editBankInfo.getText().toString().trim();
            String bankNumber = bankBinding.editBankNumber.getText().toString().trim();
            // Phone, email and IFSC are not required; only holder name, account number and a
            // chosen bank code are.
            if (TextUtils.isEmpty(holderName) || TextUtils.isEmpty(bankNumber) || TextUtils.isEmpty(bankCode)) {
                binding.tvUserInfoError.setVisibility(View.VISIBLE);
                binding.tvUserInfoError.setText(R.string.tv_invalid_bank_account_name);
                return;
            }
            withdrawalInfo.setBankHolderName(holderName);
            withdrawalInfo.setBankNumber(bankNumber);
            withdrawalInfo.setBankCode(bankCode);
            // The bank name is copied from the label text, not looked up from bankCode.
            withdrawalInfo.setBankName(bankBinding.tvSelectBankName.getText().toString());
            withdrawalInfo.setMobilePhone(bankBinding.editMobilePhone.getText().toString().trim());
            withdrawalInfo.setEmail(bankBinding.editEmailAddress.getText().toString().trim());
            withdrawalInfo.setIfscCode(bankBinding.editIfscCode.getText().toString().trim());
        }
        // The parsed amount is stored now; the fee reply may replace it with realAmount.
        withdrawalInfo.setWithDrawableValue(amount);
        showLoading(binding.relativeContain);
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        params.put("amount", amount);
        // The WithdrawalBean reply to this request opens the confirm path in onDataResultSuccess.
        presenter.requestBrazilBankBranchDefault(params);
        EventMG.getInstance().logEvent("sendRequest", pageName, "click", "amount:" + amount, null);
    }

    public void showAmountError(String message) {
        binding.tvAmountError.setVisibility(View.VISIBLE);
        binding.tvAmountError.setText(message);
        binding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
    }

    /**
     * Called by withdrawDialog on confirm: submits the withdrawal of the amount the fee reply set.
     */
    @Override
    public void onResult(Object result) {
        // collectionAccountId is sent only when non-zero, so an account typed in edit mode is sent
        // without an id.
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        params.put("collectionAccountType", "01");
        if (withdrawalInfo.getCollectionAccountId() != 0) {
            params.put("collectionAccountId", withdrawalInfo.getCollectionAccountId());
        }
        // This is realAmount from the fee reply when it was non-empty, otherwise the amount
        // sendRequest stored.
        params.put("amount", withdrawalInfo.getWithDrawableValue());
        params.put("mobile", withdrawalInfo.getMobilePhone());
        params.put("email", withdrawalInfo.getEmail());
        params.put("holderName", withdrawalInfo.getBankHolderName());
        params.put("bankAccountNumber", withdrawalInfo.getBankNumber());
        params.put("bankCode", withdrawalInfo.getBankCode());
        params.put("ifscCode", withdrawalInfo.getIfscCode());
        // The reply comes back through onDataResultSuccess or onDataResultFailure like every other
        // request.
        presenter.checkWithdrawalInfo(params);
        EventMG.getInstance().logEvent("withdraw_dialog_confirm", pageName, "click", null, null);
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

    public void showBonusDebitingDialog(String bonusAmount) {
        WithdrawBonusDebitingDialog dialog = new WithdrawBonusDebitingDialog(getContext());
        // $12 receives the dialog itself along with the fragment.
        dialog.setOnWithdrawDialogClickListener(new WithDrawBankFragment$12(this, dialog));
        dialog.setDebitingAmount(currency + FormatStringTools.decimalFormat(bonusAmount));
        dialog.show();
    }

    /**
     * warnFlag "2": this withdrawal is over the single-order limit; continuing goes home.
     */
    public void showWithdrawLimitDialog(String maxAmount, String lockAmount) {
        WithDrawLimitDialog dialog = new WithDrawLimitDialog(getContext());
        dialog.setOnDialogCallBack(new WithDrawBankFragment$13(this));
        dialog.initData(FormatStringTools.decimalFormat(maxAmount).toString(), FormatStringTools.decimalFormat(lockAmount).toString());
        dialog.showDialog();
    }

    @Override
    public void onDataResultSuccess(Object o) {
        if (o instanceof WithdrawalBankInfoBean) {
            hideLoading(binding.relativeContain);
            WithdrawalBankInfoBean info = (WithdrawalBankInfoBean) o;
            BalanceBean balance = info.getBalanceBean();
            // Assigned before the null check, so the limits can be set even when the balance is
            // missing and the labels stay unfilled.
            transactionRestrictions = info.getTransactionRestrictionsBean();
            if (balance == null || transactionRestrictions == null) {
                return;
            }
            binding.viewAccountInfo.tvBalcance.setText(currency + FormatStringTools.decimalFormat(balance.getBalance()));
            binding.viewAccountInfo.tvTotalAmount.setText(currency + FormatStringTools.decimalFormat(balance.getTotalAmount()));
            binding.viewAccountInfo.tvBonus.setText(currency + FormatStringTools.decimalFormat(balance.getBonus()));
            binding.tvMaxAmountValue.setText(currency + FormatStringTools.decimalFormat(String.valueOf(transactionRestrictions.getMaxAmount())));
            binding.editWithdrawalValue.setHint(String.format(getResources().getString(R.string.tv_withdrawal_hint), currency,
                    FormatStringTools.decimalFormat(String.valueOf(transactionRestrictions.getMinAmount()))));
        } else if (o instanceof BaseTypeBean) {
            BaseTypeBean bean = (BaseTypeBean) o;
            // Only code type 21 with a non-null list replaces the bank list; the raw cast assumes
            // the items are IFSCCodeBean.
            if (bean.getCodeType() == 21 && bean.getDataList() != null) {
                bankList.clear();
                bankList.addAll((java.util.List) bean.getDataList());
                // In show mode the adapter was never created, so the list is filled but not
                // displayed.
                if (bankAdapter != null) {
                    bankAdapter.notifyDataSetChanged();
                }
            }
        } else if (o instanceof WithdrawalBean) {
            hideLoading(binding.relativeContain);
            WithdrawalBean fee = (WithdrawalBean) o;
            // The service fee and realAmount are stored before any dialog, so each path below
            // shows the same adjusted info.
            withdrawalInfo.setServiceFee(fee.getServiceFee());
            if (!TextUtils.isEmpty(fee.getRealAmount())) {
                withdrawalInfo.setWithDrawableValue(fee.getRealAmount());
            }
            withdrawDialog.setWithdrawalInfo(withdrawalInfo);
            String bonusAmount = fee.getBonusAmount();
            try {
                // The order matters: warnFlag "2" wins over bonus. Bonus counts only when it
                // parses above zero; for example "0.00" goes straight to the confirm dialog.
                // Unparseable bonus text lands in the catch, which also shows the confirm dialog.
                if ("2".equals(fee.getWarnFlag())) {
                    showWithdrawLimitDialog(fee.getMaxWithdrawAmount(), fee.getLockAmount());
                } else if (!TextUtils.isEmpty(bonusAmount) && Double.parseDouble(bonusAmount) > 0) {
                    // bonusAmount is stored on withdrawalInfo only on this path.
                    withdrawalInfo.setBonusAmount(bonusAmount);
                    showBonusDebitingDialog(bonusAmount);
                } else {
                    withdrawDialog.showDialog();
                }
            } catch (Exception e) {
                withdrawDialog.showDialog();
            }
        } else if (o instanceof RechargeOrderDetailBean) {
            // A reply arriving after the fragment detached is dropped.
            if (getActivity() == null) {
                return;
            }
            EventMG.getInstance().logEvent("confirm", pageName, "response", null, null);
            // Nothing is opened while another package started the host for a result.
            try {
                // Any exception from this check is ignored and the flow goes on to open the next
                // screen.
                ComponentName caller = getActivity().getCallingActivity();
                if (caller != null && !caller.getPackageName().equals(getActivity().getPackageName())) {
                    return;
                }
            } catch (Exception e) {
            }
            RechargeOrderDetailBean order = (RechargeOrderDetailBean) o;
            // orderPageType "2" goes to the inherited order-detail screen; any other value goes to
            // the process screen with order number and amount.
            if ("2".equals(withdrawalInfo.getOrderPageType())) {
                openOrderDetail(order, order.getOrderNo());
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("order_no", order.getOrderNo());
                bundle.putString("applyAmount", order.getApplyAmount());
                startActivity(WithDrawProcessActivity.class, bundle);
            }
            // The host is finished first, and then the dialog is dismissed.
            getActivity().finish();
            withdrawDialog.cancel();
        }
    }

    /**
     * Code type 19 marks the amount, 18 closes the dialog with a toast, 4001 counts a retry and
     * shows the message over the dialog half a second later.
     */
    @Override
    public void onDataResultFailure(Object o) {
        // Both loadings are hidden before the type check, so even an unknown failure object clears
        // the spinners.
        hideLoading(binding.relativeContain);
        withdrawDialog.cancelLoading();
        if (!(o instanceof BaseTypeBean)) {
            return;
        }
        BaseTypeBean bean = (BaseTypeBean) o;
        // A failure flagged as an exception shows a generic string instead of the server message.
        String message = bean.isThrowException() ? getResources().getString(R.string.tv_withdrawal_error) : bean.getMessage();
        if (19 == bean.getCodeType()) {
            showAmountError(message);
        } else if (18 == bean.getCodeType()) {
            // Only code type 18 dismisses the confirm dialog before the message is posted.
            withdrawDialog.cancel();
            new Handler().postDelayed(new WithDrawBankFragment$14(this, message), 500);
        } else if (4001 == bean.getCodeType()) {
            // The counter is never reset. Example: the 11th failure with code 4001, and every one
            // after it, sends the gaid check.
            gaidRetryCount++;
            if (gaidRetryCount > 10) {
                HashMap<String, Object> map = RubikApp.instance.buildDeviceParams();
                new UIViewHomeDataPresenter().checkGaidCallBack(map, new WithDrawBankFragment$15());
            }
            new Handler().postDelayed(new WithDrawBankFragment$14(this, message), 500);
        }
    }
}
