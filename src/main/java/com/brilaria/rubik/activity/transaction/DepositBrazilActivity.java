/*
 * Runs the deposit screen for Brazilian users. It shows two grids of payment channels and a grid
 * of preset amounts, checks the typed amount against deposit limits, and syncs personal data. It
 * then creates an order and hands it to DepositTrade to open the payment page. When control comes
 * back through an IDeposit callback, an activity result or an EventBus event, the order status is
 * queried again, and the answer routes the user to the success, processing, problem or failure
 * view. createOrder and checkOrder are shared between these entry points, and the EventBus
 * registration made in initData is undone in onDestroy.
 */
package com.brilaria.rubik.activity.transaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pay.sdk.bean.PTMTradeInfoModel;
import com.pay.sdk.call.deposit.DepositTrade;
import com.pay.sdk.call.pay.PayTmViewCallBackUtils;
import com.pay.sdk.callback.deposit.IDeposit;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_base.BaseTypeBean;
import com.brilaria.common.common_bean.common_transaction.BonusRuleBean;
import com.brilaria.common.common_bean.common_transaction.CheckFirstOrderBean;
import com.brilaria.common.common_bean.common_transaction.QFChannelBean;
import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCheckOrderBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_bean.common_transaction.TransactionRestrictionsBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_bean.common_user.PersonalDataBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.activity.transaction.result.DepositBrazilAMEActivity;
import com.brilaria.rubik.activity.transaction.result.DepositBrazilBoletoActivity;
import com.brilaria.rubik.activity.transaction.result.DepositBrazilPIXActivity;
import com.brilaria.rubik.activity.transaction.result.DepositFailedActivity;
import com.brilaria.rubik.activity.transaction.result.DepositProcessingActivity;
import com.brilaria.rubik.activity.transaction.result.DepositQFActivity;
import com.brilaria.rubik.activity.transaction.result.DepositSuccessActivity;
import com.brilaria.rubik.activity.webview.WVComActivity;
import com.brilaria.rubik.adapter.DepositItemAdapter;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.databinding.ActivityDepositBrazilLayoutBinding;
import com.brilaria.rubik.databinding.DepositBonusLayoutBinding;
import com.brilaria.rubik.databinding.LayoutDepositHintBinding;
import com.brilaria.rubik.databinding.ViewLayoutErrorBinding;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.presenter.UIViewPersonalDataPresenter;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.AppHelper;
import com.brilaria.rubik.util.BrowserOpenUtils;
import com.brilaria.rubik.util.ExceptionUtil;
import com.brilaria.rubik.util.RTDSdkUtils;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;
import com.brilaria.widget.tools.MoneyTextWatcher;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves two roles. It is the data callback for the presenters, which report through
 * onDataResultSuccess and onDataResultFailure. It is also the IDeposit listener for DepositTrade,
 * whose payment callbacks mostly end in checkOrderStatus.
 */
public class DepositBrazilActivity extends ExpandBaseDepositActivity
        implements CommonDataResultCallback, IDeposit {
    /**
     * Parsed amount that checkInputInfo stores. onDataResultSuccess falls back to it when a
     * created order comes back without an amount, and createOrder puts it in its log line.
     */
    public String amountValue;
    /**
     * Read from WidgetManage in initViews. It prefixes every bonus text and limit message, and it
     * is stripped from amountValue when that value becomes the order amount.
     */
    public String currency;
    public ActivityDepositBrazilLayoutBinding binding;
    public DepositItemAdapter amountAdapter;
    /**
     * Created lazily, without a callback argument, by loadChannelList or loadAmountList. It
     * requests the channel list and the amount list through its own callbacks.
     */
    public UIViewTopUpDataPresenter topUpListPresenter;
    /**
     * Created with this activity as its argument and exception interface. It carries the order
     * calls (create order, check status, order time status) and the bonus rule requests.
     */
    public UIViewTopUpDataPresenter topUpPresenter;
    public UserPresenter userPresenter;
    public static final int DEFAULT_ZERO = 0;
    /**
     * Formatted total balance from the latest BalanceBean. It is handed to the success page and
     * then emptied until the next balance response refills it.
     */
    public String balance;
    /**
     * 返回来源:app_back(返回按钮)，phone_back(手机返回键)
     */
    public String backSource = "phone_back";
    /**
     * Built in initData with this activity as both the context and the IDeposit listener, so its
     * payment outcomes arrive in the IDeposit methods below.
     */
    public DepositTrade depositTrade;
    /**
     * Starts as an empty placeholder and is replaced by EventBus code 1. onResume copies its
     * amount into the field when the field is empty.
     */
    public RechargeAmountBean.AmountBean selectedAmount;
    public ViewStub errorViewStub;

    public UIViewPersonalDataPresenter personalDataPresenter;
    /**
     * Flag that checkInputInfo stores. onDataResultSuccess passes it unchanged as the last
     * argument of startPayment.
     */
    public boolean pendingRequest;
    /**
     * 查询订单请求参数
     */
    public RechargeCheckOrderBean checkOrder;
    /**
     * 充值请求返回对象
     */
    public RechargeCreateOrderBean createOrder;
    /**
     * 渠道列表，用于第三方充值
     */
    public ArrayList channelList, secondChannelList;
    /**
     * 用于第三方充值-渠道的Adapter
     */
    public QuickAdapter channelAdapter, secondChannelAdapter;
    /**
     * 充值渠道类型
     */
    public final String channelType = "02";
    /**
     * Set in loadAmountList from the amount list's activity value being 1. While it is false,
     * updateBonusDisplay returns without touching the bonus texts.
     */
    public boolean bonusEnabled = false;
    /**
     * updateBonusDisplay reads the first entry's min and the last entry's max as the whole covered
     * range, so it relies on the entries being ordered by amount.
     */
    public final ArrayList<BonusRuleBean.RuleListBean> ruleList = new ArrayList<>();

    public PersonalDataBean personalData;
    /**
     * When set, its min and max replace the built-in defaults in checkAmountInput, whatever the
     * country is.
     */
    public TransactionRestrictionsBean transactionRestrictions;
    public LayoutDepositHintBinding hintBinding;
    public ViewStub hintViewStub;

    @Override
    public void initData(Bundle saveInstanceState) {
        // An exception at any step is printed and the remaining setup steps are skipped.
        try {
            EventMG.getInstance();
            EventMG.getInstance();
            EventMG.logEvent(this, "deposit_open");
            EventMG.getInstance();
            EventMG.trackEvent("deposit", "deposit", "loadStart", null, null);

            // A logged-in user whose country is not Brazil closes the screen at once. When user
            // info is missing, the check is skipped and the page loads normally.
            if (UserInfoManager.getInstance() != null && UserInfoManager.getInstance().getUserInfo() != null) {
                String country = UserInfoManager.getInstance().getUserInfo().getCountry();
                if (!CountryConstant.BRAZIL.getCountry().equals(country)) {
                    EventMG.getInstance();
                    EventMG.trackEvent("deposit", "deposit", "loadComplete", "current country is not brazil, country:" + country, null);
                    finish();
                    return;
                }
            }

            initViews();
            // Registration is paired with the unregister call in onDestroy; updateView receives
            // the events.
            EventBus.getDefault().register(this);
            binding.backBar.viewTitleText.setText(getResources().getString(R.string.tv_deposit_low));
            binding.viewAmountType.setText(getResources().getString(R.string.tv_withdrawal_brazil_unit));
            // The channel lists and adapters must exist before loadChannelList's callback adds
            // channels to them.
            initChannelLists();
            loadChannelList();

            selectedAmount = new RechargeAmountBean().new AmountBean();
            amountAdapter = new DepositItemAdapter(this);


            binding.viewTopUpList.setAdapter(amountAdapter);
            // The grid stays hidden until loadAmountList has real amounts to show.
            binding.viewTopUpList.setVisibility(View.GONE);
            // 金额列表加载前的占位数据
            ArrayList<RechargeAmountBean.AmountBean> list = new ArrayList<>();
            // Nine empty entries hold the grid's shape until real amounts replace them.
            for (int i = 0; i < 9; i++) {
                list.add(new RechargeAmountBean().new AmountBean("", ""));
            }
            amountAdapter.addData(list);


            binding.viewTopUpList.setOnItemClickListener(new DepositBrazilActivity$1(this));


            topUpPresenter = new UIViewTopUpDataPresenter(this);
            topUpPresenter.setExceptionInterface(this);
            loadAmountList();

            userPresenter = new UserPresenter(this);
            userPresenter.setBaseExceptionInterface(this);

            // Bonus rules are requested up front. updateBonusDisplay asks again whenever ruleList
            // is still empty.
            topUpPresenter.reqRuleList(new BonusRuleCallback(this));

            depositTrade = new DepositTrade(this, this);


            // Called again after a login started from this screen returns with request 294 and
            // RESULT_OK.
            proceedByLoginState();
            initAmountWatchers();
            // checkInputInfo re-creates this presenter if it is null, so a failure earlier in
            // setup does not block submission.
            personalDataPresenter = new UIViewPersonalDataPresenter();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Both channel grids use three columns, and each grid is backed by its own list.
     * getSelectedChannel searches the two lists in that order.
     */
    private void initChannelLists() {
        channelList = new ArrayList<>();
        secondChannelList = new ArrayList<>();

        binding.channelRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        channelAdapter = new ChannelAdapter(this, channelList);
        binding.channelRecycler.setAdapter(channelAdapter);
        // With change animations off, rebinding a channel after its selection changes redraws it
        // in place instead of cross-fading.
        SimpleItemAnimator channelAnimator = (SimpleItemAnimator) binding.channelRecycler.getItemAnimator();
        if (channelAnimator != null)
            channelAnimator.setSupportsChangeAnimations(false);

        secondChannelAdapter = new SecondChannelAdapter(this, secondChannelList);
        binding.secondChannelRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.secondChannelRecycler.setAdapter(secondChannelAdapter);
        // 处理item绑定数据，防止闪烁问题
        SimpleItemAnimator secondChannelAnimator = (SimpleItemAnimator) binding.secondChannelRecycler.getItemAnimator();
        if (secondChannelAnimator != null)
            secondChannelAnimator.setSupportsChangeAnimations(false);
    }

    private void initAmountWatchers() {
        // When amounts are shown in translated form, the field accepts only digits and the decimal
        // separator of the locale built from BRAZIL's language code. For example, a comma
        // separator gives the accepted set "0123456789,".
        if (WidgetManage.getInstance().isNeedTranslateAmount()) {
            DecimalFormatSymbols instance = DecimalFormatSymbols.getInstance(new Locale(CountryConstant.BRAZIL.getLanguage()));
            char decimalSeparator = instance.getDecimalSeparator();
            String key = "0123456789" + decimalSeparator;
            binding.edtAmount.setKeyListener(DigitsKeyListener.getInstance(key));
        }
        // Watchers run in the order added, so MoneyTextWatcher formats the text before
        // AmountTextWatcher sees it.
        binding.edtAmount.addTextChangedListener(new MoneyTextWatcher(binding.edtAmount));

        binding.edtAmount.addTextChangedListener(new AmountTextWatcher(this));
        binding.tvActivityBonusHint.setText(getResources().getString(R.string.tv_bonus_get));
    }

    /**
     * Previews the bonus for the typed amount. thirdText shows the amount, secondText the bonus
     * and fourthText the amount plus bonus, and firstText shows the matched ratio as a percentage.
     * With tiers [100, 500) at 0.1 and [500, 1000] at 0.2, an amount of 500 matches the last tier,
     * giving bonus 100 and total 600. An amount of 1500 lies past the last max, so the bonus is 0
     * and the total is 1500.
     */
    public void updateBonusDisplay(String value) {

        // Parse or view errors are swallowed, and the texts keep whatever was set before the
        // failure.
        try {
            if (bonusEnabled == false || ruleList == null || bonusBinding == null) {
                return;
            }
            // An empty field is treated as 0, which then falls below the first tier's minimum
            // unless that minimum is 0 or less.
            if (TextUtils.isEmpty(value)) {
                value = "0";
            }
            // With no rules loaded, this call only requests them again and leaves the texts as
            // they are.
            if (ruleList.size() == 0) {
                topUpPresenter.reqRuleList(new BonusRuleCallback(this));
                return;
            }

            // The formatted field text goes through getParseNumberValue before parseDouble; a
            // failure lands in the catch.
            double amount = Double.parseDouble(FormatStringTools.getParseNumberValue(value));
            // Defaults are set first (zero bonus, total equal to the amount), so an amount that
            // matches no tier still shows consistent texts.
            bonusBinding.thirdText.setText(MessageFormat.format("{0}{1}", "+" + currency, FormatStringTools.decimalFormat(value)));

            bonusBinding.secondText.setText("+" + currency + FormatStringTools.decimalFormat("0"));
            bonusBinding.fourthText.setText(MessageFormat.format("{0}{1}", "+" + currency, FormatStringTools.decimalFormat(value)));
            if (ruleList.size() == 0) {
                bonusBinding.secondText.setText("+" + currency + FormatStringTools.decimalFormat("0"));
                bonusBinding.fourthText.setText(MessageFormat.format("{0}{1}", "+" + currency, FormatStringTools.decimalFormat(value)));
                return;
            }


            // Font size shrinks with the length of the raw text. Under 6 characters it is 14, 6 to
            // 8 characters give 12 (for example "1.000,00"), 9 to 11 give 11, and 12 or more give
            // 10.
            if (value.length() < 6) {
                bonusBinding.thirdText.setTextSize(14);
                bonusBinding.secondText.setTextSize(14);
                bonusBinding.fourthText.setTextSize(14);
            } else if (value.length() >= 6 && value.length() <= 8) {
                bonusBinding.thirdText.setTextSize(12);
                bonusBinding.secondText.setTextSize(12);
                bonusBinding.fourthText.setTextSize(12);
            } else if (value.length() >= 9 && value.length() <= 11) {
                bonusBinding.thirdText.setTextSize(11);
                bonusBinding.secondText.setTextSize(11);
                bonusBinding.fourthText.setTextSize(11);
            } else if (value.length() >= 10) {
                bonusBinding.thirdText.setTextSize(10);
                bonusBinding.secondText.setTextSize(10);
                bonusBinding.fourthText.setTextSize(10);
            }

            double bonus = 0.0d;
            // An amount below the first tier's min or above the last tier's max gets no bonus, and
            // the label drops its percentage.
            if (amount < ruleList.get(0).getMin() || amount > ruleList.get(ruleList.size() - 1).getMax()) {
                bonus = 0.0d;
                bonusBinding.secondText.setText("+" + currency + FormatStringTools.decimalFormat(bonus + ""));

                double deposit = amount + bonus;
                bonusBinding.fourthText.setText("+" + currency + FormatStringTools.decimalFormat(deposit + ""));
                bonusBinding.firstText.setText(getResources().getString(R.string.tv_bonus));
                return;
            }

            // Every tier but the last is half-open, [min, max); the last one also includes its
            // max. The loop has no break, so if tiers overlapped, a later match would overwrite an
            // earlier one.
            for (int i = 0; i < ruleList.size(); i++) {
                BonusRuleBean.RuleListBean bean = ruleList.get(i);
                if (i == ruleList.size() - 1) {
                    if (amount >= bean.getMin() && amount <= bean.getMax()) {
                        bonus = amount * bean.getBonusRatio();

                        bonusBinding.secondText.setText("+" + currency + FormatStringTools.decimalFormat(bonus + ""));

                        double deposit = amount + bonus;
                        bonusBinding.fourthText.setText("+" + currency + FormatStringTools.decimalFormat(deposit + ""));
                        bonusBinding.firstText.setText(MessageFormat.format("{0}{1}%", getResources().getString(R.string.tv_bonus), bean.getBonusRatio() * 100));
                    }
                } else if (amount >= bean.getMin() && amount < bean.getMax()) {
                    bonus = amount * bean.getBonusRatio();

                    bonusBinding.secondText.setText("+" + currency + FormatStringTools.decimalFormat(bonus + ""));

                    double deposit = amount + bonus;
                    bonusBinding.fourthText.setText("+" + currency + FormatStringTools.decimalFormat(deposit + ""));
                    bonusBinding.firstText.setText(MessageFormat.format("{0}{1}%", getResources().getString(R.string.tv_bonus), bean.getBonusRatio() * 100));
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * Inflates the bonus panel only when the amount list's activity value is 1. After inflation
     * the data-binding ViewStubProxy returns no stub, so repeated calls do not inflate again.
     */
    public void showBonusView(RechargeAmountBean obj) {
        if (obj.getActivity() == 1) {
            if (binding != null) {
                ViewStub viewStub = binding.bonusStub.getViewStub();
                if (viewStub != null) {
                    viewStub.inflate();
                    // bonusBinding becomes non-null only here. Until then updateBonusDisplay
                    // returns without doing anything.
                    bonusBinding = (DepositBonusLayoutBinding) binding.bonusStub.getBinding();
                    if (bonusBinding != null) {
                        bonusBinding.firstText.setOnClickListener(new BonusAboutClickListener(this));
                        initViewTouch(bonusBinding.firstText);
                    }
                }
            }
        }
    }


    public DepositBonusLayoutBinding bonusBinding;

    @Override
    public int layoutResID() {
        return R.layout.activity_deposit_brazil_layout;
    }

    private void initViews() {
        // binding is the base class's binding cast to this layout. If it is null, no click
        // listeners or currency are set.
        binding = (ActivityDepositBrazilLayoutBinding) baseBinding;
        if (binding == null) {
            return;
        }

        // Clears the shared cached check order on entry, as onDestroy does on exit, so one visit's
        // value is not reused on the next.
        TmpCache.getInstance().rechargeCheckOrder = null;
        binding.backBar.viewBack.setOnClickListener(this);
        binding.backBar.viewBackText.setOnClickListener(this);
        binding.viewSubmit.setOnClickListener(this);
        binding.lltDepositNotLogin.setOnClickListener(this);
        currency = WidgetManage.getInstance().getCurrency();
        initComboViewTouch(binding.backBar.viewBackText, binding.backBar.viewBack);
        initViewTouch(binding.viewSubmit, binding.lltDepositNotLogin);


    }

    /**
     * on click
     *
     * @param v view
     */
    @Override
    public void onClick(View v) {
        String amount;
        QFChannelBean selectedChannel;
        int id = v.getId();
        if (id == R.id.view_back || id == R.id.view_back_text) {
            cancelLoading();
            backSource = "app_back";
            onHandleOnBackPressed();
        } else if (id == R.id.view_clear) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_clear)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            binding.viewAmountValue.setText("");
            binding.viewAmountValue.setHint(getResources().getString(R.string.tv_amount));
            amountAdapter.setSelectedPosition(-1);
            binding.viewClear.setVisibility(View.GONE);
        } else if (id == R.id.view_submit) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_submit)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            amount = this.binding.edtAmount.getText().toString().trim();
            selectedChannel = getSelectedChannel();
            if (selectedChannel != null) {
                EventMG.getInstance();
                EventMG.trackEvent("deposit_button_click", "deposit", "click", "amount:" + amount + ", channel:" + selectedChannel.getChannelCode(), null);
            } else {
                EventMG.getInstance();
                EventMG.trackEvent("deposit_button_click", "deposit", "click", "amount:" + amount + ", channel:is null", null);
            }
            EventMG.getInstance();
            EventMG.logEvent(this, "deposit_button_click");
            EventMG.getInstance();
            if (!checkAmountInput()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            showLoadingWithView(binding.layoutContainer);
            checkInputInfo(false);
        } else if (id == R.id.view_try) {
            if (ButtonClickTools.isFastDoubleClick(R.id.view_try)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            amount = binding.edtAmount.getText().toString().trim();
            selectedChannel = getSelectedChannel();
            if (selectedChannel != null) {
                EventMG.getInstance();
                EventMG.trackEvent("deposit_button_click", "deposit", "click", "amount:" + amount + ", channel:" + selectedChannel.getChannelCode(), null);
            } else {
                EventMG.getInstance();
                EventMG.trackEvent("deposit_button_click", "deposit", "click", "amount:" + amount + ", channel:is null", null);
            }

            if (!checkAmountInput()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            showLoadingWithView(binding.layoutContainer);
            requestCancellableWithdrawList("", "", true);
        } else if (id == R.id.llt_deposit_not_login) {
            if (ButtonClickTools.isFastDoubleClick(R.id.llt_deposit_not_login)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            if (!checkAmountInput()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            amount = binding.edtAmount.getText().toString().trim();
            selectedChannel = getSelectedChannel();
            if (selectedChannel != null) {
                EventMG.getInstance();
                EventMG.trackEvent("toLogin", "deposit", "click", "brazil deposit login, amount:" + amount + ", channel:" + selectedChannel.getChannelCode(), null);
            } else {
                EventMG.getInstance();
                EventMG.trackEvent("toLogin", "deposit", "click", "brazil deposit login, amount:" + amount + ", channel:is null", null);
            }

            Bundle bundle = new Bundle();
            bundle.putString("depositAction", "depositAction");
            intentToLoginOrRegisterForResult(bundle, 294);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public void onRequestFinished() {
        cancelLoading();
    }

    /**
     * 检查数据是否有效
     *
     * @return true - 有效数据 ；false - 无效数据
     */
    public boolean checkAmountInput() {
        // The limit check below uses this raw text. The decimal padding that follows changes only
        // what the field shows.
        String rawInput = binding.edtAmount.getText().toString().trim();
        // 补全小数位
        if (rawInput.endsWith(",")) {
            binding.edtAmount.setText(rawInput + "00");
        } else {
            String[] amountSplit = rawInput.split(",");
            if (amountSplit.length > 1) {
                String fraction = amountSplit[1];
                if (fraction.length() == 0) {
                    binding.edtAmount.setText(rawInput + "00");
                } else if (fraction.length() == 1) {
                    binding.edtAmount.setText(rawInput + "0");
                } else {
                    binding.edtAmount.setText(rawInput);
                }
            }
        }

        String amount = FormatStringTools.getParseNumberValue(rawInput);
        if (amount != null && !"".equals(amount)) {
            double max = 100000;
            double min = 100;
            // Defaults are 100 to 100000. They are multiplied by the country's rate for Indonesia
            // and Brazil, and any other country keeps the unscaled values.
            String language = AppHelper.getCountry();
            if (CountryConstant.INDONESIA.getCountry().equals(language)) {
                max = 100000 * CountryConstant.INDONESIA.getRate();
                min = 100 * CountryConstant.INDONESIA.getRate();
            } else if (CountryConstant.BRAZIL.getCountry().equals(language)) {
                max = 100000 * CountryConstant.BRAZIL.getRate();
                min = 100 * CountryConstant.BRAZIL.getRate();
            }
            if (transactionRestrictions != null) {
                max = transactionRestrictions.getMaxAmount();
                min = transactionRestrictions.getMinAmount();
            }
            double amountNum;
            try {
                amountNum = Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                // An unparsable amount is rejected like an empty one.
                binding.edtAmount.setBackgroundResource(R.drawable.red_input_bd);
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                binding.tvErrorMsg.setText(getAppSource().getString(R.string.tv_alert_enter_amount));
                scrollToErrorHint();
                return false;
            }
            // Both limit failures put the formatted limit after the message and log it. They then
            // share the red-border-and-scroll tail below.
            if (amountNum > max) {
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                String decimalFormat2 = FormatStringTools.decimalFormat2(max + "").toString();
                binding.tvErrorMsg.setText(String.format(getResources().getString(R.string.tv_deposit_max_alert), currency) + decimalFormat2);
                EventMG.getInstance();
                EventMG.trackEvent("submit_button", "deposit", "click", RubikApp.instance.getResources().getString(R.string.tv_deposit_max_alert) + decimalFormat2, null);
            } else if (amountNum < min) {
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                String decimalFormat2 = FormatStringTools.decimalFormat2(min + "").toString();
                binding.tvErrorMsg.setText(String.format(getResources().getString(R.string.tv_deposit_min_alert), currency) + decimalFormat2);
                EventMG.getInstance();
                EventMG.trackEvent("submit_button", "deposit", "click", RubikApp.instance.getResources().getString(R.string.tv_deposit_min_alert) + decimalFormat2, null);
            } else {
                // A valid amount with no channel selected fails silently: loading stops and no
                // message is shown.
                if (getSelectedChannel() == null) {
                    cancelLoading();
                    return false;
                }
                return true;
            }
            binding.edtAmount.setBackgroundResource(R.drawable.red_input_bd);
            scrollToErrorHint();
            return false;
        } else {
            binding.edtAmount.setBackgroundResource(R.drawable.red_input_bd);
            binding.tvErrorMsg.setVisibility(View.VISIBLE);
            binding.tvErrorMsg.setText(getAppSource().getString(R.string.tv_alert_enter_amount));
            scrollToErrorHint();

            EventMG.getInstance();
            EventMG.trackEvent("submit_button", "deposit", "click", RubikApp.instance.getResources().getString(R.string.tv_alert_enter_amount), null);
            return false;
        }
    }

    /**
     * 同步个人资料后继续充值流程
     *
     * @param isShowDialog 传给支付流程的标记
     */
    public void checkInputInfo(boolean isShowDialog) {
        this.pendingRequest = isShowDialog;

        String amount = this.binding.edtAmount.getText().toString().trim();
        amount = FormatStringTools.getParseNumberValue(amount);

        EventMG.getInstance();
        // Loading stays visible until a result or failure callback, or onRequestFinished, calls
        // cancelLoading.
        showLoadingWithView(binding.layoutContainer);

        amountValue = amount;
        QFChannelBean channelBean = getSelectedChannel();
        if (channelBean == null) {
            cancelLoading();
            return;
        }
        String channelCode = channelBean.getChannelCode();
        String isRequired = channelBean.getIsSupplementary();

        EventMG.getInstance();
        EventMG.trackEvent("check_input_info", "deposit", "request", "channelCode:" + channelCode, null);
        // checkOrder is reused across attempts, so only its amount and channel code are refreshed
        // here.
        if (checkOrder == null) {
            checkOrder = new RechargeCheckOrderBean();
        }
        checkOrder.setAmount(amount);
        checkOrder.setChannelCode(channelCode);
        if (personalDataPresenter == null) {
            personalDataPresenter = new UIViewPersonalDataPresenter();
        }
        HashMap deviceParams = RubikApp.instance.buildDeviceParams();
        // The order continues only from DepositCheckCallback, which receives the channel code,
        // amount and supplementary flag captured here.
        personalDataPresenter.syncPersonalData(deviceParams, new DepositCheckCallback(this, channelCode, amount, isRequired));
    }


    /**
     * get selected channel bean
     *
     * @return QFChannelBean
     */
    public QFChannelBean getSelectedChannel() {
        if (channelList != null && channelList.size() > 0) {
            for (Object bean : channelList) {
                QFChannelBean channelBean = (QFChannelBean) bean;

                if (channelBean.isSelect()) {
                    return channelBean;
                }
            }
        }
        if (secondChannelList != null && secondChannelList.size() > 0) {
            for (Object bean : secondChannelList) {
                QFChannelBean channelBean = (QFChannelBean) bean;
                if (channelBean.isSelect()) {
                    return channelBean;
                }
            }
        }
        return null;
    }

    /**
     * The log line shows amountValue while the request sends the amount argument. These differ
     * when the call comes from request 152 or event 7000002 with checkOrder's own amount. A
     * successful result comes back to onDataResultSuccess as a RechargeCreateOrderBean.
     */
    public void createOrder(String channelCode, String amount) {
        EventMG.getInstance();
        EventMG.trackEvent("create_order", "deposit", "request", "amount:" + amountValue + ", channel:" + channelCode, null);
        topUpPresenter.CreateOrderBrazil(amount, channelType, channelCode, checkOrder);
    }

    @Override
    public void cancelLoading() {
        cancelLoadingWithView(binding.layoutContainer);
    }

    @Override
    public void showLoading() {
        showLoadingWithView(binding.layoutContainer);
    }


    /**
     * data result success callback
     *
     * @param obj data obj
     */
    @Override
    public void onDataResultSuccess(Object obj) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        binding.tvErrorMsg.setVisibility(View.GONE);
        if (obj instanceof RechargeCreateOrderBean) {
            createOrder = (RechargeCreateOrderBean) obj;
            if (createOrder == null) {
                cancelLoading();
                EventMG.getInstance();
                EventMG.trackEvent("create_order", "deposit", "response", "order_obj_is_null", null);
                return;
            }
            EventMG.getInstance();
            EventMG.trackEvent("create_order", "deposit", "response", "" + createOrder.getOrderid(), null);
            // Marks a freshly created order. Its first status answer with a pending code then
            // opens the problem view instead of the processing page.
            createOrder.setFirstCall(true);
            // Copies the order's payment fields into the model that DepositTrade consumes.
            PTMTradeInfoModel tradeInfo = new PTMTradeInfoModel();
            tradeInfo.orderId = createOrder.getOrderid();
            tradeInfo.mid = createOrder.getMid();
            tradeInfo.txnToken = createOrder.getTxnToken();
            tradeInfo.apiUrl = createOrder.getApiurl();
            tradeInfo.param = createOrder.getParam();
            tradeInfo.callbackUrl = createOrder.getCallbackurl();
            tradeInfo.channel = createOrder.getChannel();
            tradeInfo.defaultMin = createOrder.getDefaultMin();
            tradeInfo.barcode = createOrder.getBarcode();
            createOrder.getDownloadUrl();

            tradeInfo.qrCode = createOrder.getQrCode();

            tradeInfo.amount = createOrder.getAmount();

            // When the server sends no amount, the local amount is used after removing commas and
            // the currency text. For example "1,234" becomes "1234". With no local amount either,
            // an error is shown and no payment starts.
            if (TextUtils.isEmpty(createOrder.getAmount())) {
                if (!TextUtils.isEmpty(amountValue)) {
                    String orderAmount = amountValue.replace(",", "").replace(currency, "");
                    tradeInfo.amount = orderAmount;
                    createOrder.setAmount(orderAmount);
                } else {
                    cancelLoading();
                    binding.edtAmount.setBackgroundResource(R.drawable.red_input_bd);
                    binding.tvErrorMsg.setVisibility(View.VISIBLE);
                    binding.tvErrorMsg.setText(getAppSource().getString(R.string.tv_alert_enter_amount));
                    return;
                }
            }

            RubikNotificationManager.getInstance().setPendingShow(true);
            String openType = createOrder.getOpenType();
            String channel = createOrder.getChannel();

            boolean include = pendingRequest;
            EventMG.getInstance();
            EventMG.logEvent(this, "deposit_back_success");
            try {
                EventMG.getInstance();
                EventMG.trackEvent("call_ptm", "deposit", "request", "channel:" + channel + ",order id:" + tradeInfo.orderId, null);
            } catch (Exception e) {
                ExceptionUtil.recordException2(e);
                EventMG.getInstance();
                EventMG.trackEvent("call_ptm", "deposit", "request", "error:" + e.getMessage(), null);
            }
            // openType and channel decide how DepositTrade proceeds. The outcome arrives in
            // onOpenUrl, onOpenSelfPage or one of the onPay callbacks.
            depositTrade.startPayment(openType, channel, tradeInfo, include);
            EventMG.getInstance();
            EventMG.trackEvent("order_time_status", "deposit", "request", "order id:" + tradeInfo.orderId, null);
            topUpPresenter.reqOrderTimeStatus(tradeInfo.orderId, new OrderTimeStatusCallback());
        } else if (obj instanceof RechargeOrderDetailBean) {
            cancelLoading();
            AppHelper.postControllerMessage(900002, EventBus.getDefault());
            RechargeOrderDetailBean bean = (RechargeOrderDetailBean) obj;
            if (bean == null) {
                EventMG.getInstance();
                EventMG.trackEvent("back_check_order", "deposit", "response", "back_obj_is_null", null);
                return;
            }
            EventMG.getInstance();
            EventMG.trackEvent("back_check_order", "deposit", "response", "" + bean.getOrderNo(), null);
            String orderStatus = String.valueOf(bean.getCode());
            if ("0".equals(orderStatus)) {
                EventMG.getInstance();
                EventMG.getInstance();
                String firstDeposit = SharePTools.getValue("", "first_deposit");
                String currentUserKey = RubikHelpers.prependUserId("", new StringBuilder());
                // The follow-up in CheckFirstOrderRunnable is posted only when the stored
                // first_deposit value is missing or differs from the key built here.
                if (TextUtils.isEmpty(firstDeposit) || !currentUserKey.equals(firstDeposit)) {
                    Handler handler = new Handler();
                    handler.post(new CheckFirstOrderRunnable(this, bean));
                }

                // The success page receives the balance known so far. The field is then emptied
                // and a fresh balance is requested; the answer arrives in the BalanceBean branch.
                Bundle bundle = new Bundle();
                bundle.putString("balance", balance);
                bundle.putSerializable("obj", bean);
                bundle.putString("orderStatus", orderStatus);
                startActivity(DepositSuccessActivity.class, bundle);
                balance = "";

                HashMap params = RubikApp.instance.buildDeviceParams();
                params.put("source", "email");
                userPresenter.getBalance(params);
            } else if ("1".equals(orderStatus) || "4".equals(orderStatus) || "3".equals(orderStatus)) {
                Bundle bundle = new Bundle();
                bundle.putString("orderStatus", orderStatus);
                // For an order that is no longer on its first call, the apply time is scaled by
                // 1000 and the processing page opens. A first call shows the problem view on this
                // screen instead.
                if (createOrder != null && !createOrder.isFirstCall()) {
                    bean.setApplyTime(bean.getApplyTime() * 1000L);
                    bundle.putSerializable("transationModel", bean);
                    startActivity(DepositProcessingActivity.class, bundle);
                } else {
                    EventMG.getInstance();
                    EventMG.trackEvent("Deposit_Result", "deposit", "loadStart", "problem_page, order_status:" + orderStatus, null);


                    // Inflates the problem view once. Later answers reuse the inflated view and
                    // only attach new click listeners.
                    if (problemView == null || problemView != null && !binding.viewProblem.isInflated()) {

                        ViewStub viewStub = binding.viewProblem.getViewStub();
                        if (viewStub != null) {
                            problemView = viewStub.inflate();
                        }
                    }

                    if (problemView == null) {
                        cancelLoading();
                        EventMG.getInstance();
                        EventMG.trackEvent("Deposit_Result", "deposit", "loadComplete", "problem_page failed,view is null, order_status:" + orderStatus, null);
                    } else {


                        setProblemViewVisible(true);

                        Button btnGo = problemView.findViewById(R.id.view_go_to_trade);
                        Button btnRepay = problemView.findViewById(R.id.view_Repaysubmit);
                        Button btnDiscenrdpayment = problemView.findViewById(R.id.view_paymentsubmit);

                        btnGo.setOnClickListener(new GoToTradeClickListener(this));

                        btnRepay.setOnClickListener(new RepaySubmitClickListener(this));
                        btnDiscenrdpayment.setOnClickListener(new PaymentSubmitClickListener(this));
                        initViewTouch(btnGo, btnRepay, btnDiscenrdpayment);
                        cancelLoading();
                        EventMG.getInstance();
                        EventMG.trackEvent("Deposit_Result", "deposit", "loadComplete", "problem_page, order_status:" + orderStatus, null);
                    }

                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("fail", bean.getReviewDesc());
                bundle.putString("orderStatus", orderStatus);
                startActivity(DepositFailedActivity.class, bundle);
            }
            // After any order-detail answer the order is no longer on its first call. For example,
            // a first answer of 1 shows the problem view, and a later answer of 1 for the same
            // order opens the processing page.
            if (createOrder != null) createOrder.setFirstCall(false);
        } else if (obj instanceof BalanceBean) {
            BalanceBean bean = (BalanceBean) obj;
            EventMG.getInstance();
            EventMG.trackEvent("real_account_balance", "deposit", "response", "real account balance:" + bean.getBalance() + ", total:" + bean.getTotalAmount(), null);
            TmpCache.getInstance().setBalance(bean);
            balance = bean.getTotalAmount();
            balance = FormatStringTools.decimalFormat(balance).toString();

            // The balance event is posted 500 ms later through BalanceEventRunnable, not sent
            // immediately.
            Handler handler = new Handler();
            handler.postDelayed(new BalanceEventRunnable(this), 500);
        } else if (obj instanceof CheckFirstOrderBean) {
            cancelLoading();
            CheckFirstOrderBean bean = (CheckFirstOrderBean) obj;
            bean.getIsFirst();
            // Only the value "1" counts as a first deposit. It is reported once, and the user id
            // is stored under first_deposit, which lets the success branch skip this check on
            // later deposits.
            if ("1".equals(bean.getIsFirst())) {
                EventMG.getInstance();
                EventMG.reportFirstDeposit();
                EventMG.getInstance();
                EventMG.getInstance();
                EventMG.trackEvent("first_deposit", "deposit", "response", null, null);
                SharePTools.putValue("" + UserInfoManager.getInstance().getUserInfo().getUserId(), "first_deposit");
            }
        }
    }

    /**
     * data result failure callback
     *
     * @param obj data obj
     */
    @Override
    public void onDataResultFailure(Object obj) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        cancelLoading();
        scrollToErrorHint();
        if (obj instanceof Throwable) {
            ToastUtils utils = ToastUtils.getInstance();
            AppHelper.showAlert(getResources(), R.string.tv_deposit_error, utils);
        } else if (obj instanceof String) {

            String errorMsg = (String) obj;
            // "errorCode:9000" and "errorCode:9001" are 14 characters long, so substring(14)
            // removes the marker when the message starts with it. For example
            // "errorCode:9001timeout" becomes "timeout". Other strings are shown in full after the
            // failure prefix.
            if (errorMsg.contains("errorCode:9000")) {
                if (errorMsg.length() > 14) {
                    errorMsg = errorMsg.substring(14);
                }
                EventMG.getInstance();
                EventMG.trackEvent("back_check_order", "deposit", "response", "failed:" + errorMsg, null);
            } else if (errorMsg.contains("errorCode:9001")) {
                if (errorMsg.length() > 14) {
                    errorMsg = errorMsg.substring(14);
                }
                EventMG.getInstance();
                EventMG.trackEvent("create_order", "deposit", "response", "failed:" + errorMsg, null);
            }
            binding.tvErrorMsg.setVisibility(View.VISIBLE);
            binding.tvErrorMsg.setText(getResources().getString(R.string.tv_error_deposit_failure) + errorMsg);
        } else if (obj instanceof BaseTypeBean) {
            BaseTypeBean bean = (BaseTypeBean) obj;
            if (bean != null) {
                int type = bean.getCodeType();
                // Codes 10701 and 10702 show an alert whose trailing text opens
                // OpenCpfSpan. Every BaseTypeBean failure is logged as a create-order
                // failure.
                if (type == 10701 || type == 10702) {
                    EventMG.getInstance();
                    EventMG.trackEvent("show_cpf_error_toast", "deposit", "response", "error_code:" + type, null);

                    String title = getResources().getString(R.string.txt_failed_to_deposit);
                    String alert = getResources().getString(R.string.txt_invalid_input_number);
                    String toChange = getResources().getString(R.string.txt_go_to_change);
                    String content = alert + "  " + toChange;
                    SpannableStringBuilder builder = new SpannableStringBuilder(content);
                    // The link covers only the trailing text. With an alert of 10 characters and a
                    // link text of 6, content has 18 characters and both spans cover 12 to 18.
                    int index = content.length();

                    int start = index - toChange.length();
                    int end = index;

                    builder.setSpan(new OpenCpfSpan(this), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    int color = ContextCompat.getColor(DepositBrazilActivity.this, R.color.color_4393DE);
                    builder.setSpan(new ForegroundColorSpan(color),
                            start, end,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    ToastUtils.getInstance();
                    ToastUtils.showAlertWithBuilder(title, builder);
                }
                EventMG.getInstance();
                EventMG.trackEvent("create_order", "deposit", "response", "failed:" + type, null);
            }
        }
    }

    /**
     * Does nothing until the problem view has been inflated. Errors while changing visibility are
     * reported to Crashlytics.
     */
    public void setProblemViewVisible(boolean isVisible) {
        if (problemView == null) {
            return;
        }
        try {
            if (isVisible) {
                problemView.setVisibility(View.VISIBLE);
            } else {
                problemView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * on back pressed
     */
    @Override
    public void onHandleOnBackPressed() {
        if (problemView != null && problemView.getVisibility() == View.VISIBLE) {
            problemView.setVisibility(View.GONE);
            return;
        }

        EventMG.getInstance();
        EventMG.trackEvent("back", "deposit", "click", backSource, null);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (binding == null) {
            return;
        }

        if (isActivityIsRecycling()) return;

        if (requestCode == 257) {
            showLoadingWithView(binding.layoutContainer);
            if (data != null) {
                data.getStringExtra("nativeSdkForMerchantMessage");
                data.getStringExtra("response");
            }
            EventMG.getInstance();
            EventMG.trackEvent("web_sdk_back", "deposit", "response", null, null);
            checkOrderStatus();
        } else if (requestCode == 146 && resultCode == 147) {
            showLoadingWithView(binding.layoutContainer);

            EventMG.getInstance();
            EventMG.trackEvent("web_sdk_back", "deposit", "response", null, null);
            checkOrderStatus();
        } else if (requestCode == 148 && resultCode == 149) {
            showLoadingWithView(binding.layoutContainer);
            EventMG.getInstance();
            EventMG.trackEvent("web_sdk_back", "deposit", "response", null, null);
            checkOrderStatus();
        } else if (requestCode == 150 && resultCode == 151) {
            // A tagged result must carry a created order, which replaces createOrder before the
            // status check. Without a tag, or without extras, the existing createOrder is checked.
            showLoadingWithView(binding.layoutContainer);
            EventMG.getInstance();
            EventMG.trackEvent("web_sdk_back", "deposit", "response", null, null);
            if (data != null) {
                String tag;
                Serializable mobj;
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    mobj = bundle.getSerializable("obj");
                    tag = bundle.getString("tag");
                    if (!TextUtils.isEmpty(tag)) {
                        // A tagged result must carry a RechargeCreateOrderBean; otherwise loading
                        // stops and nothing is checked. A tagged order is checked here only, so
                        // one status request goes out for it.
                        if (!(mobj instanceof RechargeCreateOrderBean)) {
                            cancelLoading();
                            return;
                        }
                        createOrder = (RechargeCreateOrderBean) mobj;
                        showLoadingWithView(binding.layoutContainer);

                        String orderId = createOrder.getOrderid();
                        runOnUiThread(
                                new ShowLoadingRunnable(DepositBrazilActivity.this));
                        EventMG.getInstance();
                        EventMG.trackEvent("back_check_order", "deposit", "request", null, null);
                        topUpPresenter.CheckOrderStatus(orderId);
                        return;
                    }
                }
            }
            checkOrderStatus();
        } else if (requestCode == 152 && resultCode == 153) {
            if (data == null)
                return;

            Serializable checkObj = data.getSerializableExtra("checkObj");
            Serializable createObj = data.getSerializableExtra("createObj");
            if (checkObj instanceof RechargeCheckOrderBean) {
                checkOrder = (RechargeCheckOrderBean) checkObj;
                showLoadingWithView(binding.layoutContainer);
                String value = checkOrder.getAmount();
                createOrder(checkOrder.getChannelCode(), value);
            } else if (createObj instanceof RechargeCreateOrderBean) {
                createOrder = (RechargeCreateOrderBean) createObj;
                checkOrderStatus();
            }
        } else if (requestCode == 288 && resultCode == 289) {
            showLoadingWithView(binding.layoutContainer);
            EventMG.getInstance();
            EventMG.trackEvent("web_sdk_back", "deposit", "response", null, null);
            checkOrderStatus();
        } else if (requestCode == 294 && resultCode == RESULT_OK) {

            QFChannelBean bean = getSelectedChannel();
            String amount = binding.edtAmount.getText().toString().trim();
            if (bean != null) {
                EventMG.getInstance();
                EventMG.trackEvent("deposit_request", "deposit", "request", "amount:" + amount + ", channel:" + bean.getChannelCode(), null);
            } else {
                EventMG.getInstance();
                EventMG.trackEvent("deposit_request", "deposit", "request", "amount:" + amount + ", channel:is null", null);
            }
            proceedByLoginState();
            showLoadingWithView(binding.layoutContainer);
            requestCancellableWithdrawList("", "", false);
        }
    }

    public void loadChannelList() {
        if (topUpListPresenter == null) {
            topUpListPresenter = new UIViewTopUpDataPresenter();
        }
        showLoadingWithView(binding.layoutContainer);
        EventMG.getInstance();
        EventMG.trackEvent("channel_list", "deposit", "request", null, null);
        topUpListPresenter.brazilChannelList(new DepositBrazilActivity$7(this));
    }


    /**
     * Renders the cached amount list at once if one exists. It then always requests a fresh list
     * and the deposit limits, each handled by its own callback.
     */
    public void loadAmountList() {

        try {
            if (TmpCache.getInstance().rechargeAmount != null) {
                RechargeAmountBean amountBean = TmpCache.getInstance().rechargeAmount;
                if (amountBean == null) {
                    EventMG.getInstance();
                    EventMG.trackEvent("amount_list", "deposit", "loadComplete", "amount obj is null", null);
                    binding.viewTopUpList.setVisibility(View.GONE);
                } else {

                    showBonusView(amountBean);
                    if (amountBean.getAmountModelBeanList() != null && amountBean.getAmountModelBeanList().size() > 0) {
                        EventMG.getInstance();
                        EventMG.trackEvent("amount_list", "deposit", "loadStart", "amount count:" + amountBean.getAmountModelBeanList().size(), null);
                        binding.viewTopUpList.setVisibility(View.VISIBLE);
                        // 去掉金额和奖励末尾多余的0
                        for (int i = 0; i < amountBean.getAmountModelBeanList().size(); i++) {
                            String amountStr = amountBean.getAmountModelBeanList().get(i).getAmount();
                            // Amounts are normalised through BigDecimal: "100.00" strips to 1E+2
                            // and prints as "100" with toPlainString. Zero is replaced by a
                            // scale-0 zero so it prints as "0". A value BigDecimal cannot parse
                            // throws into the outer catch, which ends the method there.
                            BigDecimal bigDecimal = new BigDecimal(amountStr);
                            BigDecimal stripped = bigDecimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : bigDecimal.stripTrailingZeros();
                            amountStr = stripped.toPlainString();
                            amountBean.getAmountModelBeanList().get(i).setAmount(amountStr);

                            if (amountBean.getActivity() == 1) {
                                String amountbonuses = amountBean.getAmountModelBeanList().get(i).getBonus();

                                if (!TextUtils.isEmpty(amountbonuses)) {
                                    bigDecimal = new BigDecimal(amountbonuses);
                                    stripped = bigDecimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : bigDecimal.stripTrailingZeros();
                                    amountbonuses = stripped.toPlainString();

                                    amountBean.getAmountModelBeanList().get(i).setBonus(amountbonuses);
                                }
                            }
                        }

                        if (amountAdapter != null) {
                            // The bonus flag is set here, together with the adapter's bonus and
                            // currency settings, and the first amount becomes selected.
                            bonusEnabled = amountBean.getActivity() == 1;
                            amountAdapter.showBonus = bonusEnabled;
                            amountAdapter.currency = currency;
                            amountAdapter.notifyDataSetChanged();
                            amountAdapter.setSelectedPosition(0);
                        }

                        if (amountBean.getAmountModelBeanList().size() > 0) {
                            String value = amountBean.getAmountModelBeanList().get(0).getAmount();
                            // The first amount fills the field, with its decimal point swapped for
                            // a comma when amounts are translated, so "50.5" becomes "50,5".
                            if (!TextUtils.isEmpty(value) && WidgetManage.getInstance().isNeedTranslateAmount()) {
                                value = value.replace(".", ",");
                            }
                            binding.edtAmount.setText(value);
                        }
                        EventMG.getInstance();
                        EventMG.trackEvent("amount_list", "deposit", "loadComplete", "amount count:" + amountBean.getAmountModelBeanList().size(), null);
                    } else {
                        EventMG.getInstance();
                        EventMG.trackEvent("amount_list", "deposit", "loadComplete", "amount count: 0", null);
                        binding.viewTopUpList.setVisibility(View.GONE);
                    }
                }

            }
            if (topUpListPresenter == null) {
                topUpListPresenter = new UIViewTopUpDataPresenter();
            }
            EventMG.getInstance();
            EventMG.trackEvent("amount_list", "deposit", "request", null, null);
            topUpListPresenter.rechargeAmountList(new DepositBrazilActivity$9(this));

            // A separate presenter instance requests the deposit limits through
            // TransactionRestrictionsCallback.
            new UIViewTopUpDataPresenter().getDepositMin(new TransactionRestrictionsCallback(this));
        } catch (Exception e) {
        }

    }


    /**
     * Needs a created order and returns silently without one. The RechargeOrderDetailBean branch
     * of onDataResultSuccess logs the matching back_check_order response.
     */
    public void checkOrderStatus() {
        if (createOrder == null) {
            return;
        }
        String orderId = createOrder.getOrderid();
        // Loading is shown through runOnUiThread, so callers on any thread can use this method.
        runOnUiThread(new ShowLoadingRunnable(this));

        EventMG.getInstance();
        EventMG.trackEvent("back_check_order", "deposit", "request", null, null);
        topUpPresenter.CheckOrderStatus(orderId);
    }

    public void scrollToErrorHint() {
        View scrollContainer = binding.viewScroll;
        if (scrollContainer != null) {
            // The scroll is posted so that it runs after the just-shown error text has been laid
            // out.
            scrollContainer.post(new ScrollToErrorRunnable(this));
        }
    }


    /**
     * Runs on the main thread for every EventControllerMessage. Codes 1, 3000 and 3001 return once
     * handled, and the other codes are checked one after another.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage event) {
        if (event.getEventCode() == 1) {
            if (event.getData() instanceof RechargeAmountBean.AmountBean) {
                selectedAmount = (RechargeAmountBean.AmountBean) event.getData();
                return;
            }
        }
        if (event.getEventCode() == 2000) {
            checkOrderStatus();
        }
        if (event.getEventCode() == 5000) {
            topUpPresenter.AmountLimitationAndTopUpAmountList();
        }
        if (event.getEventCode() == 3000) {
            if (this.binding.edtAmount.getText().toString().equals("")) {
                binding.viewClear.setVisibility(View.GONE);
            }
            return;
        }
        if (event.getEventCode() == 3001) {
            String value = (String) event.getData();
            int type = FormatStringTools.type(value);
            // When FormatStringTools.type reports 1, the value is reparsed as an int before
            // matching, so "050" is matched as "50".
            if (type == 1) {
                int number = Integer.parseInt(value);
                amountAdapter.setSelectedAmount(number + "");
            } else {
                amountAdapter.setSelectedAmount(value);
            }
            return;
        }
        if (event.getEventCode() == 2006) {
            String value = (String) event.getData();
            if (!TextUtils.isEmpty(value)) {
                boolean isFind = false;
                for (int i = 0; i < amountAdapter.getData().size(); i++) {
                    RechargeAmountBean.AmountBean amountBean = (RechargeAmountBean.AmountBean) amountAdapter.getItem(i);
                    // Matches amounts by numeric value, so "100" and "100.0" count as equal. If
                    // nothing matches, the grid is deselected with -1.
                    if (Double.parseDouble(amountBean.getAmount()) == Double.parseDouble(value)) {
                        amountAdapter.setSelectedPosition(i);
                        isFind = true;
                        break;
                    }
                }
                if (isFind == false) {
                    amountAdapter.setSelectedPosition(-1);

                }
            } else {
                amountAdapter.setSelectedPosition(-1);
            }
        }

        if (event.getEventCode() == 300007) {
            checkOrderStatus();
        }

        if (event.getEventCode() == 900001) {
            Object orderCode = event.getData();
            if (orderCode instanceof RechargeCreateOrderBean) {
                createOrder = (RechargeCreateOrderBean) orderCode;

            }
            checkOrderStatus();
        }
        if (event.getEventCode() == 7000002) {
            personalData = RubikApp.instance.personalData;
            Object obj = event.getData();
            // A check order from the event replaces checkOrder and immediately creates an order
            // with its amount and channel code.
            if (obj instanceof RechargeCheckOrderBean) {
                checkOrder = (RechargeCheckOrderBean) obj;
                if (checkOrder == null) {
                    return;
                }
                String amount = checkOrder.getAmount();
                String channelCode = checkOrder.getChannelCode();
                showLoading();
                createOrder(channelCode, amount);
            }
        }
    }

    @Override
    public void onUserNotLoggedIn() {
        binding.viewSubmit.setVisibility(View.GONE);
        binding.lltDepositNotLogin.setVisibility(View.VISIBLE);

        if (isFacebookOrEmailAccount()) {
            binding.tvOpenAndLogin.setText(getString(R.string.tv_login_and_deposit));
        } else {
            binding.tvOpenAndLogin.setText(getString(R.string.tv_open_account_deposit));
        }

    }

    @Override
    public void onUserLoggedIn() {


        binding.viewSubmit.setVisibility(View.VISIBLE);


        binding.lltDepositNotLogin.setVisibility(View.GONE);

    }


    /**
     * Each payment callback logs its own fixed label and then asks for the order status, so the
     * server's status decides the result view.
     */
    @Override
    public void onPayError(String msg) {
        EventMG.getInstance();
        EventMG.trackEvent("web_sdk_back", "deposit", "response", "ptm_exception:" + msg, null);
        checkOrderStatus();
    }

    @Override
    public void onPayResult(String msg) {
        // Skipped while the activity is being recycled, which avoids a status request with no
        // screen to show the answer.
        if (isActivityIsRecycling()) return;

        EventMG.getInstance();
        EventMG.trackEvent("web_sdk_back", "deposit", "response", "onTransactionResponse:" + msg, null);
        checkOrderStatus();
    }


    @Override
    public void onPaySuccess() {
        EventMG.getInstance();
        EventMG.trackEvent("web_sdk_back", "deposit", "response", "onErrorProceed:Please retry with valid parameters", null);
        checkOrderStatus();
    }

    @Override
    public void onPayPending() {
        EventMG.getInstance();
        EventMG.trackEvent("web_sdk_back", "deposit", "response", "onTransactionCancel", null);
        checkOrderStatus();

    }

    @Override
    public void onPayFailure() {
        EventMG.getInstance();
        EventMG.trackEvent("web_sdk_back", "deposit", "response", "someUIErrorOccurred", null);
        checkOrderStatus();
    }

    @Override
    public void onNetworkUnavailable() {
        EventMG.getInstance();
        EventMG.trackEvent("web_sdk_back", "deposit", "response", "networkNotAvailable", null);
        checkOrderStatus();
    }

    @Override
    public void onPayCancel() {
        EventMG.getInstance();
        EventMG.trackEvent("web_sdk_back", "deposit", "response", "onBackPressedCancelTransaction", null);
        checkOrderStatus();
    }

    /**
     * Opening the payment page needs no action here.
     */
    @Override
    public void onPayPageOpened() {
    }

    /**
     * 打开支付链接：外部浏览器或内置网页
     */
    @Override
    public void onOpenUrl(String url, String callbackUrl, String orderNo, String payChannel) {
        String channelCode = "";
        String openUrlType = createOrder != null ? createOrder.getOpenUrlType() : "";
        QFChannelBean bean = getSelectedChannel();
        if (bean != null) {
            channelCode = bean.getChannelCode();
        }
        if ("OUT_SIDE".equals(openUrlType)) {
            webRedirecting = true;
            if (browserOpenUtils == null) {
                browserOpenUtils = new BrowserOpenUtils();
            }
            BrowserOpenUtils.openBrowser(this, "pay_url", url);
            EventMG.getInstance();
            EventMG.trackEvent("pay_url", "pay_web", "loadStart", "order no:" + orderNo + ",channel code:" + channelCode + ",pay channel:" + payChannel + ",url:" + url, null);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("web_load_type", "web_get");
            bundle.putString("url", url);
            bundle.putString("title", getResources().getString(R.string.tv_deposit_low));
            bundle.putString("deposit_channel_type", "Dokypay");
            bundle.putString("deposit_order_id", orderNo);
            bundle.putString("deposit_channel", payChannel);
            bundle.putString("myepay_call_back_url", callbackUrl);
            if (!TextUtils.isEmpty(channelCode)) {
                bundle.putString("deposit_web_channel_code", channelCode);
            }
            startActivityForResult(WVComActivity.class, bundle, 148);
        }
    }

    /**
     * 根据渠道打开对应的支付页面
     */
    @Override
    public void onOpenSelfPage(PTMTradeInfoModel data) {
        if (data instanceof PTMTradeInfoModel) {
            PTMTradeInfoModel model = data;
            Bundle bundle = new Bundle();
            bundle.putSerializable("obj", model);
            QFChannelBean bean = getSelectedChannel();
            if (bean == null) {
                return;
            }
            String businessCode = bean.getBusinessCode();
            bundle.putString("channelCode", businessCode);
            if ("ame".equals(businessCode)) {
                startActivityForResult(DepositBrazilAMEActivity.class, bundle, 288);
                return;
            }
            if ("pix".equals(businessCode)) {
                startActivityForResult(DepositBrazilPIXActivity.class, bundle, 288);
                return;
            }
            if ("boleto".equals(businessCode)) {
                startActivityForResult(DepositBrazilBoletoActivity.class, bundle, 288);
                return;
            }
            startActivityForResult(DepositQFActivity.class, bundle, 150);
        }
    }

    /**
     * destroy
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        TmpCache.getInstance().rechargeCheckOrder = null;

        EventBus.getDefault().unregister(this);
        PayTmViewCallBackUtils.getInstance().viewCallBack = null;
        if (lottieLoadingView != null) {
            lottieLoadingView.clearAnimation();
            lottieLoadingView = null;
        }
    }

    public BrowserOpenUtils browserOpenUtils;
    /**
     * True only between opening an external browser and the next onResume or onNewIntent.
     */
    public boolean webRedirecting = false;

    @Override
    public boolean coverDispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    binding.edtAmount.clearFocus();
                }
            }
            return super.coverDispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A return from the external browser shows the deposit hint, stops loading and logs the
        // return once.
        if (webRedirecting) {
            showDepositSuccessHint();
            cancelLoading();
            webRedirecting = false;
            EventMG.getInstance();
            EventMG.trackEvent("web_sdk_back", "deposit",
                    "response", "onResume", null);
            RTDSdkUtils.getInstance();
            RTDSdkUtils.trackWebBack();
        }

        // Re-syncs the amount grid with the field. A typed amount selects its matching preset, and
        // an empty field selects the first preset and fills in selectedAmount.
        if (amountAdapter != null) {
            if (binding.edtAmount.getText().length() != 0) {
                amountAdapter.setSelectedAmount(binding.edtAmount.getText().toString());
            } else {
                amountAdapter.setSelectedPosition(0);
                if (selectedAmount != null) {
                    binding.edtAmount.setText(selectedAmount.getAmount());
                }

            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The flag is cleared here even when it was not set, so a later onResume does not show the
        // hint again.
        if (webRedirecting) {
            cancelLoading();
            EventMG.getInstance();
            EventMG.trackEvent("web_sdk_back", "deposit",
                    "response", "onNewIntent", null);
            RTDSdkUtils.getInstance();
            RTDSdkUtils.trackWebBack();
        }
        webRedirecting = false;
        // Only deep links starting with this prefix are treated as deposit returns.
        handleDeepLink(intent, "rd://rb.w.br.call?isdeposit=");
    }


    @Override
    public void onCancellableWithdrawListResult(String cpf, String amount, boolean include) {
        checkInputInfo(include);
    }

    @Override
    public void loadCancellableWithdrawList(String cpf, String amount, boolean include) {
        checkInputInfo(include);
    }

    public View problemView;


    public ViewLayoutErrorBinding errorBinding;

    /**
     * 显示或隐藏加载失败页面
     */
    public static void toggleLoadErrorView(DepositBrazilActivity activity, boolean show) {
        if (show) {
            EventMG.getInstance();
            EventMG.trackEvent("retry_view", "deposit", "loadComplete", null, null);
        }
        ActivityDepositBrazilLayoutBinding binding = activity.binding;
        if (binding != null) {
            if (activity.errorViewStub == null) {
                activity.errorViewStub = binding.errorStub.getViewStub();
            }
            ViewStub stub = activity.errorViewStub;
            if (stub != null) {
                if (activity.errorBinding == null) {
                    stub.inflate();
                    activity.errorBinding = (ViewLayoutErrorBinding) activity.binding.errorStub.getBinding();
                }
                if (show) {
                    if (activity.errorBinding != null) {
                        activity.errorBinding.errorLayout.setVisibility(View.VISIBLE);
                        activity.errorBinding.messageText.setText(R.string.tv_deposit_fail_load);
                        // The retry listener is attached again on every show, replacing the
                        // previous one.
                        activity.errorBinding.titleText.setOnClickListener(new RetryClickListener(activity));
                        activity.initViewTouch(activity.errorBinding.titleText);
                    }
                    EventMG.getInstance();
                    EventMG.trackEvent("deposit_page", "deposit", "loadComplete", "page_status:failed", null);
                } else if (activity.errorBinding != null) {
                    activity.errorBinding.errorLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Picks an icon by the channel code's prefix, checked in a fixed order, so "pix_fast" matches
     * pix. The server's display name wins over the fallback string. An unknown prefix leaves the
     * icon unchanged, and an empty code changes neither view.
     */
    public static void bindChannelIcon(DepositBrazilActivity depositBrazilActivity, ImageView view, TextView labelView, QFChannelBean bean) {
        String channelCode = bean.getChannelCode();
        String label = bean.getShowName();
        if (!TextUtils.isEmpty(channelCode)) {
            if (channelCode.startsWith("boleto")) {
                view.setImageResource(R.mipmap.icon_deposit_boleto);
                if (TextUtils.isEmpty(label)) {
                    label = depositBrazilActivity.getResources().getString(R.string.tv_deposit_boleto);
                }
            } else if (channelCode.startsWith("picpay")) {
                view.setImageResource(R.mipmap.icon_deposit_pic);
                if (TextUtils.isEmpty(label)) {
                    label = depositBrazilActivity.getResources().getString(R.string.tv_deposit_pic_pay);
                }
            } else if (channelCode.startsWith("ame")) {
                view.setImageResource(R.mipmap.icon_deposit_ame);
                if (TextUtils.isEmpty(label)) {
                    label = depositBrazilActivity.getResources().getString(R.string.tv_deposit_ame);
                }
            } else if (channelCode.startsWith("mercadopago")) {
                view.setImageResource(R.mipmap.icon_deposit_mercado);
                if (TextUtils.isEmpty(label)) {
                    label = depositBrazilActivity.getResources().getString(R.string.tv_deposit_mercado);
                }
            } else if (channelCode.startsWith("pix")) {
                view.setImageResource(R.mipmap.icon_deposit_pix);
                if (TextUtils.isEmpty(label)) {
                    label = depositBrazilActivity.getResources().getString(R.string.tv_deposit_pix);
                }
            } else if (channelCode.startsWith("creditCard")) {
                view.setImageResource(R.mipmap.icon_deposit_payment_card);
                if (TextUtils.isEmpty(label)) {
                    label = depositBrazilActivity.getResources().getString(R.string.tv_deposit_payment_card);
                }
            }
            labelView.setText(label);
        }
    }

    /**
     * 清除状态
     *
     * @param channelList 充值渠道
     */
    public static void clearChannelSelection(DepositBrazilActivity depositBrazilActivity, ArrayList channelList) {
        if (channelList != null && channelList.size() > 0) {
            for (Object bean : channelList) {
                QFChannelBean channelBean = (QFChannelBean) bean;
                channelBean.setSelect(false);
            }
        }
    }

}
