/*
 * Runs a deposit screen. It loads preset amounts, pay channels and account details through
 * presenters, checks the typed amount against the chosen channel's limits, and creates an order.
 * It then hands the order to a payment SDK, an external browser, a WebView or an in-app page, and
 * queries the order status to open a success, failure or processing screen. The activity is the
 * presenter callback (onDataResultSuccess and onDataResultFailure branch on the result's type) and
 * also the IDepositIndian listener, so each SDK outcome shown here that reports back ends in
 * checkOrderStatus. Fields such as selectedPayType, createOrderBean, submittedAmount and
 * orderLogInfo carry state between these steps. EventBus messages feed amount selection, status
 * rechecks and limit reloads back in while the activity is registered.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cashfree.pg.core.api.utils.CFUPIUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pay.sdk.bean.PTMTradeInfoModel;
import com.pay.sdk.call.deposit.DepositTrade;
import com.pay.sdk.call.pay.PayTmViewCallBackUtils;
import com.pay.sdk.callback.deposit.IDepositIndian;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_other.UPIPriorityAppBean;
import com.brilaria.common.common_bean.common_transaction.CheckFirstOrderBean;
import com.brilaria.common.common_bean.common_transaction.DepositPayTypeBean;
import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.transaction.result.DepositFailedActivity;
import com.brilaria.rubik.activity.transaction.result.DepositProcessingActivity;
import com.brilaria.rubik.activity.transaction.result.DepositSuccessActivity;
import com.brilaria.rubik.activity.webview.WVComActivity;
import com.brilaria.rubik.adapter.DepositItemAdapter;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.databinding.ActivityDepositPkrBinding;
import com.brilaria.rubik.databinding.LayoutDepositHintBinding;
import com.brilaria.rubik.databinding.ProblemInfoLayoutBinding;
import com.brilaria.rubik.databinding.ViewBackBarBinding;
import com.brilaria.rubik.databinding.ViewLayoutErrorBinding;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.presenter.DepositPkrActivePresenter;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.BrowserOpenUtils;
import com.brilaria.rubik.util.CustomDialog.DepositAmountRangeDialog;
import com.brilaria.rubik.util.CustomDialog.UpIInstallAppDialog;
import com.brilaria.rubik.util.CustomDialog.WidgetPKRDialogInputMobile;
import com.brilaria.rubik.util.PopupWindowDialogTools;
import com.brilaria.rubik.util.RTDSdkUtils;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;
import com.brilaria.widget.tools.MoneyTextWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值页面
 */
public class DepositPKRActivity extends PKRBaseDepositActivity implements CommonDataResultCallback, IDepositIndian {
    /**
     * Cast from baseBinding in initData; it stays null if initData finishes early on the country
     * check.
     */
    public ActivityDepositPkrBinding binding;
    public DepositItemAdapter depositAdapter;
    /**
     * Starts as an empty AmountBean, so onResume can read it before any list loads; selectAmount
     * and EventBus code 1 replace it.
     */
    public RechargeAmountBean.AmountBean selectedAmount;
    /**
     * Copied by createOrder and later passed to depositTrade.startPayment as its isFirstCall
     * argument.
     */
    public boolean pendingCallFlag;
    /**
     * The rows quickAdapter actually shows: either the first three of allList or all of it,
     * toggled by the arrow button in onClick.
     */
    public ArrayList visibleList;
    public ArrayList allList;
    public QuickAdapter quickAdapter;
    public static final int defaultFlag;
    public DepositTrade depositTrade;
    public UIViewTopUpDataPresenter orderPresenter;
    public UIViewTopUpDataPresenter accountPresenter;
    public UserPresenter userPresenter;
    /**
     * Order that status checks query; checkOrderStatus does nothing while it is null. It is set by
     * an order-created result, by EventBus code 900001, or built from the intent for an active
     * order.
     */
    public RechargeCreateOrderBean createOrderBean;
    /**
     * Formatted total balance passed to the success page, then reset to empty once that page has
     * been started.
     */
    public String balanceText;
    /**
     * Amount with commas and currency removed, as sent by createOrder. It is used in logs, as the
     * fallback order amount, and in the bonus comparison on a failed order.
     */
    public String submittedAmount;
    /**
     * Order id of the last triggered status check; a second triggered check for the same id is
     * dropped. The submit button clears it so a new order is never blocked.
     */
    public String lastCheckOrderId;
    /**
     * Every return from a page launched with it re-queries the last order, whatever the result
     * code.
     */
    public ActivityResultLauncher resultLauncher;
    public String currency;
    /**
     * Deposit type code sent with every create-order request from createOrder.
     */
    public final String depositType = "02";
    /**
     * At most one timeout runs: createOrder cancels the previous timer before starting a new one,
     * and both result callbacks cancel it.
     */
    public CountDownTimer timeoutTimer;
    public ViewStub extraViewStub;
    public ViewLayoutErrorBinding errorBinding;
    public ViewStub errorViewStub;
    public View problemView;
    public ProblemInfoLayoutBinding problemBinding;
    /**
     * Read from the intent extra "isActive"; when true, initData checks the passed order id
     * instead of waiting for the user.
     */
    public boolean isActiveOrder = false;
    public String activeOrderId;
    public final ArrayList pendingAmounts = new ArrayList<>();
    public LayoutDepositHintBinding hintBinding;
    public TransactionRestrictionsBean restrictions;
    /**
     * Tells the back log whether the user left by the system back action (default) or by the
     * on-screen back buttons, which set "app_back".
     */
    public String backSource = "phone_back";
    /**
     * Last mobile number typed in the mobile dialog, used to prefill the next dialog.
     */
    public String mobileNumber = "";
    /**
     * Bonus preset amount taken from TmpCache.label; 0 means no bonus row.
     */
    public double bonusAmount = 0.0;
    /**
     * -1 before any amount list is shown, 1 while a bonus row sits at index 0 of the adapter, and
     * 0 otherwise.
     */
    public int bonusStatus = -1;
    /**
     * Order id, channel code and pay channel of the last created order, appended to each
     * payment-return log.
     */
    public String orderLogInfo = "";
    /**
     * Set when a pay URL opens in an external browser, so the next onResume or onNewIntent knows
     * the user came back from it.
     */
    public boolean isOpeningBrowser = false;
    public DepositPayTypeBean selectedPayType;
    public String channelName;
    public RechargeAmountBean amountList;
    public BrowserOpenUtils browserUtils;
    /**
     * Cached UPI apps for the cashfree SDK path: one app pays directly, several open a picker, and
     * an empty list makes the code query the installed apps.
     */
    public final ArrayList<UPIPriorityAppBean> upiAppList = new ArrayList<>();
    public final ArrayList loadedOrders = new ArrayList<>();
    public final ArrayList pendingOrders = new ArrayList<>();
    /**
     * onPause logs the time since this start mark once, while upiOpenPayload is non-empty, and
     * then clears the payload.
     */
    public long upiOpenStartTime = 0;
    public String upiOpenPayload = "";

    static {
        // Assigned in the static initializer because the final field is declared without a value.
        defaultFlag = 0;
    }

    @Override
    public final void onDepositSuccess(String event) {
        // Forwards the SDK's event name as a "request" log and does nothing else.
        EventMG.getInstance().postEvent(event, "deposit", "request", null, null);
    }

    @Override
    public final int layoutResID() {
        // The AndroidX result API only accepts registration before the activity is started. Each
        // result, whatever its code, re-queries the last created order without the loading
        // overlay.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> checkLastOrderStatus(false));
        return R.layout.activity_deposit_pkr;
    }

    @Override
    public final void initData(Bundle extraData) {
        // An order id is read only when "isActive" is true; otherwise activeOrderId stays null.
        Intent intent = getIntent();
        if (intent != null) {
            isActiveOrder = intent.getBooleanExtra("isActive", false);
            if (isActiveOrder) {
                activeOrderId = intent.getStringExtra("orderId");
            }
        }
        EventMG.getInstance().trackEvent(this, "deposit_open");
        EventMG.getInstance().postEvent("deposit", "deposit", "loadStart", null, null);

        // The country check runs only for a logged-in user. A device whose country is not Pakistan
        // logs the reason and closes the screen before any view is wired.
        if (UserInfoManager.getInstance() != null && UserInfoManager.getInstance().getUser() != null) {
            String mobCountry = AppHelper.getCountry();
            if (!CountryConstant.PAKISTAN.getCountry().equals(mobCountry)) {
                String countryLog = "current country is not pkr, country:" + mobCountry;
                EventMG.getInstance().postEvent("deposit", "deposit", "loadComplete", countryLog, null);
                finish();
                return;
            }
        }

        binding = (ActivityDepositPkrBinding) baseBinding;
        if (binding != null) {
            binding.backBar.viewBack.setOnClickListener(this);
            binding.backBar.viewBackText.setOnClickListener(this);
            binding.viewSubmit.setOnClickListener(this);
            this.currency = WidgetManage.getInstance().getCurrency();
            // Bonus must be known before either amount list is built, because both paths decide on
            // the bonus row from bonusAmount.
            restoreBonusAmount();
            ViewBackBarBinding backBar = binding.backBar;
            initComboViewTouch(backBar.viewBackText, backBar.viewBack);
            initViewTouch(binding.viewSubmit);
        }

        EventBus.getDefault().register(this);
        binding.backBar.viewTitleText.setText(getResources().getString(R.string.tv_deposit_low));
        binding.viewAmountType.setText(getResources().getString(R.string.tv_withdrawal_pkr_unit));

        RechargeAmountBean rechargeAmountBean = new RechargeAmountBean();
        selectedAmount = rechargeAmountBean.new AmountBean();
        depositAdapter = new DepositItemAdapter(this);
        binding.viewTopUpList.setAdapter(depositAdapter);
        binding.viewTopUpList.setVisibility(View.GONE);

        // Placeholder items shown until the amount list is loaded
        ArrayList<RechargeAmountBean.AmountBean> virtualList = new ArrayList<>();
        // Eight rows with empty amounts fill the adapter until real data arrives; selectAmount
        // ignores empty amounts, so a tap on one never overwrites the input.
        for (int i = 0; i < 8; i++) {
            RechargeAmountBean virtualBean = new RechargeAmountBean();
            virtualList.add(virtualBean.new AmountBean("", ""));
        }
        depositAdapter.addData(virtualList);
        binding.viewTopUpList.setOnItemClickListener((adapter, view, position) -> selectAmount(position));
        //init data
        orderPresenter = new UIViewTopUpDataPresenter(this);
        orderPresenter.setExceptionInterface(this);

        try {
            // Cached presets are shown at once, and the network request below replaces them. Both
            // paths insert the same bonus row at index 0 when a bonus exists.
            if (TmpCache.getInstance().rechargeAmount != null) {
                amountList = TmpCache.getInstance().rechargeAmount;
                if (amountList != null) {
                    List<RechargeAmountBean.AmountBean> modelBeanList = amountList.getAmountModelBeanList();
                    if (modelBeanList != null && modelBeanList.size() > 0) {
                        EventMG.getInstance().postEvent("amount_list", "deposit", "loadStart", "amount count:" + modelBeanList.size(), null);
                        binding.viewTopUpList.setVisibility(View.VISIBLE);
                        // bonus
                        if (bonusAmount > 0) {
                            // Inject bonus amounts
                            RechargeAmountBean bonusBean = new RechargeAmountBean();
                            RechargeAmountBean.AmountBean bonusModel = bonusBean.new AmountBean();
                            bonusModel.setActiveAmount(true);
                            bonusModel.setAmount(FormatStringTools.decimalFormat2("" + bonusAmount).toString());
                            // First location
                            modelBeanList.add(0, bonusModel);
                            bonusStatus = 1;
                        } else {
                            bonusStatus = 0;
                        }

                        depositAdapter.updateData(modelBeanList);
                        // Returns 0 when no channel is selected yet, so the first row, possibly
                        // the bonus row, is chosen. Returns -1 when every preset is outside the
                        // channel's limits, in which case nothing is preselected.
                        int firstValidIndex = findFirstValidAmountIndex();
                        if (firstValidIndex >= 0) {
                            selectAmount(firstValidIndex);
                        }

                        EventMG.getInstance().postEvent("amount_list", "deposit", "loadComplete", "amount count:" + modelBeanList.size(), null);
                    } else {
                        EventMG.getInstance().postEvent("amount_list", "deposit", "loadComplete", "amount count: 0", null);
                        binding.viewTopUpList.setVisibility(View.GONE);
                    }
                } else {
                    EventMG.getInstance().postEvent("amount_list", "deposit", "loadComplete", "amount obj is null", null);
                    binding.viewTopUpList.setVisibility(View.GONE);
                }
            }

            if (accountPresenter == null) {
                accountPresenter = new UIViewTopUpDataPresenter();
            }
            EventMG.getInstance().postEvent("amount_list", "deposit", "request", null, null);
            // Fresh preset list; results of any other type are ignored, and a failure leaves
            // whatever the cache showed.
            accountPresenter.rechargeAmountList(new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object obj) {
                    if (!(obj instanceof RechargeAmountBean)) {
                        return;
                    }
                    amountList = (RechargeAmountBean) obj;
                    List<RechargeAmountBean.AmountBean> modelBeanList = amountList.getAmountModelBeanList();
                    if (modelBeanList != null && modelBeanList.size() > 0) {
                        binding.viewTopUpList.setVisibility(View.VISIBLE);

                        // Bonus amounts
                        if (bonusAmount > 0) {
                            // Insert bonus amounts
                            RechargeAmountBean bonusBean = new RechargeAmountBean();
                            RechargeAmountBean.AmountBean bonusModel = bonusBean.new AmountBean();
                            bonusModel.setActiveAmount(true);
                            bonusModel.setAmount(FormatStringTools.decimalFormat2("" + bonusAmount).toString());
                            // First location
                            modelBeanList.add(0, bonusModel);
                            bonusStatus = 1;
                        } else {
                            bonusStatus = 0;
                        }

                        depositAdapter.updateData(modelBeanList);
                        int firstValidIndex = findFirstValidAmountIndex();
                        if (firstValidIndex >= 0) {
                            // Selected default select
                            selectAmount(firstValidIndex);
                        }
                    } else {
                        binding.viewTopUpList.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onDataResultFailure(Object obj) {
                }
            });

            // deposit limits
            orderPresenter.getDepositMin(new DepositPKRActivity$28(this));

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        userPresenter = new UserPresenter(this);
        userPresenter.setBaseExceptionInterface(this);
        // The activity is both the context and the IDepositIndian listener, so every SDK outcome
        // comes back to the on-pay and on-deposit methods below.
        depositTrade = new DepositTrade(this, this);
        //Default login deposit
        proceedByLoginState();
        MyEditText amountEdit = binding.edtAmount;
        // Two watchers: the money watcher formats the text, and the second shows the clear button
        // only while text other than commas and currency remains.
        amountEdit.addTextChangedListener(new MoneyTextWatcher(amountEdit));
        binding.edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding == null) {
                    return;
                }
                String originalText = binding.edtAmount.getText().toString().replace(",", "");
                String replace = originalText.replace(currency, "");
                // replace comes from String.replace, so only the empty check decides here.
                if (replace == null || "".equals(replace)) {
                    binding.viewClear.setVisibility(View.GONE);
                } else {
                    binding.viewClear.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.tvActivityBonusHint.setText(getResources().getString(R.string.tv_bonus_get));
        binding.lltDepositNotLogin.setOnClickListener(this);
        initViewTouch(binding.lltDepositNotLogin);

        visibleList = new ArrayList<>();
        allList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.recyclePay.getContext());
        binding.recyclePay.setLayoutManager(layoutManager);
        // The adapter is bound to visibleList itself, so the arrow toggle in onClick changes the
        // list in place and only sends range notifications.
        quickAdapter = new DepositPKRActivity$2(this, visibleList);
        binding.recyclePay.setAdapter(quickAdapter);
        ((SimpleItemAnimator) binding.recyclePay.getItemAnimator()).setSupportsChangeAnimations(false);

        // Channel list and account information load in parallel; loadChannelList also shows the
        // loading overlay.
        loadChannelList();
        loadAccountInfo();

        // Open limit set
        if (TmpCache.getInstance().transactionRestrictions != null) {
            restrictions = TmpCache.getInstance().transactionRestrictions;
        }

        // Minimum first deposit limit set
        new UIViewTopUpDataPresenter().getDepositMin(new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object obj) {
            }

            @Override
            public void onDataResultFailure(Object obj) {
            }
        });

        // Pkr first deposit check
        new DepositPkrActivePresenter(new DepositPKRActivity$29(this)).checkPkrDepositActive(RubikApp.instance.buildDeviceParams(), 1);

        // If it is activated, check the order passed in
        if (isActiveOrder) {
            createOrderBean = new RechargeCreateOrderBean();
            createOrderBean.setOrderid(activeOrderId);
            createOrderBean.setFirstCall(true);
            EventMG.getInstance().postEvent("web_sdk_back", "deposit", "response", null, null);
            checkLastOrderStatus(false);
            RTDSdkUtils.getInstance().trackWebBack();
        }
    }

    @Override
    public final void showLoading() {
        // Prevents stacking a second overlay when several requests start loading at once.
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            return;
        }
        showLoadingWithView(binding.layoutContainer);
    }

    @Override
    public final void cancelLoading() {
        hideLoadingView();
        cancelLoadingWithView(binding.layoutContainer);
    }

    @Override
    public final boolean coverDispatchTouchEvent(MotionEvent v) {
        // On a press outside the focused input, the soft keyboard is hidden and the amount field
        // loses focus before normal dispatch. Every other action goes to the window first and
        // falls back to onTouchEvent.
        if (v.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, v)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    binding.edtAmount.clearFocus();
                }
            }
            return super.coverDispatchTouchEvent(v);
        }
        if (this.getWindow().superDispatchTouchEvent(v)) {
            return true;
        }
        // Otherwise let the Activity handle it in onTouchEvent
        return onTouchEvent(v);
    }

    /**
     * Load channel data
     */
    public final void loadChannelList() {
        if (accountPresenter == null) {
            accountPresenter = new UIViewTopUpDataPresenter();
        }
        // A retry from the error view starts with that view hidden, so only a new failure shows it
        // again.
        showErrorView(false);
        showLoading();
        EventMG.getInstance().postEvent("channel_list", "deposit", "request", null, null);
        // Request channel data
        orderPresenter.requestPkrChannelList(new DepositPKRActivity$8(this));
    }

    /**
     * Load account information requirements
     */
    public final void loadAccountInfo() {
        if (accountPresenter == null) {
            accountPresenter = new UIViewTopUpDataPresenter();
        }
        EventMG.getInstance().postEvent("account_info", "deposit", "request", null, null);
        accountPresenter.getChargeAccountInfo(new DepositPKRActivity$6(this));
    }

    public final void selectAmount(int pos) {
        // Out-of-range positions, including -1 from findFirstValidAmountIndex, are ignored.
        if (pos < 0 || depositAdapter == null || pos >= depositAdapter.getData().size()) {
            return;
        }
        selectedAmount = (RechargeAmountBean.AmountBean) depositAdapter.getItem(pos);
        if (selectedAmount == null) {
            return;
        }
        depositAdapter.setSelectedPosition(pos);
        String amount = selectedAmount.getAmount();
        // Placeholder rows have empty amounts: they move the highlight but keep the typed text.
        if (!"".equals(amount) && null != amount) {
            binding.edtAmount.setText(selectedAmount.getAmount());
        }
    }

    /**
     * Create an order
     *
     * @param isActiveOrder whether the order is created from the quick deposit path
     */
    public final void createOrder(boolean isActiveOrder, String paychannelcode, String channle, String mobiles) {
        // Kept for the order-created result, which hands it to the payment SDK as isFirstCall.
        this.pendingCallFlag = isActiveOrder;
        String originalText = binding.edtAmount.getText().toString().replace(",", "");
        String replace = originalText.replace(currency, "");

        // After the two replaces above no comma remains, so this replaceAll only repeats the
        // clean-up.
        final String amount = replace.replaceAll(",", "");

        showLoading();

        String channelCode = "";
        if (selectedPayType != null) {
            channelCode = selectedPayType.getChannelCode();
        }
        String logInfo = "amount:" + amount + ", channel:" + channle + ", channel code:" + channelCode;
        EventMG.getInstance().postEvent("create_order", "deposit", "request", logInfo, null);

        submittedAmount = amount;
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        // Sixty-second guard with a tick interval as long as the whole run; only onFinish matters.
        // It hides loading and shows a generic error but does not cancel the request, so a late
        // reply is still handled.
        timeoutTimer = new CountDownTimer(60 * 1000, 60 * 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                cancelLoading();
                ToastUtils.showAlert(getResources().getString(R.string.tv_deposit_error));
            }
        };
        timeoutTimer.start();
        // Argument order is amount, mobile, deposit type, channel code, then pay channel;
        // onCancellableWithdrawListResult passes the selected channel code as the fourth argument.
        orderPresenter.CreatePKROrder(amount, mobiles, depositType, paychannelcode, channle);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Coming back from the external pay browser: the deposit hint is shown, loading ends and
        // the return is logged once, because the flag is cleared.
        if (isOpeningBrowser) {
            showDepositSuccessHint();
            cancelLoading();
            isOpeningBrowser = false;
            EventMG.getInstance().postEvent("web_sdk_back", "deposit", "response", orderLogInfo, null);
            RTDSdkUtils.getInstance().trackWebBack();
        }

        if (depositAdapter != null) {
            // Keeps the preset highlight in sync with the input. Typed text selects the matching
            // preset; an empty input selects row 0 and puts selectedAmount's value back.
            if (binding.edtAmount.getText().length() != 0) {
                depositAdapter.setSelectedAmount(binding.edtAmount.getText().toString());
            } else {
                depositAdapter.setSelectedPosition(0);
                if (selectedAmount != null) {
                    binding.edtAmount.setText(selectedAmount.getAmount());
                }
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Reports how long the UPI app was open only once per payload, because the payload is
        // cleared right after.
        if (!TextUtils.isEmpty(upiOpenPayload)) {
            long openTime = System.currentTimeMillis() - upiOpenStartTime;
            EventMG.getInstance().postEvent("upi_open_time", "deposit", "response", upiOpenPayload + ",time:" + openTime, null);
            upiOpenPayload = "";
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Check the status
        if (isOpeningBrowser) {
            cancelLoading();
            EventMG.getInstance().postEvent("web_sdk_back", "deposit", "response", orderLogInfo + ", onNewIntent", null);
            RTDSdkUtils.getInstance().trackWebBack();
        }
        // Cleared even when it was not set, so a later onResume cannot log a browser return a
        // second time.
        isOpeningBrowser = false;
        // The return intent is matched against this scheme prefix by the shared base handling.
        handleDeepLink(intent, "rd://rb.w.in.call?isdeposit=");

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive while the activity is being torn down, or before the binding exists,
        // are dropped.
        if (isActivityIsRecycling() || binding == null) {
            return;
        }
        // Request 257 shows loading and queries the last order. The 146, 148 and 150 pairs only
        // log the return; 148 is the WebView started by onOpenUrl.
        if (requestCode == 257) {
            showLoading();
            if (data != null) {
                data.getStringExtra("nativeSdkForMerchantMessage");
                data.getStringExtra("response");
            }
            EventMG.getInstance().postEvent("web_sdk_back", "deposit", "response", orderLogInfo, null);
            checkLastOrderStatus(false);
        } else if (requestCode == 146 && resultCode == 147) {
            EventMG.getInstance().postEvent("web_sdk_back", "deposit", "response", orderLogInfo, null);
        } else if (requestCode == 148 && resultCode == 149) {
            EventMG.getInstance().postEvent("web_sdk_back", "deposit", "response", orderLogInfo, null);
        } else if (requestCode == 150 && resultCode == 151) {
            EventMG.getInstance().postEvent("web_sdk_back", "deposit", "response", orderLogInfo, null);
        } else if ((requestCode == 294 || requestCode == 295) && resultCode == -1) {
            // Back from login, continue the deposit
            proceedByLoginState();
            // A channel whose supplementary flag is "0" needs a mobile number, so the dialog comes
            // first and creates the order itself.
            if (selectedPayType != null && "0".equals(selectedPayType.getIsSupplementary())) {
                showMobileDialog(selectedPayType.getPayChannel(), selectedPayType.getChannelCode());
                return;
            }
            String replace = binding.edtAmount.getText().toString().replace(",", "").replace(currency, "");
            String requestLog = selectedPayType != null
                    ? "amount:" + replace + ", channel:" + selectedPayType.getChannelCode()
                    : "amount:" + replace + ", channel:is null";
            EventMG.getInstance().postEvent("deposit_request", "deposit", "request", requestLog, null);
            String payType = "";
            String channelCode;
            if (selectedPayType != null) {
                payType = selectedPayType.getPayChannelFlag();
                channelCode = selectedPayType.getChannelCode();
            } else {
                channelCode = "";
            }
            showLoading();
            // 295 creates the order at once through the create-now path; 294 follows the selected
            // channel's normal path.
            if (requestCode == 295) {
                onCancellableWithdrawListResult(payType, channelCode, true);
            } else {
                onCancellableWithdrawListResult(payType, channelCode, false);
            }
        }
    }

    // Query the status of the given order, or of the last created order when none is given
    public final void checkOrderStatus(String orderId, boolean isTriggerType, boolean showLoadingView) {
        if (createOrderBean == null) {
            return;
        }

        // A null or empty argument falls back to the last created order's id; with no id at all
        // nothing is queried.
        String orderid = orderId;
        if (TextUtils.isEmpty(orderid)) {
            orderid = createOrderBean.getOrderid();
        }

        if (TextUtils.isEmpty(orderid)) {
            return;
        }

        // Only triggered checks, from SDK callbacks and payment verification, are de-duplicated.
        // Manual and result-launcher checks always query, even for the same order.
        if (isTriggerType) {
            if (!TextUtils.isEmpty(lastCheckOrderId) && lastCheckOrderId.equals(orderid)) {
                // This order was already checked
                EventMG.getInstance().postEvent("check_order", "deposit", "request", "cancel:repeat", null);
                return;
            }
            lastCheckOrderId = orderid;
        }

        // Posted to the UI thread so a caller on any thread can start a check; the query itself is
        // sent from the calling thread.
        runOnUiThread(() -> {
            if (showLoadingView) {
                showLoading();
            }
        });

        // Request a query interface
        EventMG.getInstance().postEvent("back_check_order", "deposit", "request", null, null);
        orderPresenter.CheckOrderStatus(orderid);
    }

    // Check the last order ID processing
    public final void checkLastOrderStatus(boolean isTriggerType) {
        // Uses the last created order, with the caller's choice of de-duplication and no loading
        // overlay.
        checkOrderStatus(null, isTriggerType, false);
    }

    /**
     * Scroll to the amount input area
     */
    public final void scrollToAmountInput() {
        View amountLayout = binding.amountLayout;
        if (amountLayout != null) {
            // Posted so focus is requested after the current layout pass has finished.
            amountLayout.post(new Runnable() {
                @Override
                public void run() {
                    binding.edtAmount.requestFocus();
                }
            });
        }
    }

    public final boolean validateAmount(String channelCode) {
        String originalText = binding.edtAmount.getText().toString().replace(",", "");
        String replace = originalText.replace(currency, "");
        // An empty amount marks the input red and shows the enter-amount error without looking at
        // limits.
        if (replace == null || "".equals(replace)) {
            binding.edtAmount.setBackgroundResource(R.drawable.red_input_bd);
            binding.tvErrorMsg.setVisibility(View.VISIBLE);
            binding.tvErrorMsg.setText(getResources().getString(R.string.tv_alert_enter_amount));
            scrollToAmountInput();
            String value = "channel:" + channelCode + ",reason:amount is null";
            EventMG.getInstance().postEvent("deposit_parameter", "deposit", "click", value, null);
            return false;
        }

        // Complete the decimal part to two digits
        if (replace.endsWith(".")) {
            binding.edtAmount.setText(replace + "00");
        } else {
            String[] spArray = replace.split("\\.");
            if (spArray.length > 1) {
                //1.11
                String smallPart = spArray[1];
                if (smallPart.length() == 0) {
                    binding.edtAmount.setText(replace + "00");
                } else if (smallPart.length() == 1) {
                    binding.edtAmount.setText(replace + "0");
                } else {
                    binding.edtAmount.setText(replace);
                }
            }
        }

        // Defaults used when no channel is selected or the channel leaves a limit empty.
        double maxAmount = 100000;
        double minAmount = 300;

        String payName = "";
        String channelCodeC = "";
        double amount;
        try {
            if (selectedPayType != null) {
                String pkrMaxAmount = selectedPayType.getMaxAmount();
                String pkrMinAmount = selectedPayType.getMinAmount();
                payName = selectedPayType.getShowName();
                channelCodeC = selectedPayType.getChannelCode();
                if (!TextUtils.isEmpty(pkrMaxAmount)) {
                    maxAmount = Double.parseDouble(pkrMaxAmount);
                }

                if (!TextUtils.isEmpty(pkrMinAmount)) {
                    minAmount = Double.parseDouble(pkrMinAmount);
                }
            }
            amount = Double.parseDouble(replace);
        } catch (NumberFormatException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            amount = 300;
        }

        // Both bounds are inclusive. With channel limits min "500" and max "5000", "250" fails on
        // the minimum with "500.00" in the message, "5000" passes, and "5000.01" fails on the
        // maximum.
        if (amount > maxAmount) {
            binding.tvErrorMsg.setVisibility(View.VISIBLE);
            String maxAmountStr = FormatStringTools.decimalFormat2("" + maxAmount).toString();
            String temp = String.format(getAppSource().getString(R.string.tv_deposit_max_alert_india), payName, currency, maxAmountStr);
            binding.tvErrorMsg.setText(temp);
            String value = "amount:" + replace + ", channel:" + channelCodeC + ",reason:max limit " + maxAmountStr;
            EventMG.getInstance().postEvent("deposit_parameter", "deposit", "click", value, null);
        } else if (amount < minAmount) {
            binding.tvErrorMsg.setVisibility(View.VISIBLE);
            String minAmountStr = FormatStringTools.decimalFormat2("" + minAmount).toString();
            String temp = String.format(getAppSource().getString(R.string.tv_deposit_min_alert_india), payName, currency, minAmountStr);
            binding.tvErrorMsg.setText(temp);
            String value = "amount:" + replace + ", channel:" + channelCodeC + ",reason:min limit " + minAmountStr;
            EventMG.getInstance().postEvent("deposit_parameter", "deposit", "click", value, null);
        } else {
            return true;
        }
        binding.edtAmount.setBackgroundResource(R.drawable.red_input_bd);
        scrollToAmountInput();
        return false;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both back views count as in-app back, so backSource changes before the shared back
        // handling logs it.
        if (id == R.id.view_back || id == R.id.view_back_text) {
            //Return button
            cancelLoading();
            backSource = "app_back";
            onHandleOnBackPressed();
        } else if (id == R.id.view_clear) {
            //Clear button
            if (ButtonClickTools.isFastDoubleClick(R.id.view_clear)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            binding.viewAmountValue.setText("");
            binding.viewAmountValue.setHint(getResources().getString(R.string.tv_amount));
            depositAdapter.setSelectedPosition(-1);
            binding.viewClear.setVisibility(View.GONE);
        } else if (id == R.id.view_submit) {
            //Submit button
            if (ButtonClickTools.isFastDoubleClick(R.id.view_submit)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            // resetDepositState runs before a new attempt; lastCheckOrderId is cleared so the new
            // order's first triggered check is not dropped as a repeat.
            resetDepositState();
            EventMG.getInstance().trackEvent(this, "deposit_button_click");
            lastCheckOrderId = "";
            String originalText = binding.edtAmount.getText().toString().replace(",", "");
            String replace = originalText.replace(currency, "");
            // With no channel chosen, the load-error view is shown instead of an amount error.
            if (selectedPayType == null) {
                //There is no payment method
                showErrorView(true);
                EventMG.getInstance().postEvent("deposit_button_click", "deposit", "click", "amount:" + replace + ", channel:is null", null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            String payType = selectedPayType.getPayChannelFlag();
            String channelCodeC = selectedPayType.getChannelCode();
            EventMG.getInstance().postEvent("deposit_button_click", "deposit", "click", "amount:" + replace + ", channel:" + channelCodeC, null);
            if (!validateAmount(channelCodeC)) {
                //Verification is not passed
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            //Add mobile number
            if (selectedPayType != null && "0".equals(selectedPayType.getIsSupplementary())) {
                showMobileDialog(selectedPayType.getPayChannel(), selectedPayType.getChannelCode());
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }

            //Make a deposit
            showLoading();
            onCancellableWithdrawListResult(payType, channelCodeC, false);
        } else if (id == R.id.view_try) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_try)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            resetDepositState();
            String channelCodeC = "is null";
            if (selectedPayType != null) {
                channelCodeC = selectedPayType.getChannelCode();
            }

            String replace = binding.edtAmount.getText().toString().replace(",", "").replace(currency, "");
            EventMG.getInstance().postEvent("try_here", "deposit", "click", "amount:" + replace + ", channel:" + channelCodeC, null);
            // The try path requires login first; the login result with code 295 then goes straight
            // to order creation.
            if (!UserInfoManager.getInstance().isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putString("depositAction", "depositAction");
                EventMG.getInstance().postEvent("toLogin", "deposit", "click", "retry", null);
                intentToLoginOrRegisterForResult(bundle, 295);

                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            if (!validateAmount(channelCodeC)) {
                //Verification is not passed
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            //Make a deposit
            showLoading();
            // Empty pay type and channel code because the create-now path uses none of them.
            onCancellableWithdrawListResult("", "", true);
        } else if (id == R.id.llt_deposit_not_login) {
            //Go to the login page
            if (ButtonClickTools.isFastDoubleClick(R.id.llt_deposit_not_login)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            // Validation runs before login, so after code 294 the deposit can resume with an
            // amount already checked.
            boolean valid;
            String originalText = binding.edtAmount.getText().toString().replace(",", "");
            String replace = originalText.replace(currency, "");
            if (selectedPayType != null) {
                selectedPayType.getPayChannelFlag();
                String channelCodeC = selectedPayType.getChannelCode();
                EventMG.getInstance().postEvent("toLogin", "deposit", "click", "amount:" + replace + ", channel:" + channelCodeC, null);
                valid = validateAmount(channelCodeC);
            } else {
                //There is no payment method
                showErrorView(true);
                EventMG.getInstance().postEvent("toLogin", "deposit", "click", "amount:" + replace + ", channel:is null", null);
                valid = false;
            }

            if (!valid) {
                //Verification is not passed
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }

            String channelC = "is null";
            if (selectedPayType != null) {
                channelC = selectedPayType.getChannelCode();
            }

            EventMG.getInstance().postEvent("toLogin", "deposit", "click", "india deposit login, amount:" + binding.edtAmount.getText().toString().replace(",", "").replace(currency, "") + ", channel:" + channelC, null);
            Bundle bundle = new Bundle();
            bundle.putString("depositAction", "depositAction");
            intentToLoginOrRegisterForResult(bundle, 294);
        } else if (id == R.id.linear_arrow) {
            //Fold or expand the payment list
            if (binding.ivCloseList.getRotation() == 0 * 1.0f) {
                binding.tvClose.setText(getResources().getString(com.brilaria.widget.R.string.tv_close));
                binding.ivCloseList.setRotation(180 * 1.0f);
                if (visibleList.size() < allList.size()) {
                    int startSize = visibleList.size();
                    int addSize = allList.size();
                    visibleList.clear();
                    visibleList.addAll(allList);
                    quickAdapter.notifyItemRangeInserted(startSize, addSize - startSize);
                }
            } else {
                binding.tvClose.setText(getResources().getString(R.string.tv_view_all));
                binding.ivCloseList.setRotation(0 * 1.0f);
                int startSize = visibleList.size();
                if (startSize > 3) {
                    if (allList.size() == startSize) {
                        visibleList.clear();
                        visibleList.addAll(allList.subList(0, 3));
                        quickAdapter.notifyItemRangeRemoved(3, startSize - 3);
                    }
                }
            }
        }

        // Reached by every branch that does not return early, so each handled click is tracked
        // once.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public final void onHandleOnBackPressed() {
        // Close the problem view first if it is showing
        if (problemView != null && problemView.getVisibility() == View.VISIBLE) {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            problemView.setVisibility(View.GONE);
            return;
        }

        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
            return;
        }

        EventMG.getInstance().postEvent("back", "deposit", "click", backSource, null);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage message) {
        // Code 1 carries a preset picked in the adapter; it replaces the selection without
        // touching the input text.
        if (message.getEventCode() == 1 && message.getData() instanceof RechargeAmountBean.AmountBean) {
            //The amount can be selected
            selectedAmount = (RechargeAmountBean.AmountBean) message.getData();
            return;
        }

        // Resubmit the order
        if (message.getEventCode() == 2000) {
            checkLastOrderStatus(false);
            return;
        }

        if (message.getEventCode() == 5000) {
            // Code 5000 reloads the limits and the preset list through the order presenter.
            orderPresenter.AmountLimitationAndTopUpAmountList();
            return;
        }

        if (message.getEventCode() == 3000) {
            //Amount edit box loses focus
            if (binding.edtAmount.getText().toString().equals("")) {
                binding.viewClear.setVisibility(View.GONE);
            }
            return;
        }

        // Highlights the preset matching the given text. When FormatStringTools.type returns 1,
        // the text goes through Integer.parseInt and back, which drops leading zeros, so "0500"
        // becomes "500".
        if (message.getEventCode() == 3001) {
            Object data = message.getData();
            String dataStr = (String) data;
            int typeInt = FormatStringTools.type(dataStr);
            if (typeInt == 1) {
                int index = Integer.parseInt(dataStr);
                dataStr = "" + index;
            }
            depositAdapter.setSelectedAmount(dataStr);
            return;
        }

        // Matches the typed amount to a clickable preset by numeric value, so "1000.00" selects
        // the "1000" row. No match clears the highlight. This branch has no return, but the checks
        // after it test other codes.
        if (message.getEventCode() == 2006) {
            Object data = message.getData();
            final String amountString = (String) data;
            if (TextUtils.isEmpty(amountString)) {
                depositAdapter.setSelectedPosition(-1);
            } else {
                int size = depositAdapter.getData().size();
                boolean isSelect = false;
                for (int i = 0; i < size; i++) {
                    RechargeAmountBean.AmountBean searchBean = (RechargeAmountBean.AmountBean) depositAdapter.getItem(i);
                    double itemAmount = Double.parseDouble(searchBean.getAmount());
                    double enteredAmount = Double.parseDouble(amountString);
                    if (itemAmount == enteredAmount && !searchBean.isUnClick) {
                        isSelect = true;
                        depositAdapter.setSelectedPosition(i);
                        break;
                    }
                }

                if (!isSelect) {
                    depositAdapter.setSelectedPosition(-1);
                }
            }
        }

        if (message.getEventCode() == 300007) {
            Object data = message.getData();
            String orderStatus = data.toString();
            // parseOrderStatus sets depositSuccess, which decides whether the bonus row is
            // removed.
            parseOrderStatus(orderStatus);
            if (depositSuccess) {
                clearBonusAmount();
            }
            // As on the other deposit screens, a channel with autoResultPageFlag "1" asks the
            // server for the order's status.
            if (selectedPayType != null && "1".equals(selectedPayType.getAutoResultPageFlag())) {
                checkLastOrderStatus(false);
            }
            return;
        }

        if (message.getEventCode() == 900001) {
            //Show the order page
            Object data = message.getData();
            // Code 900001 may carry a new order to check; without one, the current createOrderBean
            // is checked.
            if (data instanceof RechargeCreateOrderBean) {
                createOrderBean = (RechargeCreateOrderBean) data;
            }
            checkLastOrderStatus(false);
        }
    }

    @Override
    public final void onCancellableWithdrawListResult(String payType, String channelCode, boolean createOrderNow) {

        // The create-now path uses a fixed pay channel and no channel code or mobile, whatever
        // channel is selected.
        if (createOrderNow) {
            createOrder(true, "", "paytm", "");
            return;
        }
        // Pay type "1" first requests the pay channel for the selected code; the reply makes the
        // order with it ($7).
        if ("1".equals(payType)) {
            if (accountPresenter == null) {
                accountPresenter = new UIViewTopUpDataPresenter();
            }
            // With no selected channel this route returns without a request, and any loading
            // overlay stays up.
            if (selectedPayType != null) {
                showLoading();
                //Special channels, one more interface request
                EventMG.getInstance().postEvent("req_pay_channel", "deposit", "request", null, null);
                accountPresenter.reqPayChannel(selectedPayType.getChannelCode(), new DepositPKRActivity$7(this));
            }
            return;
        }
        //Create an order
        String payChannelC = "";
        if (selectedPayType != null) {
            payChannelC = selectedPayType.getPayChannel();
        }
        // Other pay types create the order directly, with the selected channel's code and pay
        // channel.
        createOrder(false, channelCode, payChannelC, "");
    }

    @Override
    public final void onPaymentVerify(String orderid) {
        EventMG.getInstance().postEvent("web_sdk_back", "deposit", "response", orderLogInfo, null);
        // The SDK supplies the order id, and the check is de-duplicated against lastCheckOrderId.
        checkOrderStatus(orderid, true, false);
    }

    @Override
    public final void onUserLoggedIn() {
        // Logged-in users see the submit button; others see the login button, whose text depends
        // on the account type.
        binding.viewSubmit.setVisibility(View.VISIBLE);
        binding.lltDepositNotLogin.setVisibility(View.GONE);
    }

    @Override
    public final void onUserNotLoggedIn() {
        binding.viewSubmit.setVisibility(View.GONE);
        binding.lltDepositNotLogin.setVisibility(View.VISIBLE);

        if (isFacebookOrEmailAccount()) {
            binding.tvOpenAndLogin.setText(getString(R.string.tv_login_and_deposit));
        } else {
            binding.tvOpenAndLogin.setText(getString(R.string.tv_open_account_deposit));
        }
    }

    @Override
    public final void onDataResultSuccess(Object obj) {
        // Results that arrive after the screen has started closing are ignored.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        binding.tvErrorMsg.setVisibility(View.GONE);

        //  Order created
        if (obj instanceof RechargeCreateOrderBean) {
            // The order reply ends the 60-second guard started in createOrder.
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
            }
            createOrderBean = (RechargeCreateOrderBean) obj;

            String channelCode = "";
            if (selectedPayType != null) {
                channelCode = selectedPayType.getChannelCode();
            }

            orderLogInfo = "order no:" + createOrderBean.getOrderid() + ",channel code:" + channelCode + ",pay channel:" + createOrderBean.getChannel();

            String amountLog = "amount:" + submittedAmount + ",channel:" + createOrderBean.getChannel() + ",order no:" + createOrderBean.getOrderid();
            EventMG.getInstance().postEvent("create_order", "deposit", "response", amountLog, null);

            // firstCall true makes the first pending result show the problem view rather than the
            // processing screen.
            createOrderBean.setFirstCall(true);

            // The trade model is copied field by field from the order reply for the payment SDK.
            PTMTradeInfoModel tradeInfoModel = new PTMTradeInfoModel();
            tradeInfoModel.orderId = createOrderBean.getOrderid();
            tradeInfoModel.mid = createOrderBean.getMid();
            tradeInfoModel.txnToken = createOrderBean.getTxnToken();
            tradeInfoModel.apiUrl = createOrderBean.getApiurl();
            tradeInfoModel.param = createOrderBean.getParam();
            tradeInfoModel.callbackUrl = createOrderBean.getCallbackurl();
            tradeInfoModel.channel = createOrderBean.getChannel();
            tradeInfoModel.webUrl = createOrderBean.getWebUrl();
            tradeInfoModel.webFlag = createOrderBean.getWebFlag();
            tradeInfoModel.paymentBankAccount = createOrderBean.getPaymentBankAccount();
            tradeInfoModel.paymentBankName = createOrderBean.getPaymentBankName();
            createOrderBean.getUserName();
            tradeInfoModel.mobile = createOrderBean.getMobile();
            tradeInfoModel.account = createOrderBean.getBankNum();
            tradeInfoModel.qrCode = createOrderBean.getQrCode();

            RechargeCreateOrderBean.PayUData payUParam = createOrderBean.getPayUParam();
            if (payUParam != null) {
                payUParam.getKey();
                payUParam.getMerchantId();
                payUParam.getMerchantSecretKey();
                payUParam.getAmount();
                payUParam.isProduction();
                payUParam.getProductInfo();
                payUParam.getTransactionId();
                payUParam.getFirstName();
                payUParam.getSurl();
                payUParam.getFurl();
                payUParam.getSalt();
                payUParam.getEmail();
                payUParam.getPhone();
                payUParam.getHashCode();
                tradeInfoModel.enablePayU();
            }
            tradeInfoModel.amount = createOrderBean.getAmount();
            // When the reply has no amount, the amount submitted in createOrder is used. With
            // neither, loading stops and the user is asked for an amount, with no payment started.
            if (TextUtils.isEmpty(createOrderBean.getAmount())) {
                if (TextUtils.isEmpty(submittedAmount)) {
                    cancelLoading();
                    binding.edtAmount.setBackgroundResource(R.drawable.red_input_bd);
                    scrollToAmountInput();
                    PopupWindowDialogTools.showToastWindow(this, binding.edtAmount, getResources().getString(R.string.tv_alert_enter_amount), 1);
                    return;
                }
                String withoutCommas = submittedAmount.replace(",", "");
                String plainAmount = withoutCommas.replace(currency, "");
                tradeInfoModel.amount = plainAmount;
                createOrderBean.setAmount(plainAmount);
            }
            RubikNotificationManager.getInstance().setPendingShow(true);

            String openType = createOrderBean.getOpenType();
            channelName = createOrderBean.getChannel();
            // True only for orders from the create-now path, since createOrder stores its first
            // argument here.
            boolean isFirstCall = pendingCallFlag;
            EventMG.getInstance().trackEvent(this, "deposit_back_success");

            // The cashfree SDK channel with open type OPEN_SDK pays through a UPI app chosen here;
            // every other channel goes to depositTrade.
            if ("cashfree_sdk".equals(channelName) && "OPEN_SDK".equals(openType)) {
                boolean webFlag = "1".equals(tradeInfoModel.webFlag);

                UpIInstallAppDialog.UpiAppItemClickCallBack upiPayCallback = new DepositPKRActivity$14(this, tradeInfoModel, openType, channelName, isFirstCall);
                // Order payload
                String orderPayload = "order id:" + tradeInfoModel.orderId + ",paymethod:";

                if (upiAppList != null && upiAppList.size() != 0) {
                    if (upiAppList.size() == 1) {
                        UPIPriorityAppBean resolveInfo = upiAppList.get(0);
                        String displayName = resolveInfo.getDisplayName();
                        EventMG.getInstance().postEvent("upi_app", "deposit", "loadComplete", orderPayload + displayName, null);
                        // A single cached app is used without asking; the loading overlay stays
                        // until the payment returns.
                        upiPayCallback.onUpiAppClick(resolveInfo.getAppId(), displayName, true);
                    } else {
                        cancelLoading();
                        UpIInstallAppDialog appDialog = new UpIInstallAppDialog(this);
                        appDialog.setUpiAppItemClickCallBack(upiPayCallback);
                        appDialog.setOrderId(orderPayload);
                        appDialog.setResolveInfoList(upiAppList);
                        appDialog.showDialog();
                    }
                } else {
                    // Nothing is cached, so the installed UPI apps are queried from the Cashfree
                    // library first.
                    CFUPIUtil.getInstalledUPIApps(this, new DepositPKRActivity$26(this, tradeInfoModel, webFlag, upiPayCallback, orderPayload));
                }
            } else {
                // The overlay hides one second after the payment call, so it covers the hand-off
                // to the SDK.
                binding.layoutContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cancelLoading();
                    }
                }, 1000);

                depositTrade.startPayment(openType, channelName, tradeInfoModel, isFirstCall);
            }
            EventMG.getInstance().postEvent("order_time_status", "deposit", "request", "order id:" + tradeInfoModel.orderId, null);
            // Runs for both branches, right after the payment starts.
            orderPresenter.reqOrderTimeStatus(tradeInfoModel.orderId, new DepositPKRActivity$16(this));
            return;
        }

        // Query results
        if (obj instanceof RechargeOrderDetailBean) {
            // Code 900002 goes out on the bus before the result is read.
            AppHelper.postControllerMessage(900002, EventBus.getDefault());

            RechargeOrderDetailBean orderBean = (RechargeOrderDetailBean) obj;
            if (orderBean != null) {
                EventMG.getInstance().postEvent("back_check_order", "deposit", "response", "" + orderBean.getOrderNo(), null);
                // "0" is success; "1", "3" and "4" mean still in process; any other code,
                // including an unknown one, opens the failure screen.
                String orderStatus = String.valueOf(orderBean.getCode());
                // Deposit success
                if ("0".equals(orderStatus)) {
                    clearBonusAmount();
                    cancelLoading();

                    // Report the first deposit only once per user
                    String userId = SharePTools.getValue("", "first_deposit");
                    String currentUserId = "" + UserInfoManager.getInstance().getUser().getUserId();
                    if (TextUtils.isEmpty(userId) || !currentUserId.equals(userId)) {
                        new Handler().post(new DepositPKRActivity$12(this, orderBean));
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("balance", balanceText);
                    bundle.putSerializable("obj", orderBean);
                    bundle.putString("orderStatus", orderStatus);
                    // Passes balanceText as it stands now; it is cleared right after, and a fresh
                    // balance is requested.
                    startActivity(DepositSuccessActivity.class, bundle);
                    showProblemView(false, true);
                    // Reset the data
                    balanceText = "";

                    HashMap params = RubikApp.instance.buildDeviceParams();
                    params.put("source", "email");
                    userPresenter.getBalance(params);
                } else if (!"1".equals(orderStatus) && !"4".equals(orderStatus) && !"3".equals(orderStatus)) {
                    cancelLoading();
                    Bundle bundle = new Bundle();
                    bundle.putString("fail", orderBean.getMessage());
                    bundle.putString("orderStatus", orderStatus);
                    startActivity(DepositFailedActivity.class, bundle);
                    showProblemView(false, true);
                } else {
                    // Order still in process
                    Bundle bundle = new Bundle();
                    bundle.putString("orderStatus", orderStatus);
                    // Only a repeat check of a pending order opens the processing screen;
                    // applyTime is multiplied by 1000, from seconds to milliseconds.
                    if (createOrderBean != null && !createOrderBean.isFirstCall()) {
                        cancelLoading();
                        orderBean.setApplyTime(orderBean.getApplyTime() * 1000L);
                        bundle.putSerializable("transationModel", orderBean);
                        startActivity(DepositProcessingActivity.class, bundle);
                        showProblemView(false, true);
                    } else {
                        //Show the problem view
                        EventMG.getInstance().postEvent("Deposit_Result", "deposit", "loadStart", "problem_page, order_status:" + orderStatus, null);

                        // The problem view is inflated lazily, once; a null view only stops
                        // loading and logs the failure.
                        if (problemView == null || !binding.problemStub.isInflated()) {
                            ViewStub viewStub = binding.problemStub.getViewStub();
                            if (viewStub != null) {
                                problemView = viewStub.inflate();
                            }
                        }

                        if (problemView == null) {
                            cancelLoading();
                            EventMG.getInstance().postEvent("Deposit_Result", "deposit", "loadComplete", "problem_page failed,view is null, order_status:" + orderStatus, null);
                        } else {
                            showProblemView(true, false);
                            Button goToPay = (Button) problemView.findViewById(R.id.view_go_to_trade);
                            Button repaySubmit = (Button) problemView.findViewById(R.id.view_Repaysubmit);
                            Button paymentsubmit = (Button) problemView.findViewById(R.id.view_paymentsubmit);

                            // Check again (a pending order then opens the processing
                            // screen), close, and the home tab.
                            goToPay.setOnClickListener(new DepositPKRActivity$22(this));
                            repaySubmit.setOnClickListener(new DepositPKRActivity$23(this));
                            paymentsubmit.setOnClickListener(new DepositPKRActivity$24(this));
                            initViewTouch(goToPay, repaySubmit, paymentsubmit);
                            cancelLoading();
                            EventMG.getInstance().postEvent("Deposit_Result", "deposit", "loadComplete", "problem_page, order_status:" + orderStatus, null);
                        }
                    }
                }

                // Any status result ends the first call. For example, a first "1" shows the
                // problem view, and a second "1" after checking again opens the processing screen.
                if (createOrderBean != null) {
                    createOrderBean.setFirstCall(false);
                }
            } else {
                EventMG.getInstance().postEvent("back_check_order", "deposit", "response", "back_obj_is_null", null);
            }
            return;
        }

        if (obj instanceof BalanceBean) {
            BalanceBean balanceBean = (BalanceBean) obj;
            String output = "real account balance:" + balanceBean.getBalance() + ", total:" + balanceBean.getTotalAmount();
            EventMG.getInstance().postEvent("real_account_balance", "deposit", "response", output, null);
            TmpCache.getInstance().setBalance(balanceBean);
            // The total is formatted before it is kept for the next success page.
            balanceText = balanceBean.getTotalAmount();
            balanceText = FormatStringTools.decimalFormat(balanceText).toString();

            // The formatted total goes to the success page as event 2001 after 500 ms ($11).
            cancelLoading();
            new Handler().postDelayed(new DepositPKRActivity$11(this), 500);
            return;
        }

        if (obj instanceof CheckFirstOrderBean) {
            CheckFirstOrderBean bodyBean = (CheckFirstOrderBean) obj;
            bodyBean.getIsFirst();
            // Only "1" counts as a first deposit. It is reported, and the user id is stored so the
            // success path does not ask again for this user.
            if ("1".equals(bodyBean.getIsFirst())) {
                EventMG.getInstance().reportFirstDeposit();
                EventMG.getInstance().postEvent("first_deposit", "deposit", "response", null, null);
                // Remember the user ID of the first deposit
                SharePTools.putValue("" + UserInfoManager.getInstance().getUser().getUserId(), "first_deposit");
            }
        }
    }

    @Override
    public final void onDataResultFailure(Object obj) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        cancelLoading();
        // Any failure ends the 60-second guard and the loading overlay.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        if (obj instanceof Throwable) {
            ToastUtils.showAlert(getResources().getString(R.string.tv_deposit_error));
        } else if (obj instanceof String) {
            String errorMsg = (String) obj;
            if (errorMsg.contains("errorCode:9000")) {
                //Query failed
                int subIndex = 14;
                if (errorMsg.length() > subIndex) {
                    errorMsg = errorMsg.substring(subIndex);
                }
                EventMG.getInstance().postEvent("back_check_order", "deposit", "response", "failed:" + errorMsg, null);
            } else if (errorMsg.contains("errorCode:9001")) {
                //Create order failed
                int subIndex = 14;
                if (errorMsg.length() > subIndex) {
                    errorMsg = errorMsg.substring(subIndex);
                }

                if (bonusAmount > 0) {
                    try {
                        // A failed order for exactly the bonus amount, with the server text for
                        // code 10401, gets the activity-closed message, and the bonus row is
                        // removed.
                        if (!TextUtils.isEmpty(submittedAmount) && Double.parseDouble(submittedAmount) == bonusAmount
                                && getResources().getString(com.brilaria.common.R.string.resp_code_10401).equals(errorMsg)) {
                            errorMsg = getResources().getString(R.string.tv_firdeposit_active_close_des);
                            clearBonusAmount();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

                EventMG.getInstance().postEvent("create_order", "deposit", "response", "failed:" + errorMsg, null);
            } else if (errorMsg.contains("errorCode:10406")) {
                // 15 is the length of "errorCode:10406"; the first-deposit activity state is then
                // checked again.
                int subIndex = 15;
                if (errorMsg.length() > subIndex) {
                    errorMsg = errorMsg.substring(subIndex);
                }

                new DepositPkrActivePresenter(new DepositPKRActivity$29(this)).checkPkrDepositActive(RubikApp.instance.buildDeviceParams(), 1);

                EventMG.getInstance().postEvent("create_order", "deposit", "response", "failed:first deposit 50 active is close", null);
            }
            // Every string error, with or without a known code, ends in this result toast.
            ToastUtils.getInstance().showResult(getResources().getString(R.string.tv_error_deposit_failure_2), errorMsg, false);
        } else if (obj instanceof RechargeCreateOrderBean) {
            RechargeCreateOrderBean respBean = (RechargeCreateOrderBean) obj;
            String maxAmount = respBean.getMaxAmount();
            String minAmount = respBean.getMinAmount();
            String name;
            if (selectedPayType != null) {
                name = selectedPayType.getShowName();
            } else {
                name = "";
            }

            String depoistMaxMesssage = getResources().getString(R.string.tv_deposit_error);

            // The maximum limit takes priority; with neither limit, the generic deposit error
            // fills the dialog.
            if (!TextUtils.isEmpty(maxAmount)) {
                depoistMaxMesssage = String.format(getResources().getString(R.string.tv_deposit_max_range_change), name, currency, maxAmount);
            } else if (!TextUtils.isEmpty(minAmount)) {
                depoistMaxMesssage = String.format(getResources().getString(R.string.tv_deposit_min_range_change), name, currency, minAmount);
            }

            DepositAmountRangeDialog dialog = new DepositAmountRangeDialog(DepositPKRActivity.this);
            dialog.setContent(depoistMaxMesssage);
            dialog.setOnDepositLimitCallBack(new DepositPKRActivity$27(DepositPKRActivity.this, dialog));
            dialog.showDialog();
            if (selectedPayType != null) {
                String content = ",channel:" + selectedPayType.getChannelCode() + ",content:" + depoistMaxMesssage;
                EventMG.getInstance().postEvent("deposit_amount_limit_popup", "deposit_amount_limit_popup", "loadComplete", content, null);
            }
        }
    }

    @Override
    public final void onPayCancel() {
        EventMG.getInstance().postEvent("web_sdk_back", "deposit", "response", orderLogInfo + ",onBackPressedCancelTransaction", null);
        // Like the callbacks below, it logs its own tag after orderLogInfo and asks for a
        // de-duplicated check, so several callbacks for one order cause one query.
        checkLastOrderStatus(true);
    }

    @Override
    public final void onPayResult(String errMsg) {
        // Skipped while the activity is being torn down; none of the other pay callbacks has this
        // check.
        if (isActivityIsRecycling()) {
            return;
        }
        EventMG.getInstance().postEvent("web_sdk_back", "deposit", "response", orderLogInfo + ",onTransactionResponse:" + errMsg, null);
        checkLastOrderStatus(true);
    }

    @Override
    public final void onPayPending() {
        EventMG.getInstance().postEvent("web_sdk_back", "deposit", "response", orderLogInfo + ",onTransactionCancel", null);
        checkLastOrderStatus(true);
    }

    @Override
    public final void onPayPageOpened() {
        // Only logs that the SDK page opened; the order is not checked.
        EventMG.getInstance().postEvent("sdkpay_page", "deposit", "response", orderLogInfo, null);
    }

    @Override
    public final void onPaySuccess() {
        EventMG.getInstance().postEvent("web_sdk_back", "deposit", "response", orderLogInfo + ",onErrorProceed:Please retry with valid parameters", null);
        checkLastOrderStatus(true);
    }

    @Override
    public final void onNetworkUnavailable() {
        EventMG.getInstance().postEvent("web_sdk_back", "deposit", "response", orderLogInfo + ",networkNotAvailable", null);
        checkLastOrderStatus(true);
    }

    @Override
    public final void onPayFailure() {
        EventMG.getInstance().postEvent("web_sdk_back", "deposit", "response", orderLogInfo + ",someUIErrorOccurred", null);
        checkLastOrderStatus(true);
    }

    @Override
    public final void onPayError(String errMsg) {
        EventMG.getInstance().postEvent("web_sdk_back", "deposit", "response", orderLogInfo + ",ptm_exception:" + errMsg, null);
        checkLastOrderStatus(true);
    }

    @Override
    public final void onDepositError(String errorMsg, String orderId) {
        String orderLog = orderLogInfo;
        EventMG.getInstance().postEvent("web_sdk_back", "deposit", "response", orderLog + ",fail:" + errorMsg, null);
        // Checks the order id given by the SDK, which may differ from the last created one, with
        // de-duplication.
        checkOrderStatus(orderId, true, false);
    }

    @Override
    public final void onDepositCancel(String error) {
        // Only logs the cancel, with empty id and channel when no order exists; no status check
        // follows.
        String orderid;
        String channel;
        if (createOrderBean != null) {
            orderid = createOrderBean.getOrderid();
            channel = createOrderBean.getChannel();
        } else {
            orderid = "";
            channel = "";
        }
        EventMG.getInstance().postEvent("sdkpay_error", "deposit", "response", "id:" + orderid + ",channel:" + channel + "," + error, null);
    }

    @Override
    public final void onOpenUrl(String url, String callbackUrl, String orderId, String payType) {
        String openUrlType = createOrderBean != null ? createOrderBean.getOpenUrlType() : "";
        String channelCode = "";
        if (selectedPayType != null) {
            channelCode = selectedPayType.getChannelCode();
        }
        // An empty URL stops loading and shows the generic deposit error.
        if (TextUtils.isEmpty(url)) {
            cancelLoading();
            ToastUtils.showAlert(getResources().getString(R.string.tv_deposit_error));
            EventMG.getInstance().postEvent("deposit", "deposit", "click", "url empty", null);
            return;
        }
        // Open type OUT_SIDE goes to the external browser and sets isOpeningBrowser; anything
        // else, including a missing order, opens the in-app WebView with request code 148.
        if ("OUT_SIDE".equals(openUrlType)) {
            // Open in the external browser
            isOpeningBrowser = true;
            if (browserUtils == null) {
                browserUtils = new BrowserOpenUtils();
            }
            browserUtils.openBrowser(this, "pay_url", url);
            EventMG.getInstance().postEvent("pay_url", "pay_web", "loadStart", orderLogInfo + ",url:" + url, null);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("web_load_type", "web_get");
            bundle.putString("url", url);
            bundle.putString("title", "Deposit");
            bundle.putString("deposit_channel_type", "Dokypay");
            bundle.putString("deposit_order_id", orderId);
            bundle.putString("myepay_call_back_url", callbackUrl);
            bundle.putString("deposit_web_channel_code", channelCode);
            bundle.putString("deposit_channel", channelName);
            startActivityForResult(WVComActivity.class, bundle, 148);
        }
    }

    public final void showMobileDialog(String payChannel, String channelCode) {
        try {
            EventMG.getInstance().postEvent("input_mobile_dialog", "deposit", "loadStart", null, null);
            WidgetPKRDialogInputMobile dialog = new WidgetPKRDialogInputMobile(this);
            int iconRes = -1;
            // Two channel-code prefixes pick a large icon; any other code passes -1.
            if (!TextUtils.isEmpty(channelCode) && channelCode.startsWith("jazz-cash")) {
                iconRes = R.mipmap.icon_jazz_cash_logo_big;
            } else if (!TextUtils.isEmpty(channelCode) && channelCode.startsWith("easy-paisa")) {
                iconRes = R.mipmap.icon_easy_pass_big;
            }
            dialog.setImgIcon(iconRes);

            if (!TextUtils.isEmpty(mobileNumber)) {
                dialog.setMobile(mobileNumber);
            }

            // Orders are always created with the channel selected when the number is submitted.
            dialog.setOnSubmitClickListener(mobile -> {
                // After entering the mobile number
                mobileNumber = mobile;
                createOrder(false, selectedPayType.getChannelCode(), payChannel, mobileNumber);
            });
            dialog.showDialog();
            EventMG.getInstance().postEvent("input_mobile_dialog", "deposit", "loadComplete", null, null);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);

            // Create the order without the dialog
            if (selectedPayType != null && !"0".equals(selectedPayType.getIsSupplementary())) {
                mobileNumber = "";
            }
            createOrder(false, selectedPayType.getChannelCode(), payChannel, mobileNumber);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so its onFinish cannot touch views after destruction.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        View animView = this.loadingView;
        if (animView != null) {
            animView.clearAnimation();
            this.loadingView = null;
        }
        resetDepositState();
        // Unregisters the subscriber registered in initData.
        EventBus.getDefault().unregister(this);
        // Clear the callback to avoid memory leaks
        PayTmViewCallBackUtils.getInstance().viewCallBack = null;
    }

    public final void showErrorView(boolean isShow) {
        if (binding == null) {
            return;
        }

        // The error stub is inflated once; later calls only toggle visibility. The retry listener
        // is set each time the view is shown.
        if (errorViewStub == null) {
            errorViewStub = binding.errorStub.getViewStub();
        }

        if (errorViewStub == null) {
            return;
        }

        if (errorBinding == null) {
            errorViewStub.inflate();
            errorBinding = (ViewLayoutErrorBinding) binding.errorStub.getBinding();
        }

        if (isShow) {
            if (errorBinding != null) {
                errorBinding.errorLayout.setVisibility(View.VISIBLE);
                errorBinding.messageText.setText(R.string.tv_deposit_fail_load);
                errorBinding.titleText.setOnClickListener(new DepositPKRActivity$19(this));

                initViewTouch(errorBinding.titleText);
            }
            EventMG.getInstance().postEvent("deposit_page", "deposit", "loadComplete", "page_status:failed", null);
        } else {
            if (errorBinding != null) {
                errorBinding.errorLayout.setVisibility(View.GONE);
            }
        }
    }

    public final void showProblemView(boolean isShow, boolean isComplete) {
        if (problemView == null) {
            return;
        }
        try {
            if (isShow) {
                problemView.setVisibility(View.VISIBLE);
            } else if (isComplete) {
                // Hide with a delay so the next page can show first
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        problemView.setVisibility(View.GONE);
                    }
                }, 1000);
            } else {
                problemView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    private class DepositActiveCallback implements CommonDataResultCallback {
        @Override
        public void onDataResultSuccess(Object obj) {
        }

        @Override
        public void onDataResultFailure(Object obj) {
        }
    }

    @Override
    public final void onOpenSelfPage(PTMTradeInfoModel obj) {
        // The instanceof check fails only for null.
        if (!(obj instanceof PTMTradeInfoModel)) {
            return;
        }
        PTMTradeInfoModel tradeInfoModel = obj;

        if (selectedPayType != null) {
            String channelCode = selectedPayType.getChannelCode();
            String payChannel = selectedPayType.getPayChannel();
            // Routes by channel code, then by pay channel. Pages are launched with resultLauncher,
            // so returning queries the order. No match, or no selected channel, opens nothing.
            if ("bank-transfer".equals(channelCode)) {
                Intent intent = new Intent(this, DepositPKRBankActivity.class);
                intent.putExtra("obj", tradeInfoModel);
                resultLauncher.launch(intent);
            } else if ("E-wallet".equals(channelCode)) {
                Intent intent = new Intent(this, DepositPKRWalletActivity.class);
                intent.putExtra("obj", tradeInfoModel);
                resultLauncher.launch(intent);
            } else if ("paykassma".equals(payChannel) || "ztpay".equals(payChannel)) {
                Intent intent = new Intent(this, DepositPkrPayKassMaActivity.class);
                // Channel type id
                tradeInfoModel.channelCode = channelCode;
                intent.putExtra("obj", tradeInfoModel);
                resultLauncher.launch(intent);
            }
        }
    }

    public final void restoreBonusAmount() {
        // The cached label, parsed as a number, is the bonus preset. Label "50" with balance "0"
        // gives a bonus of 50; a positive balance such as "12.5" clears the label and the bonus.
        String label = TmpCache.getInstance().label;
        if (!TextUtils.isEmpty(label)) {
            try {
                bonusAmount = Double.parseDouble(label);

                // The bonus only applies while the balance is empty
                BalanceBean balanceBean = TmpCache.getInstance().balance;
                if (balanceBean != null && !TextUtils.isEmpty(balanceBean.getBalance())) {
                    try {
                        if (Double.parseDouble(balanceBean.getBalance()) > 0) {
                            TmpCache.getInstance().label = "";
                            bonusAmount = 0;
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            } catch (Exception e) {
                bonusAmount = 0;
            }
        } else {
            bonusAmount = 0;
        }
    }

    /**
     * Remove the bonus amount
     */
    public final void clearBonusAmount() {
        if (isDestroyed() || isFinishing()) {
            return;
        }

        // Clear data
        TmpCache.getInstance().label = "";
        bonusAmount = 0;
        if (bonusStatus == 1) {
            List<RechargeAmountBean.AmountBean> existList = (List) depositAdapter.getData();
            // Removes row 0 only if it is the bonus row, then puts the new first preset's amount
            // in the input.
            if (existList.size() > 0 && existList.get(0).isActiveAmount()) {
                existList.remove(0);
                if (existList.size() > 0) {
                    RechargeAmountBean.AmountBean firstItem = existList.get(0);
                    binding.edtAmount.setText(firstItem.getAmount());
                }
                depositAdapter.notifyDataSetChanged();
            }
            bonusStatus = 0;
        }
    }

    public final int findFirstValidAmountIndex() {
        if (selectedPayType == null || amountList == null) {
            return 0;
        }
        List<RechargeAmountBean.AmountBean> dataList = amountList.getAmountModelBeanList();
        if (dataList == null || dataList.size() <= 0) {
            return 0;
        }
        String minAmount = selectedPayType.getMinAmount();
        String maxAmount = selectedPayType.getMaxAmount();

        double maxAmountDouble = 100000;
        double minAmountDouble = 0;
        // An empty minimum means no lower bound, and an empty maximum keeps the default of 100000.
        if (!TextUtils.isEmpty(minAmount)) {
            minAmountDouble = Double.parseDouble(minAmount);
        }
        if (!TextUtils.isEmpty(maxAmount)) {
            maxAmountDouble = Double.parseDouble(maxAmount);
        }

        int validIndex = -1;
        // Marks presets outside the channel's limits as unclickable and returns the first one
        // inside them. With min 500, max 5000 and presets 300, 1000, 2000, row 0 is disabled and 1
        // is returned. Rows with empty amounts are left unmarked.
        for (int i = 0; i < dataList.size(); i++) {
            RechargeAmountBean.AmountBean amountBean = dataList.get(i);
            String amount = amountBean.getAmount();
            if (!TextUtils.isEmpty(amount)) {
                double amountDouble = Double.parseDouble(amount);
                if (amountDouble < minAmountDouble || amountDouble > maxAmountDouble) {
                    amountBean.setUnClick(true);
                } else {
                    amountBean.setUnClick(false);
                    if (validIndex == -1) {
                        validIndex = i;
                    }
                }
            }
        }

        return validIndex;
    }
}
