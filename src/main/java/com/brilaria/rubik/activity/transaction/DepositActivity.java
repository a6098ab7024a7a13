/*
 * Drives a deposit screen for users whose country is India. initData builds the amount grid, the
 * payment-channel list and the amount field, then asks for amounts, channels, account info and
 * installed UPI apps. Submitting checks the typed amount against the selected channel's limits in
 * validateAmount; onCancellableWithdrawListResult then either requests a pay channel or calls
 * createOrder, which shows a redirecting overlay under a 60-second timer. Payment SDK callbacks,
 * onActivityResult, onResume and EventBus messages mostly lead to checkOrderStatus.
 * onDataResultSuccess routes an order-detail answer to a success, failed or processing screen, or
 * to an inline problem view. Fields such as payType, createOrderBean, checkedOrderId,
 * canShowResult and timer carry state between these steps.
 */
package com.brilaria.rubik.activity.transaction;

import com.pay.sdk.bean.PTMTradeInfoModel;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pay.sdk.call.deposit.DepositTrade;
import com.pay.sdk.call.pay.PayTmViewCallBackUtils;
import com.pay.sdk.callback.deposit.IDepositIndian;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.CheckFirstOrderBean;
import com.brilaria.common.common_bean.common_other.UPIPriorityAppBean;
import com.brilaria.common.common_bean.common_transaction.BonusRuleBean;
import com.brilaria.common.common_bean.common_transaction.DepositPayTypeBean;
import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.common_view.MyEditText;
import com.brilaria.common.common_view.MyTextView;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.Constant.IndiaDepositConstant;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.transaction.result.DepositFailedActivity;
import com.brilaria.rubik.activity.transaction.result.DepositProcessingActivity;
import com.brilaria.rubik.activity.transaction.result.DepositSuccessActivity;
import com.brilaria.rubik.activity.webview.WVComActivity;
import com.brilaria.rubik.adapter.DepositItemAdapter;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.databinding.ActivityDepositBinding;
import com.brilaria.rubik.databinding.LayoutDepositHintBinding;
import com.brilaria.rubik.databinding.ProblemInfoLayoutBinding;
import com.brilaria.rubik.databinding.ViewBackBarBinding;
import com.brilaria.rubik.databinding.ViewLayoutErrorBinding;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.BrowserOpenUtils;
import com.brilaria.rubik.util.CustomDialog.DepositAmountRangeDialog;
import com.brilaria.rubik.util.CustomDialog.InstallAppDialog;
import com.brilaria.rubik.util.RTDSdkUtils;
import com.brilaria.rubik.util.RotateYAnimation;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.UPIIntentUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.rubik.view.SpaceItemBottomDecoration;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.BaseControllerAdapter;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;
import com.brilaria.widget.tools.MoneyTextWatcher;
import com.view.lib.utils.ViewUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值页面
 */
public class DepositActivity extends ExpandBaseDepositActivity implements CommonDataResultCallback, IDepositIndian {

    /**
     * Fallback position that findDefaultAmountIndex returns when no channel is selected or there
     * is no amount data.
     */
    public static final int defaultIndex = 0;//默认选中的金额位置
    public ActivityDepositBinding binding;
    /**
     * Creates and checks orders, loads channels, tips and rules. initData gives it this activity
     * as its exception interface, and onResume recreates it if it is null.
     */
    public UIViewTopUpDataPresenter orderPresenter;
    /**
     * Built lazily with the no-argument constructor by each method that uses it. It serves account
     * info, the amount list and pay-channel requests, so every user first checks it for null.
     */
    public UIViewTopUpDataPresenter channelPresenter;
    /**
     * Built with this activity in both argument positions, so the same object is the context and
     * receives the IDepositIndian callbacks below.
     */
    public DepositTrade depositTrade;
    /**
     * Amount item last picked by a grid click, selectAmount or an event-code-1 message. initData
     * seeds it with an empty placeholder, and onResume writes its amount into an empty field.
     */
    public RechargeAmountBean.AmountBean selectedAmount;
    public String currency;
    /**
     * 网络获取的充值金额数据
     * Network raised credited amount data
     */
    public RechargeAmountBean rechargeAmount;
    /**
     * Formatted total balance taken from the latest BalanceBean. It is passed to the success
     * screen and cleared right after, until the next balance reply fills it again.
     */
    public String balanceAmount;
    /**
     * Currently selected channel. Its min and max limits drive validation, default selection and
     * the range rebuild, and its flag and code choose the order path. While it is null, submit
     * shows the error view and stops.
     */
    public DepositPayTypeBean payType;
    /**
     * Passed unchanged to the web payment page under the deposit_channel key.
     */
    public String channelType;

    public DepositItemAdapter amountAdapter;
    public UserPresenter userPresenter;
    /**
     * Redirecting overlay inflated from its stub by the first createOrder. hideResultView, back
     * handling and the timer's onFinish all hide it, and it stays null until an order is first
     * attempted.
     */
    public View resultView;

    /**
     * Launcher registered in layoutResID. Its callback object DepositActivity$21 receives the
     * results.
     */
    public ActivityResultLauncher resultLauncher;
    /**
     * Reply for the most recent order. createOrder sets it to null before each request, and an
     * event-900001 message can replace it. checkOrderStatus does nothing while it is null, and its
     * first-call flag chooses between the problem view and the processing screen.
     */
    public RechargeCreateOrderBean createOrderBean;
    public RotateYAnimation rotateAnimation;

    public String pendingTag = "";
    /**
     * Order type sent with every CreateOrder request.
     */
    public final String orderType = "02";

    /**
     * Remembers the isRetry argument of the latest createOrder call.
     */
    public boolean isForced;
    /**
     * While this dialog is showing, order results open no result screen. A failure, an
     * outside-browser open and onDestroy all cancel it.
     */
    public InstallAppDialog installDialog;

    public final ArrayList<BonusRuleBean.RuleListBean> pendingList = new ArrayList<>();
    public String lastAmount;

    /**
     * Logged when the screen finally closes. It stays "phone_back" unless the back bar is tapped,
     * which sets "app_back".
     */
    public String backSource = "phone_back";
    public String sceneTag = "";
    /**
     * Countdown started by each createOrder. Cancelling it early keeps its onFinish from running,
     * which would clear canShowResult.
     */
    public CountDownTimer timer;
    public View problemView;

    /**
     * Order number last queried with the repeat guard on. A second guarded query for the same
     * number is dropped, and each submit resets it so the new order's first check goes through.
     */
    public String checkedOrderId;

    public boolean isAmountValid = true;
    /**
     * createOrder sets it to true, and the 60-second timer's onFinish sets it to false. Once it is
     * false, failed and pending answers open no screen, but a success still does.
     */
    public boolean canShowResult = true;

    /**
     * onResume reads it once: it hides the hint view and then resets the flag.
     */
    public boolean needHideRedirect = false;

    public ViewStub hintStub;
    public LayoutDepositHintBinding hintBinding;
    public ProblemInfoLayoutBinding problemInfoBinding;
    //返回页面时是否需要重新查询UPI应用列表
    public boolean needQueryUpiApps = false;

    /**
     * Appended to every payment-return log entry, so those events can be grouped.
     */
    public String logPrefix = "";
    //标识是否在外部浏览器中打开
    public boolean isOpeningOutside = false;

    public final ArrayList<String> channelCache = new ArrayList<>();
    public final ArrayList<String> amountCache = new ArrayList<>();

    /**
     * Set just before a UPI intent is started. onPause logs the time elapsed since then, but only
     * while upiOpenTag is non-empty.
     */
    public long openStartTime = 0;
    /**
     * Non-empty means the next onPause logs a UPI open time. onPause clears it after logging so
     * later pauses stay silent.
     */
    public String upiOpenTag = "";
    /**
     * A successful order result saves it under the "DepositUpiAppLastId" key and then empties it.
     */
    public String upiAppId;

    public UPIIntentUtils upiHelper = new UPIIntentUtils();
    /**
     * Created on first use by loadUpiApps or onResume. onResume empties its app list when a fresh
     * query is needed.
     */
    public UPIIntentUtils upiUtils;
    /**
     * loadUpiApps copies this into upiUtils.upiUri and clears the helper's app list whenever the
     * two differ.
     */
    public final String upiScheme = "upi://pay";
    /**
     * Cached result of the last UPI app query. A non-empty list lets loadUpiApps answer from the
     * cache without querying again.
     */
    public ArrayList upiApps = new ArrayList<>();
    public int selectedIndex = -1;
    /**
     * Together with upiIcons and upiPackages, rebuilt from the first three entries of the
     * IndiaDepositConstant arrays on each fresh query and handed to upiUtils as priority apps.
     */
    public final ArrayList upiNames = new ArrayList<>();
    public final ArrayList upiIcons = new ArrayList<>();
    public final ArrayList upiPackages = new ArrayList<>();
    public final String phonePePackage = "com.phonepe.app";
    public final String gpayPackage = "com.google.android.apps.nbu.paisa.user";
    public final String paytmPackage = "net.one97.paytm";

    /**
     * Rows shown in the channel list. The arrow button changes this list in place, between the
     * first three entries of allItems and all of them, so the adapter that holds it sees the
     * change.
     */
    public ArrayList visibleItems;
    public ArrayList<DepositPayTypeBean> allItems;
    /**
     * Adapter DepositActivity$2 built over visibleItems. Replacing that list object, instead of
     * changing its contents, would disconnect it from the adapter.
     */
    public QuickAdapter itemsAdapter;
    public BrowserOpenUtils browserUtils;
    public ViewLayoutErrorBinding errorBinding;
    /**
     * Resolved and inflated once by showErrorView. After that, errorBinding is reused and only its
     * visibility changes.
     */
    public ViewStub errorStub;

    @Override
    public final int layoutResID() {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DepositActivity$21(this));
        return R.layout.activity_deposit;
    }


    @Override
    public final void initData(Bundle savedInstanceState) {
        EventMG.logAppEvent(this, "deposit_open");
        EventMG.logEvent("deposit", "deposit", "loadStart", null, null);
        // A missing manager or missing user info skips the country check, so only a known
        // non-India country closes the screen. The finish happens before the EventBus registration
        // below.
        if (UserInfoManager.getInstance() != null && UserInfoManager.getInstance().getUserInfo() != null) {
            String country = UserInfoManager.getInstance().getUserInfo().getCountry();
            if (!CountryConstant.INDIA.getCountry().equals(country)) {
                EventMG.logEvent("deposit", "deposit", "loadComplete", "current country is not india, country:" + country, null);
                finish();
                return;
            }
        }

        EventBus.getDefault().register(this);

        binding = (ActivityDepositBinding) this.baseBinding;
        if (binding != null) {
            binding.backBar.viewTitleText.setText(getResources().getString(R.string.tv_deposit_low));
            binding.backBar.viewBack.setOnClickListener(this);
            binding.backBar.viewBackText.setOnClickListener(this);
            binding.viewSubmit.setOnClickListener(this);
            initViewTouch(binding.viewSubmit);
            currency = WidgetManage.getInstance().getCurrency();
            binding.viewAmountType.setText(getResources().getString(R.string.tv_withdrawal_unit));
            ViewBackBarBinding backBar = binding.backBar;
            initComboViewTouch(backBar.viewBackText, backBar.viewBack);
        }

        // Empty placeholder, so selectedAmount is never null once setup has run.
        selectedAmount = new RechargeAmountBean().new AmountBean();
        amountAdapter = new DepositItemAdapter(this);
        binding.viewTopUpList.setAdapter(amountAdapter);
        binding.viewTopUpList.setVisibility(View.GONE);
        // Eight blank items stand in for the grid until real amounts arrive. The grid itself stays
        // GONE until an amount list with entries is shown.
        ArrayList<RechargeAmountBean.AmountBean> tempAmountList = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            RechargeAmountBean chargeAmount = new RechargeAmountBean();
            RechargeAmountBean.AmountBean amountBean = chargeAmount.new AmountBean("", "");
            tempAmountList.add(amountBean);
        }
        amountAdapter.addData(tempAmountList);
        binding.viewTopUpList.setOnItemClickListener(new BaseControllerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Fast repeated taps are ignored. A tap selects the item, writes its amount into
                // the field when the amount is non-blank, and scrolls the page.
                if (ButtonClickTools.isFastDoubleClick(0)) {
                    return;
                }
                selectAmount(position);
                scrollToAmount();
            }
        });

        orderPresenter = new UIViewTopUpDataPresenter(this);
        orderPresenter.setExceptionInterface(this);

        try {

            // Amounts cached in TmpCache are shown right away. loadAmountList below still asks the
            // network and replaces them when the reply has entries.
            if (TmpCache.getInstance().rechargeAmount != null) {
                rechargeAmount = TmpCache.getInstance().rechargeAmount;
                if (rechargeAmount != null) {
                    if (rechargeAmount.getAmountModelBeanList() != null && rechargeAmount.getAmountModelBeanList().size() > 0) {
                        EventMG.logEvent("amount_list", "deposit", "loadStart", "amount count:" + rechargeAmount.getAmountModelBeanList().size(), null);
                        binding.viewTopUpList.setVisibility(View.VISIBLE);
                        amountAdapter.updateData(rechargeAmount.getAmountModelBeanList());
                        // findDefaultAmountIndex also marks out-of-range items as unclickable, and
                        // findSelectedAmountIndex reads those marks, so this call order matters.
                        // While payType is still null it returns defaultIndex and marks nothing.
                        int index = findDefaultAmountIndex();
                        int lastSelectedIndex = findSelectedAmountIndex();
                        if (lastSelectedIndex >= 0 || lastSelectedIndex <= index) {
                            index = lastSelectedIndex;
                        }
                        if (index >= 0) {
                            selectAmount(index);
                        }
                        EventMG.logEvent("amount_list", "deposit", "loadComplete", "amount count:" + rechargeAmount.getAmountModelBeanList().size(), null);
                    } else {
                        EventMG.logEvent("amount_list", "deposit", "loadComplete", "amount count: 0", null);
                        binding.viewTopUpList.setVisibility(View.GONE);
                    }
                } else {
                    EventMG.logEvent("amount_list", "deposit", "loadComplete", "amount obj is null", null);
                    binding.viewTopUpList.setVisibility(View.GONE);
                }
            }
            loadAmountList();
            orderPresenter.reqRuleList(new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object o) {

                }

                @Override
                public void onDataResultFailure(Object o) {

                }

            });

        } catch (Exception e) {
        }
        userPresenter = new UserPresenter(this);
        userPresenter.setBaseExceptionInterface(this);
        depositTrade = new DepositTrade(this, this);

        loadAccountInfo();

        // Two watchers on the same field: MoneyTextWatcher formats the money text, and
        // DepositActivity$7 is added after it.
        MyEditText amountInput = binding.edtAmount;
        amountInput.addTextChangedListener(new MoneyTextWatcher(amountInput));
        binding.edtAmount.addTextChangedListener(new DepositActivity$7(this));
        binding.tvActivityBonusHint.setText(getResources().getString(R.string.tv_bonus_get));

        binding.lltDepositNotLogin.setOnClickListener(this);
        binding.linearArrow.setOnClickListener(this);

        initViewTouch(binding.lltDepositNotLogin, binding.linearArrow);


        // Starts the UPI app query early, so a later UPI_APP url can use the cached list.
        loadUpiApps(null);
        visibleItems = new ArrayList<>();
        allItems = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclePay.setLayoutManager(layoutManager);
        // Gives each channel row a 16 dp bottom gap, converted to pixels for this device.
        int itemSpacing = ViewUtil.dp2px(this, 16.0F);
        binding.recyclePay.addItemDecoration(new SpaceItemBottomDecoration(itemSpacing));

        itemsAdapter = new DepositActivity$2(this, visibleItems);
        binding.recyclePay.setAdapter(itemsAdapter);
        // Change animations are turned off so changed rows redraw without a cross-fade. The
        // cast expects the default animator.
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) binding.recyclePay.getItemAnimator();
        simpleItemAnimator.setSupportsChangeAnimations(false);

        loadChannelList();

        loadAccountInfo();
    }


    /**
     * 加载充值渠道列表
     */
    public final void loadChannelList() {
        if (channelPresenter == null) {
            channelPresenter = new UIViewTopUpDataPresenter();
        }
        if (errorBinding != null && errorBinding.errorLayout.getVisibility() == View.VISIBLE) {
            showErrorView(false);
        }
        showLoading();
        EventMG.logEvent("channel_list", "deposit", "request", null, null);
        orderPresenter.requestIndiaChannelList(new DepositActivity$14(this));
    }


    /**
     * 加载转账账户信息
     */
    public final void loadAccountInfo() {
        if (channelPresenter == null) {
            channelPresenter = new UIViewTopUpDataPresenter();
        }
        EventMG.logEvent("account_info", "deposit", "request", null, null);
        channelPresenter.getChargeAccountInfo(new DepositActivity$12(this));
    }


    /**
     * 关闭定时器
     */
    public final void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_back || id == R.id.view_back_text) {//返回
            cancelLoading();
            backSource = "app_back";
            onHandleOnBackPressed();

        } else if (id == R.id.view_clear) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_clear)) {
                return;
            }
            binding.viewAmountValue.setText("");
            binding.viewAmountValue.setHint(getResources().getString(R.string.tv_amount));
            amountAdapter.setSelectedPosition(-1);
            binding.viewClear.setVisibility(View.GONE);

        } else if (id == R.id.view_submit) { //提交
            if (ButtonClickTools.isFastDoubleClick(R.id.view_submit)) {
                return;
            }
            cancelTimer();
            EventMG.logAppEvent(this, "deposit_button_click");
            checkedOrderId = "";
            // The currency text and commas are stripped for logging. With the currency in front,
            // "1,500.50" becomes "1500.50".
            String oriAmount = binding.edtAmount.getText().toString();
            oriAmount = oriAmount.replace(",", "");
            oriAmount = oriAmount.replace(currency, "");

            if (payType == null) {
                showErrorView(true);
                EventMG.logEvent("deposit_button_click", "deposit", "click", "amount:" + oriAmount + ", channel:is null", null);
                return;
            }

            String channelFlag = payType.getPayChannelFlag();
            String channelCode = payType.getChannelCode();
            EventMG.logEvent("deposit_button_click", "deposit", "click", "amount:" + oriAmount + ", channel:" + channelCode, null);

            // validateAmount shows its own error message and border, so a failed check only needs
            // to return here.
            boolean isValid = validateAmount(channelCode);
            if (!isValid) {
                return;
            } else {
                isAmountValid = true;
            }
            // With needAlert false, a channel whose flag is "1" first requests a pay channel; any
            // other flag creates the order directly.
            onCancellableWithdrawListResult(channelFlag, channelCode, false);


        } else if (id == R.id.view_try) {//重试
            if (ButtonClickTools.isFastDoubleClick(R.id.view_try)) {
                return;
            }
            cancelTimer();

            String channelCode = "is null";
            if (payType != null) {
                channelCode = payType.getChannelCode();
            }

            String oriAmount = binding.edtAmount.getText().toString();
            oriAmount = oriAmount.replace(",", "");
            oriAmount = oriAmount.replace(currency, "");
            EventMG.logEvent("try_here", "deposit", "click", "amount:" + oriAmount + ", channel:" + channelCode, null);

            // A logged-out user is sent to login with request code 295. On success,
            // onActivityResult continues the flow with needAlert true.
            if (!UserInfoManager.getInstance().isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putString("depositAction", "depositAction");
                EventMG.logEvent("toLogin", "deposit", "click", "retry", null);
                intentToLoginOrRegisterForResult(bundle, 295);
                return;
            }


            boolean isValid = validateAmount(channelCode);
            if (!isValid) {
                return;
            }

            showLoading();

            requestCancellableWithdrawList("", "", true);

            // The amount list is loaded again only if it has never arrived.
            if (rechargeAmount == null) {
                loadAmountList();
            }

        } else if (id == R.id.llt_deposit_not_login) {
            if (ButtonClickTools.isFastDoubleClick(R.id.llt_deposit_not_login)) {
                return;

            }
            // Validates exactly as submit does, logging the tap whether or not a channel is
            // selected. Without a channel it shows the error view, and isValid stays false.
            boolean isValid = false;
            if (binding != null) {
                String oriAmount = binding.edtAmount.getText().toString();
                oriAmount = oriAmount.replace(",", "");
                oriAmount = oriAmount.replace(currency, "");

                if (payType != null) {
                    String channelFlag = payType.getPayChannelFlag();
                    String channelCode = payType.getChannelCode();
                    EventMG.logEvent("toLogin", "deposit", "click", "amount:" + oriAmount + ", channel:" + channelCode, null);

                    isValid = validateAmount(channelCode);
                } else {
                    showErrorView(true);
                    EventMG.logEvent("toLogin", "deposit", "click", "amount:" + oriAmount + ", channel:is null", null);

                }
            }
            if (!isValid) {
                return;
            }


            String payChannelCode = payType != null ? payType.getChannelCode() : "is null";
            String loginAmount = binding.edtAmount.getText().toString();
            loginAmount = loginAmount.replace(",", "");
            loginAmount = loginAmount.replace(currency, "");
            EventMG.logEvent("toLogin", "deposit", "click", "india deposit login, amount:" + loginAmount + ", channel:" + payChannelCode, null);
            Bundle bundle = new Bundle();
            bundle.putString("depositAction", "depositAction");
            // Request code 294 tells onActivityResult to continue with needAlert false after a
            // successful login.
            intentToLoginOrRegisterForResult(bundle, 294);

        } else if (id == R.id.linear_arrow) {
            // A rotation of 0 means the list is collapsed. Expanding with 3 of 7 rows shown
            // reports 4 rows inserted at position 3.
            if (binding.ivCloseList.getRotation() == 0.0F) {
                binding.tvClose.setText(getResources().getString(com.brilaria.widget.R.string.tv_close));
                binding.ivCloseList.setRotation(180.0F);

                if (visibleItems.size() < allItems.size()) {
                    int oldCount = visibleItems.size();
                    int newCount = allItems.size();
                    visibleItems.clear();
                    visibleItems.addAll(allItems);
                    itemsAdapter.notifyItemRangeInserted(oldCount, newCount - oldCount);
                }
            } else {
                binding.tvClose.setText(getResources().getString(R.string.tv_view_all));
                binding.ivCloseList.setRotation(0.0F);
                int oldCount = visibleItems.size();
                // Collapsing trims only when more than three rows show and all rows are visible.
                // With 7 rows, 4 rows are reported removed from position 3.
                if (oldCount > 3 && allItems.size() == oldCount) {
                    visibleItems.clear();
                    visibleItems.addAll(allItems.subList(0, 3));
                    itemsAdapter.notifyItemRangeRemoved(3, oldCount - 3);
                }
            }

        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isActivityIsRecycling()) {
            return;
        }
        if (binding == null) {
            return;
        }
        // Result for request code 257: shows loading and queries the last order's status without
        // the repeat guard.
        if (requestCode == 257) {
            showLoading();
            String erroMessage = "";
            String response = "";
            if (data != null) {
                erroMessage = data.getStringExtra("nativeSdkForMerchantMessage");
                response = data.getStringExtra("response");
            }
            EventMG.logEvent("web_sdk_back", "deposit", "response", logPrefix, null);
            checkLastOrder(false);
        } else if (requestCode == 146 && resultCode == 147) {

            EventMG.logEvent("web_sdk_back", "deposit", "response", logPrefix, null);
        } else if (requestCode == 148 && resultCode == 149) {
            EventMG.logEvent("web_sdk_back", "deposit", "response", logPrefix, null);
        } else if (requestCode == 150 && resultCode == 151) {
            EventMG.logEvent("web_sdk_back", "deposit", "response", logPrefix, null);
        } else if ((requestCode == 294 || requestCode == 295) && resultCode == RESULT_OK) {
            String oriAmount = binding.edtAmount.getText().toString();
            oriAmount = oriAmount.replace(",", "");
            oriAmount = oriAmount.replace(currency, "");

            // Without a selected channel the login return is only logged, and no order is
            // attempted.
            if (payType != null) {
                EventMG.logEvent("deposit_request", "deposit", "request", "amount:" + oriAmount + ", channel:" + payType.getChannelCode(), null);

                loadAccountInfo();
                String payChannelFlag = "";
                String channelCode = "";
                if (payType != null) {
                    payChannelFlag = payType.getPayChannelFlag();
                    channelCode = payType.getChannelCode();
                }
                showLoading();
                if (requestCode == 295) {
                    requestCancellableWithdrawList(payChannelFlag, channelCode, true);
                } else {
                    requestCancellableWithdrawList(payChannelFlag, channelCode, false);
                }
            } else {
                EventMG.logEvent("deposit_request", "deposit", "request", "amount:" + oriAmount + ", channel:is null", null);
            }

        }

    }

    public final void onAmountTextChanged(String amount) {
        // A leading "." gets a "0" in front, e.g. ".5" becomes "0.5" with the caret at the end.
        // The new text no longer starts with ".", so the watcher does not loop.
        if (!TextUtils.isEmpty(amount) && amount.startsWith(".")) {
            binding.edtAmount.setText("0" + amount);
            binding.edtAmount.setSelection(amount.length() + 1);
        }
        // Posts the current field text back through EventBus. The 2006 branch of updateView uses
        // it to highlight a matching amount item.
        EventBus.getDefault().post(new EventControllerMessage<>(2006, binding.edtAmount.getText().toString()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage message) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (message.getEventCode() == 1) {
            if (message.getData() instanceof RechargeAmountBean.AmountBean) {
                selectedAmount = (RechargeAmountBean.AmountBean) message.getData();
            }
        } else if (message.getEventCode() == 2000) {//查询订单状态
            checkLastOrder(false);

        } else if (message.getEventCode() == 5000) {//刷新金额
            orderPresenter.AmountLimitationAndTopUpAmountList();

        } else if (message.getEventCode() == 3000) {//隐藏清除按钮
            if (binding.edtAmount.getText().toString().equals("")) {
                binding.viewClear.setVisibility(View.GONE);
            }

        } else if (message.getEventCode() == 3001) {//同步选中金额
            // The text is passed through Integer.parseInt before the grid looks it up, which drops
            // leading zeros, so "0500" is matched as "500".
            String amount = (String) message.getData();
            switch (FormatStringTools.type(amount)) {
                case 1:
                    amountAdapter.setSelectedAmount("" + Integer.parseInt(amount));
                    break;
                default:
                    amountAdapter.setSelectedAmount(amount);
                    break;
            }

        } else if (message.getEventCode() == 2006) {
            // Compares numbers rather than text after removing commas, so "1,000" highlights an
            // item stored as "1000.00". Only clickable items can match, and items whose amount
            // does not parse are skipped. No match, or an empty field, clears the selection.
            String amount = (String) message.getData();
            if (!TextUtils.isEmpty(amount)) {
                boolean flag = false;
                for (int i = 0; i < amountAdapter.getData().size(); i++) {
                    RechargeAmountBean.AmountBean amountBean = (RechargeAmountBean.AmountBean) amountAdapter.getItem(i);
                    try {
                        if (Double.parseDouble(amountBean.getAmount()) == Double.parseDouble(amount.replace(",", "")) && !amountBean.isUnClick) {
                            flag = true;
                            amountAdapter.setSelectedPosition(i);
                            break;
                        }
                    } catch (NumberFormatException e) {
                    }
                }
                if (!flag) {
                    amountAdapter.setSelectedPosition(-1);
                }
            } else {
                amountAdapter.setSelectedPosition(-1);
            }

        } else if (message.getEventCode() == 300007) {

            // Channels whose auto-result flag is "1" query the last order. For other channels the
            // message payload is handed to parseOrderStatus as text.
            if (payType != null && "1".equals(payType.getAutoResultPageFlag())) {
                checkLastOrder(false);
            } else {
                parseOrderStatus(message.getData().toString());
            }

        } else if (message.getEventCode() == 900001) {
            // Stores the order reply carried by the message, if there is one, then queries the
            // last order without the repeat guard.
            if (message.getData() instanceof RechargeCreateOrderBean) {
                this.createOrderBean = (RechargeCreateOrderBean) message.getData();
            }
            checkLastOrder(false);
        }
    }

    @Override
    public final void loadCancellableWithdrawList(String channelFlag, String channelCode, boolean needAlert) {
        onCancellableWithdrawListResult(channelFlag, channelCode, needAlert);
    }

    @Override
    public final void onCancellableWithdrawListResult(String channelFlag, String channelCode, boolean needAlert) {
        if (needAlert) {
            createOrder(true, "", "paytm", "");
            return;
        }
        if ("1".equals(channelFlag)) {
            if (channelPresenter == null) {
                channelPresenter = new UIViewTopUpDataPresenter();
            }
            if (payType != null) {
                showLoading();
                EventMG.logEvent("req_pay_channel", "deposit", "request", null, null);
                channelPresenter.reqPayChannel(payType.getChannelCode(), new DepositActivity$13(this));
            }
        } else {
            createOrder(false, channelCode, "", "");
        }

    }

    /**
     * 创建充值订单
     *
     * @param isRetry     是否为重试
     * @param channelCode 渠道编码
     * @param channelName 渠道名称
     * @param extraParam  附加参数
     */
    public final void createOrder(boolean isRetry, String channelCode, String channelName, String extraParam) {
        isForced = isRetry;
        // Strips commas and the currency text. The replaceAll call repeats the comma removal.
        String oriAmount = binding.edtAmount.getText().toString();
        oriAmount = oriAmount.replace(",", "");
        oriAmount = oriAmount.replace(currency, "");
        oriAmount = oriAmount.replaceAll(",", "");//某些国家格式为1,000,000.00
        String payTypeCode = "";
        if (payType != null) {
            payTypeCode = payType.getChannelCode();
            EventMG.logEvent("create_order", "deposit", "click", null, null);
        }
        // Results of this order may open result screens again until the new timer expires.
        canShowResult = true;
        String tips = getString(R.string.tv_redirecting_to_cashier);

        // The overlay is inflated from its stub once. Once the stub has been inflated, getViewStub
        // returns null, so the resultView from the earlier inflation is reused.
        if (!binding.stubRedirecting.isInflated() || loadingView == null) {
            ViewStub viewStub = binding.stubRedirecting.getViewStub();
            if (viewStub != null) {
                resultView = viewStub.inflate();
                resultView.setOnClickListener(new DepositActivity$6());
            }

        }
        ImageView imgAnim = resultView.findViewById(R.id.img_anim);
        TextView tvTitle = resultView.findViewById(R.id.tv_title);
        // The rotation animation is built once, repeats without end, and is restarted on the
        // overlay image for each order.
        if (rotateAnimation == null) {
            rotateAnimation = new RotateYAnimation();
            rotateAnimation.setRepeatCount(Animation.INFINITE);
        }
        imgAnim.startAnimation(rotateAnimation);
        tvTitle.setText(tips);
        resultView.setVisibility(View.VISIBLE);

        EventMG.logEvent("create_order", "deposit", "request", "amount:" + oriAmount + ", channel:" + channelName + ", channel code:" + payTypeCode, null);
        lastAmount = oriAmount;
        cancelTimer();
        // Sixty seconds after the request, unless a status query or failure cancels the timer
        // first, onFinish hides the overlay and loading and clears canShowResult. Late failed or
        // pending answers then open no screen. Ticks are ignored.
        timer = new CountDownTimer(60 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                canShowResult = false;
                hideResultView();
                cancelLoading();
            }
        };
        timer.start();
        // Clearing the old reply means a status check that starts before this order's reply
        // arrives finds no order and returns. DepositActivity$17 receives the reply together with
        // the channel code.
        createOrderBean = null;
        orderPresenter.CreateOrder(oriAmount, extraParam, orderType, channelCode, channelName, new DepositActivity$17(this, channelCode));
    }


    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (isOpeningOutside) {
            cancelLoading();
            EventMG.logEvent("web_sdk_back", "deposit", "response", logPrefix + ", onNewIntent", null);
        }
        isOpeningOutside = false;
        handleDeepLink(intent, "rd://rb.w.in.call?isdeposit=");
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (orderPresenter == null) {
            orderPresenter = new UIViewTopUpDataPresenter(this);
        }
        EventMG.logEvent("deposit_tips", "deposit_tips", "request", null, null);
        orderPresenter.reqDepositTips(new DepositActivity$18(this));


        // Returning from the external browser: proceedByLoginState runs, loading is hidden and the
        // flag is cleared before the return is logged.
        if (isOpeningOutside) {
            proceedByLoginState();
            cancelLoading();

            isOpeningOutside = false;
            EventMG.logEvent("web_sdk_back", "deposit", "response", logPrefix, null);
            RTDSdkUtils.trackWebBack();
        }
        //更新显示金额
        if (amountAdapter != null) {
            // A non-empty field is matched against the grid. An empty field selects the first grid
            // item and takes its text from selectedAmount.
            if (binding.edtAmount.getText().length() != 0) {
                amountAdapter.setSelectedAmount(binding.edtAmount.getText().toString());
            } else {
                amountAdapter.setSelectedPosition(0);
                if (selectedAmount != null) {
                    binding.edtAmount.setText(selectedAmount.getAmount());
                }
            }

        }


        if (needHideRedirect) {
            hideHintView();
            needHideRedirect = false;
        }
        // Empties both app caches so loadUpiApps queries the device again, then clears the flag so
        // this happens only once. The new list only fills the cache, because the callback does
        // nothing.
        if (needQueryUpiApps) {
            if (upiApps != null) {
                upiApps.clear();
            }
            if (upiUtils == null) {
                upiUtils = new UPIIntentUtils();
            } else {
                upiUtils.clearAppList();
            }
            loadUpiApps(new UPIIntentUtils.OnUpiAppCallBack() {
                @Override
                public void onAppsLoaded(List<UPIPriorityAppBean> data) {
                }
            });
            needQueryUpiApps = false;
            EventMG.logEvent("install", "deposit", "response", "install query app list", null);

        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(upiOpenTag)) {
            long openTime = System.currentTimeMillis() - openStartTime;
            EventMG.logEvent("upi_open_time", "deposit", "response", upiOpenTag + ",time:" + openTime, null);
            upiOpenTag = "";
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        hideHintView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        cancelTimer();

        if (lottieLoadingView != null) {
            lottieLoadingView.clearAnimation();
            lottieLoadingView = null;
        }
        if (installDialog != null) {
            installDialog.cancel();
        }

        cancelTimer();
        EventBus.getDefault().post(new EventControllerMessage<>(6000002));
        EventBus.getDefault().unregister(this);
        PayTmViewCallBackUtils.getInstance().viewCallBack = null;

    }

    @Override
    public final void onHandleOnBackPressed() {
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

        if (resultView != null && resultView.getVisibility() == View.VISIBLE) {
            resultView.setVisibility(View.GONE);
            return;
        }
        if (binding.layoutDepositHint.getRoot() != null && binding.layoutDepositHint.getRoot().getVisibility() == View.VISIBLE) {
            hideHintView();
            return;
        }

        EventMG.logEvent("back", "deposit", "click", backSource, null);
        finish();

    }

    /**
     * 隐藏提示视图
     */
    public final void hideHintView() {
        if (binding != null) {
            View hintView = binding.layoutDepositHint.getRoot();
            if (hintView != null) {
                hintView.setVisibility(View.GONE);
            }
        }
    }

    public final void hideResultView() {
        if (resultView != null) {
            resultView.setVisibility(View.GONE);
        }
    }

    /**
     * 此方法实现点击空白处，文字输入框失去焦点，收起键盘
     *
     * @param event
     * @return
     */
    @Override
    public final boolean coverDispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    binding.edtAmount.clearFocus();
                }
            }
            return super.coverDispatchTouchEvent(event);
        }
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    @Override
    public final void onPaymentVerify(String orderId) {
        EventMG.logEvent("web_sdk_back", "deposit", "response", logPrefix, null);
        checkOrderStatus(orderId, true, false);
        hideResultView();
    }

    @Override
    public final void onPayError(String exception) {
        EventMG.logEvent("web_sdk_back", "deposit", "response", logPrefix + ",ptm_exception:" + exception, null);
        checkLastOrder(true);

    }

    @Override
    public final void onPayResult(String response) {
        if (isActivityIsRecycling()) {
            return;
        }
        EventMG.logEvent("web_sdk_back", "deposit", "response", logPrefix + ",onTransactionResponse:" + response, null);
        checkLastOrder(true);
    }

    @Override
    public final void onPayFailure() {
        EventMG.logEvent("web_sdk_back", "deposit", "response", logPrefix + ",someUIErrorOccurred", null);
        checkLastOrder(true);
    }

    @Override
    public final void onNetworkUnavailable() {
        EventMG.logEvent("web_sdk_back", "deposit", "response", logPrefix + ",networkNotAvailable", null);
        checkLastOrder(true);
    }

    @Override
    public final void onPayCancel() {
        EventMG.logEvent("web_sdk_back", "deposit", "response", logPrefix + ",onBackPressedCancelTransaction", null);
        checkLastOrder(true);
    }

    @Override
    public final void onPayPending() {
        EventMG.logEvent("web_sdk_back", "deposit", "response", logPrefix + ",onTransactionCancel", null);
        checkLastOrder(true);
    }

    @Override
    public final void onPaySuccess() {
        EventMG.logEvent("web_sdk_back", "deposit", "response", logPrefix + ",onErrorProceed:Please retry with valid parameters", null);
        checkLastOrder(true);
    }

    @Override
    public final void onPayPageOpened() {
        EventMG.logEvent("sdkpay_page", "deposit", "response", logPrefix, null);

    }

    /**
     * 查询订单状态
     *
     * @param isRetry  是否校验重复查询
     * @param showLoad 是否显示加载动画
     */
    public final void checkOrderStatus(String orderId, boolean isRetry, boolean showLoad) {
        if (createOrderBean == null) {
            return;
        }
        String orderNo = orderId;
        if (TextUtils.isEmpty(orderNo)) {
            orderNo = createOrderBean.getOrderid();
        }
        if (TextUtils.isEmpty(orderNo)) {
            return;
        }
        if (isRetry) {
            if (!TextUtils.isEmpty(checkedOrderId) && checkedOrderId.equals(orderNo)) {
                EventMG.logEvent("check_order", "deposit", "request", "cancel:repeat", null);
                return;
            }
            checkedOrderId = orderNo;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (showLoad) {
                    showLoading();
                } else {
                    cancelLoading();
                }
                cancelTimer();
                hideResultView();
            }
        });
        EventMG.logEvent("back_check_order", "deposit", "request", null, null);
        orderPresenter.CheckOrderStatus(orderNo);
    }

    /**
     * 查询最近创建订单的状态
     */
    public final void checkLastOrder(boolean isRetry) {
        // Queries the stored order by leaving orderId null, and never shows loading.
        checkOrderStatus(null, isRetry, false);
    }


    @Override
    public final void onDepositSuccess(String depositType) {
        EventMG.logEvent(depositType, "deposit", "request", null, null);
    }

    /**
     * 充值失败回调
     *
     * @param msg
     */
    @Override
    public final void onDepositError(String msg, String orderNo) {
        EventMG.logEvent("web_sdk_back", "deposit", "response", logPrefix + ",fail:" + msg, null);
        checkOrderStatus(orderNo, true, false);
        hideResultView();
    }

    @Override
    public final void onOpenSelfPage(PTMTradeInfoModel result) {
        hideResultView();
    }

    @Override
    public final void onDepositCancel(String error) {
        String orderId;
        String channel;
        if (createOrderBean != null) {
            orderId = createOrderBean.getOrderid();
            channel = createOrderBean.getChannel();
        } else {
            orderId = "";
            channel = "";
        }
        EventMG.logEvent("sdkpay_error", "deposit", "response", "id:" + orderId + ",channel:" + channel + "," + error, null);
    }

    @Override
    public final void onDataResultFailure(Object o) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        cancelLoading();
        cancelTimer();
        hideResultView();
        if (installDialog != null) {
            installDialog.cancel();
        }
        if (o instanceof Throwable) {
            ToastUtils.showAlert(getResources().getString(R.string.tv_deposit_error));
        } else if (o instanceof String) {
            String msg = (String) o;
            // "errorCode:9000" is 14 characters, so "errorCode:9000Amount too low" is shown as
            // "Amount too low". 9000 is logged as a status-check failure and 9001 as a
            // create-order failure. Other strings are shown unchanged.
            if (msg.contains("errorCode:9000")) {
                if (msg.length() > 14) {
                    msg = msg.substring(14);
                }
                EventMG.logEvent("back_check_order", "deposit", "response", "failed:" + msg, null);
            } else if (msg.contains("errorCode:9001")) {
                if (msg.length() > 14) {
                    msg = msg.substring(14);
                }
                EventMG.logEvent("create_order", "deposit", "response", "failed:" + msg, null);
            }
            binding.tvErrorMsg.setVisibility(View.VISIBLE);
            binding.tvErrorMsg.setText(getResources().getString(R.string.tv_error_deposit_failure) + msg);
            MyTextView errorText = binding.tvErrorMsg;
            // The scroll is posted so it runs after layout has given the newly shown error text
            // its position.
            binding.viewScroll.post(new Runnable() {
                @Override
                public void run() {
                    binding.viewScroll.scrollTo(0, errorText.getTop());
                }
            });
        } else if (o instanceof RechargeCreateOrderBean) {
            RechargeCreateOrderBean bean = (RechargeCreateOrderBean) o;
            String maxAmount = bean.getMaxAmount();
            String minAmount = bean.getMinAmount();
            String payTypeName = "";
            if (payType != null) {
                payTypeName = payType.getShowName();
            }
            String msg = getResources().getString(R.string.tv_deposit_error);
            // A maximum limit wins over a minimum. With max "5000", the message names the channel,
            // the currency and 5000. With neither limit, the generic deposit error is used.
            if (!TextUtils.isEmpty(maxAmount)) {
                msg = String.format(getResources().getString(R.string.tv_deposit_max_range_change), payTypeName, currency, maxAmount);
            } else if (!TextUtils.isEmpty(minAmount)) {
                msg = String.format(getResources().getString(R.string.tv_deposit_min_range_change), payTypeName, currency, minAmount);
            }
            showAmountLimitDialog(msg);
        }
    }

    @Override
    public final void onDataResultSuccess(Object o) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        binding.tvErrorMsg.setVisibility(View.GONE);

        if (o instanceof RechargeOrderDetailBean) {
            EventBus.getDefault().post(new EventControllerMessage<>(900002));

            RechargeOrderDetailBean resultData = (RechargeOrderDetailBean) o;
            if (resultData != null) {
                EventMG.logEvent("back_check_order", "deposit", "response", "" + resultData.getOrderNo(), null);
                // Status "0" is success. "1", "3" and "4" are treated as pending, and any other
                // code as failure.
                String orderStatus = String.valueOf(resultData.getCode());
//                成功
                if ("0".equals(orderStatus)) {

                    // The UPI app used for a successful deposit is remembered under
                    // "DepositUpiAppLastId" and then forgotten here.
                    if (!TextUtils.isEmpty(upiAppId)) {
                        SharePTools.put(upiAppId, "DepositUpiAppLastId");
                        upiAppId = "";
                    }

                    cancelLoading();
                    String firstDepositTag = SharePTools.get("", "first_deposit");
                    String userIdStr = "" + UserInfoManager.getInstance().getUserInfo().getUserId();
                    // When the stored first-deposit marker is empty or holds another user's id,
                    // DepositActivity$20 is posted with the result. The first-order branch below
                    // writes this user's id once isFirst is "1", which stops this step for that
                    // user.
                    if (TextUtils.isEmpty(firstDepositTag) || !userIdStr.equals(firstDepositTag)) {
                        new Handler().post(new DepositActivity$20(this, resultData));
                    }
//                    排除弹权限弹窗情况
                    if ((installDialog != null && installDialog.isShowing())) {
                        return;
                    }

                    // The success screen gets the balance as it was before this deposit. The
                    // balance is then cleared and fetched again with device parameters and source
                    // "email". The balance branch below fills it in.
                    Bundle bundle = new Bundle();
                    bundle.putString("balance", balanceAmount);
                    bundle.putSerializable("obj", resultData);
                    bundle.putString("orderStatus", orderStatus);
                    startActivity(DepositSuccessActivity.class, bundle);
                    setProblemViewVisible(false, true);

                    balanceAmount = "";
                    HashMap refreshParams = RubikApp.instance.buildDeviceParams();
                    refreshParams.put("source", "email");
                    userPresenter.getBalance(refreshParams);
                } else if (!"1".equals(orderStatus) && !"4".equals(orderStatus) && !"3".equals(orderStatus)) {
//                    失败
                    cancelLoading();
                    // After the order timer has expired or while the install dialog shows, a
                    // failure opens no screen.
                    if (!canShowResult) {
                        return;
                    }
//                    排除弹权限弹窗情况
                    if ((installDialog != null && installDialog.isShowing())) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("fail", resultData.getMessage());
                    bundle.putString("orderStatus", orderStatus);
                    startActivity(DepositFailedActivity.class, bundle);
                    setProblemViewVisible(false, true);
                } else {
                    cancelLoading();
                    if (!canShowResult) {
                        return;
                    }
//                        排除弹权限弹窗情况
                    if ((installDialog != null && installDialog.isShowing())) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("orderStatus", orderStatus);

                    // Only a repeated answer for an order opens the processing screen. The first
                    // answer, or any answer while no order reply is stored, shows the inline
                    // problem view. applyTime is multiplied by 1000 before being passed, so 1234
                    // becomes 1234000.
                    if (createOrderBean != null && !createOrderBean.isFirstCall()) {
                        cancelLoading();
                        resultData.setApplyTime(resultData.getApplyTime() * 1000L);
                        bundle.putSerializable("transationModel", resultData);
                        startActivity(DepositProcessingActivity.class, bundle);
                        setProblemViewVisible(false, true);

                    } else {
                        //首次查询订单时展示问题页
                        EventMG.logEvent("Deposit_Result", "deposit", "loadStart", "problem_page, order_status:" + orderStatus, null);
                        // The problem view is inflated from its stub once and reused. If inflation
                        // gives no view, loading is hidden and the failure is only logged.
                        if (problemView == null || !binding.viewProblem.isInflated()) {
                            ViewStub viewStub = binding.viewProblem.getViewStub();
                            if (viewStub != null) {
                                problemView = viewStub.inflate();
                            }
                        }
                        if (problemView == null) {
                            cancelLoading();
                            EventMG.logEvent("Deposit_Result", "deposit", "loadComplete", "problem_page failed,view is null, order_status:" + orderStatus, null);

                        } else {
                            if (ThemeManager.getTheme() == 2) {
                                setStatusBarColor(this, getResources().getColor(R.color.color_common_bg_light), false);
                            } else {
                                setStatusBarColor(this, getResources().getColor(R.color.color_common_bg_dark), true);
                            }
                            setProblemViewVisible(true, false);

                            Button view_go_to_trade = problemView.findViewById(R.id.view_go_to_trade);
                            Button view_Repaysubmit = problemView.findViewById(R.id.view_Repaysubmit);
                            Button view_paymentsubmit = problemView.findViewById(R.id.view_paymentsubmit);
                            // "Go to trade" closes the screen, "Repay" hides the problem view, and
                            // the payment button shows loading and re-checks the last order
                            // without the repeat guard.
                            view_go_to_trade.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    cancelLoading();
                                    finish();
                                }
                            });

                            view_Repaysubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    setProblemViewVisible(false, false);
                                }
                            });

                            view_paymentsubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showLoading();
                                    checkLastOrder(false);
                                }
                            });

                            initViewTouch(view_go_to_trade, view_Repaysubmit, view_paymentsubmit);

                            cancelLoading();
                            EventMG.logEvent("Deposit_Result", "deposit", "loadComplete", "problem_page, order_status:" + orderStatus, null);

                        }
                    }
                }
                // After the first answer the flag is cleared, so a later pending answer opens the
                // processing screen. For example, first pending goes to the problem view, the
                // payment button is tapped, and the second pending goes to processing.
                if (createOrderBean != null) {
                    //如果调用过一次创建订单接口，后续就是返回继续支付流程
                    createOrderBean.setFirstCall(false);
                }
            } else {
                EventMG.logEvent("back_check_order", "deposit", "response", "back_obj_is_null", null);

            }

        } else if (o instanceof BalanceBean) {
            // Caches the balance in TmpCache, stores the formatted total, and runs
            // DepositActivity$19 500 ms later.
            BalanceBean balance = (BalanceBean) o;
            EventMG.logEvent("real_account_balance", "deposit", "response", "real account balance:" + balance.getBalance() + ", total:" + balance.getTotalAmount(), null);
            TmpCache.getInstance().setBalance(balance);
            balanceAmount = balance.getTotalAmount();
            balanceAmount = FormatStringTools.decimalFormat(balanceAmount).toString();
            new Handler().postDelayed(new DepositActivity$19(this), 500L);
        } else if (o instanceof CheckFirstOrderBean) {
            CheckFirstOrderBean checkFirstOrderBean = (CheckFirstOrderBean) o;
            checkFirstOrderBean.getIsFirst();
            // Reports a first deposit and stores this user's id as the marker that the success
            // branch compares against.
            if ("1".equals(checkFirstOrderBean.getIsFirst())) {
                EventMG.reportFirstDeposit();
                EventMG.logEvent("first_deposit", "deposit", "response", null, null);
                SharePTools.put("" + UserInfoManager.getInstance().getUserInfo().getUserId(), "first_deposit");
            }
        }
    }

    /**
     * 校验金额
     * rules:
     * 1. 金额必填
     * 2. 金额需要在最大金额和最小金额之前，
     *
     * @param channelCode
     * @return
     */
    public final boolean validateAmount(String channelCode) {
        // Fails for an empty amount, pads the decimals shown in the field, then checks the parsed
        // value against the channel limits.
        String oriAmount = binding.edtAmount.getText().toString();
        oriAmount = oriAmount.replace(",", "");
        oriAmount = oriAmount.replace(currency, "");
        // An empty amount gets a red border, the enter-amount message and a scroll to the field.
        if (oriAmount == null || "".equals(oriAmount)) {
            binding.edtAmount.setBackgroundResource(R.drawable.red_input_bd);
            binding.tvErrorMsg.setVisibility(View.VISIBLE);
            binding.tvErrorMsg.setText(getResources().getString(R.string.tv_alert_enter_amount));
            scrollToAmount();
            EventMG.logEvent("deposit_parameter", "deposit", "click", "channel:" + channelCode + ",reason:amount is null", null);
            return false;
        } else {
            // Pads what the field shows: "500." becomes "500.00" and "500.5" becomes "500.50".
            // Whole numbers and two or more decimals are left as typed. Parsing below uses the
            // unpadded text, which has the same value.
            if (oriAmount.endsWith(".")) {
                binding.edtAmount.setText(oriAmount.concat("00"));
            } else {
                String[] splitText = oriAmount.split("\\.");
                if (splitText.length > 1) {
                    String decimal = splitText[1];
                    String showText = decimal.length() == 0 ? oriAmount.concat("00") : decimal.length() == 1 ? oriAmount.concat("0") : oriAmount;
                    binding.edtAmount.setText(showText);
                }
            }
            // Limits default to 100 and 100000. A selected channel's non-empty limits replace
            // them.
            double amount = 100.0;
            double maxAmount = 100000.0;
            String showName = "";
            String payChannelCode = "";
            double value;
            try {
                if (payType != null) {
                    String maxAmountLimit = payType.getMaxAmount();
                    String minAmountLimit = payType.getMinAmount();
                    showName = payType.getShowName();
                    payChannelCode = payType.getChannelCode();
                    if (!TextUtils.isEmpty(maxAmountLimit)) {
                        maxAmount = Double.parseDouble(maxAmountLimit);
                    }
                    if (!TextUtils.isEmpty(minAmountLimit)) {
                        amount = Double.parseDouble(minAmountLimit);
                    }
                }
                value = Double.parseDouble(oriAmount);
            } catch (NumberFormatException ex) {
                // 金额或限额无法解析时按 100 校验
                value = 100.0;
            }
            // Both bounds are inclusive: with 100 and 100000, both 100 and 100000 pass, while
            // 99.99 gets the minimum message. Each limit is formatted with decimalFormat2.
            if (value > maxAmount) {
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                String maxLimitStr = FormatStringTools.decimalFormat2("" + maxAmount).toString();
                binding.tvErrorMsg.setText(String.format(getAppSource().getString(R.string.tv_deposit_max_alert_india), showName, currency, maxLimitStr));
                EventMG.logEvent("deposit_parameter", "deposit", "click", "amount:" + oriAmount + ", channel:" + payChannelCode + ",reason:max limit " + maxLimitStr, null);
            } else if (value < amount) {
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                String minLimitStr = FormatStringTools.decimalFormat2("" + amount).toString();

                binding.tvErrorMsg.setText(String.format(getAppSource().getString(R.string.tv_deposit_min_alert_india), showName, currency, minLimitStr));
                EventMG.logEvent("deposit_parameter", "deposit", "click", "amount:" + oriAmount + ", channel:" + payChannelCode + ",reason:min limit " + minLimitStr, null);
            } else {
                return true;
            }
            // Both limit failures end with a red border and a scroll. A pass returns before any
            // border change.
            binding.edtAmount.setBackgroundResource(R.drawable.red_input_bd);

            scrollToAmount();
            return false;
        }


    }

    /**
     * 滚动窗口支持输入框
     */
    public final void scrollToAmount() {
        // Posted so it runs after layout. The target y is the view's own height, which ScrollView
        // clamps to its furthest scroll position, so the page ends up scrolled to its end.
        final View scrollView = binding.viewScroll;
        if (scrollView == null) {
            return;
        }
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, scrollView.getHeight());
            }
        });
    }

    public final void loadAmountList() {
        // Requests the amount list through channelPresenter. A reply with entries replaces
        // rechargeAmount and the grid data, then reapplies the default and flagged selection as
        // initData does. An empty or unexpected reply hides the grid. A failure only logs, so any
        // cached amounts stay shown.
        if (channelPresenter == null) {
            channelPresenter = new UIViewTopUpDataPresenter();
        }
        EventMG.logEvent("amount_list", "deposit", "request", null, null);
        channelPresenter.rechargeAmountList(new CommonDataResultCallback() {

            @Override
            public void onDataResultSuccess(Object o) {
                if (o instanceof RechargeAmountBean) {
                    RechargeAmountBean rechargeAmountBean = (RechargeAmountBean) o;
                    if (rechargeAmountBean.getAmountModelBeanList() != null && rechargeAmountBean.getAmountModelBeanList().size() > 0) {
                        EventMG.logEvent("amount_list", "deposit", "response", "amount count:" + rechargeAmountBean.getAmountModelBeanList().size(), null);
                        binding.viewTopUpList.setVisibility(View.VISIBLE);
                        rechargeAmount = rechargeAmountBean;
                        amountAdapter.updateData(rechargeAmountBean.getAmountModelBeanList());

                        int index = findDefaultAmountIndex();
                        int lastSelectedIndex = findSelectedAmountIndex();
                        if (lastSelectedIndex >= 0 || lastSelectedIndex <= index) {
                            index = lastSelectedIndex;
                        }
                        if (index >= 0) {
                            selectAmount(index);
                        }
                    } else {
                        EventMG.logEvent("amount_list", "deposit", "response", "amount count: 0", null);
                        binding.viewTopUpList.setVisibility(View.GONE);
                    }
                } else {
                    EventMG.logEvent("amount_list", "deposit", "response", "amount obj is not list", null);
                    binding.viewTopUpList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDataResultFailure(Object o) {
                EventMG.logEvent("amount_list", "deposit", "response", "amount failed", null);
            }

        });
    }


    /**
     * 金额选中
     *
     * @param index
     */
    public final void selectAmount(int index) {
        // Out-of-range positions and null items are ignored. A blank amount, such as an initial
        // placeholder, is highlighted but leaves the field unchanged.
        if (index < 0 || amountAdapter == null || index >= amountAdapter.getData().size()) {
            return;
        }
        selectedAmount = (RechargeAmountBean.AmountBean) amountAdapter.getItem(index);
        if (selectedAmount == null) {
            return;
        }
        amountAdapter.setSelectedPosition(index);
        String amount = selectedAmount.getAmount();
        if (!"".equals(amount) && amount != null) {
            binding.edtAmount.setText(selectedAmount.getAmount());
        }
    }

    /**
     * 查找标记为选中的金额位置
     *
     * @return
     */
    public final int findSelectedAmountIndex() {
        // Expects rechargeAmount to be set, since it reads its list first. Returns -1 for a
        // missing or empty list. Prefers the first item flagged "1" that is not marked
        // unclickable, so the unclickable marks must already be set.
        List<RechargeAmountBean.AmountBean> amountBeans = rechargeAmount.getAmountModelBeanList();
        if (amountBeans == null || amountBeans.size() <= 0) {
            return -1;
        }
        ArrayList<RechargeAmountBean.AmountBean> showLists = new ArrayList<>();
        int tempDefaultIndex = -1;
        for (int x = 0; x < amountBeans.size(); x++) {
            RechargeAmountBean.AmountBean amount = amountBeans.get(x);
            String flag = amount.getSelectFlag();
            if (!amount.isUnClick) {
                showLists.add(amount);
            }
            if (!"1".equals(flag)) {
                continue;
            }
            if (!amount.isUnClick) {
                tempDefaultIndex = x;
                break;
            }
        }
        if (tempDefaultIndex < 0) {
            for (int t = 0; t < showLists.size(); t++) {
                RechargeAmountBean.AmountBean amount = amountBeans.get(t);
                String flag = amount.getSelectFlag();
                if ("1".equals(flag)) {
                    tempDefaultIndex = t;
                    break;
                }
            }
        }

        if (tempDefaultIndex < 0) {
            if (showLists.size() > 0) {
                tempDefaultIndex = showLists.size() - 1;
            }
        }
        return tempDefaultIndex;
    }

    /**
     * 查找默认选中的金额
     *
     * @return
     */
    public final int findDefaultAmountIndex() {

        // Without a channel or amount data it returns defaultIndex and changes no marks. The
        // minimum defaults to 0. With limits 200 to 5000 and amounts 100, 500 and 10000, items 0
        // and 2 become unclickable and 1 is returned.
        if (payType == null || rechargeAmount == null) {
            return defaultIndex;
        }
        List<RechargeAmountBean.AmountBean> amountBeans = rechargeAmount.getAmountModelBeanList();
        if (amountBeans == null || amountBeans.size() <= 0) {
            return defaultIndex;
        }
        String minLimit = payType.getMinAmount();
        String maxLimit = payType.getMaxAmount();

        double minAmount = 0;
        double maxAmount = 100000.0;
        if (!TextUtils.isEmpty(minLimit)) {
            minAmount = Double.parseDouble(minLimit);
        }
        if (!TextUtils.isEmpty(maxLimit)) {
            maxAmount = Double.parseDouble(maxLimit);
        }
        int tempDefaultIndex = -1;
        // Marks every item outside [minAmount, maxAmount] as unclickable and returns the first
        // in-range position, or -1 if none. The bounds are inclusive. An empty max limit leaves
        // maxAmount at the 100000 default that validation also uses.
        for (int x = 0; x < amountBeans.size(); x++) {
            RechargeAmountBean.AmountBean amount = amountBeans.get(x);
            String temp = amount.getAmount();
            if (!TextUtils.isEmpty(temp)) {
                double tempAmount = Double.parseDouble(temp);
                if (tempAmount < minAmount || tempAmount > maxAmount) {//不支持的金额
                    amount.setUnClick(true);
                } else {
                    amount.setUnClick(false);
                    if (tempDefaultIndex == -1) {
                        tempDefaultIndex = x;
                    }
                }
            }
        }

        return tempDefaultIndex;
    }

    /**
     * 处理充值限额弹窗，用于显示充值异常原因
     *
     * @param content
     */
    public final void showAmountLimitDialog(String content) {
        // Shows the limit message. The acknowledge button rebuilds the grid around the channel
        // limits when both a channel and amounts exist, otherwise it reloads the amounts. Both
        // buttons close the dialog.
        DepositAmountRangeDialog dialog = new DepositAmountRangeDialog(this);
        dialog.setContent(content);
        dialog.setOnDepositLimitCallBack(new DepositAmountRangeDialog.OnDepositLimitCallBack() {
            @Override
            public void onKnowClick() {
                if (payType != null && rechargeAmount != null) {
                    rebuildAmountList();
                } else {
                    loadAmountList();
                }
                dialog.cancel();
            }

            @Override
            public void closeDialogClick() {
                dialog.cancel();
            }
        });
        dialog.showDialog();
        if (payType != null) {
            EventMG.logEvent("deposit_amount_limit_popup", "deposit_amount_limit_popup", "loadComplete", ",channel:" + payType.getChannelCode() + ",content:" + content, null);
        }
    }

    public final void rebuildAmountList() {
        // Expects payType to be set, since its limits are read without a check. minIndex is the
        // first item equal to the minimum, or the item just before the first larger one. maxIndex,
        // scanning from the end down to index 1, is an equal item or the item just after the first
        // smaller one. With amounts 100, 500, 1000, 5000 and limits 300 to 2000, slot 0 becomes
        // "300" and slot 3 becomes "2000", all clickable.
        if (rechargeAmount == null) {
            return;
        }
        List<RechargeAmountBean.AmountBean> list = rechargeAmount.getAmountModelBeanList();
        String minLimit = payType.getMinAmount();
        String maxLimit = payType.getMaxAmount();

        double minAmount = 0;
        double maxAmount = 0;
        if (!TextUtils.isEmpty(minLimit)) {
            minAmount = Double.parseDouble(minLimit);
        }
        if (!TextUtils.isEmpty(maxLimit)) {
            maxAmount = Double.parseDouble(maxLimit);
        }
        int minIndex = 0, maxIndex = list.size() - 1;
        for (int i = 0; i < list.size(); i++) {
            String amount = list.get(i).getAmount();
            if (!TextUtils.isEmpty(amount)) {
                double temp = Double.parseDouble(amount);
                if (minAmount == temp) {
                    minIndex = i;
                    break;
                } else if (minAmount < temp) {
                    if (i > 0) {
                        minIndex = i - 1;
                    } else {
                        minIndex = i;
                    }
                    break;
                }
            }

        }
        for (int i = list.size() - 1; i > 0; i--) {
            String amount = list.get(i).getAmount();
            if (!TextUtils.isEmpty(amount)) {
                double temp = Double.parseDouble(amount);
                if (maxAmount == temp) {
                    maxIndex = i;
                } else if (maxAmount > temp) {
                    if (i == list.size() - 1) {
                        maxIndex = i;
                    } else {
                        maxIndex = i + 1;
                    }
                    break;
                }
            }
        }
        // Only each item's amount and clickable flag are carried into the new list. Items outside
        // the chosen range become unclickable, and the items at the two ends are relabelled with
        // the limits.
        ArrayList<RechargeAmountBean.AmountBean> tempList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            RechargeAmountBean.AmountBean oldBean = list.get(i);
            RechargeAmountBean bean = new RechargeAmountBean();
            RechargeAmountBean.AmountBean tempBean = bean.new AmountBean();
            tempBean.setAmount(oldBean.getAmount());
            tempBean.setUnClick(oldBean.isUnClick());
            if (i < minIndex) {
                tempBean.setUnClick(true);
            } else if (i > maxIndex) {
                tempBean.setUnClick(true);
            } else {
                tempBean.setUnClick(false);
            }

            if (i == minIndex) {
                // The limit is printed without trailing zeros, so 300.0 becomes "300". Zero is
                // rebuilt as a plain 0 with scale 0.
                BigDecimal d = new BigDecimal(minAmount);

                if (d.signum() == 0) {
                    d = new BigDecimal(BigInteger.ZERO, 0);
                } else {
                    d = d.stripTrailingZeros();
                }
                String showText = d.toPlainString();
                // If the relabelled min slot now shows a different amount, a selection on that
                // slot is dropped so it does not point at a changed value.
                if (!showText.equals(oldBean.getAmount())) {
                    if (amountAdapter.selectedPosition == i) {
                        amountAdapter.setSelectedPosition(-1);
                    }
                }

                tempBean.setAmount(showText);
                tempBean.setUnClick(false);
            }
            // The top slot is relabelled only when the channel has a maximum limit.
            if (i == maxIndex && !TextUtils.isEmpty(maxLimit)) {
                BigDecimal d = new BigDecimal(maxAmount);

                if (d.signum() == 0) {
                    d = new BigDecimal(BigInteger.ZERO, 0);
                } else {
                    d = d.stripTrailingZeros();
                }
                String showText = d.toPlainString();
                // As for the min slot, a selection on a relabelled max slot is dropped.
                if (!showText.equals(oldBean.getAmount()) && amountAdapter.selectedPosition == i) {
                    amountAdapter.setSelectedPosition(-1);
                }
                tempBean.setAmount(showText);
                tempBean.setUnClick(false);
            }
            tempList.add(tempBean);
        }
        amountAdapter.updateData(tempList);

    }

    /**
     * Inflates the error layout on first use. Showing it sets the load-failure message and makes
     * the title a retry that reloads both channels and amounts. Hiding it only changes visibility.
     */
    public final void showErrorView(boolean isShow) {
        if (binding == null) {
            return;
        }
        if (errorStub == null) {
            errorStub = binding.stubLoadError.getViewStub();
        }
        if (errorStub == null) {
            return;
        }
        if (errorBinding == null) {
            errorStub.inflate();
            errorBinding = (ViewLayoutErrorBinding) binding.stubLoadError.getBinding();
        }
        if (isShow) {
            if (errorBinding != null) {
                errorBinding.errorLayout.setVisibility(View.VISIBLE);
                errorBinding.messageText.setText(R.string.tv_deposit_fail_load);
                errorBinding.titleText.setOnClickListener(view -> {
                    showLoading();
                    loadChannelList();
                    loadAmountList();
                });
                initViewTouch(errorBinding.titleText);
            }

            EventMG.logEvent("deposit_page", "deposit", "loadComplete", "page_status:failed", null);

        } else {
            if (errorBinding != null) {
                errorBinding.errorLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onUserLoggedIn() {
        binding.viewSubmit.setVisibility(View.VISIBLE);
        binding.lltDepositNotLogin.setVisibility(android.view.View.GONE);
    }


    /**
     * Showing sets the status bar and back bar to the theme colour. Hiding with delay does the
     * same after 1000 ms, and hiding without delay does it at once. Theme 2 uses the light colour
     * and any other theme the dark one. Exceptions are recorded to Crashlytics.
     */
    public final void setProblemViewVisible(boolean visible, boolean delay) {
        if (problemView == null) {
            return;
        }
        try {
            if (visible) {
                problemView.setVisibility(View.VISIBLE);
                if (ThemeManager.getTheme() == 2) {
                    setStatusBarColor(DepositActivity.this, getResources().getColor(R.color.color_common_bg_light), false);
                    binding.backBar.viewRoot.setBackgroundResource(R.color.color_common_bg_light);
                } else {
                    setStatusBarColor(DepositActivity.this, getResources().getColor(R.color.color_common_bg_dark), true);
                    binding.backBar.viewRoot.setBackgroundResource(R.color.color_common_bg_dark);
                }
            } else {
                if (delay) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            problemView.setVisibility(View.GONE);
                            if (ThemeManager.getTheme() == 2) {
                                setStatusBarColor(DepositActivity.this, getResources().getColor(R.color.color_common_bg_light), false);
                                binding.backBar.viewRoot.setBackgroundResource(R.color.color_common_bg_light);
                            } else {
                                setStatusBarColor(DepositActivity.this, getResources().getColor(R.color.color_common_bg_dark), true);
                                binding.backBar.viewRoot.setBackgroundResource(R.color.color_common_bg_dark);
                            }
                        }
                    }, 1000L);
                } else {
                    problemView.setVisibility(View.GONE);
                    if (ThemeManager.getTheme() == 2) {
                        setStatusBarColor(DepositActivity.this, getResources().getColor(R.color.color_common_bg_light), false);
                        binding.backBar.viewRoot.setBackgroundResource(R.color.color_common_bg_light);
                    } else {
                        setStatusBarColor(DepositActivity.this, getResources().getColor(R.color.color_common_bg_dark), true);
                        binding.backBar.viewRoot.setBackgroundResource(R.color.color_common_bg_dark);
                    }
                }
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    @Override
    public final void onRequestFinished() {
        cancelLoading();
    }

    @Override
    public final void showLoading() {
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            return;
        }
        showLoadingWithView(binding.layoutLoading);
    }

    @Override
    public final void cancelLoading() {
        hideLoadingView();
        cancelLoadingWithView(binding.layoutLoading);
    }

    @Override
    public final void onUserNotLoggedIn() {
        binding.viewSubmit.setVisibility(View.GONE);
        binding.lltDepositNotLogin.setVisibility(android.view.View.VISIBLE);
        if (isFacebookOrEmailAccount()) {
            binding.tvOpenAndLogin.setText(getString(R.string.tv_login_and_deposit));
        } else {
            binding.tvOpenAndLogin.setText(getString(R.string.tv_open_account_deposit));
        }

    }

    /**
     * Answers from the cached list when it is non-empty, and the callback may be null. Otherwise
     * it sets the UPI scheme, takes three entries from each IndiaDepositConstant array as priority
     * apps, and queries the device. The reply replaces the cache before the callback gets the
     * cached list.
     */
    public final void loadUpiApps(UPIIntentUtils.OnUpiAppCallBack callBack) {
        if (upiApps != null && !upiApps.isEmpty()) {
            if (callBack != null) {
                callBack.onAppsLoaded(upiApps);
            }
            return;
        }
        final long checkStartTime = System.currentTimeMillis();
        EventMG.logEvent("start_check_upi_app", "deposit", "request", null, null);
        if (upiUtils == null) {
            upiUtils = new UPIIntentUtils();
        }
        if (!TextUtils.isEmpty(upiScheme) && !upiScheme.equals(upiUtils.upiUri)) {
            upiUtils.upiUri = upiScheme;
            upiUtils.appList.clear();
        }
        String lastUpiId = SharePTools.get("", "DepositUpiAppLastId");
        String[] defaultUpiAppIds = IndiaDepositConstant.UPI_APP_NAMES;
        upiNames.clear();
        upiIcons.clear();
        upiPackages.clear();
        // Reads exactly three entries from each constant array, so each array needs at least
        // three.
        for (int x = 0; x < 3; x++) {
            upiNames.add(defaultUpiAppIds[x]);
            upiIcons.add(Integer.valueOf(IndiaDepositConstant.UPI_APP_ICONS[x]));
            upiPackages.add(IndiaDepositConstant.UPI_APP_PACKAGES[x]);
        }

        upiUtils.setPriorityApps(upiPackages, upiIcons, upiNames);
        upiUtils.loadUpiAppsForDeposit(this, new UPIIntentUtils.OnUpiAppCallBack() {
            @Override
            public void onAppsLoaded(List<UPIPriorityAppBean> data) {
                long costTime = System.currentTimeMillis() - checkStartTime;
                EventMG.logEvent("check_upi_app_finish", "deposit", "response", costTime + ", size:" + (data == null ? 0 : data.size()), null);
                upiApps.clear();
                if (data != null) {
                    upiApps.addAll(data);
                }
                if (callBack != null) {
                    callBack.onAppsLoaded(upiApps);
                }
            }
        });
    }

    @Override
    public final void onOpenUrl(String url, String callbackUrl, String orderId, String channelCode) {
        String urlType = "";
        if (createOrderBean != null) {
            urlType = createOrderBean.getOpenUrlType();
        }
        String channel = "";
        if (payType != null) {
            channel = payType.getChannelCode();
        }

        if (TextUtils.isEmpty(url)) {
            cancelLoading();
            hideResultView();
            ToastUtils.showAlert(getResources().getString(R.string.tv_deposit_error));
            EventMG.logEvent("deposit", "deposit", "click", "url empty", null);
        } else {
            // OUT_SIDE opens the system browser and sets isOpeningOutside, so onNewIntent or
            // onResume handles the return.
            if ("OUT_SIDE".equals(urlType)) {
                isOpeningOutside = true;
                if (browserUtils == null) {
                    browserUtils = new BrowserOpenUtils();
                }
                if (installDialog != null) {
                    installDialog.cancel();
                }
                hideResultView();
                BrowserOpenUtils.openBrowser(this, "pay_url", url);
                EventMG.logEvent("pay_url", "pay_web", "loadStart", logPrefix + ",url:" + url, null);


            } else if ("UPI_APP".equals(urlType)) {
                // A UPI_APP type can only come from a stored order reply, so createOrderBean is
                // set here. Once the app list is ready, from cache or a fresh query, the url is
                // opened with ACTION_VIEW. If no app handles it, the deposit error is shown.
                List<String> disabledApps = createOrderBean.getDisabledUpiApp();
                UPIIntentUtils.OnUpiAppCallBack callBack = new UPIIntentUtils.OnUpiAppCallBack() {
                    @Override
                    public void onAppsLoaded(List<UPIPriorityAppBean> data) {
                        cancelLoading();
                        hideResultView();
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            openStartTime = System.currentTimeMillis();
                            startActivity(intent);
                        } catch (ActivityNotFoundException ex) {
                            ToastUtils.showAlert(getResources().getString(R.string.tv_deposit_error));
                        }
                    }
                };
                loadUpiApps(callBack);
            } else {
                // Any other type opens the in-app web page with the order id, callback url and
                // channel code. The request code is 148, whose matching result onActivityResult
                // only logs.
                hideResultView();
                Bundle bundle = new Bundle();
                bundle.putString("web_load_type", "web_get");
                bundle.putString("url", url);
                bundle.putString("title", "Deposit");
                bundle.putString("deposit_channel_type", "Dokypay");
                bundle.putString("deposit_order_id", orderId);
                bundle.putString("myepay_call_back_url", callbackUrl);
                bundle.putString("deposit_web_channel_code", channel);
                bundle.putString("deposit_channel", channelType);

                startActivityForResult(WVComActivity.class, bundle, 148);
            }
        }

    }


}
