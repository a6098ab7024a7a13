/*
 * Drives a withdrawal page that pays out either to a bank account or to a wallet account, chosen
 * with two tabs. The tabs' order, default and closed state come from a WithdrawalBankInfoBean
 * passed as JSON in the arguments. initData builds the tabs and the first panel, then asks the
 * presenter for balance and limits. Each panel inflates a read-only view for a bound account, or
 * an edit form otherwise. A send tap checks the amount and any unbound form, then runs a trial
 * whose fee and bonus decide which dialogs come before the confirmation dialog, whose result
 * onResult posts.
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
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.brilaria.common.common_bean.common_transaction.WithdrawalBrazilBankInfoBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.lang.StringInfoTools;
import com.brilaria.common.withdrawal.OnWithdrawalListener;
import com.brilaria.common.withdrawal.WithdrawalBankPresenter;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.adapter.BankNameListAdapter;
import com.brilaria.rubik.base.BaseTradeFragment;
import com.brilaria.rubik.databinding.FragmentWithdrawPkrBankActivedLayoutBinding;
import com.brilaria.rubik.databinding.FragmentWithdrawPkrBankEditLayoutBinding;
import com.brilaria.rubik.databinding.FragmentWithdrawPkrLayoutBinding;
import com.brilaria.rubik.databinding.FragmentWithdrawPkrWalletActiveLayoutBinding;
import com.brilaria.rubik.databinding.FragmentWithdrawPkrWalletEditLayoutBinding;
import com.brilaria.rubik.presenter.UIViewHomeDataPresenter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.BonusAboutDialog;
import com.brilaria.rubik.util.CustomDialog.BonusDebitingAboutDialog;
import com.brilaria.rubik.util.CustomDialog.WithDrawPkrWarnDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawBonusDebitingDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawPkrBankDialog;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.ClearEditInputText;
import com.brilaria.rubik.view.EditFlowHintView;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.tools.FormatStringTools;
import com.brilaria.widget.tools.MoneyTextWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import helper.DecimalJoiner;

public class WithDrawPKRFragment extends BaseTradeFragment implements CommonDataResultCallback, OnWithdrawalListener {

    /**
     * Counts failures with code type 4001 for the life of the fragment, and nothing resets it.
     * From the eleventh such failure on, the failure handler checks the gaid and reports the
     * exception instead of showing the delayed toast, as long as the presenter exists.
     */
    private int retryCount;
    /**
     * Confirmation dialog created in initData with this fragment as its listener. submitWithdraw
     * fills it with the chosen account before showing it, and its confirmation comes back through
     * onResult. It stays null when both methods are closed, because initData returns before
     * creating it.
     */
    private WithdrawPkrBankDialog bankDialog;
    /**
     * Sends every network request here: withdrawal info, bank name list, trial and final check. It
     * is built with this fragment as its result callback, so most answers arrive in
     * onDataResultSuccess and onDataResultFailure. The trial passes its own callback instead.
     */
    private WithdrawalBankPresenter presenter;

    /**
     * Set when the user taps the bank-name box before the list has loaded. The list response then
     * hides the loading view and opens the bank dropdown.
     */
    private boolean bankListPending;

    /**
     * Minimum and maximum amounts from the withdrawal info response. Null until that response
     * arrives, and a send tap in that window returns after logging, with no message on screen.
     */
    private TransactionRestrictionsBean restrictionsBean;
    /**
     * Account data for both methods, parsed from the argument JSON or replaced by a fresh bean
     * when that yields null. Send validation writes typed values into its bank or wallet account
     * step by step, and the trial adds fee and amount to it.
     */
    private WithdrawalBankInfoBean withdrawalInfo;
    /**
     * Currency label from WidgetManage. It is put in front of the balances, the limit messages and
     * the bonus amount.
     */
    private String currency;
    /**
     * Method the send button submits for. "02" takes the wallet branch, and any other value takes
     * the bank branch, which submits "01". It is set by selectAccountType, forced by a closed tab,
     * and may be overwritten in initData with the raw default type.
     */
    private String collectionType = "01";

    /**
     * Bank name rows for the edit form, refilled by the code type 21 response and read by the item
     * click handler. It stays empty until that response arrives, and the bank-name box tap checks
     * that to decide whether to fetch first.
     */
    private ArrayList bankList;
    /**
     * Rebuilt on each pass through the bank edit branch of showBankAccountInfo. The list response
     * notifies whichever adapter is current.
     */
    private BankNameListAdapter bankNameAdapter;

    /**
     * Bank code of the last row picked in the list. Submission copies it into the bank account
     * only when it is not empty, so a saved code stays when nothing was picked.
     */
    private String selectedBankCode;

    /**
     * Root binding, cast from the base class binding in initData. Every other view, including the
     * four stubs behind the bindings below, is reached through it.
     */
    private FragmentWithdrawPkrLayoutBinding pkrBinding;

    /**
     * The four panel bindings start null and are set only when their ViewStub is first inflated,
     * so every use checks for null. The active bindings show a bound account read-only, and the
     * edit bindings hold the form for an unbound one.
     */
    private FragmentWithdrawPkrBankActivedLayoutBinding bankActiveBinding;
    private FragmentWithdrawPkrBankEditLayoutBinding bankEditBinding;
    private FragmentWithdrawPkrWalletActiveLayoutBinding walletActiveBinding;
    private FragmentWithdrawPkrWalletEditLayoutBinding walletEditBinding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_withdraw_pkr_layout;
    }

    @Override
    public void initData() {
        // Paired with the loadComplete event at the end of this method. The early return when both
        // methods are closed skips that closing event.
        AppHelper.logEvent("Withdraw_Pkr", "Withdraw_Pkr", "loadStart", null, null);
        pkrBinding = (FragmentWithdrawPkrLayoutBinding) binding;

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The JSON under this key is turned back into the account bean. A missing bundle
            // leaves withdrawalInfo null until the fallback below.
            String amountDataJson = bundle.getString("withdrawalInfo");
            withdrawalInfo = (WithdrawalBankInfoBean) GsonUtil.fromJson(amountDataJson, WithdrawalBankInfoBean.class);
        }
        // Fallback so withdrawalInfo itself is not null anywhere below.
        if (withdrawalInfo == null) {
            withdrawalInfo = new WithdrawalBankInfoBean();
        }

        // Device parameters for the info request sent near the end of this method. Other requests
        // each build their own map.
        HashMap params = RubikApp.instance.buildDeviceParams();

        String collectionWaysStatus = withdrawalInfo.getCloseType();//收款方式状态
        String collectionWaysSort = withdrawalInfo.getAccountTypeSort();//收款方式排序
        String collectionWays = withdrawalInfo.getDefaultType();//默认收款方式

        // The sort value is kept as the first tab's tag. selectAccountType and the two tab click
        // cases read it back to learn which method the first tab stands for.
        pkrBinding.layoutFirst.setTag(collectionWaysSort);

        // Sort "02" swaps icons and texts so the wallet comes first. With any other sort value,
        // selectAccountType maps the first tab to the bank method "01".
        if ("02".equals(collectionWaysSort)) {
            pkrBinding.firstTabIcon.setImageResource(R.mipmap.icon_withdrawal_jazz);
            pkrBinding.firstTabText.setText(getLocalizedResources().getString(R.string.tv_wallet));
            pkrBinding.secondTabIcon.setImageResource(R.mipmap.icon_withdrawal_bank);
            pkrBinding.secondTabText.setText(getLocalizedResources().getString(R.string.tv_bank_card));
        }

        // Selects the tab that holds the default method. Default "02" with sort "02" selects the
        // first tab, and with sort "01" the second; both end with collectionType "02". Any other
        // default selects the tab holding the bank, leaving collectionType "01".
        if ("02".equals(collectionWays)) {
            if ("02".equals(collectionWaysSort)) {
                //默认电子账户，排序电子账户
                selectAccountType(true);
            } else {
                //默认电子账户，排序银行账户
                selectAccountType(false);
            }
        } else {
            if ("02".equals(collectionWaysSort)) {
                //默认银行账户，排序电子账户
                selectAccountType(false);
            } else {
                //默认银行账户，排序银行账户
                selectAccountType(true);
            }
        }

        // Close status "02" shuts the wallet tab and "01" shuts the bank tab. Each one dims,
        // disables and tags the closed tab and forces collectionType to the other method. "0102"
        // shuts both.
        if ("02".equals(collectionWaysStatus)) {
            //关闭电子账户
            if ("02".equals(collectionWaysSort)) {
                //电子账户在第一顺位
                pkrBinding.firstTabClosedTag.setVisibility(View.VISIBLE);
                pkrBinding.layoutFirst.setEnabled(false);
                pkrBinding.layoutFirst.setAlpha(0.6f);
                collectionType = "01";
            } else {
                //电子账户在第二顺位
                pkrBinding.secondTabClosedTag.setVisibility(View.VISIBLE);
                pkrBinding.layoutSecond.setEnabled(false);
                pkrBinding.layoutSecond.setAlpha(0.6f);
                collectionType = "01";
            }
        } else if ("01".equals(collectionWaysStatus)) {
            //关闭银行账户
            if ("02".equals(collectionWaysSort)) {
                //电子账户在第一顺位
                pkrBinding.secondTabClosedTag.setVisibility(View.VISIBLE);
                pkrBinding.layoutSecond.setEnabled(false);
                pkrBinding.layoutSecond.setAlpha(0.6f);
                collectionType = "02";
            } else {
                //电子账户在第二顺位
                pkrBinding.firstTabClosedTag.setVisibility(View.VISIBLE);
                pkrBinding.layoutFirst.setEnabled(false);
                pkrBinding.layoutFirst.setAlpha(0.6f);
                collectionType = "02";
            }
        } else if ("0102".equals(collectionWaysStatus)) {
            pkrBinding.secondTabClosedTag.setVisibility(View.VISIBLE);
            pkrBinding.layoutSecond.setEnabled(false);
            pkrBinding.layoutSecond.setAlpha(0.6f);
            pkrBinding.firstTabClosedTag.setVisibility(View.VISIBLE);
            pkrBinding.layoutFirst.setEnabled(false);
            pkrBinding.layoutFirst.setAlpha(0.6f);
            if (bankEditBinding != null) {
                bankEditBinding.getRoot().setVisibility(View.GONE);
            }
            if (bankActiveBinding != null) {
                bankActiveBinding.getRoot().setVisibility(View.GONE);
            }
            pkrBinding.tvSendRequest.setEnabled(false);
            pkrBinding.layoutSecond.setSelected(false);
            pkrBinding.layoutFirst.setSelected(false);
            pkrBinding.secondTabIndicator.setVisibility(View.GONE);
            pkrBinding.firstTabIndicator.setVisibility(View.GONE);
        }

        //电子账户和银行账户都关闭，则不执行下面的请求
        if ("0102".equals(collectionWaysStatus)) return;

        // Created before any panel is built, so submitWithdraw finds it ready whenever a trial
        // succeeds.
        bankDialog = new WithdrawPkrBankDialog(getContext());
        bankDialog.setOnWithdrawalListener(this);

        // These must exist before showBankAccountInfo runs below. Its edit branch wraps bankList
        // in an adapter and calls presenter.requestBankList.
        bankList = new ArrayList();
        currency = WidgetManage.getInstance().getCurrency();
        // The presenter reports to this fragment both for data results and for exceptions.
        presenter = new WithdrawalBankPresenter(this);
        presenter.setBaseExceptionInterface(this);
        // All four listeners route to onClick, which switches on the view id.
        pkrBinding.tvSendRequest.setOnClickListener(this);
        pkrBinding.accountInfoHead.lltWithdrawQuestionAbout.setOnClickListener(this);
        pkrBinding.layoutFirst.setOnClickListener(this);
        pkrBinding.layoutSecond.setOnClickListener(this);

        // The send button, the help link and both tabs go through enableViews here. The no-deposit
        // check below can then call disableViews on the send button again.
        enableViews(pkrBinding.tvSendRequest, pkrBinding.accountInfoHead.lltWithdrawQuestionAbout);
        enableViews(pkrBinding.layoutFirst, pkrBinding.layoutSecond);

        //显示最后一次默认收款方式
        if (!"01".equals(collectionWaysStatus) && !"02".equals(collectionWaysStatus)) {
            // Reached only when neither tab was closed, so the saved default decides the first
            // panel. The value is copied as is, so a null or unknown default falls through to the
            // bank panel below.
            collectionType = withdrawalInfo.getDefaultType();
        }
        // The panel shown first follows the saved default type, or the open method when one is
        // closed. Any value other than "02" shows the bank panel.
        if ("02".equals(collectionType)) {
            // showWalletAccountInfo does not touch the bank views, so any bank panel that is
            // already inflated is hidden here.
            showWalletAccountInfo(withdrawalInfo);
            if (bankEditBinding != null) {
                bankEditBinding.getRoot().setVisibility(View.GONE);
            }
            if (bankActiveBinding != null) {
                bankActiveBinding.getRoot().setVisibility(View.GONE);
            }
        } else {
            showBankAccountInfo(withdrawalInfo);
        }

        // onClick reads this field through FormatStringTools.getParseNumberValue rather than
        // taking the raw text.
        pkrBinding.editWithdrawalValue.addTextChangedListener(new MoneyTextWatcher(pkrBinding.editWithdrawalValue));
        // When the field signals that its error should clear, the amount error is hidden and the
        // border goes back to the normal drawable. Theme 2 uses one drawable and any other theme
        // the other.
        pkrBinding.editWithdrawalValue.setClearErrorListener(new ClearEditInputText.ClearEditErrorInfo() {
            @Override
            public void clearErrorInfo() {
                pkrBinding.tvAmountError.setVisibility(View.GONE);
                if (ThemeManager.getTheme() == 2) {
                    pkrBinding.editWithdrawalValue.setBackgroundResource(R.drawable.edt_bg_light);
                } else {
                    pkrBinding.editWithdrawalValue.setBackgroundResource(R.drawable.bg_edittext);
                }
            }
        });

        // The loading view stays up until the info response or a failure reaches this fragment's
        // callbacks; both paths hide it.
        showLoadingView();
        presenter.requestWithdrawalInfo(params);

        if (bundle != null) {
            boolean isShowDialog = bundle.getBoolean("isShowDialog", false);
            if (isShowDialog) {
                pkrBinding.tvSendRequest.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isDetached() && getContext() != null && mActivity != null && !mActivity.isFinishing()) {
                            mActivity.isDestroyed();
                        }
                    }
                }, 1000);
            }
        }

        // With no deposit, the amount field is locked with an explanatory hint and the send button
        // is dimmed and made unclickable. The info response later leaves this hint in place by
        // skipping its minimum-amount hint.
        if (withdrawalInfo.isNoDeposit()) {
            pkrBinding.editWithdrawalValue.setEnabled(false);
            pkrBinding.editWithdrawalValue.setHint(getLocalizedResources().getString(R.string.tv_ru_no_withdraw_amount_available));
            pkrBinding.editWithdrawalValue.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            pkrBinding.tvSendRequest.setClickable(false);
            pkrBinding.tvSendRequest.setAlpha(0.6f);
            disableViews(pkrBinding.tvSendRequest);
        }

        AppHelper.logEvent("Withdraw_Pkr", "Withdraw_Pkr", "loadComplete", null, null);
    }

    /**
     * The view is made visible before the base class loading starts. hideLoading below stops it in
     * the reverse order.
     */
    private void showLoadingView() {
        pkrBinding.loadingView.setVisibility(View.VISIBLE);
        showLoading(pkrBinding.loadingView);
    }

    private void hideLoading() {
        hideLoading(pkrBinding.loadingView);
        pkrBinding.loadingView.setVisibility(View.GONE);
    }

    /**
     * Switches the page for a tab tap: true shows the bank panel and false the wallet panel. The
     * bank path collapses an open wallet type list, rebuilds the bank panel through
     * showBankAccountInfo, and then sets the two bank views from the bound test again.
     */
    private void showAccountPanel(boolean show) {
        if (show) {
            //显示银行账户
            if (walletEditBinding != null) {
                walletEditBinding.getRoot().setVisibility(View.GONE);
                //切换到银行账户时，隐藏收款账户列表
                View listView = walletEditBinding.walletTypeList;
                if (listView != null && listView.getVisibility() == View.VISIBLE) {
                    listView.setVisibility(View.GONE);
                    View icon = walletEditBinding.imgArrow;
                    if (icon != null) {
                        icon.setRotation(0);
                    }
                    View select = walletEditBinding.walletTypeSelector;
                    if (select != null) {
                        select.setSelected(false);
                    }
                }
            }
            if (walletActiveBinding != null) {
                walletActiveBinding.getRoot().setVisibility(View.GONE);
            }
            showBankAccountInfo(withdrawalInfo);
            // Same bound test as showBankAccountInfo: a non-zero account id that is also active.
            if (withdrawalInfo.getBankAccount().getCollectionAccountId() != 0 && withdrawalInfo.getBankAccount().isActivate()) {
                //之前绑定过银行账户
                if (bankEditBinding != null) {
                    bankEditBinding.getRoot().setVisibility(View.GONE);
                }
                if (bankActiveBinding != null) {
                    bankActiveBinding.getRoot().setVisibility(View.VISIBLE);
                }
            } else {
                //之前未绑定过银行卡
                if (bankEditBinding != null) {
                    bankEditBinding.getRoot().setVisibility(View.VISIBLE);
                }
                if (bankActiveBinding != null) {
                    bankActiveBinding.getRoot().setVisibility(View.GONE);
                }
            }
        } else {
            //显示电子账户
            showWalletAccountInfo(withdrawalInfo);
            // showWalletAccountInfo settles its own two views, so only the bank views need hiding
            // here.
            if (bankEditBinding != null) {
                bankEditBinding.getRoot().setVisibility(View.GONE);
            }
            if (bankActiveBinding != null) {
                bankActiveBinding.getRoot().setVisibility(View.GONE);
            }
        }
    }

    /**
     * true selects the first tab and false the second. collectionType follows the first tab's tag:
     * with tag "02" the first tab means "02" and the second "01", and with any other tag, or none,
     * the mapping flips. For example, tag "01" with false sets "02".
     */
    private void selectAccountType(boolean walletSelect) {
        if (walletSelect) {
            //选择第一个账户类型
            pkrBinding.layoutSecond.setSelected(false);
            pkrBinding.layoutFirst.setSelected(true);
            pkrBinding.secondTabIndicator.setVisibility(View.GONE);
            pkrBinding.firstTabIndicator.setVisibility(View.VISIBLE);

            Object tag = pkrBinding.layoutFirst.getTag();
            if (tag instanceof String && "02".equals((String) tag)) {
                collectionType = "02";
            } else {
                collectionType = "01";
            }
        } else {
            //选择第二个账户类型
            pkrBinding.layoutSecond.setSelected(true);
            pkrBinding.secondTabIndicator.setVisibility(View.VISIBLE);
            pkrBinding.firstTabIndicator.setVisibility(View.GONE);
            pkrBinding.layoutFirst.setSelected(false);

            Object tag = pkrBinding.layoutFirst.getTag();
            if (tag instanceof String && "02".equals((String) tag)) {
                collectionType = "01";
            } else {
                collectionType = "02";
            }
        }
    }

    /**
     * Builds the bank panel. A bound account (non-zero id and active) gets the read-only view
     * filled from saved values. Otherwise the edit form is inflated, prefilled and wired, and the
     * bank name list is requested. Only non-empty saved values are written, so a field with no
     * saved value keeps what it already shows.
     */
    private void showBankAccountInfo(WithdrawalBankInfoBean withdrawalInfo) {
        if (withdrawalInfo.getBankAccount().getCollectionAccountId() != 0 && withdrawalInfo.getBankAccount().isActivate()) {
            //以前绑定过银行账户
            WithdrawalBrazilBankInfoBean bankAccount = withdrawalInfo.getBankAccount();
            // ViewStubProxy hands out the stub only until it is inflated, and then returns the
            // inflated binding. So each stub is inflated at most once, however often this method
            // runs.
            if (bankActiveBinding == null) {
                ViewStub activeBankStub = pkrBinding.bankActiveStub.getViewStub();
                if (activeBankStub != null) {
                    activeBankStub.inflate();
                }
                bankActiveBinding = (FragmentWithdrawPkrBankActivedLayoutBinding) pkrBinding.bankActiveStub.getBinding();
            }
            if (bankEditBinding != null) {
                bankEditBinding.getRoot().setVisibility(View.GONE);
            }
            if (bankActiveBinding != null) {
                String phone = bankAccount.getMobilePhone();
                if (!TextUtils.isEmpty(phone)) {
                    // The phone is shown after a localized prefix string, joined by one space.
                    bankActiveBinding.phoneText.setText(RubikHelpers.appendResourceString(getLocalizedResources(), R.string.tv_sub_phone_pkr, new StringBuilder(), " ", phone));
                }

                String email = bankAccount.getEmail();
                // Spaces are stripped from the email here and in the edit form, the same way
                // onClick strips them before its checks.
                if (email != null) {
                    email = email.replace(" ", "");
                }
                if (!TextUtils.isEmpty(email)) {
                    bankActiveBinding.emailText.setText(email);
                }

                String cpf = bankAccount.getCpf();
                if (!TextUtils.isEmpty(cpf)) {
                    bankActiveBinding.cnicText.setText(cpf);
                }

                String bankHolderName = bankAccount.getBankHolderName();
                if (!TextUtils.isEmpty(bankHolderName)) {
                    bankActiveBinding.holderNameText.setText(bankHolderName);
                }
                String bankName = bankAccount.getBankName();
                if (!TextUtils.isEmpty(bankName)) {
                    bankActiveBinding.bankNameText.setText(bankName);
                }
                String bankNumber = bankAccount.getBankNumber();
                if (!TextUtils.isEmpty(bankNumber)) {
                    bankActiveBinding.bankNumberText.setText(bankNumber);
                }

                // The underline flag is OR-ed into the existing paint flags so the other flags
                // stay set. A tap reaches the change-info case in onClick.
                bankActiveBinding.tvChangeAccountInfo.getPaint().setFlags(bankActiveBinding.tvChangeAccountInfo.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
                bankActiveBinding.tvChangeAccountInfo.setOnClickListener(this);
                bankActiveBinding.rootView.setVisibility(View.VISIBLE);

                enableViews(bankActiveBinding.tvChangeAccountInfo);
            }

            if (bankEditBinding != null) {
                bankEditBinding.getRoot().setVisibility(View.GONE);
            }
        } else {
            //没有绑定过银行账户
            WithdrawalBrazilBankInfoBean bankAccount = withdrawalInfo.getBankAccount();
            // Same one-time inflation as the active stub above, here for the edit form.
            if (bankEditBinding == null) {
                ViewStub editBankStub = pkrBinding.bankEditStub.getViewStub();
                if (editBankStub != null) {
                    editBankStub.inflate();
                }
                bankEditBinding = (FragmentWithdrawPkrBankEditLayoutBinding) pkrBinding.bankEditStub.getBinding();
            }
            if (bankEditBinding != null) {
                // Prefills each field only when the account carries a value for it.
                String phone = bankAccount.getMobilePhone();
                if (!TextUtils.isEmpty(phone)) {
                    bankEditBinding.editMobilePhone.setEditText(phone);
                }

                String email = bankAccount.getEmail();
                if (email != null) {
                    email = email.replace(" ", "");
                }
                if (!TextUtils.isEmpty(email)) {
                    bankEditBinding.editEmailAddress.setEditText(email);
                }

                String cpf = bankAccount.getCpf();
                if (!TextUtils.isEmpty(cpf)) {
                    bankEditBinding.cnicInput.setEditText(cpf);
                }

                String bankHolderName = bankAccount.getBankHolderName();
                if (!TextUtils.isEmpty(bankHolderName)) {
                    bankEditBinding.holderNameInput.setEditText(bankHolderName);
                }
                String bankName = bankAccount.getBankName();
                if (!TextUtils.isEmpty(bankName)) {
                    // A saved bank name hides the placeholder hint and shows the name, the same
                    // swap the list item click makes.
                    bankEditBinding.tvSelectBankName.setText(bankName);
                    bankEditBinding.bankNameHint.setVisibility(View.INVISIBLE);
                    bankEditBinding.tvSelectBankName.setVisibility(View.VISIBLE);
                }
                String bankNumber = bankAccount.getBankNumber();
                if (!TextUtils.isEmpty(bankNumber)) {
                    bankEditBinding.bankNumberInput.setEditText(bankNumber);
                }

                //设置textView的hint数据
                String phoneHead = getString(R.string.tv_phone_hint);
                // The 11 here matches the exact phone length onClick later requires, and the 13
                // given to the cnic field matches its required length.
                bankEditBinding.editMobilePhone.setDefaultValue(phoneHead, phoneHead, InputType.TYPE_CLASS_PHONE, 11, true);
                // The head text is the localized phone prefix plus a space, placed in front of the
                // typed number.
                String sub = getString(R.string.tv_sub_phone_pkr) + " ";
                bankEditBinding.editMobilePhone.setHeadText(sub);

                String emailHead = getString(R.string.tv_email_address_hint);
                bankEditBinding.editEmailAddress.setDefaultValue(emailHead, emailHead, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, -1, true);

                String cpfHead = getString(R.string.tv_cnic_code_hint);
                bankEditBinding.cnicInput.setDefaultValue(cpfHead, cpfHead, InputType.TYPE_CLASS_NUMBER, 13, true);

                String nameHead = getString(R.string.tv_account_holder_name);
                bankEditBinding.holderNameInput.setDefaultValue(nameHead, nameHead, InputType.TYPE_CLASS_TEXT, -1, true);
                String bankNumberHead = getString(R.string.tv_bank_number_hint);
                bankEditBinding.bankNumberInput.setDefaultValue(bankNumberHead, bankNumberHead, InputType.TYPE_CLASS_NUMBER, -1, true);

                //设置选择银行名称列表
                bankNameAdapter = new BankNameListAdapter(bankList);
                // A new adapter is made each time this branch runs. The code type 21 response
                // refills bankList and notifies the current adapter.
                bankEditBinding.recyclerBankNameList.setAdapter(bankNameAdapter);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
                bankEditBinding.recyclerBankNameList.setLayoutManager(layoutManager);

                // The box tap goes to onClick, which fetches the list first if it is still empty.
                bankEditBinding.consBankName.setOnClickListener(this);

                enableViews(bankEditBinding.consBankName);

                //适配主题
                int bg_bd = 0;
                // Unfocused border for the current theme: theme 2 gets one drawable and any other
                // theme the other. updateEditBackgrounds and the wallet form choose the same way.
                if (ThemeManager.getTheme() == 2) {
                    bg_bd = R.drawable.edt_normal_light;
                } else {
                    bg_bd = R.drawable.edittext_bd_defu_new;
                }
                bankEditBinding.editMobilePhone.setEditUnfocusBg(bg_bd);
                // Each of the five inputs hides the shared user-info error line when its own error
                // clears, so one message line serves the whole form.
                bankEditBinding.editMobilePhone.setClearErrorListener(new EditFlowHintView.ClearEditErrorInfo() {
                    @Override
                    public void clearErrorInfo() {
                       pkrBinding.tvUserInfoError.setVisibility(View.GONE);
                    }
                });
                bankEditBinding.editEmailAddress.setEditUnfocusBg(bg_bd);
                bankEditBinding.editEmailAddress.setClearErrorListener(new EditFlowHintView.ClearEditErrorInfo() {
                    @Override
                    public void clearErrorInfo() {
                       pkrBinding.tvUserInfoError.setVisibility(View.GONE);
                    }
                });
                bankEditBinding.cnicInput.setEditUnfocusBg(bg_bd);
                bankEditBinding.cnicInput.setClearErrorListener(new EditFlowHintView.ClearEditErrorInfo() {
                    @Override
                    public void clearErrorInfo() {
                       pkrBinding.tvUserInfoError.setVisibility(View.GONE);
                    }
                });
                bankEditBinding.holderNameInput.setEditUnfocusBg(bg_bd);
                bankEditBinding.holderNameInput.setClearErrorListener(new EditFlowHintView.ClearEditErrorInfo() {
                    @Override
                    public void clearErrorInfo() {
                       pkrBinding.tvUserInfoError.setVisibility(View.GONE);
                    }
                });
                bankEditBinding.bankNumberInput.setEditUnfocusBg(bg_bd);
                bankEditBinding.bankNumberInput.setClearErrorListener(new EditFlowHintView.ClearEditErrorInfo() {
                    @Override
                    public void clearErrorInfo() {
                       pkrBinding.tvUserInfoError.setVisibility(View.GONE);
                    }
                });

                // Picking a row shows its name, resets the box border, keeps its bank code for
                // submission and folds the list with the arrow back at 0. The size check returns
                // before any row is read from an empty list.
                bankNameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (bankList.size() == 0) {
                            return;
                        }
                        IFSCCodeBean bankBean = (IFSCCodeBean) bankList.get(position);
                        bankEditBinding.tvSelectBankName.setText(bankBean.getBankName());
                        //改变线框颜色
                        if (ThemeManager.getTheme() == 2) {
                            bankEditBinding.consBankName.setBackgroundResource(R.drawable.edt_normal_light);
                        } else {
                            bankEditBinding.consBankName.setBackgroundResource(R.drawable.edittext_bd_defu_new);
                        }
                        bankEditBinding.tvSelectBankName.setVisibility(View.VISIBLE);
                        bankEditBinding.bankNameHint.setVisibility(View.INVISIBLE);
                        selectedBankCode = bankBean.getBankCode();
                        bankEditBinding.recyclerBankNameList.setVisibility(View.GONE);
                        bankEditBinding.ivBankArrow.setRotation(0);
                    }
                });

                // Requested again on each pass through this branch. The answer is handled by the
                // code type 21 branch of onDataResultSuccess, which clears the old rows first so
                // names are not duplicated.
                HashMap params = RubikApp.instance.buildDeviceParams();
                presenter.requestBankList(params);
            }
            if (bankActiveBinding != null) {
                bankActiveBinding.getRoot().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the wallet panel in the same two shapes as the bank panel. The wallet type is one of
     * two strings, called here the first and second type in the order the code tests them. A bound
     * wallet shows type, holder name and number read-only. Otherwise the edit form gets a type
     * dropdown, a name field, and an account field whose head, hint and length argument (20 for
     * the first type, 15 for the second) follow the chosen type and focus.
     */
    private void showWalletAccountInfo(WithdrawalBankInfoBean withdrawalInfo) {
        if (withdrawalInfo.getWalletAccount().getCollectionAccountId() != 0 && withdrawalInfo.getWalletAccount().isActivate()) {
            //以前绑定过账户
            WithdrawalBrazilBankInfoBean walletAccount = withdrawalInfo.getWalletAccount();
            if (walletActiveBinding == null) {
                ViewStub activeWalletStub = pkrBinding.walletActiveStub.getViewStub();
                if (activeWalletStub != null) {
                    activeWalletStub.inflate();
                }
                walletActiveBinding = (FragmentWithdrawPkrWalletActiveLayoutBinding) pkrBinding.walletActiveStub.getBinding();
            }
            if (walletActiveBinding != null) {

                if (walletEditBinding != null) {
                    walletEditBinding.getRoot().setVisibility(View.GONE);
                }
                if (walletActiveBinding != null) {
                    walletActiveBinding.getRoot().setVisibility(View.VISIBLE);
                }

                int iconResource = 0;
                String textStr = "";
                // Only the two known type strings set an icon and a label. Any other value leaves
                // the view's defaults and skips the account-number label.
                String accountType = walletAccount.getWalletAccountType();
                if ("EASYPAISA".equals(accountType)) {
                    iconResource = R.mipmap.icon_easy_item;
                    textStr = getLocalizedResources().getString(R.string.tv_easypaisa);
                } else if ("JAZZCASH".equals(accountType)) {
                    iconResource = R.mipmap.icon_jazz_item;
                    textStr = getLocalizedResources().getString(R.string.tv_jazzcash);
                }
                if (iconResource != 0) {
                    walletActiveBinding.walletIcon.setImageResource(iconResource);
                }
                if (!TextUtils.isEmpty(textStr)) {
                    walletActiveBinding.walletTypeText.setText(textStr);

                    MyTextView textView = walletActiveBinding.accountNumberLabel;
                    // The label reads as the type label, a space, then the localized
                    // account-number text.
                    RubikHelpers.setConcatText(textStr, " ", getLocalizedResources().getString(R.string.tv_account_number), textView);
                }

                String bankHolderName = walletAccount.getBankHolderName();
                String mobilePhone = walletAccount.getMobilePhone();
                if (!TextUtils.isEmpty(bankHolderName)) {
                    walletActiveBinding.tvHolderName.setText(bankHolderName);
                }
                if (!TextUtils.isEmpty(mobilePhone)) {
                    // Spaces are removed from the number before it is shown.
                    mobilePhone = mobilePhone.replace(" ", "");
                    walletActiveBinding.tvBankAccountNumber.setText(mobilePhone);
                }
            }
            if (walletEditBinding != null) {
                walletEditBinding.getRoot().setVisibility(View.GONE);
            }

            if (walletActiveBinding != null) {
                walletActiveBinding.getRoot().setVisibility(View.VISIBLE);
            }
        } else {
            //没有绑定过账户
            WithdrawalBrazilBankInfoBean walletAccount = withdrawalInfo.getWalletAccount();
            if (walletEditBinding == null) {
                ViewStub editWalletStub = pkrBinding.walletEditStub.getViewStub();
                if (editWalletStub != null) {
                    editWalletStub.inflate();
                }
                walletEditBinding = (FragmentWithdrawPkrWalletEditLayoutBinding) pkrBinding.walletEditStub.getBinding();
            }
            if (walletEditBinding != null) {
                // Both wallet inputs share the same grey hint color.
                int colorGrey = getLocalizedResources().getColor(R.color.color_6D87A8);
                walletEditBinding.nameInput.setHintColor(colorGrey);
                walletEditBinding.accountInput.setHintColor(getLocalizedResources().getColor(R.color.color_6D87A8));

                int bg_bd = 0;
                //适配主题
                if (ThemeManager.getTheme() == 2) {
                    bg_bd = R.drawable.edt_normal_light;
                } else {
                    bg_bd = R.drawable.edittext_bd_defu_new;
                }
                walletEditBinding.nameInput.setEditUnfocusBg(bg_bd);
                walletEditBinding.accountInput.setEditUnfocusBg(bg_bd);

                //设置textView的hint数据
                String accountHead = getString(R.string.tv_pkr_mobile_hint);
                // The form starts in the first type's shape, with its hint, head text and length
                // 20. The phone prefix is set as head text and then cleared, and showHead below
                // brings it back when a saved number is filled in.
                String accountHint = DecimalJoiner.join(getLocalizedResources().getString(R.string.tv_easypaisa), " ", getLocalizedResources().getString(R.string.tv_account_number));
                walletEditBinding.accountInput.setDefaultValue(accountHead, accountHint, InputType.TYPE_CLASS_NUMBER, 20, true);
                walletEditBinding.accountInput.setHeadText(getLocalizedResources().getString(R.string.tv_sub_phone_pkr) + " ", false);
                walletEditBinding.accountInput.clearHead();

                String nameHead = getString(R.string.tv_account_name_hint);
                walletEditBinding.nameInput.setDefaultValue(nameHead, nameHead, InputType.TYPE_CLASS_TEXT, -1, true);

                int iconResource = 0;
                String textStr = "";
                String bankHolderName = walletAccount.getBankHolderName();
                String mobilePhone = walletAccount.getMobilePhone();
                String accountType = walletAccount.getWalletAccountType();
                // The saved type decides the starting shape. The first type refills the number
                // without spaces and shows the prefix head. The second switches to its own hint,
                // length 15 and no head. An empty type becomes the first type, so later handlers
                // have one to read. Any other value leaves the type as it is, with no icon or name
                // set.
                if ("EASYPAISA".equals(accountType)) {
                    //第一条数据(Easypaisa)
                    iconResource = R.mipmap.icon_easy_item;
                    textStr = getLocalizedResources().getString(R.string.tv_easypaisa);
                    if (!TextUtils.isEmpty(mobilePhone)) {
                        mobilePhone = mobilePhone.replace(" ", "");
                        walletEditBinding.accountInput.setEditText(mobilePhone);
                        walletEditBinding.accountInput.showHead();
                    }

                    walletAccount.setWalletAccountType("EASYPAISA");
                } else if ("JAZZCASH".equals(accountType)) {
                    iconResource = R.mipmap.icon_jazz_item;
                    textStr = getLocalizedResources().getString(R.string.tv_jazzcash);
                    String head = DecimalJoiner.join(getLocalizedResources().getString(R.string.tv_jazzcash), " ", getLocalizedResources().getString(R.string.tv_account_number));
                    walletEditBinding.accountInput.setDefaultValue(head, head, InputType.TYPE_CLASS_NUMBER, 15, true);
                    walletEditBinding.accountInput.setHeadText("");
                    if (!TextUtils.isEmpty(mobilePhone)) {
                        walletEditBinding.accountInput.setEditText(mobilePhone);
                    }

                    walletAccount.setWalletAccountType("JAZZCASH");
                } else if (TextUtils.isEmpty(accountType)) {
                    walletAccount.setWalletAccountType("EASYPAISA");
                }
                if (iconResource != 0) {
                    walletEditBinding.walletTypeIcon.setImageResource(iconResource);
                }
                if (!TextUtils.isEmpty(textStr)) {
                    walletEditBinding.tvWalletName.setText(textStr);
                }
                if (!TextUtils.isEmpty(bankHolderName)) {
                    walletEditBinding.nameInput.setEditText(bankHolderName);
                }

                enableViews(walletEditBinding.walletTypeSelector);
                // Toggles the type list. On opening, both check marks are hidden and only the mark
                // of the current type is shown. The arrow turns to -180 while open and back to 0
                // on closing, matching how every other handler folds the list.
                walletEditBinding.walletTypeSelector.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        View listView = walletEditBinding.walletTypeList;
                        if (listView != null) {
                            if (listView.getVisibility() != View.VISIBLE) {
                                listView.setVisibility(View.VISIBLE);

                                if (walletAccount != null) {
                                    String accountType = walletAccount.getWalletAccountType();
                                    if (walletEditBinding != null) {
                                        walletEditBinding.easypaisaCheck.setVisibility(View.GONE);
                                        walletEditBinding.jazzcashCheck.setVisibility(View.GONE);
                                        if ("JAZZCASH".equals(accountType)) {
                                            walletEditBinding.jazzcashCheck.setVisibility(View.VISIBLE);
                                        } else if ("EASYPAISA".equals(accountType)) {
                                            walletEditBinding.easypaisaCheck.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }

                                walletEditBinding.imgArrow.setRotation(-180);
                                walletEditBinding.walletTypeSelector.setSelected(true);
                            } else {
                                listView.setVisibility(View.GONE);
                                walletEditBinding.imgArrow.setRotation(0);
                                walletEditBinding.walletTypeSelector.setSelected(false);
                            }
                        }
                        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    }
                });

                // Gaining focus in the name field folds an open type list.
                walletEditBinding.nameInput.setOnEditFocusChange(new EditFlowHintView.OnEditFocusChange() {
                    @Override
                    public void onFocusChange(boolean hasFocus) {
                        if (hasFocus) {
                            // 关闭隐藏列表
                            View listView = walletEditBinding.walletTypeList;
                            if (listView.getVisibility() == View.VISIBLE) {
                                listView.setVisibility(View.GONE);
                                walletEditBinding.imgArrow.setRotation(0);
                                walletEditBinding.walletTypeSelector.setSelected(false);
                            }
                        }
                    }
                });

                //设置手机的焦点变化
                walletEditBinding.accountInput.setOnEditFocusChange(new EditFlowHintView.OnEditFocusChange() {
                    // Reads the type and the current text on each focus change. On focus, the
                    // first type gets its prefix head only when the field is empty, while the
                    // second always gets its hint and length 15 with an empty head. Either way the
                    // cursor moves to the end and an open list folds. On losing focus, an empty
                    // field drops its head and shows the type's hint again.
                    @Override
                    public void onFocusChange(boolean hasFocus) {
                        String type = walletAccount.getWalletAccountType();
                        String mobileValue = walletEditBinding.accountInput.getEditTextStr();

                        if (hasFocus) {
                            //根据选择的账户类型进行相应的视图设置
                            if ("EASYPAISA".equals(type)) {
                                String accountHint = DecimalJoiner.join(getLocalizedResources().getString(R.string.tv_easypaisa), " ", getLocalizedResources().getString(R.string.tv_account_number));
                                String accountHead = getString(R.string.tv_pkr_mobile_hint);

                                if (TextUtils.isEmpty(mobileValue)) {
                                    walletEditBinding.accountInput.setDefaultValue(accountHead, accountHint, InputType.TYPE_CLASS_NUMBER, 20, true);
                                    String sub = getLocalizedResources().getString(R.string.tv_sub_phone_pkr) + " ";
                                    walletEditBinding.accountInput.setHeadText(sub, false);
                                }
                            } else {
                                String accountHint = DecimalJoiner.join(getLocalizedResources().getString(R.string.tv_jazzcash), " ", getLocalizedResources().getString(R.string.tv_account_number));
                                walletEditBinding.accountInput.setDefaultValue("", accountHint, InputType.TYPE_CLASS_NUMBER, 15, true);
                                EditFlowHintView b = walletEditBinding.accountInput;
                                // The top hint view is forced visible and the inner hint emptied,
                                // so the hint text shows only in the top view while the field has
                                // focus.
                                b.hintTopView.setVisibility(View.VISIBLE);
                                b.editContent.setHint("");
                            }
                            walletEditBinding.accountInput.setEditSelectionEnd();
                            // 关闭隐藏列表
                            View listView = walletEditBinding.walletTypeList;
                            if (listView.getVisibility() == View.VISIBLE) {
                                listView.setVisibility(View.GONE);
                                walletEditBinding.imgArrow.setRotation(0);
                                walletEditBinding.walletTypeSelector.setSelected(false);
                            }
                        } else {
                            //根据选择的账户类型进行相应的视图设置
                            if ("EASYPAISA".equals(type)) {
                                if (TextUtils.isEmpty(mobileValue)) {
                                    String accountHint = DecimalJoiner.join(getLocalizedResources().getString(R.string.tv_easypaisa), " ", getLocalizedResources().getString(R.string.tv_account_number));
                                    walletEditBinding.accountInput.clearHead();
                                    walletEditBinding.accountInput.setEditHint(accountHint, false);
                                }
                            } else {
                                if (TextUtils.isEmpty(mobileValue)) {
                                    String accountHint = DecimalJoiner.join(getLocalizedResources().getString(R.string.tv_jazzcash), " ", getLocalizedResources().getString(R.string.tv_account_number));
                                    walletEditBinding.accountInput.setDefaultValue(accountHint, accountHint, InputType.TYPE_CLASS_NUMBER, 15, true);
                                    walletEditBinding.accountInput.clearHead();
                                }
                            }
                        }
                    }
                });

                //姓名输入监听
                walletEditBinding.nameInput.setOnEditTextChange(new EditFlowHintView.OnEditTextChange() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChange(String s) {
                        // Typing in the name field hides a showing user-info error and resets both
                        // wallet borders. The account field's listener below does the same, and
                        // the two empty callbacks exist only to satisfy the interface.
                        View emptyView = pkrBinding.tvUserInfoError;
                        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
                            pkrBinding.tvUserInfoError.setVisibility(View.GONE);
                            updateEditBackgrounds();
                        }
                    }
                });

                walletEditBinding.accountInput.setOnEditTextChange(new EditFlowHintView.OnEditTextChange() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChange(String s) {
                        View emptyView = pkrBinding.tvUserInfoError;
                        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
                            pkrBinding.tvUserInfoError.setVisibility(View.GONE);
                            updateEditBackgrounds();
                        }
                    }
                });

                //设置Easypaisa点击事件
                enableViews(walletEditBinding.easypaisaItem);
                // Choosing the first type clears any error and switches the account field to that
                // type's head, hint and length 20. It shows the prefix head if a number is already
                // typed. The icon, name and stored type change only while the list is open.
                walletEditBinding.easypaisaItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        View emptyView = pkrBinding.tvUserInfoError;
                        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
                            pkrBinding.tvUserInfoError.setVisibility(View.GONE);
                            updateEditBackgrounds();
                        }

                        String accountHead = getString(R.string.tv_pkr_mobile_hint);
                        String accountHint = DecimalJoiner.join(getLocalizedResources().getString(R.string.tv_easypaisa), " ", getLocalizedResources().getString(R.string.tv_account_number));
                        walletEditBinding.accountInput.setDefaultValue(accountHead, accountHint, InputType.TYPE_CLASS_NUMBER, 20, true);

                        String mobileValue = walletEditBinding.accountInput.getEditTextStr();
                        if (!TextUtils.isEmpty(mobileValue)) {
                            String sub = getLocalizedResources().getString(R.string.tv_sub_phone_pkr) + " ";
                            walletEditBinding.accountInput.setHeadText(sub);
                            walletEditBinding.accountInput.showHead();
                        }

                        View listView = walletEditBinding.walletTypeList;
                        if (listView.getVisibility() == View.VISIBLE) {
                            listView.setVisibility(View.GONE);
                            walletEditBinding.imgArrow.setRotation(0);
                            walletEditBinding.walletTypeSelector.setSelected(false);

                            //设置类型
                            walletEditBinding.walletTypeIcon.setImageResource(R.mipmap.icon_easy_item);
                            walletEditBinding.tvWalletName.setText(getLocalizedResources().getString(R.string.tv_easypaisa));
                            walletAccount.setWalletAccountType("EASYPAISA");
                        }

                        walletEditBinding.accountInput.requestFocus();

                        walletEditBinding.accountInput.clearFocus();

                        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    }
                });

                enableViews(walletEditBinding.jazzcashItem);
                // Mirrors the first type handler with the second type's hint and length 15, and
                // with the head cleared instead of shown.
                walletEditBinding.jazzcashItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        View emptyView = pkrBinding.tvUserInfoError;
                        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
                            pkrBinding.tvUserInfoError.setVisibility(View.GONE);
                            updateEditBackgrounds();
                        }

                        String accountHead = DecimalJoiner.join(getLocalizedResources().getString(R.string.tv_jazzcash), " ", getLocalizedResources().getString(R.string.tv_account_number));
                        walletEditBinding.accountInput.setDefaultValue(accountHead, accountHead, InputType.TYPE_CLASS_NUMBER, 15, true);
                        walletEditBinding.accountInput.clearHead();

                        View listView = walletEditBinding.walletTypeList;
                        if (listView.getVisibility() == View.VISIBLE) {
                            listView.setVisibility(View.GONE);
                            walletEditBinding.imgArrow.setRotation(0);
                            walletEditBinding.walletTypeSelector.setSelected(false);

                            //设置类型
                            walletEditBinding.walletTypeIcon.setImageResource(R.mipmap.icon_jazz_item);
                            walletEditBinding.tvWalletName.setText(getLocalizedResources().getString(R.string.tv_jazzcash));
                            walletAccount.setWalletAccountType("JAZZCASH");
                        }

                        walletEditBinding.accountInput.requestFocus();

                        walletEditBinding.accountInput.clearFocus();

                        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    }
                });
            }

            if (walletActiveBinding != null) {
                walletActiveBinding.getRoot().setVisibility(View.GONE);
            }

            if (walletEditBinding != null) {
                walletEditBinding.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Resets the two wallet form borders after an error has cleared. It needs the wallet edit
     * form, which exists for its callers because they are that form's own listeners.
     */
    private void updateEditBackgrounds() {
        int bg_bd = 0;
        if (ThemeManager.getTheme() == 2) {
            bg_bd = R.drawable.edt_normal_light;
        } else {
            bg_bd = R.drawable.edittext_bd_defu_new;
        }
        walletEditBinding.nameInput.setBackgroundResource(bg_bd);
        walletEditBinding.accountInput.setBackgroundResource(bg_bd);
    }

    /**
     * One handler for every registered view, switched on the view id. Every path ends in the click
     * tracking at the bottom, except the send case's early returns, which track the click
     * themselves before returning.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_request://发送请求
                // The amount is read in its parsed number form. An empty result means nothing
                // usable was typed, and the minimum-withdrawal message is shown.
                String amount = FormatStringTools.getParseNumberValue(pkrBinding.editWithdrawalValue.getEditText());
                if (TextUtils.isEmpty(amount)) {
                    pkrBinding.tvAmountError.setVisibility(View.VISIBLE);
                    pkrBinding.tvAmountError.setText(R.string.tv_input_min_withdrawal);
                    pkrBinding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);

                    EventMG.getInstance().event("sendRequest", "Withdraw_Pkr", "click", "amount null", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }

                // Text that still does not parse as a double shows the not-recognized message. The
                // -1 default is never compared because the catch returns.
                double value = -1;
                try {
                    value = Double.parseDouble(amount);
                } catch (Exception e) {
                    pkrBinding.tvAmountError.setVisibility(View.VISIBLE);
                    pkrBinding.tvAmountError.setText(getResources().getString(R.string.tv_error_withdrawal_amount_not_recognized));
                    pkrBinding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }

                // Limits not loaded yet: the tap is logged and nothing is shown.
                if (restrictionsBean == null) {
                    AppHelper.logEvent("sendRequest", "Withdraw_Pkr", "click", "transactionRestrictionsBean null", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }

                // Limits are inclusive. With a minimum of 500, an entry of 500 passes, while
                // 499.99 shows the minimum message filled with the currency and the formatted
                // minimum. The maximum check mirrors this.
                if (value < restrictionsBean.getMinAmount()) {
                    pkrBinding.tvAmountError.setVisibility(View.VISIBLE);
                    pkrBinding.tvAmountError.setText(String.format(getResources().getString(R.string.tv_min_withdrawal_value), currency, FormatStringTools.decimalFormat(String.valueOf(restrictionsBean.getMinAmount()))));
                    pkrBinding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);

                    EventMG.getInstance().event("sendRequest", "Withdraw_Pkr", "click", value + "< min amount", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }

                if (value > restrictionsBean.getMaxAmount()) {
                    pkrBinding.tvAmountError.setVisibility(View.VISIBLE);
                    pkrBinding.tvAmountError.setText(String.format(getResources().getString(R.string.tv_max_withdrawal_value), currency, FormatStringTools.decimalFormat(String.valueOf(restrictionsBean.getMaxAmount()))));
                    pkrBinding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);

                    EventMG.getInstance().event("sendRequest", "Withdraw_Pkr", "click", value + "> max amount", null);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }

                // 校验失败时跳出此代码块，仍上报点击事件
                checkAccount:
                {
                    //当前选择的是电子账户
                    if ("02".equals(collectionType)) {
                        // In the wallet branch, an inflated active view means a bound wallet,
                        // which is submitted without field checks. Otherwise the edit form is
                        // checked field by field.
                        if (walletActiveBinding != null) {
                            //已添加账户信息
                            showLoadingView();
                            // The method is set on the wallet account before the trial, so the
                            // account later handed to the dialog carries it.
                            withdrawalInfo.getWalletAccount().setCollectionAccountType(collectionType);
                            submitWithdraw(amount, collectionType);

                            EventMG.getInstance().event("sendRequest", "Withdraw_Pkr", "click", null, null);
                        } else if (walletEditBinding != null) {
                            //未添加账户信息
                            String name = walletEditBinding.nameInput.getEditTextStr();
                            // An empty name and a name that fails isLetterDigit both show the same
                            // holder-name message. Each passing value is written into the wallet
                            // account at once, so if a later check fails, the earlier values stay
                            // stored.
                            if (TextUtils.isEmpty(name)) {
                                if (pkrBinding.tvUserInfoError != null) {
                                    pkrBinding.tvUserInfoError.setVisibility(View.VISIBLE);
                                    pkrBinding.tvUserInfoError.setText(getResources().getString(R.string.tv_error_bank_hold_pkr_name));
                                }
                                walletEditBinding.nameInput.setBackgroundResource(R.drawable.red_input_bd);
                                EventMG.getInstance().event("sendRequest", "Withdraw_Pkr", "click", "empty name", null);
                                break checkAccount;
                            }
                            if (!FormatStringTools.isLetterDigit(name)) {

                                if (pkrBinding.tvUserInfoError != null) {
                                    pkrBinding.tvUserInfoError.setVisibility(View.VISIBLE);
                                    pkrBinding.tvUserInfoError.setText(getResources().getString(R.string.tv_error_bank_hold_pkr_name));
                                }
                                walletEditBinding.nameInput.setBackgroundResource(R.drawable.red_input_bd);
                                EventMG.event("sendRequest", "Withdraw_Pkr", "click", AppHelper.join("name format:", name, EventMG.getInstance()), null);
                                break checkAccount;
                            }
                            withdrawalInfo.getWalletAccount().setBankHolderName(name);

                            String mobile = walletEditBinding.accountInput.getEditTextStr();
                            // The wallet number is only checked for being empty. Unlike the bank
                            // phone, no length rule applies here.
                            if (TextUtils.isEmpty(mobile)) {
                                if (pkrBinding.tvUserInfoError != null) {
                                    pkrBinding.tvUserInfoError.setVisibility(View.VISIBLE);
                                    pkrBinding.tvUserInfoError.setText(getLocalizedResources().getString(R.string.tv_invalid_mobile_number));
                                }
                                walletEditBinding.accountInput.setBackgroundResource(R.drawable.red_input_bd);

                                EventMG.getInstance().event("sendRequest", "Withdraw_Pkr", "click", "bank number empty", null);
                                break checkAccount;
                            }

                            withdrawalInfo.getWalletAccount().setMobilePhone(mobile);

                            //封装数据  重新取数据请求
                            showLoadingView();
                            withdrawalInfo.getWalletAccount().setCollectionAccountType(collectionType);
                            submitWithdraw(amount, collectionType);

                            EventMG.getInstance().event("sendRequest", "Withdraw_Pkr", "click", null, null);
                        }
                    } else {
                        //未显示已绑定的银行账户时，校验输入信息
                        if (bankActiveBinding == null || bankActiveBinding.getRoot().getVisibility() == View.GONE || bankActiveBinding.rootView.getVisibility() == View.GONE) {
                            //收集数据
                            if (bankEditBinding == null) {
                                // Bank branch: the form is checked unless the active view is
                                // inflated and both its root and its inner root are showing. With
                                // no edit form either, nothing is submitted for this tap.
                                break checkAccount;
                            }
                            String phone = bankEditBinding.editMobilePhone.getEditTextStr();
                            if (TextUtils.isEmpty(phone)) {
                                pkrBinding.tvUserInfoError.setVisibility(View.VISIBLE);
                                pkrBinding.tvUserInfoError.setText(R.string.tv_mobile_invalid);
                                bankEditBinding.editMobilePhone.setBackgroundResource(R.drawable.red_input_bd);
                                EventMG.getInstance().event("sendRequest", "Withdraw_Pkr", "click", "empty phone", null);
                                break checkAccount;
                            }
                            // The phone must be exactly 11 characters. A 10-digit entry shows the
                            // format message with 11 filled in and logs the typed value.
                            int phoneLength = 11;
                            if (phone.length() != phoneLength) {
                                pkrBinding.tvUserInfoError.setVisibility(View.VISIBLE);
                                pkrBinding.tvUserInfoError.setText(String.format(getResources().getString(R.string.tv_mobile_phone_format), String.valueOf(phoneLength)));
                                bankEditBinding.editMobilePhone.setBackgroundResource(R.drawable.red_input_bd);
                                EventMG.getInstance().event("sendRequest", "Withdraw_Pkr", "click", "phone length:" + phone, null);

                                break checkAccount;
                            }
                            withdrawalInfo.getBankAccount().setMobilePhone(phone);

                            // Spaces are dropped before the empty and format checks, so an entry
                            // of only spaces counts as empty.
                            String email = bankEditBinding.editEmailAddress.getEditTextStr();
                            if (email != null) {
                                email = email.replace(" ", "");
                            }
                            if (TextUtils.isEmpty(email)) {
                                pkrBinding.tvUserInfoError.setVisibility(View.VISIBLE);
                                pkrBinding.tvUserInfoError.setText(getResources().getString(R.string.tv_email_input));
                                bankEditBinding.editEmailAddress.setBackgroundResource(R.drawable.red_input_bd);

                                EventMG.getInstance().event("sendRequest", "Withdraw_Pkr", "click", "empty email", null);
                                break checkAccount;
                            }

                            if (!FormatStringTools.isEmail(email)) {
                                pkrBinding.tvUserInfoError.setVisibility(View.VISIBLE);
                                pkrBinding.tvUserInfoError.setText(getResources().getString(R.string.tv_email_invalid));
                                bankEditBinding.editEmailAddress.setBackgroundResource(R.drawable.red_input_bd);
                                EventMG.event("sendRequest", "Withdraw_Pkr", "click", AppHelper.join("email format:", email, EventMG.getInstance()), null);
                                break checkAccount;
                            }
                            withdrawalInfo.getBankAccount().setEmail(email);

                            String cpfCode = bankEditBinding.cnicInput.getEditTextStr();
                            if (TextUtils.isEmpty(cpfCode)) {
                                pkrBinding.tvUserInfoError.setVisibility(View.VISIBLE);
                                pkrBinding.tvUserInfoError.setText(getResources().getString(R.string.tv_cnic_input));
                                bankEditBinding.cnicInput.setBackgroundResource(R.drawable.red_input_bd);

                                EventMG.getInstance().event("sendRequest", "Withdraw_Pkr", "click", "empty cnicCode", null);
                                break checkAccount;
                            }

                            // The cnic must be numeric and exactly 13 long. A 12-digit entry, or
                            // 13 characters with a dash, shows the invalid message.
                            if (!FormatStringTools.isNumeric(cpfCode) || cpfCode.length() != 13) {
                                pkrBinding.tvUserInfoError.setVisibility(View.VISIBLE);
                                pkrBinding.tvUserInfoError.setText(getResources().getString(R.string.tv_cnic_invalid));
                                bankEditBinding.cnicInput.setBackgroundResource(R.drawable.red_input_bd);
                                EventMG.event("sendRequest", "Withdraw_Pkr", "click", AppHelper.join("cnicCode format:", cpfCode, EventMG.getInstance()), null);
                                break checkAccount;
                            }
                            withdrawalInfo.getBankAccount().setCpf(cpfCode);

                            String userName = bankEditBinding.holderNameInput.getEditTextStr();
                            if (TextUtils.isEmpty(userName)) {
                                pkrBinding.tvUserInfoError.setVisibility(View.VISIBLE);
                                pkrBinding.tvUserInfoError.setText(getResources().getString(R.string.tv_error_bank_hold_pkr_name));
                                bankEditBinding.holderNameInput.setBackgroundResource(R.drawable.red_input_bd);

                                EventMG.getInstance().event("sendRequest", "Withdraw_Pkr", "click", "empty name", null);
                                break checkAccount;
                            }
                            if (!FormatStringTools.isLetterDigit(userName)) {
                                pkrBinding.tvUserInfoError.setVisibility(View.VISIBLE);
                                pkrBinding.tvUserInfoError.setText(getResources().getString(R.string.tv_error_bank_hold_pkr_name));
                                bankEditBinding.holderNameInput.setBackgroundResource(R.drawable.red_input_bd);

                                EventMG.event("sendRequest", "Withdraw_Pkr", "click", AppHelper.join("name format:", userName, EventMG.getInstance()), null);
                                break checkAccount;
                            }
                            withdrawalInfo.getBankAccount().setBankHolderName(userName);

                            // The bank name is read from the label set by a list pick or a saved
                            // name, not from a typed input.
                            String bankName = bankEditBinding.tvSelectBankName.getText().toString();
                            if (TextUtils.isEmpty(bankName)) {
                                pkrBinding.tvUserInfoError.setVisibility(View.VISIBLE);
                                bankEditBinding.consBankName.setBackgroundResource(R.drawable.red_input_bd);
                                pkrBinding.tvUserInfoError.setText(R.string.tv_invalid_bank_account_name);
                                EventMG.getInstance().event("sendRequest", "Withdraw_Pkr", "click", "bank name empty", null);
                                break checkAccount;
                            }
                            withdrawalInfo.getBankAccount().setBankName(bankName);

                            String bankNumber = bankEditBinding.bankNumberInput.getEditTextStr();
                            if (TextUtils.isEmpty(bankNumber)) {
                                pkrBinding.tvUserInfoError.setVisibility(View.VISIBLE);
                                bankEditBinding.bankNumberInput.setBackgroundResource(R.drawable.red_input_bd);
                                pkrBinding.tvUserInfoError.setText(R.string.tv_bank_number_invalid);
                                EventMG.getInstance().event("sendRequest", "Withdraw_Pkr", "click", "bank number empty", null);
                                break checkAccount;
                            }
                            withdrawalInfo.getBankAccount().setBankNumber(bankNumber);

                            //设置bankCode
                            if (!TextUtils.isEmpty(selectedBankCode)) {
                                // With no pick in this session, any bank code the account already
                                // carries is kept.
                                withdrawalInfo.getBankAccount().setBankCode(selectedBankCode);
                            }
                        }

                        //封装数据  重新取数据请求
                        showLoadingView();
                        // Both the checked form and a bound bank account arrive here. The bank
                        // account is marked "01" with its wallet type blanked, and the trial runs
                        // with "01", since this branch is only taken when collectionType is not
                        // "02".
                        withdrawalInfo.getBankAccount().setCollectionAccountType("01");
                        withdrawalInfo.getBankAccount().setWalletAccountType("");
                        submitWithdraw(amount, "01");
                    }
                }

                // Logged for every send tap that passed the amount checks, whether or not the
                // account checks passed.
                AppHelper.logEvent("sendRequest", "Withdraw_Pkr", "click", null, null);
                break;
            case R.id.cons_bank_name:
                //当编辑银行卡时 选择银行名称
                if (bankList.size() == 0) {
                    // Empty list: the loading view goes up, the tap is marked pending and the list
                    // is fetched. The code type 21 response hides the loading view and replays
                    // this click, which then takes the toggle branch if the list came back
                    // non-empty.
                    showLoadingView();
                    bankListPending = true;
                    HashMap params = RubikApp.instance.buildDeviceParams();
                    presenter.requestBankList(params);
                } else {
                    if (bankEditBinding != null) {
                        // With the list present, any pending mark is cleared and the dropdown
                        // toggles. Closing restores the plain border and arrow 0. Opening hides
                        // the user-info error, switches to the selected border and turns the arrow
                        // to 180.
                        bankListPending = false;
                        if (bankEditBinding.recyclerBankNameList.getVisibility() == View.VISIBLE) {
                            bankEditBinding.recyclerBankNameList.setVisibility(View.GONE);
                            if (ThemeManager.getTheme() == 2) {
                                bankEditBinding.consBankName.setBackgroundResource(R.drawable.edt_bg_light);
                            } else {
                                bankEditBinding.consBankName.setBackgroundResource(R.drawable.bg_edittext);
                            }

                            bankEditBinding.ivBankArrow.setRotation(0);
                        } else {
                            bankEditBinding.recyclerBankNameList.setVisibility(View.VISIBLE);
                            pkrBinding.tvUserInfoError.setVisibility(View.GONE);
                            if (ThemeManager.getTheme() == 2) {
                                bankEditBinding.consBankName.setBackgroundResource(R.drawable.edt_select_light);
                            } else {
                                bankEditBinding.consBankName.setBackgroundResource(R.drawable.edittext_bd);
                            }
                            bankEditBinding.ivBankArrow.setRotation(180);
                        }
                    }
                    bankEditBinding.consBankName.requestFocus();
                    bankEditBinding.recyclerBankNameList.requestFocus();
                }

                break;
            case R.id.tv_change_account_info:
                // Opens the change screen with account type "01", the bank value used throughout
                // this fragment. Only the bank active view registers this id.
                Intent intent = new Intent(getContext(), ChangeWDInfoActivity.class);
                intent.putExtra("accountType", "01");
                startActivity(intent);
                break;
            case R.id.llt_withdraw_question_about://什么是提现
                // Errors while building or showing the help dialog are caught and printed, so the
                // tap does not crash the page.
                try {
                    BonusDebitingAboutDialog dialog = new BonusDebitingAboutDialog(getContext());
                    dialog.setTitle(getResources().getString(R.string.tv_can_i_withdraw_bonus)).setContent(getResources().getString(R.string.tv_withdraw_bonus_des));
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.layout_first://点击第一个账户类型布局
                // With tag "02" the first tab is the wallet, so a tap selects it and shows the
                // wallet panel; otherwise it is the bank. The second tab case below mirrors this.
                // Both call selectAccountType first, so collectionType is set before the panel is
                // built.
                Object tagF = pkrBinding.layoutFirst.getTag();
                if (tagF instanceof String && "02".equals((String) tagF)) {
                    selectAccountType(true);
                    //显示电子账户
                    showAccountPanel(false);
                } else {
                    selectAccountType(true);
                    //显示银行账户
                    showAccountPanel(true);
                }
                break;
            case R.id.layout_second://点击第二个账户类型布局
                Object tagS = pkrBinding.layoutFirst.getTag();
                if (tagS instanceof String && "02".equals((String) tagS)) {
                    selectAccountType(false);
                    //显示银行账户
                    showAccountPanel(true);
                } else {
                    selectAccountType(false);
                    //显示电子账户
                    showAccountPanel(false);
                }
                break;
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    /**
     * 提交申请
     *
     * @param amount 提交的金额
     */
    private void submitWithdraw(String amount, final String collectionType) {
        // Trial request with only the amount added to the device parameters. collectionType is
        // kept for the callback, which needs it to choose the account to update.
        HashMap amountParams = RubikApp.instance.buildDeviceParams();
        amountParams.put("amount", amount);

        presenter.requestWithdrawTrial(amountParams, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object data) {

                hideLoading();

                // The service fee goes onto the account matching collectionType: the wallet
                // account for "02", and the bank account otherwise.
                WithdrawalBean withdrawalBean = (WithdrawalBean) data;

                //设置服务费
                if ("02".equals(collectionType)) {
                    //电子账户
                    withdrawalInfo.getWalletAccount().setServiceFee(withdrawalBean.getServiceFee());
                    // The real amount is stored only when non-empty. onResult sends the received
                    // account's withDrawableValue as the amount, so an empty real amount leaves
                    // the account's earlier value in place.
                    if (!TextUtils.isEmpty(withdrawalBean.getRealAmount())) {
                        withdrawalInfo.getWalletAccount().setWithDrawableValue(withdrawalBean.getRealAmount());
                    }
                    bankDialog.setWithdrawalInfo(withdrawalInfo.getWalletAccount());
                } else {
                    //银行账户
                    withdrawalInfo.getBankAccount().setServiceFee(withdrawalBean.getServiceFee());
                    if (!TextUtils.isEmpty(withdrawalBean.getRealAmount())) {
                        withdrawalInfo.getBankAccount().setWithDrawableValue(withdrawalBean.getRealAmount());
                    }
                    bankDialog.setWithdrawalInfo(withdrawalInfo.getBankAccount());
                }

                /***
                 * 提现账户扣除赠金
                 */
                String bonus = withdrawalBean.getBonusAmount();
                // Dialog order: a warn flag of "1" shows the warning first and waits for its
                // continue button. After that, or with no flag, a positive bonus shows the bonus
                // dialog, whose send button opens the confirmation dialog. With no bonus, the
                // confirmation dialog opens at once.
                try {
                    if ("1".equals(withdrawalBean.getWarnFlag())) {
                        WithDrawPkrWarnDialog warnDialog = new WithDrawPkrWarnDialog(getContext());
                        warnDialog.setOnWarnDialogCallBack(new WithDrawPkrWarnDialog.OnWarnDialogCallBack() {
                            @Override
                            public void onContinueClick() {
                                // Parsed in its own try, so a bad bonus string counts as no bonus.
                                // For example, "abc" goes straight to the confirmation dialog
                                // after the warning.
                                boolean hasBonus;
                                try {
                                    hasBonus = !TextUtils.isEmpty(bonus) && Double.parseDouble(bonus) > 0;
                                } catch (Exception e) {
                                    hasBonus = false;
                                }
                                if (hasBonus) {
                                    withdrawalInfo.setBonusAmount(bonus);
                                    WithdrawBonusDebitingDialog bonusDebitingDialog = new WithdrawBonusDebitingDialog(getContext());
                                    bonusDebitingDialog.setOnWithdrawDialogClickListener(new WithdrawBonusDebitingDialog.OnWithdrawDialogClickListener() {
                                        @Override
                                        public void onViewClick(View view) {
                                            if (view.getId() == R.id.tv_why_bonus_debiting) {
                                                BonusAboutDialog bonusAboutDialog = new BonusAboutDialog(getContext());
                                                bonusAboutDialog.show();
                                            } else if (view.getId() == R.id.tv_send_request) {
                                                //展示银行详情页
                                                bankDialog.showDialog();
                                                // The confirmation dialog is shown first, and only
                                                // then is the bonus dialog cancelled.
                                                bonusDebitingDialog.cancel();
                                            } else if (view.getId() == R.id.tv_cancel) {
                                                bonusDebitingDialog.cancel();
                                            }
                                        }
                                    });
                                    // The amount shown is the currency label joined to the
                                    // formatted bonus with no space between them.
                                    bonusDebitingDialog.setDebitingAmount(currency + FormatStringTools.decimalFormat(bonus));
                                    bonusDebitingDialog.show();
                                } else {
                                    if (bankDialog != null)
                                        bankDialog.showDialog();
                                }
                            }
                        });
                        warnDialog.showDialog();
                        EventMG.getInstance().event("fee_warn_dialog", "Withdraw_Pkr", "loadComplete", null, null);
                        // Returning here skips the direct bonus path and the response log below.
                        // The warning dialog's callback takes over from this point.
                        return;
                    }
                    // Outside the warning path, a bonus string that does not parse throws to the
                    // catch below, which opens the confirmation dialog directly.
                    if (!TextUtils.isEmpty(bonus) && Double.parseDouble(bonus) > 0) {
                        withdrawalInfo.setBonusAmount(bonus);
                        WithdrawBonusDebitingDialog bonusDebitingDialog = new WithdrawBonusDebitingDialog(getContext());
                        bonusDebitingDialog.setOnWithdrawDialogClickListener(new WithdrawBonusDebitingDialog.OnWithdrawDialogClickListener() {
                            @Override
                            public void onViewClick(View view) {
                                if (view.getId() == R.id.tv_why_bonus_debiting) {
                                    BonusAboutDialog bonusAboutDialog = new BonusAboutDialog(getContext());
                                    bonusAboutDialog.show();
                                } else if (view.getId() == R.id.tv_send_request) {
                                    //展示银行详情页
                                    bankDialog.showDialog();
                                    bonusDebitingDialog.cancel();
                                } else if (view.getId() == R.id.tv_cancel) {
                                    bonusDebitingDialog.cancel();
                                }
                            }
                        });
                        bonusDebitingDialog.setDebitingAmount(currency + FormatStringTools.decimalFormat(bonus));
                        bonusDebitingDialog.show();
                    } else {
                        bankDialog.showDialog();
                        EventMG.getInstance().event("withdraw_dialog", "Withdraw_Pkr", "loadComplete", null, null);
                    }
                } catch (Exception e) {
                    bankDialog.showDialog();
                }
                AppHelper.logEvent("sendRequest", "Withdraw_Pkr", "response", null, null);
            }

            @Override
            public void onDataResultFailure(Object failureResult) {
                // A failed trial shows something only for code type 19. A thrown exception becomes
                // the general withdrawal alert; otherwise the server message appears under the
                // amount field with a red border. Other failures just hide the loading view.
                hideLoading();
                if (failureResult instanceof BaseTypeBean) {
                    BaseTypeBean typeBean = (BaseTypeBean) failureResult;
                    String errMsg;
                    if (typeBean.isThrowException()) {
                        //服务器报错
                        errMsg = getResources().getString(R.string.tv_withdrawal_error);
                    } else {
                        errMsg = typeBean.getMessage();
                    }
                    if (19 == typeBean.getCodeType()) {
                        if (typeBean.isThrowException()) {
                            AppHelper.showAlert(getResources().getString(R.string.tv_withdrawal_error));
                        } else {
                            pkrBinding.tvAmountError.setVisibility(View.VISIBLE);
                            pkrBinding.tvAmountError.setText(errMsg);
                            pkrBinding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
                        }
                    }
                }
            }
        });
    }

    /**
     * Single success entry for the presenter, told apart by type. The info bean fills balances and
     * limits, a BaseTypeBean with code type 21 carries the bank list, and an order detail bean
     * ends the flow.
     */
    @Override
    public void onDataResultSuccess(Object data) {
        if (data instanceof WithdrawalBankInfoBean) {
            WithdrawalBankInfoBean withdrawalbean = (WithdrawalBankInfoBean) data;
            hideLoading();

            BalanceBean accountInfoBean = withdrawalbean.getBalanceBean();
            restrictionsBean = withdrawalbean.getTransactionRestrictionsBean();
            // restrictionsBean is stored before this check, so the limits still apply when only
            // the balance is missing. With either one missing, the balances, hint and maximum
            // label are left unset.
            if (accountInfoBean == null || restrictionsBean == null) return;

            // Each balance line is the currency, one space, then the formatted amount.
            pkrBinding.accountInfoHead.tvTotalAmount.setText(currency + " " + FormatStringTools.decimalFormat(accountInfoBean.getTotalAmount()));
            pkrBinding.accountInfoHead.tvBalcance.setText(currency + " " + FormatStringTools.decimalFormat(accountInfoBean.getBalance()));
            pkrBinding.accountInfoHead.tvBonus.setText(currency + " " + FormatStringTools.decimalFormat(accountInfoBean.getBonus()));

            //有可提现金额时，提示最小提现金额
            if (withdrawalInfo != null && !withdrawalInfo.isNoDeposit()) {
                // The minimum hint is skipped for a no-deposit account, which keeps the hint set
                // in initData.
                pkrBinding.editWithdrawalValue.setHint(String.format(getResources().getString(R.string.tv_withdrawal_hint), currency, FormatStringTools.decimalFormat(String.valueOf(restrictionsBean.getMinAmount()))));
            }

            // The maximum label reads the currency from WidgetManage again rather than from the
            // stored field; both come from the same call.
            double maxAmount = restrictionsBean.getMaxAmount();
            StringBuilder maxBuilder = new StringBuilder();
            maxBuilder.append(WidgetManage.getInstance().getCurrency())
                    .append(" ")
                    .append(FormatStringTools.decimalFormat(String.valueOf(maxAmount)));

            pkrBinding.tvMaxAmountValue.setText(maxBuilder);
        } else if (data instanceof BaseTypeBean) {
            BaseTypeBean baseType = (BaseTypeBean) data;

            int baseTypeCode = baseType.getCodeType();
            if (21 == baseTypeCode) {
                //IFSC银行名称列表
                List banks = baseType.getDataList();
                //添加数据到bankList中
                if (bankList != null && bankNameAdapter != null) {
                    // The old rows are cleared first, so the repeated requests from
                    // showBankAccountInfo do not pile up duplicate names.
                    bankList.clear();
                    bankList.addAll(banks);

                    bankNameAdapter.notifyDataSetChanged();

                    // Only a tap that found the list empty hides the loading view here.
                    // callOnClick replays that tap on the filled list to open the dropdown; an
                    // empty answer leaves the dropdown closed.
                    if (bankListPending) {
                        hideLoading();
                        bankListPending = false;
                        if (bankEditBinding != null && bankList.size() > 0) {
                            bankEditBinding.consBankName.callOnClick();
                        }
                    }
                }
            }
        } else if (!(data instanceof WithdrawalBean) && data instanceof RechargeOrderDetailBean && getActivity() != null) {
            // Order result after confirmation. If the activity was started for a result by another
            // package, nothing more happens: no navigation and no finish.
            AppHelper.logEvent("confirm", "Withdraw_Pkr", "response", null, null);
            try {
                ComponentName callingActivity = getActivity().getCallingActivity();
                if (callingActivity != null && !callingActivity.getPackageName().equals(getActivity().getPackageName())) {
                    return;
                }
            } catch (Exception e) {

            }
            // Order page type "2" opens the order detail through openOrderDetail. Any other value,
            // including an empty one, opens the process screen with the order number and applied
            // amount.
            String orderPageType = "";
            if (withdrawalInfo != null) {
                orderPageType = withdrawalInfo.getOrderPageType();
            }

            RechargeOrderDetailBean withdrawalOrder = (RechargeOrderDetailBean) data;
            String orderNo = withdrawalOrder.getOrderNo();

            if ("2".equals(orderPageType)) {
                openOrderDetail(withdrawalOrder, orderNo);
            } else {
                Bundle bundle = AppHelper.bundleOf("order_no", orderNo);
                bundle.putString("applyAmount", withdrawalOrder.getApplyAmount());
                startActivity(WithDrawProcessActivity.class, bundle);
            }
            // The host activity is finished and the confirmation dialog cancelled after the next
            // screen has been started.
            if (getActivity() != null) {
                getActivity().finish();
            }

            if (bankDialog != null) {
                bankDialog.cancel();
            }
        }
    }

    /**
     * Failures from the presenter. Loading is hidden first, then the code type picks the reaction.
     * 17 posts controller message 2010 on the default EventBus, 18 closes the dialog and shows the
     * error as an alert, 19 marks the amount field, and 4001 closes the dialog and counts retries.
     * Other codes show nothing more.
     */
    @Override
    public void onDataResultFailure(Object failureResult) {
        hideLoading();
        if (failureResult instanceof BaseTypeBean) {
            BaseTypeBean typeBean = (BaseTypeBean) failureResult;
            String errMsg;
            // A thrown exception replaces the server message with the general withdrawal error
            // text.
            if (typeBean.isThrowException()) {
                //服务器报错
                errMsg = getResources().getString(R.string.tv_withdrawal_error);
            } else {
                errMsg = typeBean.getMessage();
            }

            if (17 == typeBean.getCodeType()) {
                //提款信息验证错误
                AppHelper.postControllerMessage(2010, EventBus.getDefault());
            } else if (18 == typeBean.getCodeType()) {
                bankDialog.cancel();

                //根据提现错误弹出对应的框
                ToastUtils.getInstance().showAlertObject(errMsg);

                EventMG.getInstance().event("confirm", "Withdraw_Pkr", "response", "error:" + getResources().getString(R.string.tv_withdrawal_error), null);
            } else if (19 == typeBean.getCodeType()) {
                //提交金额错误
                if (typeBean.isThrowException()) {
                    AppHelper.showAlert(getResources().getString(R.string.tv_withdrawal_error));
                } else {
                    pkrBinding.tvAmountError.setVisibility(View.VISIBLE);
                    pkrBinding.tvAmountError.setText(errMsg);
                    pkrBinding.editWithdrawalValue.setBackgroundResource(R.drawable.red_input_bd);
                }
            } else if (4001 == typeBean.getCodeType()) {
                if (bankDialog != null) {
                    bankDialog.cancel();
                }

                // Example: each of the first ten 4001 failures shows its message as a toast after
                // 500 ms. On the eleventh the count is 11, so the gaid is checked if one is
                // available, and with a presenter the exception is reported and the toast is
                // skipped.
                retryCount += 1;
                final String message = typeBean.getMessage();
                if (retryCount > 10) {
                    String gaid = StringInfoTools.getGaid();
                    if (!TextUtils.isEmpty(gaid)) {
                        HashMap params = RubikApp.instance.buildDeviceParams();
                        params.put("gaid", gaid);
                        // The gaid check's answer is ignored, since both callbacks are empty.
                        new UIViewHomeDataPresenter().checkGaidCallBack(params, new CommonDataResultCallback() {
                            @Override
                            public void onDataResultSuccess(Object data) {
                            }

                            @Override
                            public void onDataResultFailure(Object failureResult) {
                            }
                        });
                    }

                    if (null != presenter) {
                        presenter.onExceptionInformation(null, 2, "WithdrawalBankPresenter:checkWithdrawalInfo");
                        return;
                    }
                }
                // The toast waits 500 ms on a Handler tied to the calling thread's looper. By then
                // the confirmation dialog has already been cancelled above.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RubikApp.instance.showToast(null, R.drawable.icon_toast_alert, message);
                    }
                }, 500);
            }
        }
    }

    /**
     * Called with the account the confirmation dialog confirms, and turns it into request fields.
     * The account id is added only when non-zero, so an unbound account is posted by its details
     * alone. The amount is the account's withDrawableValue from the trial, not the typed text.
     */
    @Override
    public void onResult(final Object bankInfoBean) {
        if (bankInfoBean instanceof WithdrawalBrazilBankInfoBean) {
            WithdrawalBrazilBankInfoBean withdrawalBrazilBankInfoBean = (WithdrawalBrazilBankInfoBean) bankInfoBean;

            HashMap map = RubikApp.instance.buildDeviceParams();
            map.put("collectionAccountType", withdrawalBrazilBankInfoBean.getCollectionAccountType());
            if (withdrawalBrazilBankInfoBean.getCollectionAccountId() != 0) {
                map.put("collectionAccountId", withdrawalBrazilBankInfoBean.getCollectionAccountId());
            }
            map.put("amount", withdrawalBrazilBankInfoBean.getWithDrawableValue());
            map.put("mobile", withdrawalBrazilBankInfoBean.getMobilePhone());
            map.put("holderName", withdrawalBrazilBankInfoBean.getBankHolderName());
            map.put("bankAccountNumber", withdrawalBrazilBankInfoBean.getBankNumber());
            map.put("bankCode", withdrawalBrazilBankInfoBean.getBankCode());
            map.put("email", withdrawalBrazilBankInfoBean.getEmail());
            map.put("documentId", withdrawalBrazilBankInfoBean.getCpf());
            map.put("walletAccountType", withdrawalBrazilBankInfoBean.getWalletAccountType());
            // The outcome reaches the callbacks this presenter was built with, which are this
            // fragment's own result methods.
            presenter.checkWithdrawalInfo(map);

            EventMG.getInstance().event("withdraw_dialog_confirm", "Withdraw_Pkr", "click", null, null);
        }
    }

    /**
     * Empty bodies: these callbacks cause no change on this page.
     */
    @Override
    public void onError(String error) {

    }

    @Override
    public void onCancel() {

    }

    /**
     * Also empty, so binder and parameter events are ignored here.
     */
    @Override
    public void onBinderReady(IBinder binder) {

    }

    @Override
    public void onParamsLoaded(HashMap map) {

    }
}
