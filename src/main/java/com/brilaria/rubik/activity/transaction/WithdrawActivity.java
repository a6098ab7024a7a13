/*
 * Runs a withdrawal screen as a fragment: initData fills in the account section from the
 * "pay_info" argument, creates the two presenters, and starts loading through initWithdrawDeposit.
 * Results come back to onDataResultSuccess and onDataResultFailure, which branch on the result's
 * runtime type. The order of steps is: limits and balance arrive, the submit click validates the
 * input and calls deduction, a WithdrawalBean leads to an optional bonus-debiting dialog and then
 * the confirmation popup, confirming calls withdraw(), and a RechargeOrderDetailBean opens the
 * order detail screen and finishes the activity. The EventBus registration made in initData is
 * released in onDestroyView, and event 5000 triggers a reload while the fragment is registered.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.fb.sdk.tools.GsonUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_config.CommonNetCode;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.activity.transaction.detail.TranDetailNActivity;
import com.brilaria.rubik.base.BaseTradeFragment;
import com.brilaria.rubik.databinding.ActivityWithdrawBinding;
import com.brilaria.rubik.presenter.UIViewPaytmDataPresenter;
import com.brilaria.rubik.presenter.UIViewTransactionDataPresenter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.CustomDialog.BonusAboutDialog;
import com.brilaria.rubik.util.CustomDialog.BonusDebitingAboutDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawBonusDebitingDialog;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.widget_dialog.WidgetCommonPopupWindow;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.CommonTools;
import com.brilaria.widget.tools.FormatStringTools;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawActivity extends BaseTradeFragment implements CommonDataResultCallback {

    /**
     * Typed view of the base class binding, assigned in initData; every handler below reads views
     * through it.
     */
    public ActivityWithdrawBinding binding;

    public UIViewTransactionDataPresenter transactionPresenter;
    public UIViewPaytmDataPresenter paytmPresenter;

    /**
     * The single confirmation popup; showConfirmPopup refuses to build another while it is
     * showing, and results, failures and onDestroyView all dismiss it.
     */
    public WidgetCommonPopupWindow popupWindow;
    public BalanceBean balance;
    /**
     * Currency text put before every amount shown here and removed from the amount text in
     * withdraw(); read once in initData.
     */
    public String currency;

    /**
     * ACCOUNT_STATE_ERROR means the user must type the wallet number and holder name, and onClick
     * validates those fields only in that state.
     */
    public int accountState = ACCOUNT_STATE_NORMAL;
    private static final int ACCOUNT_STATE_NORMAL = 0;
    private static final int ACCOUNT_STATE_ERROR = 1;
    /**
     * Parsed from the "pay_info" argument or replaced with an empty bean, so it is non-null after
     * initData; onClick may overwrite its holder name and phone with typed values.
     */
    public WithdrawalBankInfoBean bankInfo;
    /**
     * Stays null until a TransactionRestrictionsBean result arrives; while it is null, onClick
     * skips the amount parsing and the min/max checks.
     */
    public TransactionRestrictionsBean restrictions;

    /**
     * Tolerates a null or already hidden popup and records any exception from dismiss() in crash
     * reporting instead of throwing, so it can be called from many places, including the popup's
     * own dismiss listener.
     */
    public static void dismissPopup(WidgetCommonPopupWindow popupWindow) {
        try {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initData() {
        // The base class binding is cast here; the rest of initData, including the code after this
        // null check, uses it directly.
        binding = (ActivityWithdrawBinding) super.binding;
        if (binding != null) {

            binding.viewSubmit.setOnClickListener(this);
            binding.viewOpenkf.setOnClickListener(this);

            enableViews(binding.viewOpenkf, binding.viewSubmit);
            currency = WidgetManage.getInstance().getCurrency();
        }
        // Required for updateView to receive events; balanced by the unregister call in
        // onDestroyView.
        EventBus.getDefault().register(this);
        Bundle b = getArguments();
        if (b != null) {
            // The argument holds the account as JSON; an absent or empty string leaves bankInfo
            // null until the fallback below.
            String payKey = b.getString("pay_info");
            if (!TextUtils.isEmpty(payKey)) {
                bankInfo = (WithdrawalBankInfoBean) GsonUtil.fromJson(payKey, WithdrawalBankInfoBean.class);
            }
        }
        // Gives the later getters and setters an object to work on when no usable argument was
        // passed.
        if (bankInfo == null) {
            bankInfo = new WithdrawalBankInfoBean();
        }
        // On this branch the account header with total, balance and bonus replaces the title and
        // single balance value; the balance result later picks its target views with
        // RubikApp.isSupportedCountry, which is a separate check.
        if (RubikApp.isLoggedInSupportedCountry()) {
            binding.tvTitle.setVisibility(View.GONE);
            binding.viewAmountValue.setVisibility(View.GONE);
            if (binding.accountInfoHead != null) {
                binding.accountInfoHead.rootLayout.setVisibility(View.VISIBLE);
            }
            // Opens a dialog explaining bonus withdrawal; a failure to build or show it is
            // recorded, and the click is tracked in either case.
            binding.accountInfoHead.viewBonusAbout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        BonusDebitingAboutDialog mAboutDialog = new BonusDebitingAboutDialog(getContext());
                        mAboutDialog.setTitle(getResources().getString(R.string.tv_can_i_withdraw_bonus))
                                .setContent(getResources().getString(R.string.tv_withdraw_bonus_des));
                        mAboutDialog.show();
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                }
            });
            enableViews(binding.accountInfoHead.viewBonusAbout);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.viewAmountValue.setVisibility(View.VISIBLE);
            binding.accountInfoHead.rootLayout.setVisibility(View.GONE);
        }

            binding.layoutContent.setVisibility(View.VISIBLE);

        // Three cases: a nonzero account id that is activated shows the read-only info with the
        // change button (state NORMAL); a nonzero id that is not activated shows the input fields
        // prefilled with the stored holder name and phone (state ERROR); an id of 0 shows empty
        // input fields (state ERROR).
        WithdrawalBankInfoBean mBean = bankInfo;
        if (mBean.getCollectionAccountId() != 0) {
            if (mBean.isActivate()) {
                binding.layoutAccountInput.setVisibility(View.GONE);
                binding.layoutAccountInfo.setVisibility(View.VISIBLE);
                binding.viewOpenkf.setVisibility(View.VISIBLE);
                // The phone is shown after the area prefix string, in the same way the
                // confirmation popup shows it.
                String area = getResources().getString(R.string.tv_area_heard) + mBean.getMobilePhone();
                binding.tvPhone.setText(area);
                binding.tvHolderName.setText(mBean.getBankHolderName());
                accountState = ACCOUNT_STATE_NORMAL;
            } else {
                binding.layoutAccountInput.setVisibility(View.VISIBLE);
                binding.layoutAccountInfo.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the button's space in the layout while it
                // cannot be used.
                binding.viewOpenkf.setVisibility(View.INVISIBLE);
                binding.etPaytmName.setText(mBean.getBankHolderName());
                binding.etPaytmNo.setText(mBean.getMobilePhone());
                accountState = ACCOUNT_STATE_ERROR;
            }
        } else {
            binding.layoutAccountInput.setVisibility(View.VISIBLE);
            binding.layoutAccountInfo.setVisibility(View.GONE);
            binding.viewOpenkf.setVisibility(View.INVISIBLE);
            accountState = ACCOUNT_STATE_ERROR;
        }
        // Both presenters report to this fragment, which implements CommonDataResultCallback, so
        // both limit/balance data and withdrawal results go through the same two callbacks.
        transactionPresenter = new UIViewTransactionDataPresenter(this);
        transactionPresenter.setExceptionInterface(this);
        paytmPresenter = new UIViewPaytmDataPresenter();
        paytmPresenter.setExceptionInterface(this);
        // The loading view shown here is hidden by the first success or failure callback.
        showLoading(binding.layoutContainer);
        paytmPresenter.initWithdrawDeposit(this);
        // Each of the three input fields logs its current text when it loses focus, and only if
        // the text is non-empty.
        binding.etAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (binding != null && binding.etAmount != null) {
                        String text = binding.etAmount.getText().toString();
                        if (!TextUtils.isEmpty(text)) {
                            AppHelper.logEvent("withdrawal_amount", "withdrawal", "onblur", text, null);
                        }
                    }
                }
            }
        });
        binding.etPaytmNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (binding != null && binding.etPaytmNo != null) {
                        String text = binding.etPaytmNo.getText().toString();
                        if (!TextUtils.isEmpty(text)) {
                            AppHelper.logEvent("withdrawal_paytm_wallet_no", "withdrawal", "onblur", text, null);
                        }
                    }
                }
            }
        });
        binding.etPaytmName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (binding != null && binding.etPaytmName != null) {
                        String text = binding.etPaytmName.getText().toString();
                        if (!TextUtils.isEmpty(text)) {
                            AppHelper.logEvent("withdrawal_paytm_wallet_name", "withdrawal", "onblur", text, null);
                        }
                    }
                }
            }
        });
        // Records that the screen was opened and that loading started; the matching "loadComplete"
        // event is sent when the limits arrive.
        EventMG.getInstance().trackingWithdrawEvent(WithdrawActivity.this.getContext(), "withdrawal_open");
        EventMG.getInstance().trackingEventA("withdrawal", "withdrawal", "loadStart", null, null);
    }

    /**
     * Builds and shows the confirmation popup for a withdrawal quote; the early return keeps one
     * popup at a time.
     */
    public void showConfirmPopup(WithdrawalBean bean) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }

        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_pop_withdrawal_confirm, null);
        CommonTools.measureWidthAndHeight(view);
        TextView tvPhone = ((TextView) view.findViewById(R.id.view_number));
        TextView tvName = ((TextView) view.findViewById(R.id.view_name));
        TextView tvAmount = ((TextView) view.findViewById(R.id.view_realAmount));
        TextView tvServiceFee = ((TextView) view.findViewById(R.id.view_serviceFee));
        TextView tvBonusAmount = ((TextView) view.findViewById(R.id.view_bonusAmount));
        LinearLayout bonusLayout = view.findViewById(R.id.layout_bonus);
        TextView bonus = view.findViewById(R.id.view_bonus);
        LinearLayout apLoading = view.findViewById(R.id.view_ap_loading);
        View lottieStar = view.findViewById(R.id.view_lottie_star);
        TextView close = view.findViewById(R.id.tv_close);

        // Phone and name come from bankInfo, which already holds any values typed and accepted in
        // onClick.
        tvPhone.setText(getResources().getString(R.string.tv_area_heard) + bankInfo.getMobilePhone());
        tvName.setText(bankInfo.getBankHolderName());
        tvAmount.setText(currency + " " + FormatStringTools.decimalFormat(bean.getRealAmount()));
        tvServiceFee.setText(currency + " " + FormatStringTools.decimalFormat(bean.getServiceFee()));

        // The bonus row appears only when the quote carries a non-empty bonus string; its value is
        // not checked for zero here.
        String bonusStr = bean.getBonusAmount();
        if (!TextUtils.isEmpty(bonusStr)) {
            bonusLayout.setVisibility(View.VISIBLE);
            bonus.setText(currency + " " + FormatStringTools.decimalFormat(bonusStr));
        } else {
            bonusLayout.setVisibility(View.GONE);
        }

        // The amount shown in tvBonusAmount is the real amount minus the service fee in
        // BigDecimal, so "500" and "10" give "490" with no binary rounding; both fields must be
        // numeric strings or the constructor throws.
        BigDecimal realAmount = new BigDecimal(bean.getRealAmount());
        BigDecimal serviceFee = new BigDecimal(bean.getServiceFee());
        BigDecimal bAmount = realAmount.subtract(serviceFee);
        tvBonusAmount.setText(currency + " " + FormatStringTools.decimalFormat(bAmount.toString()));

        WidgetCommonPopupWindow.Builder builder = new WidgetCommonPopupWindow.Builder(getContext());
        builder.setView(view);
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setAlpha(0.5f);
        // The popup is stored in the field before any listener is attached, because the listeners
        // close it through that field.
        popupWindow = builder.build();

        // Confirming shows a semi-transparent loading overlay with the animation and starts the
        // request; the overlay is not hidden here and goes away when a later callback dismisses
        // the popup.
        Button submit = view.findViewById(R.id.view_submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apLoading.setVisibility(View.VISIBLE);
                ((LottieAnimationView) lottieStar).playAnimation();
                apLoading.setAlpha(0.6f);
                EventMG.getInstance().trackingEventA("confirm", "withdrawal", "click", null, null);
                withdraw();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        enableViews(submit);

        // When the popup is dismissed, the listener calls dismissPopup, which does nothing once
        // the popup is no longer showing.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissPopup(popupWindow);
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup(popupWindow);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        enableViews(close);

        // Shown centred over the activity content; a detached fragment (null activity) or a window
        // error is recorded instead of crashing the screen.
        try {
            popupWindow.showAtLocation((View) getActivity().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Sends the final withdrawal request; it relies on the amount field and bankInfo still holding
     * the values that passed validation in onClick.
     */
    private void withdraw() {
        EventMG.getInstance().trackingWithdrawEvent(getContext(), "withdrawal_button_click");
        HashMap<String, Object> data = RubikApp.instance.buildDeviceParams();
        // The helper receives the "," and "" arguments, and the currency string is then removed,
        // so with currency "Rs" a text of "Rs1000" becomes "1000".
        String amount = RubikHelpers.getTextReplaced(binding.etAmount, ",", "");
        amount = amount.replace(this.currency, "");
        data.put("amount", amount);
        data.put("mobile", bankInfo.getMobilePhone());
        data.put("holderName", bankInfo.getBankHolderName());
        data.put("collectionAccountType", bankInfo.getCollectionAccountType());
        // The account id is sent only when one exists; new accounts go out with just the typed
        // phone and holder name.
        if (bankInfo.getCollectionAccountId() != 0) {
            data.put("collectionAccountId", bankInfo.getCollectionAccountId());
        }

        // The user's country chooses the presenter call: India uses withdrawIn, every other
        // country uses withdraw.
        String countryType = AppHelper.getCountry();
        if (CountryConstant.INDIA.getCountry().equals(countryType)) {
            transactionPresenter.withdrawIn(data);
        } else {
            transactionPresenter.withdraw(data);
        }
    }

    /**
     * Runs on the main thread because it touches views; code 5000 shows the loading view and
     * reloads the deposit data, and all other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage message) {
        int eventCode = message.getEventCode();
        switch (eventCode) {
            case 5000:
                showLoading(binding.layoutContainer);
                paytmPresenter.initWithdrawDeposit(this);
                break;
            default:
                break;
        }
    }

    /**
     * Handles the two buttons registered in initData; the change-info button opens
     * ChangeWDInfoActivity with accountType "02".
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_openkf) {
            Intent intent = new Intent(getContext(), ChangeWDInfoActivity.class);
            intent.putExtra("accountType", "02");
            startActivity(intent);
        } else if (id == R.id.view_submit) {
            String amount = binding.etAmount.getText().toString().trim();
            amount = amount.replace(",", "").replace("\u20b9", "");
            if (amount == null || "".equals(amount)) {
                binding.etAmount.setBackgroundResource(R.drawable.red_input_bd);
                binding.tvAmountError.setVisibility(View.VISIBLE);
                binding.tvAmountError.setText(getResources().getString(R.string.tv_error_withdrawal_amount));
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // The limit checks are strict comparisons, so the limits themselves pass: with min 100
            // and max 10000, "50" gets the minimum error, "20000" gets the maximum error, and
            // "100" or "10000" go on.
            double amountD = 0.00;
            if (restrictions != null) {
                try {
                    // Text that is not a number, such as "1.2.3", is reported as an unrecognised
                    // amount and stops the submit.
                    amountD = Double.parseDouble(amount);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    binding.etAmount.setBackgroundResource(R.drawable.red_input_bd);
                    binding.tvAmountError.setVisibility(View.VISIBLE);
                    binding.tvAmountError.setText(getResources().getString(R.string.tv_error_withdrawal_amount_not_recognized));
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                double amountMax = restrictions.getMaxAmount();
                double amountMin = restrictions.getMinAmount();
                if (amountD > amountMax) {
                    binding.etAmount.setBackgroundResource(R.drawable.red_input_bd);
                    binding.tvAmountError.setVisibility(View.VISIBLE);
                    binding.tvAmountError.setText(getResources().getString(R.string.tv_error_withdrawal_max_limit) + currency + FormatStringTools.decimalFormat(restrictions.getMaxAmount() + ""));
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                if (amountD < amountMin) {
                    binding.etAmount.setBackgroundResource(R.drawable.red_input_bd);
                    binding.tvAmountError.setVisibility(View.VISIBLE);
                    binding.tvAmountError.setText(getResources().getString(R.string.tv_error_withdrawal_min_limit) + WidgetManage.getInstance().getCurrency() + FormatStringTools.decimalFormat(restrictions.getMinAmount() + ""));
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
            }

            // The wallet number and holder name are only entered here when no activated account exists
            if (accountState == ACCOUNT_STATE_ERROR) {
                // The amount is accepted at this point, so its error styling is cleared before the
                // account fields are checked.
                binding.tvAmountError.setVisibility(View.GONE);
                binding.etAmount.setBackgroundResource(R.drawable.bg_edittext);
                String paytm = binding.etPaytmNo.getText().toString().trim();
                String paytmName = binding.etPaytmName.getText().toString().trim();
                // Each account error marks only the offending field in red, resets the other
                // field's background, and shows the message in viewErrorMsg.
                if (paytm == null || "".equals(paytm)) {
                    binding.etPaytmName.setBackgroundResource(R.drawable.bg_edittext);
                    binding.etPaytmNo.setBackgroundResource(R.drawable.red_input_bd);
                    binding.viewErrorMsg.setVisibility(View.VISIBLE);
                    binding.viewErrorMsg.setText(getResources().getString(R.string.tv_error_paytm_no));
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // Only a minimum length is enforced: "98765" (5 characters) is rejected, and 10 or
                // more characters pass.
                if (paytm.length() < 10) {
                    binding.etPaytmName.setBackgroundResource(R.drawable.bg_edittext);
                    binding.etPaytmNo.setBackgroundResource(R.drawable.red_input_bd);
                    binding.viewErrorMsg.setVisibility(View.VISIBLE);
                    binding.viewErrorMsg.setText(getResources().getString(R.string.tv_error_paytm_no_length));
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                if (paytmName == null || "".equals(paytmName)) {
                    binding.etPaytmNo.setBackgroundResource(R.drawable.bg_edittext);
                    binding.etPaytmName.setBackgroundResource(R.drawable.red_input_bd);
                    binding.viewErrorMsg.setVisibility(View.VISIBLE);
                    binding.viewErrorMsg.setText(getResources().getString(R.string.tv_error_paytm_name));
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // The name must pass FormatStringTools.isLetterDigit and have at least 3
                // characters, so "Al" is rejected on length alone.
                if (!FormatStringTools.isLetterDigit(paytmName) || paytmName.length() < 3) {
                    binding.etPaytmNo.setBackgroundResource(R.drawable.bg_edittext);
                    binding.etPaytmName.setBackgroundResource(R.drawable.red_input_bd);
                    binding.viewErrorMsg.setVisibility(View.VISIBLE);
                    binding.viewErrorMsg.setText(getResources().getString(R.string.tv_error_withdraw_name));
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // The accepted values are stored in bankInfo so withdraw() and the confirmation
                // popup send and show what the user typed.
                bankInfo.setBankHolderName(paytmName);
                bankInfo.setMobilePhone(paytm);
            }
            // Sends the cleaned amount; the flow continues when a WithdrawalBean reaches
            // onDataResultSuccess.
            transactionPresenter.deduction(amount);
        }
        // Paths that return early record the click themselves, so each click is tracked once.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public void onDataResultSuccess(Object resultData) {
        binding.layoutContent.setVisibility(View.VISIBLE);
        hideLoading(binding.layoutContainer);
        if (popupWindow != null) {
            dismissPopup(popupWindow);
        }
        if (resultData instanceof TransactionRestrictionsBean) {
            restrictions = (TransactionRestrictionsBean) resultData;
            // The maximum is formatted for display, while the minimum in the hint below is
            // appended as raw text.
            binding.tvMaxAmount.setText(currency + FormatStringTools.decimalFormat(restrictions.getMaxAmount() + ""));
            int totalC = restrictions.getMaxWithdrawNumber();
            int alreadyC = restrictions.getWithdrawNumber();
            // The remaining count is the maximum minus the number already used, so 5 and 3 show
            // "2/5"; only exactly 0 turns the text red, and any other value, including a negative
            // one, stays white.
            int left = totalC - alreadyC;
            binding.etAmount.setHint(getResources().getString(R.string.tv_withdrawal_min_amount) + restrictions.getMinAmount());
            binding.tvLeftCount.setText(getResources().getString(R.string.tv_withdraw_left_count) + "  " + left + "/" + totalC);
            if (left == 0) { // no withdrawals left: show the count in red
                binding.tvLeftCount.setTextColor(Color.parseColor("#FFFF4D4D"));
            } else {
                binding.tvLeftCount.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            AppHelper.logEvent("withdrawal", "withdrawal", "loadComplete", null, null);
        } else if (resultData instanceof BalanceBean) {
            // The balance is kept, logged with its total, and cached so other screens can read the
            // latest value.
            balance = ((BalanceBean) resultData);
            String balanceStr = "real account balance:" + balance.getBalance() + ", total:" + balance.getTotalAmount();
            EventMG.getInstance().trackingEventA("real_account_balance", "withdrawal", "response", balanceStr, null);
            // Cache the latest balance
            TmpCache.getInstance().setBalance(balance);
            // Supported countries show total, balance and bonus in the header; other countries
            // show only the balance in the single value view.
            if (RubikApp.isSupportedCountry()) {
                binding.accountInfoHead.tvTotalAmount.setText(currency + FormatStringTools.decimalFormat(balance.getTotalAmount()));
                binding.accountInfoHead.tvBalcance.setText(currency + FormatStringTools.decimalFormat(balance.getBalance()));
                binding.accountInfoHead.tvBonus.setText(currency + FormatStringTools.decimalFormat(balance.getBonus()));
            } else {
                binding.viewAmountValue.setText(currency + FormatStringTools.decimalFormat(balance.getBalance()));
            }
        } else if (resultData instanceof WithdrawalBean) {
            WithdrawalBean wBean = (WithdrawalBean) resultData;
            // A bonus above zero, such as "25.5", first shows the debiting dialog; an empty string
            // or "0" goes straight to the confirmation popup.
            String bonusStr = wBean.getBonusAmount();
            try {
                if (!TextUtils.isEmpty(bonusStr) && Double.parseDouble(bonusStr) > 0) {
                    WithdrawBonusDebitingDialog dialog = new WithdrawBonusDebitingDialog(getContext());
                    dialog.setOnWithdrawDialogClickListener(new WithdrawBonusDebitingDialog.OnWithdrawDialogClickListener() {
                        @Override
                        public void onViewClick(View v) {
                            // "Why" opens the explanation dialog and leaves the debiting dialog
                            // open; "send request" opens the confirmation popup and closes the
                            // dialog; "cancel" only closes it.
                            if (v.getId() == R.id.tv_why_bonus_debiting) {
                                try {
                                    BonusAboutDialog mAboutDialog = new BonusAboutDialog(getContext());
                                    mAboutDialog.show();
                                } catch (Exception e) {
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    e.printStackTrace();
                                }
                            } else if (v.getId() == R.id.tv_send_request) {
                                showConfirmPopup(wBean);
                                dialog.cancel();
                            } else if (v.getId() == R.id.tv_cancel) {
                                dialog.cancel();
                            }
                        }
                    });
                    dialog.setDebitingAmount(currency + FormatStringTools.decimalFormat(bonusStr));
                    dialog.show();
                } else {
                    showConfirmPopup(wBean);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                showConfirmPopup(wBean);
            }

        } else if (resultData instanceof RechargeOrderDetailBean) {
            // The withdrawal was accepted: the popup closes, the detail screen opens for the order
            // with OrderType 2 and the success dialog flag, and the hosting activity finishes so
            // Back does not return here.
            dismissPopup(popupWindow);
            RechargeOrderDetailBean bean = (RechargeOrderDetailBean) resultData;
            EventMG.getInstance().trackingWithdrawEvent(WithdrawActivity.this.getContext(), "withdrawal_back_success");

            Bundle bundle = new Bundle();
            bundle.putString("OrderNo", bean.getOrderNo());
            bundle.putInt("OrderType", 2);
            bundle.putBoolean("isShowSuccessDialog", true);
            startActivity(TranDetailNActivity.class, bundle);
            if (getActivity() != null) {
                getActivity().finish();
            }

        }
    }

    @Override
    public void onDataResultFailure(Object resultData) {
        hideLoading(binding.layoutContainer);
        if (resultData instanceof String) {
            AppHelper.showAlert((String) resultData);
        } else if (resultData instanceof Throwable) {
            String withdrawalError = getResources().getString(R.string.tv_withdrawal_error);
            dismissPopup(popupWindow);
            ToastUtils.getInstance().showAlertObject(withdrawalError);
        }
        // An Integer equal to LOAD_FAILURE_RESULT_STATE posts controller message 2010 on the
        // default bus; a List is read with its second element as the error text, so it needs at
        // least two entries with a String at index 1.
        if (resultData instanceof Integer) {
            int resultCode = (int) resultData;
            if (resultCode == CommonNetCode.LOAD_FAILURE_RESULT_STATE) {
                AppHelper.postControllerMessage(2010, EventBus.getDefault());
            }
        } else if (resultData instanceof List) {
            dismissPopup(popupWindow);
            List resultList = (List) resultData;
            if (resultList != null) {
                String errorReason = (String) resultList.get(1);
                dismissPopup(popupWindow);
                ToastUtils.getInstance().showAlertObject(errorReason);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissPopup(popupWindow);
        EventBus.getDefault().unregister(this);
    }
}
