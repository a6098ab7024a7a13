/*
 * Runs a withdrawal form for a bank account. initData loads the account from the arguments and
 * shows it either read-only or as editable fields backed by a requested bank list. Send validates
 * the amount against transactionRestrictions and, for editable fields, the holder name, bank name
 * and account number, then calls requestBrazilBankBranchDefault. Presenter results arrive in
 * onDataResultSuccess or onDataResultFailure, dispatched by type or code. A WithdrawalBean result
 * leads through optional warning and bonus dialogs to bankDialog. Its confirmation calls onResult,
 * which sends checkWithdrawalInfo, and a RechargeOrderDetailBean then opens the order page and
 * finishes the activity.
 */
package com.brilaria.rubik.activity.transaction;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.lang.StringInfoTools;
import com.brilaria.common.withdrawal.OnWithdrawalListener;
import com.brilaria.common.withdrawal.WithdrawalBankPresenter;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.adapter.BankNameNPNListAdapter;
import com.brilaria.rubik.base.BaseTradeFragment;
import com.brilaria.rubik.databinding.ActivityWithDrawThaBinding;
import com.brilaria.rubik.presenter.UIViewHomeDataPresenter;
import com.brilaria.rubik.util.CustomDialog.BonusDebitingAboutDialog;
import com.brilaria.rubik.util.CustomDialog.WithDrawThaWarnDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawBonusDebitingDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawThaBankDialog;
import com.brilaria.rubik.util.KeyBoardListenerHelper;
import com.brilaria.rubik.util.NumSpaceTextWatcher;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.ClearEditInputText;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.FormatStringTools;
import com.brilaria.widget.tools.MoneyTextWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WithDrawThailandFragment extends BaseTradeFragment implements CommonDataResultCallback, OnWithdrawalListener {
    /**
     * Cast from the base class binding in initData; every listener class of this fragment reaches
     * its views through this field.
     */
    public ActivityWithDrawThaBinding viewBinding;
    /**
     * Holds the data for the withdrawal request. It is parsed from the argument JSON, filled from
     * the form on send, updated with the fee and real amount from the WithdrawalBean result, and
     * read by onResult to build the final check parameters.
     */
    public WithdrawalBankInfoBean withdrawalInfo;
    /**
     * Taken from WidgetManage in initData and used as the prefix of every amount text and error
     * message.
     */
    public String currency;
    /**
     * Minimum and maximum amount limits. The field stays null until a WithdrawalBankInfoBean
     * result arrives, and a send tap stops early while it is null.
     */
    public TransactionRestrictionsBean transactionRestrictions;
    /**
     * Final confirmation dialog. This fragment is its OnWithdrawalListener, so confirming it
     * reaches onResult.
     */
    public WithdrawThaBankDialog bankDialog;
    public KeyBoardListenerHelper keyBoardHelper;
    /**
     * Sends every network request of this screen. Results and failures come back to this fragment
     * through CommonDataResultCallback.
     */
    public WithdrawalBankPresenter withdrawalPresenter;
    /**
     * allBankList holds the last bank list, and bank names are checked against it. filteredBankList
     * is the list the adapter shows. Both are replaced on each list response.
     */
    public ArrayList allBankList, filteredBankList;
    public BankNameNPNListAdapter bankNameAdapter;
    /**
     * Code of the chosen bank, set by a tap on the dropdown and overwritten by the name match on
     * send. It is copied into withdrawalInfo only when it is not empty.
     */
    public String bankCode;
    /**
     * True while a bank list request started by tapping the empty dropdown is pending; the list
     * result then hides the loader and opens the dropdown.
     */
    public boolean pendingBankListLoad;
    /**
     * Counts 4001 failures and is not reset in this class. From the 11th failure on, each further
     * 4001 sends the gaid report instead of a toast.
     */
    public int gaidRetryCount;

    // Gives the helper classes of this fragment access to the host activity field.
    public static Activity getHostActivity(WithDrawThailandFragment fragment) {
        return fragment.mActivity;
    }

    @Override
    public int getLayoutId(){
        return R.layout.activity_with_draw_tha;
    }

    @Override
    public void initData() {
        viewBinding=(ActivityWithDrawThaBinding) binding;
        // Without a binding, the method returns before any field, list or listener is created.
        if(viewBinding==null){
            return;
        }
        Bundle bundle = getArguments();
        if(bundle!=null){
            String withdrawal_info = bundle.getString("withdrawalInfo");
            withdrawalInfo = (WithdrawalBankInfoBean) GsonUtil.fromJson(withdrawal_info,WithdrawalBankInfoBean.class);
        }
        // A missing argument or a parse that yields null falls back to an empty bean, so later
        // getters have an object to read.
        if(withdrawalInfo==null){
            withdrawalInfo = new WithdrawalBankInfoBean();
        }
        bankDialog = new WithdrawThaBankDialog(getContext());
        bankDialog.setOnWithdrawalListener(this);
        filteredBankList=new ArrayList();
        allBankList = new ArrayList();
        currency = WidgetManage.getInstance().getCurrency();
        withdrawalPresenter = new WithdrawalBankPresenter(this);
        withdrawalPresenter.setBaseExceptionInterface(this);

        viewBinding.layoutBankNameTop.setOnClickListener(this);
        viewBinding.ivBankArrow.setOnClickListener(this);
        viewBinding.tvSendRequest.setOnClickListener(this);
        enableViews(viewBinding.layoutBankNameTop, viewBinding.ivBankArrow, viewBinding.tvSendRequest);
        viewBinding.tvSelectBankName.setBackgroundResource(com.brilaria.widget.R.drawable.transparent_bg_00);
        if(ThemeManager.getTheme()== 2){
            viewBinding.editHolderName.setEditFocusBg(R.drawable.edt_select_light);
            viewBinding.editHolderName.setEditUnfocusBg(R.drawable.edt_normal_light);
            viewBinding.editBankNumber.setEditFocusBg(R.drawable.edt_select_light);
            viewBinding.editBankNumber.setEditUnfocusBg(R.drawable.edt_normal_light);
        }else{
            viewBinding.editHolderName.setEditFocusBg(R.drawable.edittext_bd_new);
            viewBinding.editHolderName.setEditUnfocusBg(R.drawable.edittext_bd_defu_new);
            viewBinding.editBankNumber.setEditFocusBg(R.drawable.edittext_bd_new);
            viewBinding.editBankNumber.setEditUnfocusBg(R.drawable.edittext_bd_defu_new);
        }
        viewBinding.consBankName.setTag(null);
        // One parameter map serves both the bank list request and the withdrawal info request
        // below.
        HashMap<String, Object> paramsMap = RubikApp.instance.buildDeviceParams();

        // The read-only summary with a change link needs a non-zero collectionAccountId that is
        // also activated. For example, an id of 0, or a non-zero id with isActivate false, both
        // get the editable form.
        if(withdrawalInfo.getCollectionAccountId()!=0 && withdrawalInfo.isActivate()){
            viewBinding.editHolderName.setVisibility(View.GONE);
            viewBinding.consBankName.setVisibility(View.GONE);
            viewBinding.editBankNumber.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(withdrawalInfo.getBankHolderName())){
                viewBinding.tvHolderName.setText(withdrawalInfo.getBankHolderName());
            }
            if (!TextUtils.isEmpty(withdrawalInfo.getBankName())) {
                viewBinding.tvBankName.setText(withdrawalInfo.getBankName());
            }
            if (!TextUtils.isEmpty(withdrawalInfo.getBankNumber())) {
                viewBinding.tvBankNumber.setText(withdrawalInfo.getBankNumber());
            }
            // OR-ing the underline flag into the current paint flags keeps any flags already set.
            viewBinding.tvChangeAccountInfo.getPaint().setFlags(viewBinding.tvChangeAccountInfo.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            viewBinding.tvChangeAccountInfo.setOnClickListener(this);
            viewBinding.layoutAccountInfo.setVisibility(View.VISIBLE);
            enableViews(viewBinding.tvChangeAccountInfo);
        }else {
            viewBinding.editHolderName.setVisibility(View.VISIBLE);
            viewBinding.consBankName.setVisibility(View.VISIBLE);
            viewBinding.editBankNumber.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(withdrawalInfo.getBankHolderName())) {
                viewBinding.editHolderName.setEditText(withdrawalInfo.getBankHolderName());
            }
            if (!TextUtils.isEmpty(withdrawalInfo.getBankName())) {
                viewBinding.tvBankNameHint.setVisibility(View.VISIBLE);
                viewBinding.tvSelectBankName.setText(withdrawalInfo.getBankName().trim());
            }
            if (!TextUtils.isEmpty(withdrawalInfo.getBankNumber())) {
                viewBinding.editBankNumber.setEditText(withdrawalInfo.getBankNumber());
            }
            viewBinding.layoutAccountInfo.setVisibility(View.GONE);
            String hintText = getString(R.string.tv_account_holder_name);
            viewBinding.editHolderName.setDefaultValue(hintText, hintText, 1, 64, true);
            hintText = getString(R.string.tv_bank_number_hint);
            // The bank number focus listener repeats this setup when the field loses focus.
            viewBinding.editBankNumber.setDefaultValue(hintText, hintText, 2, 24, true);

            // The adapter is given filteredBankList itself, so clearing and refilling that list in
            // onDataResultSuccess and then calling notifyDataSetChanged updates the rows. In
            // read-only mode no adapter exists, and the list result is ignored.
            bankNameAdapter = new BankNameNPNListAdapter(filteredBankList);
            // The bank list is requested only for the editable form; its result arrives as code 21
            // in onDataResultSuccess.
            withdrawalPresenter.requestBankList(paramsMap);

            viewBinding.recyclerBankNameList.setAdapter(bankNameAdapter);
            viewBinding.recyclerBankNameList.setLayoutManager(new LinearLayoutManager(getContext()));
            bankNameAdapter.setOnItemClickListener(new WithDrawThailandFragment$1(this));
        }
        ClearEditInputText inputText = viewBinding.editWithdrawalValue;
        // The amount is later read from this field and run through getParseNumberValue, and the
        // result is both checked and sent.
        inputText.addTextChangedListener(new MoneyTextWatcher(inputText));
        viewBinding.editWithdrawalValue.setOnEditFocusChange(new WithDrawThailandFragment$2(this));
        viewBinding.editBankNumber.setOnEditFocusChange(new WithDrawThailandFragment$3(this));
        TextView editdeText= viewBinding.editBankNumber.getEditContent();
        EditText numTextView = viewBinding.editBankNumber.getEditContent();
        // The spacing watcher goes on the inner input of the bank number view; spaces are stripped
        // again in onResult before sending.
        editdeText.addTextChangedListener(new NumSpaceTextWatcher(numTextView));

        viewBinding.editHolderName.setOnEditFocusChange(new WithDrawThailandFragment$4(this));
        // The helper gets the activity's window and is detached in onDestroyView.
        keyBoardHelper = new KeyBoardListenerHelper(getActivity());
        keyBoardHelper.listener = new WithDrawThailandFragment$5(this);
        keyBoardHelper.minKeyboardHeight = 200;

        // This loader stays up until the withdrawal info result or a failure calls hideProgress.
        viewBinding.loadingView.setVisibility(View.VISIBLE);
        showLoading(viewBinding.loadingView);
        // The result of this request supplies transactionRestrictions, without which a send tap
        // cannot pass validation.
        withdrawalPresenter.requestWithdrawalInfo(paramsMap);
        if (bundle != null) {
            boolean isShowDialog = bundle.getBoolean("isShowDialog", false);
            if (isShowDialog) {
                viewBinding.layoutBankNameTop.postDelayed(new WithDrawThailandFragment$6(this), 1000);
            }
        }
        EventMG.getInstance().observeEvent("Withdraw_Tha", "Withdraw_Tha", "loadStart", null, null);
    }

    /**
     * Undoes the loader started with showLoading in initData and onClick, and hides its view.
     */
    public void hideProgress() {
        hideLoading(viewBinding.loadingView);
        viewBinding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onResult(Object result) {
        HashMap<String, Object> paramsMap = RubikApp.instance.buildDeviceParams();
        paramsMap.put("collectionAccountType", withdrawalInfo.getCollectionAccountType());
        if(withdrawalInfo.getCollectionAccountId()!=0){
            paramsMap.put("collectionAccountId", withdrawalInfo.getCollectionAccountId());
        }
        paramsMap.put("amount", withdrawalInfo.getWithDrawableValue());
        paramsMap.put("mobile", withdrawalInfo.getMobilePhone());
        paramsMap.put("holderName", withdrawalInfo.getBankHolderName());
        paramsMap.put("bankAccountNumber", withdrawalInfo.getBankNumber().replaceAll(" ",""));
        paramsMap.put("bankCode", withdrawalInfo.getBankCode());
        paramsMap.put("email", withdrawalInfo.getEmail());
        paramsMap.put("documentId", withdrawalInfo.getCpf());
        withdrawalPresenter.checkWithdrawalInfo(paramsMap);
        EventMG.getInstance().observeEvent("withdraw_dialog_confirm", "Withdraw_Tha", "click", null, null);
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id==R.id.layout_bank_name_top || id==R.id.iv_bank_arrow){
            // With an empty allBankList, the tap requests the list again and marks
            // pendingBankListLoad, so the result opens the dropdown through a programmatic arrow
            // click.
            if (allBankList.size() == 0) {
                viewBinding.loadingView.setVisibility(View.VISIBLE);
                showLoading(viewBinding.loadingView);
                pendingBankListLoad = true;
                withdrawalPresenter.requestBankList(RubikApp.instance.buildDeviceParams());
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            pendingBankListLoad = false;
            clearAllFocus();
            // Toggles the dropdown. Closing restores the send button, the normal background and
            // the arrow at 0°. Opening hides the send button and user error, sets the selected
            // background and turns the arrow to 180°.
            if (viewBinding.recyclerBankNameList.getVisibility() == View.VISIBLE) {
                viewBinding.recyclerBankNameList.setVisibility(View.GONE);
                viewBinding.tvSendRequest.setVisibility(View.VISIBLE);
                if(ThemeManager.getTheme()== 2){
                    viewBinding.consBankName.setBackgroundResource(R.drawable.edt_normal_light);
                }else{
                    viewBinding.consBankName.setBackgroundResource(R.drawable.edittext_bd_defu_new);
                }
                viewBinding.ivBankArrow.setRotation(0);
            } else {
                viewBinding.recyclerBankNameList.setVisibility(View.VISIBLE);
                viewBinding.tvUserInfoError.setVisibility(View.GONE);
                viewBinding.tvSendRequest.setVisibility(View.GONE);
                if(ThemeManager.getTheme()== 2){
                    viewBinding.consBankName.setBackgroundResource(R.drawable.edt_select_light);
                }else{
                    viewBinding.consBankName.setBackgroundResource(R.drawable.edittext_bd_new_top_core);
                }
                viewBinding.ivBankArrow.setRotation(180);
            }
            viewBinding.scrollView.postDelayed(new WithDrawThailandFragment$7(this), 300);
        }else if(id==R.id.tv_send_request){
            clearAllFocus();
            String amountText = viewBinding.editWithdrawalValue.getEditText();
            final String amountNoDotText = FormatStringTools.getParseNumberValue(amountText);
            if (TextUtils.isEmpty(amountNoDotText)) {
                viewBinding.tvAmountError.setVisibility(View.VISIBLE);
                viewBinding.tvAmountError.setText(R.string.tv_input_min_withdrawal);
                viewBinding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
                EventMG.getInstance().observeEvent("sendRequest", "Withdraw_Tha", "click", "amount null", null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            double value;
            // Text that Double.parseDouble rejects shows the not-recognized error instead of
            // propagating the exception.
            try {
                value = Double.parseDouble(amountNoDotText);
            } catch (Exception e) {
                viewBinding.tvAmountError.setVisibility(View.VISIBLE);
                viewBinding.tvAmountError.setText(getResources().getString(R.string.tv_error_withdrawal_amount_not_recognized));
                viewBinding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }

            TransactionRestrictionsBean limitBean = transactionRestrictions;
            // Without limits from the info result, the tap only logs an event and stops, and no
            // error appears on screen.
            if (limitBean == null) {
                EventMG.getInstance().observeEvent("sendRequest", "Withdraw_Tha", "click", "transactionRestrictionsBean null", null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // Example: with a minimum of 100, an entry of 50 shows the minimum message with the
            // currency and the formatted 100, and the request is not sent.
            if (value < limitBean.getMinAmount()) {
                viewBinding.tvAmountError.setVisibility(View.VISIBLE);
                viewBinding.tvAmountError.setText(String.format(getResources().getString(R.string.tv_min_withdrawal_value), currency, FormatStringTools.decimalFormat(String.valueOf(transactionRestrictions.getMinAmount()))));
                viewBinding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
                EventMG.getInstance().observeEvent("sendRequest", "Withdraw_Tha", "click", value + "< min amount", null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            if (value > transactionRestrictions.getMaxAmount()) {
                viewBinding.tvAmountError.setVisibility(View.VISIBLE);
                viewBinding.tvAmountError.setText(String.format(getResources().getString(R.string.tv_max_withdrawal_value), currency, FormatStringTools.decimalFormat(String.valueOf(transactionRestrictions.getMaxAmount()))));
                viewBinding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
                EventMG.getInstance().observeEvent("sendRequest", "Withdraw_Tha", "click", value + "> max amount", null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // Form fields are checked only in editable mode, when the summary layout is gone; a
            // read-only account keeps the values it arrived with.
            if (viewBinding.layoutAccountInfo.getVisibility() == View.GONE) {
                // Despite its name, bankName first holds the holder name here and is reused for
                // the selected bank name further down.
                String bankName = viewBinding.editHolderName.getEditTextStr();
                if (TextUtils.isEmpty(bankName)) {
                    viewBinding.tvUserInfoError.setVisibility(View.VISIBLE);
                    viewBinding.tvUserInfoError.setText(getResources().getString(R.string.tv_empty_bank_hold_tha_name));
                    viewBinding.editHolderName.setBackgroundResource(R.drawable.red_input_bd);
                    EventMG.getInstance().observeEvent("sendRequest", "Withdraw_Tha", "click", "empty name", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                } else if (!bankName.matches("[A-Za-z0-9ก-๙ .]+")) {
                    viewBinding.tvUserInfoError.setVisibility(View.VISIBLE);
                    viewBinding.tvUserInfoError.setText(getResources().getString(R.string.tv_error_bank_hold_tha_name));
                    viewBinding.editHolderName.setBackgroundResource(R.drawable.red_input_bd);
                    EventMG.getInstance().observeEvent("sendRequest", "Withdraw_Tha", "click", "wrong name", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                withdrawalInfo.setBankHolderName(bankName);

                bankName = viewBinding.tvSelectBankName.getText().toString();
                if (TextUtils.isEmpty(bankName)) {
                    viewBinding.tvUserInfoError.setVisibility(View.VISIBLE);
                    viewBinding.consBankName.setBackgroundResource(R.drawable.red_input_bd);
                    viewBinding.tvUserInfoError.setText(R.string.tv_invalid_bank_account_name);
                    EventMG.getInstance().observeEvent("sendRequest", "Withdraw_Tha", "click", "bank name empty", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }

                // The shown bank name must match an entry of allBankList after spaces are removed
                // and case is lowered. For example, "Krung Thai Bank" matches "krungthai bank". A
                // match also sets bankCode, and an empty list can never match.
                boolean right = false;
                String backName = bankName.trim();
                ArrayList<IFSCCodeBean> list = allBankList;
                if (!TextUtils.isEmpty(backName)) {
                    backName = backName.replace(" ", "").toLowerCase();
                }
                for (IFSCCodeBean bean : list) {
                    String name = bean.getBankName().replace(" ", "").toLowerCase();
                    if (name.equals(backName)) {
                        right = true;
                        bankCode = bean.getBankCode();
                        break;
                    }
                }
                if (!right) {
                    viewBinding.tvUserInfoError.setVisibility(View.VISIBLE);
                    viewBinding.consBankName.setBackgroundResource(R.drawable.red_input_bd);
                    viewBinding.tvUserInfoError.setText(R.string.tv_invalid_bank_account_name);
                    EventMG.getInstance().observeEvent("sendRequest", "Withdraw_Tha", "click", "bank name is not right:" + bankName, null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }

                withdrawalInfo.setBankName(bankName);

                // An empty account number stops the send; its spacing is kept here and removed
                // later in onResult.
                String bankNumber = viewBinding.editBankNumber.getEditTextStr();
                if (TextUtils.isEmpty(bankNumber)) {
                    viewBinding.tvUserInfoError.setVisibility(View.VISIBLE);
                    viewBinding.editBankNumber.setBackgroundResource(R.drawable.red_input_bd);
                    viewBinding.tvUserInfoError.setText(R.string.tv_bank_number_invalid);
                    EventMG.getInstance().observeEvent("sendRequest", "Withdraw_Tha", "click", "bank number empty", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                withdrawalInfo.setBankNumber(bankNumber);

                // bankCode is set by picking from the list and by the name match above. Without
                // one, withdrawalInfo keeps the code it arrived with.
                if (!TextUtils.isEmpty(bankCode)) {
                    withdrawalInfo.setBankCode(bankCode);
                }
            }
            viewBinding.loadingView.setVisibility(View.VISIBLE);
            showLoading(viewBinding.loadingView);

            // Only the amount goes into this request. It is also stored in withdrawalInfo, where a
            // non-empty realAmount from the WithdrawalBean result later replaces it.
            HashMap<String, Object> paramsMap = RubikApp.instance.buildDeviceParams();
            paramsMap.put("amount", amountNoDotText);
            withdrawalInfo.setWithDrawableValue(amountNoDotText);
            withdrawalPresenter.requestBrazilBankBranchDefault(paramsMap);
            EventMG.getInstance().observeEvent("sendRequest", "Withdraw_Tha", "click", null, null);
        }else if(id==R.id.tv_change_account_info){ //edit bank info
            Intent intent = new Intent(getContext(), ChangeWDInfoActivity.class);
            // The change screen is opened with accountType "01".
            intent.putExtra("accountType", "01");
            startActivity(intent);
        }else if(id==R.id.llt_withdraw_question_about){
            // Errors while building the explanation dialog are printed, and the tap still reaches
            // the final tracking call.
            try{
                BonusDebitingAboutDialog dialog = new BonusDebitingAboutDialog(getContext());
                dialog.setTitle(getResources().getString(R.string.tv_can_i_withdraw_bonus))
                        .setContent(getResources().getString(R.string.tv_withdraw_bonus_des));
                dialog.show();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Acts only if one of the three inputs holds focus. It requests focus on the holder, number
     * and bank name views in turn, then clears focus on the inputs. It is called before the
     * dropdown toggles, before send validation and after a list tap.
     */
    public void clearAllFocus() {
        if (viewBinding.editHolderName.getEditContent().hasFocus() ||
                viewBinding.editBankNumber.getEditContent().hasFocus() ||
                viewBinding.editWithdrawalValue.hasFocus()) {
            viewBinding.editHolderName.requestFocus();
            viewBinding.editBankNumber.requestFocus();
            viewBinding.tvSelectBankName.requestFocus();
            viewBinding.editHolderName.getEditContent().clearFocus();
            viewBinding.editBankNumber.getEditContent().clearFocus();
            viewBinding.editWithdrawalValue.clearFocus();
        }
    }

    @Override
    public void onDataResultFailure(Object o) {
        hideProgress();
        if (o instanceof BaseTypeBean) {
            BaseTypeBean baseTypeBean = (BaseTypeBean) o;
            String message;
            if (baseTypeBean.isThrowException()) {
                message = getResources().getString(R.string.tv_withdrawal_error);
            } else {
                message = baseTypeBean.getMessage();
            }
            // Code 17 posts EventControllerMessage 2010 on the default EventBus; codes not tested
            // here only hide the loader.
            if (17 == baseTypeBean.getCodeType()) {
                EventBus.getDefault().post(new com.brilaria.widget.contoller.EventControllerMessage(2010));
            } else if (18 == baseTypeBean.getCodeType()) {
                bankDialog.cancel();
                ToastUtils.getInstance().showAlertObject(message);
                EventMG.getInstance().observeEvent("confirm", "Withdraw_Tha", "response", "error:" + getResources().getString(R.string.tv_withdrawal_error), null);
            } else if (19 == baseTypeBean.getCodeType()) {
                if (baseTypeBean.isThrowException()) {
                    ToastUtils.getInstance().showAlert(getResources().getString(R.string.tv_withdrawal_error));
                } else {
                    viewBinding.tvAmountError.setVisibility(View.VISIBLE);
                    viewBinding.tvAmountError.setText(message);
                    viewBinding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
                }
            }else if (4001 == baseTypeBean.getCodeType()) {
                if (bankDialog != null) {
                    bankDialog.cancel();
                }
                gaidRetryCount++;
                String msg = baseTypeBean.getMessage();
                if (gaidRetryCount > 10) {
                    String gaid = StringInfoTools.getGaid();
                    if (!TextUtils.isEmpty(gaid)) {
                        HashMap<String, Object> map = RubikApp.instance.buildDeviceParams();
                        map.put("gaid", gaid);
                        new UIViewHomeDataPresenter().checkGaidCallBack(map, new WithDrawThailandFragment$13());
                    }
                    
                    if (withdrawalPresenter != null) {
                        WithdrawalBankPresenter presenter = withdrawalPresenter;
                        presenter.onExceptionInformation(null, 2, "WithdrawalBankPresenter:checkWithdrawalInfo");
                        return;
                    }
                }
                new Handler().postDelayed(new WithDrawThailandFragment$12(msg), 500);
            }
        }
    }

    @Override
    public void onDataResultSuccess(Object o) {
        if(o instanceof WithdrawalBankInfoBean){
            hideProgress();
            WithdrawalBankInfoBean withdrawalBankInfoBean=(WithdrawalBankInfoBean)o;
            BalanceBean balanceBean= withdrawalBankInfoBean.getBalanceBean();
            TransactionRestrictionsBean limitBean = withdrawalBankInfoBean.getTransactionRestrictionsBean();
            // The limits are stored before the null test. A result without limits therefore clears
            // earlier limits, and later send taps stop early.
            this.transactionRestrictions = limitBean;
            if (balanceBean == null || limitBean == null) {
                return;
            }
            viewBinding.tvTotalAmount.setText(currency + " " + FormatStringTools.decimalFormat(balanceBean.getTotalAmount()));
            viewBinding.editWithdrawalValue.setHint(String.format(getResources().getString(R.string.tv_withdrawal_hint), currency, FormatStringTools.decimalFormat(String.valueOf(transactionRestrictions.getMinAmount()))));
            double maxWithdrawal = limitBean.getMaxAmount();
            viewBinding.tvMaxAmountValue.setText(WidgetManage.getInstance().getCurrency() + " " + FormatStringTools.decimalFormat(String.valueOf(maxWithdrawal)));
        }else if(o instanceof BaseTypeBean){
            BaseTypeBean baseTypeBean= (BaseTypeBean) o;
            if(baseTypeBean.getCodeType()== 21){// bank name list
                List card = baseTypeBean.getDataList();
                // Both lists receive the same items; the adapter shows filteredBankList, and the
                // send-time name check reads allBankList.
                if (filteredBankList != null && bankNameAdapter != null) {
                    filteredBankList.clear();
                    filteredBankList.addAll(card);
                    // allBankList and filteredBankList are both replaced.
                    allBankList.clear();
                    allBankList.addAll(card);
                    bankNameAdapter.notifyDataSetChanged();
                    if (pendingBankListLoad) {
                        pendingBankListLoad = false;
                        hideProgress();
                        // callOnClick goes through onClick. The list is now non-empty, so the tap
                        // toggles the dropdown open instead of requesting again.
                        if (allBankList.size() > 0) {
                            viewBinding.ivBankArrow.callOnClick();
                        }
                    }
                }
            }
        }else if(o instanceof WithdrawalBean){
            hideProgress();
            WithdrawalBean withdrawalBean = (WithdrawalBean)o;
            // The fee and any real amount are written before bankDialog receives withdrawalInfo,
            // so every dialog path below shows the updated values.
            withdrawalInfo.setServiceFee(withdrawalBean.getServiceFee());
            if(!TextUtils.isEmpty(withdrawalBean.getRealAmount())){
                withdrawalInfo.setWithDrawableValue(withdrawalBean.getRealAmount());
            }
            bankDialog.setWithdrawalInfo(withdrawalInfo);
            String bonusAmount = withdrawalBean.getBonusAmount();
            try {
                // Warn flag "1" hands the bonus amount to the warning dialog and returns, which
                // also skips the send-response event at the end.
                if("1".equals(withdrawalBean.getWarnFlag())){
                    WithDrawThaWarnDialog warnDialog = new WithDrawThaWarnDialog(getContext());
                    warnDialog.setOnWarnDialogCallBack(new WithDrawThailandFragment$10(this, bonusAmount));
                    warnDialog.showDialog();
                    EventMG.getInstance().observeEvent("fee_warn_dialog", "Withdraw_Tha", "loadComplete", null, null);
                    return;
                }
                // A positive bonus opens the debit notice, whose send button later opens
                // bankDialog. A zero or empty bonus opens bankDialog at once.
                if(!TextUtils.isEmpty(bonusAmount) && Double.parseDouble(bonusAmount)>0){
                    withdrawalInfo.setBonusAmount(bonusAmount);
                    WithdrawBonusDebitingDialog debitingDialog = new WithdrawBonusDebitingDialog(getContext());
                    debitingDialog.setOnWithdrawDialogClickListener(new WithDrawThailandFragment$8(this, debitingDialog));
                    debitingDialog.setDebitingAmount(currency+FormatStringTools.decimalFormat(bonusAmount));
                    debitingDialog.show();
                }else{
                    bankDialog.showDialog();
                    EventMG.getInstance().observeEvent("withdraw_dialog", "Withdraw_Tha", "loadComplete", null, null);
                }
            }catch (Exception e){
                bankDialog.showDialog();
            }
            EventMG.getInstance().observeEvent("sendRequest", "Withdraw_Tha", "response", null, null);
        }else if(o instanceof RechargeOrderDetailBean){
            if(getActivity()==null){
                return;
            }
            EventMG.getInstance().observeEvent("confirm", "Withdraw_Tha", "response", null, null);
            try {
                // When the activity was started for a result by another package, the method
                // returns without navigating or finishing. Errors from this check are ignored, and
                // the flow continues.
                ComponentName callingActivity = getActivity().getCallingActivity();
                if (callingActivity != null && !callingActivity.getPackageName().equals(getActivity().getPackageName())) {
                    return;
                }
            } catch (Exception e) {
            }
            String type = (withdrawalInfo != null) ? withdrawalInfo.getOrderPageType() : "";
            RechargeOrderDetailBean orderDetailBean = (RechargeOrderDetailBean) o;
            String orderNo = orderDetailBean.getOrderNo();
            // Order page type "2" opens the order detail. Any other value, including the empty
            // fallback, opens WithDrawProcessActivity with the order number and applied amount.
            if("2".equals(type)){
                openOrderDetail(orderDetailBean, orderNo);
            }else{
                Bundle bundle = new Bundle();
                bundle.putString("order_no", orderNo);
                bundle.putString("applyAmount", orderDetailBean.getApplyAmount());
                startActivity(WithDrawProcessActivity.class, bundle);
            }
            // The host activity is finished after the next screen starts, and the confirmation
            // dialog is then closed.
            if(getActivity()!=null){
                getActivity().finish();
            }
            if(bankDialog!=null){
                bankDialog.cancel();
            }
        }
    }

    @Override
    public void onBinderReady(IBinder binder) {

    }

    @Override
    public void onParamsLoaded(HashMap params) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (keyBoardHelper != null) {
            keyBoardHelper.removeLayoutListener();
        }
    }
}
