/*
 * Runs a deposit screen: it shows preset amounts and payment channels, checks the typed amount
 * against the chosen channel's limits, creates an order, opens its payment page, and checks the
 * order again when control comes back, then routes to a success, processing or failure screen.
 * initData wires the views, fills presets from TmpCache and from a fresh request, and asks for the
 * channel list. Whenever the presets or the channel change, filterAmountsByRange and
 * findSelectedAmountIndex keep the preset list in line with selectedPayType. onDataResultSuccess
 * and onDataResultFailure receive order, order-detail, balance and first-order results and branch
 * on the result's type. Fields such as selectedPayType, amountBean, createOrderBean, balance and
 * openedOutside carry state between click handlers, activity-result and resume hooks, and the
 * EventBus messages handled in updateView.
 */
package com.brilaria.rubik.activity.transaction;

import android.app.Activity;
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pay.sdk.bean.PTMTradeInfoModel;
import com.pay.sdk.call.pay.PayTmViewCallBackUtils;
import com.brilaria.common.callback.CommonDataResultCallback;
import com.brilaria.common.common_bean.common_transaction.CheckFirstOrderBean;
import com.brilaria.common.common_bean.common_transaction.DepositPayTypeBean;
import com.brilaria.common.common_bean.common_transaction.RechargeAmountBean;
import com.brilaria.common.common_bean.common_transaction.RechargeCreateOrderBean;
import com.brilaria.common.common_bean.common_transaction.RechargeOrderDetailBean;
import com.brilaria.common.common_bean.common_user.BalanceBean;
import com.brilaria.common.common_presenter.UserPresenter;
import com.brilaria.common.lang.SharePTools;
import com.brilaria.common.lang.UserInfoManager;
import com.brilaria.rubik.R;
import com.brilaria.rubik.RubikApp;
import com.brilaria.rubik.activity.main.RubikHelpers;
import com.brilaria.rubik.activity.transaction.result.DepositFailedActivity;
import com.brilaria.rubik.activity.transaction.result.DepositProcessingActivity;
import com.brilaria.rubik.activity.transaction.result.DepositSuccessActivity;
import com.brilaria.rubik.activity.webview.WVComActivity;
import com.brilaria.rubik.adapter.DepositItemAdapter;
import com.brilaria.rubik.adapter.QuickAdapter;
import com.brilaria.rubik.databinding.ActivityThaDepositLayoutBinding;
import com.brilaria.rubik.firebase.RubikNotificationManager;
import com.brilaria.rubik.presenter.UIViewTopUpDataPresenter;
import com.brilaria.rubik.util.BrowserOpenUtils;
import com.brilaria.rubik.util.CustomDialog.BonusAboutDialog;
import com.brilaria.rubik.util.CustomDialog.DepositAmountRangeDialog;
import com.brilaria.rubik.util.PopupWindowDialogTools;
import com.brilaria.rubik.util.RTDSdkUtils;
import com.brilaria.rubik.util.ThemeManager;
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
 * The activity is itself a CommonDataResultCallback. topUpPresenter and userPresenter are built
 * with this activity, while requests that pass their own anonymous callback (preset list, channel
 * list, order time status) are answered there instead of in this class's callback methods.
 */
public class DepositTHAActivity extends ExpandBaseDepositActivity implements CommonDataResultCallback {

    /**
     * allChannels holds every channel from the last channel-list response. visibleChannels is the
     * list object the channel adapter draws: either the first three channels or all of them. Code
     * mutates it in place and then notifies the adapter, so the instance must never be replaced.
     */
    public ArrayList allChannels, visibleChannels;
    public String currency;
    public UIViewTopUpDataPresenter topUpPresenter, amountPresenter;
    public UserPresenter userPresenter;
    public DepositItemAdapter amountAdapter;
    public ActivityThaDepositLayoutBinding binding;
    /**
     * createOrderBean is the last created order. checkOrderStatus reads its order id, and its
     * firstCall flag decides whether a pending status shows the problem view or opens the
     * processing screen.
     */
    public RechargeCreateOrderBean createOrderBean;
    /**
     * selectedAmount is the preset picked last, from a list tap, selectAmount or event code 1.
     * onResume copies its amount into the field when the field is empty.
     */
    public RechargeAmountBean.AmountBean selectedAmount;
    public RechargeAmountBean amountBean;
    public DepositPayTypeBean selectedPayType;
    public String amount;
    /**
     * orderType is sent unchanged with every CreateOrder request.
     */
    public final String orderType = "02";
    public QuickAdapter channelAdapter;
    public static final int DEFAULT_INDEX = 0;
    /**
     * balance is the formatted total from the last BalanceBean. The success screen receives it and
     * it is then cleared. channel holds the channel name from the created order and is passed to
     * the web page.
     */
    public String balance, channel;
    /**
     * timeoutTimer shows an error if no order result arrives within 10 s. It is cancelled on any
     * result, on failure and in onDestroy.
     */
    public CountDownTimer timeoutTimer;
    /**
     * backSource is logged on the final back. It stays "phone_back" unless the toolbar back is
     * used, which sets "app_back".
     */
    public String backSource = "phone_back";
    public String orderLog = "";
    /**
     * openedOutside is set when the payment page opens in a custom tab. onResume or onNewIntent
     * then treat the next return as coming back from payment, and clear the flag.
     */
    public boolean openedOutside = false;
    public BrowserOpenUtils browserUtils;
    public String upiOpenInfo = "";
    /**
     * problemView is inflated lazily from a ViewStub the first time a pending order status needs
     * it. It stays null until then, which is why every use checks it.
     */
    public View problemView;

    @Override
    public final int layoutResID() {
        return R.layout.activity_tha_deposit_layout;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // Logging comes first, so the open event is recorded even when the binding turns out null.
        EventMG.getInstance().logActivityEvent(this, "deposit_open");
        EventMG.getInstance().logEvent("deposit", "deposit", "loadStart", null, null);
        // The later lines use binding without the null check made here, so the layout binding must
        // be an ActivityThaDepositLayoutBinding.
        binding = (ActivityThaDepositLayoutBinding) baseBinding;
        if (binding != null) {
            binding.viewBackBarBinding.viewTitleText.setText(getResources().getString(R.string.tv_deposit_low));
            binding.viewBackBarBinding.viewBack.setOnClickListener(this);
            binding.viewBackBarBinding.viewBackText.setOnClickListener(this);
            binding.viewSubmit.setOnClickListener(this);
            binding.viewTry.setOnClickListener(this);
            currency = WidgetManage.getInstance().getCurrency();
            initViewTouch(binding.viewTry);
            initComboViewTouch(binding.viewBackBarBinding.viewBackText, binding.viewBackBarBinding.viewBack);
            binding.viewAmountType.setText(getResources().getString(R.string.tv_withdrawal_tha_unit));
        }
        // The activity is registered here and unregistered in onDestroy, so updateView only
        // receives messages while the screen is alive.
        EventBus.getDefault().register(this);
        selectedAmount = new RechargeAmountBean().new AmountBean();
        //金额列表
        amountAdapter = new DepositItemAdapter(this);
        binding.viewTopUpList.setAdapter(amountAdapter);
        binding.viewTopUpList.setVisibility(View.GONE);
        ArrayList<RechargeAmountBean.AmountBean> amountList = new ArrayList<>();
        // Eight placeholder presets with empty amounts fill the adapter until real data arrives.
        // Empty amounts are skipped by filterAmountsByRange, and a tap on one does not change the
        // text.
        for (int i = 0; i < 8; i++) {
            RechargeAmountBean amountBean = new RechargeAmountBean();
            RechargeAmountBean.AmountBean amountModelBean = amountBean.new AmountBean("", "");
            amountList.add(amountModelBean);
        }
        amountAdapter.addData(amountList);
        binding.viewTopUpList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on a preset disabled by filterAmountsByRange is only tracked. It does not
                // move the highlighted position or change the typed amount.
                selectedAmount = (RechargeAmountBean.AmountBean) amountAdapter.getItem(position);
                if (selectedAmount.isUnClick()) {
                    ThinkingDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                amountAdapter.setSelectedPosition(position);
                String amountString = selectedAmount.getAmount();
                if (!"".equals(amountString) && amountString != null)
                    binding.edtAmount.setText(selectedAmount.getAmount());
                ThinkingDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        topUpPresenter = new UIViewTopUpDataPresenter(this);
        topUpPresenter.setExceptionInterface(this);
        userPresenter = new UserPresenter(this);
        userPresenter.setBaseExceptionInterface(this);
        // Any exception in the cached-preset setup or in starting the preset request is dropped,
        // so the rest of initData (login state, watchers, channel list) still runs.
        try {
            // Cached presets from an earlier visit are shown at once. The request below may
            // replace them when its answer arrives.
            if (TmpCache.getInstance().rechargeAmount != null) {
                amountBean = TmpCache.getInstance().rechargeAmount;
                if (amountBean != null) {
                    if (amountBean.getAmountModelBeanList() != null && amountBean.getAmountModelBeanList().size() > 0) {
                        EventMG.getInstance().logEvent("amount_list", "deposit", "loadStart", "amount count:" + amountBean.getAmountModelBeanList().size(), null);
                        binding.viewTopUpList.setVisibility(View.VISIBLE);
                        amountAdapter.updateData(amountBean.getAmountModelBeanList());
                        // The presets are filtered first, so findSelectedAmountIndex only picks an
                        // enabled preset. With no channel loaded yet, the filter leaves the flags
                        // unchanged.
                        int position = filterAmountsByRange();
                        int defaultIndex = findSelectedAmountIndex();
                        if (defaultIndex < 0 && defaultIndex > position) {
                            defaultIndex = position;
                        }
                        // selectAmount runs only when an enabled default exists. A result of -1
                        // leaves the field and highlight as they are.
                        if (defaultIndex >= 0)
                            selectAmount(defaultIndex);
                        EventMG.getInstance().logEvent("amount_list", "deposit",
                                "loadComplete", "amount count:" + amountBean.getAmountModelBeanList().size(), null);
                    } else {
                        EventMG.getInstance().logEvent("amount_list", "deposit",
                                "loadComplete", "amount count: 0", null);
                        binding.viewTopUpList.setVisibility(View.GONE);
                    }
                } else {
                    EventMG.getInstance().logEvent("amount_list", "deposit", "loadComplete", "amount obj is null", null);
                    binding.viewTopUpList.setVisibility(View.GONE);
                }
            }
            if (amountPresenter == null)
                amountPresenter = new UIViewTopUpDataPresenter();
            EventMG.getInstance().logEvent("amount_list", "deposit", "request", null, null);
            amountPresenter.rechargeAmountList(new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object result) {
                    // Answers can arrive after the user has left the screen, so they are ignored
                    // once the activity is finishing or destroyed.
                    if (isDestroyed() || isFinishing())
                        return;
                    if (result instanceof RechargeAmountBean) {
                        amountBean = (RechargeAmountBean) result;
                        if (amountBean.getAmountModelBeanList() != null && amountBean.getAmountModelBeanList().size() > 0) {
                            // Only non-empty lists are cached, so a later visit never starts from
                            // an empty preset list.
                            TmpCache.getInstance().rechargeAmount = amountBean;
                            binding.viewTopUpList.setVisibility(View.VISIBLE);
                            amountAdapter.updateData(amountBean.getAmountModelBeanList());
                            int position = filterAmountsByRange();
                            int defaultIndex = findSelectedAmountIndex();
                            if (defaultIndex < 0 && defaultIndex > position) {
                                defaultIndex = position;
                            }
                            if (defaultIndex >= 0)
                                selectAmount(defaultIndex);
                            EventMG.getInstance().logEvent("amount_list", "deposit", "response", "amount count:" + amountBean.getAmountModelBeanList().size(), null);
                        } else {
                            EventMG.getInstance().logEvent("amount_list", "deposit", "response", "amount count: 0", null);
                            binding.viewTopUpList.setVisibility(View.GONE);
                        }
                        EventMG.getInstance().logEvent("deposit", "deposit", "loadComplete", null, null);
                    }
                }

                @Override
                public void onDataResultFailure(Object result) {

                }
            });
        } catch (Exception e) {
        }
        // Login state picks which deposit button is visible (view_submit or the not-logged-in
        // block). It is run again after a successful login in onActivityResult.
        proceedByLoginState();
        binding.tvOk.setOnClickListener(this);
        initViewTouch(binding.tvOk);
        //监听输入
        binding.edtAmount.addTextChangedListener(new MoneyTextWatcher(binding.edtAmount));
        binding.edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //隐藏提示信息
                if (binding.tvErrorMsg.getVisibility() == View.VISIBLE) {
                    binding.tvErrorMsg.setVisibility(View.GONE);
                    if (ThemeManager.getTheme() == 2) {
                        binding.edtAmount.setBackgroundResource(R.drawable.edt_amount_bg_light);
                    } else {
                        binding.edtAmount.setBackgroundResource(R.drawable.bg_edittext_new);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputCount = s.toString();
                if (!TextUtils.isEmpty(inputCount)) {
                    // A leading "." gets a "0" in front, e.g. ".5" becomes "0.5" with the cursor at
                    // the end. The setText call re-enters this watcher with text that no longer
                    // starts with ".", so it recurses only once and posts the new text.
                    if (inputCount.startsWith(".")) {
                        binding.edtAmount.setText("0" + inputCount);
                        binding.edtAmount.setSelection(inputCount.length() + 1);
                        return;
                    }
                }
                // The text, even when empty, goes out as event 2006. updateView uses it to
                // highlight the matching preset, or to clear the highlight when nothing matches.
                EventBus.getDefault().post(new EventControllerMessage<String>(2006, inputCount));
            }
        });
        initViewTouch(binding.tvBonusHint);
        binding.tvBonusHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    BonusAboutDialog aboutDialog = new BonusAboutDialog(DepositTHAActivity.this);
                    aboutDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        binding.tvActivityBonusHint.setText(getResources().getString(R.string.tv_bonus_get));
        binding.lltDepositNotLogin.setOnClickListener(this);
        //查看更多渠道
        binding.linearArrow.setOnClickListener(this);
        initViewTouch(binding.linearArrow);
        visibleChannels = new ArrayList<>();
        allChannels = new ArrayList<>();
        // The pay channel list uses a vertical LinearLayoutManager on the recycler view.
        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.recyclePay.getContext());
        binding.recyclePay.setLayoutManager(layoutManager);
        // The adapter draws visibleChannels, so expanding or collapsing the list changes that list
        // and then sends notify calls instead of making a new adapter.
        channelAdapter = new QuickAdapter<DepositPayTypeBean>(visibleChannels) {
            @Override
            public int getLayoutId(int i) {
                return R.layout.tha_channel_item;
            }

            @Override
            public void convert(VH VH, DepositPayTypeBean item, int position) {
                DepositPayTypeBean bean = item;
                if (bean != null) {
                    TextView tvChannelName = (TextView) VH.findView(R.id.tv_channel_name);
                    String name = bean.getShowName();
                    if (!TextUtils.isEmpty(name))
                        tvChannelName.setText(name);

                    String minAmount = bean.getMinAmount();
                    String maxAmount = bean.getMaxAmount();

                    TextView tvChannelAmountRange = (TextView) VH.findView(R.id.tv_channel_range_amount);
                    // The range line shows only when both limits are present. With min "100" and
                    // max "5000" it reads currency + "100 - " + currency + "5000".
                    if (!TextUtils.isEmpty(maxAmount) && !TextUtils.isEmpty(minAmount)) {
                        tvChannelAmountRange.setVisibility(View.VISIBLE);
                        tvChannelAmountRange.setText(currency + minAmount + " - " + currency + maxAmount);
                    } else {
                        tvChannelAmountRange.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void itemClick(DepositPayTypeBean data, int position) {
                DepositPayTypeBean bean = data;
                if (bean != null) {
                    int index = -1;
                    // Selection state lives on the channel beans in allChannels. The first
                    // selected one found is cleared and its index kept, so at most one stays
                    // selected.
                    for (int i = 0; i < allChannels.size(); i++) {
                        DepositPayTypeBean typeBean = (DepositPayTypeBean) allChannels.get(i);
                        if (typeBean.isSeleccted()) {
                            typeBean.setSeleccted(false);
                            index = i;
                            break;
                        }
                    }
                    bean.setSeleccted(true);
                    selectedPayType = bean;
                    channelAdapter.notifyItemChanged(position);
                    // visibleChannels is always a prefix of allChannels, so an allChannels index
                    // is also an adapter position when it is below visibleChannels.size(). A
                    // previous selection hidden by the collapsed list needs no redraw.
                    if (index != -1 && index < visibleChannels.size()) {
                        channelAdapter.notifyItemChanged(index);
                    }
                    // The new channel's limits re-enable or disable presets. The return value is
                    // not needed here because the current highlight is checked next.
                    filterAmountsByRange();
                    int defaultIndex = amountAdapter.selectedPosition;
                    if (amountBean != null) {
                        List<RechargeAmountBean.AmountBean> currentAmounts = amountBean.getAmountModelBeanList();
                        // The highlight is moved only when the preset now under it has been
                        // disabled. For example, with presets 100/500/1000 and 1000 highlighted, a
                        // channel with max 500 disables 1000, and the loop picks 500, the last
                        // enabled preset.
                        if (defaultIndex >= 0 && defaultIndex < currentAmounts.size() && currentAmounts.get(defaultIndex).isUnClick()) {
                            //当前选中的金额不可用时，改选最后一个可用的金额
                            if (currentAmounts.size() > 0) {
                                defaultIndex = -1;
                                for (int i = currentAmounts.size() - 1; i >= 0; i--) {
                                    if (!currentAmounts.get(i).isUnClick()) {
                                        defaultIndex = i;
                                        break;
                                    }
                                }

                            }
                            if (defaultIndex >= 0)
                                selectAmount(defaultIndex);
                        }
                    }
                    // A full refresh redraws every preset with its new enabled or disabled state.
                    amountAdapter.notifyDataSetChanged();
                }
            }
        };
        binding.recyclePay.setAdapter(channelAdapter);
        ((SimpleItemAnimator) binding.recyclePay.getItemAnimator()).setSupportsChangeAnimations(false);
        // The channel list is requested after the adapter is attached, so the answer can fill
        // visibleChannels and notify the adapter directly.
        loadChannelList();
    }

    /**
     * 查找默认选中的金额位置
     */
    public final int findSelectedAmountIndex() {
        // Requires amountBean to be set: it is dereferenced before any check. The result is an
        // index into amountBean's list, or -1 when that list is empty or every preset is disabled.
        int defaultIndex = -1;
        List<RechargeAmountBean.AmountBean> amountBeans = amountBean.getAmountModelBeanList();
        if (amountBeans != null && amountBeans.size() > 0) {
            List<RechargeAmountBean.AmountBean> unclickAmounts = new ArrayList<>();
            for (int i = 0; i < amountBeans.size(); i++) {
                // The first pass looks for the first preset flagged "1" that is enabled. Along the
                // way it collects enabled presets into unclickAmounts, the list used as a
                // fallback.
                RechargeAmountBean.AmountBean amountBean = amountBeans.get(i);
                String selectedStatus = amountBean.getSelectFlag();
                //这里判断是否屏蔽
                if (!amountBean.isUnClick)
                    unclickAmounts.add(amountBean);
                if ("1".equals(selectedStatus) && !amountBean.isUnClick) {
                    defaultIndex = i;
                    break;
                }
            }
            //如果默认选项被屏蔽，重新查找新的默认选项
            if (defaultIndex == -1) {
                for (int i = 0; i < unclickAmounts.size(); i++) {
                    RechargeAmountBean.AmountBean amountBean = unclickAmounts.get(i);
                    String selectedStatus = amountBean.getSelectFlag();
                    if ("1".equals(selectedStatus)) {
                        defaultIndex = amountBeans.indexOf(amountBean);
                        break;
                    }
                }
                // With no enabled flagged preset, the last enabled preset is chosen. For example,
                // with presets 100/500/1000, 1000 flagged "1" but disabled, and 100 and 500
                // enabled, the result is 1.
                if (defaultIndex == -1)
                    if (unclickAmounts.size() > 0)
                        defaultIndex = amountBeans.indexOf(unclickAmounts.get(unclickAmounts.size() - 1));
            }
        }
        return defaultIndex;
    }

    public final void loadChannelList() {
        if (amountPresenter == null)
            amountPresenter = new UIViewTopUpDataPresenter();
        // Any earlier error view is hidden and the spinner shown before the request. Each answer
        // path then cancels the spinner and shows the error view when it has no usable channels.
        setErrorVisible(false);
        showLoading();
        EventMG.getInstance().logEvent("channel_list", "deposit", "request", null, null);
        topUpPresenter.reqThaChannelList(new CommonDataResultCallback() {
            @Override
            public void onDataResultSuccess(Object result) {
                if (isDestroyed() || isFinishing())
                    return;
                cancelLoading();
                if (result instanceof List) {
                    List<DepositPayTypeBean> payChannelList = (List<DepositPayTypeBean>) result;
                    if (payChannelList == null) {
                        setErrorVisible(true);
                        return;
                    }
                    EventMG.getInstance().logEvent("channel_list", "deposit", "response", "channel_count:" + payChannelList.size(), null);
                    if (payChannelList.size() > 0) {
                        setErrorVisible(false);
                        StringBuilder sbChannel = new StringBuilder();
                        // Both lists are emptied and refilled in place, because the adapter holds
                        // visibleChannels and the click handlers read allChannels.
                        visibleChannels.clear();
                        allChannels.clear();
                        allChannels.addAll(payChannelList);
                        View selectView = binding.linearProblemInfo;
                        if (selectView != null)
                            selectView.setVisibility(View.GONE);
                        // More than three channels shows only the first three and the arrow that
                        // expands the rest. Three or fewer are all shown with no arrow.
                        if (allChannels.size() > 3) {
                            binding.linearArrow.setVisibility(View.VISIBLE);
                            for (int i = 0; i < 3; i++) {
                                visibleChannels.add((DepositPayTypeBean) allChannels.get(i));
                            }
                        } else {
                            visibleChannels.addAll(payChannelList);
                            binding.linearArrow.setVisibility(View.GONE);
                        }
                        if (allChannels.size() > 0) {
                            ((DepositPayTypeBean) allChannels.get(0)).setSeleccted(true);
                            selectedPayType = (DepositPayTypeBean) allChannels.get(DEFAULT_INDEX);
                            if (selectedPayType != null) {
                                String title = selectedPayType.getNoticeTitle();
                                String content = selectedPayType.getNoticeContent();
                                // The notice block shows only when the first channel has notice
                                // content. The title may be empty.
                                if (!TextUtils.isEmpty(content) && binding.tvNoticeContent != null) {
                                    title = TextUtils.isEmpty(title) ? "" : title;
                                    binding.tvNoticeTitle.setText("       " + title);
                                    binding.tvNoticeContent.setText(content);
                                    binding.layoutDepositHint.setVisibility(View.VISIBLE);
                                }
                            }
                            // Cached presets are filtered against the newly selected channel, and
                            // a default is chosen again. The filter itself reads the amountBean
                            // field, not this cached reference.
                            RechargeAmountBean rechargeAmountBean = TmpCache.getInstance().rechargeAmount;
                            if (rechargeAmountBean != null) {
                                if (rechargeAmountBean.getAmountModelBeanList() != null) {
                                    int position = filterAmountsByRange();
                                    int defaultIndex = findSelectedAmountIndex();
                                    if (defaultIndex < 0 && defaultIndex > position) {
                                        defaultIndex = position;
                                    }
                                    if (defaultIndex >= 0)
                                        selectAmount(defaultIndex);
                                }
                            }
                        }
                        String viewAll = getResources().getString(R.string.tv_view_all);
                        CharSequence currentText = binding.tvClose.getText();
                        // The toggle is reset to its collapsed look. The arrow's rotation, 0 for
                        // collapsed, is what the linear_arrow click reads as state.
                        if (TextUtils.isEmpty(currentText) || !currentText.equals(viewAll)) {
                            binding.tvClose.setText(viewAll);
                            binding.ivCloseList.setRotation(0);
                        }
                        channelAdapter.notifyDataSetChanged();
                        sbChannel.append("page_status:success");
                        EventMG.getInstance().logEvent("deposit_page", "deposit", "loadComplete", sbChannel.toString(), null);
                    } else {
                        setErrorVisible(true);
                    }

                } else {
                    setErrorVisible(true);
                    EventMG.getInstance().logEvent("channel_list", "deposit", "response", "channel_count is null", null);
                }

            }

            @Override
            public void onDataResultFailure(Object result) {
                if (isDestroyed() || isFinishing())
                    return;
                cancelLoading();
                setErrorVisible(true);
                // A failure carries either a Throwable or a String message. Both are logged, and
                // the error view with its retry button is shown in either case.
                if (result instanceof Throwable) {
                    Throwable e = (Throwable) result;
                    EventMG.getInstance().logEvent("channel_list", "deposit", "response", "failed:" + e.getLocalizedMessage(), null);
                } else if (result instanceof String) {
                    EventMG.getInstance().logEvent("channel_list", "deposit", "response", "failed:" + (String) result, null);
                }

            }
        });
    }

    /**
     * 检查订单状态
     *
     * @param isFirstCome 为true时直接显示加载动画
     */
    public final void checkOrderStatus(boolean isFirstCome) {
        if (createOrderBean == null)
            return;
        String orderId = null;
        if (TextUtils.isEmpty(orderId))
            orderId = createOrderBean.getOrderid();
        if (TextUtils.isEmpty(orderId))
            return;
        // The loading views are changed through runOnUiThread, so the call works from any thread.
        // With isFirstCome the plain loading view is swapped for the container spinner. Otherwise
        // the viewDepositLoading stub is inflated into the container.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFirstCome) {
                    hideLoadingView();
                    showLoadingWithView(binding.layoutContainer);
                } else {
                    inflateLoadingView(binding.viewDepositLoading, binding.layoutContainer);
                }
            }
        });
        EventMG.getInstance().logEvent("back_check_order", "deposit", "request", null, null);
        // The detail comes back as a RechargeOrderDetailBean through onDataResultSuccess, or as a
        // failure through onDataResultFailure.
        topUpPresenter.CheckOrderStatus(orderId);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The toolbar back records "app_back" as the source, then follows the same steps as the
        // system back.
        if (id == R.id.view_back || id == R.id.view_back_text) {
            cancelLoading();
            backSource = "app_back";
            onHandleOnBackPressed();
        } else if (id == R.id.view_clear) {//清除金额
            if (ButtonClickTools.isFastDoubleClick(R.id.view_clear)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
                return;
            }
            // Clearing resets the text, puts the hint back and removes the preset highlight.
            binding.viewAmountValue.setText("");
            binding.viewAmountValue.setHint(getResources().getString(R.string.tv_amount));
            amountAdapter.setSelectedPosition(-1);
            binding.viewClear.setVisibility(View.GONE);
        } else if (id == R.id.view_submit) {//充值
            if (ButtonClickTools.isFastDoubleClick(R.id.view_submit)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
                return;
            }
            // Each new deposit attempt starts with resetDepositState, before any validation or
            // logging.
            resetDepositState();
            EventMG.getInstance().logActivityEvent(this, "deposit_button_click");
            // Grouping commas and the currency symbol are removed before checking, so currency +
            // "1,000" becomes "1000".
            String amount = RubikHelpers.getTextReplaced(binding.edtAmount, ",", "").replace(currency, "");
            // Without a selected channel no order is made. The error view offers a reload of the
            // channel list instead.
            if (selectedPayType == null) {
                setErrorVisible(true);
                EventMG.getInstance().logEvent("deposit_button_click", "deposit", "click", "amount:" + amount + ", channel:is null", null);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
                return;
            }
            String moduleId = selectedPayType.getPayChannelFlag();
            String channel = selectedPayType.getChannelCode();
            EventMG.getInstance().logEvent("deposit_button_click", "deposit", "click", "amount:" + amount + ", channel:" + channel, null);
            if (!validateAmount(channel)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
                return;
            }
            // After validation this leads to createOrder, which starts the order request.
            onCancellableWithdrawListResult(moduleId, channel, false);
        } else if (id == R.id.view_try) {//重试
            if (ButtonClickTools.isFastDoubleClick(R.id.view_try)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
                return;
            }
            resetDepositState();
            String channelCode = "is null";
            if (selectedPayType != null)
                channelCode = selectedPayType.getChannelCode();
            EventMG.getInstance().logEvent("try_here", "deposit", "click", "amount:" + RubikHelpers.getTextReplaced(binding.edtAmount, ",", "").replace(currency, "") + ", channel:" + channelCode, null);
            // A guest is sent to login with request 295. After a successful login,
            // onActivityResult runs the order flow with no further tap.
            if (!UserInfoManager.getInstance().isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putString("depositAction", "depositAction");
                EventMG.getInstance().logEvent("toLogin", "deposit", "click", "retry", null);
                intentToLoginOrRegisterForResult(bundle, 295);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
                return;
            }
            if (!validateAmount(channelCode)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
                return;
            }
            showLoading();
            // Retry passes empty module and channel values, so onCancellableWithdrawListResult
            // calls createOrder with "" as its first argument.
            loadCancellableWithdrawList("", "", true);
        } else if (id == R.id.llt_deposit_not_login) {
            if (ButtonClickTools.isFastDoubleClick(R.id.llt_deposit_not_login)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
                return;
            }
            // The amount is checked before login, so the user only goes to log in with a valid
            // amount. Request 294 then resumes the deposit in onActivityResult.
            boolean isValidate = false;
            if (binding != null) {
                String amount = RubikHelpers.getTextReplaced(binding.edtAmount, ",", "").replace(currency, "");
                if (selectedPayType != null) {
                    selectedPayType.getPayChannelFlag();
                    String channel = selectedPayType.getChannelCode();
                    EventMG.getInstance().logEvent("deposit_button_click", "deposit", "click", "amount:" + amount + ", channel:" + channel, null);
                    isValidate = validateAmount(channel);
                } else {
                    setErrorVisible(true);
                    EventMG.getInstance().logEvent("deposit_button_click", "deposit", "click", "amount:" + amount + ", channel:is null", null);
                }
            }
            if (!isValidate) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
                return;
            }
            String channelCode = "is null";
            if (selectedPayType != null)
                channelCode = selectedPayType.getChannelCode();
            EventMG.getInstance().logEvent("toLogin", "deposit", "click", "india deposit login, amount:" + RubikHelpers.getTextReplaced(binding.edtAmount, ",", "").replace(currency, "") + ", channel:" + channelCode, null);
            Bundle bundle = new Bundle();
            bundle.putString("depositAction", "depositAction");
            intentToLoginOrRegisterForResult(bundle, 294);
        } else if (id == R.id.tv_ok) {
            binding.layoutDepositHint.setVisibility(View.GONE);
        } else if (id == R.id.linear_arrow) {
            // Rotation 0 means collapsed. Expanding shows all channels and inserts the hidden
            // ones. With 5 channels it inserts from position 3, count 2.
            if (binding.ivCloseList.getRotation() == 0) {
                binding.tvClose.setText(getResources().getString(com.brilaria.widget.R.string.tv_close));
                binding.ivCloseList.setRotation(180);
                if (visibleChannels.size() < allChannels.size()) {
                    int starSize = visibleChannels.size();
                    int endSize = allChannels.size();
                    visibleChannels.clear();
                    visibleChannels.addAll(allChannels);
                    channelAdapter.notifyItemRangeInserted(starSize, endSize - starSize);
                }
            } else {
                binding.tvClose.setText(getResources().getString(R.string.tv_view_all));
                binding.ivCloseList.setRotation(0);
                int size = visibleChannels.size();
                // Collapsing only acts when the list is fully expanded and longer than three. It
                // cuts back to the first three and removes positions 3 to size-1, for example 2
                // items when there are 5.
                if (size > 3 && allChannels.size() == size) {
                    visibleChannels.clear();
                    visibleChannels.addAll(allChannels.subList(0, 3));
                    channelAdapter.notifyItemRangeRemoved(3, size - 3);
                }
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
    }

    /**
     * 校验参数是否合法
     */
    public final boolean validateAmount(String channelCode) {
        // Returns true only for a number within the channel's limits. Each failure path shows the
        // message under the field, marks the field red and scrolls down so the message can be
        // seen.
        String amount = RubikHelpers.getTextReplaced(binding.edtAmount, ",", "").replace(currency, "");
        if (amount != null && !"".equals(amount)) {
            // Short decimals are padded in the field: "12." becomes "12.00" and "12.5" becomes
            // "12.50". The local amount keeps its old form, which parses to the same value. The
            // setText calls fire the watchers again.
            if (amount.endsWith(".")) {
                //最后一个字符是“.”
                binding.edtAmount.setText(amount + "00");
            } else {
                String[] arr = amount.split("\\.");
                //包含“.”
                if (arr.length > 1) {
                    String tempStr = arr[1];
                    String fixedAmount = amount;
                    if (tempStr.length() == 0) {
                        fixedAmount = amount + "00";
                    } else if (tempStr.length() == 1) {
                        fixedAmount = amount + "0";
                    }
                    binding.edtAmount.setText(fixedAmount);
                }
            }
            String mobileDisplayName = "";
            String channel = "";
            // If there is no channel, or a limit is empty, these bounds are used: max 100000 and
            // min 100. An empty min here means 100, while filterAmountsByRange uses 0.
            double max = 100000;
            double min = 100;
            double value;
            // If a limit or the amount can't be parsed, the amount fails the check as an empty one does.
            try {
                if (selectedPayType != null) {
                    String maxStr = selectedPayType.getMaxAmount();
                    String minStr = selectedPayType.getMinAmount();
                    mobileDisplayName = selectedPayType.getShowName();
                    channel = selectedPayType.getChannelCode();
                    if (!TextUtils.isEmpty(maxStr))
                        max = Double.parseDouble(maxStr);
                    if (!TextUtils.isEmpty(minStr))
                        min = Double.parseDouble(minStr);
                }
                value = Double.parseDouble(amount);
            } catch (NumberFormatException e) {
                binding.edtAmount.setBackgroundResource(R.drawable.red_input_bd);
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                binding.tvErrorMsg.setText(getResources().getString(R.string.tv_alert_enter_amount));
                scrollToBottom();
                return false;
            }
            // Bounds are inclusive. With max 5000, an amount of 5000 passes and 5000.01 fails with
            // the max message, which names the channel, currency and formatted limit.
            if (value > max) {
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                String showAmount = FormatStringTools.decimalFormat2("" + max).toString();
                binding.tvErrorMsg.setText(String.format(getAppSource().getString(R.string.tv_deposit_max_alert_india), mobileDisplayName, currency, showAmount));
                EventMG.getInstance().logEvent("deposit_parameter", "deposit", "click", "amount:" + amount + ", channel:" + channel + ",reason:max limit " + showAmount, null);
                binding.edtAmount.setBackgroundResource(R.drawable.red_input_bd);
                scrollToBottom();
                return false;
            }
            if (value < min) {
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                String showAmount = FormatStringTools.decimalFormat2("" + min).toString();
                binding.tvErrorMsg.setText(String.format(getAppSource().getString(R.string.tv_deposit_min_alert_india), mobileDisplayName, currency, showAmount));
                EventMG.getInstance().logEvent("deposit_parameter", "deposit", "click", "amount:" + amount + ", channel:" + channel + ",reason:min limit " + showAmount, null);
                binding.edtAmount.setBackgroundResource(R.drawable.red_input_bd);
                scrollToBottom();
                return false;
            }
            return true;
        } else {
            // Empty text fails with the "enter amount" message and logs the channel code passed
            // in, which may be the text "is null".
            binding.edtAmount.setBackgroundResource(R.drawable.red_input_bd);
            binding.tvErrorMsg.setVisibility(View.VISIBLE);
            binding.tvErrorMsg.setText(getResources().getString(R.string.tv_alert_enter_amount));
            scrollToBottom();
            EventMG.getInstance().logEvent("deposit_parameter", "deposit", "click", "channel:" + channelCode + ",reason:amount is null", null);
            return false;
        }

    }

    //将滚动条移到最底部
    public final void scrollToBottom() {
        if (binding.viewScroll == null) {
            return;
        }
        // The scroll is posted so it runs after the pending layout pass, which includes the error
        // text made visible just before.
        binding.viewScroll.post(new Runnable() {
            @Override
            public void run() {
                binding.viewScroll.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * 选择一个金额数字
     */
    public final void selectAmount(int position) {
        // Out-of-range positions and a missing adapter are ignored, so callers may pass -1 or a
        // stale index.
        if (position < 0 || amountAdapter == null || position >= amountAdapter.getData().size())
            return;
        selectedAmount = (RechargeAmountBean.AmountBean) amountAdapter.getItem(position);
        if (selectedAmount == null)
            return;
        amountAdapter.setSelectedPosition(position);
        String amountValue = selectedAmount.getAmount();
        if (!"".equals(amountValue) && amountValue != null)
            binding.edtAmount.setText(selectedAmount.getAmount());
    }

    public final void createOrder(String moduleId, String channel) {
        String inputAmount = RubikHelpers.getTextReplaced(binding.edtAmount, ",", "").replace(currency, "");
        // The stripped amount is kept in the amount field. onDataResultSuccess uses it for logging
        // and as the fallback when the order has no amount.
        amount = inputAmount.replaceAll(",", "");
        showLoading();
        String channelCode = "";
        if (selectedPayType != null)
            channelCode = selectedPayType.getChannelCode();
        EventMG.getInstance().logEvent("create_order", "deposit", "request", "amount:" + amount + ", channel:" + channel + ", channel code:" + channelCode, null);
        // Only one timer runs at a time: a new order cancels the previous countdown.
        if (timeoutTimer != null)
            timeoutTimer.cancel();
        // The timer fires once after 10 s; the one-second ticks do nothing. If no result has
        // cancelled it by then, the spinner stops and the deposit error shows.
        timeoutTimer = new CountDownTimer(10 * 1000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                cancelLoading();
                scrollToBottom();
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                binding.tvErrorMsg.setText(getResources().getString(R.string.tv_deposit_error));
            }
        };
        timeoutTimer.start();
        topUpPresenter.CreateOrder(amount, "", orderType, moduleId, channel);
    }

    @Override
    public final void loadCancellableWithdrawList(String moduleId, String channel, boolean isOtherWithdrawalMethods) {
        // This override makes no list request of its own. It goes straight to
        // onCancellableWithdrawListResult, so both submit paths end in createOrder.
        onCancellableWithdrawListResult(moduleId, channel, isOtherWithdrawalMethods);
    }

    @Override
    public final void onCancellableWithdrawListResult(String moduleId, String channel, boolean isOtherWithdrawalMethods) {
        // The channel passed in becomes createOrder's first argument, which it sends as the module
        // id. The channel's pay channel, or the same channel value when none is selected, is sent
        // as the channel.
        if (selectedPayType != null)
            createOrder(channel, selectedPayType.getPayChannel());
        else
            createOrder(channel, channel);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive while the activity is being recycled, or before the binding exists,
        // are ignored.
        if (isActivityIsRecycling())
            return;
        if (null == binding)
            return;
        // Request 297 is the in-app payment page started after order creation. Coming back from it
        // re-checks the order status with the stub loading view.
        if (requestCode == 297) {
            EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", orderLog, null);
            checkOrderStatus(false);
            RTDSdkUtils.getInstance().trackWebBack();
        }
        if (requestCode == 294 || requestCode == 295) {
            // Only a successful login continues. A cancelled login leaves the screen as it was.
            // Request 295 came from retry and 294 from the not-logged-in button, and the two
            // differ only in the flag passed on.
            if (resultCode == Activity.RESULT_OK) {
                //登录成功
                String amount = RubikHelpers.getTextReplaced(binding.edtAmount, ",", "").replace(currency, "");
                EventMG.getInstance().logEvent("deposit_request", "deposit", "request", selectedPayType != null ? "amount:" + amount + ", channel:" + selectedPayType.getChannelCode() : "amount:" + amount + ", channel:is null", null);
                proceedByLoginState();
                String moduleId = "";
                String channel = "";
                if (selectedPayType != null) {
                    moduleId = selectedPayType.getPayChannelFlag();
                    channel = selectedPayType.getChannelCode();
                }
                showLoading();
                if (requestCode == 295) {
                    loadCancellableWithdrawList(moduleId, channel, true);
                } else {
                    loadCancellableWithdrawList(moduleId, channel, false);
                }
            }
        }
    }

    @Override
    public final void onDataResultSuccess(Object result) {
        if (isDestroyed() || isFinishing())
            return;
        // Any successful result hides the message under the amount field before it is handled.
        binding.tvErrorMsg.setVisibility(View.GONE);
        if (result instanceof RechargeCreateOrderBean) {
            // Once the order answer arrives, the timeout timer is cancelled so it cannot show an
            // error over the payment flow.
            if (timeoutTimer != null)
                timeoutTimer.cancel();
            createOrderBean = (RechargeCreateOrderBean) result;
            String createChannel = "";
            if (selectedPayType != null)
                createChannel = selectedPayType.getChannelCode();
            orderLog = "order no:" + createOrderBean.getOrderid() + ",channel code:" + createChannel + ",pay channel:" + createOrderBean.getChannel();
            EventMG.getInstance().logEvent("create_order", "deposit", "response", "amount:" + amount + ",channel:" + createOrderBean.getChannel() + ",order no:" + createOrderBean.getOrderid(), null);
            // firstCall marks the first status check of this order. A pending status then shows
            // the problem view, and later checks open the processing screen, because the flag is
            // cleared after each detail result.
            createOrderBean.setFirstCall(true);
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
            RechargeCreateOrderBean.PayUData payUData = createOrderBean.getPayUParam();
            if (payUData != null) {
                payUData.getKey();
                payUData.getMerchantId();
                payUData.getMerchantSecretKey();
                payUData.getAmount();
                payUData.isProduction();
                payUData.getProductInfo();
                payUData.getTransactionId();
                payUData.getFirstName();
                payUData.getSurl();
                payUData.getFurl();
                payUData.getSalt();
                payUData.getEmail();
                payUData.getPhone();
                payUData.getHashCode();
                tradeInfoModel.enablePayU();
            }
            tradeInfoModel.amount = createOrderBean.getAmount();
            // If the order has no amount, the one sent is used instead. If neither exists, the
            // flow stops with a toast and a red field, and no payment page is opened.
            if (TextUtils.isEmpty(createOrderBean.getAmount())) {
                if (TextUtils.isEmpty(amount)) {
                    cancelLoading();
                    binding.edtAmount.setBackgroundResource(R.drawable.red_input_bd);
                    scrollToBottom();
                    PopupWindowDialogTools.showToastWindow(this, binding.edtAmount, getResources().getString(R.string.tv_alert_enter_amount), 1);
                    return;
                }
                String orderAmount = amount.replace(",", "").replace(currency, "");
                tradeInfoModel.amount = orderAmount;
                createOrderBean.setAmount(orderAmount);
            }
            // The notification manager is told to show a pending notice once an order has been
            // created.
            RubikNotificationManager.getInstance().setPendingShow(true);
            String openType = createOrderBean.getOpenType();
            String createOrderchannelName = createOrderBean.getChannel();
            EventMG.getInstance().logActivityEvent(this, "deposit_back_success");
            this.channel = createOrderchannelName;
            // Only "OPEN_URL" orders open a page here. Other open types skip this block and go
            // straight to the time-status request.
            if ("OPEN_URL".equals(openType)) {
                String openUrl = tradeInfoModel.apiUrl;
                String callBackUrl = tradeInfoModel.callbackUrl;
                String orderId = tradeInfoModel.orderId;
                String openUrlType = "";
                if (createOrderBean != null)
                    openUrlType = createOrderBean.getOpenUrlType();
                String channelFlag = "";
                if (selectedPayType != null)
                    channelFlag = selectedPayType.getChannelCode();
                if (TextUtils.isEmpty(openUrl)) {
                    cancelLoading();
                    ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.tv_deposit_error));
                    EventMG.getInstance().logEvent("deposit", "deposit", "click", "url empty", null);
                } else {
                    // "OUT_SIDE" opens a custom tab and sets openedOutside, so the return is
                    // handled in onResume or onNewIntent. Any other value opens the in-app web
                    // screen for request 297, which is handled in onActivityResult.
                    if ("OUT_SIDE".equals(openUrlType)) {
                        openedOutside = true;
                        if (browserUtils == null)
                            browserUtils = new BrowserOpenUtils();
                        browserUtils.openCustomTab(this, openUrl);
                        EventMG.getInstance().logEvent("pay_url", "pay_web", "loadStart", orderLog + ",url:" + openUrl, null);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("web_load_type", "web_get");
                        bundle.putString("url", openUrl);
                        bundle.putString("title", "Deposit");
                        bundle.putString("deposit_channel_type", "Dokypay");
                        bundle.putString("deposit_order_id", orderId);
                        bundle.putString("myepay_call_back_url", callBackUrl);
                        bundle.putString("deposit_web_channel_code", channelFlag);
                        bundle.putString("deposit_channel", channel);
                        startActivityForResult(WVComActivity.class, bundle, 297);
                    }
                }
            }
            EventMG.getInstance().logEvent("order_time_status", "deposit", "request", "order id:" + tradeInfoModel.orderId, null);
            // This request only logs its answer. Its success or failure does not change the
            // payment flow.
            topUpPresenter.reqOrderTimeStatus(tradeInfoModel.orderId, new CommonDataResultCallback() {
                @Override
                public void onDataResultSuccess(Object result) {
                    if (isDestroyed() || isFinishing())
                        return;
                    EventMG.getInstance().logEvent("order_time_status", "deposit", "response", null, null);
                }

                @Override
                public void onDataResultFailure(Object result) {
                    if (isDestroyed() || isFinishing())
                        return;
                    String error = "";
                    if (result instanceof java.lang.Throwable) {
                        error = ((Throwable) result).getLocalizedMessage();
                    } else if (result instanceof java.lang.String) {
                        error = (String) result;
                    }
                    EventMG.getInstance().logEvent("order_time_status", "deposit", "response", "error:" + error, null);
                }
            });
        } else if (result instanceof RechargeOrderDetailBean) {
            //处理订单详情
            EventBus.getDefault().post(new EventControllerMessage<String>(900002));
            RechargeOrderDetailBean bean = (RechargeOrderDetailBean) result;
            if (bean != null) {
                EventMG.getInstance().logEvent("back_check_order", "deposit", "response", "" + bean.getOrderNo(), null);
                String code = String.valueOf(bean.getCode());
                // Status "0" is success. "1", "3" and "4" are pending. Any other code opens the
                // failed screen with the server message.
                if ("0".equals(code)) {
                    cancelLoading();
                    // The value stored under "first_deposit" is the id of a user already known to
                    // have made a first deposit. Until it matches the current user, each
                    // successful order triggers a first-order check, whose answer is handled in
                    // the CheckFirstOrderBean branch.
                    String firstDepositFirebaseKey = SharePTools.getValue("", "first_deposit");
                    String uid = "" + UserInfoManager.getInstance().getUserInfo().getUserId();
                    if (TextUtils.isEmpty(firstDepositFirebaseKey) || !uid.equals(firstDepositFirebaseKey)) {
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {

                                topUpPresenter.checkFirstOrder(bean.getOrderNo());
                            }
                        });
                    }
                    // The success screen gets the balance known so far. The field is then cleared
                    // and a fresh balance is requested, and it arrives in the BalanceBean branch.
                    Bundle bundle = new Bundle();
                    bundle.putString("balance", balance);
                    bundle.putSerializable("obj", bean);
                    bundle.putString("orderStatus", code);
                    startActivity(DepositSuccessActivity.class, bundle);
                    setProblemViewVisible(false, true);
                    balance = "";
                    HashMap map = RubikApp.instance.getCommonParams();
                    map.put("source", "email");
                    userPresenter.getBalance(map);
                } else if ("1".equals(code) || "4".equals(code) || "3".equals(code)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderStatus", code);
                    if (createOrderBean == null || createOrderBean.isFirstCall()) {
                        EventMG.getInstance().logEvent("Deposit_Result", "deposit", "loadStart", "problem_page, order_status:" + code, null);
                        // The stub is inflated only once. Later pending results reuse problemView
                        // and only attach its three buttons again.
                        if (problemView == null || !binding.viewProblem.isInflated()) {
                            ViewStub viewStub = binding.viewProblem.getViewStub();
                            if (viewStub != null)
                                problemView = viewStub.inflate();
                        }
                        if (problemView == null) {
                            cancelLoading();
                            EventMG.getInstance().logEvent("Deposit_Result", "deposit", "loadComplete", "problem_page failed,view is null, order_status:" + code, null);
                        } else {
                            setProblemViewVisible(true, false);
                            Button tryHere = problemView.findViewById(R.id.view_go_to_trade);
                            Button cancelBtn = problemView.findViewById(R.id.view_Repaysubmit);
                            Button okBtn = problemView.findViewById(R.id.view_paymentsubmit);
                            initViewTouch(cancelBtn, okBtn);
                            // The first button checks the status again with the plain loading
                            // view. The second only hides the problem view. The third calls
                            // openHomeTab.
                            tryHere.setOnClickListener(v -> {
                                if (ButtonClickTools.isFastDoubleClick(R.id.view_go_to_trade)) {
                                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                                    return;
                                }
                                checkOrderStatus(true);
                                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                            });
                            cancelBtn.setOnClickListener(v -> {
                                if (ButtonClickTools.isFastDoubleClick(R.id.view_Repaysubmit)) {
                                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                                    return;
                                }
                                setProblemViewVisible(false, false);
                                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                            });
                            okBtn.setOnClickListener(v -> {
                                if (ButtonClickTools.isFastDoubleClick(R.id.view_paymentsubmit)) {
                                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                                    return;
                                }
                                openHomeTab();
                                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                            });
                            cancelLoading();
                            EventMG.getInstance().logEvent("Deposit_Result", "deposit", "loadComplete", "problem_page, order_status:" + code, null);
                        }
                    } else {
                        cancelLoading();
                        // applyTime is multiplied by 1000 before the bean goes to the processing
                        // screen. This runs on every non-first pending check, so the same bean
                        // object is scaled each time it is handled here.
                        bean.setApplyTime(bean.getApplyTime() * 1000L);
                        bundle.putSerializable("transationModel", bean);
                        startActivity(DepositProcessingActivity.class, bundle);
                        setProblemViewVisible(false, true);
                    }

                } else {
                    cancelLoading();
                    Bundle bundle = new Bundle();
                    bundle.putString("fail", bean.getMessage());
                    bundle.putString("orderStatus", code);
                    startActivity(DepositFailedActivity.class, bundle);
                    setProblemViewVisible(false, true);
                }
                // After any detail result, later pending results for this order open the
                // processing screen instead of the problem view.
                if (createOrderBean != null)
                    createOrderBean.setFirstCall(false);
            } else {
                EventMG.getInstance().logEvent("back_check_order", "deposit", "response", "back_obj_is_null", null);
            }
        } else if (result instanceof BalanceBean) {
            BalanceBean info = (BalanceBean) result;
            EventMG.getInstance().logEvent("real_account_balance", "deposit", "response",
                    "real account balance:" + info.getBalance() + ", total:" + info.getTotalAmount(), null);
            TmpCache.getInstance().setBalance(info);
            balance = info.getTotalAmount();
            // The total is formatted and, half a second later, sent as event 2001 so that
            // subscribers can show the new balance.
            balance = FormatStringTools.decimalFormat(balance).toString();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new EventControllerMessage<String>(2001, balance));
                }
            }, 500);
        } else if (result instanceof CheckFirstOrderBean) {
            CheckFirstOrderBean info = (CheckFirstOrderBean) result;
            info.getIsFirst();
            // Only "1" counts as a first deposit. The first-deposit log fires and the user id is
            // stored, so no more first-order checks are made for this user.
            if ("1".equals(info.getIsFirst())) {
                //是首存
                EventMG.getInstance().logFirstDeposit();
                EventMG.getInstance().logEvent("first_deposit", "deposit", "response", null, null);
                String uid = "" + UserInfoManager.getInstance().getUserInfo().getUserId();
                SharePTools.putValue(uid, "first_deposit");
            }
        }

    }

    @Override
    public final void onDataResultFailure(Object result) {
        // Failures after the activity has started finishing are ignored. Otherwise the spinner and
        // the timeout timer are stopped first, so neither shows after the error.
        if (isDestroyed() || isFinishing())
            return;
        cancelLoading();
        String errorMessage = "";
        if (timeoutTimer != null)
            timeoutTimer.cancel();
        if (result instanceof Throwable) {
            ToastUtils.getInstance().showAlertObject(getResources().getString(R.string.tv_deposit_error));
        } else if (result instanceof String) {
            errorMessage = (String) result;
            // "errorCode:9000" and "errorCode:9001" are 14 characters long, so substring(14) drops
            // the prefix when the message starts with it. Code 9000 is logged as a status-check
            // failure and 9001 as an order-creation failure. Every String failure shows the
            // message under the field.
            if (errorMessage.contains("errorCode:9000")) {
                if (errorMessage.length() > 14)
                    errorMessage = errorMessage.substring(14);
                EventMG.getInstance().logEvent("back_check_order", "deposit", "response", "failed:" + errorMessage, null);
            } else if (errorMessage.contains("errorCode:9001")) {
                if (errorMessage.length() > 14)
                    errorMessage = errorMessage.substring(14);
                EventMG.getInstance().logEvent("create_order", "deposit", "response", "failed:" + errorMessage, null);
            }
            binding.tvErrorMsg.setVisibility(View.VISIBLE);
            binding.tvErrorMsg.setText(getResources().getString(R.string.tv_error_deposit_failure) + errorMessage);
        } else if (result instanceof RechargeCreateOrderBean) {
            RechargeCreateOrderBean createOrderBean = (RechargeCreateOrderBean) result;
            String maxAmount = createOrderBean.getMaxAmount();
            String minAmount = createOrderBean.getMinAmount();
            String channelName = "";
            if (selectedPayType != null) {
                channelName = selectedPayType.getShowName();
            }
            String message = getResources().getString(R.string.tv_deposit_error);
            // When the server sends new limits, the max message takes priority over the min
            // message. Both dialog buttons close the dialog and reload the channels, which selects
            // the first channel again with the new limits.
            if (!TextUtils.isEmpty(maxAmount)) {
                message = String.format(getResources().getString(R.string.tv_deposit_max_range_change), channelName, currency, maxAmount);
            } else if (!TextUtils.isEmpty(minAmount)) {
                message = String.format(getResources().getString(R.string.tv_deposit_min_range_change), channelName, currency, minAmount);
            }
            DepositAmountRangeDialog rangeDialog = new DepositAmountRangeDialog(this);
            rangeDialog.setContent(message);
            rangeDialog.setOnDepositLimitCallBack(new DepositAmountRangeDialog.OnDepositLimitCallBack() {
                @Override
                public void onKnowClick() {

                    EventMG.getInstance().logEvent("I_know_btn", "deposit_amount_limit_popup", "click", null, null);
                    rangeDialog.cancel();
                    loadChannelList();
                }

                @Override
                public void closeDialogClick() {

                    EventMG.getInstance().logEvent("close_btn", "deposit_amount_limit_popup", "click", null, null);
                    rangeDialog.cancel();
                    loadChannelList();
                }
            });
            rangeDialog.showDialog();
            if (selectedPayType != null)
                EventMG.getInstance().logEvent("deposit_amount_limit_popup", "deposit_amount_limit_popup", "loadComplete", ",channel:" + selectedPayType.getChannelCode() + ",content:" + message, null);
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The timer is cancelled first, so its onFinish cannot touch the views of a destroyed
        // screen.
        if (timeoutTimer != null)
            timeoutTimer.cancel();
        if (lottieLoadingView != null) {
            lottieLoadingView.clearAnimation();
            lottieLoadingView = null;
        }
        resetDepositState();
        // This pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
        // The payment SDK's view callback is cleared, so the callback no longer refers to this
        // screen after it is gone.
        PayTmViewCallBackUtils.getInstance().viewCallBack = null;
    }

    @Override
    public final void onRequestFinished() {
        cancelLoading();
    }

    @Override
    public final boolean coverDispatchTouchEvent(MotionEvent ev) {
        // On a touch-down the keyboard is hidden and the amount field unfocused when
        // isShouldHideInput says so, and the base class handles the rest. Other actions go to the
        // window first, then to onTouchEvent when the window does not use them.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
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
    public final void onHandleOnBackPressed() {
        // Back closes the problem view (and any loading view), then a visible loading view. Only a
        // back with neither shown logs backSource and finishes.
        if (problemView != null && problemView.getVisibility() == View.VISIBLE) {
            if (loadingView != null)
                loadingView.setVisibility(View.GONE);
            problemView.setVisibility(View.GONE);
            return;
        }
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
            return;
        }
        EventMG.getInstance().logEvent("back", "deposit", "click", backSource, null);
        finish();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the payment page opened outside the app leads back through a new intent, the
        // spinner is stopped and the return is logged. The flag is cleared in every case before
        // the deep link is handled.
        if (openedOutside) {
            cancelLoading();
            EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", orderLog + ", onNewIntent", null);
            RTDSdkUtils.getInstance().trackWebBack();
        }
        openedOutside = false;
        handleDeepLink(intent, "rd://rb.w.in.call?isdeposit=");
    }

    @Override
    public final void onPause() {
        super.onPause();
        // upiOpenInfo is logged at most once, with the current time, and then cleared.
        if (!TextUtils.isEmpty(upiOpenInfo)) {
            long time = System.currentTimeMillis();
            EventMG.getInstance().logEvent("upi_open_time", "deposit", "response", upiOpenInfo + ",time:" + time, null);
            upiOpenInfo = "";
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Returning from an outside payment page shows the deposit hint and clears openedOutside.
        // If onNewIntent has already cleared the flag, this step is skipped.
        if (openedOutside) {
            showDepositSuccessHint();
            cancelLoading();
            openedOutside = false;
            RTDSdkUtils.getInstance().trackWebBack();
            EventMG.getInstance().logEvent("web_sdk_back", "deposit", "response", orderLog, null);
        }
        if (amountAdapter != null) {
            // Typed text is matched to a preset for highlighting. With an empty field, position
            // DEFAULT_INDEX is highlighted and the text filled from selectedAmount.
            if (binding.edtAmount.getText().length() != 0) {
                amountAdapter.setSelectedAmount(binding.edtAmount.getText().toString());
            } else {
                amountAdapter.setSelectedPosition(DEFAULT_INDEX);
                if (selectedAmount != null)
                    binding.edtAmount.setText(selectedAmount.getAmount());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateView(EventControllerMessage msg) {
        if (isDestroyed() || isFinishing())
            return;
        // Each handled code returns at once, so one message triggers at most one action. Unknown
        // codes are ignored.
        if (msg.getEventCode() == 1 && msg.getData() instanceof RechargeAmountBean.AmountBean) {
            selectedAmount = ((RechargeAmountBean.AmountBean) msg.getData()); //触发选中
            return;
        }
        // Codes 2000 and 900001 both re-check the order with the stub loading view. 900001 can
        // first replace createOrderBean with the order it carries.
        if (msg.getEventCode() == 2000) {
            checkOrderStatus(false);
            return;
        }
        if (msg.getEventCode() == 5000) {
            topUpPresenter.AmountLimitationAndTopUpAmountList();
            return;
        }
        if (msg.getEventCode() == 3000) {
            String key = binding.edtAmount.getText().toString();
            if (key.equals("")) {
                binding.viewClear.setVisibility(View.GONE);
            }
            return;
        }
        // Code 3001 highlights the preset matching the number. When FormatStringTools.type gives
        // 1, the text is first parsed as an int and turned back into a string.
        if (msg.getEventCode() == 3001) {
            String num = (String) msg.getData();
            if (FormatStringTools.type(num) == 1) {
                //可能是整数
                int number = Integer.parseInt(num);
                amountAdapter.setSelectedAmount("" + number);
            } else {
                amountAdapter.setSelectedAmount(num);
            }
            return;
        }
        // The typed text, without commas, is compared to enabled presets as numbers, so "1,000"
        // matches a preset of "1000.00". The first match is highlighted, and with no match the
        // highlight is cleared.
        if (msg.getEventCode() == 2006) {
            String num = (String) msg.getData();
            if (!TextUtils.isEmpty(num)) {
                boolean matched = false;
                String typed = num.replace(",", "");
                for (int i = 0; i < amountAdapter.getData().size(); i++) {
                    RechargeAmountBean.AmountBean data = (RechargeAmountBean.AmountBean) amountAdapter.getItem(i);
                    if (!TextUtils.isEmpty(data.getAmount()) && !data.isUnClick && Double.parseDouble(data.getAmount()) == Double.parseDouble(typed)) {
                        amountAdapter.setSelectedPosition(i);
                        matched = true;
                        break;
                    }
                }
                if (!matched)
                    amountAdapter.setSelectedPosition(-1);
            } else {
                amountAdapter.setSelectedPosition(-1);
            }
            return;
        }
        if (msg.getEventCode() == 300007) {
            // Channels whose flag is "1" check the order status through the server. Other channels
            // parse the status carried by the message.
            if (selectedPayType != null && "1".equals(selectedPayType.getAutoResultPageFlag())) {
                checkOrderStatus(false);
            } else {
                parseOrderStatus(msg.getData().toString());
            }
            return;
        }
        if (msg.getEventCode() == 900001) {
            Object object = msg.getData();
            if (object instanceof RechargeCreateOrderBean) {
                createOrderBean = (RechargeCreateOrderBean) object;
            }
            checkOrderStatus(false);
            return;
        }
    }

    @Override
    public final void onUserLoggedIn() {
        // A logged-in user gets the direct deposit button. A guest gets the block that first goes
        // to login, with text chosen by isFacebookOrEmailAccount.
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
    public final void showLoading() {
        // Repeated calls do not stack spinners: nothing happens while the inflated loading view is
        // already visible.
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE)
            return;
        showLoadingWithView(binding.layoutContainer);
    }

    @Override
    public final void cancelLoading() {
        // Both loading kinds are hidden: the inflated loading view and the container spinner.
        hideLoadingView();
        cancelLoadingWithView(binding.layoutContainer);
    }

    public final void setProblemViewVisible(boolean isVisible, boolean isDelay) {
        if (problemView == null)
            return;
        try {
            if (isVisible) {
                problemView.setVisibility(View.VISIBLE);
            } else {
                // With isDelay, hiding waits one second. Callers pass true just after starting a
                // result screen, and pass false when hiding on a button tap.
                if (isDelay) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            problemView.setVisibility(View.GONE);
                        }
                    }, 1000);
                } else {
                    problemView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public final void setErrorVisible(boolean isVisible) {
        if (binding.viewLayoutError != null) {
            if (isVisible) {
                binding.viewLayoutError.setVisibility(View.VISIBLE);
                // Each time the error view is shown, a fresh retry listener is set, which hides
                // the view and requests the channel list again. A failed page is logged each time.
                binding.viewRetryNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewLayoutError.setVisibility(View.GONE);
                        loadChannelList();
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                    }
                });
                EventMG.getInstance().logEvent("deposit_page", "deposit", "loadComplete", "page_status:failed", null);
            } else {
                binding.viewLayoutError.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Enables a preset only when min ≤ amount ≤ max for the selected channel and returns the first
     * enabled position, or -1 if none. For example, with min 100, max 5000 and presets
     * 50/100/1000/10000, only 100 and 1000 are enabled and 1 is returned. It returns DEFAULT_INDEX
     * without touching flags when there is no channel or no preset. An empty min counts as 0 and
     * an empty max as 100000, the limit validateAmount uses. Empty preset amounts are skipped and
     * keep their flags.
     */
    public final int filterAmountsByRange() {
        if (selectedPayType == null || amountBean == null)
            return DEFAULT_INDEX;
        List<RechargeAmountBean.AmountBean> amountModelList = amountBean.getAmountModelBeanList();

        if (amountModelList == null || amountModelList.size() <= 0)
            return DEFAULT_INDEX;
        String minAmountStr = selectedPayType.getMinAmount();
        String maxAmountStr = selectedPayType.getMaxAmount();
        double minAmount = 0;
        double maxAmount = 100000;
        if (!TextUtils.isEmpty(minAmountStr))
            minAmount = Double.parseDouble(minAmountStr);
        if (!TextUtils.isEmpty(maxAmountStr))
            maxAmount = Double.parseDouble(maxAmountStr);
        double filterAmount = 0;
        int firstIndex = -1;
        for (int i = 0; i < amountModelList.size(); i++) {
            RechargeAmountBean.AmountBean amountBean = amountModelList.get(i);
            String amountStr = amountBean.getAmount();
            if (TextUtils.isEmpty(amountStr))
                continue;
            // A non-numeric preset, like a non-numeric limit above, throws NumberFormatException
            // out of this method. Only the calls inside initData's try block catch it.
            filterAmount = Double.parseDouble(amountStr);
            if (filterAmount < minAmount || filterAmount > maxAmount) {
                amountBean.setUnClick(true);
            } else {
                amountBean.setUnClick(false);
                if (firstIndex == -1)
                    firstIndex = i;
            }
        }
        return firstIndex;
    }

}
