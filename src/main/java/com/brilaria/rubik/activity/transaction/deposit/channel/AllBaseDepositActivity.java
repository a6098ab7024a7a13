package com.brilaria.rubik.activity.transaction.deposit.channel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.fb.sdk.tools.GsonUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pay.sdk.bean.PTMTradeInfoModel;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.CheckFirstOrderBean;
import com.brilaria.common.common_bean.common_transaction.QFChannelBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_bean.common_transaction.UserGAIDBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_bean.common_user.UserInfoBean;
import com.brilaria.common.common_config.CountryConstant;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.HomeActivity;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.activity.transaction.BaseDepositActivity;
import com.brilaria.rubik.activity.transaction.deposit.DepositActivityControl;
import com.brilaria.rubik.activity.transaction.deposit.DepositBeginActivity;
import com.brilaria.rubik.activity.transaction.deposit.channel.sub.DepositInNPaymentActivity;
import com.brilaria.rubik.activity.transaction.deposit.channel.sub.DepositInniNewPaymentActivity;
import com.brilaria.rubik.activity.transaction.deposit.channel.sub.DepositMexicoSPEIActivity;
import com.brilaria.rubik.activity.transaction.deposit.channel.sub.DepositPixNActivity;
import com.brilaria.rubik.activity.transaction.detail.TranDetailNActivity;
import com.brilaria.rubik.activity.transaction.detail.TranDetailPhpActivity;
import com.brilaria.rubik.activity.transaction.result.DepositFailedActivity;
import com.brilaria.rubik.activity.transaction.result.DepositProcessingActivity;
import com.brilaria.rubik.activity.transaction.result.DepositSuccessActivity;
import com.brilaria.rubik.activity.webview.WVComActivity;
import com.brilaria.rubik.adapter.DepositChannelPublicAdapter;
import com.brilaria.rubik.bean.DepositChannelBean;
import com.brilaria.rubik.databinding.ActivityDepositChannelLayoutBinding;
import com.brilaria.rubik.databinding.ProblemInfoLayoutBinding;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.BrowserOpenUtils;
import com.brilaria.rubik.util.RTDSdkUtils;
import com.brilaria.rubik.util.StringResourceHelper;
import com.brilaria.rubik.util.ThemeManager;
import com.brilaria.rubik.util.TmpCache;
import com.brilaria.rubik.util.CustomDialog.DepositAmountRangeDialog;
import com.brilaria.rubik.util.ToastUtils;
import com.brilaria.rubik.util.event.EventMG;
import com.brilaria.widget.WidgetManage;
import com.brilaria.widget.contoller.EventControllerMessage;
import com.brilaria.widget.tools.ActivityManageTools;
import com.brilaria.widget.tools.ButtonClickTools;
import com.brilaria.widget.tools.FormatStringTools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Abstract base for deposit screens. initData registers it on EventBus and onDestroy unregisters
 * it, so each live instance receives updateView messages in between.
 */
public abstract class AllBaseDepositActivity extends BaseDepositActivity {
    /**
     * Cast from baseBinding in initData and null before then, which is why dismissLoading,
     * showLoading and showNoUpdateHint test it first.
     */
    public ActivityDepositChannelLayoutBinding binding;
    /**
     * amount is the intent's Amount extra after getParseNumberValue, and it is compared as a
     * double with each channel's limits. currency comes from WidgetManage and prefixes every
     * amount shown on this screen.
     */
    public String amount, currency;

    /**
     * Renders item type 0 as a group header and type 1 as a channel row. Its colors and icons are
     * set once in initData from the theme.
     */
    public DepositChannelPublicAdapter channelAdapter;
    /**
     * Null until the first successful load, then cleared and refilled in place by loadChannelList.
     * The row click listener and getSelectedChannel both read it, so it must hold the same rows
     * the adapter shows.
     */
    public ArrayList<DepositChannelBean> channelList;
    /**
     * Set from getSelectedChannel on each submit. handlePaymentResult reads its code and
     * updateView reads its auto result flag. The try button passes it on even when it is still
     * null.
     */
    public DepositChannelBean selectedChannel;
    /**
     * The order being followed. checkOrderStatus does nothing while this is null, and the order's
     * first-call flag decides between the problem view and the processing page.
     */
    public RechargeCreateOrderBean rechargeOrder;
    /**
     * True from the moment a browser, custom tab or UPI app is opened until onResume or
     * onNewIntent sees the return and clears it.
     */
    public boolean waitingWebReturn = false;
    /**
     * Created on first use by whichever route opens a browser, then reused.
     */
    public BrowserOpenUtils browserOpenUtils;
    /**
     * Raw launcher registered in initData. Its results go to onActivityResultLaunched, which is
     * also where request 148 results are sent.
     */
    public ActivityResultLauncher activityResultLauncher;
    /**
     * Balance text put in the success page bundle. After that it is cleared and replaced by the
     * formatted total from the balance request.
     */
    public String balance ;
    /**
     * Inflated from the viewProblem stub by the first order status that needs it. While it is
     * visible, the title shows the low-deposit text and back hides it instead of finishing.
     */
    public View problemView;
    public final String depositType = "02";
    /**
     * When non-empty at a successful order, it is handed to SharePTools under the name
     * DepositUpiAppLastId and then cleared, so each value is stored once.
     */
    public String upiAppLastId;
    /**
     * Binding of the try layout. Null means the viewStubTry stub has not been inflated, and that
     * check keeps the inflation in loadChannelList to one time.
     */
    public ProblemInfoLayoutBinding problemInfoBinding;
    /**
     * depositSuccessPending and successAmount together gate showDepositSuccessToast. Event 300007
     * with order status 01 sets both, and both are cleared after the toast or by the try button.
     */
    public boolean depositSuccessPending = false;
    public String successAmount = "";
    /**
     * Added to the web_sdk_back log when a new intent arrives while a web return is awaited.
     */
    public String webSdkInfo = "";
    /**
     * Logged when back finishes the screen. It stays phone_back unless the header back button sets
     * app_back.
     */
    public String backSource = "phone_back";

    /**
     * Final, so every subclass uses the same channel layout and the binding cast in initData
     * holds.
     */
    @Override
    public final int layoutResID() {
        return R.layout.activity_deposit_channel_layout;
    }
    /**
     * Acts only on message 1001, which hides the hint banner that showNoUpdateHint opened. The
     * isDestroyed check stops a delayed message from touching views after the activity is gone.
     */
    public final Handler hideHandler = new Handler(msg -> {
        if (msg.what == 1001 && !isDestroyed()) {
            binding.layoutNoUse.setVisibility(View.GONE);
        }
        return false;
    });

    /**
     * Setup runs in a fixed order. EventBus and the result launcher come first, then the binding,
     * the amount from the intent and the adapter with its click rules. The channel request and the
     * login button text come last because both need the binding and the amount.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        EventMG.getInstance().getClass();
        EventMG.getInstance().getClass();
        EventMG.trackEvent(this, "deposit_open");
        EventMG.getInstance().getClass();
        EventMG.logEvent("deposit", "deposit", "loadStart", null, null);

        // Paired with the unregister in onDestroy. Without it, updateView would never receive
        // order events.
        EventBus.getDefault().register(this);

        // AndroidX requires registration before the activity is started, so this call belongs in
        // setup and not in a click or a callback.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onActivityResultLaunched
        );

        // baseBinding must be the binding for layoutResID's layout, because every later view
        // access goes through this cast.
        binding = (ActivityDepositChannelLayoutBinding) baseBinding;
        currency = WidgetManage.getInstance().getCurrency();
        binding.headBar.tvTitle.setText(StringResourceHelper.getInstance().getResources().getString(R.string.tv_select_payment_method));
        binding.headBar.tvBack.setOnClickListener(this);
        setupView();

        Intent intent = getIntent();
        // The shown amount is set only when user info exists. Indonesia uses decimalFormat2 and
        // other countries use decimalFormat, the same choice updateLoginAndDepositText makes.
        if (getIntent() != null) {
            amount = FormatStringTools.getParseNumberValue(intent.getStringExtra("Amount"));
            UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
            if (userInfoBean != null) {
                String country = userInfoBean.getCountry();
                if (CountryConstant.INDONESIA.getCountry().equals(country)) {
                    binding.tvAmount.setText(currency + FormatStringTools.decimalFormat2(amount));
                } else {
                    binding.tvAmount.setText(currency + FormatStringTools.decimalFormat(amount));
                }
            }
        }
        // channelList is still null on first entry, so the adapter starts empty. loadChannelList
        // later passes the filled list to setNewData.
        channelAdapter = new DepositChannelPublicAdapter(0, channelList);
        channelAdapter.addItemType(0, R.layout.deposit_item_channel_title);
        channelAdapter.addItemType(1, R.layout.deposit_item_channel_id);
        // Theme 1 takes the first value of each pair and any other theme takes the second. The
        // same test picks the status bar color.
        channelAdapter.nameColor = ThemeManager.getTheme() == 1
                ? DepositChannelPublicAdapter.getResources2().getColor(R.color.white)
                : DepositChannelPublicAdapter.getResources2().getColor(R.color.color_111111);
        channelAdapter.subDescColor = ThemeManager.getTheme() == 1
                ? DepositChannelPublicAdapter.getResources2().getColor(R.color.color_677A95)
                : DepositChannelPublicAdapter.getResources2().getColor(R.color.color_999999);
        channelAdapter.disabledColor = ThemeManager.getTheme() == 1
                ? DepositChannelPublicAdapter.getResources2().getColor(R.color.color_80677A95)
                : DepositChannelPublicAdapter.getResources2().getColor(R.color.color_DDDDDD);
        channelAdapter.selectedIconId = ThemeManager.getTheme() == 1 ? R.mipmap.icon_id_channel_select : R.mipmap.icon_id_channel_select_l;
        channelAdapter.unselectedIconId = ThemeManager.getTheme() == 1 ? R.mipmap.ic_pay_un_selected_circle : R.mipmap.ic_pay_un_selected_circle_l;
        // Outside theme 1, a disabled row reuses the unselected icon, so the icon alone does not
        // distinguish it.
        channelAdapter.disabledIconId = ThemeManager.getTheme() == 1 ? R.mipmap.ic_pay_involid_selected_circle
                : R.mipmap.ic_pay_un_selected_circle_l;
        channelAdapter.setNewData(channelList);
        RubikHelpers.setupLinearLayout(binding.rlvChannels);
        binding.rlvChannels.setAdapter(channelAdapter);

        // Checks run in this order: index bounds, header rows, usingFlag, then amount range. Only
        // a row that passes all of them becomes the single selection.
        channelAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A position past the end of channelList is logged and ignored.
            if (position > channelList.size() - 1) {
                EventMG.getInstance().getClass();
                EventMG.logEvent("onItemClick", "deposit_channel", "click", "position invalid", null);
                return;
            }
            DepositChannelBean clickedChannel = channelList.get(position);
            if (clickedChannel.getItemType() == 0)
                return;
            // A usingFlag other than 1 marks the channel unavailable. The hint banner explains
            // this and the row stays unselected.
            if (clickedChannel.getUsingFlag() != 1) {
                showNoUpdateHint(getResources().getString(R.string.tv_per_payment_method_unavailable));
                EventMG.getInstance().getClass();
                EventMG.logEvent("onItemClick", "deposit_channel", "click", "channel invalid", null);
                return;
            }

            // Only India gets the range in the message. For example, with min 100 and max 50000
            // the two strings become currency+100 and currency+50000; they go into
            // txt_deposit_min_max_des, and that text fills tv_amount_not_valid. Other countries
            // and a missing user get the generic text.
            if (!clickedChannel.isAmountValid()) {

                UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
                if (userInfoBean != null) {

                    String country = userInfoBean.getCountry();
                    if (CountryConstant.INDIA.getCountry().equals(country)) {
                        String minAmount = WidgetManage.getInstance().getCurrency() + clickedChannel.getMinAmount();
                        String maxAmount = WidgetManage.getInstance().getCurrency() + clickedChannel.getMaxAmount();
                        String desc = String.format(getString(R.string.txt_deposit_min_max_des), minAmount, maxAmount);
                        showNoUpdateHint(String.format(getString(R.string.tv_amount_not_valid), desc));
                    } else {

                        showNoUpdateHint(getString(R.string.tv_amount_not_valid_other));
                    }
                } else {
                    showNoUpdateHint(getString(R.string.tv_amount_not_valid_other));
                }

                EventMG.getInstance().getClass();
                EventMG.logEvent("onItemClick", "deposit_channel", "click", "amount invalid", null);
                return;
            }
            // Clearing every row before setting the clicked one keeps at most one row selected.
            // getSelectedChannel relies on this, since it returns the first selected row.
            if (clickedChannel.getItemType() == 1) {
                for (DepositChannelBean channel : channelList) {
                    channel.setSelect(false);
                }
                clickedChannel.setSelect(true);
            }
            // The whole list is redrawn because the previously selected row changes too.
            adapter.notifyDataSetChanged();
        });

        loadChannelList();
        updateLoginAndDepositText();
    }

    /**
     * Theme 1 uses color_111627 with the flag set to true; any other theme uses white with false.
     */
    @Override
    public final void initStatusBarColor() {
        setStatusBarColor(this,
                (ThemeManager.getTheme() == 1) ? getAppSource().getColor(R.color.color_111627) : getAppSource().getColor(R.color.white),
                ThemeManager.getTheme() == 1);
    }

    /**
     * Back, submit and the not-logged-in button all route to onClick, which dispatches on the view
     * id.
     */
    private void setupView() {
        if (binding != null) {
            binding.headBar.tvBack.setOnClickListener(this);
            binding.viewSubmit.setOnClickListener(this);
            binding.btDepositNotLogin.setOnClickListener(this);
            initViewTouch(binding.viewSubmit, binding.headBar.tvBack);
        }
    }

    /**
     * Logged-in users see the submit button. Others see the login button, whose text joins a
     * label, a space and the formatted amount. Nothing changes here if user info is missing.
     */
    public final void updateLoginAndDepositText() {
        if (UserInfoManager.getInstance().isLogin()) {
            binding.viewSubmit.setVisibility(View.VISIBLE);
            binding.btDepositNotLogin.setVisibility(View.GONE);
        } else {
            binding.viewSubmit.setVisibility(View.GONE);
            binding.btDepositNotLogin.setVisibility(View.VISIBLE);
            UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
            if (userInfoBean != null) {
                String foramtAmount;
                String country = userInfoBean.getCountry();
                if (CountryConstant.INDONESIA.getCountry().equals(country)) {
                    foramtAmount = currency + FormatStringTools.decimalFormat2(amount);
                } else {
                    foramtAmount = currency + FormatStringTools.decimalFormat(amount);
                }
                // The login label is chosen only when the GAID bean has a non-empty gaid and a
                // source that lowercases to one of the two named values. For example, a source of
                // Email gives the login text, while an empty gaid, any other source or a missing
                // bean gives the register text.
                final UserGAIDBean gaidBean = RubikApp.instance.getGaidBean();
                if (gaidBean != null){
                    final String gaid = gaidBean.getGaid();
                    final String source = gaidBean.getSource();
                    if (!TextUtils.isEmpty(gaid) && !TextUtils.isEmpty(source) && ("facebook".equals(source.toLowerCase())
                            || "email".equals(source.toLowerCase())))
                        RubikHelpers.setConcatText(getString(R.string.tv_login_and_deposit), " ", foramtAmount, binding.tvLoginAndDeposit);
                    else
                        RubikHelpers.setConcatText(getString(R.string.tv_regester_and_deposit), " ", foramtAmount, binding.tvLoginAndDeposit);
                }
               else RubikHelpers.setConcatText(getString(R.string.tv_regester_and_deposit), " ", foramtAmount, binding.tvLoginAndDeposit);
            }
        }
    }

    /**
     * A new intent that arrives while waitingWebReturn is true counts as the return from the web
     * payment. The flag is cleared either way, and because onResume follows onNewIntent, the
     * return is not handled a second time there.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (waitingWebReturn) {
            cancelLoading();
            EventMG.getInstance().getClass();
            EventMG.logEvent("web_sdk_back", "deposit", "response", webSdkInfo + ", onNewIntent", null);
        }
        waitingWebReturn = false;
        String deepLink = "";
        // The deep-link prefix depends on the user's country. Only Indonesia, India and Brazil
        // have one, so other countries, or a missing user, skip link handling.
        DepositActivityControl.getInstance().getClass();
        if (UserInfoManager.getInstance() != null && UserInfoManager.getInstance().getUserInfo() != null) {
            String country = UserInfoManager.getInstance().getUserInfo().getCountry();
            if (CountryConstant.INDONESIA.getCountry().equals(country)) {
                deepLink = "rd://rb.w.id.call?isdeposit=";
            } else if (CountryConstant.INDIA.getCountry().equals(country)) {
                deepLink = "rd://rb.w.in.call?isdeposit=";
            } else if (CountryConstant.BRAZIL.getCountry().equals(country)) {
                deepLink = "rd://rb.w.br.call?isdeposit=";
            }
        }
        if (!TextUtils.isEmpty(deepLink)) {
            handleDeepLink(intent, deepLink);
        }
    }
    /**
     * The data string must start with the prefix. It is split on &, and the first piece minus the
     * prefix is the action. For example, prefix+2&orderNo=123 splits into prefix+2 and
     * orderNo=123; the action is 2, and the loop finds orderNo=123 and opens the detail for 123.
     */
    private void handleDeepLink(Intent intent, String deepLink) {
        if (intent == null) return;
        String dataString = intent.getDataString();
        if (TextUtils.isEmpty(dataString) || !dataString.startsWith(deepLink)) return;
        String[] pushDatas = dataString.split("&");
        String param;
        if (pushDatas != null && pushDatas.length > 0) {
            param = pushDatas[0];
            if (param.contains(deepLink)) {
                param = param.replace(deepLink, "");
            } else return;
        } else {
            param = dataString.replace(deepLink, "");
        }
        // Action 1 does nothing, 2 opens the order detail and 3 opens the home tab. Any other
        // value is ignored.
        switch (param) {
            case "1":
                break;
            case "2":
                if (pushDatas != null && pushDatas.length > 0) {
                    int pushDatasLen = pushDatas.length;
                    for (int i = 0; i < pushDatasLen; i++) {
                        String token = pushDatas[i];
                        // The first piece containing orderNo wins. replace strips the key and the
                        // equals sign, leaving the order number.
                        if (token != null && token.contains("orderNo")) {
                            String orderNoS = token.replace("orderNo=","");
                            openOrderDetail(orderNoS);
                            break;
                        }
                    }
                } else {
                    String orderNoS = "";
                    openOrderDetail(orderNoS);
                }
                break;
            case "3":
                openHomeTab();
                break;
        }
    }

    /**
     * Reads the user's country directly, so user info must be present; the deep-link path reaches
     * here only after onNewIntent has found it. The Philippines uses TranDetailPhpActivity and
     * every other country uses TranDetailNActivity, both with OrderType 1.
     */
    public final void openOrderDetail(String orderNo){
        Bundle data = new Bundle();
        data.putString("OrderNo", orderNo);
        data.putInt("OrderType", 1);
        if (CountryConstant.PHILIPPINES.getCountry().equals( UserInfoManager.getInstance().getUserInfo().getCountry())){
            startActivity(TranDetailPhpActivity.class, data);
        }else{
            startActivity(TranDetailNActivity.class, data);
        }
    }

    /**
     * Opens HomeActivity through startNewTaskActivity with tab_position 3. Deep-link action 3 and
     * the problem view's payment button both use it.
     */
    public final void openHomeTab(){
        Bundle data = new Bundle();
        data.putInt("tab_position", 3);
        startNewTaskActivity(HomeActivity.class, data);
    }

    /**
     * Shows loading over the container and hides the try layout before each request, so a retry
     * starts from a cleared screen. Results arrive through the callback below.
     */
    public final void loadChannelList() {
        showLoadingWithView(binding.layoutContainer);
        if (problemInfoBinding != null) {
            problemInfoBinding.layoutContainer.setVisibility(View.GONE);
        }
        EventMG.getInstance().getClass();
        EventMG.logEvent("channel_list", "deposit_channel", "request", null, null);
        UIViewTopUpDataPresenter uiViewTopUpDataPresenter = new UIViewTopUpDataPresenter();
        uiViewTopUpDataPresenter.allChannelList(new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object obj) {
                // The callback may arrive after the screen has closed; returning first keeps it
                // from touching views that are no longer in use.
                if (isFinishing() || isDestroyed()) return;
                cancelLoadingWithView(binding.layoutContainer);
                if (channelList == null) {
                    channelList = new ArrayList<>();
                }
                // The same list object is cleared and refilled, so the field read by the click
                // listener and getSelectedChannel stays the adapter's data.
                channelList.clear();
                int channelCount;
                // A result that is not a List is logged and the method returns, leaving the list
                // empty.
                if (obj instanceof List) {
                    List<QFChannelBean> tmpChannelBeans = (List<QFChannelBean>) obj;
                    channelCount=tmpChannelBeans.size();

                    for (int i = 0; i < channelCount; i++) {
                        QFChannelBean bean = tmpChannelBeans.get(i);
                        DepositChannelBean channelBean = new DepositChannelBean();
                        channelBean.setId(bean.getId());
                        channelBean.setUsingFlag(bean.getUsingFlag());
                        channelBean.setChannelCode(bean.getChannelCode());
                        channelBean.setChannelType(bean.getChannelType());
                        channelBean.setIsSupplementary(bean.getIsSupplementary());
                        channelBean.setShowDesc(bean.getShowDesc());
                        channelBean.setShowName(bean.getShowName());
                        channelBean.setRangeDes(bean.getRangeDes());
                        channelBean.setRecommendFlag(bean.getRecommendFlag());
                        channelBean.setMinAmount(bean.getMinAmount());
                        channelBean.setMaxAmount(bean.getMaxAmount());
                        // Any channel with tryFlag 1 brings in the try layout, whose button then
                        // goes to onClick. The null check means later channels and later loads
                        // reuse the same binding.
                        if ("1".equals(bean.getTryFlag())) {
                            if (binding != null) {
                                ViewStub stub = binding.viewStubTry.getViewStub();
                                if (stub != null) {
                                    if (problemInfoBinding == null) {
                                        stub.inflate();
                                        problemInfoBinding = (ProblemInfoLayoutBinding) binding.viewStubTry.getBinding();
                                    }

                                    if (problemInfoBinding != null) {
                                        problemInfoBinding.tvTry.setOnClickListener(AllBaseDepositActivity.this);
                                        initViewTouch(problemInfoBinding.tvTry);

                                    }
                                }
                            }
                        }

                        channelList.add(channelBean);
                    }
                    final ArrayList<DepositChannelBean> recommendChannels = new ArrayList<>();
                    final ArrayList<DepositChannelBean> otherChannels = new ArrayList<>();
                    // Each channel becomes a type 1 row, unselected, and its amount validity is
                    // set before grouping.
                    for (int i = 0; i < channelList.size(); i++) {
                        DepositChannelBean depositChannelBean = channelList.get(i);
                        depositChannelBean.setItemType(1);
                        String recommendFlag = depositChannelBean.getRecommendFlag();
                        depositChannelBean.setSelect(false);

                        String minAmount = depositChannelBean.getMinAmount();
                        String maxAmount = depositChannelBean.getMaxAmount();
                        // The range is inclusive: amount 500 with min 100 and max 50000 is valid,
                        // and 50 is not. If any of the three strings fails to parse, for example
                        // an empty or missing limit, the channel is treated as valid.
                        try {
                            double amountDouble = Double.parseDouble(amount);
                            double minDouble = Double.parseDouble(minAmount);
                            double maxDouble = Double.parseDouble(maxAmount);
                            depositChannelBean.setAmountValid(amountDouble >= minDouble && amountDouble <= maxDouble);
                        } catch (Exception e) {
                            depositChannelBean.setAmountValid(true);
                        }

                        // recommendFlag 1 puts the channel in the recommended group. Any other
                        // value, including null, puts it in the others group.
                        if ("1".equals(recommendFlag)) {
                            recommendChannels.add(depositChannelBean);
                        } else {
                            otherChannels.add(depositChannelBean);
                        }
                    }
                    // channels with a valid amount first, then usable ones
                    Collections.sort(recommendChannels, (o1, o2) -> {
                        boolean valid1 = o1.isAmountValid();
                        boolean valid2 = o2.isAmountValid();
                        if (valid1 != valid2) {
                            // Boolean.compare with the arguments swapped puts valid channels
                            // first, then sorts by higher usingFlag. Collections.sort is stable,
                            // so ties keep the server's order. For example, A valid/1, B invalid/1
                            // and C valid/0 sort to A, C, B.
                            return Boolean.compare(valid2, valid1);
                        }
                        return Integer.compare(o2.getUsingFlag(), o1.getUsingFlag());
                    });

                    // The others group uses the same ordering as the recommended group.
                    Collections.sort(otherChannels, (o1, o2) -> {
                        boolean valid1 = o1.isAmountValid();
                        boolean valid2 = o2.isAmountValid();
                        if (valid1 != valid2) {
                            return Boolean.compare(valid2, valid1);
                        }
                        return Integer.compare(o2.getUsingFlag(), o1.getUsingFlag());
                    });
                    // The list is rebuilt as a recommended header with its channels, then an
                    // others header with the rest. A group with no channels gets no header.
                    channelList.clear();
                    if (recommendChannels.size() != 0) {
                        DepositChannelBean recommendTitle = new DepositChannelBean();
                        recommendTitle.setShowName(getString(R.string.tv_recommend));
                        recommendTitle.setItemType(0);
                        channelList.add(recommendTitle);
                        channelList.addAll(recommendChannels);
                    }
                    if (otherChannels.size() != 0) {
                        DepositChannelBean otherTitle = new DepositChannelBean();
                        otherTitle.setShowName(getString(R.string.tv_others));
                        otherTitle.setItemType(0);
                        channelList.add(otherTitle);
                        channelList.addAll(otherChannels);
                    }
                    // Preselects the first channel row that is usable and in range. If there is
                    // none, nothing is selected, and submit logs and returns without acting.
                    for (int i = 0; i < channelList.size(); i++) {
                        if (channelList.get(i).getItemType() == 1 &&
                                channelList.get(i).getUsingFlag() == 1 && channelList.get(i).isAmountValid()) {
                            channelList.get(i).setSelect(true);
                            break;
                        }
                    }
                    // setNewData hands the refilled list to the adapter, and notifyDataSetChanged
                    // redraws every row.
                    if (channelAdapter != null) {
                        channelAdapter.setNewData(channelList);
                        channelAdapter.notifyDataSetChanged();
                    }
                } else {
                    EventMG.getInstance().getClass();
                    EventMG.logEvent("channel_list", "deposit", "response", "channel_count is null", null);
                    return;
                }

                EventMG mg = EventMG.getInstance();
                mg.getClass();
                // Logs the whole list through its toString after a successful build.
                EventMG.logEvent("channel_list", "deposit", "response", "channel_list:" + channelList.toString(), null);
            }

            @Override
            public void onDataResultFailure(Object obj) {
                // info comes from the Throwable's message or from a non-empty String, with
                // request_error otherwise. It is used only in the log.
                if (isDestroyed() || isFinishing()) return;
                cancelLoadingWithView(binding.layoutContainer);
                String info = "request_error";
                if (obj instanceof Throwable) {
                    info = ((Throwable) obj).getLocalizedMessage();
                } else if (obj instanceof String) {
                    info = (String) obj;
                    if (TextUtils.isEmpty(info)) info = "request_error";
                }
                // Passing an empty string keeps whatever text tvLoadError already has.
                showLoadError("");

                EventMG.getInstance().getClass();
                EventMG.logEvent("channel_list", "deposit_channel", "response", "fail:" + info, null);
            }
        });
    }

    /**
     * Receives launcher results and, through onActivityResult, the results of request 148 from the
     * in-app web page.
     */
    public abstract void onActivityResultLaunched(ActivityResult result);

    /**
     * Called by handlePaymentResult for OPEN_SELF_PAGE, after loading is dropped and
     * clearPendingState has run.
     */
    public abstract void startPaymentActivity(PTMTradeInfoModel model);

    /**
     * When a subclass returns true, checkOrderStatus opens no result page and leaves the order's
     * first-call flag unchanged.
     */
    public boolean isDialogShowing() {
        return false;
    }

    /**
     * Called by the retry button after the channel reload has started.
     */
    public abstract void resetState();

    /**
     * Called from handlePaymentResult at the points the routing there sets.
     */
    public abstract void clearPendingState();

    /**
     * Back first closes a visible problem view, dropping loading and restoring the title. Only
     * when the problem view is hidden does back log backSource and finish.
     */
    @Override
    public final void onHandleOnBackPressed() {
        if (problemView != null && problemView.getVisibility() == View.VISIBLE) {
            dismissLoading();
            problemView.setVisibility(View.GONE);
            updateSelectButtonText();
        } else {
            EventMG mg = EventMG.getInstance();
            mg.getClass();
            EventMG.logEvent("back", "deposit_channel", "click", backSource, null);
            finish();
        }
    }

    /**
     * Handles the return from a browser, custom tab or UPI app. It shows a pending success toast,
     * drops loading and clears the flag so the next resume is not treated the same way.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (waitingWebReturn) {
            showDepositSuccessToast();
            dismissLoading();
            waitingWebReturn = false;
            RTDSdkUtils.getInstance().getClass();
            RTDSdkUtils.trackWebBack();
            EventMG.getInstance().getClass();
            EventMG.logEvent("web_sdk_back", "deposit", "response", null, null);
        }
    }

    /**
     * Guarded because delayed callbacks may call it at any time.
     */
    public final void dismissLoading() {
        if (binding == null) return;
        cancelLoadingWithView(binding.layoutContainer);
    }

    /**
     * Unregisters from EventBus so no updateView call reaches a destroyed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the error layout. The retry listener is set again on each call, replacing the previous
     * one; it reloads the channels before resetting subclass state.
     */
    public final void showLoadError(final String sourceInfo) {
        binding.layoutError.setVisibility(View.VISIBLE);
        String errorInfo = sourceInfo;
        if (!TextUtils.isEmpty(errorInfo))
            binding.tvLoadError.setText(errorInfo);
        binding.tvRetry.setOnClickListener(v -> {
            binding.layoutError.setVisibility(View.GONE);
            loadChannelList();
            resetState();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });
    }

    /**
     * Logs the call, drops loading after one second unless the screen is destroyed, and reports
     * the order to reqOrderTimeStatus, whose reply is only logged. It then routes by openType.
     * resultModel must not be null because orderId is read directly. openType values other than
     * OPEN_SELF_PAGE and OPEN_URL do nothing after the reporting.
     */
    public final void handlePaymentResult(String openType, String consParam, PTMTradeInfoModel resultModel) {
        EventMG.getInstance().getClass();
        EventMG.trackEvent(this, "deposit_back_success");
        // A failure to serialize resultModel only loses this log entry.
        try {
            String callInfo = "channel:" + consParam + "," + GsonUtil.toJson(resultModel);
            EventMG.getInstance().getClass();
            EventMG.logEvent("call_ptm", "deposit", "request", callInfo, null);
        } catch (Exception e) {
        }
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed()) return;
                dismissLoading();
            }
        }, 1000);
        EventMG.getInstance().getClass();
        EventMG.logEvent("order_time_status","deposit","request","order id:" +resultModel.orderId,null);
        UIViewTopUpDataPresenter topupPresenter = new UIViewTopUpDataPresenter();
        topupPresenter.reqOrderTimeStatus(resultModel.orderId, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object obj) {
                EventMG.getInstance().getClass();
                EventMG.logEvent("order_time_status", "deposit", "response", null, null);
            }

            @Override
            public void onDataResultFailure(Object obj) {
                String info = "";
                if (obj instanceof Throwable) {
                    info = ((Throwable) obj).getLocalizedMessage();
                } else if (obj instanceof String) {
                    info = (String) obj;
                }
                EventMG.getInstance().getClass();
                EventMG.logEvent("order_time_status", "deposit", "response", "error:" + info, null);
            }
        });
        // toUrl holds the order id, used in the logs and the web page bundle; it is not a URL.
        String toUrl = resultModel.orderId;
        String payUrl = resultModel.apiUrl;
        // With no selected channel the code is empty, which keeps the deep-link flag false.
        String channelCode = selectedChannel != null ? selectedChannel.getChannelCode() : "";
        // True only when the channel code equals one fixed code and payUrl contains one fixed link
        // prefix. This test is checked before openUrlType.
        boolean isDANADeepLink = !TextUtils.isEmpty(channelCode) && ! TextUtils.isEmpty(payUrl) && channelCode.equals("R_DANA") && payUrl.contains("https://m.dana.id/n/link");
        if ("OPEN_SELF_PAGE".equals(openType)) {
            dismissLoading();
            clearPendingState();
            startPaymentActivity(resultModel);
        } else if ("OPEN_URL".equals(openType)) {
            // openUrlType comes from the created order. Without an order it is empty, and the
            // in-app web page route is used.
            String openUrlType = rechargeOrder != null ? rechargeOrder.getOpenUrlType() : "";
            // Each route that leaves the app sets waitingWebReturn first, so the return is caught
            // in onResume or onNewIntent.
            if (isDANADeepLink) {
                waitingWebReturn = true;
                if (browserOpenUtils == null)
                    browserOpenUtils = new BrowserOpenUtils();
                browserOpenUtils.openBrowser(AllBaseDepositActivity.this, "dana_deep_link", payUrl);
                EventMG mg = EventMG.getInstance();
                mg.getClass();
                StringBuilder sb = new StringBuilder();
                sb.append("order no:").append(toUrl).append(",channel code:").append(channelCode);
                sb.append(",pay channel:").append(consParam).append(",url:").append(payUrl);
                EventMG.logEvent("pay_url", "pay_web", "loadStart", sb.toString(), null);
            } else if ("UPI_APP".equals(openUrlType)) {
                openUpiApp(payUrl, toUrl, channelCode, consParam);
            } else if ("OUT_SIDE".equals(openUrlType)) {
                waitingWebReturn = true;
                if (browserOpenUtils == null)
                    browserOpenUtils = new BrowserOpenUtils();
                browserOpenUtils.openCustomTab(AllBaseDepositActivity.this, payUrl);
                EventMG mg = EventMG.getInstance();
                mg.getClass();
                StringBuilder sb = new StringBuilder();
                sb.append("order no:").append(toUrl).append(",channel code:").append(channelCode);
                sb.append(",pay channel:").append(consParam).append(",url:").append(payUrl);
                EventMG.logEvent("pay_url", "pay_web", "loadStart", sb.toString(), null);
            } else {
                // An empty payUrl ends here with the generic error toast, since the in-app page
                // needs a URL to load.
                if (TextUtils.isEmpty(payUrl)) {
                    cancelLoadingWithView(binding.layoutContainer);
                    ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.tv_deposit_error));
                    EventMG.getInstance().getClass();
                    EventMG.logEvent("deposit", "deposit", "click", "url empty", null);
                    return;
                }
                // The web page receives the URL, a fixed title and channel type, the order id, the
                // channel, the channel code when present, and the callback URL. Its result comes
                // back as request 148.
                Bundle b = new Bundle();
                b.putString("url", payUrl);
                b.putString("title", "Deposit");
                b.putString("deposit_channel_type", "Dokypay");
                b.putString("deposit_order_id", toUrl);
                b.putString("deposit_channel", consParam);
                if (!TextUtils.isEmpty(channelCode)) {
                    b.putString("deposit_web_channel_code", channelCode);
                }
                b.putString("myepay_call_back_url", resultModel.callbackUrl);
                startActivityForResult(WVComActivity.class, b, 148);
            }
            // clearPendingState runs after every OPEN_URL route except an empty payUrl, and
            // before OPEN_SELF_PAGE opens its page. Any other openType skips it.
            clearPendingState();
        }
    }

    /**
     * Not final, so a subclass may replace how the UPI route opens. This version sets
     * waitingWebReturn, opens the URL with the upi_app tag, and logs the order, code, channel and
     * URL.
     */
    public void openUpiApp(String payUrl, String orderNo, String channelCode, String payChannel) {
        waitingWebReturn = true;
        if (browserOpenUtils == null) {
            browserOpenUtils = new BrowserOpenUtils();
        }
        browserOpenUtils.openBrowser(AllBaseDepositActivity.this, "upi_app", payUrl);
        EventMG mg = EventMG.getInstance();
        mg.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append("order no:").append(orderNo).append(",channel code:").append(channelCode);
        sb.append(",pay channel:").append(payChannel).append(",url:").append(payUrl);
        EventMG.logEvent("pay_url", "pay_web", "loadStart", sb.toString(), null);
    }

    /**
     * Runs on the main thread for each EventControllerMessage. Codes other than 2000, 300007 and
     * 900001 are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage eventMessage) {
        // Code 2000 checks the current order with loading shown.
        if (eventMessage.getEventCode() == 2000) {
            checkOrderStatus(null, false);
        } else if (eventMessage.getEventCode() == 300007) {
            boolean shouldTryCheck = false;
            // A selected channel with autoResultPageFlag 1 checks the order straight away instead
            // of reading the message.
            if (selectedChannel != null && "1".equals(selectedChannel.getAutoResultPageFlag())) {
                shouldTryCheck = true;
            }
            if (shouldTryCheck) {
                checkOrderStatus(null, false);
            } else {
                // The message data is JSON whose data field is itself JSON text, for example an
                // outer object whose data field holds {"orderStatus":"01","orderNo":"A1"}. A parse
                // error or missing key goes to Crashlytics.
                String remark = eventMessage.getData().toString();
                if (isDestroyed() || isFinishing()) return;
                try {
                    JSONObject jsonObject = new JSONObject(remark);
                    String data = jsonObject.getString("data");
                    JSONObject remarkObj = new JSONObject(data);
                    String orderStatus = remarkObj.getString("orderStatus");
                    // Status 01 triggers a re-check without loading only when orderNo matches the
                    // current order. A success toast for the entry amount is queued in every 01
                    // case.
                    if ("01".equals(orderStatus)) {
                        String orderNo = remarkObj.getString("orderNo");
                        String currentOrderNo = rechargeOrder != null ? rechargeOrder.getOrderid() : "";
                        if (!TextUtils.isEmpty(orderNo) && orderNo.equals(currentOrderNo)) {
                            checkOrderStatus(null, true);
                        }
                        depositSuccessPending = true;
                        successAmount = FormatStringTools.decimalFormat(amount).toString();
                        showDepositSuccessToast();
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        } else if (eventMessage.getEventCode() == 900001) {
            // Code 900001 may carry a new RechargeCreateOrderBean that replaces rechargeOrder. The
            // check then runs on whichever order is held.
            Object data = eventMessage.getData();
            if (data instanceof RechargeCreateOrderBean) {
                rechargeOrder = (RechargeCreateOrderBean) data;
            }
            checkOrderStatus(null, false);
        }
    }

    /**
     * Does nothing unless a success is pending with a non-empty amount. After 500 ms it shows the
     * current currency plus successAmount and clears both, so one success gives one toast.
     */
    public final void showDepositSuccessToast() {
        if (!depositSuccessPending || TextUtils.isEmpty(successAmount)) return;

        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || isFinishing()) return;
                String currency = WidgetManage.getInstance().getCurrency();
                String moneyStr = currency + successAmount;
                String toastTxt = getAppSource().getString(R.string.deposit_success_hint) + "\n" +
                        getAppSource().getString(R.string.deposit_success_amount_hint) + moneyStr;
                RubikApp.instance.showToast(null, R.drawable.icon_toast_success, toastTxt);
                depositSuccessPending = false;
                successAmount = "";
            }
        }, 500);
    }

    /**
     * A non-empty orderNumber is used as given; otherwise rechargeOrder's id is used, and with
     * neither nothing happens. repeatQuery true skips the loading view, as for re-checks from the
     * problem view or from event 300007. Code 0 leads to success, codes 1, 3 and 4 lead to
     * processing or the problem view, and any other code leads to the failed page.
     */
    public final void  checkOrderStatus(final String orderNumber, final boolean repeatQuery) {
        if (rechargeOrder == null) return;
        String orderNo = orderNumber;
        if (TextUtils.isEmpty(orderNo))
            orderNo = rechargeOrder.getOrderid();
        if (TextUtils.isEmpty(orderNo)) return;
        if (!repeatQuery) showLoading();

        EventMG.getInstance().getClass();
        EventMG.logEvent("back_check_order", "deposit", "request", null, null);

        UIViewTopUpDataPresenter depositPre = new UIViewTopUpDataPresenter();
        depositPre.CheckOrderStatus(orderNo, new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object obj) {
                if (obj instanceof RechargeOrderDetailBean) {
                    RechargeOrderDetailBean detailBean = (RechargeOrderDetailBean) obj;
                    if (detailBean != null) {
                        EventMG mg = EventMG.getInstance();
                        mg.getClass();
                        String backOrderInfo = "" + detailBean.getOrderNo();
                        EventMG.logEvent("back_check_order", "deposit", "response", backOrderInfo, null);

                        String orderStatus = String.valueOf(detailBean.getCode());
                        if ("0".equals(orderStatus)) {
                            if (!TextUtils.isEmpty(upiAppLastId)) {
                                SharePTools.putValue(upiAppLastId, "DepositUpiAppLastId");
                                upiAppLastId = "";
                            }

                            EventMG.getInstance().getClass();
                            EventMG.getInstance().getClass();
                            // The first-deposit request is made only when no first_deposit value
                            // is stored or the stored value differs from what prependUserId
                            // builds. An isFirst of 1 tracks the event and stores the user id, so
                            // later checks can skip the request once the two values match. A
                            // failure of this request is ignored.
                            String lastUserId = SharePTools.getValue("", "first_deposit");
                            String tmpUserId = RubikHelpers.prependUserId("", new StringBuilder());
                            if (TextUtils.isEmpty(lastUserId) || !tmpUserId.equals(lastUserId)) {
                                UIViewTopUpDataPresenter presenter = new UIViewTopUpDataPresenter();
                                presenter.checkFirstOrder(detailBean.getOrderNo(), new CommonDataResultCallback() {
                                    @Override
                                    public void onDataResultSuccess(Object obj) {
                                        if (obj instanceof CheckFirstOrderBean) {
                                            CheckFirstOrderBean checkFirstOrderBean = (CheckFirstOrderBean) obj;
                                            if ("1".equals(checkFirstOrderBean.getIsFirst())) {
                                                EventMG.getInstance().getClass();
                                                EventMG.trackFirstDeposit();
                                                EventMG.getInstance().getClass();
                                                EventMG.getInstance().getClass();
                                                EventMG.logEvent("first_deposit", "deposit", "response", null, null);
                                                SharePTools.putValue("" + UserInfoManager.getInstance().getUserInfo().getUserId(), "first_deposit");
                                            }
                                        }
                                    }

                                    @Override
                                    public void onDataResultFailure(Object obj) {

                                    }
                                });
                            }
                            // While a dialog is showing, no success page opens and the first-call
                            // flag is left as it was.
                            if (isDialogShowing()) return;
                            final Bundle b = new Bundle();
                            // The bundle copies balance as it is now; the field is then cleared
                            // and refilled below.
                            b.putString("balance", balance);
                            b.putSerializable("obj", detailBean);
                            b.putString("orderStatus", orderStatus);
                            // When one of the four listed payment pages is on top, the success
                            // step is left out here. Otherwise it runs after 300 ms.
                            Activity topActivity = ActivityManageTools.getTopActivity();
                            if (!(topActivity instanceof DepositInniNewPaymentActivity) && !(topActivity instanceof DepositPixNActivity)
                                    && !(topActivity instanceof DepositMexicoSPEIActivity) && !(topActivity instanceof DepositInNPaymentActivity)) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Activity topActivity = ActivityManageTools.getTopActivity();
                                        // The success page is not opened a second time, and not
                                        // while this screen is being recycled. The rest of the
                                        // step runs either way.
                                        if (!(topActivity instanceof DepositSuccessActivity) && !isActivityIsRecycling()) {
                                            startActivity(DepositSuccessActivity.class, b);
                                        }
                                        dismissLoading();
                                        balance = "";
                                        // Balance is fetched with the device params plus
                                        // source=email. On success, TmpCache is updated and the
                                        // formatted total is posted as event 2001 after 500 ms;
                                        // updateView here does not handle that event.
                                        HashMap<String, String> params = RubikApp.instance.buildDeviceParams();
                                        params.put("source", "email");

                                        UserPresenter userPresenter = new UserPresenter();
                                        userPresenter.getBalanceWithCallback(params, new CommonDataResultCallback() {
                                            @Override
                                            public void onDataResultSuccess(Object obj) {
                                                if (obj instanceof BalanceBean) {
                                                    BalanceBean tmpBalanceBean = (BalanceBean) obj;

                                                    EventMG mg = EventMG.getInstance();
                                                    mg.getClass();
                                                    EventMG.logEvent("real_account_balance", "deposit", "response", "real account balance:" + tmpBalanceBean.getBalance() + ", total:" + tmpBalanceBean.getTotalAmount(), null);

                                                    TmpCache.getInstance().setBalance(tmpBalanceBean);
                                                    balance = tmpBalanceBean.getTotalAmount();
                                                    String formatBalance = FormatStringTools.decimalFormat(tmpBalanceBean.getTotalAmount()).toString();
                                                    balance = formatBalance;
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            EventBus.getDefault().post(new EventControllerMessage<>(2001, balance));
                                                        }
                                                    }, 500);
                                                }
                                            }

                                            @Override
                                            public void onDataResultFailure(Object obj) {
                                            }

                                        });
                                        // The listed deposit screens and this one are closed after
                                        // the success step.
                                        ActivityManageTools.finishActivity(DepositBeginActivity.class);
                                        ActivityManageTools.finishActivity(DepositInniNActivity.class);
                                        ActivityManageTools.finishActivity(DepositInNActivity.class);
                                        ActivityManageTools.finishActivity(DepositBrazilNActivity.class);
                                        ActivityManageTools.finishActivity(DepositMexicoNActivity.class);
                                        finish();
                                    }
                                }, 300);
                            }

                        } else if ("1".equals(orderStatus) ||
                                "4".equals(orderStatus) || "3".equals(orderStatus)) {
                            // For statuses 1, 4 and 3, once the order has been checked before, the
                            // processing page opens. On the first check, or with no order, the
                            // problem view is shown instead.
                            if (isDialogShowing()) return;
                            Bundle data = new Bundle();
                            data.putString("orderStatus", orderStatus);
                            if (rechargeOrder != null && !rechargeOrder.isFirstCall()) {
                                // applyTime is multiplied by 1000 before being passed on; for
                                // example, 1700 becomes 1700000.
                                detailBean.setApplyTime(detailBean.getApplyTime() * 1000L);
                                data.putSerializable("transationModel", detailBean);
                                startActivity(DepositProcessingActivity.class, data);
                            } else {
                                mg = EventMG.getInstance();
                                mg.getClass();
                                EventMG.logEvent("Deposit_Result", "deposit", "loadStart", "problem_page, order_status:" + orderStatus, null);
                                // The stub is inflated only when problemView is missing or not yet
                                // inflated. If inflation gives no view, loading is dropped and the
                                // failure is logged.
                                if (problemView == null || !binding.viewProblem.isInflated()) {
                                    ViewStub vs = binding.viewProblem.getViewStub();
                                    if (vs != null) problemView = vs.inflate();
                                }
                                if (problemView == null) {
                                    dismissLoading();
                                    mg = EventMG.getInstance();
                                    mg.getClass();
                                    EventMG.logEvent("Deposit_Result", "deposit", "loadComplete", "problem_page failed,view is null, order_status:" + orderStatus, null);
                                } else {
                                    // The three buttons re-check the order without loading, hide
                                    // the problem view, or open the home tab. A fast double click
                                    // is still tracked but skips the action.
                                    setProblemViewVisible(true);
                                    Button viewGoToMine = (Button) problemView.findViewById(R.id.view_go_to_trade);
                                    Button viewRepaysubmit = (Button) problemView.findViewById(R.id.view_Repaysubmit);
                                    Button viewPaymentSubmit = (Button) problemView.findViewById(R.id.view_paymentsubmit);
                                    viewGoToMine.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (ButtonClickTools.isFastDoubleClick(R.id.view_go_to_trade)) {
                                                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                                                return;
                                            }
                                            checkOrderStatus(null, true);
                                            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                                        }
                                    });
                                    viewRepaysubmit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (ButtonClickTools.isFastDoubleClick(R.id.view_Repaysubmit)) {
                                                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                                                return;
                                            }
                                            setProblemViewVisible(false);
                                            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                                        }
                                    });
                                    viewPaymentSubmit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (ButtonClickTools.isFastDoubleClick(R.id.view_paymentsubmit)) {
                                                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                                                return;
                                            }
                                            openHomeTab();
                                            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                                        }
                                    });
                                    initViewTouch(viewGoToMine, viewRepaysubmit, viewPaymentSubmit);
                                    dismissLoading();
                                    mg = EventMG.getInstance();
                                    mg.getClass();
                                    EventMG.logEvent("Deposit_Result", "deposit", "loadComplete", "problem_page, order_status:" + orderStatus, null);
                                }
                            }
                        } else {
                            // Any other code opens the failed page with the review description.
                            if (isDialogShowing()) return;
                            Bundle data = new Bundle();
                            data.putString("fail", detailBean.getReviewDesc());
                            data.putString("orderStatus", orderStatus);
                            startActivity(DepositFailedActivity.class, data);
                        }
                        // Cleared after any handled status, so the next check of the same order
                        // opens the processing page rather than the problem view.
                        if (rechargeOrder != null) {
                            rechargeOrder.setFirstCall(false);
                        }
                    } else {
                        dismissLoading();
                        EventMG.getInstance().getClass();
                        EventMG.logEvent("back_check_order", "deposit", "response", "back_obj_is_null", null);
                    }
                }

            }

            @Override
            public void onDataResultFailure(Object obj) {
                // Loading is dropped on failure. Only String reasons are logged.
                if (isFinishing() || isDestroyed()) return;
                dismissLoading();
                if (obj instanceof String) {
                    String info = (String) obj;

                    EventMG mg = EventMG.getInstance();
                    mg.getClass();
                    EventMG.logEvent("back_check_order", "deposit", "response", "failed:" + info, null);
                }
            }
        });
    }

    /**
     * Both branches refresh the title. An exception goes to Crashlytics instead of being thrown.
     */
    public final void setProblemViewVisible(boolean visible) {
        if (problemView == null) return;
        try {
            if (visible) {
                problemView.setVisibility(View.VISIBLE);
                updateSelectButtonText();
            } else {
                problemView.setVisibility(View.GONE);
                updateSelectButtonText();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The title follows the problem view: the low-deposit text while it is visible, the
     * payment-method text otherwise.
     */
    public final void updateSelectButtonText() {
        if (problemView != null && problemView.getVisibility() == View.VISIBLE) {
            binding.headBar.tvTitle.setText(StringResourceHelper.getInstance().getResources().getString(R.string.tv_deposit_low));
        } else {
            binding.headBar.tvTitle.setText(StringResourceHelper.getInstance().getResources().getString(R.string.tv_select_payment_method));
        }
    }
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 294 (the not-logged-in deposit button) with RESULT_OK refreshes the buttons, then submit
        // is clicked for the user. The web pay page's result (148) goes where the launcher's
        // results go. The 295 retry login is not acted on here.
        if (requestCode == 294 && resultCode == Activity.RESULT_OK) {
            updateLoginAndDepositText();
            // callOnClick runs the submit branch of onClick, subject to its double-click guard, so
            // the selected channel goes to onChannelSelected once login succeeds.
            binding.viewSubmit.callOnClick();
        } else if (requestCode == 148) {
            onActivityResultLaunched(new ActivityResult(resultCode, data));
        }
    }

    /**
     * super runs first. The back test stands apart from the else-if chain, but the ids differ, so
     * one click takes one branch.
     */
    @Override
    public void onClick(final View v) {
        super.onClick(v);
        // backSource is set before onHandleOnBackPressed, so a back that finishes the screen logs
        // app_back.
        if (v.getId() == R.id.tv_back) {
            backSource = "app_back";
            onHandleOnBackPressed();
            EventMG mg = EventMG.getInstance();
            mg.getClass();
            EventMG.logEvent("layout_back", "deposit_channel", "click", null, null);
        }
        if (v.getId() == R.id.view_submit) {
            // A fast repeat click is dropped. With no selected row, the click is logged and
            // nothing else happens.
            if (ButtonClickTools.isFastDoubleClick(R.id.view_submit)) return;
            selectedChannel = getSelectedChannel();
            if (selectedChannel == null) {
                EventMG.getInstance().getClass();
                EventMG.logEvent("view_submit", "deposit_channel", "click", "currentChannelBean is null", null);
                return;
            }
            onChannelSelected(selectedChannel);
            EventMG mg = EventMG.getInstance();
            mg.getClass();
            EventMG.logEvent("view_submit", "deposit_channel", "click", "amount:" + amount + ", channel:" + selectedChannel.getChannelCode(), null);
        } else if (v.getId() == R.id.view_try) {

            if (ButtonClickTools.isFastDoubleClick(R.id.view_try)) return;
            // The try button drops any pending success toast before the new attempt.
            depositSuccessPending = false;
            successAmount = "";
            String channelCode = selectedChannel != null ? selectedChannel.getChannelCode() : "is null";
            EventMG mg = EventMG.getInstance();
            mg.getClass();
            // The logged amount loses leading and trailing spaces, commas and the currency text,
            // so 1,000 becomes 1000.
            EventMG.logEvent("try_here", "deposit", "click", "amount:" + amount.trim().replace(",", "").replace(currency, "") + ", channel:" + channelCode, null);

            // When not logged in, login opens for request 295. When logged in, the current
            // selectedChannel goes to onChannelSelected as it is, which can be null if submit was
            // never pressed.
            if (!UserInfoManager.getInstance().isLogin()) {
                Bundle b = new Bundle();
                b.putString("depositAction", "depositAction");
                EventMG.getInstance().getClass();
                EventMG.logEvent("toLogin", "deposit", "click", "retry", null);
                intentToLoginOrRegisterForResult(b, 295);
            } else {
                onChannelSelected(selectedChannel);
            }
        } else if (v.getId() == R.id.bt_deposit_not_login) {
            // Login opens for request 294. On RESULT_OK, onActivityResult refreshes the buttons
            // and clicks submit.
            EventMG mg = EventMG.getInstance();
            mg.getClass();
            EventMG.logEvent("toLogin", "deposit_channel", "click", "inni deposit login, amount:" + amount, null);
            Bundle b = new Bundle();
            b.putString("depositAction", "depositAction");
            intentToLoginOrRegisterForResult(b, 294);
        }
    }

    /**
     * Returns the first selected row, or null for a null list, an empty list or no selection.
     */
    public final DepositChannelBean getSelectedChannel() {
        if (channelList != null && channelList.size() > 0) {
            for (DepositChannelBean tBean : channelList) {
                if (tBean.isSelect()) return tBean;
            }
        }
        return null;
    }

    @Override
    public final void showLoading() {
        // Guarded like dismissLoading and uses the same container.
        if (binding == null) return;
        showLoadingWithView(binding.layoutContainer);
    }

    /**
     * Called from submit with the selected row, and from the try button with selectedChannel.
     */
    public abstract void onChannelSelected(DepositChannelBean channelBean);

    /**
     * An order that could not be created: loading is dropped and the message shown, or the generic
     * deposit error when it is empty.
     */
    public final void showDepositError(String message) {
        dismissLoading();
        ToastUtils.showAlert(TextUtils.isEmpty(message) ? getResources().getString(R.string.tv_deposit_error) : message);
    }

    /**
     * The amount is outside the channel's limits; both buttons close the dialog and end in
     * onDepositLimitClosed.
     */
    public final void showDepositErrorDialog(final String content) {
        // A new dialog is created on each call. Each button logs its own click before closing it.
        final DepositAmountRangeDialog dialog = new DepositAmountRangeDialog(this);
        dialog.setContent(content);
        dialog.setOnDepositLimitCallBack(new DepositAmountRangeDialog.OnDepositLimitCallBack() {
            @Override
            public void onKnowClick() {
                EventMG.logEvent("I_know_btn", "deposit_amount_limit_popup", "click", null, null);
                dialog.cancel();
                onDepositLimitClosed();
            }

            @Override
            public void closeDialogClick() {
                EventMG.logEvent("close_btn", "deposit_amount_limit_popup", "click", null, null);
                dialog.cancel();
                onDepositLimitClosed();
            }
        });
        dialog.showDialog();
        // Logs the shown content once the dialog is open.
        EventMG.logEvent("deposit_amount_limit_popup", "deposit_amount_limit_popup", "loadComplete", "content:" + content, null);
    }

    /**
     * Both buttons of the amount limit dialog end here: loading is dropped so another channel or
     * amount can be chosen.
     */
    public final void onDepositLimitClosed() {
        dismissLoading();
    }

    /**
     * Shows the hint banner, keeping its previous text when info is empty. A tap on the banner or
     * its close icon hides it, and it also hides by itself after 3000 ms.
     */
    public final void showNoUpdateHint(final String info) {
        if (binding == null) return;
        binding.layoutNoUse.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(info))
            binding.tvChannelLimit.setText(info);
        binding.layoutNoUse.setOnClickListener(v -> {
            if (binding != null) {
                binding.layoutNoUse.setVisibility(View.GONE);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });
        binding.imgAlertClose.setOnClickListener((v) -> {
            if (binding != null) {
                binding.layoutNoUse.setVisibility(View.GONE);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });
        // The message is taken before the pending 1001 is removed, but it is not queued yet, so
        // only the older message is dropped. A second hint 2 s after the first therefore stays the
        // full 3 s.
        final Message message = hideHandler.obtainMessage();
        if (hideHandler.hasMessages(1001)) {
            hideHandler.removeMessages(1001);
        }
        message.what = 1001;
        hideHandler.sendMessageDelayed(message, 3000);
        EventMG mg = EventMG.getInstance();
        mg.getClass();
        EventMG.logEvent("showNoUpdate", "deposit_channel", "loadStart", null, null);
    }
}
