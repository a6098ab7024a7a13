/*
 * Runs a withdrawal form for the local currency. The amount is always collected; phone, holder
 * name, bank and account number are collected only when no activated collection account exists,
 * and otherwise the stored account is shown as text. A send validates the amount and account
 * fields, stores them in withdrawalInfo and requests the fee. The fee response may pass through a
 * warning dialog and a bonus-debiting dialog before the confirmation dialog opens. Confirming that
 * dialog calls onResult, which submits everything gathered in withdrawalInfo, and an accepted
 * order opens the order page and finishes the activity. Every request reports back through
 * onDataResultSuccess and onDataResultFailure, which dispatch on the result type, so all of them
 * share withdrawalInfo, restrictions, the two bank lists and the loading view.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.brilaria.rubik.databinding.FragmentWithdrawNgnLayoutBinding;
import com.brilaria.rubik.presenter.UIViewHomeDataPresenter;
import com.brilaria.rubik.util.CustomDialog.BonusAboutDialog;
import com.brilaria.rubik.util.CustomDialog.BonusDebitingAboutDialog;
import com.brilaria.rubik.util.CustomDialog.WithDrawNgnWarnDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawBonusDebitingDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawNgnBankDialog;
import com.brilaria.rubik.util.KeyBoardListenerHelper;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.ClearEditInputText;
import com.brilaria.rubik.view.EditFlowHintPView;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.FormatStringTools;
import com.brilaria.widget.tools.MoneyTextWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's result callback, as the confirmation dialog's listener through onResult,
 * and as the click listener for the send button, the bank selector and the change-account link.
 */
public class WithDrawNGNFragment extends BaseTradeFragment implements CommonDataResultCallback, OnWithdrawalListener
{

    /**
     * Typed view of the base class's binding. It is assigned in initData, and every other method
     * dereferences it without a null check.
     */
    public FragmentWithdrawNgnLayoutBinding ngnBinding;

    /**
     * Adapter over displayBanks. It is created only for the editable form, so it stays null when
     * the stored account is shown read-only.
     */
    public BankNameNPNListAdapter bankAdapter;

    /**
     * Confirmation dialog. It is shown after the fee response and cancelled on an accepted order
     * or on failure codes 18 and 4001.
     */
    public WithdrawNgnBankDialog bankDialog;

    /**
     * Full bank list from the code-21 response. Typed names are filtered against it, and a send
     * checks the typed name against it. While it is empty, a tap on the selector asks the server
     * for the list again.
     */
    public ArrayList allBanks;

    /**
     * Backing list of bankAdapter. filterBankList and the code-21 response replace its contents in
     * place rather than swapping the reference, so the adapter keeps seeing the same list object.
     */
    public ArrayList displayBanks;

    /**
     * Withdrawal state that is built up across steps. It arrives as JSON in the arguments, is
     * filled by a send and by the fee response, and is read by onResult to build the submission.
     * After initData it is never null.
     */
    public WithdrawalBankInfoBean withdrawalInfo;

    /**
     * Presenter for every request this screen makes. Its results arrive in onDataResultSuccess and
     * onDataResultFailure.
     */
    public WithdrawalBankPresenter presenter;

    /**
     * Watches keyboard visibility. onDestroyView removes its layout listener.
     */
    public KeyBoardListenerHelper keyboardHelper;

    /**
     * Set when the bank selector is tapped before any bank has loaded. The code-21 response then
     * clears the flag and replays the arrow tap.
     */
    public boolean openBankListPending;

    /**
     * Minimum and maximum withdrawal amounts from the info response. It stays null until that
     * response arrives, and a send is ignored while it is null.
     */
    public TransactionRestrictionsBean restrictions;

    /**
     * Currency label used in the balance, the hints and the error messages. It is read once in
     * initData.
     */
    public String currency;

    /**
     * Reused scratch list for the matches computed by filterBankList.
     */
    public ArrayList filteredBanks;

    /**
     * Code of the bank last tapped in the list, or of the bank matched by the last successful name
     * check on send.
     */
    public String bankCode;

    /**
     * Only acts when one of the five inputs holds focus. The wrapper views are asked for focus
     * first and the inner editors are cleared afterwards, which fires the focus-loss handling set
     * up in initData, such as collapsing the bank list. The amount field is only cleared.
     */
    public final void clearAllFocus()
    {
        if (ngnBinding.editPhone.getEditContent().hasFocus() || ngnBinding.editHolderName.getEditContent().hasFocus()
                || ngnBinding.editBankNumber.getEditContent().hasFocus() || ngnBinding.editWithdrawalValue.hasFocus()
                || ngnBinding.editBankName.getEditContent().hasFocus())
        {
            ngnBinding.editPhone.requestFocus();
            ngnBinding.editHolderName.requestFocus();
            ngnBinding.editBankNumber.requestFocus();
            ngnBinding.editBankName.requestFocus();

            ngnBinding.editPhone.getEditContent().clearFocus();
            ngnBinding.editHolderName.getEditContent().clearFocus();
            ngnBinding.editBankNumber.getEditContent().clearFocus();
            ngnBinding.editWithdrawalValue.clearFocus();
            ngnBinding.editBankName.getEditContent().clearFocus();
        }
    }

    /**
     * Number of 4001 failures seen during this fragment's lifetime. Nothing in this class resets
     * it.
     */
    public int retryCount;

    /**
     * 数据请求成功
     */
    @Override
    public final void onDataResultSuccess(Object result)
    {
        // The info response carries the balance and the amount limits. restrictions is assigned
        // before the null check, so a response without a balance still sets the limits but leaves
        // the balance and maximum labels untouched.
        if (result instanceof WithdrawalBankInfoBean)
        {
            WithdrawalBankInfoBean infoBean = (WithdrawalBankInfoBean) result;
            hideLoadingView();
            BalanceBean balanceBean = infoBean.getBalanceBean();
            this.restrictions = infoBean.getTransactionRestrictionsBean();
            if (balanceBean == null || restrictions == null)
            {
                return;
            }
            ngnBinding.tvBalance.setText(currency + " " + FormatStringTools.decimalFormat(balanceBean.getTotalAmount()));
            // The minimum-amount hint is skipped when there is no deposit, because initData puts a
            // no-withdrawable-amount hint in that field instead.
            if (withdrawalInfo != null && !withdrawalInfo.isNoDeposit())
            {
                ngnBinding.editWithdrawalValue.setHint(String.format(getResources().getString(R.string.tv_withdrawal_hint), currency,
                        FormatStringTools.decimalFormat(String.valueOf(restrictions.getMinAmount()))));
            }
            // Example: a maximum of 500000 with a currency of NGN shows "NGN " followed by 500000
            // as formatted by decimalFormat. The currency comes from the same WidgetManage call
            // that filled the currency field.
            double maxAmount = restrictions.getMaxAmount();
            StringBuilder builder = new StringBuilder();
            builder.append(WidgetManage.getInstance().getCurrency())
                    .append(" ")
                    .append(FormatStringTools.decimalFormat(String.valueOf(maxAmount)));
            ngnBinding.tvMaxAmount.setText(builder);
        } else
        {
            if (result instanceof BaseTypeBean)
            {
                BaseTypeBean baseTypeBean = (BaseTypeBean) result;
                // bank list for the bank name selector
                if (baseTypeBean.getCodeType() == 21)
                {
                    List collectionAccountList = baseTypeBean.getDataList();
                    // bankAdapter exists only in the editable form, so in the read-only branch the
                    // list is dropped.
                    if (null != this.displayBanks && null != this.bankAdapter)
                    {
                        this.displayBanks.clear();
                        this.displayBanks.addAll(collectionAccountList);
                        // displayBanks and allBanks are both replaced. onClick treats an
                        // empty allBanks as not yet loaded and asks for the list again.
                        this.allBanks.clear();
                        this.allBanks.addAll(collectionAccountList);

                        this.bankAdapter.notifyDataSetChanged();

                        // A pending open is completed here. An empty list just hides the loading
                        // view, and the next tap requests the list again because allBanks is still
                        // empty.
                        if (openBankListPending)
                        {
                            openBankListPending = false;
                            hideLoadingView();
                            if (!this.allBanks.isEmpty())
                            {
                                // Replays the tap. allBanks is now non-empty, so onClick takes its
                                // toggle branch and opens the list.
                                ngnBinding.ivBankArrow.callOnClick();
                            }
                        }
                    }
                }
            } else
            {
                if (result instanceof WithdrawalBean)
                {
                    hideLoadingView();
                    WithdrawalBean withdrawalBean = (WithdrawalBean) result;
                    // The fee response updates withdrawalInfo before any dialog opens, so the
                    // confirmation dialog and the later onResult both see the server's fee and
                    // amount.
                    withdrawalInfo.setServiceFee(withdrawalBean.getServiceFee());
                    String realAmount = withdrawalBean.getRealAmount();
                    // realAmount replaces the typed amount only when the server sends one.
                    // Otherwise the amount stored on send is kept.
                    if (!TextUtils.isEmpty(realAmount))
                    {
                        withdrawalInfo.setWithDrawableValue(realAmount);
                    }
                    this.bankDialog.setWithdrawalInfo(this.withdrawalInfo);
                    String bonusAmount = withdrawalBean.getBonusAmount();
                    try
                    {
                        String warnFlag = withdrawalBean.getWarnFlag();
                        // A warn flag of "1" puts the warning dialog first. Its continue button
                        // then runs the same bonus check as the path below it.
                        if ("1".equals(warnFlag))
                        {
                            WithDrawNgnWarnDialog warnDialog = new WithDrawNgnWarnDialog(getContext());
                            warnDialog.setOnWarnDialogCallBack(new WithDrawNgnWarnDialog.OnWarnDialogCallBack()
                            {
                                @Override
                                public void onContinueClick()
                                {
                                    boolean hasBonus;
                                    try
                                    {
                                        // A bonus that is blank, zero, negative or unparsable
                                        // counts as no bonus. In that case continue goes straight
                                        // to the confirmation dialog.
                                        hasBonus = !TextUtils.isEmpty(bonusAmount) && Double.parseDouble(bonusAmount) > 0;
                                    } catch (NumberFormatException e)
                                    {
                                        hasBonus = false;
                                    }
                                    if (hasBonus)
                                    {
                                        withdrawalInfo.setBonusAmount(bonusAmount);
                                        WithdrawBonusDebitingDialog dialog = new WithdrawBonusDebitingDialog(getContext());
                                        dialog.setOnWithdrawDialogClickListener(new WithdrawBonusDebitingDialog.OnWithdrawDialogClickListener()
                                        {
                                            @Override
                                            public void onViewClick(View v)
                                            {
                                                if (v.getId() == R.id.tv_why_bonus_debiting)
                                                {
                                                    new BonusAboutDialog(getContext()).show();
                                                } else if (v.getId() == R.id.tv_send_request)
                                                {
                                                    // Sending from the debiting dialog opens the
                                                    // confirmation dialog and then closes the debiting
                                                    // dialog. Cancel only closes it, so nothing is
                                                    // submitted.
                                                    bankDialog.showDialog();
                                                    dialog.cancel();
                                                } else if (v.getId() == R.id.tv_cancel)
                                                {
                                                    dialog.cancel();
                                                }
                                            }
                                        });
                                        dialog.setDebitingAmount(currency + FormatStringTools.decimalFormat(bonusAmount));
                                        dialog.show();
                                    } else
                                    {
                                        if (bankDialog != null)
                                        {
                                            bankDialog.showDialog();
                                        }
                                    }
                                }
                            });
                            warnDialog.showDialog();
                            EventMG.getInstance().trackEvent("fee_warn_dialog", "Withdraw_Ngn", "loadComplete", null, null);
                            // Returning here skips the direct bonus path and the response tracking
                            // event at the end of this branch.
                            return;
                        }
                        // An unparsable bonus throws NumberFormatException into the catch below,
                        // which still opens the confirmation dialog. Example: "abc" opens the
                        // dialog directly, "0" takes the else branch, and "50" opens the debiting
                        // dialog showing the currency followed by the formatted 50.
                        if (!TextUtils.isEmpty(bonusAmount) && Double.parseDouble(bonusAmount) > 0)
                        {
                            this.withdrawalInfo.setBonusAmount(bonusAmount);
                            WithdrawBonusDebitingDialog dialog = new WithdrawBonusDebitingDialog(getContext());
                            dialog.setOnWithdrawDialogClickListener(new WithdrawBonusDebitingDialog.OnWithdrawDialogClickListener()
                            {
                                @Override
                                public void onViewClick(View v)
                                {
                                    if (v.getId() == R.id.tv_why_bonus_debiting)
                                    {
                                        new BonusAboutDialog(getContext()).show();
                                    } else if (v.getId() == R.id.tv_send_request)
                                    {
                                        bankDialog.showDialog();
                                        dialog.cancel();
                                    } else if (v.getId() == R.id.tv_cancel)
                                    {
                                        dialog.cancel();
                                    }
                                }
                            });
                            // Here the currency and the amount are joined with no space, unlike
                            // the balance label.
                            dialog.setDebitingAmount(currency + FormatStringTools.decimalFormat(bonusAmount));
                            dialog.show();
                        } else
                        {
                            bankDialog.showDialog();
                            EventMG.getInstance().trackEvent("withdraw_dialog", "Withdraw_Ngn", "loadComplete", null, null);
                        }
                    } catch (Exception e)
                    {
                        bankDialog.showDialog();
                    }
                    EventMG.getInstance().trackEvent("sendRequest", "Withdraw_Ngn", "response", null, null);
                } else
                {
                    if (result instanceof RechargeOrderDetailBean && getActivity() != null)
                    {
                        EventMG.getInstance().trackEvent("confirm", "Withdraw_Ngn", "response", null, null);
                        try
                        {
                            // When the activity was started for a result by another package, the
                            // method returns without navigating, finishing or cancelling the
                            // dialog. Any exception during this check is ignored, and the normal
                            // navigation then runs.
                            ComponentName callingActivity = getActivity().getCallingActivity();
                            if (callingActivity != null)
                            {
                                if (!callingActivity.getPackageName().equals(getActivity().getPackageName()))
                                {
                                    return;
                                }
                            }
                        } catch (Exception e)
                        {
                        }
                        String orderPageType = "";
                        if (withdrawalInfo != null)
                        {
                            orderPageType = withdrawalInfo.getOrderPageType();
                        }
                        RechargeOrderDetailBean rechargeOrderDetailBean = (RechargeOrderDetailBean) result;
                        String orderId = rechargeOrderDetailBean.getOrderNo();
                        // Order page type "2" opens the order detail through the inherited
                        // openOrderDetail. Any other value, including the empty default, opens the
                        // progress screen with the order number and applied amount.
                        if ("2".equals(orderPageType))
                        {
                            openOrderDetail(rechargeOrderDetailBean, orderId);
                        } else
                        {
                            Bundle bundle = new Bundle();
                            bundle.putString("order_no", orderId);
                            bundle.putString("applyAmount", rechargeOrderDetailBean.getApplyAmount());
                            startActivity(WithDrawProcessActivity.class, bundle);
                        }
                        // The hosting activity is finished after the next screen is started, and
                        // the confirmation dialog is cancelled last.
                        if (getActivity() != null)
                        {
                            getActivity().finish();
                        }
                        if (bankDialog != null)
                        {
                            bankDialog.cancel();
                        }
                    }
                }

            }
        }

    }

    @Override
    public final int getLayoutId()
    {
        return R.layout.fragment_withdraw_ngn_layout;
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        if (this.keyboardHelper != null)
        {
            this.keyboardHelper.removeLayoutListener();
        }
    }

    @Override
    public final void initData()
    {
        // binding is cast once here and every other method goes through ngnBinding, so none of them
        // may run before initData.
        ngnBinding = (FragmentWithdrawNgnLayoutBinding) binding;
        // The arguments may carry the account and withdrawal state as JSON under "withdrawalInfo",
        // and a flag under "isShowDialog".
        Bundle bundle = getArguments();
        if (bundle != null)
        {
            String withdrawalInfoStr = bundle.getString("withdrawalInfo");
            withdrawalInfo = (WithdrawalBankInfoBean) GsonUtil.fromJson(withdrawalInfoStr, WithdrawalBankInfoBean.class);
        }
        // An empty bean stands in when the arguments are missing or unparsable, so the code below
        // can call its getters without null checks.
        if (null == withdrawalInfo)
        {
            withdrawalInfo = new WithdrawalBankInfoBean();
        }
        bankDialog = new WithdrawNgnBankDialog(getContext());
        // Confirming this dialog calls onResult on this fragment, which submits the withdrawal.
        bankDialog.setOnWithdrawalListener(this);

        displayBanks = new ArrayList<IFSCCodeBean>();
        allBanks = new ArrayList<IFSCCodeBean>();
        currency = WidgetManage.getInstance().getCurrency();

        // This fragment receives both the results and the exceptions of every request made through
        // the presenter.
        presenter = new WithdrawalBankPresenter(this);
        presenter.setBaseExceptionInterface(this);
        ngnBinding.tvSendRequest.setOnClickListener(this);
        ngnBinding.ivBankArrow.setOnClickListener(this);
        ngnBinding.layoutBankNameTop.setOnClickListener(this);

        enableViews(ngnBinding.tvSendRequest, ngnBinding.ivBankArrow, ngnBinding.layoutBankNameTop);
        String placeholderText = getString(R.string.tv_phone_hint);

        String initialValue = getLocalizedResources().getString(R.string.tv_npn_mobile_hint);
        // The 11 passed here matches the exact phone length that a send requires.
        ngnBinding.editPhone.setDefaultValue(initialValue, placeholderText, 2, 11, true);
        ngnBinding.editPhone.setHeadText(getLocalizedResources().getString(R.string.tv_sub_phone_npn) + " ", false);
        ngnBinding.editPhone.clearHead();

        // Theme 2 uses the light set of field backgrounds, and every other theme value uses the
        // default set. The same two-way choice repeats in each focus and list handler below.
        if (ThemeManager.getTheme() == 2)
        {
            ngnBinding.editPhone.setEditBackGroundBd(R.drawable.edt_normal_light);
            ngnBinding.editPhone.setEditFocusBg(R.drawable.edt_select_light);
            ngnBinding.editPhone.setEditUnfocusBg(R.drawable.edt_normal_light);
            ngnBinding.editHolderName.setEditFocusBg(R.drawable.edt_select_light);
            ngnBinding.editHolderName.setEditUnfocusBg(R.drawable.edt_normal_light);
            ngnBinding.editBankNumber.setEditFocusBg(R.drawable.edt_select_light);
            ngnBinding.editBankNumber.setEditUnfocusBg(R.drawable.edt_normal_light);
        } else
        {
            ngnBinding.editPhone.setEditBackGroundBd(R.drawable.edittext_bd_defu_new);
            ngnBinding.editPhone.setEditFocusBg(R.drawable.edittext_bd_new);
            ngnBinding.editPhone.setEditUnfocusBg(R.drawable.edittext_bd_defu_new);

            ngnBinding.editHolderName.setEditFocusBg(R.drawable.edittext_bd_new);
            ngnBinding.editHolderName.setEditUnfocusBg(R.drawable.edittext_bd_defu_new);
            ngnBinding.editBankNumber.setEditFocusBg(R.drawable.edittext_bd_new);
            ngnBinding.editBankNumber.setEditUnfocusBg(R.drawable.edittext_bd_defu_new);
        }

        // The bank name field gets a transparent background because the surrounding consBankName
        // container draws the border and changes it as the list opens and closes.
        ngnBinding.editBankName.setDefaultValue(getLocalizedResources().getString(R.string.tv_select),
                getLocalizedResources().getString(R.string.tv_bank_name), 1, -1, false);
        ngnBinding.editBankName.setBackgroundResource(com.brilaria.widget.R.drawable.transparent_bg_00);
        ngnBinding.editBankName.setEditFocusBg(com.brilaria.widget.R.drawable.transparent_bg_00);
        ngnBinding.editBankName.setEditUnfocusBg(com.brilaria.widget.R.drawable.transparent_bg_00);
        ngnBinding.editBankName.setHeadText(" ", false);
        ngnBinding.editBankName.clearHead();
        ngnBinding.editBankName.setNeedNotDelete(true);
        // A null tag means the container does not show the open-list background. filterBankList
        // sets the tag to "top" when it applies that background, so the swap happens once per open
        // and once per close.
        ngnBinding.consBankName.setTag(null);

        ngnBinding.editBankName.setOnEditFocusChange(new EditFlowHintPView.OnEditFocusChange()
        {
            @Override
            public void onFocusChange(boolean hasFocus)
            {
                // On focus, the spacer view is shown and, after 300 ms, the scroll view is
                // scrolled toward y 3000. ScrollView clamps a target beyond its content to the
                // bottom, which brings the field and the list into view.
                if (hasFocus)
                {
                    ngnBinding.viewListSpace.setVisibility(View.VISIBLE);
                    ngnBinding.scrollView.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            ngnBinding.scrollView.smoothScrollTo(0, 3000);
                        }
                    }, 300);
                    EditFlowHintPView bankNameView = ngnBinding.editBankName;
                    // show the floating label with the placeholder while the field is still empty
                    if (bankNameView.hintTopView != null && TextUtils.isEmpty(bankNameView.getEditTextStr()))
                    {
                        bankNameView.headView.setText("");
                        bankNameView.hintTopView.setVisibility(View.VISIBLE);
                        bankNameView.editContent.setHint(bankNameView.hintText);
                    }
                    ngnBinding.editBankName.setEditSelectionEnd();
                    if (ThemeManager.getTheme() == 2)
                    {
                        ngnBinding.consBankName.setBackgroundResource(R.drawable.edt_select_light);
                    } else
                    {
                        ngnBinding.consBankName.setBackgroundResource(R.drawable.edittext_bd_new);
                    }
                } else
                {
                    // Losing focus hides the spacer and the list, restores the arrow to its closed
                    // rotation and puts back the unfocused border.
                    ngnBinding.viewListSpace.setVisibility(View.GONE);
                    ngnBinding.layoutBankNameTop.setVisibility(View.VISIBLE);
                    ngnBinding.ivBankArrow.setRotation(0f);
                    if (ThemeManager.getTheme() == 2)
                    {
                        ngnBinding.consBankName.setBackgroundResource(R.drawable.edt_normal_light);
                    } else
                    {
                        ngnBinding.consBankName.setBackgroundResource(R.drawable.edittext_bd_defu_new);
                    }
                    EditFlowHintPView bankNameView = ngnBinding.editBankName;
                    // hide the floating label and move its text back into the hint
                    if (TextUtils.isEmpty(bankNameView.getEditTextStr()))
                    {
                        bankNameView.hintTopView.setVisibility(View.GONE);
                        bankNameView.editContent.setHint(bankNameView.hintTopView.getText().toString());
                    }
                    if (ngnBinding.rvBankList.getVisibility() != View.GONE)
                    {
                        ngnBinding.rvBankList.setVisibility(View.GONE);
                    }
                }
            }
        });

        ngnBinding.editBankName.setOnEditTextChange(new EditFlowHintPView.OnEditTextChange()
        {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChange(String afterText)
            {
                // Passing false lets typing open the list when there are matches and close it when
                // there are none.
                filterBankList(false, afterText, allBanks);
            }
        });

        ngnBinding.editBankName.getEditContent().setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Enter hides the keyboard and is consumed, so no newline or further key handling
                // follows.
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN)
                {
                    IBinder iBinder = v.getWindowToken();
                    hideSoftInput(iBinder);
                    return true;
                }
                return false;
            }
        });

        // The same device parameters are used for the bank-list request and the info request
        // below.
        HashMap params = RubikApp.instance.buildDeviceParams();

        // The editable form is used unless there is both a nonzero collection account id and an
        // activated account.
        if (!(withdrawalInfo.getCollectionAccountId() != 0 && withdrawalInfo.isActivate()))
        {
            ngnBinding.editPhone.setVisibility(View.VISIBLE);
            ngnBinding.editHolderName.setVisibility(View.VISIBLE);
            ngnBinding.consBankName.setVisibility(View.VISIBLE);
            ngnBinding.editBankNumber.setVisibility(View.VISIBLE);

            // Any stored values prefill the editable fields. The phone field's head text is shown
            // only when a stored phone exists.
            if (!TextUtils.isEmpty(withdrawalInfo.getMobilePhone()))
            {
                ngnBinding.editPhone.setEditText(withdrawalInfo.getMobilePhone());
                ngnBinding.editPhone.showHead();
            }
            if (!TextUtils.isEmpty(withdrawalInfo.getBankHolderName()))
            {
                ngnBinding.editHolderName.setEditText(withdrawalInfo.getBankHolderName());
            }
            if (!TextUtils.isEmpty(withdrawalInfo.getBankName()))
            {
                ngnBinding.editBankName.setEditText(withdrawalInfo.getBankName().trim());
            }
            if (!TextUtils.isEmpty(withdrawalInfo.getBankNumber()))
            {
                ngnBinding.editBankNumber.setEditText(withdrawalInfo.getBankNumber());
            }
            ngnBinding.layoutAccountInfo.setVisibility(View.GONE);

            String hintText = getString(R.string.tv_account_holder_name);
            ngnBinding.editHolderName.setDefaultValue(hintText, hintText, 1, 64, true);

            String bankNumberHint = getString(R.string.tv_bank_number_hint);
            ngnBinding.editBankNumber.setDefaultValue(bankNumberHint, bankNumberHint, 2, 32, true);

            // The adapter is created before the bank list is requested, so the code-21 response
            // finds it non-null.
            bankAdapter = new BankNameNPNListAdapter(displayBanks);
            presenter.requestBankList(params);
            ngnBinding.rvBankList.setAdapter(bankAdapter);
            ngnBinding.rvBankList.setLayoutManager(new LinearLayoutManager(getContext()));
            bankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
            {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position)
                {
                    // Guards against a tap that lands after displayBanks has shrunk through
                    // filtering.
                    if (displayBanks.size() == 0 || position >= displayBanks.size())
                    {
                        return;
                    }
                    IFSCCodeBean codeBean = (IFSCCodeBean) displayBanks.get(position);
                    if (codeBean != null && codeBean.getBankName() != null)
                    {
                        String bankName = codeBean.getBankName().trim();
                        ngnBinding.editBankName.setEditText(bankName);
                        // bankCode keeps the code of the last tapped bank until a send matches
                        // the typed name. It is copied to withdrawalInfo only when a send passes
                        // validation.
                        bankCode = codeBean.getBankCode();
                        // If the bank name field has no focus, its focus-loss handler will not
                        // run, so the list is collapsed and the closed look is restored here.
                        if (!ngnBinding.editBankName.getEditContent().hasFocus())
                        {
                            if (ThemeManager.getTheme() == 2)
                            {
                                ngnBinding.consBankName.setBackgroundResource(R.drawable.edt_normal_light);
                            } else
                            {
                                ngnBinding.consBankName.setBackgroundResource(R.drawable.edittext_bd_defu_new);
                            }
                            ngnBinding.rvBankList.setVisibility(View.GONE);
                            ngnBinding.layoutBankNameTop.setVisibility(View.VISIBLE);
                            ngnBinding.ivBankArrow.setRotation(0f);
                        }
                        // Clearing focus also closes the list through the focus-loss handler when
                        // the bank name field did have focus.
                        clearAllFocus();
                    }
                }
            });
        } else
        {
            // In the read-only form the stored account is shown as text and can be changed through
            // the underlined link. bankAdapter stays null and allBanks stays empty in this branch.
            ngnBinding.editPhone.setVisibility(View.GONE);
            ngnBinding.editHolderName.setVisibility(View.GONE);
            ngnBinding.consBankName.setVisibility(View.GONE);
            ngnBinding.editBankNumber.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(withdrawalInfo.getMobilePhone()))
            {
                ngnBinding.tvPhone.setText(getLocalizedResources().getString(R.string.tv_sub_phone_npn) + " " + withdrawalInfo.getMobilePhone());
            }
            if (!TextUtils.isEmpty(withdrawalInfo.getBankHolderName()))
            {
                ngnBinding.tvHolderName.setText(withdrawalInfo.getBankHolderName());
            }
            if (!TextUtils.isEmpty(withdrawalInfo.getBankName()))
            {
                ngnBinding.tvBankName.setText(withdrawalInfo.getBankName());
            }
            if (!TextUtils.isEmpty(withdrawalInfo.getBankNumber()))
            {
                ngnBinding.tvBankNumber.setText(withdrawalInfo.getBankNumber());
            }
            ngnBinding.tvChangeAccountInfo.getPaint().setFlags(ngnBinding.tvChangeAccountInfo.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            ngnBinding.tvChangeAccountInfo.setOnClickListener(this);
            ngnBinding.layoutAccountInfo.setVisibility(View.VISIBLE);
            enableViews(ngnBinding.tvChangeAccountInfo);
        }

        // The watcher reformats the amount as it is typed. A send strips that formatting again
        // with getParseNumberValue.
        ngnBinding.editWithdrawalValue.addTextChangedListener(new MoneyTextWatcher(ngnBinding.editWithdrawalValue));
        ngnBinding.editWithdrawalValue.setOnEditFocusChange(new ClearEditInputText.OnEditFocusChange()
        {
            @Override
            public void onFocusChange(boolean hasFocus)
            {
                // Focusing the amount clears its error and collapses the bank list, so an open
                // list does not stay under the field being edited.
                if (hasFocus)
                {
                    ngnBinding.tvAmountError.setVisibility(View.GONE);
                    ngnBinding.layoutBankNameTop.setVisibility(View.VISIBLE);
                    ngnBinding.ivBankArrow.setRotation(0f);
                    if (ThemeManager.getTheme() == 2)
                    {
                        ngnBinding.consBankName.setBackgroundResource(R.drawable.edt_normal_light);
                        ngnBinding.editWithdrawalValue.setBackgroundResource(R.drawable.edt_bg_light);
                    } else
                    {
                        ngnBinding.consBankName.setBackgroundResource(R.drawable.edittext_bd_defu_new);
                        ngnBinding.editWithdrawalValue.setBackgroundResource(R.drawable.bg_edittext_new);
                    }
                    ngnBinding.rvBankList.setVisibility(View.GONE);
                }
            }
        });
        ngnBinding.editPhone.setOnEditFocusChange(new EditFlowHintPView.OnEditFocusChange()
        {
            @Override
            public void onFocusChange(boolean hasFocus)
            {
                if (hasFocus)
                {
                    // Focusing the phone field shows its prefix head text, moves the cursor to the
                    // end and clears any account error.
                    ngnBinding.editPhone.showHead();
                    ngnBinding.editPhone.setEditSelectionEnd();
                    if (ThemeManager.getTheme() == 2)
                    {
                        ngnBinding.consBankName.setBackgroundResource(R.drawable.edt_normal_light);
                    } else
                    {
                        ngnBinding.consBankName.setBackgroundResource(R.drawable.edittext_bd_defu_new);
                    }
                    ngnBinding.rvBankList.setVisibility(View.GONE);
                    ngnBinding.layoutBankNameTop.setVisibility(View.VISIBLE);
                    ngnBinding.ivBankArrow.setRotation(0f);
                    ngnBinding.tvAccountError.setVisibility(View.GONE);
                }
            }
        });

        ngnBinding.editBankNumber.setOnEditFocusChange(new EditFlowHintPView.OnEditFocusChange()
        {
            @Override
            public void onFocusChange(boolean hasFocus)
            {
                if (hasFocus)
                {
                    if (ThemeManager.getTheme() == 2)
                    {
                        ngnBinding.consBankName.setBackgroundResource(R.drawable.edt_normal_light);
                    } else
                    {
                        ngnBinding.consBankName.setBackgroundResource(R.drawable.edittext_bd_defu_new);
                    }
                    ngnBinding.rvBankList.setVisibility(View.GONE);
                    ngnBinding.tvAccountError.setVisibility(View.GONE);
                    ngnBinding.layoutBankNameTop.setVisibility(View.VISIBLE);
                    ngnBinding.ivBankArrow.setRotation(0f);
                }
            }
        });

        ngnBinding.editHolderName.setOnEditFocusChange(new EditFlowHintPView.OnEditFocusChange()
        {
            @Override
            public void onFocusChange(boolean hasFocus)
            {
                if (hasFocus)
                {
                    if (ThemeManager.getTheme() == 2)
                    {
                        ngnBinding.consBankName.setBackgroundResource(R.drawable.edt_normal_light);
                    } else
                    {
                        ngnBinding.consBankName.setBackgroundResource(R.drawable.edittext_bd_defu_new);
                    }
                    ngnBinding.rvBankList.setVisibility(View.GONE);
                    ngnBinding.tvAccountError.setVisibility(View.GONE);
                    ngnBinding.layoutBankNameTop.setVisibility(View.VISIBLE);
                    ngnBinding.ivBankArrow.setRotation(0f);
                }
            }
        });

        keyboardHelper = new KeyBoardListenerHelper(getActivity());
        // The bottom layout is hidden while the keyboard is up and shown again when it goes down.
        // The bank list spacer is also hidden when the keyboard goes down.
        keyboardHelper.listener = new KeyBoardListenerHelper.OnKeyBoardChangeListener()
        {
            @Override
            public void onKeyboardChanged(boolean isVisible)
            {
                if (!isVisible)
                {
                    if (ngnBinding.viewListSpace.getVisibility() != View.GONE)
                    {
                        ngnBinding.viewListSpace.setVisibility(View.GONE);
                    }
                    ngnBinding.layoutBottom.setVisibility(View.VISIBLE);
                } else
                {
                    ngnBinding.layoutBottom.setVisibility(View.GONE);
                }
            }
        };

        keyboardHelper.minKeyboardHeight = 200;
        // Loading stays visible until the info response or a failure calls hideLoadingView.
        ngnBinding.loadingView.setVisibility(View.VISIBLE);
        showLoading(ngnBinding.loadingView);
        presenter.requestWithdrawalInfo(params);
        if (bundle != null)
        {
            boolean isShowWithDialog = bundle.getBoolean("isShowDialog", false);
            if (isShowWithDialog)
            {
                ngnBinding.tvSendRequest.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (isDetached() || getContext() == null || mActivity == null ||
                                mActivity.isFinishing() || mActivity.isDestroyed())
                        {
                            return;
                        }
                    }
                }, 1000);
            }
        }

        // With no deposit, the amount field is disabled and the send button is dimmed and made
        // unclickable, so no send can start.
        if (withdrawalInfo.isNoDeposit())
        {
            ngnBinding.editWithdrawalValue.setEnabled(false);
            ngnBinding.editWithdrawalValue.setHint(getLocalizedResources().getString(R.string.tv_ru_no_withdraw_amount_available));
            ngnBinding.editWithdrawalValue.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            ngnBinding.tvSendRequest.setClickable(false);
            ngnBinding.tvSendRequest.setAlpha(0.6f);
            BaseTradeFragment.disableViews(ngnBinding.tvSendRequest);
        }
        EventMG.getInstance().trackEvent("Withdraw_Ngn", "Withdraw_Ngn", "loadStart", null, null);
    }

    /**
     * Keeps the banks whose names contain the key, after both sides have their spaces removed and
     * are lowercased. Example: "first b" becomes "firstb", which matches "First Bank" as
     * "firstbank". An empty key matches every bank. clickTag true comes from an arrow tap and only
     * refreshes the items, leaving list visibility and the border to onClick.
     */
    public final void filterBankList(boolean clickTag, String key, ArrayList bankList)
    {
        if (!TextUtils.isEmpty(key))
        {
            key = key.replace(" ", "").toLowerCase();
        }
        if (null == filteredBanks)
        {
            filteredBanks = new ArrayList();
        }
        filteredBanks.clear();
        for (Iterator iterator = bankList.iterator();
             iterator.hasNext(); )
        {
            IFSCCodeBean bankBean = (IFSCCodeBean) iterator.next();
            if (bankBean.getBankName().replace(" ", "").toLowerCase().contains(key))
            {
                filteredBanks.add(bankBean);
            }
        }
        if (!clickTag)
        {
            if (filteredBanks != null && filteredBanks.size() > 0)
            {
                // With matches the list is shown, and the open-list border is applied only while
                // the tag is null.
                if (ngnBinding.rvBankList.getVisibility() != View.VISIBLE)
                {
                    ngnBinding.rvBankList.setVisibility(View.VISIBLE);
                }
                if (ngnBinding.consBankName.getTag() == null && ngnBinding.rvBankList.getVisibility() == View.VISIBLE)
                {
                    if (ThemeManager.getTheme() == 2)
                    {
                        ngnBinding.consBankName.setBackgroundResource(R.drawable.edt_select_light);
                    } else
                    {
                        ngnBinding.consBankName.setBackgroundResource(R.drawable.edittext_bd_new_top_core);
                    }
                    ngnBinding.consBankName.setTag("top");
                }
            } else
            {
                // With no matches the list is hidden, and the tag is reset so that the next match
                // applies the open border again.
                if (ngnBinding.rvBankList.getVisibility() != View.GONE)
                {
                    ngnBinding.rvBankList.setVisibility(View.GONE);
                }
                if (ngnBinding.consBankName.getTag() instanceof String && ngnBinding.rvBankList.getVisibility() == View.GONE)
                {
                    ngnBinding.consBankName.setTag(null);
                    if (ThemeManager.getTheme() == 2)
                    {
                        ngnBinding.consBankName.setBackgroundResource(R.drawable.edt_select_light);
                    } else
                    {
                        ngnBinding.consBankName.setBackgroundResource(R.drawable.edittext_bd_new);
                    }
                }
            }
        }

        if (null == filteredBanks)
        {
            return;
        }
        // The contents are copied into displayBanks rather than reassigned, because the adapter
        // holds that list object.
        displayBanks.clear();
        displayBanks.addAll(filteredBanks);
        if (null != bankAdapter)
        {
            bankAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onResult(Object result)
    {
        // Builds the submission from withdrawalInfo as it stands after the send and the fee
        // response. collectionAccountId is added only when it is nonzero, and documentId is taken
        // from getCpf.
        HashMap params = RubikApp.instance.buildDeviceParams();
        params.put("collectionAccountType", withdrawalInfo.getCollectionAccountType());
        if (withdrawalInfo.getCollectionAccountId() != 0)
        {
            params.put("collectionAccountId", withdrawalInfo.getCollectionAccountId());
        }
        // Holds the server's realAmount when the fee response carried one, otherwise the amount
        // typed on send.
        params.put("amount", withdrawalInfo.getWithDrawableValue());
        params.put("mobile", withdrawalInfo.getMobilePhone());
        params.put("holderName", withdrawalInfo.getBankHolderName());
        params.put("bankAccountNumber", withdrawalInfo.getBankNumber());
        params.put("bankCode", withdrawalInfo.getBankCode());
        params.put("email", withdrawalInfo.getEmail());
        params.put("documentId", withdrawalInfo.getCpf());

        // The outcome arrives through the fragment's result callbacks. Failure codes 18 and 4001
        // cancel the confirmation dialog.
        presenter.checkWithdrawalInfo(params);

        EventMG.getInstance().trackEvent("withdraw_dialog_confirm", "Withdraw_Ngn", "click",
                null, null);

    }

    /**
     * Cancelling the confirmation dialog needs no handling here. Neither do the error, binder and
     * params callbacks below, which are all no-ops.
     */
    @Override
    public final void onCancel()
    {

    }

    @Override
    public final void onError(String msg)
    {

    }

    @Override
    public final void onBinderReady(IBinder iBinder)
    {

    }

    @Override
    public final void onParamsLoaded(HashMap paramsMaps)
    {

    }

    @Override
    public final void onClick(View v)
    {
        if (v.getId() == R.id.layout_bank_name_top || v.getId() == R.id.iv_bank_arrow)
        {
            // While allBanks is empty, a tap shows loading, marks the open as pending and requests
            // the list. The code-21 response then replays the tap.
            if (allBanks.size() == 0)
            {
                ngnBinding.loadingView.setVisibility(View.VISIBLE);
                showLoading(ngnBinding.loadingView);
                openBankListPending = true;
                HashMap params = RubikApp.instance.buildDeviceParams();
                presenter.requestBankList(params);
            } else
            {
                openBankListPending = false;
                clearAllFocus();
                // The arrow passes true to filterBankList and the top layout passes false, so only
                // a tap on the top layout lets the filter show or hide the list itself.
                boolean clickArrow = v.getId() == R.id.iv_bank_arrow;
                // The list's visibility is the open state. The arrow rotates 0 for closed and 180
                // for open, and the top layout is hidden while the list is open.
                if (ngnBinding.rvBankList.getVisibility() == View.VISIBLE)
                {
                    ngnBinding.rvBankList.setVisibility(View.GONE);
                    ngnBinding.layoutBankNameTop.setVisibility(View.VISIBLE);
                    if (ThemeManager.getTheme() == 2)
                    {
                        ngnBinding.consBankName.setBackgroundResource(R.drawable.edt_normal_light);
                    } else
                    {
                        ngnBinding.consBankName.setBackgroundResource(R.drawable.edittext_bd_defu_new);
                    }
                    ngnBinding.ivBankArrow.setRotation(0f);
                } else
                {
                    ngnBinding.rvBankList.setVisibility(View.VISIBLE);
                    ngnBinding.tvAccountError.setVisibility(View.GONE);
                    ngnBinding.layoutBankNameTop.setVisibility(View.GONE);
                    String bankStr = ngnBinding.editBankName.getEditTextStr();
                    // The filter runs only when a name is typed. With an empty field the list
                    // shows whatever displayBanks last held.
                    if (!TextUtils.isEmpty(bankStr))
                    {
                        filterBankList(clickArrow, bankStr, allBanks);
                    }
                    if (ThemeManager.getTheme() == 2)
                    {
                        ngnBinding.consBankName.setBackgroundResource(R.drawable.edt_select_light);
                    } else
                    {
                        ngnBinding.consBankName.setBackgroundResource(R.drawable.edittext_bd_new_top_core);
                    }
                    ngnBinding.ivBankArrow.setRotation(180);
                }
                ngnBinding.scrollView.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        ngnBinding.scrollView.smoothScrollTo(0, 3000);
                    }
                }, 300);

            }
        } else
        {
            if (v.getId() == R.id.tv_send_request)
            {
                clearAllFocus();
                // This local value shadows the currency field. It holds the amount with formatting
                // removed, and the messages below use this.currency for the label.
                String currency = FormatStringTools.getParseNumberValue(ngnBinding.editWithdrawalValue.getEditText());
                if (TextUtils.isEmpty(currency))
                {
                    ngnBinding.tvAmountError.setVisibility(View.VISIBLE);
                    ngnBinding.tvAmountError.setText(R.string.tv_input_min_withdrawal);
                    ngnBinding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
                    EventMG.getInstance().trackEvent("sendRequest", "Withdraw_Ngn", "click",
                            "amount null", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                double input;
                try
                {
                    input = Double.parseDouble(currency);
                } catch (Exception e)
                {
                    ngnBinding.tvAmountError.setVisibility(View.VISIBLE);
                    ngnBinding.tvAmountError.setText(getResources().getString(R.string.tv_error_withdrawal_amount_not_recognized));
                    ngnBinding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // Without limits, because the info response has not arrived or lacked them, the
                // tap is only logged and nothing is shown to the user.
                if (restrictions == null)
                {
                    EventMG.getInstance().trackEvent("sendRequest", "Withdraw_Ngn", "click",
                            "transactionRestrictionsBean null", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // Example: with a minimum of 1000 and a maximum of 500000, an input of 999.5 shows
                // the minimum error and 500001 shows the maximum error. The bounds themselves
                // pass.
                if (input < restrictions.getMinAmount())
                {
                    ngnBinding.tvAmountError.setVisibility(View.VISIBLE);
                    String minInfo = String.format(getResources().getString(R.string.tv_min_withdrawal_value),
                            this.currency, FormatStringTools.decimalFormat(String.valueOf(restrictions.getMinAmount())));
                    ngnBinding.tvAmountError.setText(minInfo);
                    ngnBinding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
                    EventMG.getInstance().trackEvent("sendRequest", "Withdraw_Ngn", "click", input + "< min amount", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                if (input > restrictions.getMaxAmount())
                {
                    ngnBinding.tvAmountError.setVisibility(View.VISIBLE);
                    String maxInfo = String.format(getResources().getString(R.string.tv_max_withdrawal_value),
                            this.currency, FormatStringTools.decimalFormat(String.valueOf(restrictions.getMaxAmount())));
                    ngnBinding.tvAmountError.setText(maxInfo);
                    ngnBinding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
                    EventMG.getInstance().trackEvent("sendRequest", "Withdraw_Ngn", "click", input + "> max amount", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }

                // The account fields are checked only in the editable form. The read-only form
                // goes straight to the fee request with the stored account.
                if (ngnBinding.layoutAccountInfo.getVisibility() == View.GONE)
                {
                    String bankNumber;
                    String phoneStr = ngnBinding.editPhone.getEditTextStr();
                    if (TextUtils.isEmpty(phoneStr))
                    {
                        ngnBinding.tvAccountError.setVisibility(View.VISIBLE);
                        ngnBinding.tvAccountError.setText(R.string.tv_mobile_invalid);
                        ngnBinding.editPhone.setBackgroundResource(R.drawable.red_input_bd);
                        EventMG.getInstance().trackEvent("sendRequest", "Withdraw_Ngn", "click", "empty phone", null);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }
                    // The phone must be exactly 11 characters. Example: a 10-character number
                    // shows the format error with "11".
                    if (phoneStr.length() != 11)
                    {
                        ngnBinding.tvAccountError.setVisibility(View.VISIBLE);
                        ngnBinding.tvAccountError.setText(String.format(getResources().getString(R.string.tv_mobile_phone_format), "11"));
                        ngnBinding.editPhone.setBackgroundResource(R.drawable.red_input_bd);
                        EventMG.getInstance().trackEvent("sendRequest", "Withdraw_Ngn", "click",
                                "phone length:" + phoneStr.length(), null);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }
                    // Each field is stored as soon as it passes, so a later failed check leaves
                    // withdrawalInfo partly updated.
                    withdrawalInfo.setMobilePhone(phoneStr);
                    String bankHolderName = ngnBinding.editHolderName.getEditTextStr();
                    if (TextUtils.isEmpty(bankHolderName))
                    {
                        ngnBinding.tvAccountError.setVisibility(View.VISIBLE);
                        ngnBinding.tvAccountError.setText(getResources().getString(R.string.tv_error_bank_hold_npn_name));
                        ngnBinding.editHolderName.setBackgroundResource(R.drawable.red_input_bd);
                        EventMG.getInstance().trackEvent("sendRequest", "Withdraw_Ngn", "click", "empty name", null);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }
                    withdrawalInfo.setBankHolderName(bankHolderName);
                    String bankName = ngnBinding.editBankName.getEditTextStr();
                    boolean bankInfoRight = false;
                    // The typed name must equal a name in allBanks, ignoring spaces and case.
                    // Example: "first bank" matches "First Bank". If the list never loaded, every
                    // name fails.
                    if (!TextUtils.isEmpty(bankName))
                    {
                        String bankKey = bankName.trim();
                        ArrayList banksList = allBanks;
                        if (!TextUtils.isEmpty(bankKey))
                        {
                            bankKey = bankKey.replace(" ", "").toLowerCase();
                        }
                        for (Iterator iterator = banksList.iterator(); iterator.hasNext(); )
                        {
                            IFSCCodeBean bankBean = (IFSCCodeBean) iterator.next();
                            if (bankBean.getBankName().replace(" ", "").toLowerCase()
                                    .equals(bankKey))
                            {
                                bankInfoRight = true;
                                // The matched bank's code replaces any code kept from an earlier
                                // tap in the list.
                                bankCode = bankBean.getBankCode();
                                break;
                            }
                        }
                        if (!bankInfoRight)
                        {
                            ngnBinding.tvAccountError.setVisibility(View.VISIBLE);
                            ngnBinding.consBankName.setBackgroundResource(R.drawable.red_input_bd);
                            ngnBinding.tvAccountError.setText(R.string.tv_invalid_bank_account_name);
                            EventMG.getInstance().trackEvent("sendRequest", "Withdraw_Ngn", "click",
                                    "bank name is not right:" + bankName, null);
                            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                            return;
                        }
                        // The name is stored as typed, without the trimming used for the match.
                        withdrawalInfo.setBankName(bankName);
                    } else
                    {
                        ngnBinding.tvAccountError.setVisibility(View.VISIBLE);
                        ngnBinding.consBankName.setBackgroundResource(R.drawable.red_input_bd);
                        ngnBinding.tvAccountError.setText(R.string.tv_invalid_bank_account_name);
                        EventMG.getInstance().trackEvent("sendRequest", "Withdraw_Ngn", "click", "bank name empty", null);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }

                    bankNumber = ngnBinding.editBankNumber.getEditTextStr();
                    if (TextUtils.isEmpty(bankNumber))
                    {
                        ngnBinding.tvAccountError.setVisibility(View.VISIBLE);
                        ngnBinding.editBankNumber.setBackgroundResource(R.drawable.red_input_bd);
                        ngnBinding.tvAccountError.setText(R.string.tv_bank_number_invalid);
                        EventMG.getInstance().trackEvent("sendRequest", "Withdraw_Ngn", "click", "bank number empty", null);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }
                    withdrawalInfo.setBankNumber(bankNumber);
                    // If the matched bank has no code, the bankCode already in withdrawalInfo
                    // stays as it came in.
                    if (!TextUtils.isEmpty(bankCode))
                    {
                        withdrawalInfo.setBankCode(bankCode);
                    }
                }
                ngnBinding.loadingView.setVisibility(View.VISIBLE);
                showLoading(ngnBinding.loadingView);
                // The parsed amount is stored before the fee request. The response may replace it
                // with the server's realAmount.
                withdrawalInfo.setWithDrawableValue(currency);
                HashMap params = RubikApp.instance.buildDeviceParams();
                params.put("amount", currency);
                // Only the amount and the device parameters go to the fee request, and the account
                // fields stay in withdrawalInfo until onResult.
                presenter.requestBrazilBankBranchDefault(params);

                EventMG.getInstance().trackEvent("sendRequest", "Withdraw_Ngn", "click",
                        null, null);
            } else if (v.getId() == R.id.tv_change_account_info)
            {
                Intent intent = new Intent(getContext(), ChangeWDInfoActivity.class);
                // Opens the screen for changing the stored account, passing accountType "01".
                intent.putExtra("accountType", "01");
                startActivity(intent);
            } else if (v.getId() == R.id.llt_withdraw_question_about)
            {
                try
                {
                    BonusDebitingAboutDialog dialog = new BonusDebitingAboutDialog(getContext());
                    dialog.setTitle(getResources().getString(R.string.tv_can_i_withdraw_bonus))
                            .setContent(getResources().getString(R.string.tv_withdraw_bonus_des));
                    dialog.show();
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        // Each click that reaches the end is tracked here. The early returns above track the click
        // themselves before returning.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Stops the loading animation and then removes the view. Both the success and the failure
     * paths call this.
     */
    public final void hideLoadingView()
    {
        hideLoading(ngnBinding.loadingView);
        ngnBinding.loadingView.setVisibility(View.GONE);
    }

    /**
     * 请求失败
     */
    @Override
    public final void onDataResultFailure(Object obj)
    {
        // Loading is hidden for every failure, whatever the code.
        hideLoadingView();
        if (obj instanceof BaseTypeBean)
        {
            BaseTypeBean baseTypeBean = (BaseTypeBean) obj;
            String msg = baseTypeBean.getMessage();
            // When the request threw, the server message is replaced by the generic withdrawal
            // error.
            if (baseTypeBean.isThrowException())
            {
                msg = getResources().getString(R.string.tv_withdrawal_error);
            }
            // Code 17 posts controller event 2010 on the default EventBus and shows nothing here.
            if (baseTypeBean.getCodeType() == 17)
            {
                EventBus.getDefault().post(new com.brilaria.widget.contoller.EventControllerMessage(2010));
            } else if (baseTypeBean.getCodeType() == 18)
            {
                bankDialog.cancel();
                ToastUtils.getInstance().showAlertObject(msg);
                EventMG.getInstance().trackEvent("confirm", "Withdraw_Ngn", "response",
                        "error:" + getResources().getString(R.string.tv_withdrawal_error), null);
            } else if (baseTypeBean.getCodeType() == 19)
            {
                // Code 19 shows the message inline under the amount field with a red border,
                // unless the request threw, in which case the generic error is shown as a toast.
                if (baseTypeBean.isThrowException())
                {
                    ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.tv_withdrawal_error));
                } else
                {
                    ngnBinding.tvAmountError.setVisibility(View.VISIBLE);
                    ngnBinding.tvAmountError.setText(msg);
                    ngnBinding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
                }
            } else if (4001 == baseTypeBean.getCodeType())
            {
                if (bankDialog != null)
                {
                    bankDialog.cancel();
                }
                this.retryCount++;
                String message = baseTypeBean.getMessage();
                // after more than 10 failures report the gaid and the exception instead of showing the toast
                if (this.retryCount > 10)
                {
                    String result = StringInfoTools.getGaid();
                    if (!TextUtils.isEmpty(result))
                    {
                        HashMap deviceParams = RubikApp.instance.buildDeviceParams();
                        deviceParams.put("gaid", result);
                        new UIViewHomeDataPresenter().checkGaidCallBack(deviceParams, new CommonDataResultCallback()
                        {
                            @Override
                            public void onDataResultSuccess(Object data)
                            {
                            }

                            @Override
                            public void onDataResultFailure(Object data)
                            {
                            }
                        });
                    }
                    if (presenter != null)
                    {
                        presenter.onExceptionInformation(null, 2, "WithdrawalBankPresenter:checkWithdrawalInfo");
                        return;
                    }
                }
                (new Handler()).postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        RubikApp.instance.showToast(null, R.drawable.icon_toast_alert, message);
                    }
                }, 500);
            }
        }
    }

}
