/*
 * Drives a withdrawal screen. It loads the user's withdrawal accounts and limits, checks the
 * amount typed into etWithdrawAmount, and takes a request through a fee check, an optional bonus
 * or risk dialog, a confirm dialog and the final submit. requestWithdrawalInfo picks one of two
 * modes: if the server reports an order with an order number, the progress stub is inflated and
 * progressShown blocks normal submission; otherwise the FAQ stub is shown and applyWithdrawalInfo
 * fills the account card. refreshWithdrawalInfo then supplies the balance, limits and fee rate
 * that the amount watcher and submitData read. While an order runs, socket and push events reach
 * handleOrderStatus through EventBus, and a Handler runnable polls order details while the socket
 * is down.
 */
package com.brilaria.rubik.activity.transaction.withdraw;

import android.animation.Animator;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.fb.sdk.tools.GsonUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brilaria.common.CommonSocket.SocketManage;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_transaction.OrderDetailBean;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawMethodBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBrazilBankInfoBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.StringInfoTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.common.withdrawal.OnWithdrawalListener;
import com.brilaria.common.withdrawal.WithdrawalBankPresenter;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.transaction.ChangeWDInfoActivity;
import com.brilaria.rubik.base.BaseTradeFragment;
import com.brilaria.rubik.databinding.FragmentWithdrawInniNewBinding;
import com.brilaria.rubik.databinding.LayoutWithdrawFaqBinding;
import com.brilaria.rubik.databinding.LayoutWithdrawProgressBinding;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.presenter.UIViewHomeDataPresenter;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.AmountSeparatorTextWatcher;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.AppTypeFace;
import com.brilaria.rubik.util.CustomDialog.BonusAboutDialog;
import com.brilaria.rubik.util.CustomDialog.IDialogCallback;
import com.brilaria.rubik.util.CustomDialog.WithdrawBonusDebitingDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawConfirmDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawCurrentRequestDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawLimitInniDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawProgressDialog;
import com.brilaria.rubik.util.FunctionManager;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.WithdrawBankUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;
import com.view.lib.utils.ViewUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 印度尼西亚
 */
public class WithdrawInniNewFragment extends BaseTradeFragment implements OnWithdrawalListener, CommonDataResultCallback {

    /**
     * Set in initData. Most methods use it without a null check, so they depend on initData having
     * run first.
     */
    private FragmentWithdrawInniNewBinding binding;
    /**
     * Binding of the FAQ ViewStub. It is inflated the first time the info response reports no
     * running order and stays null until then, which is why showMinAmountTip checks it.
     */
    private LayoutWithdrawFaqBinding faqBinding;
    /**
     * Binding of the progress ViewStub, inflated on demand by showProgressView. It stays null
     * while no order has been shown in progress.
     */
    private LayoutWithdrawProgressBinding progressBinding;
    /**
     * Latest response from requestWithdrawalInfo. submitData also stores the withdrawable value,
     * service fee and bonus on it, and openSelectMethod serializes it for the method picker.
     */
    private WithdrawalBankInfoBean bankInfo;
    /**
     * Presenter for the final withdrawal check. It is created once in requestDeposit with this
     * fragment as result and exception callback, so its outcome arrives in onDataResultSuccess and
     * onDataResultFailure.
     */
    private WithdrawalBankPresenter bankPresenter;
    private UIViewTopUpDataPresenter topUpPresenter;
    /**
     * The bank and wallet accounts both come from bankInfo. isDefaultBank decides which one the
     * card, the validation in submitData and the request in requestDeposit use.
     */
    private WithdrawalBrazilBankInfoBean bankAccount;
    private WithdrawalBrazilBankInfoBean walletAccount;

    private UserInfoBean userInfo;
    private WithdrawConfirmDialog confirmDialog;
    /**
     * Min, max and service percent from the refresh call. While this is null, submitData stops
     * without a message and the amount watcher skips its range checks.
     */
    private TransactionRestrictionsBean restrictions;
    /**
     * Service fee as a fraction, for example 0.03 for 3 percent. It is null until updateViews
     * runs, and the fee rows stay unfilled until then.
     */
    private BigDecimal serviceFeeRate;
    /**
     * balance holds the server's string and is parsed on each use. orderNo is the order being
     * tracked and is matched against push payloads. eventInfo collects the analytics text for the
     * current submission.
     */
    private String balance, orderNo, currency, eventInfo = "";
    /**
     * Counts code 4001 failures of the final request over the fragment's lifetime. Once it exceeds
     * 10, the GAID check and exception report replace the toast.
     */
    private int retryCount;
    /**
     * progressShown is true while the progress view is up. In that state the submit button only
     * opens the progress dialog.
     */
    private boolean isDefaultBank, progressShown = false;
    private OrderDetailBean orderDetail;
    /**
     * Page type from the info response. In onDataResultSuccess, an empty value or "2" opens the
     * transaction detail screen; any other value keeps the user here with the progress view.
     */
    private String orderPageType;

    /**
     * Created once in showProgressView and set back to null by stopProcessTimer, so a later
     * showProgressView can start a fresh polling loop.
     */
    private Handler handler;
    private WithdrawProcessRunnable processRunnable;
    private final long processTimeout = 30 * 1000L;
    /**
     * Set true when an order detail request answers, whether it succeeds or fails, so the next
     * poll may send again. The runnable clears it when it sends.
     */
    private boolean retryPending;
    private long lastRetryTime = 0L;

    /**
     * Lengths count every character. A number starting with "08" may be 8 to 13 characters long,
     * one starting with "8" 8 to 12, and emails over 40 characters are rejected.
     */
    private final int maxMobileLength = 13, minMobileLength = 8, maxEmailLength = 40;
    /**
     * Name of the Lottie file currently set on the progress view. It lets showOrderDetailView skip
     * resetting the animation when the status stage has not changed.
     */
    private String lastAnimation = "";
    private int topOffset;// 进度提示与下方内容之间的间距

    /**
     * Activation flag of the account shown in the card. It decides whether tv_change opens
     * ChangeWDInfoActivity or the method picker, and it keeps its old value when the shown account
     * is null.
     */
    private boolean isActive = false;

    public WithdrawInniNewFragment() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_withdraw_inni_new;
    }

    /**
     * Wires the click listeners and the amount input, then shows the loading view and starts the
     * load chain. The loading view is hidden in refreshWithdrawalInfo's callbacks, or earlier on a
     * failure or unexpected result of requestWithdrawalInfo.
     */
    @Override
    public final void initData() {
        // super.binding comes from the base class and is cast to this layout's binding.
        binding = (FragmentWithdrawInniNewBinding) super.binding;
        // Returning here also skips the EventBus registration and the first request.
        if (binding == null) {
            return;
        }

        EventMG.getInstance().trackEvent("withdrawal", "withdrawal", "loadStart", null, null);

        // Unregistered in onDestroy. Through it, updateEvent receives account updates, order
        // status pushes and the error message code 2010.
        EventBus.getDefault().register(this);
        binding.layoutBackView.tvTitle.setText(getLocalizedResources().getString(R.string.tv_withdrawal_funds));
        binding.layoutBackView.tvBackNew.setOnClickListener(this);
        binding.tvAddWithdrawAccount.setOnClickListener(this);
        binding.clWithdrawAccount.setOnClickListener(this);
        binding.tvChange.setOnClickListener(this);
        binding.tvWithdraw.setOnClickListener(this);
        binding.tvGoToDeposit.setOnClickListener(this);
        binding.viewRetryNow.setOnClickListener(this);

        enableViews(binding.layoutBackView.tvBackNew, binding.tvAddWithdrawAccount, binding.tvGoToDeposit);
        enableViews(binding.tvWithdraw, binding.viewRetryNow, binding.tvChange);

        // 允许输入印尼语言环境下的小数分隔符
        if (WidgetManage.getInstance().isNeedTranslateAmount()) {
            String decimalType = CountryConstant.INDONESIA.getLanguage();
            // DecimalFormatSymbols gives the separator for the language taken from
            // CountryConstant.INDONESIA, so the accepted keys follow that locale rather than the
            // device default.
            Locale myLocale = new Locale(decimalType);
            DecimalFormatSymbols dfs = DecimalFormatSymbols.getInstance(myLocale);
            char decimalSeparator = dfs.getDecimalSeparator();
            String inputNumers = "0123456789" + decimalSeparator;
            binding.etWithdrawAmount.setKeyListener(DigitsKeyListener.getInstance(inputNumers));
        }

        // The separator watcher is added before the validation watcher, and Android calls text
        // watchers in the order they were added. Validation therefore sees the formatted text and
        // removes the grouping with getParseNumberValue.
        binding.etWithdrawAmount.addTextChangedListener(new AmountSeparatorTextWatcher(binding.etWithdrawAmount));
        binding.etWithdrawAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The system typefaces are the fallback if the app typeface cannot be loaded. The
                // field is bold while it holds text and normal when empty.
                Typeface boldTypeface = Typeface.DEFAULT_BOLD;
                Typeface normalTypeface = Typeface.DEFAULT;
                try {
                    boldTypeface = AppTypeFace.getTypeface(getContext(), Typeface.BOLD);
                    normalTypeface = AppTypeFace.getTypeface(getContext(), Typeface.NORMAL);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                String amount = binding.etWithdrawAmount.getText().toString().trim();
                // Empty input resets the field: fee rows hidden, spacer shown, error cleared and
                // the normal background restored.
                if (TextUtils.isEmpty(amount)) {
                    binding.clFee.setVisibility(View.GONE);
                    binding.vSpace.setVisibility(View.VISIBLE);
                    binding.tvAmountError.setVisibility(View.GONE);
                    binding.etWithdrawAmount.setBackgroundResource(R.drawable.shape_corner_24_withdraw_edit_bg);
                    binding.etWithdrawAmount.setTypeface(normalTypeface);
                } else {
                    binding.etWithdrawAmount.setTypeface(boldTypeface);
                    String parseStr = FormatStringTools.getParseNumberValue(amount);
                    double withDrawAmount;
                    double balanceValue = 0;
                    // Both values are parsed as doubles. An empty balance counts as 0, so any
                    // positive amount then fails the balance check; for example, balance "" with
                    // amount 50000 shows the not-enough-balance error.
                    try {
                        withDrawAmount = Double.parseDouble(parseStr);
                        if (!TextUtils.isEmpty(balance)) {
                            balanceValue = Double.parseDouble(balance);
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        String error = getResources().getString(R.string.tv_error_withdrawal_amount_not_recognized);
                        showAmountError(error);
                        updateSubmitButton();
                        return;
                    }

                    binding.clFee.setVisibility(View.VISIBLE);
                    binding.vSpace.setVisibility(View.GONE);
                    if (serviceFeeRate != null) {
                        BigDecimal minusNumber;
                        BigDecimal amountValue = new BigDecimal(parseStr);
                        // The receivable amount is amount times (1 - rate), rounded up to a whole
                        // unit, and the fee is the remainder. Example: rate 0.03 and amount 100001
                        // give 97000.97, rounded up to 97001, so the fee is 100001 - 97001 = 3000.
                        minusNumber = (amountValue.multiply((new BigDecimal("1").subtract(serviceFeeRate)))).divide((new BigDecimal("1")), 0, RoundingMode.UP);
                        String feeAmount = amountValue.subtract(minusNumber).toString();

                        binding.tvFeeValue.setText(currency + FormatStringTools.decimalFormat(feeAmount));

                        // 扣除服务费后的金额
                        String receiveStr = minusNumber.toString();
                        binding.tvReceivableValue.setText(currency + FormatStringTools.decimalFormat(receiveStr));
                    }

                    // The checks run in the order balance, min, max, and only the first failing
                    // one is shown. When restrictions is still null, only the balance check
                    // applies.
                    if (withDrawAmount > balanceValue) {
                        String error = String.format(getResources().getString(R.string.tv_ru_withdraw_not_enough_balance), currency, FormatStringTools.decimalFormat(String.valueOf(balanceValue)));
                        showAmountError(error);
                    } else if (restrictions != null) {
                        if (withDrawAmount < restrictions.getMinAmount()) {
                            String error = String.format(getResources().getString(R.string.tv_ru_min_withdrawal_value), currency, FormatStringTools.decimalFormat(String.valueOf(restrictions.getMinAmount())));
                            showAmountError(error);
                        } else if (withDrawAmount > restrictions.getMaxAmount()) {
                            String error = String.format(getResources().getString(R.string.tv_ru_max_withdrawal_value), currency, FormatStringTools.decimalFormat(String.valueOf(restrictions.getMaxAmount())));
                            showAmountError(error);
                        } else {
                            binding.tvAmountError.setVisibility(View.GONE);
                            binding.etWithdrawAmount.setBackgroundResource(R.drawable.shape_corner_24_withdraw_edit_bg);
                        }
                    }
                }
                // Reached on the empty path and the valid paths, and also called before the early
                // return on a parse error, so the button follows the latest text.
                updateSubmitButton();
            }
        });

        // Focusing the amount field clears the red missing-account hint that submitData may have
        // shown.
        binding.etWithdrawAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setTipVisible(false);
                }
            }
        });

        // userInfo is read once here. requestDeposit later uses its country to choose between
        // sending bankCode with email and sending ifscCode.
        userInfo = UserInfoManager.getInstance().getUserInfo();
        currency = WidgetManage.getInstance().getCurrency();
        showLoading(binding.relativeContain);
        requestWithdrawalInfo();

        EventMG.getInstance().trackEvent("withdrawal", "withdrawal", "loadComplete", null, null);
    }

    /**
     * Shows or hides viewLayoutError. Callers pass true when a load fails or returns an unexpected
     * type, and false after a successful refresh.
     */
    private void setLoadingVisible(boolean isVisible) {
        if (binding != null) {
            int loadingVisible = isVisible ? View.VISIBLE : View.GONE;
            binding.viewLayoutError.setVisibility(loadingVisible);
        }
    }

    /**
     * 开始请求提现接口
     */
    private void requestWithdrawalInfo() {
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        // withdrawVersion follows the country: Brazil sends "1.0", Indonesia "2.0", and other
        // countries send no version.
        String country = AppHelper.getCountry();
        if (CountryConstant.BRAZIL.getCountry().equals(country)) {
            params.put("withdrawVersion", "1.0");
        } else if (CountryConstant.INDONESIA.getCountry().equals(country)) {
            params.put("withdrawVersion", "2.0");
        }

        WithdrawalBankPresenter presenter = new WithdrawalBankPresenter(new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object resultBean) {
                // A non-empty order number in the response means a withdrawal is running, so the
                // progress view replaces the form; otherwise the form is reset.
                if (resultBean instanceof WithdrawalBankInfoBean) {
                    bankInfo = (WithdrawalBankInfoBean) resultBean;
                    orderPageType = bankInfo.getOrderPageType();

                    // 是否展示progress
                    OrderDetailBean orderDetailBean = bankInfo.getOrderDetails();
                    if (orderDetailBean != null && !TextUtils.isEmpty(orderDetailBean.getOrderNo())) {
                        orderDetail = orderDetailBean;
                        showProgressView();
                    } else {
                        if (binding != null) {
                            binding.vCorner.setVisibility(View.GONE);
                            // Clearing the amount re-runs the validation watcher, which hides the
                            // fee rows and recomputes the button state.
                            binding.etWithdrawAmount.setText("");

                            // The faqBinding null check keeps the stub from being inflated a
                            // second time when this response arrives again, for example after a
                            // retry or a finished order.
                            if (faqBinding == null) {
                                ViewStub viewStub = binding.layoutFaq.getViewStub();
                                if (viewStub != null) {
                                    viewStub.inflate();
                                    faqBinding = (LayoutWithdrawFaqBinding) binding.layoutFaq.getBinding();
                                }
                            }

                            if (faqBinding != null) {
                                faqBinding.getRoot().setVisibility(View.VISIBLE);
                                // The FAQ text also needs restrictions. Whichever of this call and
                                // updateViews runs second fills it in.
                                showMinAmountTip();

                                // Leaving progress mode: the flag is cleared, the progress view
                                // and its animation are hidden and polling stops.
                                // handleOrderStatus reaches this path through
                                // requestWithdrawalInfo after a final status.
                                progressShown = false;
                                if (progressBinding != null) {
                                    progressBinding.getRoot().setVisibility(View.GONE);
                                    stopLottieAnimation();
                                    progressBinding.lottieView.setVisibility(View.INVISIBLE);
                                }

                                // 清除定时任务
                                stopProcessTimer();

                                EventMG.getInstance().trackEvent("withdraw_faq", "withdrawal", "loadComplete", null, null);
                            }
                        }
                        // Fills the account card in form mode. In progress mode, showProgressView
                        // calls applyWithdrawalInfo itself.
                        applyWithdrawalInfo();
                    }

                    // Runs in both modes to fetch the balance, limits and fee rate. Its success
                    // callback is what hides the loading view on the normal path.
                    refreshWithdrawalInfo();
                } else {
                    // A success carrying an unexpected type hides the loading view and shows the
                    // error layout.
                    hideLoading(binding.relativeContain);
                    setLoadingVisible(true);
                }
            }

            @Override
            public void onDataResultFailure(Object code) {
                hideLoading(binding.relativeContain);
                // Code type 3 switches to the unavailable layout and hides the scroll content and
                // the form. Any other BaseTypeBean failure shows the error layout; a failure of
                // another type only hides the loading view.
                if (code instanceof BaseTypeBean) {
                    int type = ((BaseTypeBean) code).getCodeType();
                    if (3 == type) {
                        binding.layoutUnavailable.setVisibility(View.VISIBLE);
                        binding.scrollView.setVisibility(View.INVISIBLE);
                        binding.layoutWithdrawContent.setVisibility(View.INVISIBLE);
                        setLoadingVisible(false);
                    } else {
                        setLoadingVisible(true);
                    }
                }
            }
        });
        presenter.requestAccount(params);
    }

    /**
     * Fetches the details of orderNo. A detail answer stores it in orderDetail and redraws the
     * progress view through showOrderDetailView.
     */
    private void requestOrderDetail() {
        if (topUpPresenter == null) {
            topUpPresenter = new UIViewTopUpDataPresenter();
        }
        topUpPresenter.reqTransactionDetail(orderNo, 2, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object resultBean) {
                if (resultBean instanceof OrderDetailBean) {
                    // retryPending is set on both outcomes, so every answer lets the next poll
                    // tick send again.
                    retryPending = true;
                    orderDetail = (OrderDetailBean) resultBean;

                    showOrderDetailView();
                }
            }

            @Override
            public void onDataResultFailure(Object code) {
                retryPending = true;
            }
        });
    }

    /**
     * Second load step for balance, limits and fee rate. It runs after the account response and
     * again whenever an order changes, because a withdrawal changes the balance.
     */
    private void refreshWithdrawalInfo() {
        WithdrawalBankPresenter presenter = new WithdrawalBankPresenter(new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object resultBean) {
                hideLoading(binding.relativeContain);
                if (resultBean instanceof WithdrawalBankInfoBean) {
                    WithdrawalBankInfoBean refreshBean = (WithdrawalBankInfoBean) resultBean;
                    updateViews(refreshBean);
                    setLoadingVisible(false);
                }
            }

            @Override
            public void onDataResultFailure(Object code) {
                hideLoading(binding.relativeContain);
                if (code instanceof BaseTypeBean) {
                    int codeType = ((BaseTypeBean) code).getCodeType();
                    // Code type 17 is posted as controller message 2010 on the default EventBus.
                    // updateEvent answers code 2010 by showing the error layout.
                    if (17 == codeType) {
                        AppHelper.postControllerMessage(2010, EventBus.getDefault());
                    }
                }
            }
        });
        presenter.requestWithdrawalInfo(RubikApp.instance.buildDeviceParams());
    }

    /**
     * Always replaces balance from the response. The balance label, the hint, the fee label and
     * serviceFeeRate are updated only when restrictions is present.
     */
    private void updateViews(Object resultBean) {
        if (resultBean instanceof WithdrawalBankInfoBean) {
            WithdrawalBankInfoBean refreshBean = (WithdrawalBankInfoBean) resultBean;
            if (refreshBean != null) {
                balance = refreshBean.getBalanceBean().getBalance();
                restrictions = refreshBean.getTransactionRestrictionsBean();
                if (restrictions != null) {
                    String amount = currency + FormatStringTools.decimalFormat(balance);
                    String available = String.format(getLocalizedResources().getString(R.string.tv_ru_available_to_withdraw), amount);
                    binding.tvAccountBalance.setText(available);

                    // The limits are cast to int for the hint, so any fraction is dropped before
                    // decimalFormat2 formats each side. For example, limits 10000.5 and 5000000
                    // become 10000 and 5000000 around " ~ ".
                    int minNum = (int) restrictions.getMinAmount();
                    int maxNum = (int) restrictions.getMaxAmount();
                    StringBuilder sb = FormatStringTools.decimalFormat2(minNum + "");
                    sb.append(" ~ ");
                    sb.append(FormatStringTools.decimalFormat2(maxNum + ""));
                    binding.etWithdrawAmount.setHint(sb);

                    // The percent is truncated to an int before it is shown and before the rate is
                    // built. For example, 2.5 shows as "2" and gives a rate of 2 / 100 = 0.02,
                    // kept at two decimals with HALF_UP.
                    String serviceRate = String.valueOf((int) restrictions.getServicePercent());
                    String serviceTipStr = getLocalizedResources().getString(R.string.tv_ru_withdraw_fee);
                    String fee = String.format(serviceTipStr, serviceRate);
                    binding.tvFee.setText(fee);

                    serviceFeeRate = FormatStringTools.getBigDecimal(serviceRate).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP);
                }
            }
            showMinAmountTip();
        }
    }

    /**
     * Writes the minimum amount into the first FAQ answer. It does nothing until both the limits
     * and the inflated FAQ exist.
     */
    private void showMinAmountTip() {
        if (restrictions != null && faqBinding != null) {
            String minAmount = restrictions.getMinAmount() + "";
            LogUtil.log("minWithdrawAmount......" + minAmount);

            if (!TextUtils.isEmpty(minAmount)) {
                String min = currency + FormatStringTools.decimalFormat(minAmount);
                String tipStr = String.format(getLocalizedResources().getString(R.string.tv_ru_withdraw_faq_1_content), min);
                faqBinding.txtFaq1Content.setText(tipStr);
            }
        }
    }

    /**
     * 没有提现进行时的按钮逻辑处理
     */
    private void updateSubmitButton() {
        // In progress mode the button is always styled as disabled. Otherwise it is enabled as
        // soon as the amount or any field of the chosen account is non-empty; the full checks
        // happen in submitData.
        if (progressShown) {
            setSubmitButtonState(false);
        } else {
            String amount = binding.etWithdrawAmount.getText().toString().trim();
            // 银行账户
            if (isDefaultBank) {
                String bankName = "", bankNumber = "", mobilePhone = "";
                if (bankAccount != null) {
                    bankName = bankAccount.getBankName();
                    bankNumber = bankAccount.getBankNumber();
                    mobilePhone = bankAccount.getMobilePhone();
                }

                if (!TextUtils.isEmpty(amount) || !TextUtils.isEmpty(bankName) || !TextUtils.isEmpty(bankNumber) || !TextUtils.isEmpty(mobilePhone)) {
                    setSubmitButtonState(true);
                } else {
                    setSubmitButtonState(false);
                }
            } else {
                // 电子钱包
                String walletName = "", mobilePhone = "";
                if (walletAccount != null) {
                    walletName = walletAccount.getBankName();
                    mobilePhone = walletAccount.getMobilePhone();
                }
                if (!TextUtils.isEmpty(amount) || !TextUtils.isEmpty(walletName) || !TextUtils.isEmpty(mobilePhone)) {
                    setSubmitButtonState(true);
                } else {
                    setSubmitButtonState(false);
                }

            }
        }
    }

    /**
     * 显示银行信息
     */
    private void showBankView() {
        // The card appears when any of name, number or formatted phone is non-empty; otherwise
        // only the add-account button shows. It ends with updateSubmitButton because the account
        // fields feed that check.
        String bankName = "";
        String bankNumber = "";
        String bankPhone = "";
        int bankIcon = -1;
        if (bankAccount != null) {
            bankName = bankAccount.getBankName();
            bankNumber = bankAccount.getBankNumber();
            bankPhone = FormatStringTools.formatPhoneNumberForInni(bankAccount.getMobilePhone()).toString();

            WithdrawBankUtils util = WithdrawBankUtils.getInstance();
            String bankCode = bankAccount.getBankCode();
            bankIcon = util.getBankIcon(bankCode);
            isActive = bankAccount.isActivate();
        }

        LogUtil.log("showBankView......isActive=" + isActive);
        if (TextUtils.isEmpty(bankName) && TextUtils.isEmpty(bankNumber) && TextUtils.isEmpty(bankPhone)) {
            binding.tvAddWithdrawAccount.setVisibility(View.VISIBLE);
            binding.clWithdrawAccount.setVisibility(View.GONE);
        } else {
            binding.tvAddWithdrawAccount.setVisibility(View.INVISIBLE);
            binding.clWithdrawAccount.setVisibility(View.VISIBLE);
            // The row stays tappable for an account that is not activated, so tapping it opens the
            // method picker.
            if (isActive) {//已经激活 不可点击
                binding.clWithdrawAccount.setClickable(false);
            } else {
                binding.clWithdrawAccount.setClickable(true);
            }
            binding.tvAccountName.setText(bankName);
            binding.tvAccountCode.setText(bankNumber);
            // While bankIcon is still -1, the ImageView keeps whatever image it had.
            if (bankIcon != -1) {
                binding.ivAccountIcon.setImageResource(bankIcon);
            }
        }

        updateSubmitButton();
    }

    /**
     * 展示电子钱包信息
     */
    private void showWalletView() {
        // For a wallet, the formatted mobile number is shown on the account code line and the icon
        // comes from the wallet table. An empty name and an empty number together bring back the
        // add-account button.
        String bankName = "", bankNumber = "";
        int bankIcon = -1;
        if (walletAccount != null) {
            bankName = walletAccount.getBankName();
            bankNumber = FormatStringTools.formatPhoneNumberForInni(walletAccount.getMobilePhone()).toString();

            WithdrawBankUtils util = WithdrawBankUtils.getInstance();
            String bankCode = walletAccount.getBankCode();
            bankIcon = util.getWalletIcon(bankCode);
            isActive = walletAccount.isActivate();
        }
        LogUtil.log("showWalletView......isActive=" + isActive);
        if (TextUtils.isEmpty(bankName) && TextUtils.isEmpty(bankNumber)) {
            binding.tvAddWithdrawAccount.setVisibility(View.VISIBLE);
            binding.clWithdrawAccount.setVisibility(View.GONE);
        } else {
            binding.tvAddWithdrawAccount.setVisibility(View.INVISIBLE);
            binding.clWithdrawAccount.setVisibility(View.VISIBLE);
            if (isActive) {//已经激活 不可点击
                binding.clWithdrawAccount.setClickable(false);
            } else {
                binding.clWithdrawAccount.setClickable(true);
            }
            binding.tvAccountName.setText(bankName);
            binding.tvAccountCode.setText(bankNumber);
            if (bankIcon != -1) {
                binding.ivAccountIcon.setImageResource(bankIcon);
            }
        }

        updateSubmitButton();
    }

    private void openSelectMethod() {
        setTipVisible(false);
        // Hides the missing-account hint and passes the whole bankInfo as JSON under
        // "withdrawalInfo" to WithdrawSelectMethodActivity.
        Bundle bundle = new Bundle();
        bundle.putString("withdrawalInfo", GsonUtil.toJson(bankInfo));
        startActivity(WithdrawSelectMethodActivity.class, bundle);
    }

    /**
     * The amount watcher restores the normal background once the amount becomes valid or empty,
     * but only while restrictions is loaded.
     */
    private void showAmountError(String error) {
        binding.tvAmountError.setVisibility(View.VISIBLE);
        binding.tvAmountError.setText(error);
        binding.etWithdrawAmount.setBackgroundResource(R.drawable.shape_corner_24_withdraw_edit_error_bg);
    }

    /**
     * @param isEnable true标识可以点击，false不可点击
     */
    private void setSubmitButtonState(boolean isEnable) {
        // In progress mode the button stays clickable even when styled as disabled, so a tap still
        // reaches submitData, which then shows WithdrawProgressDialog.
        if (progressShown) {
            binding.tvWithdraw.setClickable(true);
        } else {
            binding.tvWithdraw.setClickable(isEnable);
        }

        if (isEnable) {//可以点击
            // Theme 1 uses its own pair of text colors for the enabled and disabled states.
            if (1 == ThemeManager.getTheme()) {
                binding.tvWithdraw.setTextColor(getLocalizedResources().getColor(R.color.color_111111));
            } else {
                binding.tvWithdraw.setTextColor(getLocalizedResources().getColor(R.color.white));
            }
            binding.tvWithdraw.setBackgroundResource(R.drawable.shape_corner_24_btn_click_bg);
        } else {//不可点击
            if (1 == ThemeManager.getTheme()) {
                binding.tvWithdraw.setTextColor(getLocalizedResources().getColor(R.color.color_677A95));
            } else {
                binding.tvWithdraw.setTextColor(getLocalizedResources().getColor(R.color.color_999999));
            }
            binding.tvWithdraw.setBackgroundResource(R.drawable.shape_corner_24_btn_unclick_bg);
        }
    }

    /**
     * Poll loop for the progress view. It reposts itself every processTimeout (30 seconds) until
     * stopProcessTimer removes it, and it ends without reposting once the fragment is detached or
     * has no context.
     */
    public class WithdrawProcessRunnable implements Runnable {
        @Override
        public void run() {
            if (isDetached() || getContext() == null) {
                return;
            }
            // socket未连接时定时刷新订单详情
            final SocketManage intance = SocketManage.getInstance();
            final boolean isOpen = intance.isConnected();
            // Polls only while the socket is closed; when it is open, code 2012 events bring
            // status changes instead. A request goes out if the previous one has answered or more
            // than 20 seconds have passed since the last; lastRetryTime starts at 0, so the first
            // tick with a closed socket always requests.
            if (!isOpen && (retryPending || System.currentTimeMillis() - lastRetryTime > 20000L)) {
                retryPending = false;
                lastRetryTime = System.currentTimeMillis();
                requestOrderDetail();
            }
            handler.postDelayed(this, processTimeout);
        }
    }

    /**
     * After a cancel while progress mode is still on, it waits 100 ms and restarts the progress
     * animation unless something has already started it. Repeat count -1 and mode 1 are
     * ValueAnimator.INFINITE and RESTART, so it loops from frame 0.
     */
    Animator.AnimatorListener repeatListener = new Animator.AnimatorListener() {

        @Override
        public void onAnimationStart(Animator animator) {
            LogUtil.log("onAnimationStart......");
        }

        @Override
        public void onAnimationEnd(Animator animator) {
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            LogUtil.log("onAnimationCancel......");
            if (progressShown && progressBinding != null) {
                progressBinding.lottieView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        boolean isAniming = progressBinding.lottieView.isAnimating();
                        LogUtil.log("playAnimation......" + " orderNo=" + orderNo + "_isAniming=" + isAniming);
                        if (!isAniming) {
                            progressBinding.lottieView.setProgress(0);
                            progressBinding.lottieView.setRepeatCount(-1);
                            progressBinding.lottieView.setRepeatMode(1);
                            progressBinding.lottieView.playAnimation();
                            if (progressBinding.lottieView.getVisibility() != View.VISIBLE) {
                                progressBinding.lottieView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }, 100);
            }
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
    };

    /**
     * Called by the confirm dialog's sure button through showConfirmDialog, so the final request
     * only follows a confirmation.
     */
    @Override
    public void onResult(Object object) {
        EventMG.getInstance().trackEvent("confirm", "withdrawal", "click", eventInfo, null);
        requestDeposit();
    }

    private void requestDeposit() {
        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        if (bankInfo != null) {
            // The amount comes from the withdrawable value that submitData stored from the fee
            // check's real amount, not from the text field.
            params.put("amount", bankInfo.getWithDrawableValue());
        }
        if (isDefaultBank) {
            if (bankAccount != null) {
                // "01" marks a bank account and "02" a wallet, the same values updateEvent matches
                // in the sort list and tv_change passes to ChangeWDInfoActivity.
                params.put("collectionAccountType", "01");
                // An id of 0 is treated as no saved account, so the key is left out.
                if (bankAccount.getCollectionAccountId() != 0) {
                    params.put("collectionAccountId", bankAccount.getCollectionAccountId());//Long
                }
                params.put("mobile", bankAccount.getMobilePhone());
                params.put("holderName", bankAccount.getBankHolderName());
                params.put("bankAccountNumber", bankAccount.getBankNumber());

                // 印尼传bankCode和email，其他国家传ifscCode
                if (CountryConstant.INDONESIA.getCountry().equals(userInfo.getCountry())) {
                    params.put("bankCode", bankAccount.getBankCode());
                    params.put("email", bankAccount.getEmail());
                } else {
                    params.put("ifscCode", bankAccount.getIfscCode());
                }
            }
        } else {
            if (walletAccount != null) {
                params.put("collectionAccountType", "02");
                if (walletAccount.getCollectionAccountId() != 0) {
                    params.put("collectionAccountId", walletAccount.getCollectionAccountId());
                }
                params.put("mobile", walletAccount.getMobilePhone());
                params.put("holderName", walletAccount.getBankHolderName());
                params.put("bankAccountNumber", walletAccount.getBankNumber());

                // 印尼传bankCode和email，其他国家传ifscCode
                if (CountryConstant.INDONESIA.getCountry().equals(userInfo.getCountry())) {
                    params.put("bankCode", walletAccount.getBankCode());
                    params.put("email", walletAccount.getEmail());
                } else {
                    params.put("ifscCode", walletAccount.getIfscCode());
                }
            }
        }
        LogUtil.log("send_request......" + GsonUtil.toJson(params));
        EventMG.getInstance().trackEvent("send_request", "withdrawal", "request", "param=" + GsonUtil.toJson(params), null);

        // Created once and reused for later submissions, with this fragment receiving both its
        // results and its exceptions.
        if (bankPresenter == null) {
            bankPresenter = new WithdrawalBankPresenter(this);
            bankPresenter.setBaseExceptionInterface(this);
        }

        String country = AppHelper.getCountry();
        // India uses the simple check call; every other country, Indonesia included, uses the full
        // one.
        if (CountryConstant.INDIA.getCountry().equals(country)) {
            bankPresenter.checkWithdrawalInfoSimple(params);
        } else {
            bankPresenter.checkWithdrawalInfo(params);
        }
    }

    @Override
    public void onDataResultSuccess(Object resultBean) {
        hideLoading(binding.relativeContain);
        if (resultBean instanceof RechargeOrderDetailBean) {
            RechargeOrderDetailBean orderDetailBean = (RechargeOrderDetailBean) resultBean;
            try {
                // If a package other than this app started the host activity for a result, the
                // method stops here without showing progress or detail. An exception during this
                // check is only reported, and the flow continues.
                ComponentName activity = requireActivity().getCallingActivity();
                // 由其他应用启动时不处理
                if (activity != null && !(activity.getPackageName().equals(requireActivity().getPackageName()))) {
                    return;
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            // The confirm dialog is closed and dropped so that the next submission builds a fresh
            // one.
            if (confirmDialog != null) {
                confirmDialog.cancel();
                confirmDialog = null;
            }

            orderNo = orderDetailBean.getOrderNo();
            LogUtil.log("onDataResultSuccess orderNo......" + orderNo);
            // eventInfo was set by submitData; the apply amount and order number are appended so
            // the response event carries both.
            eventInfo += ";applyAmount:" + orderDetailBean.getApplyAmount() + ";order no:" + orderNo;
            EventMG.getInstance().trackEvent("send_request", "withdrawal", "response", eventInfo, null);

            LogUtil.log("getWithdrawFunctionType......" + FunctionManager.getInstance().getFunctionType());
            // Any non-empty orderPageType other than "2" keeps the user here. Resetting
            // orderDetail makes the progress view skip the old order until requestOrderDetail
            // fills in the new orderNo.
            if (!TextUtils.isEmpty(orderPageType) && !"2".equals(orderPageType)) {
                //先清空之前所有数据
                binding.etWithdrawAmount.setText("");
                binding.etWithdrawAmount.clearFocus();
                binding.layoutFaq.getRoot().setVisibility(View.GONE);
                orderDetail = null;
                showProgressView();
                refreshWithdrawalInfo();

                //刷新一次订单详情
                requestOrderDetail();
            } else {
                String orderType = orderDetailBean.getCollectionAccountType();
                // Otherwise the transaction detail of the new order opens and the host finishes.
                // The cast requires the host activity to be WithdrawNewActivity.
                CountryDefaultUtils.getInstance().startTransactionDetail(((WithdrawNewActivity) requireActivity()), orderNo, orderType);
                requireActivity().finish();
            }

        }
    }

    /**
     * Draws amount, status text and animation stage from orderDetail. Copying orderNo from it
     * means later pushes are matched against this order; without an inflated progress view only
     * orderNo is updated.
     */
    private void showOrderDetailView() {
        if (orderDetail == null) {
            return;
        }

        orderNo = orderDetail.getOrderNo();
        LogUtil.log("showOrderDetailView orderNo......" + orderNo);

        if (progressBinding == null) {
            return;
        }

        String amount = orderDetail.getApplyAmount();
        String applyAmount = currency + " " + FormatStringTools.decimalFormat(amount);
        progressBinding.tvWithdrawAmount.setText(applyAmount);

        String tipMessage = null;
        String orderStatus = orderDetail.getOrderStatus();
        // Status "0" also requests the locked amount and stores its string result in the shared
        // TmpCache text. Every other status clears that text.
        if ("0".equals(orderStatus)) {//请求中
            tipMessage = getResources().getString(R.string.tv_state_requested);
            if (topUpPresenter == null) {
                topUpPresenter = new UIViewTopUpDataPresenter();
            }
            topUpPresenter.requestLockAmount(new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object resultBean) {
                    if (resultBean instanceof String) {
                        String exceptTime = (String) resultBean;
                        TmpCache.getInstance().text = exceptTime;
                    }
                }

                @Override
                public void onDataResultFailure(Object code) {
                }

            });
        } else if ("01".equals(orderStatus) || "02".equals(orderStatus) || "03".equals(orderStatus) || "08".equals(orderStatus)) {//结束
            TmpCache.getInstance().text = "";
            if ("02".equals(orderStatus)) {
                tipMessage = getResources().getString(R.string.tv_failed);
            } else if ("03".equals(orderStatus)) {
                tipMessage = getResources().getString(R.string.tv_state_cancelled);
            } else if ("08".equals(orderStatus)) {
                tipMessage = getResources().getString(R.string.tv_state_partial_success);
            } else {
                if ("01".equals(orderStatus)) {
                    tipMessage = getResources().getString(R.string.tv_success);
                } else {
                    tipMessage = "";
                }
            }
        } else {
            //处理中
            TmpCache.getInstance().text = "";
            tipMessage = getResources().getString(R.string.tv_withdraw_payout_process);
        }

        if (progressBinding != null) {
            final String finalOrderStatus = orderStatus;
            // Posted so that vProgress has a measured width. The width marks the stage: "0" covers
            // a third, final states the full width, processing two thirds. With 300 px that is
            // 100, 300 and 200 px; with 301 px, integer division gives 100 and 200.
            progressBinding.lottieView.post(new Runnable() {
                @Override
                public void run() {
                    //重新设置动画的宽度
                    ViewGroup.MarginLayoutParams animParams = (ConstraintLayout.LayoutParams) progressBinding.lottieView.getLayoutParams();
                    int viewWidth = progressBinding.vProgress.getWidth();
                    if ("0".equals(finalOrderStatus)) {
                        // The same file already set means the stage has not changed, so the
                        // running animation is left alone. Otherwise it is stopped, the new file
                        // is set, and the composition listener added in showProgressView plays it
                        // once loaded.
                        if (!TextUtils.isEmpty(lastAnimation) && lastAnimation.equals("withdraw_part_one.json")) {
                            return;
                        }
                        int partNum = 3;
                        animParams.width = viewWidth / partNum;
                        progressBinding.lottieView.setLayoutParams(animParams);

                        stopLottieAnimation();
                        lastAnimation = "withdraw_part_one.json";
                        progressBinding.lottieView.setAnimation(lastAnimation);
                    } else if ("01".equals(finalOrderStatus) || "02".equals(finalOrderStatus) || "03".equals(finalOrderStatus) || "08".equals(finalOrderStatus)) {
                        if (!TextUtils.isEmpty(lastAnimation) && lastAnimation.equals("withdraw_process.json")) {
                            return;
                        }
                        animParams.width = viewWidth;
                        progressBinding.lottieView.setLayoutParams(animParams);

                        stopLottieAnimation();
                        lastAnimation = "withdraw_process.json";
                        progressBinding.lottieView.setAnimation(lastAnimation);
                    } else {
                        if (!TextUtils.isEmpty(lastAnimation) && lastAnimation.equals("withdraw_part_two.json")) {
                            return;
                        }
                        int partNum = 3;
                        animParams.width = viewWidth / partNum * 2;
                        progressBinding.lottieView.setLayoutParams(animParams);

                        stopLottieAnimation();
                        lastAnimation = "withdraw_part_two.json";
                        progressBinding.lottieView.setAnimation(lastAnimation);
                    }
                }
            });
        }


        // The status text is set at once; only the animation waits for layout.
        progressBinding.tvProgressStatus.setText(tipMessage);
    }

    /**
     * Removes every animator listener, repeatListener included; showProgressView adds it back the
     * next time it runs.
     */
    private void stopLottieAnimation() {
        if (progressBinding != null) {
            progressBinding.lottieView.cancelAnimation();
            progressBinding.lottieView.removeAllAnimatorListeners();
            LogUtil.log("stopLottoAnim......");
        }
    }

    private void applyWithdrawalInfo() {
        // An empty bean stands in when no response has arrived, so the card falls back to the
        // add-account button.
        if (bankInfo == null) {
            bankInfo = new WithdrawalBankInfoBean();
        }

        EventMG.getInstance().trackEvent("withdraw_data", "withdrawal", "response", GsonUtil.toJson(bankInfo), null);

        bankAccount = bankInfo.getBankAccount();
        walletAccount = bankInfo.getWalletAccount();
        // isDefaultBankSort from the response picks whether the bank or the wallet view is shown
        // and later validated.
        isDefaultBank = bankInfo.isDefaultBankSort();
        if (isDefaultBank) {
            showBankView();
        } else {
            showWalletView();
        }
    }

    private void showProgressView() {
        // Switches to progress mode. The stub is inflated once, the FAQ hidden, listeners and
        // animation callbacks attached, polling started, and the card and order detail drawn.
        if (binding == null) {
            return;
        }
        if (progressBinding == null) {
            ViewStub viewStub = binding.layoutProgress.getViewStub();
            if (viewStub == null) {
                return;
            }
            viewStub.inflate();
            progressBinding = (LayoutWithdrawProgressBinding) binding.layoutProgress.getBinding();
        }

        if (progressBinding == null) {
            return;
        }

        progressBinding.getRoot().setVisibility(View.VISIBLE);
        if (faqBinding != null) {
            faqBinding.getRoot().setVisibility(View.GONE);
        }

        // Set before the card is drawn, so updateSubmitButton, reached through
        // applyWithdrawalInfo, styles the button as disabled.
        progressShown = true;
        progressBinding.tvWithdrawHelp.setOnClickListener(this);
        progressBinding.tvViewDetails.setOnClickListener(this);
        binding.tvProgressOk.setOnClickListener(this);
        enableViews(progressBinding.tvViewDetails, binding.tvProgressOk);

        // Replacing all listeners keeps repeatListener from being attached twice when the view is
        // shown again.
        progressBinding.lottieView.removeAllAnimatorListeners();
        progressBinding.lottieView.addAnimatorListener(repeatListener);
        LottieAnimationView lottieView = progressBinding.lottieView;
        LottieOnCompositionLoadedListener listener = new LottieOnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(com.airbnb.lottie.LottieComposition composition) {
                LogUtil.log("onCompositionLoaded......");
                if (progressBinding != null) {
                    // Plays 100 ms after the composition loads, from frame 0 and looping, unless
                    // an animation is already running; it also makes the view visible, since the
                    // form path sets it INVISIBLE.
                    progressBinding.lottieView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            boolean isAniming = progressBinding.lottieView.isAnimating();
                            LogUtil.log("playAnimation......" + " orderNo=" + orderNo + "_isAniming=" + isAniming);
                            if (!isAniming) {
                                progressBinding.lottieView.setProgress(0);
                                progressBinding.lottieView.setRepeatCount(-1);
                                progressBinding.lottieView.setRepeatMode(1);
                                progressBinding.lottieView.playAnimation();
                                if (progressBinding.lottieView.getVisibility() != View.VISIBLE) {
                                    progressBinding.lottieView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }, 100);
                }
            }
        };
        // 动画已加载时立即回调
        // Earlier listeners are removed first, so only one stays attached.
        lottieView.removeAllLottieOnCompositionLoadedListener();
        lottieView.addLottieOnCompositionLoadedListener(listener);

        RubikNotificationManager.getInstance().setPendingShow(true);

        EventMG.getInstance().trackEvent("withdraw_progress", "withdrawal", "loadComplete", null, null);

        if (processRunnable == null) {
            processRunnable = new WithdrawProcessRunnable();
        }

        // Polling starts only when no handler exists. After stopProcessTimer cleared it, the next
        // progress view starts a new loop; the first poll comes 30 seconds after showing.
        if (handler == null) {
            handler = new Handler();
            handler.postDelayed(processRunnable, processTimeout);
        }

        applyWithdrawalInfo();
        showOrderDetailView();

        // vCorner stays invisible while it is measured and moved, then is shown. Example: content
        // top at 900 px, vCorner bottom at 700 px and topOffset 60 px (20 dp at density 3) give
        // offset 140, so topMargin grows by 140 and the gap becomes exactly 60 px.
        binding.vCorner.setVisibility(View.INVISIBLE);
        binding.vCorner.post(new Runnable() {
            @Override
            public void run() {
                // The 20 dp gap is converted once and reused on later calls.
                if (topOffset == 0) {
                    topOffset = ViewUtil.dp2px(getContext(), 20f);
                }

                Rect globalNotification = new Rect();
                Rect globalWithdraw = new Rect();
                binding.vCorner.getGlobalVisibleRect(globalNotification);
                binding.layoutWithdrawContent.getGlobalVisibleRect(globalWithdraw);

                // 提示与下方内容之间有空余时，下移提示
                int offset = globalWithdraw.top - (globalNotification.bottom + topOffset);
                if (offset > 0) {
                    ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) binding.vCorner.getLayoutParams();
                    params.topMargin = params.topMargin + offset;
                    binding.vCorner.setLayoutParams(params);
                }
                binding.vCorner.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Runs on the main thread. Account changes from other screens, order pushes and the load-error
     * message all arrive here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(EventControllerMessage report) {
        if (report.getEventCode() == 7000008) {//刷新bankAccount
            WithdrawalBankInfoBean bankInfoBean = (WithdrawalBankInfoBean) report.getData();
            if (bankInfoBean != null) {
                // The bank becomes the active method, so the card, validation and request now use
                // bankAccount.
                isDefaultBank = true;
                bankInfoBean.copyToBankInfo();
                bankAccount = bankInfoBean.getBankAccount();
                if (bankInfo != null) {
                    bankInfo.setBankAccount(bankAccount);

                    // 将银行账户设为默认
                    ArrayList<WithdrawMethodBean> selectList = bankInfo.getSortList();
                    if (selectList != null && !selectList.isEmpty()) {
                        // Every entry with account type "01" gets default type "1" and every other
                        // entry "0", so the list passed to the method picker marks the bank as
                        // default.
                        for (WithdrawMethodBean sort : selectList) {
                            if (sort.getAccountType().equals("01")) {
                                sort.setDefaultType("1");
                            } else {
                                sort.setDefaultType("0");
                            }
                        }
                        bankInfo.setSortList(selectList);
                    }

                }

                showBankView();
            }
        } else if (report.getEventCode() == 7000009) {//刷新walletAccount
            WithdrawalBankInfoBean bankInfoBean = (WithdrawalBankInfoBean) report.getData();
            if (bankInfoBean != null) {
                // Same as the bank case, but the wallet becomes the active method and entries of
                // type "02" are marked default.
                isDefaultBank = false;
                bankInfoBean.copyToWalletInfo();
                walletAccount = bankInfoBean.getWalletAccount();
                if (bankInfo != null) {
                    bankInfo.setWalletAccount(walletAccount);

                    // 将电子钱包设为默认
                    ArrayList<WithdrawMethodBean> selectList = bankInfo.getSortList();
                    if (selectList != null && !selectList.isEmpty()) {
                        for (WithdrawMethodBean sort : selectList) {
                            if (sort.getAccountType().equals("02")) {
                                sort.setDefaultType("1");
                            } else {
                                sort.setDefaultType("0");
                            }
                        }
                        bankInfo.setSortList(selectList);
                    }

                }

                showWalletView();
            }
        } else if (report.getEventCode() == 2012) {//socket通知，状态发生变化
            // Codes 2012, 7000010 and 7000011 all carry a JSON string and all go to
            // handleOrderStatus.
            AppHelper.logEvent("update_process", "withdrawal", "request", null, null);
            String resultStr = (String) report.getData();
            handleOrderStatus(resultStr);
        } else if (report.getEventCode() == 7000010) {//推送提现成功
            AppHelper.logEvent("withdraw_success", "withdrawal", "request", null, null);
            String resultStr = (String) report.getData();
            handleOrderStatus(resultStr);
        } else if (report.getEventCode() == 7000011) {//推送提现失败
            AppHelper.logEvent("withdraw_failed", "withdrawal", "request", null, null);
            String resultStr = (String) report.getData();
            handleOrderStatus(resultStr);
        } else if (2010 == report.getEventCode()) {

            // Code 2010 is posted when a load or the final request fails with code type 17; it
            // shows the error layout.
            setLoadingVisible(true);

        }
    }

    /**
     * Status "01" or "02" stops polling and reloads through requestWithdrawalInfo, which brings
     * the form back when the server no longer reports a running order; other statuses refresh the
     * order and the balance. Payloads for other orders, an empty orderNo or bad JSON are ignored.
     */
    private void handleOrderStatus(String resultStr) {
        // 只处理当前订单的状态变化
        try {
            String orderStatus;
            JSONObject resultJson = new JSONObject(resultStr);
            String orderNoStr = resultJson.optString("orderNo");
            if (!TextUtils.isEmpty(orderNoStr) && !TextUtils.isEmpty(orderNo)) {
                if (orderNoStr.equals(orderNo)) {
                    orderStatus = resultJson.optString("orderStatus");
                    if ("01".equals(orderStatus) || "02".equals(orderStatus)) {//成功、失败
                        stopProcessTimer();
                        requestWithdrawalInfo();
                    } else {
                        requestOrderDetail();
                        refreshWithdrawalInfo();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Fast repeat taps are dropped but still tracked. Every handled tap first clears focus
        // from the amount field.
        if (ButtonClickTools.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        binding.etWithdrawAmount.clearFocus();
        int i = v.getId();
        if (i == R.id.tv_back_new) {
            AppHelper.logEvent("back", "withdrawal", "click", null, null);
            requireActivity().finish();
        } else if (i == R.id.tv_add_withdraw_account) {
            AppHelper.logEvent("add_withdraw_account", "withdrawal", "click", null, null);
            openSelectMethod();
        } else if (i == R.id.cl_withdraw_account) {
            AppHelper.logEvent("change_withdraw_account", "withdrawal", "click", null, null);
            setTipVisible(false);
            openSelectMethod();
        } else if (i == R.id.tv_withdraw) {
            submitData();
        } else if (i == R.id.tv_go_to_deposit) {
            EventMG.getInstance().trackEvent("go_to_deposit", "withdrawal", "click", null, null);
            CountryDefaultUtils.getInstance().startDepositActivity((WithdrawNewActivity) requireActivity());
            requireActivity().finish();
        } else if (i == R.id.tv_withdraw_help) {
            EventMG.getInstance().trackEvent("withdraw_help", "withdrawal", "click", null, null);
            WithdrawCurrentRequestDialog dialog = new WithdrawCurrentRequestDialog(getContext());
            dialog.show();
        } else if (i == R.id.tv_view_details) {
            AppHelper.logEvent("view_details", "withdrawal", "click", null, null);
            // Without a loaded orderDetail the tap does nothing.
            if (orderDetail != null) {
                String orderType = orderDetail.getOrderType();
                CountryDefaultUtils.getInstance().startTransactionDetail(((WithdrawNewActivity) requireActivity()), orderNo, orderType);
                requireActivity().finish();
            }
        } else if (i == R.id.tv_progress_ok) {
            AppHelper.logEvent("progress_ok", "withdrawal", "click", null, null);
            if (binding != null) {
                binding.vCorner.setVisibility(View.GONE);
            }
        } else if (i == R.id.view_retry_now) {
            AppHelper.logEvent("retry", "withdrawal", "click", null, null);
            // Retry re-runs the whole load chain behind the loading view.
            showLoading(binding.relativeContain);
            requestWithdrawalInfo();
        } else if (i == R.id.tv_change) {
            EventMG.getInstance().trackEvent("change", "withdrawal", "click", "isActive=" + isActive + "_isDefaultBank=" + isDefaultBank, null);

            // Activated accounts open the change screen with "01" for a bank or "02" for a wallet;
            // accounts that are not activated go to the method picker.
            if (isActive) {
                Intent intent = new Intent(getContext(), ChangeWDInfoActivity.class);
                intent.putExtra("accountType", isDefaultBank ? "01" : "02");
                startActivity(intent);
            } else {
                setTipVisible(false);
                openSelectMethod();
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Client-side checks before the fee check, in order: amount present and parseable, not above
     * the balance, within limits, then account data. Each failure logs its reason and returns;
     * only a missing amount shows a message under the field, and account problems show the red
     * hint.
     */
    private void submitData() {
        AppHelper.logEvent("sendRequest", "withdrawal", "click", null, null);
        if (progressShown) {
            WithdrawProgressDialog checkDialog = new WithdrawProgressDialog(getContext());
            checkDialog.showDialog();
            return;
        }
        String withDrawAmount = binding.etWithdrawAmount.getText().toString().trim();
        withDrawAmount = FormatStringTools.getParseNumberValue(withDrawAmount);
        if (TextUtils.isEmpty(withDrawAmount)) {
            String error = getLocalizedResources().getString(R.string.tv_ru_input_min_withdrawal);
            showAmountError(error);

            EventMG.getInstance().trackEvent("send_request", "withdrawal", "click", "withDrawAmount is null", null);
            return;
        }

        BigDecimal ba = new BigDecimal(0);
        double withdrawAmount = 0;
        double balanceValue = 0;
        BigDecimal bb, bc;
        try {
            withdrawAmount = Double.parseDouble(withDrawAmount);
            if (!TextUtils.isEmpty(balance)) {
                balanceValue = Double.parseDouble(balance);
            }
            // bb is built from the amount string, so the comparison with balance is exact;
            // compareTo ignores scale, so "1000.10" against balance "1000.1" counts as equal and
            // passes.
            bb = new BigDecimal(withDrawAmount);
            bc = new BigDecimal(String.valueOf(balanceValue));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return;
        }

        if (bb.compareTo(bc) > 0) {
            EventMG.getInstance().trackEvent("send_request", "withdrawal", "click", "withDrawAmount:" + withDrawAmount + ", error:more than balance:" + balanceValue, null);
            return;
        }

        if (restrictions == null) {
            return;
        }
        if (withdrawAmount < restrictions.getMinAmount()) {
            EventMG.getInstance().trackEvent("send_request", "withdrawal", "click", "withDrawAmount:" + withdrawAmount + ", error:less than min:" + restrictions.getMinAmount(), null);
            return;
        } else if (withdrawAmount > restrictions.getMaxAmount()) {
            EventMG.getInstance().trackEvent("send_request", "withdrawal", "click", "withDrawAmount:" + withdrawAmount + ", error:more than max:" + restrictions.getMaxAmount(), null);
            return;
        }

        if (bankInfo == null) {
            setTipVisible(true);
            EventMG.getInstance().trackEvent("send_request", "withdrawal", "click", "withdrawalInfoBean is null", null);
            return;
        }

        if (isDefaultBank) {
            if (bankAccount == null) {
                setTipVisible(true);
                EventMG.getInstance().trackEvent("send_request_bank", "withdrawal", "click", "bankInfoBean is null", null);
                return;
            }
            // Activated accounts skip the field checks. Inactive ones need a name, number, holder
            // name, valid mobile and an email of at most 40 characters.
            if (!bankAccount.isActivate()) {
                String bankName = bankAccount.getBankName();
                String bankNumber = bankAccount.getBankNumber();
                String bankPhone = bankAccount.getMobilePhone();
                String fullName = bankAccount.getBankHolderName();
                String bankEmail = bankAccount.getEmail();

                if (TextUtils.isEmpty(bankName)) {
                    setTipVisible(true);
                    EventMG.getInstance().trackEvent("send_request_bank", "withdrawal", "click", "error:bank name is:" + bankName, null);
                    return;
                }
                if (TextUtils.isEmpty(bankNumber)) {
                    setTipVisible(true);
                    EventMG.getInstance().trackEvent("send_request_bank", "withdrawal", "click", "error:bankNumber is:" + bankNumber, null);
                    return;
                }

                if (TextUtils.isEmpty(fullName)) {
                    setTipVisible(true);
                    EventMG.getInstance().trackEvent("send_request_bank", "withdrawal", "click", "error:fullName is:" + fullName, null);
                    return;
                } else {
                    // Only ASCII letters and spaces pass; a digit, hyphen or accented letter
                    // fails. Empty names were already rejected above.
                    String validStr = "^[a-zA-Z ]*$";
                    if (!fullName.matches(validStr)) {
                        setTipVisible(true);
                        EventMG.getInstance().trackEvent("send_request_bank", "withdrawal", "click", "error:fullName Valid, name:" + fullName, null);
                        return;
                    }
                }

                if (!isValidMobile(bankPhone)) {
                    setTipVisible(true);
                    EventMG.getInstance().trackEvent("send_request_bank", "withdrawal", "click", "error:mobile is:" + bankPhone, null);
                    return;
                }

                if (TextUtils.isEmpty(bankEmail) || !FormatStringTools.isEmail(bankEmail) || bankEmail.length() > maxEmailLength) {
                    setTipVisible(true);
                    EventMG.getInstance().trackEvent("send_request_bank", "withdrawal", "click", "error:email is:" + bankEmail, null);
                    return;
                }
            }

        } else {
            if (walletAccount == null) {
                setTipVisible(true);
                EventMG.getInstance().trackEvent("send_request_wallet", "withdrawal", "click", "walletInfoBean is null", null);
                return;
            }

            // Wallets have no account number check; the wallet name takes its place.
            if (!walletAccount.isActivate()) {
                String walletName = walletAccount.getBankName();
                String bankPhone = walletAccount.getMobilePhone();
                String fullName = walletAccount.getBankHolderName();
                String bankEmail = walletAccount.getEmail();

                if (TextUtils.isEmpty(walletName)) {
                    setTipVisible(true);
                    EventMG.getInstance().trackEvent("send_request_wallet", "withdrawal", "click", "error:wallet name is:" + walletName, null);
                    return;
                }

                if (TextUtils.isEmpty(fullName)) {
                    setTipVisible(true);
                    EventMG.getInstance().trackEvent("send_request_wallet", "withdrawal", "click", "error:fullName is:" + fullName, null);
                    return;
                } else {
                    String validStr = "^[a-zA-Z ]*$";
                    if (!fullName.matches(validStr)) {
                        setTipVisible(true);
                        EventMG.getInstance().trackEvent("send_request_wallet", "withdrawal", "click", "error:fullName Valid, name:" + fullName, null);
                        return;
                    }
                }

                if (!isValidMobile(bankPhone)) {
                    setTipVisible(true);
                    EventMG.getInstance().trackEvent("send_request_wallet", "withdrawal", "click", "error:mobile is:" + bankPhone, null);
                    return;
                }

                if (TextUtils.isEmpty(bankEmail) || !FormatStringTools.isEmail(bankEmail) || bankEmail.length() > maxEmailLength) {
                    setTipVisible(true);
                    EventMG.getInstance().trackEvent("send_request_wallet", "withdrawal", "click", "error:email is:" + bankEmail, null);
                    return;
                }
            }
        }

        // eventInfo is reset for this submission; onDataResultSuccess later appends the order
        // data.
        eventInfo = "withdraw amt:" + withDrawAmount + ";balance:" + binding.tvAccountBalance.getText().toString();
        EventMG.getInstance().trackEvent("send_request", "withdrawal", "click", eventInfo, null);

        HashMap<String, Object> params = RubikApp.instance.buildDeviceParams();
        // The amount sent is the parsed string without grouping separators.
        params.put("amount", withDrawAmount);
        showLoading(binding.relativeContain);
        // First server step, which returns the service fee and real amount. They are stored on
        // bankInfo and on both accounts, creating empty accounts when missing, so that the confirm
        // dialog and requestDeposit can read them.
        WithdrawalBankPresenter presenter = new WithdrawalBankPresenter(new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object resultBean) {
                hideLoading(binding.relativeContain);
                if (resultBean instanceof WithdrawalBean) {
                    WithdrawalBean withdrawalBean = (WithdrawalBean) resultBean;

                    String fee = withdrawalBean.getServiceFee();
                    bankInfo.setServiceFee(fee);
                    if (bankAccount == null) {
                        bankAccount = new WithdrawalBrazilBankInfoBean();
                    }
                    bankAccount.setServiceFee(fee);

                    if (walletAccount == null) {
                        walletAccount = new WithdrawalBrazilBankInfoBean();
                    }
                    walletAccount.setServiceFee(fee);

                    // An empty real amount leaves the previous withdrawable value in place.
                    String realWithDrawAmount = withdrawalBean.getRealAmount();
                    if (!TextUtils.isEmpty(realWithDrawAmount)) {
                        //进行赋值操作，传递给确认那里。
                        bankAccount.setWithDrawableValue(realWithDrawAmount);
                        walletAccount.setWithDrawableValue(realWithDrawAmount);
                        bankInfo.setWithDrawableValue(realWithDrawAmount);
                    }

                    String bonusAmount = withdrawalBean.getBonusAmount();
                    try {
                        String warnFlag = withdrawalBean.getWarnFlag();
                        // Warn flag "2" shows only the limit dialog and the flow stops there. A
                        // positive bonus shows the debiting dialog, whose send button leads on to
                        // the confirm dialog; otherwise the confirm dialog opens directly.
                        if (!TextUtils.isEmpty(warnFlag) && "2".equals(warnFlag)) {//风险账号
                            showWithdrawLimitDialog(withdrawalBean.getMaxWithdrawAmount(), withdrawalBean.getLockAmount());
                        } else {
                            if (!TextUtils.isEmpty(bonusAmount) && Double.parseDouble(bonusAmount) > 0) {
                                bankInfo.setBonusAmount(bonusAmount);
                                bankAccount.setBonusAmount(bonusAmount);
                                walletAccount.setBonusAmount(bonusAmount);

                                final WithdrawBonusDebitingDialog dialog = new WithdrawBonusDebitingDialog(getContext());
                                dialog.setOnWithdrawDialogClickListener(new WithdrawBonusDebitingDialog.OnWithdrawDialogClickListener() {
                                    @Override
                                    public void onViewClick(View v) {
                                        int viewId = v.getId();
                                        if (viewId == R.id.tv_why_bonus_debiting) {
                                            try {
                                                BonusAboutDialog aboutDialog = new BonusAboutDialog(getContext());
                                                aboutDialog.show();
                                            } catch (Exception e) {
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                e.printStackTrace();
                                            }
                                        } else if (viewId == R.id.tv_send_request) {
                                            showConfirmDialog();
                                            dialog.cancel();
                                        } else if (v.getId() == R.id.tv_cancel) {
                                            dialog.cancel();
                                        }
                                    }
                                });
                                dialog.setDebitingAmount(currency + FormatStringTools.decimalFormat(bonusAmount));
                                dialog.show();
                            } else {
                                showConfirmDialog();
                            }
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        showConfirmDialog();
                    }
                }
            }

            @Override
            public void onDataResultFailure(Object code) {
                hideLoading(binding.relativeContain);
                // A thrown exception shows the generic withdrawal error as an alert; otherwise the
                // server message appears under the amount field.
                if (code instanceof BaseTypeBean) {
                    String errorMessage = ((BaseTypeBean) code).getMessage();
                    if (((BaseTypeBean) code).isThrowException()) {
                        errorMessage = getResources().getString(R.string.tv_withdrawal_error);
                    }
                    if (((BaseTypeBean) code).isThrowException()) {
                        AppHelper.showAlert(getResources().getString(R.string.tv_withdrawal_error));
                    } else {
                        showAmountError(errorMessage);
                    }
                }
            }
        });
        presenter.requestBrazilBankBranchDefault(params);
    }

    /**
     * 风控提示对话框
     *
     * @param maxWithdrawAmount
     * @param lockAmount
     */
    private void showWithdrawLimitDialog(String maxWithdrawAmount, String lockAmount) {
        // If formatting fails, the raw strings are used. lockAmount only goes into the analytics
        // event, not into the dialog.
        try {
            maxWithdrawAmount = FormatStringTools.decimalFormat(maxWithdrawAmount).toString();
            lockAmount = FormatStringTools.decimalFormat(lockAmount).toString();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        WithdrawLimitInniDialog dialog = new WithdrawLimitInniDialog(getContext());
        dialog.showWithdrawAmount(currency + maxWithdrawAmount);
        dialog.showDialog();

        EventMG.getInstance().trackEvent("withdrawal_limit_dialog", "withdrawal", "loadComplete", eventInfo + ";max amount:" + maxWithdrawAmount + ", lock amount:" + lockAmount, null);
    }

    private void showConfirmDialog() {
        // A single dialog is kept until it is cancelled: cancelClick drops it, and sureClick
        // routes to onResult and from there to requestDeposit.
        if (confirmDialog == null) {
            confirmDialog = new WithdrawConfirmDialog(getContext());
            confirmDialog.setDialogCallback(new IDialogCallback() {
                @Override
                public void cancelClick() {
                    if (confirmDialog != null) {
                        confirmDialog.cancel();
                        confirmDialog = null;
                    }
                }

                @Override
                public void sureClick(Object object) {
                    WithdrawInniNewFragment.this.onResult(object);
                }
            });
        }

        // Data is set only when the dialog is not already visible, so a second call while it shows
        // leaves it unchanged.
        if (!confirmDialog.isShowing()) {
            confirmDialog.setWithdrawData(bankInfo, isDefaultBank);
            confirmDialog.showDialog();
        }
    }

    private boolean isValidMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return false;
        }
        // Examples: "081234567890" (12 characters) passes; "8123456789012" (13 characters) fails
        // the 12-character limit for the "8" prefix; "0712345678" fails the prefix check.
        if (!mobile.startsWith("08") && !mobile.startsWith("8")) {
            return false;
        }
        int len = mobile.length();
        if (mobile.startsWith("08")) {
            if (len < minMobileLength) {
                return false;
            }
            if (len > maxMobileLength) {
                return false;
            }
        } else if (mobile.startsWith("8")) {
            if (len < minMobileLength) {
                return false;
            }
            if (len > maxMobileLength - 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * 提现账户信息缺失时的提示状态
     *
     * @param shown
     */
    private void setTipVisible(boolean shown) {
        // The label color and error line mark a missing or invalid account; theme 1 has its own
        // red and its own normal label color.
        if (shown) {
            if (1 == ThemeManager.getTheme()) {
                binding.tvAccountLabel.setTextColor(getLocalizedResources().getColor(R.color.color_C61A1A));
            } else {
                binding.tvAccountLabel.setTextColor(getLocalizedResources().getColor(R.color.color_F0001E));
            }
            binding.tvWithdrawAccountError.setVisibility(View.VISIBLE);
        } else {
            if (1 == ThemeManager.getTheme()) {
                binding.tvAccountLabel.setTextColor(getLocalizedResources().getColor(R.color.white));
            } else {
                binding.tvAccountLabel.setTextColor(getLocalizedResources().getColor(R.color.color_111111));
            }
            binding.tvWithdrawAccountError.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String callString) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onDataResultFailure(Object code) {
        hideLoading(binding.relativeContain);
        EventMG.getInstance().trackEvent("send_request", "withdrawal", "response", null, null);
        if (code instanceof BaseTypeBean) {
            int codeType = ((BaseTypeBean) code).getCodeType();
            String message = ((BaseTypeBean) code).getMessage();
            if (((BaseTypeBean) code).isThrowException()) {
                message = getResources().getString(R.string.tv_withdrawal_error);
            }

            // Code 18 closes the confirm dialog and shows the message as an alert.
            if (18 == codeType) {
                if (confirmDialog != null) {
                    confirmDialog.cancel();
                    confirmDialog = null;
                }
                ToastUtils.getInstance().showAlertObject(message);
                EventMG.getInstance().trackEvent("send_request", "withdrawal", "response", "error:" + getResources().getString(R.string.tv_withdrawal_error), null);
            } else if (17 == codeType) {
                AppHelper.postControllerMessage(2010, EventBus.getDefault());
            } else if (4001 == codeType) {

                // Code 4001 only stops the dialog's loading state, so the user can confirm again
                // from the same dialog.
                if (confirmDialog != null && confirmDialog.isShowing()) {
                    confirmDialog.cancelLoading();
                }

                retryCount++;
                final String close = ((BaseTypeBean) code).getMessage();
                // From the 11th 4001 failure on, the GAID, if present, is sent for a check whose
                // result is ignored. When bankPresenter exists, the exception is reported and the
                // method returns without a toast.
                if (retryCount > 10) {
                    String gaid = StringInfoTools.getGaid();
                    if (!TextUtils.isEmpty(gaid)) {
                        HashMap<String, Object> deviceParams = RubikApp.instance.buildDeviceParams();
                        deviceParams.put("gaid", gaid);
                        UIViewHomeDataPresenter api = new UIViewHomeDataPresenter();
                        api.checkGaidCallBack(deviceParams, new CommonDataResultCallback() {
                            @Override
                            public void onDataResultSuccess(Object resultBean) {
                            }

                            @Override
                            public void onDataResultFailure(Object code) {
                            }
                        });
                    }

                    if (bankPresenter != null) {
                        bankPresenter.onExceptionInformation(null, 2, "WithdrawalBankPresenter:checkWithdrawalInfo");
                        return;
                    }
                }

                int timeMillis = 500;
                // The toast appears after 500 ms, on the confirm dialog's window if it is still
                // showing, otherwise without a parent view.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (confirmDialog != null && confirmDialog.isShowing()) {
                            RubikApp.instance.showToast((ViewGroup) confirmDialog.getWindow().getDecorView(), R.drawable.icon_toast_alert, close);
                        } else {
                            RubikApp.instance.showToast(null, R.drawable.icon_toast_alert, close);
                        }
                    }
                }, timeMillis);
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
    public void onDestroy() {
        super.onDestroy();
        stopProcessTimer();

        if (confirmDialog != null) {
            confirmDialog.cancel();
            confirmDialog = null;
        }
        stopLottieAnimation();
        EventBus.getDefault().unregister(this);
    }

    private void stopProcessTimer() {
        // Both fields are nulled so the next showProgressView creates a new Handler and posts
        // again. If either is already null, nothing is removed.
        if (handler != null && processRunnable != null) {
            handler.removeCallbacks(processRunnable);
            handler = null;
            processRunnable = null;
        }
    }
}
