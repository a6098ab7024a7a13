/*
 * Runs a withdrawal screen whose market-specific parts come from subclasses through abstract
 * hooks. initData wires the views and calls requestBankInfo. Its reply shows either the FAQ form
 * or, when the server reports an open order, the progress view, and requestWithdrawalInfo then
 * fills balance, limits and fee. Submitting validates the amount, runs a server pre-check and
 * hands over to onWithdrawSuccess. The confirm dialog's approval reaches onResult, whose presenter
 * answers into this fragment's own result callbacks. While progress shows, order status arrives by
 * EventBus socket messages or a 30-second polling loop, and the shared fields orderNo, noDeposit
 * and progressShowing steer every path.
 */
package com.brilaria.rubik.activity.transaction.withdraw;

import android.animation.Animator;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.brilaria.common.common_bean.common_transaction.WithdrawalBankInfoBean;
import com.brilaria.common.common_bean.common_transaction.WithdrawalBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_bean.common_user.UserKycInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.StringInfoTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.common.withdrawal.OnWithdrawalListener;
import com.brilaria.common.withdrawal.WithdrawalBankPresenter;
import com.brilaria.rubik.Constant.CountryDefaultUtils;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.transaction.ChangeWDInfoActivity;
import com.brilaria.rubik.activity.user.UpdatePanInfoActivity;
import com.brilaria.rubik.base.BaseTradeFragment;
import com.brilaria.rubik.databinding.FragmentWithdrawInniNewBinding;
import com.brilaria.rubik.databinding.LayoutWithdrawFaqBinding;
import com.brilaria.rubik.databinding.LayoutWithdrawProgressBinding;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.presenter.UIViewHomeDataPresenter;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.AmountUtils;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.AppTypeFace;
import com.brilaria.rubik.util.CustomDialog.BonusAboutDialog;
import com.brilaria.rubik.util.CustomDialog.IDialogCallback;
import com.brilaria.rubik.util.CustomDialog.WithdrawBonusDebitingDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawConfirmDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawCurrentRequestDialog;
import com.brilaria.rubik.util.CustomDialog.WithdrawProgressDialog;
import com.brilaria.rubik.util.FunctionManager;
import com.brilaria.rubik.util.LogUtil;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.ViewTouch;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;
import com.view.lib.utils.ViewUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Owns requests, polling, dialogs and click handling, while each subclass supplies request
 * parameters, form checks, amount maths and FAQ text. It is also its own CommonDataResultCallback
 * for the withdrawal check started in onResult.
 */
public abstract class WithdrawBaseFragment extends BaseTradeFragment implements OnWithdrawalListener, CommonDataResultCallback {
    /**
     * Main screen binding, cast from the base binding in initData. Most methods assume it is set;
     * a few return early when it is null.
     */
    public FragmentWithdrawInniNewBinding withdrawBinding;
    /**
     * Null until showProgressView inflates the progress stub, so it is checked before each use.
     */
    public LayoutWithdrawProgressBinding progressBinding;
    /**
     * Null until showFaqView inflates the FAQ stub. requestWithdrawalInfo only refreshes the FAQ
     * hint once it exists.
     */
    public LayoutWithdrawFaqBinding faqBinding;

    /**
     * Withdrawal account data from the bank-info reply or, while still null, restored from the
     * JSON saved under withdrawInfoKey. The submit pre-check writes the service fee and real
     * amount into it before the confirm dialog reads it.
     */
    public WithdrawalBankInfoBean bankInfo;
    /**
     * Limits and service percent from the withdrawal-info reply. While null, the watcher and the
     * submit click skip the min and max checks, and submit sends nothing.
     */
    public TransactionRestrictionsBean restrictions;
    public UserInfoBean userInfo;
    public WithdrawalBankPresenter bankPresenter;
    public WithdrawConfirmDialog confirmDialog;

    public String currencySymbol;
    /**
     * Raw balance string from the server. The watcher and the submit path parse it as a double and
     * treat an empty value as 0.
     */
    public String balanceText;
    /**
     * Order being tracked. Socket messages act only when their orderNo equals it, and
     * requestOrderDetail queries it. showOrderDetail and onDataResultSuccess overwrite it.
     */
    public String orderNo;
    /**
     * Comes from the bank-info reply. After an order is created, any non-empty value other than
     * "2" keeps the user on this page.
     */
    public String orderPageType;
    /**
     * SharedPreferences key for the cached account JSON, built per user in initData.
     */
    public String withdrawInfoKey;
    /**
     * Analytics text built in the submit click and extended with the apply amount and order number
     * when the order is created.
     */
    public String withdrawSummary = "";
    /**
     * Fee as a fraction with two decimals, derived from the service percent; 2 percent gives 0.02.
     * The watcher defaults it to 0 when the info reply has not come yet.
     */
    public BigDecimal feeRate;
    public ArrayList bankSortList;

    /**
     * True while the progress view is shown. The submit button then opens the progress dialog
     * instead of validating.
     */
    public boolean progressShowing = false;
    /**
     * Decides whether the account card is clickable and where tv_change leads; this class only
     * reads it.
     */
    public boolean accountActive = false;
    /**
     * Set by a code-type-3 bank-info failure and cleared by a successful reply. It locks the
     * amount field and the submit button and keeps the server hint off.
     */
    public boolean noDeposit = false;
    /**
     * Account count from the server; it stays 2 until a reply overrides it.
     */
    public int accountCount = 2;

    /**
     * Current order snapshot, from the bank-info reply or requestOrderDetail. showOrderDetail does
     * nothing while it is null.
     */
    public OrderDetailBean orderDetail;
    /**
     * showProgressView creates the handler and the runnable together, and stopPolling clears both.
     * A non-null handler means a loop has been started.
     */
    public Handler pollHandler;
    public WithdrawProcessRunnable pollRunnable;
    /**
     * Set when a requestOrderDetail reply arrives, success or failure, and cleared when a poll is
     * sent, so the runnable can tell whether the last poll finished.
     */
    public boolean readyToPoll;
    /**
     * Pixel margin between the progress card and the send-request area; 0 means it has not been
     * computed yet.
     */
    public int scrollMarginPx;

    /**
     * Created lazily by requestOrderDetail or showOrderDetail, then reused.
     */
    public UIViewTopUpDataPresenter topUpPresenter;

    public final long pollIntervalMs = 30000L;
    /**
     * Counts code-4001 check failures over this fragment's life. Above 10, the GAID check and the
     * exception report replace the toast.
     */
    public int retryCount;
    /**
     * Time of the last poll sent by the runnable. Starting at 0 lets the first tick pass the
     * 20-second gate.
     */
    public long lastPollTime = 0L;
    /**
     * Name of the Lottie file last loaded, compared in showOrderDetail before loading a new stage.
     */
    public String lastAnimation = "";

    /**
     * Polling tick, posted every pollIntervalMs on pollHandler while the progress view is up. It
     * asks for order detail only while the socket is down, since socket messages otherwise deliver
     * the status.
     */
    public class WithdrawProcessRunnable implements Runnable {
        @Override
        public final void run() {
            // Returning here skips the re-post below, so the loop stops, but pollHandler stays
            // non-null until stopPolling clears it.
            if (isDetached() || getContext() == null) return;

            boolean wsConnected = SocketManage.getInstance().isConnected();

            // Polls when the last reply has arrived or more than 20 s have passed since the last
            // poll. Ticks are 30 s apart, so with the socket down each tick normally qualifies;
            // lastPollTime 0 lets the first tick through at once.
            if (!wsConnected && (readyToPoll || System.currentTimeMillis() - lastPollTime > 20000L)) {
                readyToPoll = false;
                lastPollTime = System.currentTimeMillis();
                requestOrderDetail();
            }

            // Re-posts on the same handler; only stopPolling's removeCallbacks ends the chain from
            // outside.
            pollHandler.postDelayed(this, pollIntervalMs);
        }
    }

    /**
     * Ends polling and nulls both fields, so a later showProgressView starts a fresh loop. Does
     * nothing while either field is already null.
     */
    public final void stopPolling() {
        if (pollHandler != null && pollRunnable != null) {
            pollHandler.removeCallbacks(pollRunnable);
            pollHandler = null;
            pollRunnable = null;
        }
    }

    /**
     * Handles a JSON socket message carrying orderNo and orderStatus for the tracked order.
     * Messages for other orders, or that arrive while orderNo is empty, are ignored, and malformed
     * JSON only prints a stack trace.
     */
    public final void onOrderStatusMessage(String message) {
        try {
            JSONObject json = new JSONObject(message);
            String messageOrderNo = json.optString("orderNo");

            if (!TextUtils.isEmpty(messageOrderNo) && !TextUtils.isEmpty(orderNo) && messageOrderNo.equals(orderNo)) {
                String orderStatus = json.optString("orderStatus");
                // Statuses 01 and 02 end polling and reload bank info. That reply shows the
                // progress view again if the server still reports an order, or the FAQ form
                // otherwise. Any other status refreshes the order detail and the balance.
                if ("01".equals(orderStatus) || "02".equals(orderStatus)) {
                    stopPolling();
                    requestBankInfo();
                } else {
                    requestOrderDetail();
                    requestWithdrawalInfo();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the loading container, then lets the base class stop its loading on that view. Does
     * nothing before the binding is set.
     */
    public final void hideLoading() {
        if (withdrawBinding == null) return;
        withdrawBinding.relativeContain.setVisibility(View.GONE);
        hideLoading(withdrawBinding.relativeContain);
    }

    /**
     * Text that setErrorVisible puts under the account card; subclasses may override it.
     */
    public String getBankInfoIncorrectMessage() {
        return getLocalizedResources().getString(R.string.tv_ru_bank_info_incorrect);
    }

    /**
     * Trimmed raw text of the amount field. Callers normalise it with
     * FormatStringTools.getParseNumberValue before parsing.
     */
    public final String getAmountInput() {
        return withdrawBinding.etWithdrawAmount.getText().toString().trim();
    }

    /**
     * Prefers the bankInfo already in memory and reads the cached JSON only when it is null.
     * refreshBankInfoView is called either way, so subclasses must cope with bankInfo still null.
     * Needs withdrawInfoKey from initData.
     */
    public final void loadBankInfo() {
        if (bankInfo == null) {
            String saved = SharePTools.getValue("", withdrawInfoKey);
            if (!TextUtils.isEmpty(saved)) {
                bankInfo = (WithdrawalBankInfoBean) GsonUtil.fromJson(saved, WithdrawalBankInfoBean.class);
            }
        }
        refreshBankInfoView();
    }

    /**
     * Runs when the confirm dialog's sure button is pressed. It builds the subclass parameters and
     * starts the country-specific check; the presenter reports back through this fragment's
     * onDataResultSuccess and onDataResultFailure.
     */
    @Override
    public final void onResult(Object result) {
        // Logs the summary built during the submit click before anything is checked.
        EventMG.getInstance().trackEvent("confirm", "withdrawal", "click", withdrawSummary, null);

        HashMap params = buildRequestParams();
        // A null map from buildRequestParams aborts the submission after logging, and nothing is
        // sent.
        if (params == null) {
            AppHelper.logEvent("send_request", "withdrawal", "request", "param is null", null);
            return;
        }

        LogUtil.log("send_request......" + GsonUtil.toJson(params));
        EventMG.getInstance().trackEvent("send_request", "withdrawal", "request", "param=" + GsonUtil.toJson(params), null);

        // Created once and reused, with this fragment as both result callback and exception
        // handler. The code-4001 path in onDataResultFailure also reports through it.
        if (bankPresenter == null) {
            bankPresenter = new WithdrawalBankPresenter(this);
            bankPresenter.setBaseExceptionInterface(this);
        }
        // userInfo is normally set by initData. It is re-read here if still null, because the
        // country picks the check call.
        if (userInfo == null) {
            userInfo = UserInfoManager.getInstance().getUserInfo();
        }

        // Indonesia and Brazil use the full check, and India and Mexico the simple one. For any
        // other country no request is sent.
        String country = userInfo.getCountry();
        if (CountryConstant.INDONESIA.getCountry().equals(country)) {
            bankPresenter.checkWithdrawalInfo(params);
        } else if (CountryConstant.INDIA.getCountry().equals(country)) {
            bankPresenter.checkWithdrawalInfoSimple(params);
        } else if (CountryConstant.BRAZIL.getCountry().equals(country)) {
            bankPresenter.checkWithdrawalInfo(params);
        } else if (CountryConstant.MEXICO.getCountry().equals(country)) {
            bankPresenter.checkWithdrawalInfoSimple(params);
        }
    }

    /**
     * Builds the check request from the form; returning null cancels it in onResult.
     */
    public abstract HashMap buildRequestParams();

    /**
     * Account-side form check for submit; false highlights the account row through
     * setErrorVisible(true).
     */
    public abstract boolean validateForm();

    /**
     * Draws bankInfo on screen. loadBankInfo calls it, possibly with bankInfo still null.
     */
    public abstract void refreshBankInfoView();

    /**
     * Opens the account add or edit flow from the add button, the account card, or tv_change when
     * the account is not active.
     */
    public abstract void navigateToAddAccount();

    /**
     * Sent with getCollectionAccountId as extras to ChangeWDInfoActivity when tv_change is pressed
     * on an active account.
     */
    public abstract String getAccountType();

    public abstract String getCollectionAccountId();

    /**
     * Configures the amount field once in initData, before the text watcher is attached.
     */
    public abstract void setupAmountInput(EditText input);

    /**
     * Decides whether the watcher shows the fee row or the spacer.
     */
    public abstract boolean isValidAmount();

    /**
     * Formats the raw balance for the available-to-withdraw label.
     */
    public abstract String formatBalance(String balance);

    /**
     * Gets the parsed amount and the fee fraction. Its result, prefixed with the currency symbol,
     * fills tvFeeValue.
     */
    public abstract String calcReceiveAmount(BigDecimal amount, BigDecimal feeRate);

    /**
     * Gets the amount and calcReceiveAmount's result, and its text fills tvReceivableValue.
     */
    public abstract String calcActualAmountText(BigDecimal totalAmount, String receiveAmount);

    /**
     * Called at the end of every amount text change, including after the unparseable-amount error.
     */
    public abstract void refreshAmountState();

    /**
     * Passed with bankInfo to the confirm dialog each time it is shown.
     */
    public abstract boolean isAutoConfirm();

    /**
     * Called 100 ms after the submit pre-check succeeds, with bankInfo already updated from the
     * reply.
     */
    public abstract void onWithdrawSuccess(WithdrawalBean response);

    /**
     * Loads the account setup and decides which screen to show. Device parameters get a
     * withdrawVersion of 1.0 for Brazil, 3.0 for Indonesia and 2.0 for Pakistan; other countries
     * send none. The reply is handled inline, not by this fragment's own callback.
     */
    public final void requestBankInfo() {
        HashMap params = RubikApp.instance.buildDeviceParams();
        String country = AppHelper.getCountry();
        if (CountryConstant.BRAZIL.getCountry().equals(country)) {
            params.put("withdrawVersion", "1.0");
        } else if (CountryConstant.INDONESIA.getCountry().equals(country)) {
            params.put("withdrawVersion", "3.0");
        } else if (CountryConstant.PAKISTAN.getCountry().equals(country)) {
            params.put("withdrawVersion", "2.0");
        }

        EventMG.getInstance().trackEvent("get_account", "withdrawal", "request", null, null);
        WithdrawalBankPresenter presenter = new WithdrawalBankPresenter(new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object response) {
                // For India, a KYC prompt with an empty level two sends the user to PAN
                // verification and closes this screen before any state is touched.
                String country = AppHelper.getCountry();
                if (CountryConstant.INDIA.getCountry().equals(country)) {
                    UserKycInfoBean kycInfo = RubikApp.instance.getKycInfo();
                    boolean needKyc = kycInfo.isPrompt() && kycInfo.levelTwoIsEmpty();
                    if (needKyc) {
                        EventMG.getInstance().trackEvent("check_kyc", "withdraw", "response", "to_verification", null);
                        Intent intent = new Intent(requireActivity(), UpdatePanInfoActivity.class);
                        intent.putExtra("source", "withdraw");
                        intent.putExtra("verification_type", "2");
                        startAppActivity(intent);
                        requireActivity().finish();
                        return;
                    }
                }

                // A successful reply leaves no-deposit mode and re-enables withdrawBinding.d, which a
                // code-type-3 failure disables.
                noDeposit = false;
                withdrawBinding.etWithdrawAmount.setEnabled(true);
                withdrawBinding.etWithdrawAmount.setHint("");
                if (response instanceof WithdrawalBankInfoBean) {
                    // The successful bean path does not hide the loading view itself;
                    // requestWithdrawalInfo's reply does that.
                    bankInfo = (WithdrawalBankInfoBean) response;
                    orderPageType = bankInfo.getOrderPageType();
                    bankSortList = bankInfo.getSortList();
                    accountCount = bankInfo.getWithdrawAccountCounts();

                    EventMG.getInstance().trackEvent("get_account", "withdrawal", "response", "orderPageType:" + orderPageType, null);

                    // An order with a number means a withdrawal is in flight, so the progress view
                    // replaces the form. Otherwise the form with FAQ is shown and the stored
                    // account is drawn.
                    OrderDetailBean detail = bankInfo.getOrderDetails();
                    if (detail != null && !TextUtils.isEmpty(detail.getOrderNo())) {
                        orderDetail = detail;
                        showProgressView();
                    } else {
                        showFaqView(WithdrawBaseFragment.this);
                        loadBankInfo();
                    }

                    // Balance, limits and fee are fetched on both paths.
                    requestWithdrawalInfo();
                } else {
                    // A success without the expected bean is handled like an error: loading hidden
                    // and error layout shown.
                    hideLoading();
                    setProgressVisible(true);
                }
            }

            @Override
            public void onDataResultFailure(Object response) {
                hideLoading();
                EventMG mg = EventMG.getInstance();
                mg.trackEvent("get_account", "withdrawal", "response", AppHelper.append(response, new StringBuilder("failed:"), mg), null);
                // Only BaseTypeBean failures are examined; any other failure object just hides
                // loading.
                if (response instanceof BaseTypeBean) {
                    BaseTypeBean base = (BaseTypeBean) response;
                    // Code type 3 puts the screen into no-deposit mode. The field is disabled with
                    // a hint, and the label shows the cached balance or 0. The FAQ form is still
                    // shown, using any sort list and account count from the payload.
                    if (3 == base.getCodeType()) {
                        noDeposit = true;
                        withdrawBinding.etWithdrawAmount.setEnabled(false);
                        withdrawBinding.etWithdrawAmount.setHint(getLocalizedResources().getString(R.string.tv_ru_no_withdraw_amount_available));
                        BalanceBean balance = TmpCache.getInstance().balance;
                        String amount = balance != null ? balance.getBalance() : "0";
                        String formatted = String.format(getLocalizedResources().getString(R.string.tv_ru_available_to_withdraw), currencySymbol + FormatStringTools.decimalFormat(amount));
                        withdrawBinding.tvAccountBalance.setText(formatted);
                        requestWithdrawalInfo();
                        showFaqView(WithdrawBaseFragment.this);

                        Object data = base.getData();
                        if (data instanceof WithdrawalBankInfoBean) {
                            WithdrawalBankInfoBean info = (WithdrawalBankInfoBean) data;
                            bankSortList = info.getSortList();
                            accountCount = info.getWithdrawAccountCounts();
                        }

                        loadBankInfo();
                        // The page stays usable here, so the error layout is hidden; any other
                        // code type shows it.
                        setProgressVisible(false);
                    } else {
                        setProgressVisible(true);
                    }
                }
            }
        });
        presenter.requestAccount(params);
    }

    /**
     * Fetches the tracked order by orderNo with type 2. Either reply sets readyToPoll so the next
     * tick may ask again, and a bean reply also redraws the progress view.
     */
    public final void requestOrderDetail() {
        if (topUpPresenter == null) {
            topUpPresenter = new UIViewTopUpDataPresenter();
        }
        topUpPresenter.reqTransactionDetail(orderNo, 2, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object response) {
                if (response instanceof OrderDetailBean) {
                    readyToPoll = true;
                    orderDetail = (OrderDetailBean) response;
                    showOrderDetail();
                }
            }

            @Override
            public void onDataResultFailure(Object response) {
                readyToPoll = true;
            }
        });
    }

    /**
     * Fetches balance, limits and fee with fresh device parameters. On success it fills the
     * labels, fee rate and hint, refreshes the FAQ hint and hides the error layout. Its reply also
     * hides the loading view that requestBankInfo leaves up.
     */
    public final void requestWithdrawalInfo() {
        WithdrawalBankPresenter presenter = new WithdrawalBankPresenter(new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object response) {
                hideLoading();
                if (response instanceof WithdrawalBankInfoBean) {
                    WithdrawalBankInfoBean info = (WithdrawalBankInfoBean) response;
                    if (info != null) {
                        BalanceBean balance = info.getBalanceBean();
                        balanceText = balance.getBalance();
                        restrictions = info.getTransactionRestrictionsBean();
                        if (restrictions != null) {
                            // Balance and fee labels are only written when limits are present.
                            String formatted = String.format(getLocalizedResources().getString(R.string.tv_ru_available_to_withdraw), currencySymbol + formatBalance(balanceText));
                            withdrawBinding.tvAccountBalance.setText(formatted);
                            // The percent is cut to an int before both the label and the rate. A
                            // service percent of 2.5 shows 2 and gives feeRate 2 / 100 = 0.02 at
                            // scale 2, rounded half up.
                            String percent = String.valueOf((int) restrictions.getServicePercent());
                            String feeText = String.format(getLocalizedResources().getString(R.string.tv_ru_withdraw_fee), percent);
                            withdrawBinding.tvFee.setText(feeText);
                            feeRate = FormatStringTools.getBigDecimal(percent).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP);
                            // In no-deposit mode the no-amount hint set by the failure path is
                            // kept.
                            if (!noDeposit) {
                                withdrawBinding.etWithdrawAmount.setHint(getHintText());
                            }
                        }
                    }
                    if (faqBinding != null) {
                        updateFaqHint(faqBinding.txtFaq1Content);
                    }
                    setProgressVisible(false);
                }
            }

            @Override
            public void onDataResultFailure(Object response) {
                // On failure only loading is hidden; balance, limits and fee keep their previous
                // values.
                hideLoading();
                if (response instanceof BaseTypeBean) {
                    BaseTypeBean base = (BaseTypeBean) response;
                    // Code type 17 posts event 2010, which updateEvent turns into showing
                    // withdrawBinding.H.
                    if (17 == base.getCodeType()) {
                        AppHelper.postControllerMessage(2010, EventBus.getDefault());
                    }
                }
            }
        });
        presenter.requestWithdrawalInfo(RubikApp.instance.buildDeviceParams());
    }

    /**
     * Hint for the amount field when deposits are allowed, set once the limits arrive.
     */
    public abstract String getHintText();

    /**
     * Posts the scroll so it runs after pending layout. The amount field scrolls the page to the
     * top and takes focus. Any other view is scrolled to its getBottom value, measured from its
     * own parent, and null views are ignored.
     */
    public final void scrollToView(View view) {
        withdrawBinding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                if (view == null) return;

                if (view.getId() == R.id.et_withdraw_amount) {
                    withdrawBinding.scrollView.fullScroll(View.FOCUS_UP);
                    withdrawBinding.etWithdrawAmount.requestFocus();
                    return;
                }

                int targetY = view.getBottom();
                withdrawBinding.scrollView.scrollTo(0, targetY);
            }
        });
    }

    /**
     * Styles the submit button. No-deposit mode greys it out and removes the touch effect,
     * whatever enabled says. With the progress view up the button stays clickable so it can open
     * the progress dialog; otherwise clickability follows enabled. Colours depend on whether theme
     * 1 is active.
     */
    public final void updateSubmitButton(boolean enabled) {
        if (noDeposit) {
            withdrawBinding.tvWithdraw.setClickable(false);
            if (ThemeManager.getTheme() == 1) {
                withdrawBinding.tvWithdraw.setTextColor(getLocalizedResources().getColor(R.color.color_677A95));
            } else {
                withdrawBinding.tvWithdraw.setTextColor(getLocalizedResources().getColor(R.color.color_999999));
            }
            withdrawBinding.tvWithdraw.setBackgroundResource(R.drawable.shape_corner_24_btn_unclick_bg);
            ViewTouch.getInstance().removeTouchListener(withdrawBinding.tvWithdraw);
        } else {
            if (progressShowing) {
                withdrawBinding.tvWithdraw.setClickable(true);
                enableViews(withdrawBinding.tvWithdraw);
            } else {
                withdrawBinding.tvWithdraw.setClickable(enabled);
            }

            // Styling still follows enabled even when progressShowing has forced the button
            // clickable.
            if (enabled) {
                if (ThemeManager.getTheme() == 1) {
                    withdrawBinding.tvWithdraw.setTextColor(getLocalizedResources().getColor(R.color.color_111111));
                } else {
                    withdrawBinding.tvWithdraw.setTextColor(getLocalizedResources().getColor(R.color.white));
                }
                withdrawBinding.tvWithdraw.setBackgroundResource(R.drawable.shape_corner_24_btn_click_bg);
                enableViews(withdrawBinding.tvWithdraw);
            } else {
                if (ThemeManager.getTheme() == 1) {
                    withdrawBinding.tvWithdraw.setTextColor(getLocalizedResources().getColor(R.color.color_677A95));
                } else {
                    withdrawBinding.tvWithdraw.setTextColor(getLocalizedResources().getColor(R.color.color_999999));
                }
                withdrawBinding.tvWithdraw.setBackgroundResource(R.drawable.shape_corner_24_btn_unclick_bg);
                ViewTouch.getInstance().removeTouchListener(withdrawBinding.tvWithdraw);
            }
        }
    }

    /**
     * true shows tvAddWithdrawAccount and hides the account card, and false does the reverse. In
     * no-deposit mode the add button is shown without its touch effect. The card is clickable only
     * while the account is not active.
     */
    public final void updateAccountViews(boolean hasAccount) {
        if (hasAccount) {
            withdrawBinding.tvAddWithdrawAccount.setVisibility(View.VISIBLE);
            withdrawBinding.clWithdrawAccount.setVisibility(View.GONE);
            if (!noDeposit) {
                enableViews(withdrawBinding.tvAddWithdrawAccount);
            }
        } else {
            withdrawBinding.tvAddWithdrawAccount.setVisibility(View.GONE);
            withdrawBinding.clWithdrawAccount.setVisibility(View.VISIBLE);
        }

        if (accountActive) {
            withdrawBinding.clWithdrawAccount.setClickable(false);
        } else {
            withdrawBinding.clWithdrawAccount.setClickable(true);
        }
    }

    /**
     * Shows the message under the field with the red edit background. The text watcher restores
     * the normal background on empty or in-range input.
     */
    public final void showAmountError(String message) {
        withdrawBinding.tvAmountError.setVisibility(View.VISIBLE);
        withdrawBinding.tvAmountError.setText(message);
        withdrawBinding.etWithdrawAmount.setBackgroundResource(R.drawable.shape_corner_24_withdraw_edit_error_bg);
    }

    /**
     * These OnWithdrawalListener callbacks are left empty and final.
     */
    @Override
    public final void onError(String exception) {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onBinderReady(IBinder binder) {
    }

    @Override
    public final void onParamsLoaded(HashMap params) {
    }

    /**
     * Shows or hides viewLayoutError, the screen-level failure layout. Does nothing before the
     * binding is set.
     */
    public final void setProgressVisible(boolean visible) {
        if (withdrawBinding == null) return;
        int visibility = visible ? View.VISIBLE : View.GONE;
        withdrawBinding.viewLayoutError.setVisibility(visibility);
    }

    /**
     * Single click handler for the views registered in initData and showProgressView. Fast repeats
     * of the same id are tracked and dropped, and the amount field loses focus before any action
     * runs.
     */
    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (ButtonClickTools.isFastDoubleClick(id)) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            // Each early return still calls trackViewOnClick, as the normal path does at the end.
            return;
        }

        withdrawBinding.etWithdrawAmount.clearFocus();

        if (id == R.id.tv_back_new) {
            AppHelper.logEvent("back", "withdrawal", "click", null, null);
            requireActivity().finish();
        } else if (id == R.id.tv_add_withdraw_account) {
            EventMG.getInstance().trackEvent("add_withdraw_account", "withdrawal", "click", "isNoDeposit:" + noDeposit, null);
            setErrorVisible(false);
            navigateToAddAccount();
        } else if (id == R.id.cl_withdraw_account) {
            AppHelper.logEvent("change_withdraw_account", "withdrawal", "click", null, null);
            setErrorVisible(false);
            navigateToAddAccount();
        } else if (id == R.id.tv_withdraw) {
            AppHelper.logEvent("sendRequest", "withdrawal", "click", null, null);
            // While an order is in progress, the submit button only shows the progress dialog.
            if (progressShowing) {
                new WithdrawProgressDialog(getContext()).showDialog();
            } else {
                // Input that is empty after normalising gets the minimum-amount message and focus.
                String input = FormatStringTools.getParseNumberValue(getAmountInput());
                if (TextUtils.isEmpty(input)) {
                    showAmountError(getLocalizedResources().getString(R.string.tv_ru_input_min_withdrawal));
                    scrollToView(withdrawBinding.etWithdrawAmount);
                    EventMG.getInstance().trackEvent("send_request", "withdrawal", "click", "withDrawAmount is null", null);
                } else {
                    // amount and balance as doubles drive the min and max checks, and the
                    // BigDecimal copies drive the balance check. Any parse failure is reported to
                    // Crashlytics and ends the click.
                    double amount, balance;
                    BigDecimal withdrawAmount = new BigDecimal(0);
                    BigDecimal availableBalance = new BigDecimal(0);
                    try {
                        amount = Double.parseDouble(input);
                        if (!TextUtils.isEmpty(balanceText)) {
                            balance = Double.parseDouble(balanceText);
                        } else {
                            balance = 0;
                        }
                        withdrawAmount = new BigDecimal(input);
                        availableBalance = new BigDecimal(String.valueOf(balance));
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        scrollToView(withdrawBinding.etWithdrawAmount);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                        return;
                    }

                    // These branches only scroll to the field and log, because the watcher already
                    // put the matching error text under it. For example, input 150 with balance
                    // 100.5 stops here after the watcher showed the not-enough-balance message.
                    if (withdrawAmount.compareTo(availableBalance) > 0) {
                        EventMG.getInstance().trackEvent("send_request", "withdrawal", "click", "withDrawAmount:" + input + ", error:more than balance:" + balance, null);
                        scrollToView(withdrawBinding.etWithdrawAmount);
                    } else if (restrictions != null) {
                        if (amount < restrictions.getMinAmount()) {
                            EventMG.getInstance().trackEvent("send_request", "withdrawal", "click", "withDrawAmount:" + amount + ", error:less than min:" + restrictions.getMinAmount(), null);
                            scrollToView(withdrawBinding.etWithdrawAmount);
                        } else if (amount > restrictions.getMaxAmount()) {
                            EventMG.getInstance().trackEvent("send_request", "withdrawal", "click", "withDrawAmount:" + amount + ", error:more than max:" + restrictions.getMaxAmount(), null);
                            scrollToView(withdrawBinding.etWithdrawAmount);
                        } else if (!validateForm()) {
                            setErrorVisible(true);
                        } else {
                            // The summary records the typed amount and the balance label as shown.
                            withdrawSummary = "withdraw amt:" + input + ";balance:" + withdrawBinding.tvAccountBalance.getText().toString();
                            EventMG.getInstance().trackEvent("send_request", "withdrawal", "click", withdrawSummary, null);

                            // The pre-check sends only the device parameters and the amount.
                            HashMap params = RubikApp.instance.buildDeviceParams();
                            params.put("amount", input);

                            // Loading covers the pre-check, and both outcomes hide it.
                            showLoadingView();
                            WithdrawalBankPresenter presenter = new WithdrawalBankPresenter(new CommonDataResultCallback() {
                                @Override
                                public void onDataResultSuccess(Object response) {
                                    hideLoading();
                                    if (response instanceof WithdrawalBean) {
                                        WithdrawalBean bean = (WithdrawalBean) response;
                                        // bankInfo must already be set. It takes the server fee
                                        // and real amount so the confirm dialog can show them.
                                        bankInfo.setServiceFee(bean.getServiceFee());
                                        if (!TextUtils.isEmpty(bean.getRealAmount())) {
                                            bankInfo.setWithDrawableValue(bean.getRealAmount());
                                        }
                                        // After the 100 ms delay, onWithdrawSuccess is skipped if
                                        // the host WithdrawNewActivity is being recycled; the cast
                                        // assumes that host.
                                        withdrawBinding.scrollView.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (((WithdrawNewActivity) requireActivity()).isActivityIsRecycling()) {
                                                    return;
                                                }
                                                onWithdrawSuccess(bean);
                                            }
                                        }, 100L);
                                    }
                                }

                                @Override
                                public void onDataResultFailure(Object response) {
                                    hideLoading();
                                    if (response instanceof BaseTypeBean) {
                                        BaseTypeBean base = (BaseTypeBean) response;
                                        // Server messages are shown under the amount field with
                                        // showAmountError. When the failure was a thrown
                                        // exception, AppHelper.showAlert gets the generic withdrawal error text
                                        // instead.
                                        String message = base.isThrowException() ? getResources().getString(R.string.tv_withdrawal_error) : base.getMessage();
                                        if (base.isThrowException()) {
                                            AppHelper.showAlert(getResources().getString(R.string.tv_withdrawal_error));
                                        } else {
                                            showAmountError(message);
                                        }
                                    }
                                }
                            });
                            // The pre-check goes through requestBrazilBankBranchDefault for every
                            // country, with only the amount added.
                            presenter.requestBrazilBankBranchDefault(params);
                        }
                    }
                }
            }
        } else if (id == R.id.tv_go_to_deposit) {
            // Opens the country's deposit screen and closes this one.
            EventMG.getInstance().trackEvent("go_to_deposit", "withdrawal", "click", null, null);
            CountryDefaultUtils.getInstance().startDepositActivity((WithdrawNewActivity) requireActivity());
            requireActivity().finish();
        } else if (id == R.id.tv_withdraw_help) {
            EventMG.getInstance().trackEvent("withdraw_help", "withdrawal", "click", null, null);
            new WithdrawCurrentRequestDialog(getContext()).show();
        } else if (id == R.id.tv_view_details) {
            AppHelper.logEvent("view_details", "withdrawal", "click", null, null);
            // Works only once an order detail is known. It opens that order's transaction detail
            // and closes this screen.
            if (orderDetail != null) {
                String type = orderDetail.getOrderType();
                CountryDefaultUtils.getInstance().startTransactionDetail((WithdrawNewActivity) requireActivity(), orderNo, type);
                requireActivity().finish();
            }
        } else if (id == R.id.tv_progress_ok) {
            AppHelper.logEvent("progress_ok", "withdrawal", "click", null, null);
            if (withdrawBinding != null) {
                withdrawBinding.vCorner.setVisibility(View.GONE);
            }
        } else if (id == R.id.view_retry_now) {
            AppHelper.logEvent("retry", "withdrawal", "click", null, null);
            // Shows loading and reruns the whole bank-info load, as initData does.
            showLoadingView();
            requestBankInfo();
        } else if (id == R.id.tv_change) {
            EventMG.getInstance().trackEvent("change", "withdrawal", "click", "isActive=" + accountActive, null);
            // An active account is edited in ChangeWDInfoActivity without finishing this screen;
            // otherwise the add flow opens.
            if (accountActive) {
                Intent intent = new Intent(getContext(), ChangeWDInfoActivity.class);
                intent.putExtra("accountType", getAccountType());
                intent.putExtra("collectionAccountId", getCollectionAccountId());
                startActivity(intent);
            } else {
                setErrorVisible(false);
                navigateToAddAccount();
            }
        }

        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    /**
     * Receives the result of the check started in onResult. A RechargeOrderDetailBean means the
     * order was created: dialogs close, orderNo comes from it, and orderPageType chooses between
     * the progress view and the detail screen. Other response types only hide loading.
     */
    @Override
    public final void onDataResultSuccess(Object response) {
        hideLoading();
        if (response instanceof RechargeOrderDetailBean) {
            RechargeOrderDetailBean detail = (RechargeOrderDetailBean) response;

            try {
                // getCallingActivity is non-null only when this screen was started for a result.
                // If that caller is another package, nothing further happens; lookup errors are
                // recorded and the flow goes on.
                ComponentName callingActivity = requireActivity().getCallingActivity();
                if (callingActivity != null && !callingActivity.getPackageName().equals(requireActivity().getPackageName())) {
                    return;
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            // Subclass dialogs close first. The confirm dialog is then cancelled and dropped, so a
            // later showConfirmDialog builds a new one.
            closeDialogs();

            if (confirmDialog != null) {
                confirmDialog.cancel();
                confirmDialog = null;
            }

            // orderNo now names the new order, so socket messages and polling track it.
            orderNo = detail.getOrderNo();
            LogUtil.log("onDataResultSuccess orderNo......" + orderNo);
            withdrawSummary = withdrawSummary + ";applyAmount:" + detail.getApplyAmount() + ";order no:" + orderNo;
            EventMG.getInstance().trackEvent("send_request", "withdrawal", "response", withdrawSummary, null);

            LogUtil.log("getWithdrawFunctionType......" + FunctionManager.getInstance().getFunctionType());
            LogUtil.log("orderPageType......" + orderPageType);

            // An order page type other than "2" keeps the user on this page: input cleared,
            // withdrawBinding.f hidden, progress view shown and refreshed. An empty type or "2" opens
            // the transaction detail and finishes.
            if (!TextUtils.isEmpty(orderPageType) && !"2".equals(orderPageType)) {
                withdrawBinding.etWithdrawAmount.setText("");
                withdrawBinding.etWithdrawAmount.clearFocus();
                withdrawBinding.layoutFaq.getRoot().setVisibility(View.GONE);
                // Cleared so showProgressView draws no stale order; requestOrderDetail fills it
                // for the new orderNo.
                orderDetail = null;
                showProgressView();
                requestWithdrawalInfo();
                requestOrderDetail();
            } else {
                // The detail screen opens with the account type of the created order.
                String type = detail.getCollectionAccountType();
                CountryDefaultUtils.getInstance().startTransactionDetail((WithdrawNewActivity) requireActivity(), orderNo, type);
                requireActivity().finish();
            }
        }
    }

    /**
     * Failure side of the check started in onResult. Code 18 closes the confirm dialog and shows
     * the message, code 17 posts event 2010 to show the error layout, and code 4001 keeps the
     * dialog and normally toasts the message after 500 ms. Other codes only hide loading and log.
     */
    @Override
    public final void onDataResultFailure(Object response) {
        hideLoading();
        EventMG.getInstance().trackEvent("send_request", "withdrawal", "response", null, null);
        if (response instanceof BaseTypeBean) {
            BaseTypeBean base = (BaseTypeBean) response;
            int code = base.getCodeType();
            // A failure caused by an exception uses the generic withdrawal error text instead of
            // the server message.
            String message = base.isThrowException() ? getResources().getString(R.string.tv_withdrawal_error) : base.getMessage();
            if (18 == code) {
                if (confirmDialog != null) {
                    confirmDialog.cancel();
                    confirmDialog = null;
                }
                ToastUtils.getInstance().showAlertObject(message);
                EventMG.getInstance().trackEvent("send_request", "withdrawal", "response", "error:" + getResources().getString(R.string.tv_withdrawal_error), null);
            } else if (17 == code) {
                AppHelper.postControllerMessage(2010, EventBus.getDefault());
            } else if (4001 == code) {
                // Stops the dialog's loading state but leaves the dialog open so the user can try
                // again.
                if (confirmDialog != null && confirmDialog.isShowing()) {
                    confirmDialog.cancelLoading();
                }

                retryCount++;
                String retryMessage = base.getMessage();

                // retryCount is not reset in this class. From the 11th 4001 reply on, any stored
                // GAID is sent for checking with its reply ignored, and when bankPresenter exists
                // an exception is reported to it and no toast is shown.
                if (retryCount > 10) {
                    String gaid = StringInfoTools.getGaid();
                    if (!TextUtils.isEmpty(gaid)) {
                        HashMap gaidParams = RubikApp.instance.buildDeviceParams();
                        gaidParams.put("gaid", gaid);
                        new UIViewHomeDataPresenter().checkGaidCallBack(gaidParams, new CommonDataResultCallback() {
                            @Override
                            public void onDataResultSuccess(Object response) {
                            }

                            @Override
                            public void onDataResultFailure(Object response) {
                            }
                        });
                    }
                    if (bankPresenter != null) {
                        bankPresenter.onExceptionInformation(null, 2, "WithdrawalBankPresenter:checkWithdrawalInfo");
                        return;
                    }
                }

                // Delayed toast, drawn over the confirm dialog's window while that dialog is
                // showing, else at the default position.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (confirmDialog != null && confirmDialog.isShowing()) {
                            RubikApp.instance.showToast(
                                    (ViewGroup) confirmDialog.getWindow().getDecorView(),
                                    R.drawable.icon_toast_alert,
                                    retryMessage);
                        } else {
                            RubikApp.instance.showToast(null, R.drawable.icon_toast_alert, retryMessage);
                        }
                    }
                }, 500L);
            }
        }
    }

    public abstract void closeDialogs();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_withdraw_inni_new;
    }

    /**
     * Wires the screen and starts loading. EventBus registration here is paired with the
     * unregister in onDestroy.
     */
    @Override
    public void initData() {
        withdrawBinding = (FragmentWithdrawInniNewBinding) binding;
        // Without a binding nothing is wired, registered or requested.
        if (withdrawBinding == null) return;

        EventMG.getInstance().trackEvent("withdrawal", "withdrawal", "loadStart", null, null);

        EventBus.getDefault().register(this);
        withdrawBinding.layoutBackView.tvTitle.setText(getLocalizedResources().getString(R.string.tv_withdrawal_funds));
        withdrawBinding.layoutBackView.tvBackNew.setOnClickListener(this);
        withdrawBinding.tvAddWithdrawAccount.setOnClickListener(this);
        withdrawBinding.clWithdrawAccount.setOnClickListener(this);
        withdrawBinding.tvChange.setOnClickListener(this);
        withdrawBinding.tvWithdraw.setOnClickListener(this);
        withdrawBinding.tvGoToDeposit.setOnClickListener(this);
        withdrawBinding.viewRetryNow.setOnClickListener(this);
        enableViews(withdrawBinding.layoutBackView.tvBackNew, withdrawBinding.tvGoToDeposit);
        enableViews(withdrawBinding.viewRetryNow, withdrawBinding.tvChange);

        withdrawBinding.tvCurrency.setText(CountryDefaultUtils.getInstance().getCountryCurrencyRes(UserInfoManager.getInstance().getUserInfo().getCountry()));
        // This local comes from isNoDepositMode and is separate from the noDeposit field that
        // server replies set. When true it shows the data list and hides both account rows.
        boolean noDeposit = isNoDepositMode();
        withdrawBinding.rvWithdrawDataList.setVisibility(noDeposit ? View.VISIBLE : View.GONE);
        withdrawBinding.rvWithdrawDataList.setLayoutManager(new LinearLayoutManager(getContext()));

        if (noDeposit) {
            withdrawBinding.tvAddWithdrawAccount.setVisibility(View.GONE);
            withdrawBinding.clWithdrawAccount.setVisibility(View.GONE);
        }

        setupAmountInput(withdrawBinding.etWithdrawAmount);
        withdrawBinding.etWithdrawAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Recomputes fee, receivable amount and error text on every change. Empty input resets
            // to the neutral state, and unparseable input shows the not-recognised error and stops
            // before the fee maths.
            @Override
            public void afterTextChanged(Editable editable) {
                Typeface boldFont = Typeface.DEFAULT_BOLD;
                Typeface regularFont = Typeface.DEFAULT;

                // Falls back to the platform fonts if the app typefaces cannot be loaded.
                try {
                    boldFont = AppTypeFace.getTypeface(getContext(), Typeface.BOLD);
                    regularFont = AppTypeFace.getTypeface(getContext(), Typeface.NORMAL);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                String input = getAmountInput();
                if (TextUtils.isEmpty(input)) {
                    withdrawBinding.clFee.setVisibility(View.GONE);
                    withdrawBinding.vSpace.setVisibility(View.VISIBLE);
                    withdrawBinding.tvAmountError.setVisibility(View.GONE);
                    withdrawBinding.etWithdrawAmount.setBackgroundResource(R.drawable.shape_corner_24_withdraw_edit_bg);
                    withdrawBinding.etWithdrawAmount.setTypeface(regularFont);
                } else {
                    withdrawBinding.etWithdrawAmount.setTypeface(boldFont);
                    String parsedValue = FormatStringTools.getParseNumberValue(input);
                    double amount, balance;

                    try {
                        amount = Double.parseDouble(parsedValue);
                        if (!TextUtils.isEmpty(balanceText)) {
                            balance = Double.parseDouble(balanceText);
                        } else {
                            balance = 0;
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        showAmountError(getResources().getString(R.string.tv_error_withdrawal_amount_not_recognized));
                        refreshAmountState();
                        return;
                    }

                    // The subclass decides fee-row visibility even when the amount is out of
                    // range.
                    if (isValidAmount()) {
                        withdrawBinding.clFee.setVisibility(View.VISIBLE);
                        withdrawBinding.vSpace.setVisibility(View.GONE);
                    } else {
                        withdrawBinding.clFee.setVisibility(View.GONE);
                        withdrawBinding.vSpace.setVisibility(View.VISIBLE);
                    }

                    if (TextUtils.isEmpty(parsedValue)) {
                        parsedValue = "0";
                    }

                    BigDecimal withdrawAmount = new BigDecimal(parsedValue);
                    BigDecimal one = new BigDecimal(1);

                    // Without the info reply the rate is 0, so the calculation hooks still get a
                    // value.
                    if (feeRate == null) {
                        feeRate = FormatStringTools.getBigDecimal("0").divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP);
                    }

                    BigDecimal fee = withdrawAmount.multiply(one.subtract(feeRate)).divide(new BigDecimal("1"), 0, RoundingMode.UP);
                    withdrawAmount.subtract(fee);

                    String receiveAmount = calcReceiveAmount(withdrawAmount, feeRate);
                    withdrawBinding.tvFeeValue.setText(currencySymbol + AmountUtils.formatAmount(receiveAmount));

                    String actualAmount = calcActualAmountText(withdrawAmount, receiveAmount);
                    withdrawBinding.tvReceivableValue.setText(currencySymbol + AmountUtils.formatAmount(actualAmount));

                    // Checks run in order: over balance, then below minimum, then above maximum,
                    // and only in-range input clears the error. With balance 100 and minimum 50,
                    // input 30 gets the minimum message and 120 gets not-enough-balance. With no
                    // limits loaded, in-range input leaves any earlier error in place.
                    if (amount > balance) {
                        String errorMsg = String.format(getResources().getString(R.string.tv_ru_withdraw_not_enough_balance), currencySymbol, FormatStringTools.decimalFormat(String.valueOf(balance)));
                        showAmountError(errorMsg);
                    } else if (restrictions != null) {
                        if (amount < restrictions.getMinAmount()) {
                            String errorMsg = String.format(getResources().getString(R.string.tv_ru_min_withdrawal_value), currencySymbol, FormatStringTools.decimalFormat(String.valueOf(restrictions.getMinAmount())));
                            showAmountError(errorMsg);
                        } else if (amount > restrictions.getMaxAmount()) {
                            String errorMsg = String.format(getResources().getString(R.string.tv_ru_max_withdrawal_value), currencySymbol, FormatStringTools.decimalFormat(String.valueOf(restrictions.getMaxAmount())));
                            showAmountError(errorMsg);
                        } else {
                            withdrawBinding.tvAmountError.setVisibility(View.GONE);
                            withdrawBinding.etWithdrawAmount.setBackgroundResource(R.drawable.shape_corner_24_withdraw_edit_bg);
                        }
                    }
                }

                refreshAmountState();
            }
        });

        // Focusing the amount field clears the account error highlight.
        withdrawBinding.etWithdrawAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    setErrorVisible(false);
                }
            }
        });

        isNoDepositMode();

        userInfo = UserInfoManager.getInstance().getUserInfo();
        currencySymbol = WidgetManage.getInstance().getCurrency();
        // Keys the saved account JSON per user; user 42 reads 42_withdraw_info. It must be set
        // before requestBankInfo, whose reply calls loadBankInfo.
        withdrawInfoKey = userInfo.getUserId() + "_withdraw_info";

        // Loading stays up until requestWithdrawalInfo's reply or a bank-info failure hides it.
        showLoadingView();
        requestBankInfo();
        EventMG.getInstance().trackEvent("withdrawal", "withdrawal", "loadComplete", null, null);
    }

    /**
     * Subclasses return true to show the data list and hide the account rows at start; the base
     * returns false.
     */
    public boolean isNoDepositMode() {
        return false;
    }

    /**
     * Either marks the visible account rows with the red stroke and shows an error text, or
     * removes the mark. Only rows that are currently visible are restyled.
     */
    public final void setErrorVisible(boolean visible) {
        if (visible) {
            withdrawBinding.tvWithdrawAccountError.setVisibility(View.VISIBLE);
            // With both rows visible, withdrawBinding.c's message is the one left in withdrawBinding.D.
            if (withdrawBinding.tvAddWithdrawAccount.getVisibility() == View.VISIBLE) {
                withdrawBinding.tvAddWithdrawAccount.setBackgroundResource(R.drawable.shape_corner_36_stroke_c61a1a_f0001e_solid_tran_bg);
                withdrawBinding.tvWithdrawAccountError.setText(getLocalizedResources().getString(R.string.tv_ru_add_withdraw_account_error));
            }
            if (withdrawBinding.clWithdrawAccount.getVisibility() == View.VISIBLE) {
                withdrawBinding.clWithdrawAccount.setBackgroundResource(R.drawable.shape_corner_36_stroke_c61a1a_f0001e_solid_tran_bg);
                withdrawBinding.tvWithdrawAccountError.setText(getBankInfoIncorrectMessage());
            }
        } else {
            withdrawBinding.tvWithdrawAccountError.setVisibility(View.GONE);
            if (withdrawBinding.tvAddWithdrawAccount.getVisibility() == View.VISIBLE) {
                withdrawBinding.tvAddWithdrawAccount.setBackgroundResource(R.drawable.shape_corner_36_solid_192031_f2f4f8_bg);
            }
            if (withdrawBinding.clWithdrawAccount.getVisibility() == View.VISIBLE) {
                withdrawBinding.clWithdrawAccount.setBackgroundResource(R.drawable.shape_corner_36_solid_192031_f2f4f8_bg);
            }
        }
    }

    /**
     * Runs on the main thread. Events 2012, 7000010 and 7000011 carry a JSON string for
     * onOrderStatusMessage, and the cast assumes String data. Event 2010 shows the error layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(EventControllerMessage message) {
        int eventCode = message.getEventCode();
        if (2012 == eventCode) {
            AppHelper.logEvent("update_process", "withdrawal", "request", null, null);
            String msg = (String) message.getData();
            onOrderStatusMessage(msg);
        } else if (7000010 == eventCode) {
            AppHelper.logEvent("withdraw_success", "withdrawal", "request", null, null);
            String msg = (String) message.getData();
            onOrderStatusMessage(msg);
        } else if (7000011 == eventCode) {
            AppHelper.logEvent("withdraw_failed", "withdrawal", "request", null, null);
            String msg = (String) message.getData();
            onOrderStatusMessage(msg);
        } else if (2010 == eventCode) {
            setProgressVisible(true);
        }
    }

    /**
     * Shows the bonus-debiting notice for the given amount. Its send button opens the confirm
     * dialog, then closes the notice.
     */
    public final void showBonusDebitingDialog(String amount) {
        WithdrawBonusDebitingDialog dialog = new WithdrawBonusDebitingDialog(getContext());
        dialog.setOnWithdrawDialogClickListener(new WithdrawBonusDebitingDialog.OnWithdrawDialogClickListener() {
            @Override
            public void onViewClick(View view) {
                int id = view.getId();
                if (id == R.id.tv_why_bonus_debiting) {
                    try {
                        new BonusAboutDialog(getContext()).show();
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                } else if (view.getId() == R.id.tv_send_request) {
                    showConfirmDialog();
                    dialog.cancel();
                } else if (view.getId() == R.id.tv_cancel) {
                    dialog.cancel();
                }
            }
        });
        dialog.setDebitingAmount(currencySymbol + FormatStringTools.decimalFormat(amount));
        dialog.show();
    }

    /**
     * Creates the confirm dialog once and reuses it until cancelClick, an order result or
     * onDestroy drops it. A dialog already showing is left untouched; otherwise it gets the
     * current bankInfo and the subclass auto-confirm flag.
     */
    public final void showConfirmDialog() {
        if (confirmDialog == null) {
            confirmDialog = new WithdrawConfirmDialog(getContext());
            confirmDialog.setDialogCallback(new IDialogCallback() {
                @Override
                public void sureClick(Object data) {
                    onResult(data);
                }

                @Override
                public void cancelClick() {
                    if (confirmDialog != null) {
                        confirmDialog.cancel();
                        confirmDialog = null;
                    }
                }
            });
        }
        if (confirmDialog.isShowing()) {
            return;
        }
        confirmDialog.setWithdrawData(bankInfo, isAutoConfirm());
        confirmDialog.showDialog();
    }

    /**
     * Fills the account card; an icon id of -1 keeps the current icon.
     */
    public final void setTipView(int iconResId, String textValue, String content) {
        withdrawBinding.tvAccountName.setText(textValue);
        withdrawBinding.tvAccountCode.setText(content);
        if (iconResId != -1) {
            withdrawBinding.ivAccountIcon.setImageResource(iconResId);
        }
    }

    /**
     * Counterpart of hideLoading; does nothing before the binding is set.
     */
    public final void showLoadingView() {
        if (withdrawBinding == null) return;
        withdrawBinding.relativeContain.setVisibility(View.VISIBLE);
        showLoading(withdrawBinding.relativeContain);
    }

    /**
     * Tears down polling, the confirm dialog and the animation, and unregisters from EventBus as
     * registered in initData.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        stopPolling();
        if (confirmDialog != null) {
            confirmDialog.cancel();
            confirmDialog = null;
        }
        stopProgressAnim();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stops the Lottie view and drops its animator listeners, and showProgressView adds the replay
     * listener again. Does nothing before the progress stub is inflated.
     */
    public final void stopProgressAnim() {
        if (progressBinding != null) {
            progressBinding.lottieView.cancelAnimation();
            progressBinding.lottieView.removeAllAnimatorListeners();
            LogUtil.log("stopLottoAnim......");
        }
    }

    /**
     * showFaqView passes each FAQ title view first and its content view second.
     */
    public abstract void bindFaqFirst(TextView answer, TextView question);

    public abstract void bindFaqSecond(TextView answer, TextView question);

    public abstract void bindFaqThird(TextView answer, TextView question);

    public abstract void bindFaqFourth(TextView answer, TextView question);

    /**
     * Receives the first FAQ content view. showFaqView calls it, and so does each withdrawal-info
     * reply while the FAQ exists.
     */
    public abstract void updateFaqHint(TextView tv_hint);

    /**
     * Switches to the FAQ view. It inflates the stub once, clears withdrawBinding.d and hides
     * withdrawBinding.F and the progress view. It also stops polling. Returns at once if withdrawBinding is
     * null.
     */
    public static void showFaqView(WithdrawBaseFragment fragment) {
        if (fragment.withdrawBinding == null) return;

        fragment.withdrawBinding.vCorner.setVisibility(View.GONE);
        fragment.withdrawBinding.etWithdrawAmount.setText("");

        // The stub is inflated on the first call only, and later calls reuse faqBinding.
        if (fragment.faqBinding == null) {
            ViewStub viewStub = fragment.withdrawBinding.layoutFaq.getViewStub();
            if (viewStub == null) return;
            viewStub.inflate();
            fragment.faqBinding = (LayoutWithdrawFaqBinding) fragment.withdrawBinding.layoutFaq.getBinding();
        }
        if (fragment.faqBinding == null) return;

        fragment.faqBinding.getRoot().setVisibility(View.VISIBLE);
        fragment.bindFaqFirst(fragment.faqBinding.txtFaq1Title, fragment.faqBinding.txtFaq1Content);
        fragment.bindFaqSecond(fragment.faqBinding.txtFaq2Title, fragment.faqBinding.txtFaq2Content);
        fragment.bindFaqThird(fragment.faqBinding.txtFaq3Title, fragment.faqBinding.txtFaq3Content);
        fragment.bindFaqFourth(fragment.faqBinding.txtFaq4Title, fragment.faqBinding.txtFaq4Content);
        fragment.updateFaqHint(fragment.faqBinding.txtFaq1Content);
        // Leaving progress mode lets the submit button validate and submit again.
        fragment.progressShowing = false;

        if (fragment.progressBinding != null) {
            fragment.progressBinding.getRoot().setVisibility(View.GONE);
            fragment.stopProgressAnim();
            fragment.progressBinding.lottieView.setVisibility(View.INVISIBLE);
        }

        // The FAQ form tracks no order, so polling ends here.
        fragment.stopPolling();
        EventMG.getInstance().trackEvent("withdraw_faq", "withdrawal", "loadComplete", null, null);
    }

    /**
     * Draws the tracked order on the progress view: amount, status text and stage animation.
     * orderNo is synced from orderDetail even before the progress stub exists.
     */
    public final void showOrderDetail() {
        if (orderDetail == null) return;
        orderNo = orderDetail.getOrderNo();
        LogUtil.log("showOrderDetailView orderNo......" + orderNo);
        // Without the progress stub only orderNo is updated.
        if (progressBinding == null) return;

        String amount = orderDetail.getApplyAmount();
        progressBinding.tvWithdrawAmount.setText(currencySymbol + " " + FormatStringTools.decimalFormat(amount));

        final String status = orderDetail.getOrderStatus();
        String statusText;

        // Status 0 shows the requested text and fetches a lock amount, cached as a String in
        // TmpCache.text. 02 shows failed, 03 cancelled, 08 partial success and 01 success; any
        // other status shows the payout-in-process text. Both of those branches clear the cached
        // text.
        if ("0".equals(status)) {
            statusText = getResources().getString(R.string.tv_state_requested);
            if (topUpPresenter == null) {
                topUpPresenter = new UIViewTopUpDataPresenter();
            }
            topUpPresenter.requestLockAmount(new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object response) {
                    if (response instanceof String) {
                        String lockAmount = (String) response;
                        TmpCache.getInstance().text = lockAmount;
                    }
                }

                @Override
                public void onDataResultFailure(Object response) {
                }
            });
        } else if ("01".equals(status) || "02".equals(status) || "03".equals(status) || "08".equals(status)) {
            TmpCache.getInstance().text = "";
            boolean isFailed = "02".equals(status);
            boolean isCancelled = "03".equals(status);
            boolean isPartial = "08".equals(status);

            if (isFailed) {
                statusText = getResources().getString(R.string.tv_failed);
            } else if (isCancelled) {
                statusText = getResources().getString(R.string.tv_state_cancelled);
            } else if (isPartial) {
                statusText = getResources().getString(R.string.tv_state_partial_success);
            } else {
                statusText = getResources().getString(R.string.tv_success);
            }
        } else {
            TmpCache.getInstance().text = "";
            statusText = getResources().getString(R.string.tv_withdraw_payout_process);
        }

        if (progressBinding != null) {
            // Posted so vProgress has been measured before its width is read.
            progressBinding.lottieView.post(new Runnable() {
                @Override
                public void run() {
                    // The bar width grows with the stage; the animation is only reloaded when the stage changes
                    ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) progressBinding.lottieView.getLayoutParams();
                    int stepWidth = progressBinding.vProgress.getWidth();
                    // Stage widths: 0 gets a third, final statuses the full bar and others two
                    // thirds. With vProgress 1000 px wide, integer maths gives 333, 1000 and 333 *
                    // 2 = 666.
                    if ("0".equals(status)) {
                        if (TextUtils.isEmpty(lastAnimation) || !lastAnimation.equals("withdraw_part_one.json")) {
                            constraintParams.width = stepWidth / 3;
                            progressBinding.lottieView.setLayoutParams(constraintParams);
                            stopProgressAnim();
                            lastAnimation = "withdraw_part_one.json";
                            progressBinding.lottieView.setAnimation("withdraw_part_one.json");
                        }
                    } else if ("01".equals(status) || "02".equals(status) || "03".equals(status) || "08".equals(status)) {
                        if (TextUtils.isEmpty(lastAnimation) || !lastAnimation.equals("withdraw_process.json")) {
                            constraintParams.width = stepWidth;
                            progressBinding.lottieView.setLayoutParams(constraintParams);
                            stopProgressAnim();
                            lastAnimation = "withdraw_process.json";
                            progressBinding.lottieView.setAnimation("withdraw_process.json");
                        }
                    } else {
                        if (TextUtils.isEmpty(lastAnimation) || !lastAnimation.equals("withdraw_part_two.json")) {
                            constraintParams.width = stepWidth / 3 * 2;
                            progressBinding.lottieView.setLayoutParams(constraintParams);
                            stopProgressAnim();
                            lastAnimation = "withdraw_part_two.json";
                            progressBinding.lottieView.setAnimation("withdraw_part_two.json");
                        }
                    }
                }
            });
        }

        progressBinding.tvProgressStatus.setText(statusText);
    }

    /**
     * Switches to the progress view. It inflates the stub once, hides the FAQ, sets
     * progressShowing, attaches replay listeners, starts polling, then draws account and order.
     * Returns early if the binding or the stub is missing.
     */
    public final void showProgressView() {
        if (withdrawBinding == null) return;
        if (progressBinding == null) {
            ViewStub viewStub = withdrawBinding.layoutProgress.getViewStub();
            if (viewStub == null) return;
            viewStub.inflate();
            progressBinding = (LayoutWithdrawProgressBinding) withdrawBinding.layoutProgress.getBinding();
        }
        if (progressBinding == null) return;

        progressBinding.getRoot().setVisibility(View.VISIBLE);
        if (faqBinding != null) {
            faqBinding.getRoot().setVisibility(View.GONE);
        }
        progressShowing = true;
        progressBinding.tvWithdrawHelp.setOnClickListener(this);
        progressBinding.tvViewDetails.setOnClickListener(this);
        withdrawBinding.tvProgressOk.setOnClickListener(this);
        enableViews(progressBinding.tvViewDetails, withdrawBinding.tvProgressOk);

        // Listeners are cleared before adding, so repeated calls do not stack them.
        progressBinding.lottieView.removeAllAnimatorListeners();
        LottieAnimationView lottieAnimationView = progressBinding.lottieView;
        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                LogUtil.log("onAnimationStart......");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            // After a cancel while still in progress mode, the animation restarts from 0 after 100
            // ms and loops forever with repeat count -1 and restart mode, unless something already
            // restarted it.
            @Override
            public void onAnimationCancel(Animator animation) {
                LogUtil.log("onAnimationCancel......");
                if (progressShowing && progressBinding != null) {
                    progressBinding.lottieView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LottieAnimationView view = progressBinding.lottieView;
                            boolean isAnimating = view.isAnimating();
                            LogUtil.log("playAnimation......" + " orderNo=" + orderNo + "_isAniming=" + isAnimating);
                            if (!isAnimating) {
                                progressBinding.lottieView.setProgress(0f);
                                progressBinding.lottieView.setRepeatCount(-1);
                                progressBinding.lottieView.setRepeatMode(1);
                                progressBinding.lottieView.playAnimation();
                                if (progressBinding.lottieView.getVisibility() != View.VISIBLE) {
                                    progressBinding.lottieView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }, 100L);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        LottieAnimationView finalLottieView = progressBinding.lottieView;
        LottieOnCompositionLoadedListener listener = new LottieOnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(com.airbnb.lottie.LottieComposition composition) {
                // The same replay runs once a new animation file set by showOrderDetail has
                // loaded.
                LogUtil.log("onCompositionLoaded......");
                if (progressBinding != null) {
                    progressBinding.lottieView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LottieAnimationView view = progressBinding.lottieView;
                            boolean isAnimating = view.isAnimating();
                            LogUtil.log("playAnimation......" + " orderNo=" + orderNo + "_isAniming=" + isAnimating);
                            if (!isAnimating) {
                                progressBinding.lottieView.setProgress(0f);
                                progressBinding.lottieView.setRepeatCount(-1);
                                progressBinding.lottieView.setRepeatMode(1);
                                progressBinding.lottieView.playAnimation();
                                if (progressBinding.lottieView.getVisibility() != View.VISIBLE) {
                                    progressBinding.lottieView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }, 100L);
                }
            }
        };
        // When the composition is already loaded, the listener runs at once as well as being
        // added. Earlier listeners are removed first, so only one stays attached.
        finalLottieView.removeAllLottieOnCompositionLoadedListener();
        finalLottieView.addLottieOnCompositionLoadedListener(listener);

        RubikNotificationManager.getInstance().setPendingShow(true);
        EventMG.getInstance().trackEvent("withdraw_progress", "withdrawal", "loadComplete", null, null);

        // A loop starts only while no handler exists, and the first tick comes 30 s later.
        // stopPolling must run before another loop can start.
        if (pollRunnable == null) {
            pollRunnable = new WithdrawProcessRunnable();
        }
        if (pollHandler == null) {
            pollHandler = new Handler();
            pollHandler.postDelayed(pollRunnable, pollIntervalMs);
        }

        // orderDetail may be null here, for example right after an order is created.
        // showOrderDetail then returns, and requestOrderDetail fills it later.
        loadBankInfo();
        showOrderDetail();
        // withdrawBinding.F stays invisible until its top margin is adjusted after layout.
        withdrawBinding.vCorner.setVisibility(View.INVISIBLE);
        withdrawBinding.vCorner.post(new Runnable() {
            @Override
            public void run() {
                // 20 dp is converted once and kept, since 0 marks the value as unset.
                if (scrollMarginPx == 0) {
                    scrollMarginPx = ViewUtil.dp2px(getContext(), 20.0F);
                }
                Rect progressRect = new Rect();
                Rect bodyRect = new Rect();
                withdrawBinding.vCorner.getGlobalVisibleRect(progressRect);
                withdrawBinding.linearSendRequest.getGlobalVisibleRect(bodyRect);
                // Pushes withdrawBinding.F down so its bottom sits scrollMarginPx (20 dp) above
                // withdrawBinding.i. With body top 1500, bottom 1200 and a 40 px margin, gap is 260 and
                // is added to topMargin. A zero or negative gap leaves the layout alone.
                int gap = bodyRect.top - (progressRect.bottom + scrollMarginPx);
                if (gap > 0) {
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) withdrawBinding.vCorner.getLayoutParams();
                    lp.topMargin = lp.topMargin + gap;
                    withdrawBinding.vCorner.setLayoutParams(lp);
                }
                withdrawBinding.vCorner.setVisibility(View.VISIBLE);
            }
        });
    }
}
